/*
 * Starts password recovery from a phone number. The number entered is checked with isMobileSimple
 * and then sent to the presenter's SmsCode request. The presenter answers through response, which
 * opens RegisterCheckCodeActivity with the phone and a fixed code value, or through onErrorCode,
 * which shows a dialog whose confirm button opens LoginActivity. setupActivityComponent builds the
 * Dagger component that supplies mPresenter.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerForgetPassWordComponent;
import com.quatatra.etamine.di.module.ForgetPassWordModule;
import com.quatatra.etamine.mvp.contract.ForgetPassWordContract;
import com.quatatra.etamine.mvp.presenter.ForgetPassWordPresenter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;

public class ForgetPassWordActivity extends CustomBaseActivity<ForgetPassWordPresenter> implements ForgetPassWordContract.View {

    /**
     * Replaced by a new dialog on every onErrorCode call, so it holds only the latest one.
     */
    private CommonNoTitleDialogFragment dialogFragment;

    @BindView(R.id.cet_phone)
    ClearEditText edPhone;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;

    /**
     * The phone passed by the caller under the phone extra; it is null when the extra is absent.
     */
    private String mPhone;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPassWordComponent
                .builder()
                .appComponent(appComponent)
                .forgetPassWordModule(new ForgetPassWordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                BarUtils.setStatusBarLightMode(this, true);

            } catch (Exception e) {
                LogUtils.error(e);
            }
        }
        return R.layout.activity_forgetpassword;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        toolbar.setOnBackClickListener(() -> {
            finish();
        });

        removeVoice();

        // Prefills the field only when the caller supplied a non-empty number; otherwise the field
        // keeps its layout default.
        mPhone = getIntent().getStringExtra("phone");

        if (!TextUtils.isEmpty(mPhone)) {
            edPhone.setText(mPhone);
        }
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_next) {
            // A number that fails isMobileSimple stops here with a toast, before any request is
            // sent.
            if (!com.quatatra.etamine.utils.Utils.isMobileSimple(edPhone.getText().toString().trim())){
                ToastUtil.show2Txt("请输入正确格式的手机号");
                return;
            }
            if (TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                ToastUtil.show2Txt("请输入电话号码");
            } else {
                // The analytics event is recorded only on this path, after the request has been
                // made.
                mPresenter.SmsCode(edPhone.getText().toString().trim());
                AnalyticsUtils.onEvent(mContext, "qbapp_forget_password_next_click", "忘记密码-下一步-点击",null);
            }
        }
    }

    /**
     * Reads the phone from the field at this moment rather than from mPhone, so any edits made
     * after the request are what is passed on.
     */
    @Override
    public void response() {

        Bundle bundle = new Bundle();
        bundle.putString("phone", edPhone.getText().toString().trim());
        // The code extra carries the fixed value findPassWord, not a code the user typed.
        bundle.putString("code", "findPassWord");

        start(RegisterCheckCodeActivity.class, bundle);
    }

    @Override
    public void responseSend() {

    }

    @Override
    public void onErrorCode() {

        dialogFragment = CommonNoTitleDialogFragment.newInstance("您的账户尚未注册", "去注册");
        // Confirming opens LoginActivity and finishes this screen, so going back does not return
        // here.
        dialogFragment.setOnConfirmClickListener(() -> {
            start(LoginActivity.class);

            finish();
        });

        dialogFragment.show(getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
