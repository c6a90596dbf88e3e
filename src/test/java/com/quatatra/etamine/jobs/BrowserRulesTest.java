/*
 * Checks how the goods detail screen's H5 bridge handles calls: unknown and malformed calls are
 * ignored, open adds a mark to the address, saved data is merged and read back by key, and a
 * confirm dialog answers the page only on confirm. bridge() opens MarketDetailActivity and keeps
 * the screen and its WebView's shadow in fields. That lets the tests read what a call left behind:
 * activities started, a CommonDialogFragment in the fragment manager, and the last JavaScript the
 * WebView evaluated. That JavaScript is how answers reach the page, as
 * JSBridge.__handleMessageFromNative with the responseId taken from after the host's colon.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.ToolSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.hybird.QBHyBird;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

/** The browser's rules: how the H5 bridge (hybird://host/action?json) treats unknown, malformed and well-formed calls. */
@RunWith(AppTestRunner.class)
public class BrowserRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Both fields are set by bridge(), so every test calls it before dialog() or any WebView
     * check.
     */
    private MarketDetailActivity page;
    private ShadowWebView web;

    private QBHyBird bridge() {
        page = open(MarketDetailActivity.class,
                new Intent(app(), MarketDetailActivity.class).putExtra("web_url", Api.GOOD_DETAIL_H5 + "G1002"));
        web = shadowOf((WebView) ((ViewGroup) page.findViewById(R.id.fl_webview_container)).getChildAt(0));
        return (QBHyBird) web.getJavascriptInterface("HyBirdAndroid");
    }

    /**
     * Idles first so that a dialog shown through a posted fragment transaction is attached;
     * returns the first CommonDialogFragment found, or null.
     */
    private CommonDialogFragment dialog() {
        idle();
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonDialogFragment) {
                return (CommonDialogFragment) f;
            }
        }
        return null;
    }

    @Test
    public void unknownOrMalformedCallsAreIgnored() {
        QBHyBird bridge = bridge();
        // Empties the queue of started activities, so the "nothing opened" check sees only starts
        // made by the calls below.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        // Empty input, a call with no JSON part and text that is not a bridge call each return
        // null straight away.
        assertNull(bridge.WKWebViewJavascriptBridge(""));
        assertNull(bridge.WKWebViewJavascriptBridge("hybird://camera/open"));
        assertNull(bridge.WKWebViewJavascriptBridge("not a bridge call"));
        // The calls that follow are an unknown action, truncated JSON, a push without a url, a
        // confirm whose body is not JSON and a confirm without buttons; none may open, show or
        // answer anything.
        bridge.WKWebViewJavascriptBridge("hybird://oa:3/noSuchAction?{}");
        bridge.WKWebViewJavascriptBridge("hybird://navigator/push?{\"url\":");
        bridge.WKWebViewJavascriptBridge("hybird://navigator/push?{\"title\":\"no url\"}");
        bridge.WKWebViewJavascriptBridge("hybird://ui/confirm?not json");
        bridge.WKWebViewJavascriptBridge("hybird://ui/confirm?{\"title\":\"t\",\"message\":\"no buttons\"}");
        idle();
        assertNull("nothing opened", shadowOf(app()).getNextStartedActivity());
        assertNull("no dialog", dialog());
        // Null means the WebView has evaluated no JavaScript, so none of these calls answered the
        // page.
        assertNull("no answer to the page", web.getLastEvaluatedJavascript());
        assertFalse(page.isFinishing());

        // "back" with no page history closes the screen
        bridge.WKWebViewJavascriptBridge("hybird://navigator/back");
        idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void openAddsTheNativePopMarkToTheAddress() {
        QBHyBird bridge = bridge();
        // An address that already has a query gets "&isNativePop=true" appended; one without a
        // query gets "?isNativePop=true" instead.
        bridge.WKWebViewJavascriptBridge("hybird://oa/open?{\"url\":\"https://example.test/shop?id=5\"}");
        idle();
        assertEquals("https://example.test/shop?id=5&isNativePop=true", started(MarketDetailActivity.class).getStringExtra("web_url"));
        bridge.WKWebViewJavascriptBridge("hybird://oa/open?{\"url\":\"https://example.test/shop\"}");
        idle();
        Intent second = started(MarketDetailActivity.class);
        assertEquals("https://example.test/shop?isNativePop=true", second.getStringExtra("web_url"));
        // The screen that open starts is also told to hide its title.
        assertTrue(second.getBooleanExtra("hideTitle", false));
    }

    @Test
    public void savedDataIsMergedAndReadBackByKey() {
        QBHyBird bridge = bridge();
        // The second save replaces draft but leaves count as it was, so saves merge into the
        // stored data.
        bridge.WKWebViewJavascriptBridge("hybird://oa/saveDataToDisk?{\"draft\":\"32S\",\"count\":\"2\"}");
        bridge.WKWebViewJavascriptBridge("hybird://oa/saveDataToDisk?{\"draft\":\"40S\"}");
        idle();
        // The "12" after the colon comes back as the answer's responseId.
        bridge.WKWebViewJavascriptBridge("hybird://oa:12/getDataFromDisk?{\"dataKey\":\"draft\"}");
        idle();
        // The answer holds only the requested key, with the value from the latest save.
        assertEquals("javascript:JSBridge.__handleMessageFromNative({\"responseId\":\"12\",\"responseData\":{\"draft\":\"40S\"}})",
                web.getLastEvaluatedJavascript());
        bridge.WKWebViewJavascriptBridge("hybird://oa:13/getDataFromDisk?{\"dataKey\":\"count\"}");
        idle();
        // count still holds its value from the first save, which the second save did not touch.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("{\"count\":\"2\"}"));
    }

    @Test
    public void aConfirmWithButtonsAsksAndAnswersOnlyOnConfirm() {
        QBHyBird bridge = bridge();
        // A confirm with buttons shows a CommonDialogFragment holding the message.
        bridge.WKWebViewJavascriptBridge("hybird://ui/confirm?{\"title\":\"提示\",\"message\":\"确认提交？\",\"btn\":[\"取消\",\"确定\"]}");
        CommonDialogFragment ask = dialog();
        assertEquals("确认提交？", ((TextView) ask.getDialog().findViewById(R.id.tv_content)).getText().toString());
        ask.getDialog().findViewById(R.id.tv_cancel).performClick();
        idle();
        assertNull("a cancel tells the page nothing", web.getLastEvaluatedJavascript());

        // A confirm with a single button still shows the dialog.
        bridge.WKWebViewJavascriptBridge("hybird://ui/confirm?{\"title\":\"提示\",\"message\":\"再次确认\",\"btn\":[\"确定\"]}");
        dialog().getDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        // A confirm answer uses "confirm" as its responseId, since this call carries no number
        // after the host.
        assertEquals("javascript:JSBridge.__handleMessageFromNative({\"responseId\":\"confirm\",\"responseData\":{\"click\":\"ok\"}})",
                web.getLastEvaluatedJavascript());
    }
}
