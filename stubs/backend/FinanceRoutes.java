// Stand-in for the app's backend API: finance, where the lender's platform cannot be had: the credit apply for wait-pay orders records a loan per order, the loan status refresh disburses the applied ones.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.map;
import static backend.Store.str;

final class FinanceRoutes {

    /** Loan states as the loan records show them: 1 disbursed, 2 applied and not yet disbursed. */
    static final int DISBURSED = 1, APPLIED = 2;

    private FinanceRoutes() {
    }

    static void register(BackendServer s) {
        s.on("POST fas/api/finance/refresh-loan-status", r -> {
            List<Map<String, Object>> loans = r.store.of(r.user(), "loan");
            synchronized (loans) {
                for (Map<String, Object> l : loans) {
                    if ((int) Store.dbl(l.get("loanStatus")) == APPLIED) {
                        l.put("loanStatus", DISBURSED);
                        l.put("loanDate", Store.now());
                    }
                }
            }
            return null;
        });
    }

    /** Credit apply (CreditApplyBean) for the orders it names (orderIds: orderId is the order number): a loan of each order's money. */
    static Object collect(Req r) {
        List<Map<String, Object>> orders = r.store.of(r.user(), "order");
        Object ids = r.body.get("orderIds");
        List<Map<String, Object>> loans = new ArrayList<>();
        String batch = r.store.newId();
        for (Object o : ids instanceof List ? (List<?>) ids : new ArrayList<>()) {
            Map<String, Object> item = MemberRoutes.cast(o);
            Map<String, Object> order = r.store.find(orders, "orderNo", str(item.get("orderId")));
            if (order == null || (int) Store.dbl(order.get("orderStatus")) != TradeRoutes.WAIT_PAY) {
                throw new Fail(-1, "订单" + str(item.get("orderId")) + "不是待付款状态，不能申请融资");
            }
            loans.add(map("applyBatchNo", batch, "orderNo", order.get("orderNo"), "loanStatus", APPLIED, "loanDate", Store.now(),
                    "receivableAmount", Math.round(Store.dbl(item.get("orderMoney")))));
        }
        if (loans.isEmpty()) {
            throw new Fail(-1, "请选择要付款的订单");
        }
        r.store.of(r.user(), "loan").addAll(0, loans);
        return map("applyBatchNo", batch, "token", r.store.newToken(), "type", r.str("type"),
                "url", BackendServer.baseUrl() + "h5/finance?applyBatchNo=" + batch);
    }
}
