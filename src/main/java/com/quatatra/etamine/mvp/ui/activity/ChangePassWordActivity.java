/*
 * Final step of a password reset. It takes the phone number and SMS code passed in the intent,
 * checks the two new-password fields, and hands a request bean to the presenter. That presenter
 * comes from the Dagger component built in setupActivityComponent. response() shows a success
 * message, opens the login screen and closes this one.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerChangePassWordComponent;
import com.quatatra.etamine.di.module.ChangePassWordModule;
import com.quatatra.etamine.mvp.contract.ChangePassWordContract;
import com.quatatra.etamine.mvp.model.bean.SmsCodeRequestBean;
import com.quatatra.etamine.mvp.presenter.ChangePassWordPresenter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.PasswordEditText;

public class ChangePassWordActivity extends CustomBaseActivity<ChangePassWordPresenter> implements ChangePassWordContract.View {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.ed_password)
    PasswordEditText edPassword;
    @BindView(R.id.ed_passwords)
    PasswordEditText edPasswords;
    @BindView(R.id.btn_next)
    TextView btnNext;
    private String mobile;
    private String smsCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangePassWordComponent
                .builder()
                .appComponent(appComponent)
                .changePassWordModule(new ChangePassWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Light status-bar mode is applied only on API 24 and above; any failure is logged and the
        // screen still loads.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            try {
                BarUtils.setStatusBarLightMode(this, true);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        // Returns the layout resource for this screen instead of inflating it here.
        return R.layout.activity_changepassword;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setOnBackClickListener(() -> finish());
        // Either extra is null if the caller did not set it; both are copied into the request
        // unchanged.
        mobile = getIntent().getStringExtra("mobile");
        smsCode = getIntent().getStringExtra("smsCode");

        //删除语音验证码
        removeVoice();
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Checks run in a fixed order and stop at the first failure: empty first field, empty
        // second field, fewer than 6 characters after trimming, then a mismatch. For example,
        // "12345" typed twice fails on length before the match is checked.
        if (TextUtils.isEmpty(edPassword.getText().toString().trim())) {
            ToastUtil.show2Txt("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(edPasswords.getText().toString().trim())) {
            ToastUtil.show2Txt("请再次输入新密码");
            return;
        }
        if (edPassword.getText().toString().trim().length() < 6) {
            ToastUtil.show2Txt("密码最少输入6位数");
            return;
        }
        if (!edPassword.getText().toString().trim().equals(edPasswords.getText().toString().trim())) {
            ToastUtil.show2Txt("密码不一致\n请重新输入");
            return;
        }
        // The request carries the mobile and smsCode from the intent along with the new password.
        SmsCodeRequestBean smsCodeRequestBean = new SmsCodeRequestBean();
        smsCodeRequestBean.setMobile(mobile);
        smsCodeRequestBean.setSmsCode(smsCode);
        smsCodeRequestBean.setLoginPassword(edPassword.getText().toString());
        mPresenter.getChangePassword(smsCodeRequestBean);
    }

    @Override
    public void response() {
        // Shows the success toast, opens login and finishes, so Back does not return to this form.
        ToastUtil.show2ImgSuccess(R.string.reset_pwd_succeed);
        openActivity(LoginActivity.class);
        finish();
    }
}
