/*
 * Account-and-password login panel that restores the saved account and password into its fields
 * when the stored remember flag is true. It lets the user flip that flag by clicking the checkbox
 * icon, its label or its row, and it opens the forgot-password screen. The flag is read from
 * preferences here but never written back. The public getters expose the typed values and the
 * current flag to outside callers. initData writes to the bound view fields, so it needs the views
 * bound first.
 */
package com.quatatra.etamine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.mvp.ui.activity.ForgetPassWordActivity;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.WidgetHelp;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.PasswordEditText;

/**
 * 账号密码登录控制类
 */
public class LoginAccountFragment extends CustomBaseFragment {
    @BindView(R.id.iv_account)
    ImageView ivAccount;
    @BindView(R.id.cet_account)
    ClearEditText cetAccount;
    @BindView(R.id.tv_account_line)
    TextView tvAccountLine;
    @BindView(R.id.iv_pwd)
    ImageView ivPwd;
    @BindView(R.id.pet_pwd)
    PasswordEditText petPwd;
    @BindView(R.id.tv_pwd_line)
    TextView tvPwdLine;
    @BindView(R.id.iv_rb_pwd)
    ImageView ivRbPwd;
    @BindView(R.id.tv_rb_pwd)
    TextView tvRbPwd;
    @BindView(R.id.ll_remember_pwd)
    LinearLayout llRememberPwd;
    @BindView(R.id.tv_fg_pwd)
    TextView tvFgPwd;

    public LoginAccountFragment() {
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Passes the bundle straight to setArguments; a null bundle leaves the fragment with no
     * arguments.
     */
    public static LoginAccountFragment newInstance(Bundle bundle) {
        LoginAccountFragment fragment = new LoginAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.iv_rb_pwd, R.id.tv_fg_pwd, R.id.ll_remember_pwd, R.id.tv_rb_pwd})
    public void onViewClicked(View view) {
        // Drops a click that WidgetHelp reports as too close to the previous one, so one quick
        // double tap cannot toggle the flag twice or open two forgot-password screens.
        if (WidgetHelp.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.iv_rb_pwd:
            case R.id.ll_remember_pwd:
            case R.id.tv_rb_pwd:
                // The icon, label and row ids share one branch. The icon is set to the state the
                // flag is about to take, and only then is the flag flipped: with the flag false,
                // the click shows icon_check and the flag becomes true.
                if (isRemeber) {
                    ivRbPwd.setImageResource(R.drawable.icon_uncheck);
                } else {
                    ivRbPwd.setImageResource(R.drawable.icon_check);
                }
                isRemeber = !isRemeber;
                break;
            case R.id.tv_fg_pwd:
                // The click is logged before navigating away.
                StatisticsUtils.onLoginEventByRes(getContext(), R.string.登录_登录情况_点击忘记密码);
                start(ForgetPassWordActivity.class);
                break;
        }
    }

    public String getAccount() {
        // null2Length0 maps a null string to an empty one, so callers get "" instead of null.
        return StringUtils.null2Length0(cetAccount.getText().toString());
    }

    public String getPwd() {
        return StringUtils.null2Length0(petPwd.getText().toString());
    }

    /**
     * Returns the value loaded in initData as changed by any toggles since then.
     */
    public boolean isRemeber() {
        return isRemeber;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Starts false and is replaced from preferences in initData, so any toggle made before
     * initData runs is overwritten.
     */
    private boolean isRemeber = false;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login_account, container, false);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //记住密码
        isRemeber = SPUtil.getBoolean("sp_remember_pwd", false);
        // Both stored values are read even when the flag is false, but they are applied only when
        // it is true.
        String userName = SPUtil.getString("sp_user_name", "");
        String userPwd = SPUtil.getString("sp_user_pwd", "");
        if (isRemeber) {
            cetAccount.setText(userName);
            // Places the cursor after the restored text; with the empty default the length is 0,
            // so the cursor sits at the start.
            cetAccount.setSelection(userName.length());

            ivRbPwd.setImageResource(R.drawable.icon_check);
            petPwd.setText(userPwd);
            petPwd.setSelection(userPwd.length());
        } else {
            // With the flag off, the text fields keep whatever they hold and only the icon is set
            // to unchecked.
            ivRbPwd.setImageResource(R.drawable.icon_uncheck);
        }
    }

}
