/*
 * Chooses where the app goes at launch and keeps incoming links for later. initData stores a
 * non-chat link, then continues at once or waits for the privacy dialog's confirm; declining is
 * handled by the dialog, which finishes this activity. next either opens MainActivity directly or
 * asks the presenter to refresh the token. The presenter's response or onFail callback then
 * chooses MainActivity or the login screen.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerRefreshAccessTokenComponent;
import com.quatatra.etamine.di.module.RefreshAccessTokenModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.contract.RefreshAccessTokenContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.etamine.mvp.presenter.RefreshAccessTokenPresenter;
import com.quatatra.etamine.mvp.ui.fragment.PrivacyAgreementDialogFragment;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;

/**
 * The launcher. It keeps a deep link for MainActivity, asks once for the privacy agreement, then
 * renews a stored login (a failed renewal leads to the login screen) and opens MainActivity; on the
 * first start after a login the identity and interest choice opens on top of it.
 */
public class SplashActivity extends CustomBaseActivity<RefreshAccessTokenPresenter> implements RefreshAccessTokenContract.View {
    /** Set once the privacy agreement was accepted; LoginActivity reads the same flag. */
    private static final String SP_PRIVACY_AGREED = "isFirstOpen";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRefreshAccessTokenComponent.builder()
                .appComponent(appComponent)
                .refreshAccessTokenModule(new RefreshAccessTokenModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Uri data = getIntent().getData();
        // Chat links with the "rong" scheme are not stored here; openMain forwards them instead.
        // Any other link is kept in the global jumpScheme.
        if (data != null && !"rong".equals(data.getScheme())) {
            MyApplication.jumpScheme = data.toString();
        }
        // The flag is written only in the confirm listener, so declining leaves it unset and the
        // dialog appears again on the next launch.
        if (SPUtil.getBoolean(SP_PRIVACY_AGREED)) {
            next();
        } else {
            PrivacyAgreementDialogFragment dialogFragment = PrivacyAgreementDialogFragment.newInstance();
            dialogFragment.setOnConfirmClickListener(() -> {
                SPUtil.put(SP_PRIVACY_AGREED, true);
                next();
            });
            dialogFragment.show(getSupportFragmentManager(), getClass().getName());
        }
    }

    private void next() {
        // Logged in but without token info is handled like a guest and goes straight to
        // MainActivity.
        PwdTokenBean tokenInfo = MemberUtils.isLogin() ? MemberUtils.getTokenInfo() : null;
        if (tokenInfo == null) {
            openMain();
            return;
        }
        RefreshAccessTokenBean bean = new RefreshAccessTokenBean();
        bean.isShowLoading = false;
        bean.clientId = Api.APP_CLILENT_ID;
        bean.refreshToken = tokenInfo.getRefreshToken();
        bean.endUserId = tokenInfo.getUserId();
        mPresenter.refreshAccessToken(bean);
    }

    @Override
    public void response(PwdTokenBean pwdTokenBean) {
        // The renewed token replaces the stored one before MainActivity opens.
        MemberUtils.saveTokenInfo(pwdTokenBean);
        openMain();
    }

    @Override
    public void onFail() {
        // The stored token is cleared before the login screen opens.
        MemberUtils.cleanTokenInfo();
        openActivityThenKill(LoginActivity.class);
    }

    private void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        // A chat push ("rong" link) is handed on for MainActivity to open the chat.
        if (getIntent().getData() != null && "rong".equals(getIntent().getData().getScheme())) {
            intent.setData(getIntent().getData());
            // putExtras copies the launch intent's extras as well as its data, so the chat push's
            // details reach MainActivity.
            intent.putExtras(getIntent());
        }
        startActivity(intent);
        // SHARE_IS_FIRST defaults to true and is set to false before SplashIdActivity starts, so
        // this path opens it only while the flag is still unset or true.
        if (MemberUtils.isLogin() && SPUtil.getBoolean(LoginActivity.SHARE_IS_FIRST, true)) {
            SPUtil.put(LoginActivity.SHARE_IS_FIRST, false);
            startActivity(new Intent(this, SplashIdActivity.class));
        }
        // Finishing removes the splash screen from the back stack; the activities started above
        // remain.
        finish();
    }
}
