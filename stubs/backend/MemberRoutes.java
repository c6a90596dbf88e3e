// Stand-in for the app's backend API: members (login, SMS codes and the slide puzzle, register, passwords, tokens, user info, addresses, enterprises, update check).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import static backend.Store.map;
import static backend.Store.str;

final class MemberRoutes {

    private static final String[] PHONE = {"mobile", "loginAccount", "phone", "telPhone", "account"};
    private static final String[] CODE = {"smsCode", "code", "verifyCode", "mobileCode", "bindVerifyCode", "validateCode", "smsVerifyCode"};
    private static final String[] PASSWORD = {"loginPassword", "password", "newPassword", "pwd", "passWord"};
    /** User fields the client may change through saveOrUpdate. */
    private static final String[] EDITABLE = {"nickname", "realname", "avatarPath", "sex", "birthday", "signature",
            "identity", "identityName", "interests", "interestNames", "vipUserLiveAddressDTO"};

    /** Slide puzzles handed out and not yet tried: id to the gap's left edge in the background's pixels. */
    private static final Map<String, Integer> puzzles = new ConcurrentHashMap<>();
    /** Phones whose SMS code was checked by a check step, for the step that follows it. */
    private static final Set<String> verified = ConcurrentHashMap.newKeySet();

    private MemberRoutes() {
    }

    static void register(BackendServer s) {
        // --- log in, tokens, log out
        s.on("POST bds-member/security/app/v1/weblogin", r -> {
            Map<String, Object> u = r.store.users.get(String.valueOf(r.str(PHONE)));
            if (u == null || !samePassword(r.str(PASSWORD), str(u.get("password")))) {
                throw new Fail(-1, "账号或密码错误");
            }
            return r.store.issueTokens(u);
        });
        s.on("POST bds-member/security/app/smsLogin", MemberRoutes::smsLogin);
        s.on("POST bds-member/security/app/optimize/verifySmsForSmsLogin", r -> {
            String phone = r.str(PHONE);
            if (!r.store.checkSmsCode(phone, r.str(CODE))) {
                throw new Fail(-1, "验证码错误或已失效");
            }
            Map<String, Object> u = r.store.users.get(phone);
            if (u == null) {
                verified.add(phone);
                throw new Fail(-3, "该手机号未注册");
            }
            return r.store.issueTokens(u);
        });
        s.on("POST bds-member/security/app/refreshToken", r -> {
            String phone = r.store.refreshTokens.remove(String.valueOf(r.str("refreshToken")));
            if (phone == null || !r.store.users.containsKey(phone)) {
                throw new Fail(-1, "登录已失效，请重新登录", "UAC0002");
            }
            return r.store.issueTokens(r.store.users.get(phone));
        });
        s.on("GET uac/v2/authens/checkAccessToken", r -> Raw.json(r.store.userByToken(r.str("accessToken")) != null));
        BackendServer.Route logout = r -> {
            String token = r.header("accessToken");
            if (token != null) {
                r.store.tokens.remove(token);
            }
            return null;
        };
        s.on("POST uac/user/signout", logout);
        s.on("POST bds-member/security/app/fakeLoginOff", logout);
        // one-tap and WeChat/Alipay sign-in go through services that cannot be had here: answered as unreachable
        BackendServer.Route third = r -> {
            throw new Fail(-1, "第三方登录服务不可用");
        };
        for (String p : new String[]{"POST bds-member/app/third/loginByPhoneNumberAuth", "POST bds-member/app/third/login",
                "GET bds-member/app/third/wechatUserInfo/{code}", "GET bds-member/app/third/alipayUserInfo/{code}",
                "GET uac/app/third/alipayUserInfo/{code}", "POST uac/app/third/wechatUserInfo/getWxAccessToken",
                "POST uac/app/third/wechatUserInfo/getWxUserInfoByToken"}) {
            s.on(p, third);
        }

        // --- SMS codes and the slide-puzzle captcha
        BackendServer.Route send = r -> {
            String phone = r.str(PHONE);
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new Fail(-1, "请输入正确的手机号");
            }
            r.store.newSmsCode(phone);
            String grant = r.store.newToken();
            r.store.grantCodes.put(phone, grant);
            return map("grantCode", grant, "mobile", phone);
        };
        for (String p : new String[]{"GET bds-member/security/app/optimize/sendSmsForSmsLogin",
                "POST bds-member/security/app/optimize/sendSmsForSmsLoginV2", "GET bds-member/security/app/sendMobileCodeForRegister",
                "GET bds-member/security/app/optimize/sendSmsForThirdLogin", "GET bds-member/security/app/optimize/sendSmsForResetPassword",
                "POST bds-member/security/app/exSendSMSForResetPassword", "POST bds-member/security/app/validateAndSendSMSForRegister",
                "POST mos/api/user/send-reg-code", "POST bds-member/security/app/smsSignOnGrant", "POST uac/euauthen/smsSignOnGrant"}) {
            s.on(p, r -> {
                boolean known = r.store.users.containsKey(String.valueOf(r.str(PHONE)));
                if (p.endsWith("sendMobileCodeForRegister") && known) {
                    throw new Fail(-2, "该手机号已注册");
                }
                if (p.endsWith("sendSmsForResetPassword") && !known) {
                    throw new Fail(-3, "该手机号未注册");
                }
                if (p.endsWith("sendSmsForSmsLoginV2")) {
                    checkPuzzle(r);
                }
                Object grant = send.handle(r);
                return p.endsWith("ForRegister") || p.endsWith("ResetPassword") || p.endsWith("send-reg-code")
                        ? ((Map<?, ?>) grant).get("grantCode") : grant;
            });
        }
        s.on("POST uac/captcha/gen", r -> newPuzzle(r.store.newToken()));
        s.on("POST uac/captcha/verifyAndSendSMS", r -> {
            Object sent = send.handle(r);
            return Raw.json(map("success", true, "repCode", "0000", "repMsg", "success", "body", sent));
        });
        s.on("POST uac/code/getValidateCode", r -> map("codeId", r.store.newToken(), "codeImage", ""));
        s.on("GET bds-member/security/app/optimize/checkMobileUserExists", r -> r.store.users.containsKey(String.valueOf(r.str(PHONE))));
        BackendServer.Route check = r -> {
            String phone = r.str(PHONE);
            if (!r.store.checkSmsCode(phone, r.str(CODE))) {
                throw new Fail(-1, "验证码错误或已失效");
            }
            verified.add(phone);
            return null;
        };
        s.on("POST bds-member/security/app/checkMobileCode", check);
        s.on("POST bds-member/security/app/optimize/verifySmsForResetPassword", check);
        s.on("POST bds-member/security/app/validateSMSToRegister", check);

        // --- register, passwords
        BackendServer.Route register = r -> {
            String phone = r.str(PHONE);
            codeOrVerified(r, phone);
            if (r.store.users.containsKey(phone)) {
                throw new Fail(-1, "该手机号已注册");
            }
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("enduserId", r.store.newId());
            u.put("mobile", phone);
            u.put("nickname", "用户" + phone.substring(phone.length() - 4));
            u.put("password", plain(r.str(PASSWORD)));
            u.put("points", 0);
            u.put("newSystem", false);
            r.store.users.put(phone, u);
            return r.store.issueTokens(u);
        };
        s.on("POST bds-member/security/app/registerByMobileCode", register);
        BackendServer.Route reset = r -> {
            String phone = r.str(PHONE);
            Map<String, Object> u = r.store.users.get(String.valueOf(phone));
            if (u == null) {
                throw new Fail(-3, "该手机号未注册");
            }
            codeOrVerified(r, phone);
            String pwd = r.str(PASSWORD);
            if (pwd == null) {
                throw new Fail(-1, "请输入密码");
            }
            u.put("password", plain(pwd));
            return null;
        };
        s.on("POST bds-member/security/app/optimize/confirmForResetPassword", reset);
        s.on("POST bds-member/security/app/exValidateSMSToResetPassword", reset);
        s.on("POST bds-member/security/app/optimize/verifySmsForThirdLogin", r -> {
            throw new Fail(-1, "第三方登录服务不可用");
        });
        s.on("POST bds-member/security/app/optimize/setPasswordForThirdLogin", r -> {
            throw new Fail(-1, "第三方登录服务不可用");
        });
        s.on("GET bds-member/security/app/userRegisterTags", r -> r.store.seedList("registerTags"));
        s.on("POST bds-member/security/app/saveUserTags", r -> {
            Map<String, Object> u = r.user();
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            if (r.body.get("tagIds") instanceof List) {
                for (Object id : (List<?>) r.body.get("tagIds")) {
                    Map<String, Object> tag = r.store.find(r.store.seedList("registerTags"), "id", str(id));
                    ids.add(str(id));
                    names.add(tag == null ? str(id) : str(tag.get("tagName")));
                }
            }
            u.put("interests", ids);
            u.put("interestNames", names);
            return null;
        });

        // --- user info
        BackendServer.Route center = r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> out = new LinkedHashMap<>(u);
            out.remove("password");
            out.put("points", points(r, u));
            return out;
        };
        s.on("POST bds-member/vipusercustomer/app/vipUserCenter", center);
        s.on("POST b2bmember/vipusercustomer/app/vipUserCenter", center);
        s.on("POST bds-member/vipusercustomer/app/saveOrUpdate", r -> {
            Map<String, Object> u = r.user();
            for (String f : EDITABLE) {
                if (r.body.containsKey(f)) {
                    u.put(f, r.body.get(f));
                }
            }
            // the app sends sex as text ("null" when there is none); the profile reads it as a number
            if (r.body.containsKey("sex")) {
                String sex = str(u.remove("sex"));
                if (sex != null && sex.matches("\\d+")) {
                    u.put("sex", Integer.valueOf(sex));
                }
            }
            // the app sends the dictionary's codes, or the register screen's tag ids; the profile shows their names
            Map<String, Object> dict = cast(r.store.seed.get("dict"));
            if (r.body.containsKey("identity")) {
                Map<String, Object> d = r.store.find(Store.list(dict, "IDENTITY_TYPE"), "value", str(r.body.get("identity")));
                u.put("identityName", d == null ? str(r.body.get("identity")) : str(d.get("name")));
            }
            if (r.body.get("interests") instanceof List) {
                List<String> names = new ArrayList<>();
                for (Object code : (List<?>) r.body.get("interests")) {
                    Map<String, Object> d = r.store.find(Store.list(dict, "INTEREST_TYPE"), "value", str(code));
                    Map<String, Object> tag = r.store.find(r.store.seedList("registerTags"), "id", str(code));
                    names.add(d != null ? str(d.get("name")) : tag != null ? str(tag.get("tagName")) : str(code));
                }
                u.put("interestNames", names);
            }
            return center.handle(r);
        });
        s.on("GET bds-member/vipusercustomer/app/statistics", TradeRoutes::statistics);
        s.on("PUT bds-member/vipusercustomer/app/switchEnterprise", r -> {
            Map<String, Object> u = r.user();
            String id = r.str("enterpriseRecordId", "id", "currentBindingOrgId", "orgId");
            Map<String, Object> e = r.store.find(r.store.of(u, "enterprise"), "enterpriseRecordId", id);
            if (e == null) {
                throw new Fail(-1, "企业不存在");
            }
            u.put("currentBindingOrgId", e.get("enterpriseRecordId"));
            u.put("enterpriseRecordId", e.get("enterpriseRecordId"));
            u.put("currentBindingOrgName", e.get("name"));
            u.put("orgCode", e.get("sourceOrgCode"));
            return str(e.get("enterpriseRecordId"));
        });

        // --- addresses
        s.on("GET bds-order/app/userDeliveryAddress/pageList", r -> r.page(r.store.of(r.user(), "address")));
        s.on("GET bds-order/app/userDeliveryAddress/findById", r -> address(r, r.str("id")));
        s.on("GET bds-order/app/userDeliveryAddress/default", r -> {
            List<Map<String, Object>> all = r.store.of(r.user(), "address");
            Map<String, Object> d = r.store.find(all, "defaultFlag", "1");
            return d != null ? d : all.isEmpty() ? null : all.get(0);
        });
        s.on("POST bds-order/app/userDeliveryAddress/save", r -> {
            Map<String, Object> a = new LinkedHashMap<>(r.body);
            a.put("userDeliveryAddressId", r.store.newId());
            r.store.of(r.user(), "address").add(a);
            return saveAddress(r, a);
        });
        s.on("PUT bds-order/app/userDeliveryAddress/update", r -> {
            Map<String, Object> a = address(r, r.str("userDeliveryAddressId", "id"));
            a.putAll(r.body);
            return saveAddress(r, a);
        });
        s.on("DELETE bds-order/app/userDeliveryAddress/delete", r -> {
            r.store.of(r.user(), "address").remove(address(r, r.str("id")));
            return null;
        });
        s.on("GET bds-infomation/app/autoRecognition/parserAddress", r -> parseAddress(r, String.valueOf(r.str("address"))));
        s.on("GET commondata/position/queryProvinceList", r -> r.page(r.store.seedList("provinces")));

        // --- enterprises
        s.on("POST bds-member/enterprisevisa/app/save", r -> {
            Map<String, Object> u = r.user();
            if (r.str("name") == null || r.str("creditCode") == null) {
                throw new Fail(-1, "请填写企业名称和统一社会信用代码");
            }
            Map<String, Object> e = new LinkedHashMap<>(r.body);
            String id = r.store.newId();
            e.put("id", id);
            e.put("enterpriseRecordId", id);
            e.put("sourceOrgCode", "ORG" + id);
            e.put("auditStatus", 1);
            e.put("visaType", 1);
            e.put("createTime", Store.now());
            // Kept until the legal person's phone confirms it with the code sent now.
            u.put("pendingEnterprise", e);
            r.store.newSmsCode(r.str("legalTelephone"));
            return null;
        });
        s.on("GET b2bmember/enterprisevisa/app/smsVerification", r -> {
            Map<String, Object> u = r.user();
            Map<String, Object> e = cast(u.get("pendingEnterprise"));
            if (e == null || !r.store.checkSmsCode(str(e.get("legalTelephone")), r.str("smsCode"))) {
                throw new Fail(-1, "验证码错误或已失效");
            }
            u.remove("pendingEnterprise");
            r.store.of(u, "enterprise").add(e);
            u.put("enterpriseVisaStatus", 1);
            return null;
        });
        s.on("POST bds-member/enterprisevisa/app/pageList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            String status = r.str("auditStatus");
            for (Map<String, Object> e : r.store.of(r.user(), "enterprise")) {
                if (status == null || status.equals(str(e.get("auditStatus")))) {
                    out.add(e);
                }
            }
            return r.page(out);
        });
        s.on("GET bds-member/enterprisevisa/app/findById/{id}", r -> {
            Map<String, Object> e = r.store.find(r.store.of(r.user(), "enterprise"), "id", r.var(0));
            if (e == null) {
                throw new Fail(-1, "企业不存在");
            }
            return e;
        });
        s.on("GET bds-member/enterprisevisa/app/findListByGoodsId/{goodsId}", r -> r.store.of(r.user(), "enterprise"));
        s.on("GET bds-member/enterprisevisa/app/getInvitateList", r -> new ArrayList<>());
        // the customer code of an enterprise record (the app's current one after a switch), as plain JSON
        s.on("GET plmz-osp-mdc/customer/{id}", r -> {
            Map<String, Object> e = r.store.find(r.store.of(r.user(), "enterprise"), "enterpriseRecordId", r.var(0));
            if (e == null) {
                throw new Fail(-1, "企业不存在");
            }
            return Raw.json(map("customerCode", e.get("sourceOrgCode"), "customerName", e.get("name"), "success", true));
        });

        // --- versions
        s.on("POST commondata/app/version/new", r -> {
            Map<String, Object> v = r.store.seed.get("appVersion") instanceof Map ? cast(r.store.seed.get("appVersion")) : map();
            if (Store.dbl(v.get("versionValue")) <= Store.dbl(r.str("versionValue"))) {
                return null;
            }
            Map<String, Object> out = new LinkedHashMap<>(v);
            out.put("upgradeUrl", BackendServer.baseUrl() + "download/app-update.apk");
            return out;
        });
        s.on("POST bds-member/upgrade/app/upgrade", r -> {
            Map<String, Object> v = cast(r.store.seed.get("appVersion"));
            if (v == null || Store.dbl(v.get("versionValue")) <= Store.dbl(r.str("versionValue"))) {
                return null;
            }
            return map("sysVersion", v.get("version"), "upgradeMode", v.get("upgradeType"),
                    "downUrl", BackendServer.baseUrl() + "download/app-update.apk", "upgradeDescription", v.get("upgradeLog"));
        });
        s.on("GET download/{file}", r -> new Raw("update package " + r.var(0) + " from the backend stand-in\n",
                "application/octet-stream"));
    }

    /** A slide puzzle: a background with a dark gap and a full-height strip holding the piece at the gap's height. */
    private static Raw newPuzzle(String id) throws java.io.IOException {
        int w = 310, h = 155, piece = 47;
        java.util.Random random = new java.util.Random();
        int gx = piece + 10 + random.nextInt(w - 2 * piece - 20);
        int gy = 10 + random.nextInt(h - piece - 20);
        puzzles.put(id, gx);
        java.awt.image.BufferedImage bg = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = bg.createGraphics();
        g.setColor(new java.awt.Color(0x9EC9E8));
        g.fillRect(0, 0, w, h);
        g.setColor(new java.awt.Color(0x2B4A66));
        g.fillRect(gx, gy, piece, piece);
        g.dispose();
        java.awt.image.BufferedImage strip = new java.awt.image.BufferedImage(piece, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        g = strip.createGraphics();
        g.setColor(new java.awt.Color(0xF5A623));
        g.fillRect(0, gy, piece, piece);
        g.dispose();
        return Raw.json(map("id", id, "success", true, "repCode", "0000", "backgroundImage", png(bg), "templateImage", png(strip)));
    }

    private static String png(java.awt.image.BufferedImage image) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** The puzzle of this id (used once) was solved: the drag ended with the piece on the gap, within 5 pixels. */
    private static void checkPuzzle(Req r) {
        Integer gap = puzzles.remove(String.valueOf(r.str("id")));
        Map<String, Object> track = cast(r.body.get("track"));
        Object points = track == null ? null : track.get("trackList");
        double x = -100;
        if (points instanceof List) {
            for (Object point : (List<?>) points) {
                Map<String, Object> p = cast(point);
                if (p != null && "up".equals(p.get("type"))) {
                    x = Store.dbl(p.get("x"));
                }
            }
        }
        if (gap == null || Math.abs(x - gap) > 5) {
            throw new Fail(-1, "验证失败，请重试");
        }
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : null;
    }

    private static Object smsLogin(Req r) {
        String phone = r.str(PHONE);
        String grant = r.str("grantCode");
        if (grant != null && !grant.equals(r.store.grantCodes.get(phone))) {
            throw new Fail(-1, "授权码无效，请重新获取验证码");
        }
        if (!r.store.checkSmsCode(phone, r.str(CODE))) {
            throw new Fail(-1, "验证码错误或已失效");
        }
        Map<String, Object> u = r.store.users.get(String.valueOf(phone));
        if (u == null) {
            verified.add(phone);
            throw new Fail(-3, "该手机号未注册");
        }
        return r.store.issueTokens(u);
    }

    /** The request carries the phone's current SMS code, or a check step just passed for it. */
    private static void codeOrVerified(Req r, String phone) {
        if (phone == null) {
            throw new Fail(-1, "请输入手机号");
        }
        if (!verified.remove(phone) && !r.store.checkSmsCode(phone, r.str(CODE))) {
            throw new Fail(-1, "验证码错误或已失效");
        }
    }

    /** The password as typed: the app sends it Base64-encoded on some screens. */
    static String plain(String s) {
        if (s == null) {
            return null;
        }
        String t = s.trim();
        try {
            String d = new String(Base64.getMimeDecoder().decode(t), StandardCharsets.UTF_8);
            if (!d.isEmpty() && d.matches("[\\x21-\\x7e]+")
                    && Base64.getEncoder().encodeToString(d.getBytes(StandardCharsets.UTF_8)).equals(t)) {
                return d;
            }
        } catch (IllegalArgumentException notBase64) {
            // typed as it is
        }
        return t;
    }

    static boolean samePassword(String given, String stored) {
        return given != null && stored != null && (given.equals(stored) || stored.equals(plain(given)));
    }

    static int points(Req r, Map<String, Object> u) {
        int sum = (int) Store.dbl(u.get("points"));
        for (Map<String, Object> f : r.store.of(u, "pointFlow")) {
            sum += (int) Store.dbl(f.get("amount"));
        }
        return sum;
    }

    private static Map<String, Object> address(Req r, String id) {
        Map<String, Object> a = r.store.find(r.store.of(r.user(), "address"), "userDeliveryAddressId", id);
        if (a == null) {
            throw new Fail(-1, "地址不存在");
        }
        return a;
    }

    private static Map<String, Object> saveAddress(Req r, Map<String, Object> a) {
        if (a.get("realName") == null || a.get("telPhone") == null) {
            throw new Fail(-1, "请填写收货人和电话");
        }
        a.put("fullAddress", join(a.get("province"), a.get("city"), a.get("area"), a.get("address")));
        List<Map<String, Object>> all = r.store.of(r.user(), "address");
        boolean isDefault = "1".equals(str(a.get("defaultFlag"))) || all.size() == 1;
        synchronized (all) {
            for (Map<String, Object> other : all) {
                if (isDefault) {
                    other.put("defaultFlag", other == a ? 1 : 0);
                }
            }
        }
        a.putIfAbsent("defaultFlag", 0);
        return a;
    }

    private static String join(Object... parts) {
        StringBuilder b = new StringBuilder();
        for (Object p : parts) {
            if (p != null) {
                b.append(p);
            }
        }
        return b.toString();
    }

    /** Finds the province, city and area names of the seed's area list inside the text; the rest is the street. */
    private static Map<String, Object> parseAddress(Req r, String text) {
        Map<String, Object> out = new LinkedHashMap<>();
        String rest = text;
        for (Map<String, Object> p : r.store.seedList("provinces")) {
            String pn = str(p.get("provinceName"));
            if (pn == null || !rest.contains(pn)) {
                continue;
            }
            out.put("province", pn);
            out.put("provinceCode", p.get("provinceCode"));
            rest = rest.replace(pn, "");
            for (Map<String, Object> c : Store.list(p, "cites")) {
                String cn = str(c.get("cityName"));
                if (cn != null && rest.contains(cn)) {
                    out.put("city", cn);
                    out.put("cityCode", c.get("cityCode"));
                    rest = rest.replace(cn, "");
                    for (Map<String, Object> a : Store.list(c, "countries")) {
                        String an = str(a.get("countryName"));
                        if (an != null && rest.contains(an)) {
                            out.put("area", an);
                            out.put("areaCode", a.get("countryCode"));
                            rest = rest.replace(an, "");
                        }
                    }
                }
            }
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("1\\d{10}").matcher(rest);
        if (m.find()) {
            out.put("telPhone", m.group());
            out.put("phone", m.group());
            rest = rest.replace(m.group(), "");
        }
        out.put("address", rest.trim());
        out.put("detail", rest.trim());
        return out;
    }
}
