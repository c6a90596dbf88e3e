/*
 * Signs in with an account and a password in three steps: the form sends a LoginBean through
 * LoginPresenter, responseLogin stores the returned token and asks for the user's info by user id,
 * and response(LibUserInfoBean) stores that info, records analytics and opens YarnWebViewActivity
 * as the only screen of the task. The binding is inflated in initData and kept in mBinding for the
 * click handlers. Every other LoginContract.View callback is empty here, so the screen ignores
 * those results.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityAccountLoginBinding;
import com.quatatra.etamine.di.component.DaggerLoginComponent;
import com.quatatra.etamine.di.module.LoginModule;
import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.presenter.LoginPresenter;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.qbanalyticslib.analytics.AnalyticsLifecycleUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.LoginImageResultBean;
import com.quatatra.etamine.mvp.model.bean.SmsLoginResultBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;
import java.util.List;

/**
 * Sign-in with account (phone) and password; "phone" fills the account. After the token the
 * user's info is fetched and the app opens as after any sign-in.
 */
public class LoginAccountActivity extends CustomBaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Set in initData before any listener can fire; null until then.
     */
    private ActivityAccountLoginBinding mBinding;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the login component with this screen as its view and injects mPresenter, which
        // the click handlers and the callbacks below use.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0; the content is instead set from view binding in initData.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityAccountLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.setOnBackClickListener(() -> finish());
        // Prefills the account only when a non-empty phone was passed in; otherwise the field
        // stays as laid out.
        String phone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(phone)) {
            mBinding.cetPhone.setText(phone);
        }
        // Going to SMS sign-in just finishes this screen, returning to the one beneath it.
        mBinding.tvSmsLogin.setOnClickListener(v -> finish());
        mBinding.tvForgetPassword.setOnClickListener(v -> {
            Intent intent = new Intent(this, ForgetPassWordActivity.class);
            // Hands the trimmed account text on as "phone", so the reset screen gets what was
            // typed here.
            intent.putExtra("phone", mBinding.cetPhone.getText().toString().trim());
            start(intent);
        });
        mBinding.tvNext.setOnClickListener(v -> {
            String account = mBinding.cetPhone.getText().toString().trim();
            String pwd = mBinding.petPwd.getText().toString().trim();
            // Both values are trimmed first, so text made only of spaces counts as empty and
            // nothing is sent.
            if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                ToastUtil.show2Txt("请输入账号和密码");
                return;
            }
            LoginBean loginBean = new LoginBean();
            loginBean.setLoginAccount(account);
            // The password goes out Base64-encoded from its bytes in the platform's default
            // charset; for example "abc123" encodes to "YWJjMTIz", plus the trailing line break
            // that the DEFAULT flag adds.
            loginBean.setLoginPassword(Base64.encodeToString(pwd.getBytes(), Base64.DEFAULT));
            loginBean.setClientId(Api.APP_CLILENT_ID);
            mPresenter.getLogin(loginBean);
        });
    }

    /**
     * Second step: the token is saved before the user's info is requested by the token's user id;
     * the reply arrives in response(LibUserInfoBean).
     */
    @Override
    public void responseLogin(PwdTokenBean tokenBean) {
        MemberUtils.saveTokenInfo(tokenBean);
        LoginRequestBean request = new LoginRequestBean();
        request.setEnduserId(tokenBean.getUserId());
        mPresenter.getCustomerCenterInfo(request);
    }

    /**
     * Last step. A new session id is set before the first analytics event is sent, and the user
     * info is saved before the analytics user is configured and the login event is sent.
     */
    @Override
    public void response(LibUserInfoBean bean) {
        //开始首页后埋点首页使用APP
        AnalyticsLifecycleUtils.setQbSid(UserInfoUtils.createLatestSessionId());
        AnalyticsUtils.onEvent(getApplicationContext(), "qbapp_sid_activity", "开始使用APP", null);
        MemberUtils.saveUserInfo(bean);
        UserInfoUtils.setQBAnalyticsConfigUser();
        //QBAnalytics统计成功登录事件
        AnalyticsUtils.onEvent(this, "qbapp_login", "全布APP登录", null);
        Intent intent = new Intent(this, YarnWebViewActivity.class);
        // NEW_TASK with CLEAR_TASK removes every screen of the task, this one and any earlier
        // sign-in screens included, so back from the main screen cannot return to them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * This and the following empty callbacks only satisfy LoginContract.View; whatever the
     * presenter reports through them changes nothing on this screen.
     */
    @Override
    public void onNoRegister() {
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSmsCodeResponse() {
    }

    @Override
    public void onThirdInfo(ThirdUserInfo bean) {
    }

    @Override
    public void onThirdLogin(PwdTokenBean tokenBean) {
    }

    @Override
    public void onThreePassWord(PwdTokenBean tokenBean) {
    }

    @Override
    public void onFailCheckCode() {
    }

    @Override
    public void onCheckSmsResponse() {
    }

    @Override
    public void responseSend(SmsLoginResultBean bean) {
    }

    @Override
    public void failSend() {
    }

    @Override
    public void onErrorCode() {
    }

    @Override
    public void onBlockPuzzleCaptchaSuccess() {
    }

    @Override
    public void responseCheckCode(PwdTokenBean tokenBean) {
    }

    @Override
    public void onErrorSmsCode(String message) {
    }

    @Override
    public void responseCheckMobileUserExists(boolean isBindMobilePhone) {
    }

    @Override
    public void onResetPassWord() {
    }

    @Override
    public void responseSetPassword(PwdTokenBean tokenBean) {
    }

    @Override
    public void onFailSetPassword() {
    }

    @Override
    public void onBindPhone() {
    }

    @Override
    public void closeBlockPuzzleDialog() {
    }

    @Override
    public void responseLoginImage(List<LoginImageResultBean> results) {
    }

    @Override
    public void failLoginImage() {
    }

    @Override
    public void checkUpgrade() {
    }

    @Override
    public void response(CheckUpdateResult checkUpdateResult) {
    }

    @Override
    public void userInfo(BusinessBean businessBean) {
    }

    @Override
    public void userInfoFail() {
    }

    @Override
    public void responseVaLiDataCode(VaLiDataCodeResult valiDataCodeResult) {
    }
}
