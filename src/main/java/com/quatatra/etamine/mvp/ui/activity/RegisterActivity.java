/*
 * Registers a new account from one form. On start it asks RegisterPresenter for a numeric picture
 * code and shows the returned image; the code id that comes back is kept in mCodeId and goes out
 * with the typed picture code in both the SMS request and the final registration, which share one
 * RegisterBean built from the fields. Clicks are dispatched by view id in onViewClicked, and a
 * successful registration shows a toast and finishes.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerRegisterComponent;
import com.quatatra.etamine.di.module.RegisterModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.RegisterContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.RegisterBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.model.bean.ValiDataCodeBean;
import com.quatatra.etamine.mvp.presenter.RegisterPresenter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.PasswordEditText;

/**
 * Registration with account, password, company and phone (SMS code behind a picture code); the
 * service terms must be accepted first.
 */
public class RegisterActivity extends CustomBaseActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.cet_account)
    ClearEditText cetAccount;
    @BindView(R.id.pet_pwd)
    PasswordEditText petPwd;
    @BindView(R.id.cet_phone)
    ClearEditText cetPhone;
    @BindView(R.id.et_sms)
    EditText etSms;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode;
    @BindView(R.id.iv_protocol)
    ImageView ivProtocol;
    @BindView(R.id.ll_remember_protocol)
    LinearLayout llRememberProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_codeType)
    EditText etCodeType;
    @BindView(R.id.iv_codeType)
    ImageView ivCodeType;
    @BindView(R.id.ll_codeType_reset)
    LinearLayout ivCodeTypeReset;
    @BindView(R.id.cet_company)
    ClearEditText cetCompany;
    /**
     * Toggled by the agreement row and mirrored by the selected state of ivProtocol; registration
     * is refused while it is false.
     */
    private boolean mAgreed;
    /**
     * Id of the picture code now shown, from the latest non-empty responseVaLiDataCode; null until
     * the first one arrives.
     */
    private String mCodeId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter with this screen as the RegisterContract view.
        DaggerRegisterComponent.builder()
                .appComponent(appComponent)
                .registerModule(new RegisterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This screen uses the layout resource and the @BindView fields instead of view binding.
        return R.layout.activity_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        toolbar.setOnBackClickListener(() -> finish());
        // Asks for the picture code at once, since the SMS button needs a picture code typed in.
        requestPictureCode();
    }

    private void requestPictureCode() {
        ValiDataCodeBean bean = new ValiDataCodeBean();
        bean.setClientId(Api.APP_CLILENT_ID);
        bean.setCodeType("NUMBER");
        mPresenter.getVaLiDataCode(bean);
    }

    /**
     * Builds the request from the current field values each time it is called, so the SMS request
     * and the registration both carry every field, with the password Base64-encoded as on the
     * sign-in screen.
     */
    private RegisterBean registerBean() {
        RegisterBean bean = new RegisterBean();
        bean.setLoginAccount(cetAccount.getText().toString().trim());
        bean.setLoginPassword(Base64.encodeToString(petPwd.getText().toString().trim().getBytes(), Base64.DEFAULT));
        bean.setCompanyName(cetCompany.getText().toString().trim());
        bean.setMobile(cetPhone.getText().toString().trim());
        bean.setVerifyCode(etSms.getText().toString().trim());
        bean.setCodeId(mCodeId);
        bean.setCodeValue(etCodeType.getText().toString().trim());
        bean.setClientId(Api.APP_CLILENT_ID);
        return bean;
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_sms_code) {
            // The phone must be exactly 11 characters after trimming only its ends, so "138 0000
            // 0000" with inner spaces (13 characters) is refused; the picture code only has to be
            // non-empty.
            if (cetPhone.getText().toString().trim().length() != 11 || TextUtils.isEmpty(etCodeType.getText())) {
                ToastUtil.show2Txt("请输入手机号和图形验证码");
                return;
            }
            mPresenter.getSmsCode(registerBean());
        } else if (id == R.id.ll_remember_protocol) {
            mAgreed = !mAgreed;
            ivProtocol.setSelected(mAgreed);
        } else if (id == R.id.tv_protocol || id == R.id.tv_policy) {
            Intent intent = new Intent(this, MarketDetailActivity.class);
            // One handler opens either the service terms or the privacy policy in the web screen,
            // with sharing turned off.
            intent.putExtra("web_url", id == R.id.tv_protocol ? Api.PROTOCOL_AGREEMENT_URL : Api.PRIVACY_AGREEMENT_URL);
            intent.putExtra("haveShare", false);
            start(intent);
        } else if (id == R.id.tv_register) {
            // Agreement is checked before the fields; company and phone are not required here.
            if (!mAgreed) {
                ToastUtil.show2Txt("请阅读并同意服务条款和隐私政策");
                return;
            }
            if (TextUtils.isEmpty(cetAccount.getText()) || TextUtils.isEmpty(petPwd.getText()) || TextUtils.isEmpty(etSms.getText())) {
                ToastUtil.show2Txt("请填写完整的注册信息");
                return;
            }
            mPresenter.getSaveRegister(registerBean());
        } else if (id == R.id.tv_login) {
            finish();
        } else if (id == R.id.ll_codeType_reset) {
            // A new picture code replaces mCodeId when it arrives, so later requests carry the new
            // id.
            requestPictureCode();
        }
    }

    @Override
    public void responseVaLiDataCode(VaLiDataCodeResult result) {
        // A missing result or image leaves the old image and mCodeId in place.
        if (result == null || TextUtils.isEmpty(result.getCodeImage())) {
            return;
        }
        mCodeId = result.getCodeId();
        // The picture comes as a Base64 data URI.
        String image = result.getCodeImage();
        // Only the part after the first comma is decoded: for "data:image/png;base64,AAAA" that is
        // "AAAA"; with no comma indexOf gives -1 and substring(0) decodes the whole string.
        byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
        ivCodeType.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    @Override
    public void onSmsCodeSuccess() {
        ToastUtil.show2Txt("短信已发送");
    }

    /**
     * Registration succeeded: after the toast the screen closes without signing in.
     */
    @Override
    public void response() {
        ToastUtil.show2Txt("注册成功，请登录");
        finish();
    }

    /**
     * This and the remaining empty callbacks only satisfy RegisterContract.View and change nothing
     * here.
     */
    @Override
    public void onFail() {
    }

    @Override
    public void onBindSuccess(PwdTokenBean pwdTokenBean) {
    }

    @Override
    public void onSetPassWord() {
    }

    @Override
    public void response(LibUserInfoBean libUserInfoBean) {
    }
}
