/*
 * Verifies an SMS code for a phone number and continues either a code login or a password-reset
 * check, chosen by the "code" intent extra ("login" or "findPassWord"). Once the verification view
 * holds a full-length code, checkCode sends it through the injected LoginPresenter, and the
 * outcome comes back through the LoginContract.View callbacks below. On a login token,
 * responseCheckCode saves it and asks for customer info; response(LibUserInfoBean) then stores the
 * user, posts a LoginEvent, closes LoginActivity and opens YarnWebViewActivity. A passed reset
 * check opens RegisterSetPasswordActivity instead. A countdown drives the resend label, and
 * checkUpgrade starts an update check whose LiveData result can show an update dialog.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityManagerUtil;
import com.jess.arms.utils.TmsUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerLoginComponent;
import com.quatatra.etamine.di.module.LoginModule;
import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BdsCheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.LoginImageResultBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.SmsLoginResultBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.presenter.LoginPresenter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.mvvm.viewmodel.HomeViewModel;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.update.UpdateManager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.etamine.utils.verification.VerificationCodeView;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.etamine.yarn.prewebview.PreloadWebView;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;
import com.quatatra.frame.data.event.LoginEvent;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.TimeSmsCode;
import com.quatatra.qbanalyticslib.analytics.AnalyticsLifecycleUtils;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 短信验证码界面
 */
public class RegisterCheckCodeActivity extends CustomBaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tv_error)
    TextView mErrorTipTv;
    @BindView(R.id.toolbar)
    QBToolBarView mToolBar;
    /**
     * Collects the typed digits. Its InputCompleteListener, set in initData, triggers
     * verification.
     */
    @BindView(R.id.view_verification_code)
    VerificationCodeView mVerificationCodeView;
    @BindView(R.id.tv_send_code)
    TextView mSendCodeTv;
    /**
     * Resend label whose text and colours are driven by timeSmsCode.
     */
    @BindView(R.id.tv_send_again)
    TextView mSendAgainTv;

    /**
     * Holds the not-registered dialog from onErrorCode; each call replaces it.
     */
    private CommonNoTitleDialogFragment dialogFragment;

    //来源 忘记密码 || 验证码登录
    private String mFromCode = "";
    /**
     * Comes from the "phone" extra. It is used in the sent-to text and in every request, and it is
     * passed on to RegisterSetPasswordActivity.
     */
    private String mPhone;
    private TimeSmsCode timeSmsCode;
    /**
     * Comes from the "setting" extra and defaults to false. It is only forwarded in
     * onCheckSmsResponse.
     */
    private boolean setting;
    /**
     * Starts from the "grantCode" extra and is replaced by responseSend, so a login check after a
     * resend carries the newest grant code.
     */
    private String mGrantCode = "";
    /**
     * Holds the last complete code entered, so onCheckSmsResponse can pass it on as "smsCode".
     */
    private String smsCode = "";
    /**
     * Created on the first successful update result that reaches the observer, then reused.
     */
    private UpdateManager mManager;
    private HomeViewModel mHomeViewModel;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with this activity as LoginModule's view, then injects this
        // activity, which fills mPresenter.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // Created here because initObserver, called at the end of initData, reads this field.
        mHomeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return R.layout.activity_register_check_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(mToolBar);
        BarUtils.setStatusBarLightMode(this, true);
        removeVoice();
        mToolBar.setOnBackClickListener(new QBToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // getStringExtra returns null for a missing extra, so mFromCode and mGrantCode can end up
        // null despite their "" initial values. checkCode and sendAgain guard against this with
        // isEmpty.
        mPhone = getIntent().getStringExtra("phone");
        mFromCode = getIntent().getStringExtra("code");
        setting = getIntent().getBooleanExtra("setting", false);
        mGrantCode = getIntent().getStringExtra("grantCode");
        // Utils.getPhone formats the number. The colour span runs from the first occurrence of
        // that formatted number to the end of the text, so any words after the number in
        // register_code_send are coloured too.
        if (!TextUtils.isEmpty(mPhone)) {
            String phone = Utils.getPhone(mPhone);
            String sendText = String.format(getString(R.string.register_code_send), phone);
            SpannableString string = new SpannableString(sendText);
            string.setSpan(new ForegroundColorSpan(0xFFFF0036),
                    sendText.indexOf(phone), sendText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSendCodeTv.setText(string);
        }
        // The null check keeps a single countdown, and the first countdown starts as soon as the
        // screen opens.
        if (timeSmsCode == null) {
            timeSmsCode = new TimeSmsCode(mSendAgainTv);
            timeSmsCode.setSendingStr(getString(R.string.login_code_send_already));
            timeSmsCode.setStartStr("重新发送");
            timeSmsCode.setClickableNoTxtColorId(getResources().getColor(R.color.color_A9A9A9));
            timeSmsCode.setClickableTxtColorId(getResources().getColor(R.color.color_FF0036));
            timeSmsCode.start();
        }
        mSendAgainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap restarts the countdown, requests a new code only when a phone is known,
                // and clears any digits already typed.
                timeSmsCode.start();
                if (!TextUtils.isEmpty(mPhone)) {
                    sendAgain();
                }
                mVerificationCodeView.clearInputContent();
            }
        });
        mVerificationCodeView.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                // Verification runs only when the input length equals the view's digit count. For
                // example, if getEtNumber() returns 4, the fourth digit triggers checkCode but
                // three digits do not.
                if (mVerificationCodeView.getInputContent().length() == mVerificationCodeView.getEtNumber()) {
                    smsCode = mVerificationCodeView.getInputContent();
                    checkCode(smsCode);
                }
            }

            @Override
            public void deleteContent() {
            }
        });
        //获取焦点并方式输入法
        TmsUtils.showSoftInputFromWindow(this, mVerificationCodeView.getEditText());
        initObserver();
    }

    private void checkCode(String content) {
        // An empty source, or one other than the two handled values, does nothing, so an entered
        // code is then ignored.
        if (!TextUtils.isEmpty(mFromCode)) {
            if (mFromCode.equals("login")) {
                // The login check sends the grant code; the reset check below sends null in its
                // place.
                CheckMobileCodeRequestBean requestBean = new CheckMobileCodeRequestBean(mPhone, content, mGrantCode);
                mPresenter.checkMobileLoginCode(requestBean);
            } else if (mFromCode.equals("findPassWord")) {
                CheckMobileCodeRequestBean requestBean = new CheckMobileCodeRequestBean(mPhone, content, null);
                mPresenter.sendSmsPassWord(requestBean);
            }
        }
    }

    private void sendAgain() {
        // Resending follows the same source switch. For login, the reply updates mGrantCode
        // through responseSend; for password reset, the presenter's SmsCode is used.
        if (!TextUtils.isEmpty(mFromCode)) {
            if (mFromCode.equals("login")) {
                mPresenter.sendMobileLoginCode(mPhone);
            } else if (mFromCode.equals("findPassWord")) {
                mPresenter.SmsCode(mPhone);
            }
        }
    }

    private void initObserver() {
        // The observer is bound to this activity's lifecycle, so it receives results only while
        // the activity is started and is removed on destroy.
        mHomeViewModel.mCheckUpdateResult.observe(this, it -> {
            if (it.isSuccess()) {
                BdsCheckUpdateResult result = it.getBody();
                if (mManager == null) {
                    mManager = new UpdateManager(mContext);
                }
                // Copies the result into the shared static UpdateManager.version fields, then
                // shows the notice dialog.
                if (result != null) {
                    UpdateManager.version.name = result.getSysVersion();
                    UpdateManager.version.url = result.getDownUrl();
                    Log.d("", "版本 --------------url：" + UpdateManager.version.url);
                    // The current time in milliseconds gives each download a distinct apk file
                    // name.
                    UpdateManager.version.apk = "quanbu_" + System.currentTimeMillis() + ".apk";
                    UpdateManager.version.isForce = result.getUpgradeMode();
                    UpdateManager.version.content = result.getUpgradeDescription();
                    mManager.showNoticeDialog();
                }
            }
        });
    }

    private void checkUpdate() {
        // Describes this install: client id, a fixed OS type string, SDK version name, app version
        // name and app version code as a string.
        CheckUpdateBean updateRequest = new CheckUpdateBean();
        updateRequest.setClientId(Api.APP_CLILENT_ID);
        updateRequest.setOsType("1");
        updateRequest.setOsVersion(DeviceUtils.getSDKVersionName());
        updateRequest.setVersion(AppUtils.getAppVersionName());
        updateRequest.setVersionValue(String.valueOf(AppUtils.getAppVersionCode()));
        // The result comes back through mCheckUpdateResult, which initObserver observes.
        mHomeViewModel.getCheckUpdate(updateRequest, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer updates the resend label after the screen is
        // destroyed.
        if (timeSmsCode != null) {
            timeSmsCode.cancel();
        }
    }

    @OnClick({ })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void response(LibUserInfoBean userInfo) {
        //埋点用 标记app启动id
        AnalyticsLifecycleUtils.setQbSid(UserInfoUtils.createLatestSessionId());
        AnalyticsUtils.onEvent(getApplicationContext(),"qbapp_sid_activity", "开始使用APP", null);

        // Mode 0 is MODE_PRIVATE. commit writes synchronously, so CLICK_LOGIN is stored before the
        // next steps run.
        SharedPreferences preferences = getSharedPreferences("share_data", 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("CLICK_LOGIN", true);
        editor.commit();
        // User info is saved before the analytics user configuration and the business-info request
        // that follow.
        MemberUtils.saveUserInfo(userInfo);
        UserInfoUtils.setQBAnalyticsConfigUser();

        AnalyticsUtils.onEvent(mContext, "qbapp_login", "全布APP登录", null);
        //获取用户业务信息
        mPresenter.getBusinessInfo();
        // Announces the login, then finishes any LoginActivity in the stack.
        EventBusUtil.post(new LoginEvent(true));
        ActivityManagerUtil.getInstance().finishActivity(LoginActivity.class);

        SPUtil.put("sp_is_supplier", userInfo.isSupplier());
        // Clears the shared preloaded WebView's history and cache (true also removes disk files)
        // before the next screen opens.
        PreloadWebView preloadWebView = PreloadWebView.getInstance();
        WebView preWebview = preloadWebView.getWebView(this.getApplicationContext());
        preWebview.loadUrl("_blank");
        preWebview.clearHistory();
        preWebview.clearCache(true);
        // Both branches open the same screen. They differ only in the role values written, and
        // each rewrites the sp_is_supplier value already stored above.
        if (userInfo.isSupplier()) {
            SPUtil.put("", "supplier");
            SPUtil.put("sp_is_supplier", true);
            openActivityThenKill(YarnWebViewActivity.class);
        } else {
            SPUtil.put("", "buyer");
            SPUtil.put("sp_is_supplier", false);
            openActivityThenKill(YarnWebViewActivity.class);
        }

    }

    @Override
    public void userInfo(BusinessBean businessBean) {
        MemberUtils.saveUserInfoBusiness(businessBean);
    }

    @Override
    public void responseSend(SmsLoginResultBean smsLoginResultBean) {
        // Keeps the grant code returned by a resend, so the next login check sends it.
        mGrantCode = smsLoginResultBean.getGrantCode();
    }

    @Override
    public void failSend() {

    }

    @Override
    public void responseCheckCode(PwdTokenBean pwdTokenBean) {
        // A null token is ignored, and the screen stays open.
        if (pwdTokenBean!= null){
            // Risk-event fields: key1 is the phone, key2 the device model, key3 the manufacturer
            // (null2Length0 turns null into an empty string) and key4 the network type.
            Map<String, Object> map = new HashMap<>();
            map.put("key1", mPhone);
            map.put("key2", StringUtils.null2Length0(DeviceUtils.getModel()));
            map.put("key3", StringUtils.null2Length0(DeviceUtils.getManufacturer()));
            map.put("key4", NetworkUtils.getNetworkType());
            AnalyticsUtils.onEvent(mContext, "risk_login", "手机号登录", map);
            LogUtils.e("手机号登录"+map);
            // The token is saved and the login recorded before customer info is requested for the
            // returned user id.
            MemberUtils.saveTokenInfo(pwdTokenBean);
            StatisticsUtils.onLogin(this);
            LoginRequestBean requestBean = new LoginRequestBean();
            requestBean.setEnduserId(pwdTokenBean.getUserId());
            mPresenter.getCustomerCenterInfo(requestBean);
        }
    }

    @Override
    public void onNoRegister() {
        // Finishes this screen, then opens password setup for the phone without a "code" extra.
        finish();
        Intent intent = new Intent(this, RegisterSetPasswordActivity.class);
        intent.putExtra("phone", mPhone);
        startActivity(intent);
    }

    @Override
    public void onFailCheckCode() {
        // Clears the digits so a new code can be typed without deleting the old one.
        mVerificationCodeView.clearInputContent();
        ToastUtil.show3ImgSuccess(R.drawable.iv_error, "验证码错误");
    }

    @Override
    public void onCheckSmsResponse() {
        // Reset flow: passes the phone, the "resetPassWord" marker, the verified code and the
        // setting flag. Unlike onNoRegister, this path does not finish this screen.
        Intent intent = new Intent(this, RegisterSetPasswordActivity.class);
        intent.putExtra("phone", mPhone);
        intent.putExtra("code", "resetPassWord");
        intent.putExtra("smsCode", smsCode);
        intent.putExtra("setting", setting);
        startActivity(intent);
    }

    @Override
    public void onErrorCode() {
        dialogFragment = CommonNoTitleDialogFragment.newInstance("您的账户尚未注册", "去注册");
        // Confirming opens LoginActivity and then finishes this screen.
        dialogFragment.setOnConfirmClickListener(() -> {
            start(LoginActivity.class);
            finish();
        });
        dialogFragment.show(getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void onErrorSmsCode(String msg) {
        mVerificationCodeView.clearInputContent();
        ToastUtil.show3ImgSuccess(R.drawable.iv_error, msg);
    }

    /**
     * Empty callbacks like this one mean the matching LoginContract events have no effect on this
     * screen.
     */
    @Override
    public void onFail() {

    }

    @Override
    public void failLoginImage() {

    }

    @Override
    public void onSmsCodeResponse() {

    }

    @Override
    public void onBlockPuzzleCaptchaSuccess() {

    }

    @Override
    public void closeBlockPuzzleDialog() {

    }

    @Override
    public void responseCheckMobileUserExists(boolean result) {

    }

    @Override
    public void onResetPassWord() {

    }

    @Override
    public void onFailSetPassword() {

    }

    @Override
    public void responseSetPassword(PwdTokenBean pwdTokenBean) {

    }

    @Override
    public void responseVaLiDataCode(VaLiDataCodeResult vaLiDataCodeResult) {

    }

    @Override
    public void onThirdLogin(PwdTokenBean pwdTokenBean) {

    }

    @Override
    public void responseLogin(PwdTokenBean pwdTokenBean) {

    }

    @Override
    public void responseLoginImage(List<LoginImageResultBean> body) {

    }

    @Override
    public void onBindPhone() {

    }

    @Override
    public void onThreePassWord(PwdTokenBean pwdTokenBean) {

    }

    @Override
    public void checkUpgrade() {
        // The presenter calls this when an update check is wanted; the result is handled by the
        // observer from initObserver.
        checkUpdate();
    }

    @Override
    public void onThirdInfo(ThirdUserInfo threeInfo) {

    }

    @Override
    public void userInfoFail() {

    }


    @Override
    public void response(CheckUpdateResult result) {

    }
}
