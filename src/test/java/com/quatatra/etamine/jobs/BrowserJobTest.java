/*
 * Robolectric tests for the in-app browser and the H5 detail screen, run against a test backend
 * started once per class. Each test opens the activity with the extras its callers use and reaches
 * the shadow of the inner WebView. It then calls bridge methods or WebView and WebChromeClient
 * callbacks directly. The assertions check the last loaded URL or evaluated script, the extra HTTP
 * headers sent, the intents started and whether the activity finishes. Calls whose effects are
 * posted to the main thread are followed by idle() before anything is checked.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.ToolSteps.idle;
import static com.quatatra.etamine.jobs.ToolSteps.startedWhere;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.hybird.QBHyBird;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.ui.activity.BrowserActivity;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.widget.ObserWebView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** The browser and H5 screens, the page's calls into the JS bridge, the file chooser and downloads. */
@RunWith(AppTestRunner.class)
public class BrowserJobTest {

    /**
     * Runs once before any test in the class, so every test talks to the same backend.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The wallet page as the finance screens open it: url, wallet token, from wallet. */
    private static BrowserActivity wallet(String url) {
        // The wallet token "WT-1" is the value the page must get back through the bridge in the
        // first test.
        Intent intent = new Intent(app(), BrowserActivity.class)
                .putExtra("url", url).putExtra("key_from_wallet", true).putExtra("key_wallet_token", "WT-1");
        return open(BrowserActivity.class, intent);
    }

    private static ShadowWebView page(BrowserActivity browser) {
        // ObserWebView wraps a platform WebView, reached through getView(); its shadow records
        // loads, headers, the bridge objects and the clients.
        ObserWebView x5 = browser.findViewById(R.id.webView);
        return shadowOf((android.webkit.WebView) x5.getView());
    }

    @Test
    public void theWalletPageGetsItsTokenThroughTheBridgeAndClosesItself() {
        // The query string, including statusHeight, must reach the WebView unchanged.
        String url = Api.BASE_H5_URL + "finance/wallet?orderNo=O1&statusHeight=25";
        BrowserActivity browser = wallet(url);
        ShadowWebView page = page(browser);
        assertEquals(url, page.getLastLoadedUrl());
        assertEquals("Android", page.getLastAdditionalHttpHeaders().get("app-client"));
        assertSame(browser, page.getJavascriptInterface("h5_Android"));

        // The page asks with a null token. The reply, loaded as a javascript: URL once the main
        // thread is idled, carries the token from the intent extra with success 0.
        browser.getToken("{\"data\":{\"token\":null}}");
        idle();
        assertEquals("javascript:JSBridge.receiveMessage({\"data\":{\"imgUrl\":null,\"imgData\":null,\"token\":\"WT-1\",\"success\":0}})", page.getLastLoadedUrl());

        // Back is not taken by the activity; it is forwarded to the page as a call to backPage().
        browser.onBackPressed();
        assertEquals("javascript:backPage()", page.getLastLoadedUrl());

        // The page's close call with "0" finishes the activity, once the posted work has run.
        browser.closePaymentWeb("0");
        idle();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void aLinkToAnotherSiteOpensWithoutTheLoginToken() {
        // Logging in first gives MemberUtils a token, which H5 links are expected to carry in the
        // loginToken header.
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        BrowserActivity browser = wallet(Api.BASE_H5_URL + "finance/wallet?x=1");
        ShadowWebView page = page(browser);
        android.webkit.WebView web = (android.webkit.WebView) ((ObserWebView) browser.findViewById(R.id.webView)).getView();
        page.getWebViewClient().shouldOverrideUrlLoading(web, Api.BASE_H5_URL + "finance/bill");
        assertEquals(MemberUtils.getToken(), page.getLastAdditionalHttpHeaders().get("loginToken"));

        // A link to another host is still loaded, but with no extra headers at all, so the login
        // token stays with the app's H5 pages.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "https://example.test/shop");
        assertEquals("https://example.test/shop", page.getLastLoadedUrl());
        assertNull("the other site gets no login token", page.getLastAdditionalHttpHeaders());
    }

    @Test
    public void theLogoutCallFromThePageLogsTheUserOut() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        BrowserActivity browser = wallet(Api.BASE_H5_URL + "finance/wallet?x=1");
        // The bridge's logout call starts the login screen and leaves MemberUtils with an empty
        // token.
        browser.jsCallAppLoginOut();
        started(LoginActivity.class);
        assertEquals("", MemberUtils.getToken());
    }

    @Test
    public void theFileChooserHandsThePickedFilesToThePage() {
        BrowserActivity browser = wallet(Api.BASE_H5_URL + "finance/upload?x=1");
        // A one-slot holder, so the lambda passed as the file callback can store what it receives.
        Uri[][] picked = new Uri[1][];
        // The WebView and the chooser parameters are null here. The chooser intent that starts
        // must wrap an ACTION_GET_CONTENT intent.
        page(browser).getWebChromeClient().onShowFileChooser(null, files -> picked[0] = files, null);
        Intent chooser = shadowOf(browser).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        Uri a = Uri.parse("content://media/external/file/11");
        Uri b = Uri.parse("content://media/external/file/12");
        // Two files come back as ClipData, as a multi-select picker returns them; the page must
        // get both, in order.
        ClipData clip = ClipData.newRawUri("files", a);
        clip.addItem(new ClipData.Item(b));
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(browser).receiveResult(chooser, Activity.RESULT_OK, result);
        assertArrayEquals(new Uri[]{a, b}, picked[0]);

        page(browser).getWebChromeClient().onShowFileChooser(null, files -> picked[0] = files, null);
        // A cancelled pick with no data must call the callback with null, overwriting the earlier
        // two-file result.
        shadowOf(browser).receiveResult(shadowOf(browser).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("a cancelled pick hands the page nothing", null, picked[0]);
    }

    @Test
    public void aDownloadOnThePageOpensTheFileOutsideTheApp() {
        BrowserActivity browser = wallet(Api.BASE_H5_URL + "finance/contract?x=1");
        // A download started by the page must open the file's URL in an ACTION_VIEW intent;
        // startedWhere finds the started intent that matches the predicate.
        String file = Api.HOST + "download/contract.pdf";
        page(browser).getDownloadListener().onDownloadStart(file, "ua", "attachment", "application/pdf", 10);
        Intent view = startedWhere("the download", i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertEquals(Uri.parse(file), view.getData());
    }

    @Test
    public void anH5PageOpensPagesAndReadsTheUserThroughTheHyBirdBridge() {
        String goods = Api.GOOD_DETAIL_H5 + "G1001";
        MarketDetailActivity detail = open(MarketDetailActivity.class,
                new Intent(app(), MarketDetailActivity.class).putExtra("web_url", goods));
        // The WebView is the first child of the container. If that child is not a WebView, this
        // yields null and shadowOf fails the test.
        android.webkit.WebView web = ((android.view.ViewGroup) detail.findViewById(R.id.fl_webview_container)).getChildAt(0) instanceof android.webkit.WebView
                ? (android.webkit.WebView) ((android.view.ViewGroup) detail.findViewById(R.id.fl_webview_container)).getChildAt(0) : null;
        ShadowWebView page = shadowOf(web);
        assertEquals(goods, page.getLastLoadedUrl());
        QBHyBird bridge = (QBHyBird) page.getJavascriptInterface("HyBirdAndroid");

        // The 7 in the message is the callback id; the evaluated script must echo it back as
        // responseId.
        bridge.WKWebViewJavascriptBridge("hybird://oa:7/getUserInfo");
        idle();
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript()
                .startsWith("javascript:JSBridge.__handleMessageFromNative({\"responseId\":\"7\""));

        String news = Api.MARKET_DETAIL_H5 + "A1";
        // navigator/push with a JSON url opens another detail screen for that url; navigator/pop
        // finishes the current one.
        bridge.WKWebViewJavascriptBridge("hybird://navigator/push?{\"url\":\"" + news + "\"}");
        assertEquals(news, started(MarketDetailActivity.class).getStringExtra("web_url"));
        bridge.WKWebViewJavascriptBridge("hybird://navigator/pop");
        idle();
        assertTrue(detail.isFinishing());
    }
}
