/*
 * Hosts a WebView created in code inside fl_webview_container, with JavaScript and DOM storage
 * enabled and the QBHyBird bridge attached. The page address comes from getStartUrl, which
 * subclasses can override, as they can hideTitle. When a goodsId extra is present, a
 * product-detail request also runs. The cart badge reads MyApplication.shoppingCarNum on every
 * onResume and again when the cart list answer arrives. A main-frame load error or a missing url
 * shows the empty view, whose refresh button reloads the page. Back walks the web history before
 * closing, and onDestroy stops the voice socket and detaches the bridge before destroying the
 * WebView.
 */
package com.quatatra.etamine.market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerServiceGoodsComponent;
import com.quatatra.etamine.di.module.ServiceGoodsModule;
import com.quatatra.etamine.hybird.QBHyBird;
import com.quatatra.etamine.hybird.QBHyBirdUtils;
import com.quatatra.etamine.mvp.contract.ServiceGoodsContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ServiceGoodsBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.presenter.ServiceGoodsPresenter;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;
import com.quatatra.etamine.mvp.ui.popwindow.MoreFunctionPop;
import com.quatatra.etamine.utils.VoiceWebSocketManager;
import com.quatatra.frame.util.ToastUtil;

import java.io.File;

/**
 * The app's H5 page screen ("web_url"), with the JS bridge (HyBirdAndroid) whose host actions land
 * here: voice input, sharing, saving a picture. Extras: haveShare (share button, default on),
 * hideTitle (no title bar), darkStyle / darkWhiteStyle (status bar text colour); goods pages
 * (startGoodsDetail) show the goods bar with compare, publish and cart.
 */
public class MarketDetailActivity extends CustomBaseActivity<ServiceGoodsPresenter> implements ServiceGoodsContract.View {
    /**
     * Set only by the two static starters. It hides the toolbar and shows the goods bar.
     */
    private static final String EXTRA_GOODS = "isGoods";
    protected WebView mWebView;
    /** The same web view, under the name the voice tasks use. */
    WebView webView;
    /**
     * Null until initVoiceWebSocket runs, so endAudio and onDestroy check for null before stopping
     * it.
     */
    VoiceWebSocketManager voiceWebSocket;
    private ProgressBar mProgressBar;
    private TextView mTitleTv;
    private TextView mShoppingCarNumberTv;
    private View mEmptyLl;
    /**
     * Used for sharing: the share button sends this start url, even after the user has navigated
     * to other pages, while the title sent is the current page's.
     */
    private String mUrl;
    /**
     * Created on the first press of the more button and reused afterwards.
     */
    private MoreFunctionPop mMorePop;

    public static void startGoodsDetail(Context context, String goodsId) {
        Intent intent = new Intent(context, MarketDetailActivity.class);
        // The id is appended directly to the H5 base address, so id 123 gives Api.GOOD_DETAIL_H5 +
        // "123". It is also passed as goodsId, so initData requests the product detail.
        intent.putExtra("web_url", Api.GOOD_DETAIL_H5 + goodsId);
        intent.putExtra(EXTRA_GOODS, true);
        intent.putExtra("goodsId", goodsId);
        launch(context, intent);
    }

    public static void startGoodsDetailByUrl(Context context, String url) {
        Intent intent = new Intent(context, MarketDetailActivity.class);
        intent.putExtra("web_url", url);
        // No goodsId extra here, so the goods bar shows but no product-detail request is made.
        intent.putExtra(EXTRA_GOODS, true);
        launch(context, intent);
    }

    private static void launch(Context context, Intent intent) {
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; without
        // it, startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerServiceGoodsComponent.builder()
                .appComponent(appComponent)
                .serviceGoodsModule(new ServiceGoodsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_marketdetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mUrl = getStartUrl();
        boolean goods = intent.getBooleanExtra(EXTRA_GOODS, false);
        // Light status bar mode, with dark icons, unless darkStyle is true.
        BarUtils.setStatusBarLightMode(this, !intent.getBooleanExtra("darkStyle", false));
        mTitleTv = findViewById(R.id.tvTitle);
        mProgressBar = findViewById(R.id.pbPro);
        mEmptyLl = findViewById(R.id.ll_empty);
        mShoppingCarNumberTv = findViewById(R.id.tv_shoppingCar_number);
        // Goods pages use their own bar, so the toolbar is hidden for them and whenever hideTitle
        // returns true.
        findViewById(R.id.toolbar).setVisibility(goods || hideTitle() ? View.GONE : View.VISIBLE);
        findViewById(R.id.cl_goods_detail_bar).setVisibility(goods ? View.VISIBLE : View.GONE);
        // The share button defaults to visible; NavigatorHost's push passes haveShare false to
        // hide it.
        findViewById(R.id.ivShare).setVisibility(intent.getBooleanExtra("haveShare", true) ? View.VISIBLE : View.GONE);

        // Both fields point to the same WebView, which fills its container.
        mWebView = webView = new WebView(this);
        ((FrameLayout) findViewById(R.id.fl_webview_container)).addView(mWebView,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // The bridge is registered before the first loadUrl, so the page's script can reach
        // HyBirdAndroid from its first load.
        QBHyBirdUtils.addHyBirdInterface(mWebView, new QBHyBird(this, mWebView), "HyBirdAndroid");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures show the empty view; a failing image or script inside
                // the page does not.
                if (request.isForMainFrame()) {
                    mEmptyLl.setVisibility(View.VISIBLE);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // The bar hides at 100. For example, 40 shows it at 40 percent, and 100 hides it.
                mProgressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's own title replaces whatever text the title view had.
                mTitleTv.setText(title);
            }
        });
        // loading the goods through the backend is what records it in the user's footprints
        if (!TextUtils.isEmpty(intent.getStringExtra("goodsId"))) {
            mPresenter.getProductDetail(intent.getStringExtra("goodsId"));
        }
        // A null or empty url never reaches loadUrl; the empty view is shown instead.
        if (TextUtils.isEmpty(mUrl)) {
            mEmptyLl.setVisibility(View.VISIBLE);
        } else {
            mWebView.loadUrl(mUrl);
        }
    }

    /** The page to open. */
    protected String getStartUrl() {
        // Subclasses may override this to supply another address. initData reads it once into
        // mUrl.
        return getIntent().getStringExtra("web_url");
    }

    protected boolean hideTitle() {
        return getIntent().getBooleanExtra("hideTitle", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so a count that changed elsewhere while this screen was in
        // the background is shown on return.
        showShoppingCarNumber();
    }

    private void showShoppingCarNumber() {
        int count = MyApplication.shoppingCarNum;
        // A count of zero or less hides the badge. The text is still set, so it is already correct
        // when the badge shows again.
        mShoppingCarNumberTv.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mShoppingCarNumberTv.setText(String.valueOf(count));
    }

    /**
     * One handler serves both bars: the plain toolbar ids and the goods-bar ids map to the same
     * back and share actions.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack || id == R.id.iv_goods_back) {
            onBackPressed();
        } else if (id == R.id.ivShare || id == R.id.iv_goods_share) {
            shareText(mWebView.getTitle(), mUrl);
        } else if (id == R.id.iv_goods_compare) {
            showComparePop();
        } else if (id == R.id.iv_goods_publish) {
            start(new Intent(this, PostMessageActivity.class));
        } else if (id == R.id.iv_goods_shoppingCar) {
            start(new Intent(this, ShoppingCartActivity.class));
        } else if (id == R.id.iv_goods_more) {
            if (mMorePop == null) {
                mMorePop = new MoreFunctionPop(this);
            }
            // Shown over the whole window at offset 0,0 with no gravity.
            mMorePop.showAtLocation(getWindow().getDecorView(), 0, 0, 0);
        } else if (id == R.id.tv_refresh) {
            // Hides the error view before reloading; a new main-frame error shows it again.
            mEmptyLl.setVisibility(View.GONE);
            mWebView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the web history first, and the activity closes only when no history is
        // left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopped before the WebView is destroyed, so streaming does not continue after the page
        // is gone.
        if (voiceWebSocket != null) {
            voiceWebSocket.stop();
        }
        if (mWebView != null) {
            // Detached before destroy, so the page's script can no longer reach this activity
            // through HyBirdAndroid.
            QBHyBirdUtils.removeQBHyBirdInterface(mWebView);
            mWebView.destroy();
        }
        super.onDestroy();
    }

    /** Bridge: asks for the microphone, then streams it to the page's voice socket; the page hears success 1 or 0. */
    public void startAudio(String configValue, String sessionId, String callbackName) {
        // JavaScript bridge calls arrive off the main thread, so the task is posted to the UI
        // thread. It gets this activity, the config, the session id and the page's callback name.
        runOnUiThread(new VoiceRecordTask(this, configValue, sessionId, callbackName));
    }

    /** Creates the socket that streams recordings for the voice tasks. */
    void initVoiceWebSocket() {
        voiceWebSocket = new VoiceWebSocketManager();
    }

    /** Bridge: ends the voice stream. */
    public void endAudio(String callbackName) {
        // Does nothing when no socket has been created yet.
        if (voiceWebSocket != null) {
            voiceWebSocket.stop();
        }
    }

    /** Bridge: recordings are not kept by this app, so there is no file to upload. */
    public void uploadAudioFile(String localFileName, String uploadFileName) {
        ToastUtil.show2Txt("语音上传失败，请重试");
    }

    /**
     * Both share bridges use the system chooser, with the current page title as subject and the
     * query text as body.
     */
    public void shareWechatFriends(String query) {
        shareText(mWebView.getTitle(), query);
    }

    public void shareWechatCircle(String query) {
        shareText(mWebView.getTitle(), query);
    }

    private void shareText(String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser always shows the picker, even when an app is set as the default for
        // ACTION_SEND.
        startActivity(Intent.createChooser(intent, "分享"));
    }

    public void shareFileBySystem(String filePath, String fileName) {
        File file = new File(filePath);
        // A missing file shows a toast and returns before FileProvider is asked for a uri.
        if (!file.exists()) {
            ToastUtil.show2Txt("文件不存在");
            return;
        }
        // The authority is the package name plus .fileprovider, and it must match a declared
        // provider; otherwise getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, fileName);
        // Grants read access, so the receiving app can open the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "分享"));
    }

    /** Bridge: downloads the picture and puts it in the album. */
    public void savePhotoToLibrary(String imageUrl) {
        showLoading();
        // Downloading blocks, so it runs on a new thread, and the result is posted back to the UI
        // thread for the toast.
        new Thread(() -> {
            boolean saved = false;
            try {
                // submit().get() waits for Glide's download and returns the file. Any failure
                // throws and counts as not saved.
                File file = Glide.with(getApplicationContext()).downloadOnly().load(imageUrl).submit().get();
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                // Counts as saved only if the file decodes to a bitmap and save2Album returns a
                // non-null result.
                saved = bitmap != null && ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
            } catch (Exception e) {
                saved = false;
            }
            // Copied into a final local because the lambda cannot capture saved, which is
            // reassigned.
            final boolean ok = saved;
            runOnUiThread(() -> {
                hideLoading();
                ToastUtil.show2Txt(ok ? "保存成功" : "保存失败");
            });
        }).start();
    }

    @Override
    public void response() {
    }

    @Override
    public void responseShoppingCarList(ShoppingCarSaveResult shoppingCarSaveResult) {
        if (shoppingCarSaveResult != null) {
            // Stored in the shared static, so later resumes of this or other screens show the same
            // count.
            MyApplication.shoppingCarNum = shoppingCarSaveResult.getTotalProductNumber();
            showShoppingCarNumber();
        }
    }

    @Override
    public void response(ProductDetailBean productDetailBean) {
    }

    @Override
    public void response(ServiceGoodsBean serviceGoodsBean) {
    }

    @Override
    public void walletToken(MeWalletTokenResult meWalletTokenResult) {
    }
}
