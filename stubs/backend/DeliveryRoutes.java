// Stand-in for the app's backend API: delivery notes (码单) and outbound orders the buyer confirms and signs for, the enterprise info confirmation before them, and the PG dictionaries.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.map;
import static backend.Store.str;

final class DeliveryRoutes {

    /** Delivery-note states (purchaserIsConfirm): waiting for the buyer's confirmation, waiting for receipt, received. */
    private static final String TO_CONFIRM = "0", TO_RECEIVE = "1", RECEIVED = "2";
    /** Outbound-order fields the list filters on and the confirmation sets. */
    private static final String[] STATUS = {"customerConfirmStatus", "outboundOrderStatus", "transferStatus", "receiverStatus"};

    private DeliveryRoutes() {
    }

    static void register(BackendServer s) {
        // --- delivery notes (old system): the signed-in buyer's notes, by state and sell order
        s.on("POST b2border/order/quanbu/ddOrderpageList", r -> {
            String buyer = str(r.user().get("enduserId"));
            String state = r.str("purchaserIsConfirm");
            String sellOrder = r.str("sellerOrderCode");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> d : r.store.seedList("ddOrders")) {
                if (buyer.equals(str(d.get("purchaserUserId"))) && (state == null || state.equals(str(d.get("purchaserIsConfirm"))))
                        && (sellOrder == null || sellOrder.equals(str(d.get("sellOrderCode"))))) {
                    out.add(d);
                }
            }
            int no = r.num(1, "pageNO");
            int size = r.num(20, "pageSize");
            if (no < 1 || size < 1) {
                return out;
            }
            return new ArrayList<>(out.subList(Math.min((no - 1) * size, out.size()), Math.min(no * size, out.size())));
        });
        // callType 1 confirms notes waiting for confirmation, 3 confirms receipt, 4 moves each note one step on
        s.on("POST b2border/order/quanbu/confirmDdOrder", r -> {
            String buyer = str(r.user().get("enduserId"));
            String type = r.str("callType");
            Object codes = r.body.get("orderManagerCodeList");
            List<Map<String, Object>> notes = new ArrayList<>();
            for (Object code : codes instanceof List ? (List<?>) codes : new ArrayList<>()) {
                Map<String, Object> d = r.store.find(r.store.seedList("ddOrders"), "orderManagerCode", str(code));
                if (d == null || !buyer.equals(str(d.get("purchaserUserId")))) {
                    throw new Fail(-1, "码单" + code + "不存在");
                }
                String st = str(d.get("purchaserIsConfirm"));
                if ("1".equals(type) ? !TO_CONFIRM.equals(st) : "3".equals(type) ? !TO_RECEIVE.equals(st)
                        : !"4".equals(type) || RECEIVED.equals(st)) {
                    throw new Fail(-1, "码单" + code + "状态已变更，请刷新后重试");
                }
                notes.add(d);
            }
            if (notes.isEmpty()) {
                throw new Fail(-1, "请选择单号再进行确认");
            }
            for (Map<String, Object> d : notes) {
                d.put("purchaserIsConfirm", TO_CONFIRM.equals(str(d.get("purchaserIsConfirm"))) ? TO_RECEIVE : RECEIVED);
                d.put("purchaserConfirmUser", r.user().get("realname"));
                d.put("purchaserConfirmTime", Store.now());
            }
            return true;
        });

        // --- outbound orders (new system): answers without the body envelope (their fields beside code and msg)
        s.on("POST plmz-osp-wms/outboundOrder/queryByCustomerId", r -> {
            String creditCode = creditCode(r, r.str("customerId"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : r.store.seedList("outboundOrders")) {
                if (creditCode != null && creditCode.equals(o.get("customerCreditCode")) && matches(r, o)) {
                    out.add(o);
                }
            }
            int no = Math.max(r.num(1, "pageNO"), 1);
            int size = Math.max(r.num(20, "pageSize"), 1);
            return pg(map("data", new ArrayList<>(out.subList(Math.min((no - 1) * size, out.size()),
                    Math.min(no * size, out.size())))));
        });
        // Confirming the delivery (customerConfirmStatus 1) needs an unconfirmed order; signing for it
        // (transferStatus 3) a confirmed, unsigned one. Any order that can't take the step refuses the whole batch.
        s.on("PUT plmz-osp-wms/outboundOrder/updateCustomerConfirmStatus", r -> {
            Object ids = r.body.get("outboundOrderIdList");
            List<Object> own = new ArrayList<>();
            for (Map<String, Object> e : r.store.of(r.user(), "enterprise")) {
                own.add(e.get("creditCode"));
            }
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Object id : ids instanceof List ? (List<?>) ids : new ArrayList<>()) {
                Map<String, Object> o = r.store.find(r.store.seedList("outboundOrders"), "outboundOrderId", str(id));
                boolean sign = "3".equals(r.str("transferStatus"));
                if (o == null || !own.contains(o.get("customerCreditCode")) || (sign ? !"1".equals(str(o.get("customerConfirmStatus"))) || !"0".equals(str(o.get("receiverStatus")))
                        : !"0".equals(str(o.get("customerConfirmStatus"))))) {
                    return Raw.json(false);
                }
                orders.add(o);
            }
            for (Map<String, Object> o : orders) {
                for (String field : STATUS) {
                    if (r.str(field) != null) {
                        o.put(field, r.num(0, field));
                    }
                }
                if ("3".equals(r.str("transferStatus"))) {
                    o.put("receiverStatus", 1);
                    o.put("signPhone", r.str("signPhone"));
                }
            }
            return Raw.json(!orders.isEmpty());
        });

        // --- the enterprise's info, shown for the buyer's confirmation until confirmed once
        s.on("GET plmz-osp-mdc/enterpriseConfirm/getConfirmInfo", r -> {
            String id = r.str("customerId");
            Map<String, Object> e = r.store.find(r.store.of(r.user(), "enterprise"), "enterpriseRecordId", id);
            if (e == null || r.store.find(r.store.of(r.user(), "enterpriseConfirmed"), "customerId", id) != null) {
                return null;
            }
            return confirmInfo(e);
        });
        // the information the user confirmed for the enterprise (none before the confirmation)
        s.on("GET plmz-osp-mdc/enterpriseConfirm/getConfirmedInfo", r -> {
            String id = r.str("customerId");
            Map<String, Object> e = r.store.find(r.store.of(r.user(), "enterprise"), "enterpriseRecordId", id);
            return e == null || r.store.find(r.store.of(r.user(), "enterpriseConfirmed"), "customerId", id) == null ? null : confirmInfo(e);
        });
        s.on("POST plmz-osp-mdc/enterpriseConfirm/confirmStatus", r -> {
            r.store.of(r.user(), "enterpriseConfirmed").add(new LinkedHashMap<>(r.body));
            return null;
        });

        // --- PG dictionaries: each code asked for, with its items (value, name)
        s.on("POST plmz-osp-common/common/dict/", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            Object codes = r.body.get("codes");
            Map<?, ?> dicts = (Map<?, ?>) r.store.seed.getOrDefault("pgDicts", map());
            for (Object code : codes instanceof List ? (List<?>) codes : new ArrayList<>()) {
                if (dicts.containsKey(str(code))) {
                    out.put(str(code), dicts.get(str(code)));
                }
            }
            return pg(out);
        });
    }

    /** An enterprise's information as the confirmation screens show it. */
    private static Map<String, Object> confirmInfo(Map<String, Object> e) {
        return map("enterpriseReordConfirmDTO", map("natureEnterprise", e.get("name"), "fullName", e.get("address"),
                "creditCode", e.get("creditCode")), "contactInfoConfirmDTOList", new ArrayList<>(), "bankCardConfirmDTOList", new ArrayList<>());
    }

    /** A PG answer: the data fields themselves, with the PG envelope's code, msg and success flag beside them. */
    private static Raw pg(Map<String, Object> data) {
        data.put("code", "200");
        data.put("msg", "操作成功");
        data.put("success", true);
        return Raw.json(data);
    }

    /** The credit code of the signed-in user's enterprise with this record id (the buyer the outbound orders go to). */
    private static String creditCode(Req r, String customerId) {
        Map<String, Object> e = r.store.find(r.store.of(r.user(), "enterprise"), "enterpriseRecordId", customerId);
        return e == null ? null : str(e.get("creditCode"));
    }

    /** Whether the order has each status the request filters on (single values and the ...List fields). */
    private static boolean matches(Req r, Map<String, Object> o) {
        for (String field : STATUS) {
            String want = r.str(field);
            Object list = r.body.get(field + "List");
            if (want != null && !want.equals(str(o.get(field)))) {
                return false;
            }
            if (list instanceof List && !((List<?>) list).isEmpty() && !((List<?>) list).stream().map(Store::str)
                    .anyMatch(v -> v.equals(str(o.get(field))))) {
                return false;
            }
        }
        Object types = r.body.get("outboundOrderTypeList");
        return !(types instanceof List) || ((List<?>) types).isEmpty()
                || ((List<?>) types).stream().map(Store::str).anyMatch(v -> v.equals(str(o.get("outboundOrderType"))));
    }
}
