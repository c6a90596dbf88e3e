/*
 * Phone-number and SMS-code login panel driven by a Dagger-injected presenter. Tapping the
 * get-code button trims and validates the phone number; only a non-empty number matching the
 * simple mobile pattern is sent to the presenter. The contract callback response stores the
 * returned grant code and starts a countdown on the button. Public getters expose the typed phone,
 * the typed code and the stored grant code. setupFragmentComponent must run before any click so
 * that mPresenter is set, and onDestroy cancels the countdown.
 */
package com.quatatra.etamine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerLoginMobileComponent;
import com.quatatra.etamine.di.module.LoginMobileModule;
import com.quatatra.etamine.mvp.contract.LoginMobileContract;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.etamine.mvp.presenter.LoginMobilePresenter;
import com.quatatra.etamine.mvp.ui.activity.ForgetPassWordActivity;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.util.WidgetHelp;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.TimeSmsCode;

/**
 * 手机验证码登录控制类
 */
public class LoginMobileFragment extends CustomBaseFragment<LoginMobilePresenter> implements LoginMobileContract.View {
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.tv_account_line)
    TextView tvAccountLine;
    @BindView(R.id.iv_sms)
    ImageView ivSms;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode;
    @BindView(R.id.tv_pwd_line)
    TextView tvPwdLine;
    @BindView(R.id.tv_not_sms)
    TextView tvNotSms;

    public LoginMobileFragment() {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module wrapping this fragment as the
        // view, then injects mPresenter into this instance.
        DaggerLoginMobileComponent
                .builder()
                .appComponent(appComponent)
                .loginMobileModule(new LoginMobileModule(this))
                .build()
                .inject(this);
    }

    public static LoginMobileFragment newInstance(Bundle bundle) {
        LoginMobileFragment fragment = new LoginMobileFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @OnClick({R.id.tv_forget_password, R.id.tv_sms_code, R.id.tv_not_sms})
    public void onViewClicked(View view) {
        // Ignores taps that WidgetHelp treats as too fast, so a double tap cannot request two
        // codes.
        if (WidgetHelp.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_forget_password:
                start(ForgetPassWordActivity.class);
                break;
            case R.id.tv_sms_code:
                StatisticsUtils.onLoginEventByRes(getContext(), R.string.登录_登录情况_点击获取验证码按钮);
                getSMSCode();

                break;
            // Clicks on the no-SMS link are consumed without any action.
            case R.id.tv_not_sms:
                break;
        }
    }

    private void getSMSCode() {

        // The value is trimmed for validation and for the request, while getMobile returns the
        // untrimmed text.
        String account = cetPhone.getText().toString().trim();
        //验证手机号是否为空
        if (StringUtils.isEmpty(account)) {
            ToastUtil.show2Txt(R.string.please_enter_mobile_number);
            return;
        }
        //验证手机号正则
        if (!RegexUtils.isMobileSimple(account)) {
            ToastUtil.show2Txt(R.string.please_enter_mobile_number_true);
            return;
        }

        //获取验证码
        LoginBean loginBean = new LoginBean();
        // Only the login account is set on the request bean.
        loginBean.setLoginAccount(account);
        mPresenter.getSmsSignOnGrant(loginBean);

    }

    public String getMobile() {
        return StringUtils.null2Length0(cetPhone.getText().toString());
    }

    public String getSms() {
        return StringUtils.null2Length0(etSms.getText().toString());
    }

    /**
     * Empty until the first non-null response arrives; each later response replaces it.
     */
    public String getSmsResult() {
        return smsResult;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if no code was ever sent successfully.
        if (timeSmsCode != null) {
            timeSmsCode.cancel();
        }
    }

    /**
     * Created on the first successful response and reused afterwards, so each later send restarts
     * the same timer on tvSmsCode.
     */
    private TimeSmsCode timeSmsCode;
    /**
     * Starts as "" so getSmsResult never returns null before a response, unless a response carries
     * a null grant code.
     */
    private String smsResult = "";

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_mobile, container, false);
    }

    @Override
    public void response(PwdTokenBean data) {
        // A null payload leaves smsResult and the countdown unchanged.
        if (data != null) {
            smsResult = data.getGrantCode();

            //发送成功后，计时器
            if (timeSmsCode == null) {
                timeSmsCode = new TimeSmsCode(tvSmsCode);
            }
            // Runs on every non-null response, including after a previous countdown.
            timeSmsCode.start();

        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

}
