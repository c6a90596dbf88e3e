// Stand-in for the app's backend API: a plain localhost HTTP server (JDK com.sun.net.httpserver) answering the app's endpoints from an in-memory store.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Start: {@code BackendServer.start(port)} (port 0 picks a free one), or run {@link #main} with the port
 * as argument or system property {@code etamine.api.port} (default 8089). Every path is answered from the
 * host root, so base URLs with or without a trailing path segment both reach it.
 */
public class BackendServer {

    /** The setting the app's Api class reads for its base URL. */
    public static final String API_PROPERTY = "etamine.api";
    public static final int DEFAULT_PORT = 8089;

    static final Gson GSON = new GsonBuilder().serializeNulls()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static BackendServer running;
    /** Requests being answered now, over every server. */
    private static final AtomicInteger answering = new AtomicInteger();

    /** A route: computes the answer's data from the request (wrapped in the envelope unless it is a {@link Raw}). */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** An answer sent as it is, without the envelope. */
    public static class Raw {
        final Object value;
        final String contentType;

        Raw(Object value, String contentType) {
            this.value = value;
            this.contentType = contentType;
        }

        static Raw json(Object value) {
            return new Raw(value, "application/json; charset=utf-8");
        }

        static Raw html(String page) {
            return new Raw(page, "text/html; charset=utf-8");
        }
    }

    /** A refused request: answered with success false, the numeric code and the message. */
    public static class Fail extends RuntimeException {
        final int code;
        final String infoCode;

        Fail(int code, String msg) {
            this(code, msg, String.valueOf(code));
        }

        Fail(int code, String msg, String infoCode) {
            super(msg);
            this.code = code;
            this.infoCode = infoCode;
        }
    }

    final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Route> templates = new LinkedHashMap<>();
    final List<String> unhandled = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(int port) throws IOException {
        store = Store.load();
        MemberRoutes.register(this);
        GoodsRoutes.register(this);
        TradeRoutes.register(this);
        InfoRoutes.register(this);
        FinanceRoutes.register(this);
        ImRoutes.register(this);
        DeliveryRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::serve);
        server.start();
    }

    public static synchronized BackendServer start(int port) {
        if (running != null) {
            return running;
        }
        try {
            running = new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not listen on port " + port, e);
        }
        System.setProperty(API_PROPERTY, baseUrl());
        return running;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            server.stop(0);
            if (running == this) {
                running = null;
            }
        }
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:8089/ (the default when none runs). */
    public static String baseUrl() {
        BackendServer s = running;
        int port = s == null ? DEFAULT_PORT : s.server.getAddress().getPort();
        return "http://127.0.0.1:" + port + "/";
    }

    /** The last SMS code issued to this phone (what the user would read on the phone), or null. */
    public static String lastSmsCode(String phone) {
        BackendServer s = running;
        return s == null ? null : s.store.smsCodes.get(phone);
    }

    /** Paths asked for that no route answers (answered with an empty success). */
    public static List<String> unhandledPaths() {
        BackendServer s = running;
        return s == null ? Collections.<String>emptyList() : new ArrayList<>(s.unhandled);
    }

    /** "METHOD path page" of the next page request to refuse, set by a test; null when none. */
    private static String refusedPage;

    /** Refuses the next request of this route ("METHOD path") for this page once, as a server failing that page. */
    public static synchronized void refusePageOnce(String route, int page) {
        refusedPage = route + " " + page;
    }

    private static synchronized boolean refusedNow(Req r) {
        boolean refused = (r.method + " " + r.path + " " + r.num(1, "pageNum", "pageNo", "pageNumber", "pageNO", "page"))
                .equals(refusedPage);
        if (refused) {
            refusedPage = null;
        }
        return refused;
    }

    /** Whether no request is being answered right now. */
    public static boolean quiet() {
        return answering.get() == 0;
    }

    /** Analytics events the app posted to topics/endpoint_log, oldest first. */
    public static List<Object> analyticsEvents() {
        return new ArrayList<>(InfoRoutes.analytics);
    }

    /** Takes a goods off sale (true) or puts it back on sale (false): its cart lines are then listed as invalid. */
    public static void setOffSale(String goodsId, boolean offSale) {
        if (offSale) {
            running.store.offSale.add(goodsId);
        } else {
            running.store.offSale.remove(goodsId);
        }
    }

    /** With true, analytics posts are answered only once this is called again with false, as by a slow endpoint. */
    public static void holdAnalytics(boolean hold) {
        if (hold) {
            InfoRoutes.analyticsHold = new CountDownLatch(1);
        } else {
            InfoRoutes.analyticsHold.countDown();
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger(API_PROPERTY + ".port", DEFAULT_PORT);
        start(port);
        System.out.println("backend stand-in listening on " + baseUrl());
        Thread.currentThread().join();
    }

    /** Registers a route under "METHOD path"; a path segment in braces matches any one segment. */
    void on(String key, Route route) {
        if (key.contains("{")) {
            templates.put(key.replaceAll("\\{[^/]+}", "*"), route);
        } else {
            routes.put(key, route);
        }
    }

    private Route find(String method, String path, Req r) {
        Route route = routes.get(method + " " + path);
        if (route != null) {
            return route;
        }
        String[] parts = (method + " " + path).split("/");
        for (Map.Entry<String, Route> e : templates.entrySet()) {
            String[] t = e.getKey().split("/");
            if (t.length != parts.length) {
                continue;
            }
            boolean match = true;
            List<String> vars = new ArrayList<>();
            for (int i = 0; i < t.length && match; i++) {
                if (t[i].equals("*")) {
                    vars.add(parts[i]);
                } else {
                    match = t[i].equals(parts[i]);
                }
            }
            if (match) {
                r.pathVars = vars;
                return e.getValue();
            }
        }
        return null;
    }

    private void serve(HttpExchange ex) throws IOException {
        answering.incrementAndGet();
        try {
            answer(ex);
        } finally {
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        Object answer;
        Req r = null;
        try {
            r = Req.of(ex, store);
            Route route = find(r.method, r.path, r);
            if (refusedNow(r)) {
                throw new Fail(500, "服务繁忙，请稍后重试");
            }
            if (route != null) {
                answer = route.handle(r);
            } else {
                answer = Fallback.answer(this, r);
            }
        } catch (Fail f) {
            answer = Raw.json(failure(f));
        } catch (Exception e) {
            e.printStackTrace();
            answer = Raw.json(failure(new Fail(500, "服务异常: " + e)));
        }
        Raw raw = answer instanceof Raw ? (Raw) answer : Raw.json(envelope(answer));
        byte[] bytes = raw.value instanceof byte[] ? (byte[]) raw.value : (raw.value instanceof String
                && !raw.contentType.contains("json") ? (String) raw.value : GSON.toJson(raw.value)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The envelope every bean of the app reads: success, code, msg, body (also as result) and responseInfo. */
    static Map<String, Object> envelope(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("successful", true);
        m.put("code", 0);
        m.put("msg", "操作成功");
        m.put("body", data);
        m.put("result", data);
        m.put("responseInfo", info("0", "操作成功"));
        return m;
    }

    static Map<String, Object> failure(Fail f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("successful", false);
        m.put("code", f.code);
        m.put("msg", f.getMessage());
        m.put("errorCode", f.code == -3); // -3: the phone has no account
        m.put("body", null);
        m.put("result", null);
        m.put("responseInfo", info(f.infoCode, f.getMessage()));
        return m;
    }

    private static Map<String, Object> info(String code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        m.put("tips", msg);
        m.put("debugInfo", msg);
        return m;
    }

    /** One request: method, path (no leading slash), query, parsed JSON or form body, headers, path variables. */
    public static class Req {
        String method;
        String path;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, Object> body = new LinkedHashMap<>();
        Object rawBody;
        byte[] bytes = new byte[0];
        Map<String, String> headers = new LinkedHashMap<>();
        List<String> pathVars = Collections.emptyList();
        Store store;

        @SuppressWarnings("unchecked")
        static Req of(HttpExchange ex, Store store) throws IOException {
            Req r = new Req();
            r.store = store;
            r.method = ex.getRequestMethod().toUpperCase();
            String p = ex.getRequestURI().getRawPath();
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            r.path = decode(p);
            int proxy = r.path.indexOf("apiproxy/");
            int personal = r.path.indexOf("/personal/");
            if (proxy >= 0) {
                r.path = r.path.substring(proxy + "apiproxy/".length());
            } else if (personal >= 0) {
                r.path = r.path.substring(personal + "/personal/".length());
            }
            parseForm(ex.getRequestURI().getRawQuery(), r.query);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    r.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                }
            }
            r.bytes = read(ex.getRequestBody());
            String text = new String(r.bytes, StandardCharsets.UTF_8);
            String type = r.headers.getOrDefault("content-type", "");
            if (!text.trim().isEmpty()) {
                if (type.contains("multipart/")) {
                    r.rawBody = text;
                } else if (type.contains("x-www-form-urlencoded")) {
                    Map<String, String> form = new LinkedHashMap<>();
                    parseForm(text, form);
                    r.body.putAll(form);
                } else {
                    try {
                        r.rawBody = GSON.fromJson(text, Object.class);
                        if (r.rawBody instanceof Map) {
                            r.body = (Map<String, Object>) r.rawBody;
                        }
                    } catch (RuntimeException notJson) {
                        r.rawBody = text;
                    }
                }
            }
            return r;
        }

        private static byte[] read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        private static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                into.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }

        /** The first non-empty value among these names, from the query, then the body. */
        String str(String... names) {
            for (String n : names) {
                String q = query.get(n);
                if (q != null && !q.isEmpty()) {
                    return q;
                }
                Object b = body.get(n);
                if (b != null && !String.valueOf(b).isEmpty()) {
                    return b instanceof Double && ((Double) b) == Math.rint((Double) b)
                            ? String.valueOf(((Double) b).longValue()) : String.valueOf(b);
                }
            }
            return null;
        }

        int num(int dflt, String... names) {
            String s = str(names);
            if (s == null) {
                return dflt;
            }
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        String var(int i) {
            return pathVars.size() > i ? pathVars.get(i) : null;
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The signed-in user this request's token belongs to; refused as an expired login otherwise. */
        Map<String, Object> user() {
            Map<String, Object> u = optUser();
            if (u == null) {
                throw new Fail(401, "登录已失效，请重新登录", "UAC0003");
            }
            return u;
        }

        Map<String, Object> optUser() {
            String token = header("accessToken");
            if (token == null || token.isEmpty()) {
                token = header("Authorization");
            }
            return store.userByToken(token);
        }

        /** Page of a list as the list envelopes (YSBaseListResponse, BaseListResponse) carry it. */
        Map<String, Object> page(List<?> all) {
            int size = num(20, "pageSize", "limit");
            int no = num(1, "pageNum", "pageNo", "pageNumber", "pageNO", "page");
            if (size <= 0) {
                size = Math.max(all.size(), 1);
            }
            if (no <= 0) {
                no = 1;
            }
            int from = Math.min((no - 1) * size, all.size());
            int to = Math.min(from + size, all.size());
            return Store.page(new ArrayList<>(all.subList(from, to)), all.size(), no, size);
        }
    }
}
