/*
 * Robolectric tests that simulate tapping a push notification through the cloud push service, then
 * check which activity the app starts and which EventBus events it posts. Each tap goes through
 * tap(), which takes an extras string built by info() or scheme(). It then idles so the handler's
 * work is recorded before any assertion reads it. An Events subscriber is registered for every
 * test and collects the posted events. tearDown unregisters it and resets the supplier flag that
 * the market case turns on.
 */
package com.quatatra.etamine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.fragment.MessageCenterFragment;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.merchant.MainHomeActivity;
import com.quatatra.etamine.merchant.activity.ProductAddActivity;
import com.quatatra.etamine.merchant.fragment.MerchantHomeFragment;
import com.quatatra.etamine.mvp.data.event.MarketEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.ui.activity.OrderManageActivity;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.etamine.yarn.event.PushOpenUrlEvent;
import com.quatatra.etamine.yarn.event.PushReadEvent;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.SPUtil;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The push rules: which screen each command code of a tapped push opens, and what a push the app can't route does. */
@RunWith(AppTestRunner.class)
public class PushRulesTest {

    /**
     * JUnit builds a new instance per test, so these lists start empty in each test.
     */
    private final Events events = new Events();
    private CloudPushService push;
    private Context app;

    /**
     * Starts the test backend once, before any test in the class runs.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void setUp() {
        app = AccountSteps.app();
        push = PushServiceFactory.getCloudPushService();
        EventBusUtil.register(events);
    }

    @After
    public void tearDown() {
        EventBusUtil.unregister(events);
        // Puts routing back to the buyer's path so later tests are not affected by the market case
        // setting the supplier flag.
        SPUtil.put("sp_is_supplier", false);
    }

    private void tap(String extras) {
        // Only the extras string varies between taps. Idling afterwards lets activities and events
        // started by the push handler be recorded before the assertions look for them.
        push.openNotification(app, "通知", "点击查看", extras, false);
        ToolSteps.idle();
    }

    /**
     * The messageInfo value is a JSON string holding another JSON object, so the app must parse
     * twice. Arguments go in without escaping and must hold no quote characters. For example,
     * info("07001", "OR9", "M71", "") yields {"messageInfo":"{\"commandCode\":\"07001\",...}"}.
     */
    private static String info(String code, String id, String detailId, String url) {
        String inner = "{\"commandCode\":\"" + code + "\",\"businessId\":\"" + id + "\",\"mDetailId\":\"" + detailId
                + "\",\"messageContentType\":\"ORDER\",\"recommendUrl\":\"" + url + "\"}";
        return "{\"messageInfo\":" + JSONObject.quote(inner) + "}";
    }

    private static String scheme(String scheme) {
        // This uses the same nesting as info(), under apnsInfo, with a fixed id of A1.
        return "{\"apnsInfo\":" + JSONObject.quote("{\"scheme\":\"" + scheme + "\",\"id\":\"A1\"}") + "}";
    }

    /** The next activity the app starts, or null. */
    private Intent next() {
        // Robolectric removes the intent from its queue when it returns it, so each call returns
        // the following one.
        return shadowOf(AccountSteps.app()).getNextStartedActivity();
    }

    @Test
    public void eachCommandCodeOpensItsScreenWithItsExtras() {
        // Code 07001 opens order management on index 3 and passes mDetailId through unchanged.
        tap(info("07001", "OR9", "M71", ""));
        Intent orders = AccountSteps.started(OrderManageActivity.class);
        assertEquals(3, orders.getIntExtra("mInitIndex", 0));
        assertEquals("M71", orders.getStringExtra("mDetailId"));

        tap(info("01001", "G1004", "M72", ""));
        Intent goods = AccountSteps.started(MarketDetailActivity.class);
        // The goods page address is Api.GOOD_DETAIL_H5 with the businessId appended, here G1004.
        assertEquals(Api.GOOD_DETAIL_H5 + "G1004", goods.getStringExtra("web_url"));
        assertEquals("notification", goods.getStringExtra("notification"));

        // 消息中心 opens the home screen on its messages tab
        tap(info("06000", "", "", ""));
        // The started intent is turned into a real activity so that its current tab and fragment
        // visibility can be checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AccountSteps.started(MainActivity.class)).setup().get();
        ToolSteps.idle();
        assertEquals(3, main.getCurrentPos());
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageCenterFragment && f.isVisible()));

        // the market codes open the buyer's home on its market tab, or the merchant home for a supplier
        tap(info("40001", "", "", ""));
        // For a buyer, code 40001 opens YarnWebViewActivity on position 2.
        assertEquals(2, AccountSteps.started(YarnWebViewActivity.class).getIntExtra("mCurPos", 0));
        SPUtil.put("sp_is_supplier", true);
        tap(info("40003", "", "", ""));
        Intent merchant = AccountSteps.started(MainHomeActivity.class);
        assertEquals(1, merchant.getIntExtra("mCurPos", 0));
        // Only the last MarketEvent is checked, because earlier taps may also have posted one.
        assertEquals(2, events.market.get(events.market.size() - 1).getTabPosition());
        // the merchant home shows its home tab alone, and the product screen opens over it
        MainHomeActivity home = Robolectric.buildActivity(MainHomeActivity.class, merchant).setup().get();
        ToolSteps.idle();
        // Each fragment must be visible exactly when it is the MerchantHomeFragment.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            assertEquals(f.toString(), f instanceof MerchantHomeFragment, f.isVisible());
        }
        // Building the merchant home must itself have started ProductAddActivity.
        AccountSteps.started(ProductAddActivity.class);

        // a pushed page address is handed to the home screen to open; without one nothing happens
        tap(info("9999", "", "", "https://example.test/act/1"));
        assertEquals(1, events.urls.size());
        assertEquals("openUrl", events.urls.get(0).getAction());
        // The check uses startsWith because the address handed on may have more appended to it.
        assertTrue(events.urls.get(0).getUrl(), events.urls.get(0).getUrl().startsWith("https://example.test/act/1"));
        tap(info("9999", "", "", ""));
        // A 9999 push with an empty recommendUrl posts no event, so the count stays at one.
        assertEquals(1, events.urls.size());
    }

    @Test
    public void unknownCodesAndMalformedPushesOpenNothing() {
        // Empties the queue of started activities so that a null from next() reflects only this
        // test's taps.
        while (next() != null) {
            // drop what earlier tests started
        }
        tap(info("77777", "X1", "M80", ""));
        assertNull("an unknown code opens nothing", next());
        // The read event carries mDetailId as its message id, not businessId.
        assertEquals("but its message is still marked read", "M80", events.read.get(events.read.size() - 1).getMessageId());

        tap("{not json");
        tap(scheme("http://example.test/plain"));
        // A single null check covers both taps, since anything either one started would still be
        // waiting in the queue.
        assertNull(next());

        // a web link opens the H5 screen with the device's parameters joined to its own
        tap(scheme("https://example.test/act?id=3"));
        String url = AccountSteps.started(MarketDetailActivity.class).getStringExtra("web_url");
        assertTrue(url, url.startsWith("https://example.test/act?id=3&statusHeight="));
        assertTrue(url, url.endsWith("&source=push"));
        tap(scheme("https://example.test/act"));
        url = AccountSteps.started(MarketDetailActivity.class).getStringExtra("web_url");
        assertTrue(url, url.startsWith("https://example.test/act?statusHeight="));
    }

    @Test
    public void aChatPushLinkWithoutItsOptionsOpensTheHomeTab() {
        // A conversation-list deep link flagged as coming from a push, and carrying no other
        // options, leaves the home screen on tab 0.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .setData(Uri.parse("rong://" + app.getPackageName() + "/conversationlist?isFromPush=true"))).setup().get();
        assertEquals(0, main.getCurrentPos());
    }

    public static class Events {
        final List<PushOpenUrlEvent> urls = new ArrayList<>();
        final List<PushReadEvent> read = new ArrayList<>();
        final List<MarketEvent> market = new ArrayList<>();

        @Subscribe
        public void on(PushOpenUrlEvent e) {
            urls.add(e);
        }

        @Subscribe
        public void on(PushReadEvent e) {
            read.add(e);
        }

        @Subscribe
        public void on(MarketEvent e) {
            market.add(e);
        }
    }
}
