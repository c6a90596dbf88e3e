/*
 * Links a phone number to a third-party account and then signs the user in. The user first
 * requests an SMS code, and success starts a 60-second countdown on the button. Submitting phone
 * and code calls bindPhone; its answer saves the returned tokens and requests the customer-center
 * profile for the returned user id. That profile answer saves the user info and moves on to
 * YarnWebViewActivity. The third-party info read from the intent is passed into the bind request
 * without change.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivityBindPhoneBinding;
import com.quatatra.etamine.di.component.DaggerRegisterComponent;
import com.quatatra.etamine.di.module.RegisterModule;
import com.quatatra.etamine.mvp.contract.RegisterContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BindPhoneBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.presenter.RegisterPresenter;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.data.bean.ThirdUserInfo;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

/**
 * After a WeChat or Alipay sign-in without a known account: binds a phone number (SMS code) to
 * the third-party account ("thirdInfo" extra), then signs in like the login screen.
 */
public class BindPhoneActivity extends CustomBaseActivity<RegisterPresenter> implements RegisterContract.View {
    private ActivityBindPhoneBinding mBinding;
    private ThirdUserInfo mThirdUserInfo;
    /**
     * Null until the first SMS code succeeds, and replaced on each later success.
     */
    private CountDownTimer mCountDown;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Null if the extra is missing, in which case the bind request carries a null third-party
        // info.
        mThirdUserInfo = (ThirdUserInfo) getIntent().getSerializableExtra("thirdInfo");
        mBinding.toolbar.setOnBackClickListener(() -> finish());
        mBinding.tvSmsCode.setOnClickListener(v -> {
            String phone = phone();
            // Only the length is checked: "12345678901" passes, while a 10-digit entry shows this
            // toast and sends nothing.
            if (phone.length() != 11) {
                ToastUtil.show2Txt("请输入正确的手机号");
                return;
            }
            mPresenter.bindPhoneSmsCode(phone);
        });
        mBinding.tvBindPhone.setOnClickListener(v -> {
            String code = mBinding.etSms.getText().toString().trim();
            // The phone is read again at tap time, so the number sent is whatever the field holds
            // now, not necessarily the one the SMS code was requested for.
            if (phone().length() != 11 || TextUtils.isEmpty(code)) {
                ToastUtil.show2Txt("请输入手机号和验证码");
                return;
            }
            BindPhoneBean bean = new BindPhoneBean();
            bean.setMobile(phone());
            bean.setVerifyCode(code);
            bean.setClientId(Api.APP_CLILENT_ID);
            // Attaches the third-party account so the server can link it to this phone.
            bean.setThirdUserInfo(mThirdUserInfo);
            mPresenter.bindPhone(bean);
        });
    }

    /**
     * Trims only the ends, so inner spaces stay and count toward the 11-character check.
     */
    private String phone() {
        return mBinding.cetPhone.getText().toString().trim();
    }

    @Override
    public void onSmsCodeSuccess() {
        ToastUtil.show2Txt("短信已发送");
        // Disabled before the timer starts so further taps cannot request another code until
        // onFinish enables it again.
        mBinding.tvSmsCode.setEnabled(false);
        // Ticks once a second for 60 seconds. millisUntilFinished / 1000 is integer division, so
        // 59,400 ms shows "59s".
        mCountDown = new CountDownTimer(60_000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvSmsCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mBinding.tvSmsCode.setEnabled(true);
                mBinding.tvSmsCode.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void onBindSuccess(PwdTokenBean pwdTokenBean) {
        // Tokens are stored before the profile request, whose answer comes back in
        // response(LibUserInfoBean).
        MemberUtils.saveTokenInfo(pwdTokenBean);
        LoginRequestBean request = new LoginRequestBean();
        request.setEnduserId(pwdTokenBean.getUserId());
        mPresenter.getCustomerCenterInfo(request);
    }

    @Override
    public void response(LibUserInfoBean libUserInfoBean) {
        MemberUtils.saveUserInfo(libUserInfoBean);
        // Runs only after both the bind answer and the profile answer have succeeded.
        openActivityThenKill(YarnWebViewActivity.class);
    }

    /**
     * These contract callbacks are empty, so a failure or the password and image-code paths leave
     * this screen as it is.
     */
    @Override
    public void onFail() {
    }

    @Override
    public void response() {
    }

    @Override
    public void onSetPassWord() {
    }

    @Override
    public void responseVaLiDataCode(VaLiDataCodeResult vaLiDataCodeResult) {
    }

    @Override
    protected void onDestroy() {
        // Null when no code was ever sent. Cancelling stops later ticks from writing to the
        // binding after the screen is destroyed.
        if (mCountDown != null) {
            mCountDown.cancel();
        }
        super.onDestroy();
    }
}
