/*
 * Drives app screens and the analytics library under Robolectric, then checks the event records
 * the backend received. Each test triggers events with taps, page visits, direct onEvent calls or
 * a login. Posting is asynchronous, so each test then polls with AccountSteps.waitFor until the
 * matching records show up. All lookups share one path: arrived() flattens every received request
 * body's "records" array into a list of "value" objects, and find, all, since, backs and await
 * filter that list by type, ec, pu or another field. Several tests record the count before acting
 * and search only past it, so that records that arrived earlier cannot match.
 */
package com.quatatra.etamine.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.ui.activity.LoginAccountActivity;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.qbanalyticslib.analytics.AnalyticsLifecycleUtils;
import com.quatatra.qbanalyticslib.analytics.QBAnalyticsEvent;
import com.quatatra.qbanalyticslib.utils.QueueSingleton;
import com.quatatra.etamine.utils.AnalyticsUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.quatatra.etamine.AppTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

/** Buried points and page events reported to the analytics endpoint. */
@RunWith(AppTestRunner.class)
public class AnalyticsJobTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class; every test depends on this backend receiving the
        // analytics posts.
        TestBackend.start();
    }

    @Test
    public void backTapsOnTwoScreensAreReportedWithTheirPages() {
        // setup() takes the screen through create, start and resume, so its click handlers are
        // bound before the tap.
        LoginAccountActivity login = Robolectric.buildActivity(LoginAccountActivity.class).setup().get();
        login.findViewById(R.id.viewBack).performClick();
        // Runs the work the click posted on the main looper, so the screen has finished before
        // isFinishing is checked.
        idle();
        assertTrue(login.isFinishing());
        // Only presence is checked for this screen: some back-tap record must name it as its pu.
        AccountSteps.waitFor("back on the login screen", () -> backs().contains(LoginAccountActivity.class.getName()));

        MyPublishActivity publish = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        publish.findViewById(R.id.viewBack).performClick();
        idle();
        assertTrue(publish.isFinishing());
        AccountSteps.waitFor("back on my publish", () -> backs().contains(MyPublishActivity.class.getName()));
        // Takes the first back-tap record whose type is "ev" and whose pu is the second screen,
        // then checks its en and pt fields; get() throws if none is found.
        JsonObject back = all("ev", MyPublishActivity.class.getName()).stream()
                .filter(e -> "qbapp_back_click".equals(str(e, "ec"))).findFirst().get();
        assertEquals("通用返回-点击", str(back, "en"));
        assertEquals("Android", str(back, "pt"));
    }

    @Test
    public void tabTapsOnTheMainScreenReachTheEndpoint() {
        // The test logs in first, then opens the main screen.
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the main screen's startup work run before its bottom tabs are tapped.
        idle();
        main.findViewById(R.id.home_bottom_market).performClick();
        idle();
        main.findViewById(R.id.home_bottom_mine).performClick();
        idle();
        // a ButterKnife click is taken once the looper has run: idle between taps
        AccountSteps.waitFor("both tabs", () -> find("ev", "ec", "risk_market_tab") != null && find("ev", "ec", "点击我的按钮") != null);
        // The two tab records are looked up by ec: the first is checked by its en, the second by
        // its pu.
        assertEquals("行情-tab点击", str(find("ev", "ec", "risk_market_tab"), "en"));
        assertEquals("底部导航栏", str(find("ev", "ec", "点击我的按钮"), "pu"));
    }

    @Test
    public void aPagesViewAndItsLeavingHeartbeatShareOnePageViewId() {
        Context ctx = AccountSteps.app();
        // referrers no screen uses, so that other tests' visits to the Mine tab don't count
        QBAnalyticsEvent.pageVisitIn(ctx, "MineFragment", "FirstReferrer");
        // Ending the first visit before starting the second is what the heartbeat wait below
        // depends on: a MineFragment "hb" record must carry the first view's pvid.
        QBAnalyticsEvent.pageVisitOut(ctx, "MineFragment");
        QBAnalyticsEvent.pageVisitIn(ctx, "MineFragment", "SecondReferrer");
        JsonObject[] views = new JsonObject[2];
        // A lambda cannot assign locals, so the records go into an array; both views must be found
        // in the same poll before the wait ends.
        AccountSteps.waitFor("two views", () -> (views[0] = find("pv", "ru", "FirstReferrer")) != null
                && (views[1] = find("pv", "ru", "SecondReferrer")) != null);
        JsonObject first = views[0];
        JsonObject second = views[1];
        AccountSteps.waitFor("the first view's heartbeat", () -> all("hb", "MineFragment").stream()
                .anyMatch(hb -> str(first, "pvid").equals(str(hb, "pvid"))));
        // Each pageVisitIn must start a new page-view id, so the second view's pvid differs from
        // the first one's.
        assertNotEquals(str(first, "pvid"), str(second, "pvid"));
    }

    @Test
    public void anEventsParametersArriveAsAnObject() {
        // A LinkedHashMap keeps key order; the values mix a string and an integer to check that
        // both survive the trip.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("key1", "32S");
        params.put("key2", 3);
        AnalyticsUtils.onEvent(AccountSteps.app(), "GoodsDetail", "qbapp_goods_share", "商品分享", params);
        JsonObject ev = await("ev", "qbapp_goods_share");
        assertEquals("GoodsDetail", ev.get("pu").getAsString());
        // The parameters arrive as the nested object "eo", and 3 is still readable as a number
        // through getAsInt.
        JsonObject eo = ev.getAsJsonObject("eo");
        assertEquals("32S", eo.get("key1").getAsString());
        assertEquals(3, eo.get("key2").getAsInt());
    }

    @Test
    public void anEventWhosePostIsStillOnItsWayWhenTheRetryPassRunsArrivesOnce() throws InterruptedException {
        // Records that arrived before this test are excluded from the duplicate count below.
        int before = arrived().size();
        // The backend holds analytics posts unanswered until released, so the post is still open
        // when the library's retry pass runs.
        BackendServer.holdAnalytics(true);
        try {
            AnalyticsUtils.onEvent(AccountSteps.app(), "qbapp_forget_password_next_click", "忘记密码-下一步-点击", null);
            // a slow endpoint: the post is still on its way when the 10 s retry pass runs
            Thread.sleep((QueueSingleton.RETRY_INTERVAL_SECONDS + 1) * 1000L);
        } finally {
            // Runs in finally so that an interrupted sleep cannot leave later posts held.
            BackendServer.holdAnalytics(false);
        }
        String ec = "qbapp_forget_password_next_click";
        // Waits for BackendServer.quiet() as well, so a late duplicate post would already be
        // counted when the assertion runs.
        AccountSteps.waitFor("the event and the stand-in's answers", () -> since(before, ec) != null && BackendServer.quiet());
        List<JsonObject> all = arrived();
        // Exactly one record with this ec must have arrived since the start; a retry that re-sent
        // the held post would make it 2.
        assertEquals(1, all.subList(before, all.size()).stream().filter(e -> ec.equals(str(e, "ec"))).count());
    }

    @Test
    public void aPasswordLoginStartsTheSessionItsEventsCarry() {
        int before = arrived().size();
        LoginActivity start = AccountSteps.open(LoginActivity.class, null);
        AccountSteps.type(start, R.id.cet_phone, AccountSteps.PHONE);
        // The protocol row is tapped before account login, as the screen needs it before moving
        // on.
        AccountSteps.tap(start, R.id.ll_remember_protocol);
        AccountSteps.tap(start, R.id.tv_account_login);
        // Opens the account screen with the intent the first screen actually started, so its
        // extras carry over.
        LoginAccountActivity login = AccountSteps.open(LoginAccountActivity.class, AccountSteps.started(LoginAccountActivity.class));
        AccountSteps.type(login, R.id.pet_pwd, AccountSteps.PASSWORD);
        AccountSteps.tap(login, R.id.tv_next);
        JsonObject[] found = new JsonObject[2];
        AccountSteps.waitFor("the session and login events", () -> (found[0] = since(before, "qbapp_sid_activity")) != null
                && (found[1] = since(before, "qbapp_login")) != null);
        // The login event must carry a non-empty sid, and it must equal the sid of the session
        // event that arrived after the start.
        String sid = str(found[1], "sid");
        assertTrue(sid, sid != null && !sid.isEmpty());
        assertEquals(str(found[0], "sid"), sid);
    }

    @Test
    public void aPageOpenedAfterTheAppReturnsFromTheBackgroundNamesThePreviousPageAsReferrer() throws Exception {
        // Without re-hooking, this test's screens would not reach the library's lifecycle
        // callbacks, and the referrer check could not pass.
        trackThisTestsScreens();
        ActivityController<LoginAccountActivity> login = Robolectric.buildActivity(LoginAccountActivity.class).setup();
        // The process is marked background before stop and foreground again before the restart,
        // the order a user leaving and returning to the app produces.
        login.pause();
        foreground(false);
        login.stop();
        foreground(true);
        // restart() starts the screen again as well
        login.restart().resume();
        // Counted after the return, so the login screen's own view records are skipped.
        int before = arrived().size();
        Robolectric.buildActivity(MyPublishActivity.class).setup();
        JsonObject[] view = new JsonObject[1];
        // Polls for the first "pv" record with my publish as its pu that arrived after the return.
        AccountSteps.waitFor("my publish's view", () -> {
            List<JsonObject> all = arrived();
            return (view[0] = all.subList(before, all.size()).stream()
                    .filter(e -> "pv".equals(str(e, "type")) && MyPublishActivity.class.getName().equals(str(e, "pu")))
                    .findFirst().orElse(null)) != null;
        });
        // The referrer must be the screen the user came back to, not a page from before the trip
        // to the background.
        assertEquals(LoginAccountActivity.class.getName(), str(view[0], "ru"));
    }

    /**
     * The analytics library hooks the activity callbacks into the process's first Application only (once per
     * process, as on a device); Robolectric makes a new one for each test, so this test's screens are hooked in anew.
     */
    private static void trackThisTestsScreens() throws ReflectiveOperationException {
        // Reads the library's private static sApplication through reflection, because the test has
        // no other way to reach it.
        Field first = AnalyticsLifecycleUtils.class.getDeclaredField("sApplication");
        first.setAccessible(true);
        // Resets only when the field holds a different Application; it is cleared first so that
        // init hooks this test's Application.
        if (first.get(null) != AccountSteps.app()) {
            first.set(null, null);
            AnalyticsLifecycleUtils.init(AccountSteps.app());
        }
    }

    /** Puts the app's process in the foreground or, as when the user leaves the app, in the background. */
    private static void foreground(boolean on) {
        // Builds a single process entry named by the app's package with the chosen importance.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = AccountSteps.app().getPackageName();
        process.importance = on ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                : ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
        // setProcesses replaces the shadow's whole list, so this entry is the only running process
        // the app can see.
        shadowOf((ActivityManager) AccountSteps.app().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /** The first event with this ec that arrived after the first `before` ones. */
    private static JsonObject since(int before, String ec) {
        // before must not exceed the current count, or subList throws IndexOutOfBoundsException;
        // the method returns null when no match has arrived.
        List<JsonObject> all = arrived();
        return all.subList(before, all.size()).stream().filter(e -> ec.equals(str(e, "ec"))).findFirst().orElse(null);
    }

    /** Waits for an event of this type and ec to arrive at topics/endpoint_log. */
    private static JsonObject await(String type, String ec) {
        // The lambda stores each poll's result in the array, so the record found by the last poll
        // is returned without a second search.
        JsonObject[] found = new JsonObject[1];
        AccountSteps.waitFor(type + " " + ec, () -> (found[0] = find(type, "ec", ec)) != null);
        return found[0];
    }

    /** The pages that reported a back tap. */
    private static List<String> backs() {
        // Keeps the pu of every back-tap record in arrival order, duplicates included.
        List<String> out = new ArrayList<>();
        for (JsonObject e : arrived()) {
            if ("qbapp_back_click".equals(str(e, "ec"))) {
                out.add(str(e, "pu"));
            }
        }
        return out;
    }

    /**
     * Collects every record whose type and pu both match, in arrival order.
     */
    private static List<JsonObject> all(String type, String pu) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : arrived()) {
            if (type.equals(str(e, "type")) && pu.equals(str(e, "pu"))) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Returns the first record whose type and chosen field match; a record lacking the field gives
     * null from str, which never equals value.
     */
    private static JsonObject find(String type, String field, String value) {
        for (JsonObject e : arrived()) {
            if (type.equals(str(e, "type")) && value.equals(str(e, field))) {
                return e;
            }
        }
        return null;
    }

    private static List<JsonObject> arrived() {
        List<JsonObject> out = new ArrayList<>();
        // Rebuilt from all received bodies on every call, so a poll sees records that arrived
        // since the previous one.
        for (Object body : BackendServer.analyticsEvents()) {
            // Each body is turned into a Gson tree and must be an object with a "records" array
            // whose elements hold the event under "value".
            for (JsonElement r : new Gson().toJsonTree(body).getAsJsonObject().getAsJsonArray("records")) {
                out.add(r.getAsJsonObject().getAsJsonObject("value"));
            }
        }
        return out;
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        // A missing field and a JSON null both give null; a number comes back as its text.
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static void idle() {
        // Runs every task queued on the main looper before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
