// Stand-in for the app's backend API: goods (search, hot words, categories, lists and their filters, detail, compare), likes, footprints and the shopping cart.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.Store.map;
import static backend.Store.str;

final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register(BackendServer s) {
        // --- goods lists and search: keyword in the name, category or classify id, price order
        BackendServer.Route list = r -> r.page(search(r));
        s.on("POST b2bgoods/product/app/commodityList", list);
        s.on("POST b2bgoods/product/app/recommendDynamic", list);
        s.on("GET b2bgoods/parity/app/fuzzySearchProduct", list);
        s.on("GET b2bgoods/parity/app/popular", list);
        s.on("GET b2bgoods/product/app/productDetailsDynamic/{id}", r -> {
            Map<String, Object> g = goods(r, r.var(0));
            Map<String, Object> u = r.optUser();
            if (u != null) {
                List<Map<String, Object>> track = r.store.of(u, "track");
                track.remove(r.store.find(track, "id", r.var(0)));
                track.add(0, g);
            }
            return withLike(r, g);
        });
        s.on("GET b2bgoods/product/app/productSnapshotDynamic/{id}", r -> goods(r, r.var(0)));
        s.on("POST bds-goods/app/divideClassify/pageList", r -> r.store.seedList("categories"));
        s.on("POST bds-goods/pcType/app/getAllTypes", r -> r.store.seedList("goodsTypes"));
        s.on("GET b2bgoods/parity/app/categoryList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> c : r.store.seedList("categories")) {
                out.add(map("categoryId", c.get("classifyId"), "categoryCode", c.get("classifyId"),
                        "categoryName", c.get("classifyName"), "id", c.get("classifyId"), "name", c.get("classifyName")));
            }
            return out;
        });
        s.on("POST bds-infomation/app/hotSearch/pageList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String channel = r.str("channel");
            for (Map<String, Object> h : r.store.seedList("hotSearch")) {
                if (channel == null || channel.equals(str(h.get("channel")))) {
                    out.add(h);
                }
            }
            return map("list", out);
        });
        s.on("GET bds-goods/dropDownSearch/pageList", r -> r.page(filterGroups(r)));
        s.on("POST b2bgoods/parity/app/parity", r -> compare(r));

        // --- likes and footprints
        s.on("POST bds-infomation/app/favorite/likedDynamic", r -> r.page(filter(r, r.store.of(r.user(), "like"))));
        s.on("GET b2bgoods/parity/app/liked", r -> r.page(filter(r, r.store.of(r.user(), "like"))));
        s.on("GET b2bgoods/parity/app/favorite", r -> r.page(filter(r, r.store.of(r.user(), "like"))));
        s.on("POST b2binfomation/app/footprint/tracksDynamic", r -> r.page(filter(r, r.store.of(r.user(), "track"))));
        s.on("GET b2bgoods/parity/app/tracks", r -> r.page(filter(r, r.store.of(r.user(), "track"))));
        s.on("POST bds-infomation/app/favorite/moment", r -> like(r, "favoriteMoment"));
        s.on("POST bds-infomation/app/like/moment", r -> like(r, "likeMoment"));
        s.on("DELETE bds-infomation/app/favorite", r -> unlike(r, "favoriteMoment", r.str("itemId")));
        s.on("DELETE bds-infomation/app/like", r -> unlike(r, "likeMoment", r.str("itemId")));
        s.on("POST bds-infomation/app/favorite/goods", r -> {
            List<Map<String, Object>> likes = r.store.of(r.user(), "like");
            String id = r.str("itemId", "goodsId", "id");
            if (r.store.find(likes, "id", id) == null) {
                likes.add(0, goods(r, id));
            }
            return null;
        });
        s.on("DELETE bds-infomation/app/favorite/detele", r -> {
            List<Map<String, Object>> likes = r.store.of(r.user(), "like");
            Object ids = r.body.get("itemIdList") != null ? r.body.get("itemIdList")
                    : r.body.get("itemIds") != null ? r.body.get("itemIds") : r.body.get("ids");
            List<Object> all = ids instanceof List ? new ArrayList<>((List<?>) ids) : new ArrayList<>();
            if (r.str("itemId") != null) {
                all.add(r.str("itemId"));
            }
            for (Object id : all) {
                likes.remove(r.store.find(likes, "id", str(id)));
            }
            return null;
        });

        // --- shopping cart: one line per goods, grouped by supplier
        s.on("POST b2border/shopCart/app/save", r -> {
            List<Map<String, Object>> cart = r.store.of(r.user(), "cart");
            String goodsId = r.str("goodsId");
            Map<String, Object> g = goods(r, goodsId);
            int n = Math.max(1, r.num(1, "number"));
            Map<String, Object> line = r.store.find(cart, "goodsId", goodsId);
            if (line == null) {
                line = map("shopCartId", r.store.newId(), "goodsId", goodsId, "number", 0, "selected", false);
                cart.add(line);
            }
            line.put("number", (int) Store.dbl(line.get("number")) + n);
            fill(line, g);
            return count(cart);
        });
        s.on("POST b2border/shopCart/app/update", r -> {
            List<Map<String, Object>> cart = r.store.of(r.user(), "cart");
            Map<String, Object> line = r.store.find(cart, "goodsId", r.str("goodsId"));
            if (line == null) {
                line = r.store.find(cart, "shopCartId", r.str("shopCartId", "id"));
            }
            if (line == null) {
                throw new Fail(-1, "购物车中没有该商品");
            }
            int n = r.num(1, "number");
            if (n <= 0) {
                cart.remove(line);
            } else {
                line.put("number", n);
            }
            return count(cart);
        });
        s.on("GET b2border/shopCart/app/count", r -> {
            Map<String, Object> u = r.optUser();
            return u == null ? map("totalProductNumber", 0) : count(r.store.of(u, "cart"));
        });
        s.on("POST b2border/shopCart/app/pageList", r -> cartGroups(r, r.store.of(r.user(), "cart")));
        s.on("POST b2border/shopCart/app/delete", r -> {
            List<Map<String, Object>> cart = r.store.of(r.user(), "cart");
            Object ids = r.body.get("shopCartIds");
            if (ids instanceof List) {
                for (Object id : (List<?>) ids) {
                    cart.remove(r.store.find(cart, "shopCartId", str(id)));
                }
            }
            return count(cart);
        });
        s.on("POST b2border/shopCart/app/clear", r -> {
            List<Map<String, Object>> cart = r.store.of(r.user(), "cart");
            cart.clear();
            return count(cart);
        });
    }

    static Map<String, Object> goods(Req r, String id) {
        Map<String, Object> g = r.store.goods(id);
        if (g == null) {
            throw new Fail(-1, "商品不存在或已下架");
        }
        return g;
    }

    private static Map<String, Object> withLike(Req r, Map<String, Object> g) {
        Map<String, Object> out = new LinkedHashMap<>(g);
        Map<String, Object> u = r.optUser();
        out.put("isLike", u != null && r.store.find(r.store.of(u, "like"), "id", str(g.get("id"))) != null);
        return out;
    }

    /** Goods matching the keyword (name, category name, properties) and category, ordered by price when asked (priceOrderBy 1 up, 0 down, -1 none). */
    static List<Map<String, Object>> search(Req r) {
        return filter(r, r.store.seedList("goods"));
    }

    private static List<Map<String, Object>> filter(Req r, List<Map<String, Object>> from) {
        String kw = r.str("keyWords", "keyword", "search", "title");
        String cat = r.str("categoryId", "classifyId", "categoryCode");
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (from) {
            for (Map<String, Object> g : from) {
                if (kw != null && !String.valueOf(g).toLowerCase().contains(kw.toLowerCase())) {
                    continue;
                }
                if (cat != null && !cat.equals(str(g.get("categoryId"))) && !cat.equals(str(g.get("categoryCode")))
                        && !cat.equals(str(g.get("classifyId"))) && !cat.equals(str(g.get("parentCategoryId")))) {
                    continue;
                }
                if (!matchesSearch(r, g)) {
                    continue;
                }
                out.add(g);
            }
        }
        int order = r.num(-1, "priceOrderBy");
        if (order == 1) {
            out.sort(Comparator.comparingDouble(g -> Store.dbl(Store.price(g))));
        } else if (order == 0) {
            out.sort(Comparator.comparingDouble(g -> -Store.dbl(Store.price(g))));
        }
        return out;
    }

    /** A goods' property value by its key (产地, 支数, ...), or null. */
    static String property(Map<String, Object> g, String key) {
        Object props = g.get("properties");
        if (props instanceof List) {
            for (Object p : (List<?>) props) {
                if (p instanceof Map && key.equals(str(((Map<?, ?>) p).get("key")))) {
                    return str(((Map<?, ?>) p).get("value"));
                }
            }
        }
        return null;
    }

    /** The goods list's filters ("search": [{searchField, values}]): a goods passes when its property of each field is one of the picked values. */
    private static boolean matchesSearch(Req r, Map<String, Object> g) {
        Object search = r.body.get("search");
        if (!(search instanceof List)) {
            return true;
        }
        for (Object o : (List<?>) search) {
            if (!(o instanceof Map)) {
                continue;
            }
            Object values = ((Map<?, ?>) o).get("values");
            String field = str(((Map<?, ?>) o).get("searchField"));
            if (field != null && values instanceof List && !((List<?>) values).isEmpty()
                    && !((List<?>) values).contains(property(g, field))) {
                return false;
            }
        }
        return true;
    }

    /** The filter bar of a goods list: one group per property key of the goods the keyword and category find, its values as the terms. */
    private static List<Map<String, Object>> filterGroups(Req r) {
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> g : search(r)) {
            Object props = g.get("properties");
            for (Object p : props instanceof List ? (List<?>) props : new ArrayList<>()) {
                String key = str(((Map<?, ?>) p).get("key"));
                String value = str(((Map<?, ?>) p).get("value"));
                List<Object> terms = groups.computeIfAbsent(key, k -> new ArrayList<>());
                if (!terms.contains(map("name", value, "code", value, "selected", false))) {
                    terms.add(map("name", value, "code", value, "selected", false));
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        groups.forEach((key, terms) -> out.add(map("searchName", key, "searchField", key, "isEnable", 1, "searchTerms", terms)));
        return out;
    }

    /**
     * The comparison of the picked goods: the field names (price, spec, supplier, then every property key) and per goods its
     * values, a price score (cheapest 5), a completeness score (share of the fields it fills, 5 for all), their total out of 100
     * and the two as radar axes.
     */
    private static Map<String, Object> compare(Req r) {
        List<Map<String, Object>> goods = new ArrayList<>();
        Object ids = r.body.get("ids");
        for (Object id : ids instanceof List ? (List<?>) ids : new ArrayList<>()) {
            goods.add(goods(r, str(id)));
        }
        List<String> names = new ArrayList<>(java.util.Arrays.asList("单价", "规格", "供应商"));
        List<String> keys = new ArrayList<>();
        double lowest = Double.MAX_VALUE;
        for (Map<String, Object> g : goods) {
            lowest = Math.min(lowest, Store.dbl(Store.price(g)));
            Object props = g.get("properties");
            for (Object p : props instanceof List ? (List<?>) props : new ArrayList<>()) {
                String key = str(((Map<?, ?>) p).get("key"));
                if (!keys.contains(key) && !names.contains(key)) {
                    keys.add(key);
                }
            }
        }
        names.addAll(keys);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> g : goods) {
            double price = Store.dbl(Store.price(g));
            List<String> values = new ArrayList<>();
            values.add(Store.price(g) + str(g.getOrDefault("priceUnit", "")));
            values.add(str(g.get("spec")));
            values.add(str(((Map<?, ?>) g.getOrDefault("supplier", map())).get("supplierName")));
            int filled = 0;
            for (String key : keys) {
                String v = property(g, key);
                values.add(v == null ? "-" : v);
                filled += v == null ? 0 : 1;
            }
            double priceScore = price <= 0 ? 5 : 5 * lowest / price;
            double fullScore = keys.isEmpty() ? 5 : 5.0 * filled / keys.size();
            Object imgs = g.get("imgList");
            items.add(map("commodityId", g.get("id"), "commodityName", g.get("name"), "fieldValues", values,
                    "taxInclusivePrice", Store.price(g), "processUnitName", g.get("unit"), "priceType", 0,
                    "images", imgs instanceof List ? String.join(",", ((List<?>) imgs).stream().map(String::valueOf)
                            .collect(java.util.stream.Collectors.toList())) : "",
                    "productScore", String.format(java.util.Locale.ROOT, "%.1f", priceScore),
                    "matchScore", String.format(java.util.Locale.ROOT, "%.1f", fullScore),
                    "score", String.valueOf(Math.round((priceScore + fullScore) * 10)),
                    "radars", java.util.Arrays.asList(map("fieldName", "价格", "score", priceScore, "weight", 5),
                            map("fieldName", "参数", "score", fullScore, "weight", 5))));
        }
        return map("fieldNames", names, "items", items);
    }

    private static Object like(Req r, String kind) {
        List<Map<String, Object>> likes = r.store.of(r.user(), kind);
        String id = r.str("itemId", "momentId", "id");
        if (r.store.find(likes, "itemId", id) == null) {
            likes.add(map("itemId", id));
        }
        return null;
    }

    private static Object unlike(Req r, String kind, String id) {
        List<Map<String, Object>> likes = r.store.of(r.user(), kind);
        likes.remove(r.store.find(likes, "itemId", id));
        return null;
    }

    private static void fill(Map<String, Object> line, Map<String, Object> g) {
        line.put("goodsName", g.get("name"));
        line.put("goodsPrice", Store.price(g));
        line.put("unit", g.get("unit"));
        Object price = g.get("price");
        line.put("priceType", price instanceof Map ? ((Map<?, ?>) price).get("priceType") : 0);
        line.put("invalid", false);
        line.put("commodity", g);
        line.put("supplierId", ((Map<?, ?>) g.getOrDefault("supplier", map())).get("supplierId"));
        line.put("companyInfoName", ((Map<?, ?>) g.getOrDefault("supplier", map())).get("supplierName"));
    }

    static Map<String, Object> count(List<Map<String, Object>> cart) {
        int n = 0;
        synchronized (cart) {
            for (Map<String, Object> line : cart) {
                n += (int) Store.dbl(line.get("number"));
            }
        }
        return map("totalProductNumber", n, "total", cart.size());
    }

    private static List<Map<String, Object>> cartGroups(Req r, List<Map<String, Object>> cart) {
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        synchronized (cart) {
            for (Map<String, Object> line : cart) {
                line.put("invalid", r.store.offSale.contains(str(line.get("goodsId"))));
                String supplier = str(line.get("companyInfoName"));
                Map<String, Object> g = groups.computeIfAbsent(supplier, k -> map("companyInfoName", k,
                        "supplierId", line.get("supplierId"), "selected", false, "items", new ArrayList<>()));
                @SuppressWarnings("unchecked")
                List<Object> items = (List<Object>) g.get("items");
                items.add(line);
            }
        }
        return new ArrayList<>(groups.values());
    }
}
