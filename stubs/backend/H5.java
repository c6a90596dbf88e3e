// Stand-in for the app's backend API: the H5 pages the browser screens open, plain HTML that calls the app's JS bridge.
package backend;

import backend.BackendServer.Raw;
import backend.BackendServer.Req;

import java.util.Map;

final class H5 {

    private H5() {
    }

    /**
     * One page for any H5 path: its title is the path; a goods, enterprise record or order id in the query shows that record
     * from the store, and an article id does on the market article pages (h5/market/detail) only; the buttons call the
     * bridge objects the browser screens register (h5_Android, HyBirdAndroid).
     */
    static Raw page(Req r) {
        StringBuilder body = new StringBuilder();
        String id = r.str("id", "goodsId", "articleId", "orderNo", "orderId", "quotesCode", "momentId");
        Map<String, Object> goods = r.store.goods(id);
        Map<String, Object> article = r.path.startsWith("h5/market/detail")
                ? r.store.find(r.store.seedList("articles"), "articleId", id) : null;
        if (goods != null) {
            body.append("<h2>").append(esc(goods.get("name"))).append("</h2><p>").append(esc(Store.price(goods)))
                    .append(" 元/").append(esc(goods.get("unit"))).append("</p>");
        } else if (article != null) {
            body.append("<h2>").append(esc(article.get("title"))).append("</h2><p>").append(esc(article.get("content"))).append("</p>");
        } else if (r.path.startsWith("h5/certification/status") && enterprise(r, id) != null) {
            Map<String, Object> e = enterprise(r, id);
            String status = Store.str(e.get("auditStatus"));
            body.append("<h2>").append(esc(e.get("name"))).append("</h2><p>统一社会信用代码：").append(esc(e.get("creditCode")))
                    .append("</p><p>").append("1".equals(status) ? "审核成功" : "-1".equals(status) ? "审核失败" : "待审核")
                    .append("</p><p>申请日期：").append(esc(e.get("createTime"))).append("</p>");
        } else if (r.path.contains("pay")) {
            body.append("<h2>订单支付</h2><p>订单 ").append(esc(id)).append("：支付服务不可用，订单仍为待付款。</p>")
                    .append("<button onclick=\"call('closePaymentWeb','0')\">返回</button>");
        } else {
            body.append("<h2>").append(esc(r.path)).append("</h2>");
        }
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(r.path) + "</title>"
                + "<script>function bridge(){return window.h5_Android||window.HyBirdAndroid||null;}"
                + "function call(m,a){var b=bridge();if(b&&b[m]){return a===undefined?b[m]():b[m](a);}}"
                + "window.onload=function(){var u=call('getUserInfo');document.getElementById('user').textContent=u?'已登录':'未登录';"
                + "call('appCanRefresh',1);};</script></head><body>"
                + body
                + "<p id=\"user\"></p>"
                + "<button onclick=\"call('appIndex')\">首页</button> "
                + "<button onclick=\"call('toConsultation')\">咨询</button> "
                + "<button onclick=\"call('closeWeb','1')\">关闭</button>"
                + "</body></html>";
        return Raw.html(page);
    }

    /** The enterprise record of this id, among every user's records. */
    private static Map<String, Object> enterprise(Req r, String id) {
        for (Map<String, Object> u : r.store.users.values()) {
            Map<String, Object> e = r.store.find(r.store.of(u, "enterprise"), "id", id);
            if (e != null) {
                return e;
            }
        }
        return null;
    }

    private static String esc(Object o) {
        return String.valueOf(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
