/*
 * Shows a web page in an in-app WebView with a title bar, a progress bar and pull-to-refresh, and
 * registers the activity with page scripts under the name "h5_Android". Launch extras supply the
 * URL, title, wallet token and flags. setListeners wires the web clients and then either opens the
 * dialer for a tel: URL or loads the page with the header map tokenHM. Most script calls post a
 * message code to the handler, which does navigation, finishing, logout, refresh toggling and
 * script replies on its own thread. Image saving requested by scripts tries a remote URL first,
 * falls back to inline base64 data, and always reports a success flag to the page; saving and
 * sharing from a long press take a separate download path that needs storage permissions.
 */
package com.quatatra.etamine.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.callback.CustomWebViewClient;
import com.quatatra.etamine.constants.H5;
import com.quatatra.etamine.mvp.data.event.RefreshEvent;
import com.quatatra.etamine.mvp.model.bean.JsonBean;
import com.quatatra.etamine.mvp.model.bean.OpenFinanceBean;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.ui.dialog.ItemLongClickedPopWindow;
import com.quatatra.etamine.utils.JumpPermissionManagement;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.callback.HttpCallback;
import com.quatatra.frame.common.helps.WidgetHelp;
import com.quatatra.frame.util.BitmapUtil;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.FileUtil;
import com.quatatra.frame.util.HttpUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ObserWebView;
import com.quatatra.frame.widget.VpSwipeRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;

import io.rong.imkit.RongIM;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as its own refresh listener, pop-window click listener and EasyPermissions callback target,
 * so each of those paths ends in methods of this class.
 */
public class BrowserActivity extends CustomBaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * Request code used by all three file-chooser entry points and matched in onActivityResult to
     * deliver the picked Uris.
     */
    public static final int REQUEST_FILE_PICKER = 1;
    /**
     * Used by openFinanceApp; onActivityResult has no case for it, so its result only reaches
     * super and the share SDK.
     */
    public static final int OPEN_FINANCE_CODE = 40;

    @BindView(R.id.webView)
    ObserWebView webView;
    @BindView(R.id.refresh)
    VpSwipeRefreshLayout refresh;
    @BindView(R.id.progressBar)
    ProgressBar pb;

    private String title = "";
    private String webUrl = "";
    private boolean isShare = false;
    private int jsIsCallRefresh = 0;
    private int isJsToken = 1;
    /**
     * Image source read by downLoadImg, which branches on whether it starts with a data:image
     * prefix.
     */
    private String longClickUrl = "";
    /**
     * Dismissed in onClick before the save or share action starts.
     */
    private ItemLongClickedPopWindow longClickedPopWindow;
    /**
     * Set by onClick before easyPermissions runs; when true, downLoadImg opens the share sheet
     * once the image is stored.
     */
    private boolean shareLocal = false;
    /**
     * Written by appCanRefresh and read by the handler 500 ms later; only the value 1 enables
     * pull-to-refresh.
     */
    private int isCanRefresh = 0;

    @BindView(R.id.tv_title_bar)
    TextView tvTitleBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rlTitleBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Created in setListeners with the refresh layout, so the client can act on the same refresh
     * widget the chrome client stops.
     */
    CustomWebViewClient client;
    // 返回用户选择的文件的 Uri 的回调
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-file chooser callback; kept until onActivityResultAboveL delivers a result, then reset
     * to null so the next chooser can register.
     */
    public ValueCallback<Uri[]> mUploadMessages;

    /**
     * Extra HTTP headers sent with each goJumpUrl load; it is created in initData(Bundle), so
     * goJumpUrl must not run before that.
     */
    private HashMap<String, String> tokenHM;
    private final static int APP_GO_BACK_WEB_VIEW = 303;//返回页面
    private final static int APP_REFRESH_CAN_REFRESH = 304;//下拉刷新状态
    private final static int APP_REFRESH_WEB = 306;//刷新
    public final static int JS_FINISH_PAGE = 312;//关闭界面
    public final static int JS_LOGIN_OUT = 311;//退出
    private final static int JS_OPEN_APP_INDEX = 207;//回到APP首页
    /**
     * Message code whose obj is a String that the handler loads into the web view; getToken and
     * callbackSaveImgToAlbum both reply to the page through it.
     */
    public final static int JS_APP_2_H5_WALLET_TOKEN = 313;
    /**
     * Token from the launch intent that getToken writes into its reply; it is null when the extra
     * is absent.
     */
    private String wallToken;
    private Drawable sharDrawable;

    /**
     * When true, a back press hands control to the page through H5.JS_BACK_PAGE instead of walking
     * the WebView history.
     */
    private boolean isFromWallet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardUtils.fixAndroidBug5497(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_browser;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        if (webView != null) {
            webView.clearCache(true);
        }
        tokenHM = new HashMap<>(16);
        tokenHM.put("app-client", "Android");
        // The stored "language" preference goes in the header; with none stored, "zh-cn" is sent.
        tokenHM.put("app-language", SPUtil.getString("language", "zh-cn"));
        WidgetHelp.setWebviewSettings(webView);
        initData();
        getPermission();
    }

    /**
     * Reads the launch extras into fields; a null title becomes "" so the title bar never shows
     * null, while webUrl may stay null and is checked in setListeners.
     */
    private void initData() {
        sharDrawable = ContextCompat.getDrawable(mContext, R.drawable.icon_share_right);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        sharDrawable.setBounds(0, 0, sharDrawable.getMinimumWidth(), sharDrawable.getMinimumHeight());
        tvRight.setCompoundDrawables(sharDrawable, null, null, null);
        title = getIntent().getStringExtra("title");
        title = title == null ? "" : title;
        tvTitleBar.setText(title);
        ivClose.setVisibility(View.VISIBLE);
        webUrl = getIntent().getStringExtra("url");
        wallToken = getIntent().getStringExtra("key_wallet_token");
        isFromWallet = getIntent().getBooleanExtra("key_from_wallet", false);
        isShare = getIntent().getBooleanExtra("browser_share", false);
        // The share button on the right appears only when the "browser_share" extra is true.
        if (isShare) {
            tvRight.setVisibility(View.VISIBLE);
        } else {
            tvRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void setListeners() {
        // Pull-to-refresh stays off until the page calls appCanRefresh with 1.
        refresh.setEnabled(false);
        client = new CustomWebViewClient(this, refresh, false);
        webView.setWebViewClient(client);
        webView.setWebChromeClient(new CustomChromeClient());
        webView.setDownloadListener(new CustomDownLoadListener());
        // Scripts reach the @JavascriptInterface methods below through the name "h5_Android".
        webView.addJavascriptInterface(this, "h5_Android");

        if (!StringUtils.isEmpty(webUrl)) {

            // The check matches "tel:" anywhere in the URL, not only as a prefix; a match opens
            // the dialer in a new task and closes this screen without loading anything.
            if (webUrl.contains("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(webUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityUtils.startActivity(intent);
                finish();
            } else {
                goJumpUrl();
            }

        } else {
            // A missing or empty URL shows a download-error toast and closes the screen.
            ToastUtil.show2Txt(R.string.lib_down_load_error);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (WidgetHelp.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_save_img:
                shareLocal = false;
                longClickedPopWindow.dismiss();
                easyPermissions();
                break;

            case R.id.tv_share:
                longClickedPopWindow.dismiss();
                shareLocal = true;
                easyPermissions();
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_close, R.id.tv_right})
    public void onViewClicked(View view) {
        if (WidgetHelp.isFastDoubleClick()) {
            return;
        }
    }

    /**
     * Puts the current login token and the app name into the shared header map just before each
     * load, so a reload through this method carries the latest token.
     */
    public void goJumpUrl() {
        tokenHM.put("loginToken", MemberUtils.getToken());
        tokenHM.put("navName", getResources().getString(R.string.app_name));
        webView.loadUrl(webUrl, tokenHM);
        LogUtils.i(webUrl);
    }

    @JavascriptInterface
    public void openApp(String msg) {
        // 打开其他应用
        if (!StringUtils.isEmpty(msg)) {
            try {
                Uri uri = Uri.parse(msg);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivityForResult(intent, 39);
            } catch (Exception e) {
                com.quatatra.etamine.utils.LogUtils.error(e);
                startDownUrl("请先下载企链e通App", "http://download.example/app.html");
            }
        }
    }

    @JavascriptInterface
    public void openFinanceApp(String msg) {
        // 打开其他应用
        OpenFinanceBean mOpenFinanceBean = GsonUtils.fromJson(msg, OpenFinanceBean.class);
        if (mOpenFinanceBean == null || mOpenFinanceBean.getData() == null) {
            return;
        }

        if (mOpenFinanceBean.getData().getUrl() != null && !StringUtils.isEmpty(mOpenFinanceBean.getData().getUrl())) {
            try {
                Uri uri = Uri.parse(mOpenFinanceBean.getData().getUrl());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.startActivityForResult(intent, OPEN_FINANCE_CODE);
            } catch (Exception e) {
                com.quatatra.etamine.utils.LogUtils.error(e);
                startDownUrl("请先下载" + StringUtils.null2Length0(mOpenFinanceBean.getData().getName()), StringUtils.null2Length0(mOpenFinanceBean.getData().getDownUrl()));
            }
        } else {
            startDownUrl("请先下载" + StringUtils.null2Length0(mOpenFinanceBean.getData().getName()), StringUtils.null2Length0(mOpenFinanceBean.getData().getDownUrl()));
        }
    }

    @JavascriptInterface
    public void openWechatApplication(String json) {


        try {
            JSONObject j = new JSONObject(json).optJSONObject("data");
            if (j == null) {
                LogUtils.e("openWechatApplication: data is empty");
                return;
            }
            String userName = j.optString("userName");
            String path = j.optString("path");
            int miniprogramType = j.optInt("miniprogramType", 0);
            // Only the types 0, 1 and 2 are passed on; any other value, e.g. 5, becomes 0.
            if (miniprogramType != 0
                    && miniprogramType != 1
                    && miniprogramType != 2) {
                miniprogramType = 0;
            }
            // Both userName and path are required; without either, nothing is sent to the WeChat
            // SDK.
            if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(path)) {
                LogUtils.e("openWechatApplication: invalid params");
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), "WECHAT_APP_ID_PLACEHOLDER");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = miniprogramType;
            // A failed sendReq is only logged, and the page gets no reply either way.
            if (!api.sendReq(req)) {
                LogUtils.e("openWechatApplication: sendReq failed");
            }
        } catch (Exception e) {
            com.quatatra.etamine.utils.LogUtils.error(e);
        }

    }

    /**
     * Shows msg as a toast and then tries to open downUrl in an external viewer; failure to start
     * that activity is only printed.
     */
    private void startDownUrl(String msg, String downUrl) {
        ToastUtil.show2Txt(msg);
        try {
            Uri uri = Uri.parse(downUrl);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single dispatch point for actions that script calls ask for; the Handler is built without a
     * Looper, so messages run on the thread that constructs the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = new Intent();
            Bundle arges = new Bundle();
            switch (msg.what) {

                case JS_OPEN_APP_INDEX:
                    // Switches to YarnWebViewActivity through openActivityThenKill.
                    openActivityThenKill(YarnWebViewActivity.class);
                    break;
                case APP_GO_BACK_WEB_VIEW:
                    backWebView();
                    break;
                case JS_FINISH_PAGE:
                    finish();
                    break;
                case JS_LOGIN_OUT:
                    // Logs out of RongIM before going to the login screen.
                    RongIM.getInstance().logout();
                    UserInfoUtils.jump2Login();
                    break;

                case APP_REFRESH_CAN_REFRESH:
                    // Reads the field when the message is handled, so if appCanRefresh is called
                    // twice within 500 ms both messages apply the last value.
                    refresh.setEnabled(isCanRefresh == 1);
                    break;

                case JS_APP_2_H5_WALLET_TOKEN:
                    // obj must be the String built by getToken or callbackSaveImgToAlbum; loading
                    // it into the web view is how the reply reaches the page.
                    String jsMethodName = (String) msg.obj;
                    LogUtils.i("jsMethodName==" + jsMethodName);
                    webView.loadUrl(jsMethodName);
                    break;
                case APP_REFRESH_WEB:
                    LogUtils.d("APP_REFRESH_WEB===" + webView.getUrl());
                    // Scrolls to the top before the reload in onRefresh.
                    webView.scrollTo(0, 0);
                    BrowserActivity.this.onRefresh();
                    break;
            }
        }
    };

    /**
     * 回跳 APP首页
     */
    @JavascriptInterface
    public void appIndex() {
        LogUtils.d("appIndex===appIndex");
        // Posts to the handler instead of starting the activity here, so the screen switch runs on
        // the handler's thread.
        handler.sendEmptyMessage(JS_OPEN_APP_INDEX);
    }

    /**
     * 判断刷新
     */
    @JavascriptInterface
    public void appCanRefresh(int isCanRefresh) {
        LogUtils.d("refresh===" + isCanRefresh);
        // Stored before the delayed message is posted so the handler finds the new value; only 1
        // enables refresh.
        this.isCanRefresh = isCanRefresh;
        handler.sendEmptyMessageDelayed(APP_REFRESH_CAN_REFRESH, 500);
    }

    /**
     * 退出
     */
    @JavascriptInterface
    public void closeWeb(String closeWeb) {
        LogUtils.i("closeWeb==" + closeWeb);
        // The argument is only logged; any call closes the screen.
        handler.sendEmptyMessage(JS_FINISH_PAGE);
    }

    /**
     * 收银台确认支付
     */
    @JavascriptInterface
    public void closePaymentWeb(String paymentWeb) {
        LogUtils.i("closePaymentWeb==" + paymentWeb);
        // Posts RefreshEvent(true) so EventBus subscribers can refresh after payment, then closes
        // the screen.
        EventBusUtil.post(new RefreshEvent(true));
        handler.sendEmptyMessage(JS_FINISH_PAGE);
    }

    @JavascriptInterface
    public void getToken(String webTokenCallBack) {
        LogUtils.i("getToken==" + webTokenCallBack);

        JsonBean jsonBean = GsonUtils.fromJson(webTokenCallBack, JsonBean.class);
        if (jsonBean == null || jsonBean.getData() == null) {
            return;
        }
        jsonBean.getData().setToken(wallToken);
        String json = GsonUtils.toJson(jsonBean);
        String jsMethodName = String.format(H5.JS_APP_2_H5, json);
        Message msg = new Message();
        msg.what = JS_APP_2_H5_WALLET_TOKEN;
        msg.obj = jsMethodName;
        handler.sendMessage(msg);
    }

    @JavascriptInterface
    public void saveImgToAlbum(String jsonData) {
        LogUtils.i("saveImgToAlbum==" + jsonData);
        JsonBean jsonBean = null;
        try {
            jsonBean = GsonUtils.fromJson(jsonData, JsonBean.class);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        if (jsonBean == null) {
            jsonBean = new JsonBean();
        }
        if (jsonBean.getData() == null) {
            jsonBean.setData(new JsonBean.DataBean());
        }

        JsonBean.DataBean data = jsonBean.getData();
        String imgUrl = data.getImgUrl();
        String imgBase64 = data.getImgData();
        if (StringUtils.isEmpty(imgUrl) && StringUtils.isEmpty(imgBase64)) {
            callbackSaveImgToAlbum(jsonBean, false);
            return;
        }

        // When both imgUrl and imgData are given, the URL wins and the base64 data is kept as the
        // fallback.
        if (!StringUtils.isEmpty(imgUrl)) {
            saveRemoteImgToAlbum(jsonBean, imgUrl, imgBase64);
        } else {
            saveBase64ImgToAlbum(jsonBean, imgBase64);
        }
    }

    /**
     * Without write permission the download is skipped; saveBase64ImgToAlbum then checks the same
     * permission and reports failure.
     */
    private void saveRemoteImgToAlbum(JsonBean jsonBean, String imgUrl, String imgBase64) {
        if (!hasAlbumWritePermission()) {
            saveBase64ImgToAlbum(jsonBean, imgBase64);
            return;
        }

        // Holds a MIME type despite its name; e.g. ".../a.JPG?x=1" gives image/jpeg and so a name
        // like IMG_<millis>.jpg.
        String extension = guessMimeTypeByName(imgUrl);
        String fileName = createSaveImgFileName(extension);
        // From Android Q on, the file is downloaded into a cache subfolder and then copied into
        // MediaStore; below Q it goes straight to the FileUtil path and is registered with the
        // gallery.
        String saveDirectory = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new File(getCacheDir(), "save_img_album").getAbsolutePath()
                : FileUtil.createFilePath();
        File saveDir = new File(saveDirectory);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        HttpUtil.downLoadFile(mActivity, imgUrl, saveDirectory, fileName, new HttpCallback() {
            @Override
            public void onSuccess(String url, Object reason) {
                boolean saved = false;
                // Only a File result counts as a download; any other result, or a failed album
                // insert, falls back to the base64 data.
                if (reason instanceof File) {
                    saved = saveImageFileToAlbum((File) reason);
                }
                if (saved) {
                    callbackSaveImgToAlbum(jsonBean, true);
                } else {
                    saveBase64ImgToAlbum(jsonBean, imgBase64);
                }
            }

            @Override
            public void onSuccess(String url) {
            }

            @Override
            public void onFail(String url, String msg) {
                saveBase64ImgToAlbum(jsonBean, imgBase64);
            }

            @Override
            public void onError(Throwable throwable) {
                saveBase64ImgToAlbum(jsonBean, imgBase64);
            }
        });
    }

    /**
     * Needs both non-empty data and write permission; any decode or write failure is caught, and
     * the page is always told the outcome.
     */
    private void saveBase64ImgToAlbum(JsonBean jsonBean, String imgBase64) {
        boolean saved = false;
        if (!StringUtils.isEmpty(imgBase64) && hasAlbumWritePermission()) {
            try {
                String mimeType = getBase64MimeType(imgBase64);
                String base64Data = imgBase64;
                // Drops everything up to the first comma, e.g. "data:image/jpeg;base64,/9j..."
                // keeps only the payload; a string with no comma is decoded whole.
                int commaIndex = imgBase64.indexOf(",");
                if (commaIndex >= 0) {
                    base64Data = imgBase64.substring(commaIndex + 1);
                }
                byte[] imageBytes = Base64.decode(base64Data, Base64.DEFAULT);
                if (imageBytes != null && imageBytes.length > 0) {
                    if (StringUtils.isEmpty(mimeType) || "image/*".equals(mimeType)) {
                        mimeType = guessMimeTypeByBytes(imageBytes);
                    }
                    saved = saveImageBytesToAlbum(imageBytes, createSaveImgFileName(mimeType), mimeType);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
        callbackSaveImgToAlbum(jsonBean, saved);
    }

    /**
     * Encodes the result as data.success 1 or 0 and replies through the same message code as
     * getToken; the reply carries every field the page sent, including any image data.
     */
    private void callbackSaveImgToAlbum(JsonBean jsonBean, boolean success) {
        if (jsonBean == null) {
            jsonBean = new JsonBean();
        }
        if (jsonBean.getData() == null) {
            jsonBean.setData(new JsonBean.DataBean());
        }
        jsonBean.getData().setSuccess(success ? 1 : 0);
        String json = GsonUtils.toJson(jsonBean);
        String jsMethodName = String.format(H5.JS_APP_2_H5, json);
        Message msg = new Message();
        msg.what = JS_APP_2_H5_WALLET_TOKEN;
        msg.obj = jsMethodName;
        handler.sendMessage(msg);
    }

    /**
     * A missing or empty file returns false. From Q on, the bytes are copied into MediaStore with
     * a type sniffed from the file header; below Q the file already sits in the public path and is
     * only registered with the gallery.
     */
    private boolean saveImageFileToAlbum(File file) {
        if (file == null || !file.exists() || file.length() <= 0) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InputStream inputStream = null;
            try {
                String mimeType = guessMimeTypeByFile(file);
                inputStream = new FileInputStream(file);
                return saveImageStreamToAlbum(inputStream, createSaveImgFileName(mimeType), mimeType);
            } catch (Exception e) {
                LogUtils.e(e);
                return false;
            } finally {
                closeQuietly(inputStream);
            }
        }

        try {
            BitmapUtil.updateGallery(mContext, file);
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
            return false;
        }
    }

    /**
     * From Q on, the bytes go through saveImageStreamToAlbum; below Q they are written to a new
     * file under the FileUtil path, and a folder that cannot be created returns false.
     */
    private boolean saveImageBytesToAlbum(byte[] imageBytes, String fileName, String mimeType) {
        if (imageBytes == null || imageBytes.length == 0) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            InputStream inputStream = new ByteArrayInputStream(imageBytes);
            return saveImageStreamToAlbum(inputStream, fileName, mimeType);
        }

        FileOutputStream fos = null;
        try {
            File pictureDir = new File(FileUtil.createFilePath());
            if (!pictureDir.exists() && !pictureDir.mkdirs()) {
                return false;
            }
            File imageFile = new File(pictureDir, fileName);
            fos = new FileOutputStream(imageFile);
            fos.write(imageBytes);
            fos.flush();
            BitmapUtil.updateGallery(mContext, imageFile);
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
            return false;
        } finally {
            closeQuietly(fos);
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    private boolean saveImageStreamToAlbum(InputStream inputStream, String fileName, String mimeType) {
        if (inputStream == null) {
            return false;
        }

        // An empty MIME type is stored as image/png; the entry goes under Pictures/quanbu.
        String finalMimeType = StringUtils.isEmpty(mimeType) ? "image/png" : mimeType;
        ContentResolver resolver = getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, finalMimeType);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "quanbu");
        // IS_PENDING 1 keeps the new entry hidden from other apps until the copy finishes and it
        // is cleared below.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);

        Uri uri = null;
        OutputStream outputStream = null;
        try {
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            outputStream = resolver.openOutputStream(uri);
            if (outputStream == null) {
                // A row that cannot be opened for writing is deleted so no empty entry stays in
                // the album.
                resolver.delete(uri, null, null);
                return false;
            }

            // Copies in 8 KB chunks until read returns -1.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();

            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
            // Any failure after the insert deletes the half-written row.
            if (uri != null) {
                resolver.delete(uri, null, null);
            }
            return false;
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * From Q on, MediaStore inserts of the app's own images need no storage permission, and below
     * M permissions are granted at install, so only API 23 to 28 check WRITE_EXTERNAL_STORAGE.
     */
    private boolean hasAlbumWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Reads the type between "data:" and the first ';' or ','; e.g. "data:image/jpeg;base64,..."
     * has ';' at index 15, giving substring(5, 15) = "image/jpeg". A missing or empty type, or one
     * not starting with image/, returns "".
     */
    private String getBase64MimeType(String base64Data) {
        if (StringUtils.isEmpty(base64Data) || !base64Data.startsWith("data:")) {
            return "";
        }
        int semicolonIndex = base64Data.indexOf(";");
        int commaIndex = base64Data.indexOf(",");
        int endIndex = semicolonIndex > 0 ? semicolonIndex : commaIndex;
        if (endIndex <= 5) {
            return "";
        }
        String mimeType = base64Data.substring(5, endIndex).toLowerCase();
        return mimeType.startsWith("image/") ? mimeType : "";
    }

    private String guessMimeTypeByFile(File file) {
        // Reads up to 12 header bytes; a short read leaves the rest zero. With nothing read or an
        // error, the guess falls back to the file name.
        byte[] header = new byte[12];
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            int length = inputStream.read(header);
            if (length > 0) {
                return guessMimeTypeByBytes(header);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            closeQuietly(inputStream);
        }
        return guessMimeTypeByName(file.getName());
    }

    /**
     * Compares the leading bytes with four signatures in order and returns the type each branch
     * names; WebP needs 12 bytes because it checks both bytes 0 to 3 and 8 to 11. Fewer than 4
     * bytes, or no match, gives image/png.
     */
    private String guessMimeTypeByBytes(byte[] data) {
        if (data == null || data.length < 4) {
            return "image/png";
        }
        if ((data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8) {
            return "image/jpeg";
        }
        if ((data[0] & 0xFF) == 0x89 && data[1] == 0x50 && data[2] == 0x4E && data[3] == 0x47) {
            return "image/png";
        }
        if (data[0] == 0x47 && data[1] == 0x49 && data[2] == 0x46) {
            return "image/gif";
        }
        if (data.length >= 12
                && data[0] == 0x52 && data[1] == 0x49 && data[2] == 0x46 && data[3] == 0x46
                && data[8] == 0x57 && data[9] == 0x45 && data[10] == 0x42 && data[11] == 0x50) {
            return "image/webp";
        }
        return "image/png";
    }

    private String guessMimeTypeByName(String url) {
        if (StringUtils.isEmpty(url)) {
            return "image/png";
        }
        String lowerUrl = url.toLowerCase();
        int queryIndex = lowerUrl.indexOf("?");
        if (queryIndex >= 0) {
            lowerUrl = lowerUrl.substring(0, queryIndex);
        }
        if (lowerUrl.endsWith(".jpg") || lowerUrl.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (lowerUrl.endsWith(".webp")) {
            return "image/webp";
        }
        if (lowerUrl.endsWith(".gif")) {
            return "image/gif";
        }
        return "image/png";
    }

    /**
     * Builds "IMG_" plus the current milliseconds plus an extension picked from the MIME type;
     * e.g. image/gif gives IMG_<millis>.gif, and any other value, null included, gives .png.
     */
    private String createSaveImgFileName(String mimeType) {
        String extension = ".png";
        if ("image/jpeg".equals(mimeType)) {
            extension = ".jpg";
        } else if ("image/webp".equals(mimeType)) {
            extension = ".webp";
        } else if ("image/gif".equals(mimeType)) {
            extension = ".gif";
        }
        return "IMG_" + System.currentTimeMillis() + extension;
    }

    /**
     * Accepts null and ignores IOException, so it can run in finally blocks on streams that may
     * never have opened.
     */
    private void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 退出登录回调
     */
    @JavascriptInterface
    public void jsCallAppLoginOut() {
        LogUtils.d("======jsCallAppLoginOut");
        // The handler logs out of RongIM and then opens the login screen.
        handler.sendEmptyMessage(JS_LOGIN_OUT);
    }


    /***
     * 关闭界面
     */
    @JavascriptInterface
    public void appFinishPage() {
        LogUtils.d("=======appFinishPage======");
        handler.sendEmptyMessage(JS_FINISH_PAGE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_FILE_PICKER:
                // With no chooser callback pending there is nothing to deliver.
                if (mUploadMessage == null && mUploadMessages == null) {
                    return;
                }
                // A cancelled or empty pick yields null, which tells the page the chooser closed
                // with no file.
                Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
                // The multi-file callback takes precedence; the single-Uri callback is used only
                // when it is the one pending.
                if (mUploadMessages != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != REQUEST_FILE_PICKER || mUploadMessages == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When the intent also has a data string, it replaces the ClipData list, so the
                // page then gets a single Uri.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }
        mUploadMessages.onReceiveValue(results);
        // Cleared after delivery so the next chooser starts with a fresh callback.
        mUploadMessages = null;
    }

    private class CustomChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (pb != null) {
                int currentProgress = pb.getProgress();
                int maxProgress = 100;
                pb.setProgress(newProgress);
                if (newProgress == maxProgress) {
                    pb.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                    view.setFocusableInTouchMode(true);
                    view.setFocusable(true);
                    view.requestFocus();
                } else {
                    pb.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            mUploadMessages = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), REQUEST_FILE_PICKER);
            return true;
        }

        /**
         * Older chooser entry points; both store the single-Uri callback that onActivityResult
         * fills.
         */
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mUploadMessage = valueCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            BrowserActivity.this.startActivityForResult(
                    Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);

        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            BrowserActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }

        //哪个网站在请求定位权限
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
            // Answers the prompt with allow set and retain unset before calling super.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // Confirms at once and returns true, so no dialog appears and the script continues.
            result.confirm();
            return true;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            // On API 21 and up, grants every resource the page asks for.
            if (Build.VERSION.SDK_INT >= 21) {
                request.grant(request.getResources());
                request.getOrigin();
            }
        }

        @Override
        public Bitmap getDefaultVideoPoster() {
            final int width = 1;
            final int height = 1;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            return bitmap;
        }
    }

    /**
     * Goes back in page history when possible, otherwise closes the screen.
     */
    private void backWebView() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public void onRefresh() {
        // Reloads only when the web view has a non-empty URL, so a page that never loaded is left
        // alone.
        if (webView != null && !StringUtils.isEmpty(webView.getUrl())) {
            LogUtils.i(webView.getUrl());
            webView.reload();
        }
    }

    @Override
    public void onBackPressed() {
        // In wallet mode the page handles back through H5.JS_BACK_PAGE; otherwise backWebView
        // walks the history or closes.
        if (isFromWallet) {
            webView.loadUrl(H5.JS_BACK_PAGE);
        } else {
            backWebView();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private class CustomDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                Uri uri = Uri.parse(url);
                Intent i = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(i);
            } catch (Exception e) {
                LogUtils.e("onDownloadStart", e.getMessage());
                ToastUtil.show2Txt(R.string.lib_down_load_error);
            }
        }
    }

    /**
     * Deletes the WebView database files, detaches both clients, turns off JavaScript, clears the
     * cache and destroys the web view.
     */
    private void removeCookie() {
        try {
            deleteDatabase("webview.db");
            deleteDatabase("webviewCache.db");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.destroy();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            removeCookie();
            webView.destroy();
        }
        // Drops queued and delayed handler messages so none run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * On API 23 and up, asks for camera and read-storage permissions with code 103 if either is
     * missing; below 23 it shows a dialog that leads to the system settings.
     */
    private void getPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            // 判断是否具有权限
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 103);

                }

            }
        } else {
            CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance("开启相机权限",
                    "人脸识别需开启相机权限，\n现在设置？");
            dialogFragment.setOnConfirmClickListener(() -> JumpPermissionManagement.GoToSetting(this));
            dialogFragment.show(getSupportFragmentManager(), getClass().getName());
        }

    }


    @TargetApi(Build.VERSION_CODES.M)
    private void easyPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            String perms[] = {Manifest.permission.READ_EXTERNAL_STORAGE
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE};
            if (EasyPermissions.hasPermissions(this, perms)) {
                downLoadImg();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.need_permissions_album_please_agree),
                        1001, perms);
            }
        } else {
            downLoadImg();
        }
    }

    /**
     * Path of the last image saved by downLoadImg, read by shareSingleImage.
     */
    private String storeImagePath = "";

    private void downLoadImg() {
        showLodingDialog();
        // Only these two data-URL prefixes are decoded locally; anything else is treated as a URL
        // and downloaded.
        if (longClickUrl.startsWith("data:image/png;base64,")
                || longClickUrl.startsWith("data:image/*;base64,")) {
            Bitmap bitmap = stringToBitmap(longClickUrl);
            File file = BitmapUtil.saveImage(mContext, bitmap);
            storeImagePath = file.getAbsolutePath();
            dissmissDialog();
            if (shareLocal) {
                shareSingleImage();
            }
        } else {
            LogUtils.i("webviewdown-->" + longClickUrl);
            String fileName = FileUtil.createImgFileNamePng();
            String filePath = FileUtil.createFilePath();
            // On success the file is registered with the gallery, the saved path is shown in a
            // toast and the share sheet opens if shareLocal is set; the loading dialog is closed
            // in both onSuccess and onFinished.
            HttpUtil.downLoadFile(mActivity, longClickUrl, filePath, fileName, new HttpCallback() {
                @Override
                public void onSuccess(String url, Object reason) {
                    dissmissDialog();
                    File file = (File) reason;
                    storeImagePath = file.getAbsolutePath();
                    BitmapUtil.updateGallery(mContext, file);
                    ToastUtil.show2Txt(getString(R.string.album_save_success) + storeImagePath);
                    if (shareLocal) {
                        shareSingleImage();
                    }
                }

                @Override
                public void onSuccess(String url) {
                }

                @Override
                public void onFail(String url, String msg) {
                    ToastUtil.show2Txt(msg);
                }

                @Override
                public void onFinished() {
                    dissmissDialog();
                }
            });
        }
    }


    private void shareSingleImage() {

        Uri imageUri = UriUtils.file2Uri(new File(storeImagePath));
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, ""));
    }


    @Override
    public void onRequestPermissionsResult(
            int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded to EasyPermissions so that onPermissionsGranted and onPermissionsDenied run
        // for request 1001.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

        switch (requestCode) {

            case 103: {

                // Only the first result, the camera, is checked; e.g. camera granted and storage
                // denied shows no dialog.
                if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {

                    CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance("开启相机权限",
                            "人脸识别需开启相机权限，\n现在设置？");
                    dialogFragment.setOnConfirmClickListener(() -> JumpPermissionManagement.GoToSetting(this));
                    dialogFragment.show(getSupportFragmentManager(), getClass().getName());
                }

                break;
            }
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

        // Resumes the download only when both permissions of request 1001 are granted in one
        // callback.
        if (1001 == requestCode && list.size() == 2) {
            downLoadImg();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // The toast appears only when both were denied; one denial, a list of size 1, shows
        // nothing.
        if (1001 == requestCode && perms.size() == 2) {
            ToastUtil.show2Txt(R.string.please_settings_phone_open_permissions);
        }
    }


    /**
     * Decodes the part after the first comma of a data URL; with no comma, the index error is
     * caught and null is returned, and undecodable bytes also give null.
     */
    public Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            String[] tokens = string.split(",");
            byte[] decodedString = Base64.decode(tokens[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
