// Stand-in for the app's backend API: home, market and news, notifications, points, circles, feedback, IM groups, analytics and the apaas gateway.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import static backend.Store.map;
import static backend.Store.str;

final class InfoRoutes {

    /** Analytics events posted to topics/endpoint_log, oldest first. */
    static final List<Object> analytics = Collections.synchronizedList(new ArrayList<>());
    /** Analytics posts wait on this before they are taken (a slow endpoint); open unless a test holds it. */
    static volatile CountDownLatch analyticsHold = new CountDownLatch(0);
    private static final List<Map<String, Object>> moods = Collections.synchronizedList(new ArrayList<>());
    private static final List<Map<String, Object>> moments = Collections.synchronizedList(new ArrayList<>());
    /** Uploaded files by name, served back under oss/. */
    private static final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    private InfoRoutes() {
    }

    static void register(BackendServer s) {
        // --- home
        s.on("GET bds-marketing/ad/app/currentAdList", r -> where(r.store.seedList("banners"), "adPositionCode", r.str("adPositionCode")));
        s.on("GET bds-marketing/placeholder/app/placeHolderList",
                r -> where(r.store.seedList("placeholders"), "phPositionCode", r.str("phPositionCode")));
        BackendServer.Route recommend = r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> goods = r.store.seedList("goods");
            List<Map<String, Object>> articles = r.store.seedList("articles");
            for (int i = 0; i < Math.max(goods.size(), articles.size()); i++) {
                if (i < articles.size()) {
                    out.add(map("type", 0, "articleRspDTO", articles.get(i)));
                }
                if (i < goods.size()) {
                    out.add(map("type", 1, "commodityDTO", goods.get(i)));
                }
            }
            return r.page(out);
        };
        s.on("GET bds-infomation/app/article/mixRecommend", recommend);
        s.on("GET bds-infomation/app/article/recommendWithAd", recommend);
        s.on("GET bds-infomation/app/article/recommend", recommend);
        s.on("POST b2boperation/deallive/app/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : r.store.users.values()) {
                for (Map<String, Object> o : r.store.of(u, "order")) {
                    List<Map<String, Object>> items = Store.list(o, "orderItems");
                    Map<String, Object> address = MemberRoutes.cast(o.get("orderDeliveryAddress"));
                    out.add(map("dealTime", o.get("createTime"), "dealArea", address == null ? null : address.get("province"),
                            "goodsName", items.isEmpty() ? "" : items.get(0).get("goodsName"), "dealAmount", str(o.get("totalMoney"))));
                }
            }
            return out;
        });
        s.on("POST bds-marketing/app/activity/getMixActivity", r -> map("activityDTO", null,
                "advertisementDTOList", where(r.store.seedList("banners"), "adPositionCode", "POPUP")));
        s.on("GET bds-im/web/message/getVoiceHelperGreeting", r -> "你好，我是语音助手，请说出你要找的商品");
        s.on("GET bds-operation/greetings/app/message/greetings", r -> map("comment", "你好，我是语音助手，请说出你要找的商品", "type", r.str("type")));
        s.on("GET bds-operation/greetings/app/isAutomaticWakeUp", r -> map("isAutomaticWakeUp", false, "guideTips", "试试说“找棉纱”", "automaticTips", ""));
        s.on("POST bds-operation/app/voicenavigation/getList", r -> {
            String text = String.valueOf(r.str("voiceText"));
            List<Map<String, Object>> nav = new ArrayList<>();
            for (Map<String, Object> n : r.store.seedList("voiceNavigation")) {
                if (text.contains(String.valueOf(n.get("commandKeyword")))) {
                    Map<String, Object> answer = new LinkedHashMap<>(n);
                    // an answer's page is an H5 path of this server
                    answer.put("jumpUrl", BackendServer.baseUrl() + n.get("jumpUrl"));
                    nav.add(answer);
                }
            }
            return map("type", nav.isEmpty() ? "search" : "navigation", "voiceNavigationInfoDTOList", nav,
                    "opNoticeGreetingsDTO", map("comment", nav.isEmpty() ? "为你搜索：" + text : "正在为你打开", "helperTips", new ArrayList<>()));
        });

        // --- market and news
        s.on("GET bds-infomation/web/quotes/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>(r.store.seedList("marketIndex"));
            // sortType 1/2: change percent falling/rising; 3/4: volume falling/rising; else the store's order
            int sort = r.num(0, "sortType");
            if (sort >= 1 && sort <= 4) {
                String field = sort <= 2 ? "changePercent" : "volume";
                int sign = sort % 2 == 1 ? -1 : 1;
                out.sort((a, b) -> sign * Double.compare(Store.dbl(a.get(field)), Store.dbl(b.get(field))));
            }
            return out;
        });
        s.on("GET bds-infomation/app/strategy", r -> r.store.seedList("strategies"));
        s.on("GET bds-infomation/web/quotes/rotationInfoList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> q : r.store.seedList("marketIndex")) {
                out.add(map("rotationInfoType", "1", "quotesInfoDTO", q));
            }
            for (Map<String, Object> a : r.store.seedList("articles")) {
                out.add(map("rotationInfoType", "2", "articleDTO", a));
            }
            return out;
        });
        s.on("GET bds-infomation/app/article/list", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String title = r.str("title");
            for (Map<String, Object> a : where(r.store.seedList("articles"), "strategyId", r.str("strategyId"))) {
                if (title == null || String.valueOf(a.get("title")).contains(title)) {
                    out.add(a);
                }
            }
            return r.page(out);
        });
        s.on("POST bds-infomation/app/articleSpecial/pageList", r -> r.page(r.store.seedList("specials")));
        s.on("POST bds-infomation/app/articleSpecial/getArticleBySpecial",
                r -> r.page(where(r.store.seedList("articles"), "specialId", r.str("specialId"))));
        s.on("GET bds-infomation/app/newflashChannel/getList", r -> r.store.seedList("newsChannels"));
        s.on("POST bds-infomation/app/newsFlash/pageList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String content = r.str("content");
            // the app sends the channel's name as channelCategory; a channel's own category code is taken too
            String channel = r.str("channelCategory");
            for (Map<String, Object> c : r.store.seedList("newsChannels")) {
                if (channel != null && channel.equals(c.get("channelName"))) {
                    channel = str(c.get("channelCategory"));
                }
            }
            for (Map<String, Object> n : where(r.store.seedList("newsFlash"), "channelCategory", channel)) {
                if (content == null || String.valueOf(n.get("content")).contains(content)) {
                    out.add(n);
                }
            }
            return r.page(out);
        });
        s.on("GET bds-infomation/materialProcessingDetail/app/average", r -> r.store.seedList("averages"));
        s.on("GET dataAnalysis/ysha/submitMood", r -> {
            moods.add(map("userId", r.str("userId"), "moodType", r.num(0, "moodType"), "date", today()));
            return null;
        });
        s.on("GET dataAnalysis/ysha/getMoodSummary", r -> Raw.json(moodSummary(today())));
        s.on("GET dataAnalysis/ysha/getMoodSummaryForDate", r -> Raw.json(moodSummary(String.valueOf(r.str("date")))));

        // --- notifications and the message centre
        s.on("GET bds-im/web/message/userMessageList", r -> {
            String type = r.str("noticeType");
            return r.page(where(messages(r), "noticeType", "0".equals(type) ? null : type));
        });
        s.on("GET bds-im/web/message/getMsgInfoList", r -> {
            Map<String, Map<String, Object>> byType = new LinkedHashMap<>();
            for (Map<String, Object> m : messages(r)) {
                Map<String, Object> sum = byType.computeIfAbsent(str(m.get("noticeType")), k -> map("noticeType", k,
                        "noticeTypeName", m.get("noticeTypeName"), "title", m.get("title"), "content", m.get("content"),
                        "createTime", m.get("createTime"), "unReadCount", 0));
                if (!isRead(m)) {
                    sum.put("unReadCount", (int) Store.dbl(sum.get("unReadCount")) + 1);
                }
            }
            return new ArrayList<>(byType.values());
        });
        s.on("GET bds-im/web/message/getAppRedPointCount", r -> {
            int n = 0;
            for (Map<String, Object> m : messages(r)) {
                n += isRead(m) ? 0 : 1;
            }
            return map("count", n, "unReadCount", n, "total", n, "redPointCount", n);
        });
        BackendServer.Route read = r -> {
            Object ids = r.body.get("detailIdList") != null ? r.body.get("detailIdList") : r.body.get("ids");
            List<?> list = ids instanceof List ? (List<?>) ids : null;
            String type = r.str("noticeType");
            String content = r.str("messageContentType");
            for (Map<String, Object> m : messages(r)) {
                if (list != null ? list.contains(m.get("detailId")) : (type == null || type.equals(str(m.get("noticeType"))))
                        && (content == null || content.equals(m.get("messageContentType")))) {
                    m.put("read", 1);
                }
            }
            return true;
        };
        s.on("POST bds-im/app/message/batchRead", read);
        s.on("POST bds-im/web/message/batchUpdateMessage", read);

        // --- points
        s.on("GET b2bmarketing/app/wallet/point", r -> MemberRoutes.points(r, r.user()));
        s.on("GET b2bmarketing/app/wallet/point/flow", r -> r.page(r.store.of(r.user(), "pointFlow")));
        s.on("GET b2bmarketing/app/pointStrategy/pageList", r -> {
            List<Map<String, Object>> flow = r.store.of(r.user(), "pointFlow");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : r.store.seedList("integralTasks")) {
                Map<String, Object> task = new LinkedHashMap<>(t);
                Map<String, Object> done = r.store.find(flow, "code", str(t.get("code")));
                task.put("finish", done != null && today().equals(String.valueOf(done.get("createTime")).substring(0, 10)));
                out.add(task);
            }
            return r.page(out);
        });

        // --- circles: supply and demand posts
        s.on("GET bds-infomation/app/moment/list", r -> r.page(momentsView(r, where(allMoments(r), "momentType", r.str("momentType")))));
        s.on("GET bds-infomation/app/moment/user/list", r -> {
            Map<String, Object> u = r.user();
            return r.page(momentsView(r, where(where(allMoments(r), "momentType", r.str("momentType")), "userId", str(u.get("enduserId")))));
        });
        s.on("GET bds-infomation/app/moment/user/like", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            List<Map<String, Object>> likes = r.store.of(r.user(), "favoriteMoment"); // the app's "liked" posts are its saved ones
            for (Map<String, Object> m : allMoments(r)) {
                if (r.store.find(likes, "itemId", str(m.get("momentId"))) != null) {
                    out.add(m);
                }
            }
            return r.page(momentsView(r, out));
        });
        s.on("POST bds-infomation/app/moment", r -> {
            Map<String, Object> u = r.user();
            if (r.str("content") == null) {
                throw new Fail(-1, "请输入发布内容");
            }
            Map<String, Object> m = new LinkedHashMap<>(r.body);
            m.put("momentId", r.store.newId());
            m.put("userId", u.get("enduserId"));
            m.put("nickName", u.get("nickname"));
            m.put("avatarUrl", u.get("avatarPath"));
            m.put("createTime", Store.now());
            allMoments(r); // seeds the posts first, so that a first post does not hide them
            moments.add(0, m);
            return map("momentId", m.get("momentId"));
        });
        s.on("DELETE bds-infomation/app/moment", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> m = r.store.find(moments, "momentId", r.str("momentId"));
            if (m == null || !str(u.get("enduserId")).equals(str(m.get("userId")))) {
                throw new Fail(-1, "只能删除自己的发布");
            }
            moments.remove(m);
            return true;
        });

        // --- settings, feedback, dictionaries
        s.on("POST bds-operation/app/feedback/save", r -> {
            r.store.of(r.user(), "feedback").add(new LinkedHashMap<>(r.body));
            return r.body;
        });
        s.on("POST commondata/dataDict/item/getDataDictItemsByCategoryCode", r -> r.store.seed.get("dict"));
        s.on("GET plmz-osp-mdc/enterpriseConfirm/getAgreement", r -> map("type", r.str("type"), "content", "平台服务协议", "version", "1"));
        // an agreement is confirmed for an enterprise: the one asked for, else the user's current one
        s.on("POST plmz-osp-mdc/enterpriseConfirm/isAgreementConfirm", r -> r.store.find(r.store.of(r.user(), "agreement"),
                "businessesId", r.str("businessesId") != null ? r.str("businessesId") : str(r.user().get("currentBindingOrgId"))) != null);
        s.on("POST plmz-osp-mdc/enterpriseConfirm/confirmAgreement", r -> {
            Map<String, Object> a = new LinkedHashMap<>(r.body);
            a.putIfAbsent("businessesId", r.user().get("currentBindingOrgId"));
            r.store.of(r.user(), "agreement").add(a);
            return null;
        });

        // --- IM side lookups
        s.on("GET b2bim/app/im/user/groups", r -> ImRoutes.withServiceGroups(r));
        s.on("POST bds-im/rong/imGroup/create", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> g = GoodsRoutes.goods(r, r.str("goodsId"));
            Map<?, ?> sup = (Map<?, ?>) g.getOrDefault("supplier", map());
            List<Map<String, Object>> groups = r.store.of(u, "imGroup");
            String id = "G-" + u.get("enduserId") + "-" + sup.get("supplierId");
            Map<String, Object> group = r.store.find(groups, "groupId", id);
            if (group == null) {
                List<Map<String, Object>> members = new ArrayList<>();
                members.add(map("userId", u.get("enduserId"), "rongId", u.get("enduserId"), "nickName", u.get("nickname"),
                        "avatar", u.get("avatarPath"), "userType", "1"));
                members.add(map("userId", sup.get("supplierId"), "rongId", sup.get("supplierId"), "nickName", sup.get("supplierName"),
                        "avatar", null, "userType", "2"));
                group = map("groupId", id, "id", id, "groupName", sup.get("supplierName"), "channelCode", r.str("channelCode"),
                        "goodsId", g.get("id"), "groupMembers", members);
                groups.add(group);
            }
            return group;
        });
        s.on("GET bds-im/rong/imGroup/app/groupInfo/{id}", r -> {
            Map<String, Object> group = r.store.find(r.store.of(r.user(), "imGroup"), "groupId", r.var(0));
            if (group == null) {
                throw new Fail(-1, "群组不存在");
            }
            return group;
        });
        s.on("POST bds-im/rong/imGroup/app/getMyGroups", r -> r.store.of(r.user(), "imGroup"));
        s.on("GET bds-im/rong/imGroup/app/search/{name}", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : r.store.of(r.user(), "imGroup")) {
                if (String.valueOf(g.get("groupName")).contains(r.var(0))) {
                    out.add(g);
                }
            }
            return out;
        });
        s.on("POST bds-im/rong/imGroup/app/user/info/byRongId", r -> {
            String id = r.str("rongId", "userId", "id");
            for (Map<String, Object> g : r.store.of(r.user(), "imGroup")) {
                Map<String, Object> m = r.store.find(Store.list(g, "groupMembers"), "rongId", id);
                if (m != null) {
                    return m;
                }
            }
            throw new Fail(-1, "用户不存在");
        });
        s.on("GET b2bim/app/im/customerService/supplier", r -> {
            Map<String, Object> g = GoodsRoutes.goods(r, r.str("goodsId"));
            Map<?, ?> sup = (Map<?, ?>) g.getOrDefault("supplier", map());
            return map("groupId", "service-" + sup.get("supplierId"), "groupName", sup.get("supplierName"), "groupAvatar", null);
        });
        // the goods groups the backend has dismissed: those whose goods are gone or whose price has expired
        s.on("POST b2bim/app/im/dismissGroup", r -> {
            Map<String, Object> u = r.optUser();
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> g : u == null ? new ArrayList<Map<String, Object>>() : r.store.of(u, "imGroup")) {
                Map<String, Object> goods = g.get("goodsId") == null ? null : r.store.goods(str(g.get("goodsId")));
                if (g.get("goodsId") != null && (goods == null || String.valueOf(goods.get("expireDate")).compareTo(today()) < 0)) {
                    ids.add(g.get("groupId"));
                }
            }
            return map("groupIds", ids);
        });
        s.on("POST b2bim/app/im/saveComplain", r -> {
            r.store.of(r.user(), "complain").add(new LinkedHashMap<>(r.body));
            return null;
        });

        // --- analytics and the upload endpoints
        s.on("POST topics/endpoint_log", r -> {
            analyticsHold.await();
            analytics.add(r.rawBody);
            return Raw.json(map("success", true, "code", 0));
        });
        s.on("POST bds-member/buriedPoint/record", r -> null);
        s.on("GET bds-member/buriedPoint/record", r -> null);
        s.on("POST plmz-osp-common/oss/putTokenUrl", r -> {
            String name = r.store.newToken() + "-" + r.str("fileName", "name");
            // "success" too: the app's response interceptor reads any JSON body without it as a failed envelope.
            return Raw.json(map("tokenUrl", BackendServer.baseUrl() + "oss/" + name, "uuidFileName", name, "success", true));
        });
        s.on("POST plmz-osp-common/oss/getTokenUrl", r -> new Raw(BackendServer.baseUrl() + "oss/" + r.str("fileName", "uuidFileName", "name"),
                "text/plain; charset=utf-8"));
        s.on("PUT oss/{name}", r -> {
            files.put(r.var(0), r.bytes);
            return new Raw("", "text/plain");
        });
        s.on("GET oss/{name}", r -> {
            byte[] f = files.get(r.var(0));
            if (f == null) {
                throw new Fail(404, "文件不存在");
            }
            return new Raw(f, "application/octet-stream");
        });
        BackendServer.Route upload = r -> {
            String name = upload(r, r.store.newToken() + "-");
            String url = BackendServer.baseUrl() + "oss/" + name;
            Map<String, Object> m = BackendServer.envelope(url);
            m.put("data", url);
            return Raw.json(m);
        };
        s.on("POST picture/uploadPublicImage", upload);
        s.on("POST commondata/file/upload", upload);

        // the caller's own address, in the text shape of the IP lookup service the app reads
        s.on("GET cityjson", r -> new Raw("var returnCitySN = {\"cip\": \"127.0.0.1\", \"cid\": \"00\", \"cname\": \"本机\"};",
                "text/javascript; charset=utf-8"));

        // --- apaas gateway (points box on login, message tags): any path under apiproxy or personal
        s.on("POST get_point_for_login", r -> {
            Map<String, Object> u = r.optUser();
            if (u == null) {
                return Raw.json(map("result", false, "pointTip", ""));
            }
            List<Map<String, Object>> flow = r.store.of(u, "pointFlow");
            for (Map<String, Object> f : flow) {
                if ("LOGIN".equals(f.get("code")) && String.valueOf(f.get("createTime")).startsWith(today())) {
                    return Raw.json(map("result", false, "pointTip", ""));
                }
            }
            int balance = MemberRoutes.points(r, u) + 10;
            flow.add(0, map("code", "LOGIN", "amount", 10, "balance", balance, "sourceTip", "每日登录", "createTime", Store.now()));
            return Raw.json(map("result", true, "pointTip", "+10 积分"));
        });
        s.on("POST pointShowConfirm", r -> null);
        s.on("POST message/tag", r -> Raw.json(map("success", true, "code", 0, "msg", "success", "data", map("list", new ArrayList<>()))));
    }

    /** Keeps the first file part of a multipart upload (the whole body otherwise) and returns its file name. */
    private static String upload(Req r, String prefix) {
        String type = String.valueOf(r.header("Content-Type"));
        int b = type.indexOf("boundary=");
        String text = new String(r.bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        if (b >= 0) {
            String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
                int start = part.indexOf("\r\n\r\n");
                if (m.find() && start >= 0) {
                    String data = part.substring(start + 4);
                    if (data.endsWith("\r\n")) {
                        data = data.substring(0, data.length() - 2);
                    }
                    String name = prefix + m.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                    files.put(name, data.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1));
                    return name;
                }
            }
        }
        files.put(prefix + "upload", r.bytes);
        return prefix + "upload";
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> in, String field, String value) {
        if (value == null) {
            return new ArrayList<>(in);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        synchronized (in) {
            for (Map<String, Object> m : in) {
                if (value.equals(str(m.get(field)))) {
                    out.add(m);
                }
            }
        }
        return out;
    }

    private static Map<String, Object> moodSummary(String date) {
        int[] n = new int[3];
        int all = 0;
        synchronized (moods) {
            for (Map<String, Object> m : moods) {
                int t = (int) Store.dbl(m.get("moodType"));
                if (date.equals(m.get("date")) && t >= 0 && t < 3) {
                    n[t]++;
                    all++;
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (int t = 0; t < 3; t++) {
            out.add(map("mood_type", t, "counts", n[t], "proportion", all == 0 ? 0 : (float) n[t] / all));
        }
        return map("result", out);
    }

    /** The user's notifications: the seed's, copied on first use so their read state is the user's own. */
    private static List<Map<String, Object>> messages(Req r) {
        List<Map<String, Object>> mine = r.store.of(r.user(), "message");
        synchronized (mine) {
            if (mine.isEmpty()) {
                for (Map<String, Object> m : r.store.seedList("notifications")) {
                    Map<String, Object> copy = new LinkedHashMap<>(m);
                    // a recommendation's page is an H5 path of this server
                    if (m.get("recommendUrl") != null && !str(m.get("recommendUrl")).contains("://")) {
                        copy.put("recommendUrl", BackendServer.baseUrl() + m.get("recommendUrl"));
                    }
                    mine.add(copy);
                }
            }
        }
        return mine;
    }

    private static boolean isRead(Map<String, Object> m) {
        return Store.dbl(m.get("read")) > 0;
    }

    private static List<Map<String, Object>> allMoments(Req r) {
        synchronized (moments) {
            if (moments.isEmpty()) {
                for (Map<String, Object> m : r.store.seedList("moments")) {
                    moments.add(new LinkedHashMap<>(m));
                }
            }
            return new ArrayList<>(moments);
        }
    }

    /** Posts with their like and favourite counts, and whether this user liked or saved each. */
    private static List<Map<String, Object>> momentsView(Req r, List<Map<String, Object>> in) {
        Map<String, Object> u = r.optUser();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : in) {
            Map<String, Object> v = new LinkedHashMap<>(m);
            String id = str(m.get("momentId"));
            int likes = 0, favs = 0;
            for (Map<String, Object> other : r.store.users.values()) {
                likes += r.store.find(r.store.of(other, "likeMoment"), "itemId", id) != null ? 1 : 0;
                favs += r.store.find(r.store.of(other, "favoriteMoment"), "itemId", id) != null ? 1 : 0;
            }
            v.put("likeNum", likes);
            v.put("favoriteNum", favs);
            v.putIfAbsent("commentNum", 0);
            v.put("isLike", u != null && r.store.find(r.store.of(u, "likeMoment"), "itemId", id) != null);
            v.put("isFavorite", u != null && r.store.find(r.store.of(u, "favoriteMoment"), "itemId", id) != null);
            out.add(v);
        }
        return out;
    }
}
