/*
 * Tests that push messages lead to the right screens, notifications and events. Pushes are fed
 * through the cloud push service's open, deliver and system-notice calls and through Umeng's
 * PushAgent. The tests then check which activity was started, which notifications were posted and
 * which EventBus events arrived. Events is registered before each test and unregistered after it,
 * and freshStore then resets the stored app state. messageInfo and apnsInfo build the push
 * payloads, each as a JSON object whose one field holds another JSON object as a string.
 */
package com.quatatra.etamine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.aliyun.PopupPushActivity;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.data.event.HelpVoiceEvent;
import com.quatatra.etamine.mvp.data.event.NotificationApproveEvent;
import com.quatatra.etamine.mvp.data.event.NotificationEvent;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.mvp.ui.activity.SplashActivity;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.constants.LibAppConfig;
import com.quatatra.frame.util.EventBusUtil;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import com.quatatra.etamine.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Push receivers and services route a push to its screen. */
@RunWith(AppTestRunner.class)
public class PushJobTest {

    /**
     * JUnit makes a new test instance for each test, so each test starts with empty event records.
     */
    private final Events events = new Events();
    private CloudPushService push;
    private Context app;

    @BeforeClass
    public static void backend() {
        // Runs once before any test; the logged-in tests need it.
        TestBackend.start();
    }

    @Before
    public void setUp() {
        app = AccountSteps.app();
        push = PushServiceFactory.getCloudPushService();
        // Registration comes before any push is fed, so no event raised by a push is missed.
        EventBusUtil.register(events);
    }

    @After
    public void tearDown() {
        EventBusUtil.unregister(events);
        // Resets the stored app state, so a login made in one test does not carry into the next.
        AccountSteps.freshStore();
    }

    @Test
    public void tappedPushesOpenTheScreensTheyName() {
        // A push with command code 100200 and a business id opens the market detail on an inquiry
        // page that carries that id.
        push.openNotification(app, "询价单有新报价", "点击查看", messageInfo("100200", "RFQ7"), false);
        Intent detail = AccountSteps.started(MarketDetailActivity.class);
        String url = detail.getStringExtra("web_url");
        assertTrue(url, url.contains("inquiryOrder/detail?bdsRfqInfoId=RFQ7"));

        push.openNotification(app, "订单已发货", "点击查看", messageInfo("100201", "OR3"), false);
        url = AccountSteps.started(MarketDetailActivity.class).getStringExtra("web_url");
        assertTrue(url, url.contains("ordermanagement/list/detail?orderId=OR3"));

        push.openNotification(app, "设置", "打开设置", apnsInfo("native://com.quatatra.etamine/"
                + SettingActivity.class.getName() + "?from=push&iOSPage=x", "M9"), false);
        Intent setting = AccountSteps.started(SettingActivity.class);
        assertEquals("push", setting.getStringExtra("from"));
    }

    @Test
    public void arrivingPushesAreShownAndRaiseTheirEvents() throws Exception {
        // The code 070708 raises an approval event carrying the business id, raises one list
        // refresh, and posts a notification.
        push.deliverNotification(app, "审批提醒", "有一条待审批", messageInfo("070708", "AP1"), false);
        AccountSteps.waitFor("approval event", () -> !events.approvals.isEmpty());
        assertEquals("AP1", events.approvals.get(0).getMessageInfoBean().getBusinessId());
        assertEquals(1, events.refreshes);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // The notification posted last must carry this push's title.
        assertEquals("审批提醒", shadowOf(shown.get(shown.size() - 1)).getContentTitle().toString());

        // another command code refreshes the lists but raises no approval
        push.deliverNotification(app, "报价", "新报价", messageInfo("100200", "RFQ8"), true);
        push.deliverNotification(app, "公告", "无参数", null, false);
        // Together the two pushes above raise one more refresh, bringing the count to 2.
        AccountSteps.waitFor("list refresh", () -> events.refreshes == 2);
        // Idles so any late event is delivered before the approval count is checked again.
        idle();
        assertEquals(1, events.approvals.size());

        CPushMessage voice = new CPushMessage();
        voice.setMessageId("V1");
        voice.setContent("打开购物车");
        push.deliverMessage(app, voice);
        CPushMessage empty = new CPushMessage();
        empty.setMessageId("V2");
        // A message without content still raises a voice event, with an empty string.
        push.deliverMessage(app, empty);
        AccountSteps.waitFor("voice messages", () -> events.voice.size() == 2);
        assertEquals("打开购物车", events.voice.get(0));
        assertEquals("", events.voice.get(1));

        // Umeng: a custom message switches the debug flag, a notification goes to the status bar
        boolean debug = LibAppConfig.IS_DEBUG;
        try {
            PushAgent agent = PushAgent.getInstance(app);
            // A custom message whose extra is_debug is "0" clears the flag, and "1" sets it again.
            agent.receive(new UMessage(new JSONObject("{\"display_type\":\"custom\",\"msg_id\":\"u1\",\"body\":{\"custom\":\"c\"},"
                    + "\"extra\":{\"is_debug\":\"0\"}}")));
            assertFalse(LibAppConfig.IS_DEBUG);
            agent.receive(new UMessage(new JSONObject("{\"display_type\":\"custom\",\"msg_id\":\"u2\",\"body\":{\"custom\":\"c\"},"
                    + "\"extra\":{\"is_debug\":\"1\"}}")));
            assertTrue(LibAppConfig.IS_DEBUG);
            agent.receive(new UMessage(new JSONObject("{\"display_type\":\"notification\",\"msg_id\":\"u3\","
                    + "\"body\":{\"title\":\"友盟通知\",\"text\":\"内容\"},\"extra\":{}}")));
            shown = shadowOf(nm).getAllNotifications();
            assertTrue(shown.stream().anyMatch(n -> "友盟通知".equals(String.valueOf(shadowOf(n).getContentTitle()))));
            // A click with after_open go_activity starts the activity named in the body.
            agent.click(new UMessage(new JSONObject("{\"msg_id\":\"u4\",\"body\":{\"after_open\":\"go_activity\",\"activity\":\""
                    + SettingActivity.class.getName() + "\"},\"extra\":{}}")));
            AccountSteps.started(SettingActivity.class);
        } finally {
            LibAppConfig.IS_DEBUG = debug;
        }
    }

    @Test
    public void aPushTappedWhileLoggedOutAsksForLoginFirst() {
        // a notification with no action of its own, tapped while the app is in front
        push.openNotification(app, "消息", "熄屏消息", apnsInfo("https://example.test/x", "M1"), true);
        // With no user logged in, the tap leads to the login screen.
        AccountSteps.started(LoginActivity.class);

        // a vendor channel's notification opens the popup screen, which restarts the app from the splash
        push.openSysNotice(app, PopupPushActivity.class, "厂商通道", "点击", apnsInfo("https://example.test/y", "M2"));
        Intent popup = AccountSteps.started(PopupPushActivity.class);
        // Creating the popup activity runs its start-up, which starts the splash screen.
        Robolectric.buildActivity(PopupPushActivity.class, popup).setup();
        Intent splash = AccountSteps.started(SplashActivity.class);
        // The splash is started with FLAG_ACTIVITY_CLEAR_TASK, so the app restarts from it.
        assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void aPushTappedWhileLoggedInWithTheAppInFrontHandsItsLinkToTheHomePage() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        // The web home page is created after the login, so it is the page the push's link is
        // handed to.
        YarnWebViewActivity home = Robolectric.buildActivity(YarnWebViewActivity.class).setup().get();
        push.openNotification(app, "消息", "熄屏消息", apnsInfo("https://example.test/z", "M3"), true);
        // Idles so the JavaScript call posted for the push runs.
        idle();
        // The WebView is the container's first child.
        WebView page = (WebView) ((ViewGroup) home.findViewById(R.id.fl_webview_container)).getChildAt(0);
        String js = shadowOf(page).getLastEvaluatedJavascript();
        // The script must call pushJump with the pushed link and the message id.
        assertTrue(js, js.contains("pushJump") && js.contains("example.test") && js.contains("M3"));
    }

    @Test
    public void aChatPushTappedWhileTheHomeScreenIsOpenOpensItsChat() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Sends the running home screen a new intent, as a chat push does. The options extra holds
        // an "rc" field whose value is a JSON string naming the target.
        main.newIntent(new Intent(app, MainActivity.class)
                .setData(Uri.parse("rong://" + app.getPackageName() + "/conversationlist?isFromPush=true"))
                .putExtra("options", "{\"rc\":" + JSONObject.quote("{\"targetId\":\"G5\"}") + "}"));
        idle();
        // The home screen switches to the tab at position 3.
        assertEquals(3, main.get().getCurrentPos());
        // Some started intent must carry the pushed target G5 in its data.
        ToolSteps.startedWhere("the pushed chat", i -> i.getData() != null && "G5".equals(i.getData().getQueryParameter("targetId")));
    }

    private static String messageInfo(String code, String businessId) {
        // The inner object is quoted into a JSON string, and the code and id are inserted without
        // escaping. For example, messageInfo("100200", "RFQ7") gives
        // {"messageInfo":"{\"commandCode\":\"100200\",\"businessId\":\"RFQ7\"}"}.
        return "{\"messageInfo\":" + JSONObject.quote("{\"commandCode\":\"" + code + "\",\"businessId\":\"" + businessId + "\"}") + "}";
    }

    /**
     * Has the same shape as messageInfo, with an apnsInfo field holding the scheme and the id.
     */
    private static String apnsInfo(String scheme, String id) {
        return "{\"apnsInfo\":" + JSONObject.quote("{\"scheme\":\"" + scheme + "\",\"id\":\"" + id + "\"}") + "}";
    }

    public static class Events {
        final List<NotificationApproveEvent> approvals = new ArrayList<>();
        final List<String> voice = new ArrayList<>();
        int refreshes;

        @Subscribe
        public void on(NotificationApproveEvent e) {
            approvals.add(e);
        }

        @Subscribe
        public void on(NotificationEvent e) {
            refreshes++;
        }

        @Subscribe
        public void on(HelpVoiceEvent e) {
            voice.add(e.getContent());
        }
    }

    /**
     * Runs every task queued on the main looper, so work posted by a push completes before the
     * assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
