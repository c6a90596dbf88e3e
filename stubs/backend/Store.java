// Stand-in for the app's backend API: the in-memory store, filled from seed.json (goods, categories, market, news, the test user).
package backend;

import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

final class Store {

    /** Where seed.json is looked for: this system property, stubs/backend/seed.json under the working directory, then the class path. */
    static final String SEED_PROPERTY = "etamine.api.seed";

    final Map<String, Object> seed;
    /** Registered users by phone. Each is a user-centre map (LibUserInfoBean fields) plus "password". */
    final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    /** Access token and refresh token to phone. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Last SMS code issued per phone, and grant codes handed out by the SMS-login send step. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> grantCodes = new ConcurrentHashMap<>();
    /** Per-user lists: "address", "cart", "rfq", "order", "enterprise", "like", "track", "moment", "pointFlow", "message", ... */
    private final Map<String, List<Map<String, Object>>> lists = new ConcurrentHashMap<>();
    /** Ids of goods taken off sale (none unless a test takes one off). */
    final Set<String> offSale = ConcurrentHashMap.newKeySet();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Random random = new Random();

    private Store(Map<String, Object> seed) {
        this.seed = seed;
        for (Map<String, Object> u : list(seed, "users")) {
            Map<String, Object> user = new LinkedHashMap<>(u);
            users.put(String.valueOf(user.get("mobile")), user);
        }
    }

    static Store load() {
        try {
            String path = System.getProperty(SEED_PROPERTY);
            File f = path != null ? new File(path) : new File("stubs/backend/seed.json");
            Reader in;
            if (f.isFile()) {
                in = Files.newBufferedReader(f.toPath(), StandardCharsets.UTF_8);
            } else {
                InputStream s = Store.class.getResourceAsStream("/backend/seed.json");
                if (s == null) {
                    s = Store.class.getResourceAsStream("seed.json");
                }
                if (s == null) {
                    throw new IllegalStateException("seed.json not found (working directory "
                            + new File(".").getAbsolutePath() + ", class path, -D" + SEED_PROPERTY + ")");
                }
                in = new InputStreamReader(s, StandardCharsets.UTF_8);
            }
            try (Reader r = in) {
                Map<String, Object> seed = BackendServer.GSON.fromJson(r, new TypeToken<Map<String, Object>>() {
                }.getType());
                return new Store(seed);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> from, String key) {
        Object v = from == null ? null : from.get(key);
        return v instanceof List ? (List<Map<String, Object>>) v : new ArrayList<>();
    }

    List<Map<String, Object>> seedList(String key) {
        return list(seed, key);
    }

    /** A user's own list of this kind, created empty on first use. */
    List<Map<String, Object>> of(Map<String, Object> user, String kind) {
        String key = user.get("enduserId") + "/" + kind;
        return lists.computeIfAbsent(key, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    String newSmsCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Checks and uses up the SMS code last issued to this phone. */
    boolean checkSmsCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return false;
        }
        smsCodes.remove(phone);
        return true;
    }

    Map<String, Object> userByToken(String token) {
        String phone = token == null ? null : tokens.get(token);
        return phone == null ? null : users.get(phone);
    }

    /** Signs the user in: a new access and refresh token with their lifetimes in seconds, returned as the token bean (PwdTokenBean). */
    Map<String, Object> issueTokens(Map<String, Object> user) {
        String phone = String.valueOf(user.get("mobile"));
        String access = newToken();
        String refresh = newToken();
        tokens.put(access, phone);
        refreshTokens.put(refresh, phone);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("userId", user.get("enduserId"));
        t.put("enduserId", user.get("enduserId"));
        t.put("accessToken", access);
        t.put("refreshToken", refresh);
        t.put("ciamToken", access);
        t.put("imToken", "im-" + user.get("enduserId"));
        t.put("accessTokenExpire", 2 * 3600L);
        t.put("refreshTokenExpire", 30 * 24 * 3600L);
        t.put("mobile", phone);
        t.put("nickname", user.get("nickname"));
        return t;
    }

    Map<String, Object> find(List<Map<String, Object>> in, String field, String value) {
        if (value == null) {
            return null;
        }
        synchronized (in) {
            for (Map<String, Object> m : in) {
                if (value.equals(str(m.get(field)))) {
                    return m;
                }
            }
        }
        return null;
    }

    Map<String, Object> goods(String id) {
        return find(seedList("goods"), "id", id);
    }

    static String str(Object o) {
        if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return o == null ? null : String.valueOf(o);
    }

    /** A goods' unit price as a plain number (the goods carry it as the app's price object: value, priceType, ...). */
    static String price(Map<String, Object> g) {
        Object p = g.get("price");
        return p instanceof Map ? str(((Map<?, ?>) p).get("value")) : str(p);
    }

    static double dbl(Object o) {
        try {
            return o == null ? 0 : Double.parseDouble(String.valueOf(o));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The paged list envelope: list and total (plus the paging fields either list bean may read). */
    static Map<String, Object> page(List<?> items, int total, int pageNum, int pageSize) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("list", items);
        m.put("records", items);
        m.put("total", total);
        m.put("pageNum", pageNum);
        m.put("pageSize", pageSize);
        int pages = pageSize <= 0 ? 0 : (total + pageSize - 1) / pageSize;
        m.put("pages", pages);
        m.put("hasNextPage", pageNum < pages);
        m.put("isLastPage", pageNum >= pages);
        return m;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(String.valueOf(kv[i]), kv[i + 1]);
        }
        return m;
    }
}
