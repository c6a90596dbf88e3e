/*
 * Hosts the yarn H5 home page in the web view it inherits from MarketDetailActivity and forwards
 * app-side happenings to that page. Every forwarded item goes through callPage, which puts one key
 * and value into a new map and hands it to QBHyBirdUtils.callH5Method under a named handler. Push
 * payloads pass through the shared static MyApplication.pushJump: handPushToPage sends it and then
 * empties it, so a later call does not resend it. A new intent reloads the start URL so its tab
 * extra takes effect.
 */
package com.quatatra.etamine.yarn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.hybird.QBHyBirdUtils;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.data.event.MainSelectTabEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.yarn.IMUnReadNumberEvent;
import com.quatatra.etamine.yarn.event.JumpPushEvent;
import com.quatatra.etamine.yarn.event.OpenConversationEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * The yarn platform's H5 home (Api.BASE_YARN_URL + "main?index=" + tab, tab from the "mCurPos"
 * extra), with the same bridge as MarketDetailActivity plus the "android" interface. Tab switches,
 * pushes ("pushJump": a JumpPushEvent's, or left in MyApplication.pushJump before a start) and the IM unread count
 * are handed to the page.
 */
public class YarnWebViewActivity extends MarketDetailActivity {
    FrameLayout toolbar;
    TextView tvTitle;
    TextView tvShoppingCarNumber;
    ImageView mBackIv;
    ImageView mShareIv;
    ProgressBar mProgressBar;
    LinearLayout marketdetailLayout;
    View mGoodsDetailBarView;
    ImageView mGoodsBackIv;
    ImageView mGoodsPublishIv;
    ImageView mGoodsCompareIv;
    ImageView mGoodsShareIv;
    ImageView mGoodsMore;
    View mEmptyLl;
    TextView mRefreshTv;
    FrameLayout mWebViewContainerFl;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_yarn_webview;
    }

    @Override
    protected String getStartUrl() {
        // The tab index is read from the current intent, so after onNewIntent calls setIntent this
        // builds the URL for the new tab; with no extra the index is 0, e.g. mCurPos 2 gives
        // BASE_YARN_URL + "main?index=2".
        return Api.BASE_YARN_URL + "main?index=" + getIntent().getIntExtra("mCurPos", 0);
    }

    @Override
    protected boolean hideTitle() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Added after super.initData so the base setup runs first; from then on the page sees this
        // bridge as the JavaScript object android.
        mWebView.addJavascriptInterface(new QBJavascriptInterface(this), "android");
        // Sends any payload a push left in MyApplication.pushJump before this screen was created.
        handPushToPage();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getStartUrl reads the new mCurPos; without it the old tab
        // index would be loaded again.
        setIntent(intent);
        // Reloads the whole page instead of calling selectTab.
        mWebView.loadUrl(getStartUrl());
    }

    /**
     * Example: callPage("selectTab", "index", 2) sends the map {index=2} to the page's selectTab
     * handler; the false argument is passed to QBHyBirdUtils unchanged.
     */
    private void callPage(String handlerName, String key, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        QBHyBirdUtils.callH5Method(mWebView, false, handlerName, data);
    }

    /**
     * MAIN runs the handler on the UI thread, where web view calls have to be made; the tab
     * switches inside the page without a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainSelectTabEvent(MainSelectTabEvent event) {
        callPage("selectTab", "index", event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpPushEvent(JumpPushEvent event) {
        // The event's payload is stored in the shared field first, so handPushToPage handles it
        // like one left before start and clears it after sending.
        MyApplication.pushJump = event.getPushJump();
        handPushToPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenConversationEvent(OpenConversationEvent event) {
        // Carries no payload; it only sends one still waiting in MyApplication.pushJump and does
        // nothing when that field is empty.
        handPushToPage();
    }

    /** The receiver leaves the push's payload in MyApplication.pushJump before it starts this screen; an event carries its own. */
    private void handPushToPage() {
        // TextUtils.isEmpty skips both null and the cleared value.
        if (!TextUtils.isEmpty(MyApplication.pushJump)) {
            callPage("pushJump", "data", MyApplication.pushJump);
            // Cleared after the call so a later event or start does not send the same payload
            // again.
            MyApplication.pushJump = "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMUnReadNumberEvent(IMUnReadNumberEvent event) {
        // The number goes to the page unchanged, under the key count.
        callPage("conversationUnReadCount", "count", event.number);
    }

    /** Saves a picture the page shows to the album. */
    @Override
    public void savePhotoToLibrary(String imageUrl) {
        // Shows the loading state before the download starts; SaveImageListener receives the
        // download's result.
        showLoading();
        // downloadOnly fetches the file without decoding it into an image, and submit starts the
        // request in the background rather than on the UI thread.
        com.bumptech.glide.Glide.with(this).downloadOnly().load(imageUrl).listener(new SaveImageListener(this)).submit();
    }
}
