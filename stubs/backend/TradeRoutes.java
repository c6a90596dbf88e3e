// Stand-in for the app's backend API: inquiries (RFQ) and quotes, orders and payment, the merchant centre and finance.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.map;
import static backend.Store.str;

final class TradeRoutes {

    /** Order states as the order tabs filter them. */
    static final int TO_CONFIRM = 8, WAIT_PAY = 0, WAIT_SHIP = 1, WAIT_RECEIVE = 2, WAIT_COMMENT = 3, CANCELLED = 4, DONE = 5;
    /** Inquiry states: rfqStatus 0, 1, 2 of the inquiry tabs; 3 lists the expired ones. */
    private static final String[] RFQ_STATUS = {"PUBLISH", "PART_QUO", "ALL_QUO"};

    private TradeRoutes() {
    }

    static void register(BackendServer s) {
        // --- inquiries
        s.on("POST b2border/app/order/rfq/goodsMapBySupplierDynamic", r -> {
            Map<String, Map<String, Object>> bySupplier = new LinkedHashMap<>();
            Object ids = r.body.get("goodsIds");
            for (Object id : ids instanceof List ? (List<?>) ids : new ArrayList<>()) {
                Map<String, Object> g = GoodsRoutes.goods(r, str(id));
                Map<?, ?> sup = (Map<?, ?>) g.getOrDefault("supplier", map());
                Map<String, Object> group = bySupplier.computeIfAbsent(str(sup.get("supplierId")), k -> map(
                        "supplierId", k, "supplierName", sup.get("supplierName"), "remark", "", "goods", new ArrayList<>()));
                cast(group.get("goods")).add(g);
            }
            return new ArrayList<>(bySupplier.values());
        });
        s.on("POST b2border/app/order/rfq/create", r -> {
            createRfq(r, r.body);
            return null;
        });
        s.on("POST b2bim/rfq/im/createRfqIm", r -> {
            Object detail = r.body.get("detailReqDTO");
            createRfq(r, detail instanceof Map ? MemberRoutes.cast(detail) : r.body);
            return null;
        });
        s.on("POST b2border/app/order/rfq/createByCart", r -> {
            Map<String, Object> u = r.user();
            List<Map<String, Object>> cart = r.store.of(u, "cart");
            Object groups = r.body.get("cartRfq");
            for (Object g : groups instanceof List ? (List<?>) groups : new ArrayList<>()) {
                Map<String, Object> group = new LinkedHashMap<>(r.body);
                group.putAll(MemberRoutes.cast(g));
                for (Map<String, Object> d : Store.list(group, "details")) {
                    cart.remove(r.store.find(cart, "goodsId", str(d.get("goodsId"))));
                }
                createRfq(r, group);
            }
            return null;
        });
        s.on("GET b2border/app/order/rfq/pageListDynamic", r -> {
            String st = r.str("rfqStatus");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : r.store.of(r.user(), "rfq")) {
                expire(q);
                if (st == null || ("3".equals(st) ? "Y".equals(q.get("isExpire"))
                        : "N".equals(q.get("isExpire")) && st.matches("[0-2]") && RFQ_STATUS[Integer.parseInt(st)].equals(q.get("status")))) {
                    out.add(q);
                }
            }
            return r.page(out);
        });
        s.on("GET b2border/app/order/rfq/getDynamic", r -> rfq(r, r.str("rfqId")));
        s.on("GET b2border/app/order/rfq/del", r -> {
            r.store.of(r.user(), "rfq").remove(rfq(r, r.str("rfqId")));
            return null;
        });
        s.on("POST b2bim/rfq/im/isPlacedRfq", r -> !r.store.of(r.user(), "rfq").isEmpty());

        // --- quotes (merchant side): each line of every buyer's open inquiry waits for a quote (one row per line,
        // filtered by the tab's states; none: all)
        s.on("POST b2border/app/supplier/enquiry/pageSupplierEnquiry", r -> {
            List<?> want = r.body.get("rfqStatus") instanceof List ? (List<?>) r.body.get("rfqStatus") : new ArrayList<>();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : r.store.users.values()) {
                for (Map<String, Object> q : r.store.of(u, "rfq")) {
                    for (Map<String, Object> d : Store.list(q, "details")) {
                        Map<String, Object> v = quoteView(q, u, d);
                        if (want.isEmpty() || want.contains(v.get("status"))) {
                            out.add(v);
                        }
                    }
                }
            }
            return r.page(out);
        });
        s.on("POST b2border/app/supplier/enquiry/findSupplierEnquiry", r -> {
            String id = r.str("rfqInfoId", "id");
            for (Map<String, Object> u : r.store.users.values()) {
                Map<String, Object> q = r.store.find(r.store.of(u, "rfq"), "rfqInfoId", id);
                if (q != null) {
                    Map<String, Object> d = r.store.find(Store.list(q, "details"), "goodsId", r.str("goodsId"));
                    return quoteView(q, u, d != null ? d : Store.list(q, "details").get(0));
                }
            }
            throw new Fail(-1, "询价单不存在");
        });
        s.on("POST b2border/app/supplier/quo/saveQuoInfo", r -> {
            String id = r.str("rfqInfoId", "id");
            for (Map<String, Object> u : r.store.users.values()) {
                Map<String, Object> q = r.store.find(r.store.of(u, "rfq"), "rfqInfoId", id);
                if (q == null) {
                    continue;
                }
                Object quotes = r.body.get("quoInfoDTOS") != null ? r.body.get("quoInfoDTOS")
                    : r.body.get("goods") != null ? r.body.get("goods") : r.body.get("details");
                int quoted = 0;
                List<Map<String, Object>> details = Store.list(q, "details");
                for (Object o : quotes instanceof List ? (List<?>) quotes : new ArrayList<>()) {
                    Map<String, Object> quote = MemberRoutes.cast(o);
                    Map<String, Object> d = r.store.find(details, "goodsId", str(quote.get("goodsId")));
                    if (d != null) {
                        Object price = quote.get("price") != null ? quote.get("price") : quote.get("saleUnitPrice");
                        d.put("saleUnitPrice", price);
                        // the buyer's list, detail and order confirm read a quoted line's price as priceTax
                        d.put("priceTax", str(price));
                        d.put("quoNum", quote.get("num") != null ? quote.get("num") : rfqNum(d));
                        for (String f : new String[]{"expire", "isTax", "taxRate"}) {
                            d.put("quo" + f, quote.get(f));
                        }
                        for (String f : new String[]{"supplierName", "supplierTel", "supplierLocation", "remark"}) {
                            d.put("quo" + f, r.body.get(f));
                        }
                        d.putIfAbsent("saleInquiryRecordId", r.store.newId());
                        d.put("customerStatus", 1);
                        d.put("priceTotal", money(Store.dbl(price) * Store.dbl(rfqNum(d))));
                    }
                }
                for (Map<String, Object> d : details) {
                    quoted += d.get("saleUnitPrice") != null ? 1 : 0;
                }
                q.put("status", quoted == 0 ? "PUBLISH" : quoted < details.size() ? "PART_QUO" : "ALL_QUO");
                q.put("statusName", statusName(str(q.get("status"))));
                return quoteView(q, u, details.get(0));
            }
            throw new Fail(-1, "询价单不存在");
        });
        s.on("GET b2border/app/supplier/enquiry/tipSupplierToDo/{supplierId}", r -> {
            int open = 0;
            for (Map<String, Object> u : r.store.users.values()) {
                for (Map<String, Object> q : r.store.of(u, "rfq")) {
                    for (Map<String, Object> d : Store.list(q, "details")) {
                        open += "PUBLISH".equals(quoteView(q, u, d).get("status")) ? 1 : 0;
                    }
                }
            }
            int stale = 0;
            for (Map<String, Object> p : r.store.of(r.user(), "product")) {
                stale += (int) Store.dbl(p.get("quotationUpdateStatus")) == 0 ? 1 : 0;
            }
            return map("toBeQuoted", open, "toBeAnswered", 0, "toBeUpdated", stale);
        });

        // --- quotes waiting for the buyer's price confirmation: each quoted inquiry line
        s.on("POST bds-order/app/order/saleInquiry/query", r -> {
            int st = r.num(0, "quanbuInquiryStatus");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> v : saleInquiries(r)) {
                if (st == 0 || st == (int) Store.dbl(v.get("customerStatus"))) {
                    out.add(v);
                }
            }
            return r.page(out);
        });
        s.on("GET bds-order/app/order/saleInquiry/{saleInquiryRecordId}",
                r -> saleInquiry(r, r.var(0)));
        s.on("PUT bds-order/app/order/saleInquiry/update", r -> {
            String id = r.str("saleInquiryRecordId");
            saleInquiry(r, id);
            for (Map<String, Object> q : r.store.of(r.user(), "rfq")) {
                Map<String, Object> d = r.store.find(Store.list(q, "details"), "saleInquiryRecordId", id);
                if (d != null) {
                    d.put("customerStatus", r.num(1, "customerStatus"));
                    d.put("customerRemark", r.str("customerRemark"));
                }
            }
            return null;
        });

        // --- orders
        BackendServer.Route save = r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> o = order(r, u, WAIT_PAY);
            r.store.of(u, "order").add(0, o);
            return o;
        };
        s.on("POST b2border/order/app/save", save);
        s.on("POST b2border/order/app/inquiryOrder", save);
        s.on("POST b2border/order/app/inquiry", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> o = order(r, u, TO_CONFIRM);
            r.store.of(u, "order").add(0, o);
            return o;
        });
        s.on("POST b2border/order/app/discountCalculate", r -> order(r, r.user(), WAIT_PAY));
        BackendServer.Route list = r -> {
            Integer st = r.body.get("quanbuOrderStatus") != null ? (Integer) r.num(-1, "quanbuOrderStatus")
                    : r.body.get("orderStatus") != null ? (Integer) r.num(-1, "orderStatus") : null;
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.store.of(r.user(), "order")) {
                if (st == null || st == -1 || st == (int) Store.dbl(o.get(r.body.get("quanbuOrderStatus") != null ? "quanbuOrderStatus" : "orderStatus"))) {
                    out.add(o);
                }
            }
            return r.page(out);
        };
        s.on("POST b2border/order/quanbu/pageList", list);
        s.on("POST b2border/order/grey/app/pageList", list);
        // the chat's order picker (OrderPlugin: SendOrderFragment) lists the buyer's orders
        s.on("POST bds-order/app/order/quoteQueryOrder", list);
        s.on("GET b2border/order/quanbu/findById", r -> findOrder(r, r.str("id")));
        s.on("GET b2border/order/grey/app/findById", r -> findOrder(r, r.str("id")));
        BackendServer.Route waitPay = r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.store.of(r.user(), "order")) {
                if ((int) Store.dbl(o.get("orderStatus")) == WAIT_PAY) {
                    // a receivable row of the order: open for payment ("1"), payable now; the amount locked for it in fen
                    Map<String, Object> row = new LinkedHashMap<>(o);
                    List<Map<String, Object>> goods = new ArrayList<>();
                    for (Map<String, Object> it : Store.list(o, "orderItems")) {
                        goods.add(map("productName", it.get("goodsName"), "unit", it.get("unit"), "quantity", str(it.get("number")),
                                "price", Store.dbl(it.get("goodsPrice"))));
                    }
                    row.put("orderGoodsInfos", goods);
                    row.putAll(map("orderApplyStatus", "1", "isCanPay", 1, "businessNo", o.get("orderId"),
                            "orderTotalPrice", o.get("totalMoney"), "orderLockPrice", Math.round(Store.dbl(o.get("totalMoney")) * 100), "orderDateTime", o.get("createTime")));
                    out.add(row);
                }
            }
            return r.page(out);
        };
        s.on("POST b2border/order/quanbu/getWaitPayList", waitPay);
        s.on("POST bds-order/app/sale/order/order/yarn/getWaitPayList", waitPay);
        s.on("POST fas/api/finance/checkstand/receive/receiveList", waitPay);
        s.on("POST b2border/order/app/updateOrderStatus", r -> {
            setStatus(r, findOrder(r, r.str("orderId")), r.num(WAIT_PAY, "orderStatus"));
            return null;
        });
        s.on("POST b2border/order/quanbu/cancelOrder", r -> {
            Map<String, Object> o = findOrder(r, r.str("orderId"));
            int st = (int) Store.dbl(o.get("orderStatus"));
            if (st != WAIT_PAY && st != TO_CONFIRM) {
                throw new Fail(-1, "当前订单状态不能取消");
            }
            setStatus(r, o, CANCELLED);
            return map("orderId", o.get("orderId"), "result", true);
        });
        BackendServer.Route confirm = r -> {
            Map<String, Object> o = findOrder(r, r.str("orderId"));
            if ((int) Store.dbl(o.get("orderStatus")) == TO_CONFIRM) {
                setStatus(r, o, WAIT_PAY);
            }
            return map("orderId", o.get("orderId"), "result", true);
        };
        s.on("POST b2border/order/quanbu/confirmOrder", confirm);
        s.on("POST b2border/order/grey/app/confirmOrder", confirm);
        s.on("POST b2border/order/app/sureDeliverOrder", r -> {
            setStatus(r, findOrder(r, r.str("orderId")), WAIT_RECEIVE);
            return null;
        });
        s.on("POST b2bgoods/prdCommodityEvaluationItem/save", r -> {
            Map<String, Object> o = findOrder(r, r.str("orderId"));
            o.put("comment", new LinkedHashMap<>(r.body));
            setStatus(r, o, DONE);
            return null;
        });
        BackendServer.Route counts = r -> counts(r.store.of(r.user(), "order"));
        s.on("POST b2border/order/quanbu/getStatistics", counts);
        s.on("POST bds-order/order/grey/app/getStatistics", counts);
        s.on("POST bds-order/app/finance/getPingAnPayUrl", r -> {
            Map<String, Object> o = findOrder(r, r.str("orderId", "orderIds", "businessNo"));
            String url = BackendServer.baseUrl() + "h5/order/pay?orderNo=" + o.get("orderNo");
            return map("url", url, "payUrl", url);
        });
        s.on("POST bds-operation/app/satisfactionSurvey/save", r -> {
            r.store.of(r.user(), "survey").add(new LinkedHashMap<>(r.body));
            return r.body;
        });
        s.on("POST bds-operation/app/satisfactionSurvey/hasSurvey", r -> !r.store.of(r.user(), "survey").isEmpty());

        // --- merchant centre: my products and their quotes, picked from the goods
        s.on("POST b2border/app/supplier/quo/pageCommodityList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : GoodsRoutes.search(r)) {
                out.add(product(g));
            }
            return r.page(out);
        });
        s.on("POST b2border/app/supplier/quo/addSupplierCommodity", r -> {
            List<Map<String, Object>> mine = r.store.of(r.user(), "product");
            for (String id : ids(r, "commodityIds", "commodityId")) {
                if (r.store.find(mine, "commodityId", id) == null) {
                    Map<String, Object> p = product(GoodsRoutes.goods(r, id));
                    p.put("supplierCommodityId", r.store.newId());
                    p.put("sellPrice", null);
                    p.put("stockNum", null);
                    mine.add(0, p);
                }
            }
            return null;
        });
        s.on("POST b2border/app/supplier/quo/pageSupplierCommodityList", r -> {
            String kw = r.str("keyword");
            String st = r.str("quotationUpdateStatus");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> p : r.store.of(r.user(), "product")) {
                if ((kw == null || String.valueOf(p.get("commodityName")).contains(kw))
                        && (st == null || st.equals(str(p.get("quotationUpdateStatus"))))) {
                    out.add(p);
                }
            }
            return r.page(out);
        });
        s.on("POST b2border/app/supplier/quo/batchCommodityList", r -> {
            List<Map<String, Object>> mine = r.store.of(r.user(), "product");
            List<Map<String, Object>> out = new ArrayList<>();
            for (String id : ids(r, "commodityIds", "commodityId")) {
                Map<String, Object> p = r.store.find(mine, "commodityId", id);
                out.add(p != null ? p : product(GoodsRoutes.goods(r, id)));
            }
            return out;
        });
        s.on("POST b2border/app/supplier/quo/saveSupplierCommodity", r -> {
            List<Map<String, Object>> mine = r.store.of(r.user(), "product");
            for (Map<String, Object> in : Store.list(r.body, "supplierCommodityReqDTOList")) {
                Map<String, Object> p = r.store.find(mine, "commodityId", str(in.get("commodityId")));
                if (p == null) {
                    throw new Fail(-1, "商品未添加到我的商品");
                }
                for (String f : new String[]{"sellPrice", "stockNum", "tax", "isTax", "largeCargoPrice", "cutBoardPriceFirst",
                        "quotationEffectDate", "warehouseAddress", "deliveryTime", "provinceCode", "provinceName", "cityCode",
                        "cityName", "areaCode", "areaName", "commodityImg", "quotationJson"}) {
                    if (in.get(f) != null) {
                        p.put(f, in.get(f));
                    }
                }
                p.put("quotationUpdateDate", Store.now());
                p.put("quotationUpdateStatus", 1);
            }
            return null;
        });
        s.on("POST b2border/app/supplier/quo/delSupplierCommodity", r -> {
            List<Map<String, Object>> mine = r.store.of(r.user(), "product");
            mine.remove(r.store.find(mine, "commodityId", r.str("commodityId")));
            return null;
        });

        // --- market orders: the buyers' paid orders, seen by the seller
        s.on("POST b2border/app/sellerAllotGoods/pageList", r -> {
            String st = r.str("status");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> m : marketOrders(r)) {
                if (st == null || st.equals(str(m.get("status")))) {
                    out.add(m);
                }
            }
            return r.page(out);
        });
        s.on("GET b2border/app/sellerAllotGoods/findById", r -> {
            Map<String, Object> m = r.store.find(marketOrders(r), "sellerAllotGoodsId", r.str("sellerAllotGoodsId"));
            if (m == null) {
                throw new Fail(-1, "订单不存在");
            }
            return m;
        });
        s.on("POST b2border/app/sellerAllotGoods/updateStatus", r -> {
            // the seller confirms (comfirmStatus 2) or rejects (3) an order waiting for confirmation; code 1000 when the
            // order the seller saw (sourceData) is no longer in the state it now has
            String id = r.str("sellerAllotGoodsId");
            Map<String, Object> m = r.store.find(marketOrders(r), "sellerAllotGoodsId", id);
            Map<String, Object> seen = r.str("sourceData") == null ? null : MemberRoutes.cast(BackendServer.GSON.fromJson(r.str("sourceData"), Map.class));
            if (m == null || seen != null && !str(m.get("status")).equals(str(seen.get("status")))) {
                return map("sellerAllotGoodsId", id, "statusCode", "1000");
            }
            if (!"1".equals(str(m.get("status"))) || !"2".equals(r.str("comfirmStatus")) && !"3".equals(r.str("comfirmStatus"))) {
                throw new Fail(-1, "当前订单状态不能确认");
            }
            for (Map<String, Object> u : r.store.users.values()) {
                Map<String, Object> o = r.store.find(r.store.of(u, "order"), "orderId", id);
                if (o != null && "3".equals(r.str("comfirmStatus"))) {
                    setStatus(r, o, CANCELLED);
                }
                if (o != null) {
                    o.put("sellerStatus", "2".equals(r.str("comfirmStatus")) ? 2 : 4);
                }
            }
            return map("sellerAllotGoodsId", id, "statusCode", "0");
        });
        s.on("GET b2border/app/sellerAllotGoods/getGroupStatisticsSeller", r -> {
            int open = 0;
            for (Map<String, Object> u : r.store.users.values()) {
                for (Map<String, Object> q : r.store.of(u, "rfq")) {
                    open += "PUBLISH".equals(q.get("status")) ? 1 : 0;
                }
            }
            return map("quoStatisticsDTO", map("waitQuoCount", open, "finishQuoCount", 0, "expiredCount", 0, "waitReplyCount", 0),
                    "orderStatisticsDTO", counts(allOrders(r)));
        });

        // --- merchant centre: bank accounts, cash withdrawal
        s.on("POST b2border/app/sellerAllotGoods/saveBusinessesAccount", r -> {
            if (r.str("cardNumber") == null || r.str("accountName") == null) {
                throw new Fail(-1, "请填写户名和卡号");
            }
            Map<String, Object> a = new LinkedHashMap<>(r.body);
            a.put("accountId", r.store.newId());
            r.store.of(r.user(), "bank").add(a);
            return null;
        });
        s.on("POST b2border/app/sellerAllotGoods/queryAccountList",
                r -> InfoRoutes.where(r.store.of(r.user(), "bank"), "businessesCode", r.str("businessesCode")));
        s.on("GET commondata/bankList/list", r -> r.page(r.store.seedList("banks")));
        s.on("POST b2border/app/sellerAllotGoods/applyPaymentRequest", r -> {
            Map<String, Object> p = new LinkedHashMap<>(r.body);
            p.put("financePaymentId", r.store.newId());
            p.put("applyTime", Store.now());
            p.put("approveStatus", "0");
            p.put("payAmount", money(0));
            p.put("paidAmount", money(0));
            r.store.of(r.user(), "cash").add(p);
            // the order's applied total, this request in it
            p.put("appliedAmount", money(applied(r, str(p.get("sellerAllotGoodsCode")))));
            return null;
        });
        s.on("POST b2border/app/sellerAllotGoods/listPaymentRequest", r -> {
            // the withdrawal requests made for this order
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> p : r.store.of(r.user(), "cash")) {
                if (java.util.Objects.equals(str(p.get("sellerAllotGoodsCode")), r.str("sellerAllotGoodsCode"))) {
                    mine.add(p);
                }
            }
            return map("sellerAllotGoodsCode", r.str("sellerAllotGoodsCode"), "paymentRequestList", mine,
                    "productList", products(r, r.str("sellerAllotGoodsCode")));
        });
        s.on("POST b2border/app/sellerAllotGoods/syncApplicationStatus", r -> {
            List<Map<String, Object>> cash = r.store.of(r.user(), "cash");
            cash.remove(r.store.find(cash, "financePaymentId", r.str("financePaymentId")));
            return null;
        });
        s.on("POST b2border/app/sellerAllotGoods/countPaymentRequest", r -> {
            // what was applied for this order so far, and what is left of its amount
            String code = r.str("sellerAllotGoodsCode");
            Map<String, Object> m = r.store.find(marketOrders(r), "sellerAllotGoodsCode", code);
            double applied = applied(r, code);
            return map("sellerAllotGoodsCode", code, "sellerAllotGoodsId", m == null ? null : m.get("sellerAllotGoodsId"),
                    "appliedAmount", money(applied), "paidAmount", money(0),
                    "enableApplyAmount", money(Math.max(0, (m == null ? 0 : Store.dbl(m.get("totalAmount"))) - applied)),
                    "productList", products(r, code));
        });

        // --- finance: the lender's platform cannot be had; its pages are served here
        BackendServer.Route credit = FinanceRoutes::collect;
        s.on("POST fas/api/finance/checkstand/receive/collect", credit);
        s.on("POST bds-order/app/finance/receiveCollect", credit);
        BackendServer.Route wallet = r -> {
            r.user();
            String token = r.store.newToken();
            return map("token", token, "url", BackendServer.baseUrl() + "h5/finance?token=" + token);
        };
        // the finance whitelist: the user's wallet and credit accounts, none for a user without them
        s.on("POST bds-order/app/finance/customer/finance-user-extend-info-list", r -> r.user().get("finance"));
        s.on("POST fas/api/finance/get-finance-platform-token", wallet);
        s.on("POST bds-order/app/finance/getFinancePlatformToken", wallet);
        s.on("POST fas/api/finance/query-loan-record", r -> r.page(r.store.of(r.user(), "loan")));
    }

    private static List<Map<String, Object>> saleInquiries(Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> q : r.store.of(u, "rfq")) {
            for (Map<String, Object> d : Store.list(q, "details")) {
                if (d.get("saleInquiryRecordId") == null) {
                    continue;
                }
                int st = (int) Store.dbl(d.get("customerStatus"));
                out.add(map("saleInquiryRecordId", d.get("saleInquiryRecordId"), "inquiryNo", q.get("rfqNo"),
                        "productName", d.get("productName"), "specification", ((Map<?, ?>) d.getOrDefault("goodsSnapshot", map())).get("spec"),
                        "demandQty", d.get("rfqNum"), "unit", d.get("unitCode"), "expectPrice", d.get("saleUnitPrice"),
                        "totalMoney", d.get("priceTotal"), "customerStatus", st,
                        "customerStatusName", st == 1 ? "待确认" : st == 2 ? "已确认" : "已拒绝", "customerName", u.get("nickname"),
                        "createTime", q.get("createTime"), "deliveryTime", d.get("expectTime"), "isTax", 1,
                        "sellOrderRemark", d.get("customerRemark")));
            }
        }
        return out;
    }

    private static Map<String, Object> saleInquiry(Req r, String id) {
        Map<String, Object> v = r.store.find(saleInquiries(r), "saleInquiryRecordId", id);
        if (v == null) {
            throw new Fail(-1, "报价不存在");
        }
        return v;
    }

    private static List<String> ids(Req r, String listName, String one) {
        List<String> out = new ArrayList<>();
        Object ids = r.body.get(listName);
        for (Object id : ids instanceof List ? (List<?>) ids : new ArrayList<>()) {
            out.add(str(id));
        }
        if (r.str(one) != null) {
            out.add(r.str(one));
        }
        return out;
    }

    private static Map<String, Object> product(Map<String, Object> g) {
        return map("commodityId", g.get("id"), "productId", g.get("id"), "commodityCode", g.get("id"), "commodityName", g.get("name"),
                "categoryCode", bigCategory(str(g.get("categoryCode"))), "categoryName", g.get("categoryName"), "specification", g.get("spec"),
                "sellPrice", Store.price(g), "productProcessUnit", g.get("unit"), "stockNum", "0", "quotationUpdateStatus", 0,
                "isTax", true, "select", false);
    }

    /** The merchant centre's main category of a goods category: yarn, chemical fibre, cotton (C1x, C2x, C3x). */
    private static String bigCategory(String code) {
        String c = code == null ? "" : code;
        return c.startsWith("C1") ? "MS01" : c.startsWith("C2") ? "HX01" : c.startsWith("C3") ? "MH01" : c;
    }

    private static List<Map<String, Object>> allOrders(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : r.store.users.values()) {
            out.addAll(r.store.of(u, "order"));
        }
        return out;
    }

    private static List<Map<String, Object>> marketOrders(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : r.store.users.values()) {
            for (Map<String, Object> o : r.store.of(u, "order")) {
                int st = (int) Store.dbl(o.get("orderStatus"));
                if (st == WAIT_SHIP || st == WAIT_RECEIVE || st == WAIT_COMMENT || st == DONE || o.get("sellerStatus") != null) {
                    Map<String, Object> a = MemberRoutes.cast(o.get("orderDeliveryAddress"));
                    // the seller's states: 1 to confirm (paid), 2 in hand (confirmed or shipped), 3 done, 4 rejected
                    int sellerSt = st == WAIT_SHIP ? (o.get("sellerStatus") == null ? 1 : 2) : st == WAIT_RECEIVE ? 2 : st == CANCELLED ? 4 : 3;
                    List<Map<String, Object>> lines = new ArrayList<>();
                    for (Map<String, Object> it : Store.list(o, "orderItems")) {
                        lines.add(map("productCode", it.get("goodsId"), "productName", it.get("goodsName"), "specification", it.get("goodsSpec"),
                                "allotPrice", it.get("goodsPrice"), "allotNum", it.get("number"), "allotUnit", it.get("unit"), "isTax", "1",
                                "totalAmount", money(Store.dbl(it.get("goodsPrice")) * Store.dbl(it.get("number")))));
                    }
                    out.add(map("sellerAllotGoodsId", o.get("orderId"), "sellerAllotGoodsCode", o.get("orderNo"), "sellerCode", o.get("orderNo"),
                            "status", sellerSt, "createOrderTime", o.get("createTime"), "purchaser", u.get("nickname"), "purchaserPhone", u.get("mobile"),
                            "totalAmount", o.get("totalMoney"), "details", lines, "remark", o.get("remark"),
                            "warehouseAddress", a == null ? null : a.get("fullAddress"), "shipShow", st == WAIT_SHIP ? "1" : "0",
                            // 收款 once the seller has taken the order on, while some of its amount is left to apply for
                            "receivePaymentShow", (sellerSt == 2 || sellerSt == 3)
                                    && applied(r, str(o.get("orderNo"))) < Store.dbl(o.get("totalMoney")) ? "1" : "0",
                            "businessesCode", lines.isEmpty() ? null : seller(Store.list(o, "orderItems").get(0))));
                }
            }
        }
        return out;
    }

    /** The seller (business) of an order line: the supplier of its goods. */
    private static Object seller(Map<String, Object> item) {
        Map<String, Object> g = MemberRoutes.cast(item.get("commodity"));
        Map<String, Object> sup = g == null ? null : MemberRoutes.cast(g.get("supplier"));
        return sup == null ? null : sup.get("supplierId");
    }

    /** The amount this seller applied to withdraw for the market order of this code. */
    private static double applied(Req r, String code) {
        Map<String, Object> u = r.optUser();
        double sum = 0;
        for (Map<String, Object> p : u == null || code == null ? new ArrayList<Map<String, Object>>()
                : InfoRoutes.where(r.store.of(u, "cash"), "sellerAllotGoodsCode", code)) {
            sum += Store.dbl(p.get("requestAmount"));
        }
        return sum;
    }

    /** The goods of the market order of this code, as the withdrawal screens list them. */
    private static List<Object> products(Req r, String code) {
        Map<String, Object> m = code == null ? null : r.store.find(marketOrders(r), "sellerAllotGoodsCode", code);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : m == null ? new ArrayList<Map<String, Object>>() : Store.list(m, "details")) {
            out.add(map("productCode", d.get("productCode"), "productName", d.get("productName"), "specification", d.get("specification"),
                    "allotUnit", d.get("allotUnit"), "allotPrice", str(d.get("allotPrice")), "deliveredValue", str(d.get("allotNum"))));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> cast(Object o) {
        return (List<Object>) o;
    }

    private static void createRfq(Req r, Map<String, Object> in) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> details = new ArrayList<>();
        for (Map<String, Object> d : Store.list(in, "details")) {
            Map<String, Object> g = GoodsRoutes.goods(r, str(d.get("goodsId")));
            Map<String, Object> line = new LinkedHashMap<>(d);
            line.put("productName", g.get("name"));
            line.put("commodityName", g.get("name"));
            line.put("goodsSnapshot", g);
            line.put("originalPrice", Store.price(g));
            details.add(line);
        }
        if (details.isEmpty()) {
            throw new Fail(-1, "请选择询价商品");
        }
        Map<String, Object> q = new LinkedHashMap<>(in);
        String id = r.store.newId();
        q.put("rfqInfoId", id);
        details.forEach(l -> l.put("rfqInfoId", id));
        q.put("rfqNo", "RFQ" + id);
        q.put("status", "PUBLISH");
        q.put("statusName", statusName("PUBLISH"));
        q.put("isExpire", "N");
        q.put("createTime", Store.now());
        q.put("details", details);
        Map<String, Object> a = r.store.find(r.store.of(u, "address"), "userDeliveryAddressId", str(in.get("commonAddressId")));
        if (a != null) {
            q.put("reciveName", a.get("realName"));
            q.put("recivePhone", a.get("telPhone"));
            q.put("provinceName", a.get("province"));
            q.put("provinceCode", a.get("provinceCode"));
            q.put("cityName", a.get("city"));
            q.put("cityCode", a.get("cityCode"));
            q.put("regionName", a.get("area"));
            q.put("regionCode", a.get("areaCode"));
            q.put("address", a.get("address"));
        }
        r.store.of(u, "rfq").add(0, q);
    }

    private static String statusName(String status) {
        return "PUBLISH".equals(status) ? "待报价" : "PART_QUO".equals(status) ? "部分报价" : "已报价";
    }

    private static void expire(Map<String, Object> q) {
        String exp = str(q.get("expire"));
        q.put("isExpire", exp != null && exp.compareTo(Store.now()) < 0 ? "Y" : "N");
    }

    private static Map<String, Object> rfq(Req r, String id) {
        Map<String, Object> q = r.store.find(r.store.of(r.user(), "rfq"), "rfqInfoId", id);
        if (q == null) {
            throw new Fail(-1, "询价单不存在");
        }
        expire(q);
        return q;
    }

    private static Object rfqNum(Map<String, Object> line) {
        return line.get("rfqNum") != null ? line.get("rfqNum") : line.get("num");
    }

    /** An inquiry line as the supplier sees it: the line asked for, the goods, and this supplier's quote of it. */
    private static Map<String, Object> quoteView(Map<String, Object> q, Map<String, Object> buyer, Map<String, Object> d) {
        expire(q);
        Map<String, Object> v = new LinkedHashMap<>(q);
        v.put("custName", buyer.get("nickname"));
        v.put("province", q.get("provinceName"));
        v.put("city", q.get("cityName"));
        v.put("region", q.get("regionName"));
        v.put("contacts", q.get("reciveName"));
        v.put("tel", q.get("recivePhone"));
        v.put("createTimeStr", q.get("createTime"));
        boolean quoted = d.get("saleUnitPrice") != null;
        v.put("status", "Y".equals(q.get("isExpire")) ? "EXPIRE" : quoted ? "ALL_QUO" : "PUBLISH");
        v.put("goodsId", d.get("goodsId"));
        v.put("productId", d.get("goodsId"));
        v.put("supplierEnquiryDetailRspDTO", map("num", rfqNum(d), "unitCode", d.get("unitCode"),
                "expectedPrice", d.get("expectedPrice"), "dueTime", d.get("expectTime")));
        if (d.get("goodsSnapshot") instanceof Map) {
            v.put("supplierCommodityRspDTO", product(MemberRoutes.cast(d.get("goodsSnapshot"))));
        }
        List<Object> goods = new ArrayList<>();
        if (quoted) {
            goods.add(map("price", d.get("saleUnitPrice"), "num", d.get("quoNum"), "unitCode", d.get("unitCode"),
                    "isTax", d.get("quoisTax"), "taxRate", d.get("quotaxRate"), "expire", d.get("quoexpire")));
        }
        v.put("quoInfoDTOS", java.util.Collections.singletonList(map("quoInfoId", d.get("saleInquiryRecordId"),
                "quoNo", quoted ? "QUO" + d.get("saleInquiryRecordId") : null, "rfqInfoId", q.get("rfqInfoId"),
                "remark", d.get("remark") != null ? d.get("remark") : q.get("remark"), "supplierName", d.get("quosupplierName"),
                "supplierTel", d.get("quosupplierTel"), "supplierLocation", d.get("quosupplierLocation"),
                "bargainInfoList", new ArrayList<>(), "goods", goods)));
        return v;
    }

    /** A new order from the request's items (goods and numbers) and the chosen delivery address. */
    private static Map<String, Object> order(Req r, Map<String, Object> u, int status) {
        List<Map<String, Object>> items = new ArrayList<>();
        double total = 0;
        int count = 0;
        for (Map<String, Object> it : Store.list(r.body, "orderItems")) {
            Map<String, Object> g = GoodsRoutes.goods(r, str(it.get("goodsId")));
            int n = Math.max(1, (int) Store.dbl(it.get("number")));
            List<?> imgs = g.get("imgList") instanceof List ? (List<?>) g.get("imgList") : new ArrayList<>();
            // the order's goods carry the bare unit as priceUnit: the comment screen writes "元/" before it
            Map<String, Object> commodity = new LinkedHashMap<>(g);
            commodity.put("priceUnit", g.get("unit"));
            items.add(map("goodsId", g.get("id"), "goodsName", g.get("name"), "goodsPrice", Store.price(g),
                    "goodsImage", imgs.isEmpty() ? null : imgs.get(0), "goodsSpec", g.get("spec"), "unit", g.get("unit"),
                    "number", n, "commodity", commodity, "createTime", Store.now()));
            total += Store.dbl(Store.price(g)) * n;
            count += n;
        }
        if (items.isEmpty()) {
            throw new Fail(-1, "请选择下单商品");
        }
        Map<String, Object> addr = MemberRoutes.cast(r.body.get("orderDeliveryAddress"));
        Map<String, Object> chosen = r.store.find(r.store.of(u, "address"), "userDeliveryAddressId", r.str("userDeliveryAddressId"));
        if (chosen != null) {
            addr = chosen;
        }
        String id = r.store.newId();
        for (Map<String, Object> it : items) {
            it.put("orderId", id);
        }
        Map<String, Object> o = map("orderId", id, "id", id, "orderNo", "DD" + id, "createTime", Store.now(),
                "orderItems", items, "orderDeliveryAddress", addr, "userDeliveryAddressId", r.str("userDeliveryAddressId"),
                "remark", r.str("remark"), "rfqInfoId", r.str("rfqInfoId"), "enterpriseName", r.str("enterpriseName"),
                "productMoney", money(total), "activityMoney", "0.00", "totalMoney", money(total), "totalGoodsNum", count,
                "goodsUnit", items.get(0).get("unit"), "confirmType", 1, "auditStatus", 1);
        setStatus(r, o, status);
        return o;
    }

    private static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    private static void setStatus(Req r, Map<String, Object> o, int status) {
        String[] names = {"待付款", "待发货", "待收货", "待评价", "已取消", "已完成", "已关闭", "", "待确认"};
        String name = status >= 0 && status < names.length ? names[status] : "";
        o.put("orderStatus", status);
        // the older order system's codes: 0 to confirm, 1 to pay, 2 to ship, 3 to receive, 4 to comment, 5 cancelled, 6 done
        o.put("quanbuOrderStatus", status == TO_CONFIRM ? 0 : status + 1);
        o.put("orderStatusName", name);
        o.put("quanbuOrderStatusName", name);
        o.put("newOrderStatusName", name);
    }

    private static Map<String, Object> findOrder(Req r, String id) {
        Map<String, Object> o = r.store.find(r.store.of(r.user(), "order"), "orderId", id);
        if (o == null) {
            throw new Fail(-1, "订单不存在");
        }
        return o;
    }

    private static Map<String, Object> counts(List<Map<String, Object>> orders) {
        int[] n = new int[9];
        synchronized (orders) {
            for (Map<String, Object> o : orders) {
                int st = (int) Store.dbl(o.get("orderStatus"));
                if (st >= 0 && st < n.length) {
                    n[st]++;
                }
            }
        }
        return map("waitPaymentsCount", n[WAIT_PAY], "waitDeliveredCount", n[WAIT_SHIP], "waitReceivedCount", n[WAIT_RECEIVE],
                "waitCommentCount", n[WAIT_COMMENT], "waitEvaluateCount", n[WAIT_COMMENT], "waitConfirmCount", n[TO_CONFIRM],
                "cancelCount", n[CANCELLED], "finishedCount", n[DONE], "executingCount", n[WAIT_SHIP] + n[WAIT_RECEIVE], "refundCount", 0);
    }

    /** The "mine" tab's counters: orders by state, quotes and inquiries. */
    static Object statistics(Req r) {
        Map<String, Object> u = r.user();
        int publish = 0, part = 0, all = 0, expired = 0;
        for (Map<String, Object> q : r.store.of(u, "rfq")) {
            expire(q);
            if ("Y".equals(q.get("isExpire"))) {
                expired++;
            } else if ("PUBLISH".equals(q.get("status"))) {
                publish++;
            } else if ("PART_QUO".equals(q.get("status"))) {
                part++;
            } else {
                all++;
            }
        }
        return map("orderStatisticsDTO", counts(r.store.of(u, "order")),
                "rfqCountDTO", map("publishCount", publish, "partQuoCount", part, "allQuoCount", all, "expireCount", expired),
                "quoStatisticsDTO", map("waitQuoCount", 0, "finishQuoCount", 0, "expiredCount", 0, "waitReplyCount", 0));
    }
}
