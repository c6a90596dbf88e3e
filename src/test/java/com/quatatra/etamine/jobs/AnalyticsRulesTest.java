package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ToolSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.hybird.QBHyBird;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import backend.BackendServer;

/** The analytics rules: the events an H5 page reports through the bridge, by kind, with the page's own fields kept or filled in. */
@RunWith(AppTestRunner.class)
public class AnalyticsRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static QBHyBird bridge() {
        MarketDetailActivity page = open(MarketDetailActivity.class,
                new Intent(app(), MarketDetailActivity.class).putExtra("web_url", Api.GOOD_DETAIL_H5 + "G1003"));
        // The WebView is expected as the first child of the container.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.fl_webview_container)).getChildAt(0);
        // The shadow returns the object the screen added to its WebView under this name.
        return (QBHyBird) shadowOf(web).getJavascriptInterface("HyBirdAndroid");
    }

    /**
     * Builds the call's JSON by concatenation, inserting type and name unescaped, so neither may
     * contain a quote. current becomes pu, detail becomes en as "规则-" plus the kind, and params
     * becomes eo.
     */
    private static void track(QBHyBird bridge, String type, String name) {
        bridge.WKWebViewJavascriptBridge("hybird://oa/trackReport?{\"type\":\"" + type + "\",\"current\":\"H5Goods\","
                + "\"category\":\"c\",\"name\":\"" + name + "\",\"detail\":\"规则-" + type + "\",\"params\":{\"key1\":\"G1003\"}}");
    }

    @Test
    public void eachReportKindArrivesAsItsEventType() {
        QBHyBird bridge = bridge();
        // Each pair maps a reported kind to the record type it should arrive as; for example, both
        // "exp" and "exposure" arrive as "exp".
        String[][] kinds = {{"event", "ev"}, {"exp", "exp"}, {"exposure", "exp"}, {"pageexposure", "pageexp"}, {"timeonpage", "top"}};
        for (String[] kind : kinds) {
            track(bridge, kind[0], "rule_track_" + kind[0]);
        }
        // An unknown kind is sent last, and find checks for it only once, after every valid kind
        // has arrived.
        track(bridge, "bogus", "rule_track_bogus");
        idle();
        for (String[] kind : kinds) {
            JsonObject e = await("rule_track_" + kind[0]);
            // The kind is the failure message, so a mismatch names the kind that went wrong.
            assertEquals(kind[0], kind[1], str(e, "type"));
            assertEquals("H5Goods", str(e, "pu"));
            assertEquals("规则-" + kind[0], str(e, "en"));
            assertEquals("G1003", e.getAsJsonObject("eo").get("key1").getAsString());
        }
        assertNull("an unknown kind is not reported", find("rule_track_bogus"));
    }

    @Test
    public void aPointEventKeepsThePagesFieldsAndNamesTheScreenWhenThePageGivesNone() {
        QBHyBird bridge = bridge();
        // Gives eventType "EV", pid, ctt and a map but no pu; the record should keep pid and ctt,
        // lowercase the type, move the map into eo and take the screen's class name as pu.
        bridge.WKWebViewJavascriptBridge("hybird://oa/savePointEvent?{\"eventType\":\"EV\",\"eventId\":\"rule_point_1\","
                + "\"eventDes\":\"领券\",\"pid\":\"P9\",\"ctt\":\"1700000000000\",\"map\":{\"key1\":\"券A\"}}");
        // Gives a pu of its own and no map, so the page's pu is kept and no eo is added.
        bridge.WKWebViewJavascriptBridge("hybird://oa/savePointEvent?{\"eventType\":\"Exp\",\"eventId\":\"rule_point_2\","
                + "\"eventDes\":\"曝光\",\"pu\":\"H5Coupon\"}");
        idle();
        JsonObject first = await("rule_point_1");
        assertEquals("ev", str(first, "type"));
        assertEquals(MarketDetailActivity.class.getName(), str(first, "pu"));
        assertEquals("P9", str(first, "pid"));
        assertEquals("1700000000000", str(first, "ctt"));
        assertEquals("券A", first.getAsJsonObject("eo").get("key1").getAsString());
        JsonObject second = await("rule_point_2");
        assertEquals("exp", str(second, "type"));
        assertEquals("H5Coupon", str(second, "pu"));
        // get returns null only for an absent field; an explicit JSON null would come back as
        // JsonNull and fail this check.
        assertNull(second.get("eo"));
    }

    private static JsonObject await(String ec) {
        JsonObject[] found = new JsonObject[1];
        // The ec doubles as the wait's label.
        waitFor(ec, () -> (found[0] = find(ec)) != null);
        return found[0];
    }

    private static JsonObject find(String ec) {
        // Scans every received body and returns the first record with this ec, or null.
        for (Object body : BackendServer.analyticsEvents()) {
            for (JsonElement r : new Gson().toJsonTree(body).getAsJsonObject().getAsJsonArray("records")) {
                JsonObject e = r.getAsJsonObject().getAsJsonObject("value");
                if (ec.equals(str(e, "ec"))) {
                    return e;
                }
            }
        }
        return null;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
