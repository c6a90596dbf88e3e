/*
 * Runs the phone-number login screen. On entry it clears the previous session and pre-fills the
 * last phone number. It opens AliAuthLoginMgr's one-key login at once, and also offers SMS login,
 * password login in LoginAccountActivity, and WeChat or Alipay sign-in. Pressing next asks the
 * presenter whether the number is registered. A registered number gets a login code and moves to
 * RegisterCheckCodeActivity; an unknown number turns this screen into an inline flow of slider
 * captcha, SMS code and code check. Token replies land in responseLogin or responseCheckCode,
 * which save the token and request the profile, and response(LibUserInfoBean) then stores the user
 * and opens YarnWebViewActivity.
 */
package com.quatatra.etamine.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityManagerUtil;
import com.quatatra.etamine.R;
import com.quatatra.etamine.aliyun.AliAuthLoginMgr;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerLoginComponent;
import com.quatatra.etamine.di.module.LoginModule;
import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.data.event.ErrorUpLoadEvent;
import com.quatatra.etamine.mvp.data.event.WXAuthEvent;
import com.quatatra.etamine.mvp.data.event.WXGetAccessTokenEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BdsCheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CheckBlockPuzzleCaptchaBean;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.etamine.mvp.model.bean.LoginImageResultBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.SmsLoginResultBean;
import com.quatatra.etamine.mvp.model.bean.ThirdLoginBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.model.bean.ValiDataCodeBean;
import com.quatatra.etamine.mvp.model.bean.WxUserInfoResultBean;
import com.quatatra.etamine.mvp.presenter.LoginPresenter;
import com.quatatra.etamine.mvp.ui.activity.BindPhoneActivity;
import com.quatatra.etamine.mvp.ui.activity.ChangeEnvironmentActivity;
import com.quatatra.etamine.mvp.ui.activity.LoginAccountActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterCheckCodeActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterNewActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetPasswordActivity;
import com.quatatra.etamine.mvp.ui.activity.WebViewActivity;
import com.quatatra.etamine.mvp.ui.fragment.PrivacyAgreementDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.NoTitleAndCancelAndNoBackDialogFragment;
import com.quatatra.etamine.mvp.ui.popwindow.BlockPuzzleDialog;
import com.quatatra.etamine.mvvm.bean.ErrorUpLoadBean;
import com.quatatra.etamine.mvvm.viewmodel.HomeViewModel;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.ui.dialog.LoginOtherDialogFragment;
import com.quatatra.etamine.ui.fragment.LoginAccountFragment;
import com.quatatra.etamine.ui.fragment.LoginMobileFragment;
import com.quatatra.etamine.update.UpdateManager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.MmkvUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.etamine.utils.shake.ShakeListener;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.etamine.yarn.prewebview.PreloadWebView;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.TimeSmsCode;
import com.quatatra.qbanalyticslib.analytics.AnalyticsLifecycleUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

/**
 * View side of LoginContract: the presenter's callbacks and the HomeViewModel observer update this
 * screen, and the ViewPager listener only updates loginType.
 */
public class LoginActivity extends CustomBaseActivity<LoginPresenter> implements LoginContract.View, ViewPager.OnPageChangeListener {

    /**
     * Single phone input shared by every flow; each handler re-reads and trims its text instead of
     * caching it.
     */
    @BindView(R.id.cet_phone)
    ClearEditText mPhoneEt;
    @BindView(R.id.ll_graph_verify)
    LinearLayout mGraphVerifyLl;//图形验证码布局
    @BindView(R.id.et_codeType)
    EditText mGraphCodeEt;//图形验证码
    @BindView(R.id.iv_codeType)
    ImageView mGraphCodeIv;//图形验证码
    @BindView(R.id.ll_sms_verify)
    LinearLayout mSmsVerifyLl;//短信验证码布局
    /**
     * Code typed during the inline flow; cleared when the server rejects it, and whenever the flow
     * is reset or restarted.
     */
    @BindView(R.id.et_login_sms)
    EditText mSmsEt; //验证码
    /**
     * Send-code button; TimeSmsCode drives its text during a countdown, and resetSmsCodeCountDown
     * restores the label and makes it clickable again.
     */
    @BindView(R.id.tv_sms_code)
    TextView mSmsCodeTv; //发送验证码
    @BindView(R.id.iv_login_banner)
    ImageView mBannerIv; //登陆页面Banner


    @BindView(R.id.tv_account_login)
    TextView mAccountLoginTv;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tvLoginOneKey)
    TextView tvLoginOneKey;//一键登录
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_next)
    TextView tvLogin;
    @BindView(R.id.ll_remember_protocol)
    LinearLayout llRememberProtocol;//同意协议
    @BindView(R.id.tv_change_env)
    TextView tvChangeEnv;//切换环境
    /**
     * Looked up by hand in initData rather than bound; its check or uncheck image mirrors
     * isRemeber.
     */
    private ImageView ivPotocol;//勾选协议按钮
    /**
     * Created lazily by whichever update path answers first, then reused by both; the version
     * details go into the static UpdateManager.version, not into this instance.
     */
    private UpdateManager mManager;
    private LoginOtherDialogFragment otherLoginDialog;

    /**
     * Preference key read by isFirst, which treats a missing value as true.
     */
    public static final String SHARE_IS_FIRST = "isFirst";//保存值的key
    /**
     * Page indices: onPageSelected copies the page position straight into loginType, so these
     * values must match the order of the pages.
     */
    public static final int TAB_MOBILE = 0;
    public static final int TAB_ACCOUNT = 1;
    private ArrayList<CustomBaseFragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private LoginAccountFragment accountFragment;
    private LoginMobileFragment mobileFragment;
    private int loginType = TAB_MOBILE;//当前页
    /**
     * Remember-password choice copied from the account fragment in loginJudge;
     * response(LibUserInfoBean) stores account and pwd only when it is true.
     */
    private boolean isRb = false;
    private String account;
    private String mobile;
    /**
     * In account mode Login replaces the typed text with its Base64 form, so that encoded value is
     * what response(LibUserInfoBean) persists.
     */
    private String pwd;
    private String code;
    private HomeViewModel mHomeViewModel;
    private static final int HTTP_PWD_TOKEN = 2;
    private static final int HTTP_SMS_TOKEN = 4;
    private int httpType = 0;
    private NoTitleAndCancelAndNoBackDialogFragment rootDialog;
    private IWXAPI mWxApi;
    /**
     * Countdown behind mSmsCodeTv; replaced on every start and cancelled in onDestroy so it cannot
     * keep updating a destroyed view.
     */
    private TimeSmsCode mTimeSmsCode; //倒计时类
    /**
     * Third-party profile kept by onThirdInfo and handed to BindPhoneActivity by onBindPhone; it
     * stays null unless onThirdInfo has run first.
     */
    private ThirdUserInfo mThirdUserInfo; //第三方信息类
    private int clickCounts = 10;
    /**
     * Holds clickCounts timestamps, so 10 slots.
     */
    private long[] hits = new long[clickCounts]; //定义一个数组，长度为10
    /**
     * 5 * 1000 gives a window of 5000 ms.
     */
    private long duration = 5 * 1000; //设置连续点击的间隔时间为5秒
    /**
     * Agreement checkbox state. Next, account login, WeChat and Alipay all refuse to proceed while
     * it is false, and it starts false on every new activity instance.
     */
    private boolean isRemeber = false;//是否同意协议
    /**
     * Image-code id from the last responseVaLiDataCode; cleared with the rest of the inline-flow
     * state.
     */
    private String mCodeId = "";
    /**
     * Grant code returned when the inline flow's SMS is sent; submitNoAccountLogin adds it to the
     * code check only when it is non-empty.
     */
    private String mGrantCode = "";
    /**
     * Set only by a send reply received during the inline flow; submitNoAccountLogin refuses to
     * check a code until it is true.
     */
    private boolean mNoAccountSmsSent = false;
    /**
     * True once the server reports the number as unregistered; it redirects next to
     * submitNoAccountLogin and unlocks the send-code button.
     */
    private boolean mNoAccountLoginFlow = false;
    /**
     * Built on first use and then reused; showBlockPuzzleDialog resets it before each show.
     */
    private BlockPuzzleDialog mBlockPuzzleDialog;
    /**
     * Set to false when the user taps one-key login themselves, as opposed to the automatic open
     * in setListeners.
     */
    private boolean isInitKeyLogin = true;

    /**
     * Builds the Dagger login component with a LoginModule bound to this view and injects it,
     * which supplies the mPresenter every handler below calls.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    /**
     * Sets a light, transparent status bar and returns the layout id.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        //设置标题栏文字颜色
        BarUtils.setStatusBarLightMode(this, true);
        //状态栏透明，全屏显示
        BarUtils.transparentStatusBar(this);
        // initData calls initObserver, which dereferences mHomeViewModel, so this must have run
        // before initData.
        mHomeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivPotocol = findViewById(R.id.iv_protocol);
        // Clearing member info here, then ending the analytics session and dropping its id, makes
        // arriving on this screen act as a logout.
        UserInfoUtils.cleanMemberInfoLogout();
        UserInfoUtils.setQBAnalyticsConfigUser();
        // The end-of-use event is sent before cleanLatestSessionId, presumably so it is still
        // tagged with the old session.
        AnalyticsUtils.onEvent(mContext, "qbapp_sid_end", "结束使用APP", null);
        UserInfoUtils.cleanLatestSessionId();
        initObserver();

        removeVoice();

        SPUtil.put("sp_is_supplier", false);
        //加载上次登录的用户登录账号信息
        String lastAccount = SPUtil.getString("lastAccount", "");
        // The text is set before the watcher is attached, so pre-filling does not trigger
        // resetNoAccountLoginFlow.
        mPhoneEt.setText(lastAccount);

        mPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the phone cancels the inline flow, so a captcha, grant code or image
                // code obtained for one number is not submitted with another. The check skips
                // resets when there is nothing to clear.
                if (mNoAccountLoginFlow || !TextUtils.isEmpty(mGrantCode) || !TextUtils.isEmpty(mCodeId)) {
                    resetNoAccountLoginFlow();
                }
            }
        });

        //检查手机是否root
        if (Utils.checkRootPrivilege()) {
            // Shown only on rooted devices. Its confirm button closes every activity and then
            // calls System.exit(0).
            rootDialog = NoTitleAndCancelAndNoBackDialogFragment.newInstance("全布APP应用禁止安装在已ROOT的移动设备中，\n已ROOT的移动设备会对APP应用的安全性造成巨大的影响", "确定", true);
            rootDialog.setOnConfirmClickListener(() -> {
                //设备已root,关闭App
                ActivityManagerUtil.getInstance().finishAllActivity();
                System.exit(0);
            });
            rootDialog.show(getSupportFragmentManager(), getClass().getName());
        }
    }

    /**
     * Handles the HomeViewModel update reply. On success with a body it fills the static
     * UpdateManager.version and shows the notice dialog; a failed reply or a null body shows
     * nothing.
     */
    private void initObserver() {
        mHomeViewModel.mCheckUpdateResult.observe(this, response -> {
            if (response.isSuccess()) {
                BdsCheckUpdateResult bdsCheckUpdateResult = response.getBody();
                if (mManager == null) {
                    mManager = new UpdateManager(mContext);
                }
                if (bdsCheckUpdateResult != null) {
                    UpdateManager.version.name = bdsCheckUpdateResult.getSysVersion();
                    UpdateManager.version.url = bdsCheckUpdateResult.getDownUrl();
                    Log.d("", "版本 --------------url：" + UpdateManager.version.url);
                    // The APK name is "quanbu_" plus the current epoch milliseconds, so each
                    // download gets a new file name.
                    UpdateManager.version.apk = "quanbu_" + System.currentTimeMillis() + ".apk";
                    UpdateManager.version.isForce = bdsCheckUpdateResult.getUpgradeMode();
                    UpdateManager.version.content = bdsCheckUpdateResult.getUpgradeDescription();
                    mManager.showNoticeDialog();
                }
            }
        });
    }

    //升级版本检查
    private void checkUpdate() {
        // The request carries the client id, OS type "1", the SDK version name, and the app's
        // version name and code. The code is sent as a string, so version code 57 is sent as "57".
        CheckUpdateBean bean = new CheckUpdateBean();
        bean.setClientId(Api.APP_CLILENT_ID);
        bean.setOsType("1");
        bean.setOsVersion(DeviceUtils.getSDKVersionName());
        bean.setVersion(AppUtils.getAppVersionName());
        bean.setVersionValue(AppUtils.getAppVersionCode() + "");
        //升级版本检查
        mHomeViewModel.getCheckUpdate(bean, false);
    }

    private PrivacyAgreementDialogFragment dialogFragment;

    private void showPrivacyAgreeDialog() {
        // A missing flag reads as false, so the dialog shows on the first call only. The flag is
        // written before the dialog is shown, so it will not appear again even if it is never
        // confirmed.
        boolean isFirstOpen = SPUtil.getBoolean("isFirstOpen");
        if (!isFirstOpen) {
            SPUtil.put("isFirstOpen", true);
            dialogFragment = PrivacyAgreementDialogFragment.newInstance();
            dialogFragment.setOnConfirmClickListener(() -> {
            });
            dialogFragment.show(getSupportFragmentManager(), getClass().getName());
        }
    }

    /**
     * Besides the banner, this starts one-key login right away, so the carrier auth page comes up
     * as soon as listeners are set.
     */
    @Override
    protected void setListeners() {
        super.setListeners();

        //封面长按无反应
        mBannerIv.setOnLongClickListener(view -> false);
        //初始化要展示一健登录的弹框
        openAliKeyLogin();
    }


    /**
     * Request code 12, passed to EasyPermissions when storage permission is requested for an
     * update.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 12;

    @OnClick({R.id.tv_next, R.id.tv_protocol, R.id.iv_aliPay, R.id.iv_weChat, R.id.tv_account_login, R.id.iv_codeType, R.id.tv_policy, R.id.ll_remember_protocol, R.id.tvLoginOneKey, R.id.tv_register, R.id.tv_sms_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The type cached under "thirdType" records which provider started the login.
            case R.id.iv_weChat://微信快捷登录
                if (!isRemeber) {
                    ToastUtil.show2Txt("请阅读并同意服务条款和隐私政策后再登录");
                    return;
                }
                MmkvUtils.getInstance().encode("thirdType", "Wechat"); //缓存登录方式
                StatisticsUtils.onLoginEventByRes(this, R.string.登录_登录情况_点击微信登录按钮);
                // 第二个参数为APP_ID，第三个参数为是否验证签名

                mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
                // 将应用的appId注册到微信
                mWxApi.registerApp("YOUR_WECHAT_APP_ID");

                //没有安装微信客户端时提示
                if (!mWxApi.isWXAppInstalled()) {
                    ToastUtil.show2Txt("您的设备未安装微信客户端");
                } else {
                    SPUtil.put("xLoginType", "PW");
                    final SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_login";
                    mWxApi.sendReq(req);
                }
                // Logged whether or not WeChat is installed.
                AnalyticsUtils.onEvent(mContext, "登录页", "登录方式", "点击微信登录按钮", "点击微信登录按钮", null);
                break;

            case R.id.ll_remember_protocol:
                //同意协议
                if (isRemeber) {
                    ivPotocol.setImageResource(R.drawable.icon_uncheck);
                } else {
                    ivPotocol.setImageResource(R.drawable.icon_check);
                }
                // The image is switched first, based on the old value, and then the flag flips;
                // for example, false shows the checked icon and becomes true.
                isRemeber = !isRemeber;
                break;
            case R.id.iv_aliPay://支付宝快捷登录
                if (!isRemeber) {
                    ToastUtil.show2Txt("请阅读并同意服务条款和隐私政策后再登录");
                    return;
                }
                SPUtil.put("xLoginType", "PW");
                MmkvUtils.getInstance().encode("thirdType", "Alipay");//缓存登录方式
                StatisticsUtils.onLoginEventByRes(this, R.string.登录_登录情况_点击支付宝登录按钮);
                // The presenter drives the Alipay sign-in; its outcome comes back through
                // onThirdInfo, onThirdLogin or onBindPhone.
                mPresenter.onAlipayLogin(this);
                AnalyticsUtils.onEvent(mContext, "登录页", "登录方式", "点击支付宝登录按钮", "点击支付宝登录按钮", null);
                break;
            case R.id.iv_codeType:
                // Has no effect outside the inline flow, because requestValidateCodeImage returns
                // early.
                requestValidateCodeImage();
                break;
            case R.id.tv_next:
                //判断有没有同意登录协议
                if (!isRemeber) {
                    ToastUtil.show2Txt("请阅读并同意服务条款和隐私政策后再登录");
                    return;
                }
                // Checks run in order: agreement, non-empty phone, then phone format; the first
                // failure shows a toast and stops.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString().trim())) {
                    ToastUtil.show2Txt("请输入电话号码");
                    return;
                }
                if (!Utils.isMobileSimple(mPhoneEt.getText().toString().trim())) {
                    ToastUtil.show2Txt("请输入正确格式的手机号");
                    return;
                }

                // Saved before any request, so the number is pre-filled next time even if this
                // login fails.
                SPUtil.put("lastAccount", mPhoneEt.getText().toString().trim());
                // During the inline flow next submits the typed code; otherwise it asks the server
                // whether the number exists, and the answer arrives in
                // responseCheckMobileUserExists.
                if (mNoAccountLoginFlow) {
                    submitNoAccountLogin();
                } else {
                    SPUtil.put("xLoginType", "SMS");
                    mPresenter.checkMobileUserExists(mPhoneEt.getText().toString().trim());
                }
                AnalyticsUtils.onEvent(mContext, "qbapp_sms_login_next_click", "验证码登录-下一步-点击", null);
                break;
            case R.id.tv_sms_code:
                //获取短信验证码V2.0
                sendMobileLoginCodeV2();
                break;
            case R.id.tv_account_login:
                //判断有没有同意登录协议
                if (!isRemeber) {
                    ToastUtil.show2Txt("请阅读并同意服务条款和隐私政策后再登录");
                    return;
                }
                //账号登录（密码登录页）
                SPUtil.put("xLoginType", "PW");
                Intent intent = new Intent(mContext, LoginAccountActivity.class);
                // Only an 11-character entry is passed on as the phone extra.
                if (mPhoneEt.getText().toString().trim().length() == 11) {
                    intent.putExtra("phone", mPhoneEt.getText().toString().trim());
                }
                startActivity(intent);
                AnalyticsUtils.onEvent(mContext, "qbapp_sms_login_account_login_click", "验证码登录-账号登录-点击", null);
                break;
            case R.id.tvLoginOneKey://点击一键登录
                AnalyticsUtils.onEvent(mContext, "qbapp_ali_login_btn_click", "切换一键登录-点击", null);
                isInitKeyLogin = false;
                // Replaces the singleton's listener and reopens the one-key auth page.
                openAliKeyLogin();
                break;
            case R.id.tv_protocol://服务协议
                Intent openAccountIntent = new Intent(this, WebViewActivity.class);
                openAccountIntent.putExtra("url", Api.PROTOCOL_AGREEMENT_URL);
                openAccountIntent.putExtra("title", "服务协议");
                startActivity(openAccountIntent);
                break;
            case R.id.tv_policy://用户隐私协议
                Intent intent2 = new Intent(this, WebViewActivity.class);
                intent2.putExtra("url", Api.PRIVACY_AGREEMENT_URL);
                intent2.putExtra("title", "隐私政策");
                startActivity(intent2);
                break;
            case R.id.tv_register:
                start(RegisterNewActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 密码或验证码登录
     */
    private void loginJudge() {
        // Reads both fragments whatever tab is active, then checks only the active tab's fields
        // before calling Login.
        account = accountFragment.getAccount();
        pwd = accountFragment.getPwd();
        isRb = accountFragment.isRemeber();
        mobile = mobileFragment.getMobile();
        code = mobileFragment.getSms();

        if (loginType == TAB_ACCOUNT) {
            if (StringUtils.isEmpty(account)) {
                ToastUtil.show2Txt(R.string.please_enter_account_number);
                return;
            }
            // Accounts shorter than 6 characters are rejected; "abc12" fails and "abc123" passes.
            if (account.length() < 6) {
                ToastUtil.show2Txt(R.string.please_enter_account_number_true);
                return;
            }
            if (StringUtils.isEmpty(pwd)) {
                ToastUtil.show2Txt(R.string.please_enter_pwd);
                return;
            }
            Login();
            return;
        }
        if (loginType == TAB_MOBILE) {
            if (StringUtils.isEmpty(mobile)) {
                ToastUtil.show2Txt(R.string.please_enter_mobile_number);
                return;
            }
            // The mobile tab uses RegexUtils.isMobileSimple, while the next button uses
            // Utils.isMobileSimple.
            if (!RegexUtils.isMobileSimple(mobile)) {
                ToastUtil.show2Txt(R.string.please_enter_mobile_number_true);
                return;
            }
            if (StringUtils.isEmpty(code)) {
                ToastUtil.show2Txt(R.string.please_enter_verify_code);
                return;
            }
            Login();
            return;
        }
    }


    /**
     * 登录
     */
    private void Login() {
        // Dispatches on loginType: the account tab sends account and encoded password, and the
        // mobile tab sends the phone, the SMS code and the fragment's grant code.
        if (loginType == TAB_ACCOUNT) {
            //账号登录
            pwd = Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT);
            MmkvUtils.getInstance().encode("thirdType", ""); //缓存登录方式
            LoginBean loginBean = new LoginBean();
            loginBean.setLoginAccount(account);
            loginBean.setLoginPassword(pwd);
            loginBean.setClientId(Api.APP_CLILENT_ID);
            mPresenter.getLogin(loginBean);
        } else if (loginType == TAB_MOBILE) {
            //短信登录授权码登录
            MmkvUtils.getInstance().encode("thirdType", ""); //缓存登录方式
            String smsResult = mobileFragment.getSmsResult();
            // Without a grant code from the mobile fragment no request is sent; the user only sees
            // a failure toast.
            if (!StringUtils.isEmpty(smsResult)) {
                LoginBean loginBean = new LoginBean();
                loginBean.setLoginAccount(mobile);
                loginBean.setGrantCode(smsResult);
                loginBean.setBindVerifyCode(code);
                mPresenter.getSmsLogin(loginBean);
            } else {
                ToastUtil.show2Txt(R.string.ongrant_fail);
            }
        }
    }

    private boolean isFirst() {
        // Defaults to true when the key has never been written.
        return SPUtil.getBoolean(this, SHARE_IS_FIRST, true);
    }


    /**
     * 更多方式登录
     */
    private void showOtherLogin() {
        // Reuses a single dialog instance across calls.
        if (otherLoginDialog == null) {
            otherLoginDialog = new LoginOtherDialogFragment();
        }
        otherLoginDialog.show(getSupportFragmentManager(), "other");
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Assumes page position equals TAB_MOBILE or TAB_ACCOUNT.
        loginType = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    private long exitTime = 0;

    //监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pressed twice within 2000 ms closes every activity. First press at t shows a toast;
        // a second press at t+1500 exits, while one at t+2500 shows the toast again and restarts
        // the window. Returning true means back never simply finishes this activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            //退出APP
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtil.show2Txt("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                ActivityManagerUtil.getInstance().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void response(CheckUpdateResult checkUpdateResult) {
        if (mManager == null) {
            mManager = new UpdateManager(this);
        }
        if (checkUpdateResult != null) {
            UpdateManager.version.code = checkUpdateResult.getVersionValue();
            UpdateManager.version.name = checkUpdateResult.getVersion();
            UpdateManager.version.url = checkUpdateResult.getUpgradeUrl();
            Log.d("", "版本 --------------url：" + UpdateManager.version.url);
            UpdateManager.version.apk = "quanbu_" + System.currentTimeMillis() + ".apk";
            UpdateManager.version.isForce = checkUpdateResult.getUpgradeType();
            UpdateManager.version.content = checkUpdateResult.getUpgradeLog();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //申请外部存储读写权限
                String[] mPermissionList = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                };
                if (EasyPermissions.hasPermissions(this, mPermissionList)) {
                    mManager.showNoticeDialog();
                } else {
                    //申请权限
                    EasyPermissions.requestPermissions(this, "you app need permissions：）~~", MY_PERMISSIONS_REQUEST_LOCATION, mPermissionList);
                }
            } else {
                mManager.showNoticeDialog();
            }
        }
    }

    @Override
    public void responseLogin(PwdTokenBean body) {
        if (body != null) {
            //缓存用户信息到本地
            MemberUtils.saveTokenInfo(body);
            //登录统计
            StatisticsUtils.onLogin(this);
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setEnduserId(body.getUserId());
            mPresenter.getCustomerCenterInfo(loginRequestBean);
        } else {
            onFail();
        }
    }

    @Override
    public void responseCheckCode(PwdTokenBean body) {
        if (body != null) {
            HashMap map = new HashMap<>();
            map.put("key1", mPhoneEt.getText().toString().trim());
            map.put("key2", StringUtils.null2Length0(DeviceUtils.getModel()));
            map.put("key3", StringUtils.null2Length0(DeviceUtils.getManufacturer()));
            map.put("key4", NetworkUtils.getNetworkType());
            AnalyticsUtils.onEvent(mContext, "risk_login", "手机号登录", map);
            LogUtils.e("手机号登录" + map);
            //缓存用户信息到本地
            MemberUtils.saveTokenInfo(body);
            //登录统计
            StatisticsUtils.onLogin(this);
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setEnduserId(body.getUserId());
            mPresenter.getCustomerCenterInfo(loginRequestBean);
        } else {
            onFail();
        }
    }


    @Override
    public void onNoRegister() {
        Intent intent = new Intent(this, RegisterSetPasswordActivity.class);
        intent.putExtra("phone", mPhoneEt.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void onErrorCode() {

    }

    @Override
    public void onFailCheckCode() {
        // The typed code is cleared so the user re-enters it before retrying.
        if (mSmsEt != null) {
            mSmsEt.setText("");
        }
        ToastUtil.show3ImgSuccess(R.drawable.iv_error, "验证码错误");
    }

    @Override
    public void onCheckSmsResponse() {

    }

    @Override
    public void responseSend(SmsLoginResultBean smsLoginResultBean) {
        if (mNoAccountLoginFlow) {
            mNoAccountSmsSent = true;
            if (smsLoginResultBean != null) {
                mGrantCode = smsLoginResultBean.getGrantCode();
            }
            startSmsCodeCountDown();
            return;
        }
        if (smsLoginResultBean != null) {
            Intent intent = new Intent(this, RegisterCheckCodeActivity.class);
            intent.putExtra("phone", mPhoneEt.getText().toString().trim());
            intent.putExtra("code", "login");
            intent.putExtra("grantCode", smsLoginResultBean.getGrantCode());
            startActivity(intent);
        }
    }

    @Override
    public void userInfo(BusinessBean businessBean) {

    }

    @Override
    public void userInfoFail() {
        // A failed profile fetch wipes the business part of the stored user info.
        MemberUtils.cleanUserInfoBusiness();
    }

    @Override
    public void failSend() {
        if (mNoAccountLoginFlow) {
            mNoAccountSmsSent = false;
            mGrantCode = "";
            requestValidateCodeImage();
        }
    }

    @Override
    public void onThreePassWord(PwdTokenBean pwdTokenBean) {

    }

    @Override
    public void onSmsCodeResponse() {

    }

    @Override
    public void onResetPassWord() {

    }

    @Override
    public void responseSetPassword(PwdTokenBean pwdTokenBean) {

    }

    @Override
    public void onFailSetPassword() {

    }

    @Override
    public void onErrorSmsCode(String message) {

    }

    @Override
    public void failLoginImage() {

    }

    @Override
    public void onFail() {
        dissmissDialog();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onThirdInfo(ThirdUserInfo thirdUserInfo) {
        this.mThirdUserInfo = thirdUserInfo;
    }

    @Override
    public void onThirdLogin(PwdTokenBean pwdTokenBean) {
        responseLogin(pwdTokenBean);
    }

    @Override
    public void onBindPhone() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("thirdInfo", mThirdUserInfo);
        openActivityThenKill(BindPhoneActivity.class, bundle);
    }

    private ShakeListener mShakeListener;

    /**
     * A shake vibrates for 500 ms and opens ChangeEnvironmentActivity. onResume and onPause start
     * and stop the listener only once this has created it.
     */
    private void initShake() {
        mShakeListener = new ShakeListener(this);
        mShakeListener.setOnShakeListener(new ShakeListener.OnShakeListenerCallBack() {
            @Override
            public void onShake() {
                vibrate(500L);
                Intent intent = new Intent(mContext, ChangeEnvironmentActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //退出阿里云登录页面弹框功能
        AliAuthLoginMgr.Companion.getInstance().quitAliLogin();
        openAliKeyLogin();
    }

    @Override
    protected void onPause() {
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (mShakeListener != null) {
            mShakeListener.start();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void response(LibUserInfoBean callback) {
        //开始首页后埋点首页使用APP
        AnalyticsLifecycleUtils.setQbSid(UserInfoUtils.createLatestSessionId());
        AnalyticsUtils.onEvent(getApplicationContext(), "qbapp_sid_activity", "开始使用APP", null);
        SharedPreferences.Editor editor = getSharedPreferences("share_data", MODE_PRIVATE).edit();
        editor.putBoolean("CLICK_LOGIN", true);//保存用户点击状态
        editor.commit();

        SPUtil.put("sp_remember_pwd", isRb);
        if (isRb) {
            SPUtil.put("sp_user_name", account);
            // pwd holds whatever the last Login left there, which is Base64 text in account mode.
            SPUtil.put("sp_user_pwd", pwd);
        }
        MemberUtils.saveUserInfo(callback);
        //QBAnalytics统计配置用户信息
        UserInfoUtils.setQBAnalyticsConfigUser();
        //QBAnalytics统计成功登录事件
        AnalyticsUtils.onEvent(mContext, "qbapp_login", "全布APP登录", null);
        // Wrapped in try so a web view cache failure is only logged and does not stop the
        // navigation below.
        try {
            WebView webView = PreloadWebView.getInstance().getWebView(getApplicationContext());
            if (webView != null) {
                webView.loadUrl("_blank");
                WebViewCacheInterceptorInst.getInstance().clearCache();
                PreloadWebView.getInstance().cleanWebViewCache(webView);
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        AliAuthLoginMgr.Companion.getInstance().loginSuccess();
        dissmissDialog();
        openActivityThenKill(YarnWebViewActivity.class);
    }

    /**
     * 微信授权获取AccessToken
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXGetAccessTokenEvent(WXGetAccessTokenEvent wxGetAccessTokenEvent) {
        mPresenter.getWxAccessToken(wxGetAccessTokenEvent.getCode());
    }

    /**
     * 微信授权登录成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXAuthEvent(WXAuthEvent wxAuthevent) {
        WxUserInfoResultBean wxUserInfoResultBean = wxAuthevent.getWxUserInfoResultBean();
        ThirdUserInfo thirdUserInfo = new ThirdUserInfo();
        thirdUserInfo.setUnionId(wxUserInfoResultBean.getUnionId());
        thirdUserInfo.setOpenId(wxUserInfoResultBean.getOpenId());
        thirdUserInfo.setCountry(wxUserInfoResultBean.getCountry());
        thirdUserInfo.setProvince(wxUserInfoResultBean.getProvince());
        thirdUserInfo.setCity(wxUserInfoResultBean.getCity());
        thirdUserInfo.setSex(wxUserInfoResultBean.getSex());
        thirdUserInfo.setNickname(wxUserInfoResultBean.getNickname());
        thirdUserInfo.setHeadimgUrl(wxUserInfoResultBean.getHeadimgUrl());
        thirdUserInfo.setThirdType("Wechat");
        onThirdInfo(thirdUserInfo);
        ThirdLoginBean thridLoginBean = new ThirdLoginBean();
        thridLoginBean.setThirdType("Wechat");
        thridLoginBean.setUnionId(thirdUserInfo.getUnionId());
        mPresenter.thirdLogin(thridLoginBean);
    }

    /**
     * error日志上报
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorUpLoadEvent(ErrorUpLoadEvent errorUpLoadEvent) {
        //error日志上报
        ErrorUpLoadBean errorUpLoadBean = new ErrorUpLoadBean();
        errorUpLoadBean.setMsg(errorUpLoadEvent.getBodyString());
        errorUpLoadBean.setUrl(errorUpLoadEvent.getUrl());
        errorUpLoadBean.setParams(errorUpLoadEvent.getBody());
        // Only 11-character numbers add extension info: characters 4 to 11, reversed. For example,
        // 13812345678 gives "12345678" and then "87654321".
        if (MemberUtils.getUserInfo().getMobile().length() == 11) {
            errorUpLoadBean.setExtensionInfo(new StringBuffer(MemberUtils.getUserInfo().getMobile().substring(3, 11)).reverse().toString()); //手机号后8位倒序
        }
        LogUtils.e("错误日志上报接口返回数据：" + errorUpLoadBean.getMsg());
        LogUtils.e("错误日志上报接口Url：" + errorUpLoadBean.getUrl());
        LogUtils.e("错误日志上报接口请求参数：" + errorUpLoadBean.getParams());
        LogUtils.e("错误日志上报接口扩展字段：" + errorUpLoadBean.getExtensionInfo());
        mHomeViewModel.getErrorUpLoad(errorUpLoadBean);
    }

    /**
     * 初始化阿里一键登录
     */
    private void openAliKeyLogin() {
        AliAuthLoginMgr.Companion.getInstance().setAliLoginListener(new AliAuthLoginMgr.AliLoginListener() {
            @Override
            public void onLoginAuth() {
                checkUpdate();//检查升级
            }

            @Override
            public void onLoginSwitch(String message) {
                //切换登录方式
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.show2Txt(message);
                }
                AliAuthLoginMgr.Companion.getInstance().hideLoading();
                AliAuthLoginMgr.Companion.getInstance().quitAliLogin();
                checkUpdate();//检查升级
            }

            @Override
            public void onLoginToken(String token) {
                //获取token成功
                AliAuthLoginMgr.Companion.getInstance().hideLoading();
                AliAuthLoginMgr.Companion.getInstance().quitAliLogin();
                showLoading("正在获取数据...");
                mPresenter.loginByPhoneNumberAuth(token);
            }
        });
        AliAuthLoginMgr.Companion.getInstance().toLoginAuth(this);
    }

    @Override
    protected void onDestroy() {
        if (mShakeListener != null) {
            mShakeListener.stop();
        }
        if (mTimeSmsCode != null) {
            mTimeSmsCode.cancel();
        }
        AliAuthLoginMgr.Companion.getInstance().setAliLoginListener(null);//阿里云去除回调监听
        AliAuthLoginMgr.Companion.getInstance().quitAliLogin();//退出阿里云登录页
        super.onDestroy();
    }

    /**
     * Registered-number path: the reply goes to responseSend's non-inline branch, which opens the
     * code-entry screen.
     */
    private void requestRegisteredMobileLoginCode() {
        SPUtil.put("xLoginType", "SMS");
        mPresenter.sendMobileLoginCode(mPhoneEt.getText().toString().trim());
    }

    /**
     * Starts the inline flow from a clean state, with no grant, image id or sent flag. It shows
     * the SMS row and opens the slider captcha at once.
     */
    private void showNoAccountLoginFlow() {
        mNoAccountLoginFlow = true;
        mNoAccountSmsSent = false;
        mGrantCode = "";
        mCodeId = "";
        mSmsVerifyLl.setVisibility(View.VISIBLE);
        mSmsEt.setText("");
        resetSmsCodeCountDown();
        //直接唤起滑动验证框
        showBlockPuzzleDialog();
    }

    /**
     * Built on first call. The loader fetches a captcha through the presenter. The checker reads
     * the phone when the check runs and fails at once if it is empty; otherwise the presenter
     * verifies the captcha and sends the SMS in one call.
     */
    private void showBlockPuzzleDialog() {
        if (mBlockPuzzleDialog == null) {
            mBlockPuzzleDialog = new BlockPuzzleDialog(this);
            mBlockPuzzleDialog.setCaptchaLoader(new BlockPuzzleDialog.CaptchaLoader() {
                @Override
                public void loadCaptcha(BlockPuzzleDialog.CaptchaLoadCallback callback) {
                    mPresenter.getBlockPuzzleCaptcha(callback);
                }
            });
            mBlockPuzzleDialog.setCaptchaChecker(new BlockPuzzleDialog.CaptchaChecker() {
                @Override
                public void checkCaptcha(CheckBlockPuzzleCaptchaBean captchaBean, BlockPuzzleDialog.CaptchaCheckCallback callback) {
                    String mobile = mPhoneEt.getText().toString().trim();
                    if (TextUtils.isEmpty(mobile)) {
                        callback.onFailed("请输入手机号");
                        return;
                    }
                    mPresenter.checkBlockPuzzleCaptchaAndSendSms(mobile, captchaBean, callback);
                }
            });
        }
        // Reset runs before every show, so a reopened dialog does not show the previous captcha
        // state.
        mBlockPuzzleDialog.reset();
        mBlockPuzzleDialog.show();
    }

    @Override
    public void closeBlockPuzzleDialog() {
        // Dismisses only when the dialog exists and is showing, so it is harmless to call twice.
        if (mBlockPuzzleDialog != null && mBlockPuzzleDialog.isShowing()) {
            mBlockPuzzleDialog.dismiss();
        }
    }

    @Override
    public void onBlockPuzzleCaptchaSuccess() {
        // Resets the dialog without closing it; closing is left to closeBlockPuzzleDialog.
        if (mBlockPuzzleDialog != null) {
            mBlockPuzzleDialog.reset();
        }
    }

    /**
     * Returns the screen to plain login: flags and ids cleared, verification rows hidden, inputs
     * and image emptied, countdown stopped. Each view is null-checked in case binding has not
     * happened.
     */
    private void resetNoAccountLoginFlow() {
        mNoAccountLoginFlow = false;
        mNoAccountSmsSent = false;
        mCodeId = "";
        mGrantCode = "";
        if (mGraphVerifyLl != null) {
            mGraphVerifyLl.setVisibility(View.GONE);
        }
        if (mSmsVerifyLl != null) {
            mSmsVerifyLl.setVisibility(View.GONE);
        }
        if (mGraphCodeEt != null) {
            mGraphCodeEt.setText("");
        }
        if (mSmsEt != null) {
            mSmsEt.setText("");
        }
        if (mGraphCodeIv != null) {
            mGraphCodeIv.setImageDrawable(null);
        }
        resetSmsCodeCountDown();
    }

    private void requestValidateCodeImage() {
        // Outside the inline flow image codes are not requested; the reply sets mCodeId and the
        // image in responseVaLiDataCode.
        if (!mNoAccountLoginFlow) {
            return;
        }
        ValiDataCodeBean validateCodeRequest = new ValiDataCodeBean();
        validateCodeRequest.setClientId(Api.APP_CLILENT_ID);
        validateCodeRequest.setCodeType("NUMBER");
        mPresenter.getVaLiDataCode(validateCodeRequest);
    }

    /**
     * Runs the same phone checks as next, then requires the inline flow, so the first step for any
     * number is still next.
     */
    private void sendMobileLoginCodeV2() {
        if (TextUtils.isEmpty(mPhoneEt.getText().toString().trim())) {
            ToastUtil.show2Txt("请输入电话号码");
            return;
        }
        if (!Utils.isMobileSimple(mPhoneEt.getText().toString().trim())) {
            ToastUtil.show2Txt("请输入正确格式的手机号");
            return;
        }
        if (!mNoAccountLoginFlow) {
            ToastUtil.show2Txt("请先点击下一步");
            return;
        }
        //直接唤起滑动验证框
        showBlockPuzzleDialog();
    }

    private void submitNoAccountLogin() {
        // Requires a successful send and a non-empty code. The grant code is sent only when one
        // was returned, using the shorter constructor otherwise.
        if (!mNoAccountSmsSent) {
            ToastUtil.show2Txt("请先获取验证码");
            return;
        }
        String smsCode = mSmsEt.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.show2Txt("请输入验证码");
            return;
        }
        CheckMobileCodeRequestBean checkMobileCodeRequestBean =
                TextUtils.isEmpty(mGrantCode) ? new CheckMobileCodeRequestBean(mPhoneEt.getText().toString().trim(), smsCode)
                        : new CheckMobileCodeRequestBean(mPhoneEt.getText().toString().trim(), smsCode, mGrantCode);
        mPresenter.checkMobileLoginCode(checkMobileCodeRequestBean);
    }

    private void startSmsCodeCountDown() {
        // Cancels any running timer first so only one countdown drives the button.
        resetSmsCodeCountDown();
        mTimeSmsCode = new TimeSmsCode(mSmsCodeTv);
        mTimeSmsCode.start();
    }

    private void resetSmsCodeCountDown() {
        if (mTimeSmsCode != null) {
            mTimeSmsCode.cancel();
            mTimeSmsCode = null;
        }
        if (mSmsCodeTv != null) {
            mSmsCodeTv.setText(R.string.lib_get_sms_code);
            mSmsCodeTv.setClickable(true);
        }
    }

    @Override
    public void responseVaLiDataCode(VaLiDataCodeResult vaLiDataCodeResult) {
        if (vaLiDataCodeResult == null) {
            return;
        }
        mCodeId = vaLiDataCodeResult.getCodeId();
        String codeImage = vaLiDataCodeResult.getCodeImage();
        if (TextUtils.isEmpty(codeImage)) {
            return;
        }
        try {
            //去掉data URI前缀后解码Base64图片
            int index = codeImage.indexOf(",");
            String code = index >= 0 ? codeImage.substring(index + 1) : codeImage;
            byte[] bytes = Base64.decode(code, Base64.DEFAULT);
            // decodeByteArray returns null for bytes it cannot read, which leaves the image view
            // empty; malformed Base64 throws IllegalArgumentException, which is only logged.
            mGraphCodeIv.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } catch (IllegalArgumentException e) {
            LogUtils.e(e);
        }

    }

    @Override
    public void responseLoginImage(List<LoginImageResultBean> loginImageResultBean) {
        if (loginImageResultBean != null && loginImageResultBean.size() > 0) {
            LoginImageResultBean loginImageResultBean1 = loginImageResultBean.get(0);
            if (loginImageResultBean1 != null && !TextUtils.isEmpty(loginImageResultBean1.getPhImgUrl())) {
                Glide.with(mContext.getApplicationContext())
                        .load(Utils.setImageResizeWidth(mContext, Utils.getScreenWidth(mContext), loginImageResultBean1.getPhImgUrl(), true))
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(mBannerIv);
            }
        }
    }

    @Override
    public void checkUpgrade() {
        checkUpdate();//检查升级
    }

    @Override
    public void responseCheckMobileUserExists(boolean isExists) {
        if (isExists) {
            requestRegisteredMobileLoginCode();
        } else {
            showNoAccountLoginFlow();
        }
    }

}
