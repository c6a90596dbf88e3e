// Stand-in for the app's backend API: the lists the IM module's "+" board pickers read (browsed goods, favourite goods, inquiries).
package backend;

import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.Store.map;
import static backend.Store.str;

final class ImRoutes {

    private ImRoutes() {
    }

    static void register(BackendServer s) {
        // "我的浏览": the goods this user opened (footprints), newest first, as GoodsFootMarkResult rows
        s.on("POST bds-goods/quanbu/app/goodsPageForIM", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : snapshot(r.store.of(r.user(), "track"))) {
                rows.add(map("commodityId", g.get("id"), "supplierIssueId", g.get("goodsId"),
                        "priceExpireDate", g.get("expireDate"), "imgList", g.get("imgList"),
                        "commodityName", g.get("name"), "properties", g.get("properties"),
                        "price", map("unit", g.get("unit"), "priceUnit", map("symbol", "¥"), "value", Store.price(g),
                                "canSeePrice", 1, "priceType", priceType(g)),
                        "supplierProperties", supplierIds(g), "afterSaleJson", new ArrayList<>()));
            }
            return r.page(rows);
        });
        // "自选商品": the goods this user liked, as GoodsSelectSelfListResult (data: one page)
        s.on("POST bds-goods/favorite/ospu/app/queryByPage", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : snapshot(r.store.of(r.user(), "like"))) {
                String price = Store.price(g);
                rows.add(map("ospuId", g.get("id"), "name", g.get("name"), "imageUrl", first(g.get("imgList")),
                        "priceExpireDate", g.get("expireDate"), "priceUnit", g.get("unit"), "mskuIds", list(g.get("id")),
                        "lowestPrice", price, "highestPrice", price, "symbol", "¥",
                        "commodityOrigin", GoodsRoutes.property(g, "产地"), "dyeability", GoodsRoutes.property(g, "可染性"),
                        "brand", GoodsRoutes.property(g, "品牌"), "purpose", GoodsRoutes.property(g, "用途")));
            }
            return map("data", r.page(rows).get("list"));
        });
        // "我的询单": this user's inquiries (status "-1": all), as InquiryListResult (data: one page)
        BackendServer.Route inquiries = r -> {
            String status = r.str("status");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> q : snapshot(r.store.of(r.user(), "rfq"))) {
                if (status != null && !"-1".equals(status) && !status.equals(str(q.get("status")))) {
                    continue;
                }
                List<Object> details = new ArrayList<>();
                for (Map<String, Object> d : Store.list(q, "details")) {
                    Map<?, ?> g = d.get("goodsSnapshot") instanceof Map ? (Map<?, ?>) d.get("goodsSnapshot") : map();
                    details.add(map("goodsImage", first(g.get("imgList")), "goodsName", d.get("productName"),
                            "expectPrice", d.get("expectPrice") != null ? d.get("expectPrice") : d.get("originalPrice"),
                            "rfqNum", str(d.get("rfqNum")), "unitName", g.get("unit") != null ? g.get("unit") : d.get("unitCode"),
                            "expectTime", d.get("expectTime"), "afterSaleService", new ArrayList<>(),
                            "createTime", q.get("createTime"), "bdsGoodsProperties", g.get("properties")));
                }
                rows.add(map("bdsRfqInfoId", q.get("rfqInfoId"), "rfqNo", q.get("rfqNo"), "status", q.get("status"),
                        "statusName", q.get("statusName"), "bdsRfqDetailList", details));
            }
            return map("data", r.page(rows).get("list"));
        };
        s.on("POST bds-order/app/vip/rfq/getChatUserPager", inquiries);
        s.on("POST bds-order/app/crm/rfq/getChatUserPager", inquiries);
        s.on("POST bds-order/app/vip/rfq/getDataPager", inquiries);
    }

    /**
     * The user's groups, with the two every user has (made on first ask): the platform's customer service
     * (YOU_SHA_SERVICE) and its assistant (YOU_SHA_SERVICE_HELPER), each of the user and one staff member.
     */
    static List<Map<String, Object>> withServiceGroups(Req r) {
        Map<String, Object> u = r.user();
        List<Map<String, Object>> groups = r.store.of(u, "imGroup");
        synchronized (groups) {
            String[][] kinds = {{"YOU_SHA_SERVICE", "SVC", "在线客服"}, {"YOU_SHA_SERVICE_HELPER", "HELP", "优纱助手"}};
            for (String[] k : kinds) {
                String id = k[1] + "-" + u.get("enduserId");
                if (r.store.find(groups, "groupId", id) == null) {
                    List<Object> members = list(map("userId", u.get("enduserId"), "rongId", u.get("enduserId"),
                            "nickName", u.get("nickname"), "avatar", u.get("avatarPath"), "userType", "1"));
                    members.add(map("userId", k[1], "rongId", k[1], "nickName", k[2], "avatar", null, "userType", "3"));
                    groups.add(map("groupId", id, "id", id, "groupType", k[0], "groupName", k[2], "groupAvatar", null,
                            "channelCode", "quanbu", "groupMembers", members));
                }
            }
            return new ArrayList<>(groups);
        }
    }

    private static List<Map<String, Object>> snapshot(List<Map<String, Object>> from) {
        synchronized (from) {
            return new ArrayList<>(from);
        }
    }

    private static Object priceType(Map<String, Object> g) {
        Object p = g.get("price");
        return p instanceof Map && ((Map<?, ?>) p).get("priceType") != null ? ((Map<?, ?>) p).get("priceType") : 0;
    }

    private static List<Object> supplierIds(Map<String, Object> g) {
        Object sup = g.get("supplier");
        return sup instanceof Map ? list(map("value", ((Map<?, ?>) sup).get("supplierId"))) : new ArrayList<>();
    }

    private static Object first(Object images) {
        return images instanceof List && !((List<?>) images).isEmpty() ? ((List<?>) images).get(0) : null;
    }

    private static List<Object> list(Object one) {
        List<Object> l = new ArrayList<>();
        l.add(one);
        return l;
    }
}
