/*
 * Takes a new password for the passed phone and sends it one of two ways: with "code" equal to
 * RESET it resets a forgotten password using the passed SMS code, otherwise it sets the password
 * of a new account. The new-account path then runs like a sign-in: responseSetPassword saves the
 * token and requests the user's info, and response(LibUserInfoBean) saves it and opens the main
 * screen and then the tag screen. When "setting" is true nothing is shown; the screen forwards
 * straight on and finishes.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityRegisterSetPasswordBinding;
import com.quatatra.etamine.di.component.DaggerLoginComponent;
import com.quatatra.etamine.di.module.LoginModule;
import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterSetPasswordRequestBean;
import com.quatatra.etamine.mvp.model.bean.ResetPassWordBean;
import com.quatatra.etamine.mvp.presenter.LoginPresenter;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.util.MemberUtils;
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
 * Sets a password for "phone": a new account (then signed in like after a login, and on to the
 * tags), or, with code "resetPassWord" and the checked "smsCode", a reset of a forgotten password.
 * The password takes 8 to 20 characters of letters and digits. From the settings ("setting") the
 * checked code goes on to the change-password screen instead.
 */
public class RegisterSetPasswordActivity extends CustomBaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Compared with the "code" extra in commit to pick the reset path.
     */
    private static final String RESET = "resetPassWord";
    private ActivityRegisterSetPasswordBinding mBinding;
    /**
     * Read once in initData and used by both requests; null if no "phone" extra was passed.
     */
    private String mPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns 0; the content comes from view binding in initData.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityRegisterSetPasswordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.setOnBackClickListener(() -> finish());
        mPhone = getIntent().getStringExtra("phone");
        // The forward happens before any listener is set, and the return stops the rest of setup
        // on a screen that is already finishing.
        if (getIntent().getBooleanExtra("setting", false)) {
            Intent intent = new Intent(this, ChangePassWordActivity.class);
            intent.putExtra("mobile", mPhone);
            intent.putExtra("smsCode", getIntent().getStringExtra("smsCode"));
            startActivity(intent);
            finish();
            return;
        }
        mBinding.cetPassWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Lights the two rule indicators as the user types, checking the raw text, while
                // commit checks the trimmed text.
                String pwd = s.toString();
                // Length 8 to 20 inclusive: 7 characters fail, 8 and 20 pass, 21 fail.
                mBinding.stvCharLength.setSelected(pwd.length() >= 8 && pwd.length() <= 20);
                // The two lookaheads require at least one ASCII letter and one digit, and the body
                // allows nothing else: "abcd1234" passes, "abcdefgh" (no digit) and "abcd_123"
                // (underscore) fail.
                mBinding.stvCharNormal.setSelected(pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]*"));
            }
        });
        // Both buttons submit through the same commit.
        mBinding.tvSetPassWord.setOnClickListener(v -> commit());
        mBinding.tvNext.setOnClickListener(v -> commit());
    }

    private void commit() {
        String pwd = mBinding.cetPassWord.getText().toString().trim();
        // Same rules as the indicators, applied to the trimmed text; any failure stops before a
        // request is made.
        if (pwd.length() < 8 || pwd.length() > 20 || !pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]*")) {
            ToastUtil.show2Txt("密码需为8-20位字母和数字组合");
            return;
        }
        // Constant first, so a missing "code" extra gives false and takes the new-account path
        // instead of throwing.
        if (RESET.equals(getIntent().getStringExtra("code"))) {
            ResetPassWordBean bean = new ResetPassWordBean();
            bean.setMobile(mPhone);
            // The SMS code is read from the intent, not typed here, and the password is sent as
            // trimmed text without Base64 encoding.
            bean.setSmsCode(getIntent().getStringExtra("smsCode"));
            bean.setPassword(pwd);
            mPresenter.saveResetPassWord(bean);
        } else {
            RegisterSetPasswordRequestBean bean = new RegisterSetPasswordRequestBean();
            bean.setMobile(mPhone);
            bean.setPassword(pwd);
            mPresenter.loginSetPassword(bean);
        }
    }

    @Override
    public void onResetPassWord() {
        // Reset done: the screen closes so the user signs in again with the new password.
        ToastUtil.show2Txt("密码已重置，请重新登录");
        finish();
    }

    @Override
    public void responseSetPassword(PwdTokenBean tokenBean) {
        // Same as after a password sign-in: the token is saved before the user's info is requested
        // by its user id.
        MemberUtils.saveTokenInfo(tokenBean);
        LoginRequestBean request = new LoginRequestBean();
        request.setEnduserId(tokenBean.getUserId());
        mPresenter.getCustomerCenterInfo(request);
    }

    @Override
    public void response(LibUserInfoBean bean) {
        MemberUtils.saveUserInfo(bean);
        Intent intent = new Intent(this, YarnWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The main screen opens on a cleared task first, then the tag screen is started as the
        // last registration step; this screen finishes.
        startActivity(new Intent(this, RegisterSetTagActivity.class));
        finish();
    }

    /**
     * This and the remaining empty callbacks only satisfy LoginContract.View and change nothing
     * here.
     */
    @Override
    public void onFailSetPassword() {
    }

    @Override
    public void onSmsCodeResponse() {
    }

    @Override
    public void onNoRegister() {
    }

    @Override
    public void responseLogin(PwdTokenBean tokenBean) {
    }

    @Override
    public void onFail() {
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
