/*
 * Runs the first registration screen: the user enters a mobile number, ticks or unticks agreement
 * to the terms, and taps next, after which the presenter is asked to send a code. Results come
 * back through the NewRegisterContract.View callbacks. Only responseSend and onAlreadyRegister act
 * here, opening the check-code screen or an already-registered dialog; the other callbacks have
 * empty bodies. A KeyboardMgr on the content view swaps the title bar and banner as the soft
 * keyboard shows and hides. A FinishRegisterActivityEvent closes the screen.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerNewRegisterComponent;
import com.quatatra.etamine.di.module.NewRegisterModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.NewRegisterContract;
import com.quatatra.etamine.mvp.data.event.FinishRegisterActivityEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.presenter.NewRegisterPresenter;
import com.quatatra.etamine.mvp.ui.fragment.AlreadyRegisterDialogFragment;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.utils.KeyboardMgr;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterNewActivity extends CustomBaseActivity<NewRegisterPresenter> implements NewRegisterContract.View, KeyboardMgr.Callback {

    @BindView(R.id.cet_phone)
    ClearEditText mPhoneEt;
    @BindView(R.id.ll_phone)
    View phoneLl;
    @BindView(R.id.pager_dots)
    PagingTipsView mTipsView;
    @BindView(R.id.cl_banner)
    View bannerCl;
    @BindView(R.id.cl_title_bar)
    View titleBarCl;
    @BindView(R.id.ll_content)
    View contentView;

    @BindView(R.id.iv_protocol)
    ImageView ivProtocol;
    @BindView(R.id.ll_remember_protocol)
    LinearLayout llRememberProtocol;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_policy)
    TextView tvPolicy;

    //是否已勾选同意协议
    private boolean isRemeber = true;

    /**
     * Built in initData from contentView, so the layout must already be bound; it reports keyboard
     * changes to OnShowKeyboard and OnHideKeyboard on this activity.
     */
    private KeyboardMgr mKeyboardMgr;

    /**
     * Keeps a reference to the dialog shown by onAlreadyRegister; each call replaces it with a new
     * instance.
     */
    private AlreadyRegisterDialogFragment mAlreadyRegisterDialogFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this activity as the view, then
        // injects mPresenter, which the next-button handler relies on.
        DaggerNewRegisterComponent.builder()
                .appComponent(appComponent)
                .newRegisterModule(new NewRegisterModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Only returns the layout id for the base activity to inflate. Before that, the status bar
        // is made transparent and set to light mode so its icons suit a light background.
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_new_register;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        removeVoice();
        mKeyboardMgr = new KeyboardMgr(this, contentView, this);
        mPhoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        // Shows four page dots and marks the first as current.
        mTipsView.setDotsNum(4);
        mTipsView.setCurPos(0);
    }

    /**
     * 键盘显示隐藏
     */
    private void hideKeyboardShow(int titleBarVisibility, int bannerVisibility, int eid) {
        // Applies one keyboard state in one place. The two keyboard callbacks pass opposite
        // visibilities for the title bar and banner, and eid is a drawable resource used as the
        // phone row's background.
        titleBarCl.setVisibility(titleBarVisibility);
        bannerCl.setVisibility(bannerVisibility);
        phoneLl.setBackgroundResource(eid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.ll_remember_protocol, R.id.tv_login, R.id.tv_next, R.id.tv_policy, R.id.tv_protocol})
    public void onViewClicked(View view) {
        // A single handler serves all five clickable views; the clicked view's id picks the
        // action.
        switch (view.getId()) {
            case R.id.ll_remember_protocol:
                // Swaps the icon to the opposite state first and then flips isRemeber, so icon and
                // flag stay in step; the flag starts as true.
                if (isRemeber) {
                    ivProtocol.setImageResource(R.drawable.icon_uncheck);
                } else {
                    ivProtocol.setImageResource(R.drawable.icon_check);
                }
                isRemeber = !isRemeber;
                break;
            case R.id.tv_login:
                openActivityThenKill(LoginActivity.class);
                break;
            case R.id.tv_next:
                // The number is trimmed before every check and before sending, so surrounding
                // spaces never reach the presenter. The checks run in a fixed order: empty, then
                // phone format, then agreement ticked. Each failure shows a toast and returns
                // without sending.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString().trim())) {
                    ToastUtil.show2Txt("请输入电话号码");
                    return;
                }
                if (!Utils.isMobileSimple(mPhoneEt.getText().toString().trim())) {
                    ToastUtil.show2Txt("请输入正确格式的手机号");
                    return;
                }
                if (!isRemeber) {
                    ToastUtil.show2Txt("请阅读并接受服务协议与隐私政策");
                    return;
                }
                mPresenter.sendMobileCodeForRegister(mPhoneEt.getText().toString().trim());
                break;
            case R.id.tv_policy:
                // The policy and protocol links open the same detail screen and differ only in the
                // URL. haveShare false and isVoice true are extras for that screen to read.
                Intent intent1 = new Intent(this, MarketDetailActivity.class);
                intent1.putExtra("web_url", Api.PRIVACY_AGREEMENT_URL);
                intent1.putExtra("haveShare", false);
                intent1.putExtra("isVoice", true);
                startActivity(intent1);
                break;
            case R.id.tv_protocol:
                Intent intent = new Intent(this, MarketDetailActivity.class);
                intent.putExtra("web_url", Api.PROTOCOL_AGREEMENT_URL);
                intent.putExtra("haveShare", false);
                intent.putExtra("isVoice", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void responseSend() {
        // Called once the code is sent; the check-code screen gets the number under the "phone"
        // extra and checks the code as a code login, which leads an unknown number to set a password.
        Intent intent = new Intent(RegisterNewActivity.this, RegisterCheckCodeActivity.class);
        intent.putExtra("phone", mPhoneEt.getText().toString().trim());
        intent.putExtra("code", "login");
        startActivity(intent);
    }

    @Override
    public void onFailSend() {

    }

    @Override
    public void onAlreadyRegister() {
        // The message tells the user the number is already registered and should not be registered
        // again. Confirming the dialog finishes this activity.
        mAlreadyRegisterDialogFragment = AlreadyRegisterDialogFragment.newInstance("该手机号已经注册,请勿重复注册!");
        mAlreadyRegisterDialogFragment.setOnConfirmClickListener(() -> {
            finish();
        });
        // The dialog is added under this class's name as its fragment tag.
        mAlreadyRegisterDialogFragment.show(getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void responseCheckCode() {

    }

    @Override
    public void onFailCheckCode() {

    }

    @Override
    public void responseGetTag(List<RegisterTagResultBean> registerTagResultBeans) {

    }

    @Override
    public void onFailGetTag() {

    }

    @Override
    public void responseSaveTag() {

    }

    @Override
    public void onFailSaveTag() {

    }

    @Override
    public void responseSetPassword(PwdTokenBean pwdTokenBean) {

    }

    @Override
    public void onFailSetPassword() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void response(LibUserInfoBean libUserInfoBean) {

    }

    /**
     * Keyboard shown: the title bar becomes visible, the banner is hidden, and the phone row takes
     * its selected rounded background.
     */
    @Override
    public void OnShowKeyboard(KeyboardMgr mgr) {
        // 隐藏banner图
        hideKeyboardShow(View.VISIBLE, View.GONE, R.drawable.shape_selected_round_eeeef1_5);
    }

    /**
     * Keyboard hidden: the reverse of OnShowKeyboard, which brings the banner back and restores
     * the plain rounded background.
     */
    @Override
    public void OnHideKeyboard(KeyboardMgr mgr) {
        // 显示banner图
        hideKeyboardShow(View.GONE, View.VISIBLE, R.drawable.shape_round_eeeef1_5);
    }

    /**
     * Finishes this screen whenever a FinishRegisterActivityEvent is posted; delivery is on the
     * main thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishRegisterActivityEvent(FinishRegisterActivityEvent event) {
        finish();
    }
}
