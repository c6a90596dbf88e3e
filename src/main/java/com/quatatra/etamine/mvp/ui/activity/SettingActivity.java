/*
 * Wires each settings row to another screen, a presenter request or a local action, and reacts to
 * the presenter's callbacks through SettingContract.View. The password row starts a chain: the
 * presenter sends an SMS code, and only its responseSend callback opens the code screen. Log out
 * needs confirmation in LogoutDialogFragment, then a presenter request. Stored member data is
 * cleared only in the responseLogout callback. The update check builds a CheckUpdateBean from the
 * running app and device, and response(CheckUpdateResult) fills UpdateManager's shared static
 * version fields before showing its dialog.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.databinding.ActivitySettingBinding;
import com.quatatra.etamine.di.component.DaggerSettingComponent;
import com.quatatra.etamine.di.module.SettingModule;
import com.quatatra.etamine.mvp.contract.SettingContract;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.presenter.SettingPresenter;
import com.quatatra.etamine.mvvm.bean.LogoutBodyBean;
import com.quatatra.etamine.settting.LogoutDialogFragment;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.update.UpdateManager;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.util.MemberUtils;

import io.rong.imkit.RongIM;

/**
 * Settings: address book, password (an SMS code to the user's phone, checked on the code screen,
 * then the change-password screen), voice help, about, cache size and clearing, version check,
 * and log out (after confirmation, then to the login screen).
 */
public class SettingActivity extends CustomBaseActivity<SettingPresenter> implements SettingContract.View {
    private ActivitySettingBinding mBinding;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // mPresenter is null until this injection runs, and every click handler set up in initData
        // calls it.
        DaggerSettingComponent.builder()
                .appComponent(appComponent)
                .settingModule(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.toolbar.setOnBackClickListener(() -> finish());
        mBinding.tvVersion.setText("V" + AppUtils.getAppVersionName());
        showCacheSize();
        mBinding.llMyAddress.setOnClickListener(v -> start(new Intent(this, AddressListActivity.class)));
        // The mobile number is read from stored user info at click time. The next screen opens
        // only after the presenter reports the code sent, in responseSend.
        mBinding.llSetPassWord.setOnClickListener(v -> mPresenter.getSmsCode(MemberUtils.getUserInfo().getMobile()));
        mBinding.llHelpVoice.setOnClickListener(v -> start(new Intent(this, HelpVoiceActivity.class)));
        mBinding.llAbout.setOnClickListener(v -> start(new Intent(this, AboutActivity.class)));
        mBinding.llCleanCache.setOnClickListener(v -> {
            // Both the internal and external cache directories are emptied, then the label is
            // recomputed from their new sizes.
            FileUtils.deleteAllInDir(getCacheDir());
            FileUtils.deleteAllInDir(getExternalCacheDir());
            showCacheSize();
        });
        mBinding.llUpdate.setOnClickListener(v -> {
            CheckUpdateBean bean = new CheckUpdateBean();
            bean.setClientId(Api.APP_CLILENT_ID);
            bean.setOsType("1");
            bean.setOsVersion(DeviceUtils.getSDKVersionName());
            bean.setVersion(AppUtils.getAppVersionName());
            bean.setVersionValue(String.valueOf(AppUtils.getAppVersionCode()));
            mPresenter.geCheckUpdate(bean);
        });
        // The logout row and the exit button share the same confirmation path.
        mBinding.llLogout.setOnClickListener(v -> confirmLogout());
        mBinding.meExitApp.setOnClickListener(v -> confirmLogout());
    }

    private void showCacheSize() {
        // getExternalCacheDir() can return null, in which case it counts as 0 bytes. For example,
        // 1,048,576 internal bytes with no external directory total 1,048,576, formatted with one
        // decimal place.
        long size = FileUtils.getLength(getCacheDir()) + (getExternalCacheDir() == null ? 0 : FileUtils.getLength(getExternalCacheDir()));
        mBinding.tvCache.setText(ConvertUtils.byte2FitMemorySize(size, 1));
    }

    private void confirmLogout() {
        LogoutDialogFragment dialog = LogoutDialogFragment.newInstance();
        // Only the dialog's confirm listener sends the logout request.
        dialog.setOnConfirmClickListener(() -> mPresenter.logout(new LogoutBodyBean()));
        dialog.show(getSupportFragmentManager(), getClass().getName());
    }

    @Override
    public void responseLogout() {
        // Local teardown happens only after the presenter reports a successful logout: the chat
        // connection is logged out and stored member data is cleared before the login screen
        // starts.
        RongIM.getInstance().logout();
        UserInfoUtils.cleanMemberInfoLogout();
        Intent intent = new Intent(this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from the login
        // screen cannot return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void response(CheckUpdateResult checkUpdateResult) {
        // A null result is taken to mean no newer version exists.
        if (checkUpdateResult == null) {
            showMessage("已是最新版本");
            return;
        }
        // UpdateManager.version is shared static state, so these fields must be filled before the
        // UpdateManager is created and its dialog shown.
        UpdateManager.version.code = checkUpdateResult.getVersionValue();
        UpdateManager.version.name = checkUpdateResult.getVersion();
        UpdateManager.version.url = checkUpdateResult.getUpgradeUrl();
        // The current time in the name gives each check's download file a distinct name.
        UpdateManager.version.apk = "quanbu_" + System.currentTimeMillis() + ".apk";
        UpdateManager.version.isForce = checkUpdateResult.getUpgradeType();
        UpdateManager.version.content = checkUpdateResult.getUpgradeLog();
        new UpdateManager(this).showNoticeDialog();
    }

    @Override
    public void responseSend() {
        Intent intent = new Intent(this, RegisterCheckCodeActivity.class);
        // The phone number is read again from stored user info rather than kept from the click;
        // RegisterCheckCodeActivity reads these three extras.
        intent.putExtra("phone", MemberUtils.getUserInfo().getMobile());
        intent.putExtra("code", "findPassWord");
        intent.putExtra("setting", true);
        start(intent);
    }

    @Override
    public void response() {
    }
}
