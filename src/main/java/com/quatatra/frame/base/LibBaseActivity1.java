/*
 * Base activity built directly on AppCompatActivity, without a presenter. onCreate fixes the setup
 * order: set the layout from getLayoutID, bind views with ButterKnife, set mContext and mActivity,
 * report app start to the push agent, optionally register with the event bus, then call init and
 * setListeners. onDestroy undoes the binding and the registration and cancels network requests. It
 * also carries the language, transition and loading-dialog helpers, plus a share dialog created on
 * demand.
 */
package com.quatatra.frame.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lzy.okgo.OkGo;
import com.quatatra.frame.R;
import com.quatatra.frame.dialog.LibDialogShare;
import com.quatatra.frame.dialog.SHLoading;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.LanguageUtil;
import com.quatatra.frame.util.SPUtil;
import com.umeng.message.PushAgent;

import java.util.Locale;

public abstract class LibBaseActivity1 extends AppCompatActivity {

    private SHLoading scLoding;
    private Unbinder mUnbinder;
    /**
     * Created on the first showShare call and reused for later shares.
     */
    public LibDialogShare shareDialog;
    /**
     * Both point to this activity and are set in onCreate before init runs. The loading dialog
     * helpers show nothing before mContext is set.
     */
    protected Context mContext;
    protected Activity mActivity;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, SPUtil.getString("language", "zh-cn")));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before ButterKnife.bind, which looks up the annotated views
        // in it.
        setContentView(getLayoutID());
        mUnbinder = ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        PushAgent.getInstance(this).onAppStart();
        // Registration happens before init, so events posted during init can already reach this
        // activity.
        if (isUserEventBus()) {
            EventBusUtil.register(this);
        }
        init();
        setListeners();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        // Unbinder.EMPTY stands for no bindings, so there is nothing to unbind.
        if (mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
        // isUserEventBus is read again here, so it must return the same value as in onCreate or
        // registration and unregistration will not match.
        if (isUserEventBus()) {
            EventBusUtil.unregister(this);
        }
    }

    /**
     * Layout resource passed to setContentView at the start of onCreate.
     */
    protected abstract int getLayoutID();

    /**
     * Decides event-bus registration in onCreate and unregistration in onDestroy.
     */
    public abstract boolean isUserEventBus();

    /**
     * Runs after view binding and event-bus registration and before setListeners.
     */
    protected abstract void init();

    protected void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    protected void openActivityThenKill(Class<?> pClass) {
        openActivityThenKill(pClass, null);
    }

    protected void openActivityThenKill(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
        finish();
    }

    protected void openActivityForResult(Class<?> pClass, int requestCode) {
        openActivityForResult(pClass, requestCode, null);
    }


    protected void openActivityForResult(Class<?> pClass, int requestCode, Bundle pBundle) {
        Intent intent = new Intent(mContext, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivityForResult(intent, requestCode);
    }

    public void start(Class clazz) {
        // Builds the Intent directly and applies the right-to-left slide, unlike
        // LibBaseActivity.start(Class).
        startActivity(new Intent(this, clazz));
        overridePendingTransition(R.anim.anim_translate_right_to_left_enter, R.anim.anim_translate_right_to_left_exit);
    }

    public void start(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.anim_translate_right_to_left_enter, R.anim.anim_translate_right_to_left_exit);
    }

    public void startCustomService(Intent intent) {
        startService(intent);
    }

    protected void start(Class clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.anim_translate_right_to_left_enter, R.anim.anim_translate_right_to_left_exit);
    }

    protected void start(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.anim_translate_right_to_left_enter, R.anim.anim_translate_right_to_left_exit);
    }

    /**
     * Finishes with the left-to-right slide, the reverse of the start transitions.
     */
    protected void cloes() {
        finish();
        overridePendingTransition(R.anim.anim_translate_left_to_right_enter, R.anim.anim_translate_left_to_right_exit);
    }


    /**
     * Exactly "en-us" selects Locale.US and anything else selects Locale.CHINA. The locale is
     * written into this activity's Resources configuration without recreating the activity.
     */
    public void updataLanguage() {
        Resources resources = super.getResources();//获取资源对象
        DisplayMetrics dm = resources.getDisplayMetrics();//获取屏幕相关信息
        Configuration config = resources.getConfiguration();//获取配置相关信息
        String lang = SPUtil.getString("language", "zh-cn");
        LogUtils.i("updataLanguage===LibBaseActivity===" + lang);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //4.2以上版本
            if (lang.equals("en-us")) {
                config.setLocale(Locale.US);
            } else {
                config.setLocale(Locale.CHINA);
            }
        } else {
            //4.2以下版本
            if (lang.equals("en-us")) {
                config.locale = Locale.US;
            } else {
                config.locale = Locale.CHINA;
            }
        }

        resources.updateConfiguration(config, dm);//应用
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LogUtils.i("onConfigurationChanged===" + newConfig.fontScale);
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public Resources getResources() {
        // Returns the superclass Resources whatever the font scale.
        Resources res = super.getResources();
        float fontScale = res.getConfiguration().fontScale;
        if (fontScale != 1) {
            Configuration config = new Configuration();
            config.setToDefaults();
        }
        return res;
    }

    public void showLodingDialog() {
        // When the dialog is absent and mContext is set, this creates one that back can cancel but
        // an outside touch cannot, then shows it if it is hidden.
        if (scLoding == null && mContext != null) {
            scLoding = new SHLoading(mContext);
            scLoding.setCancelable(true);
            scLoding.setCanceledOnTouchOutside(false);
        }
        if (scLoding != null && !scLoding.isShowing()) {
            scLoding.show();
        }
    }

    public void showLodingDialog(boolean isCover) {
        LogUtils.i("showLodingDialog");
        if (scLoding == null && mContext != null) {
            scLoding = new SHLoading(mContext);
            scLoding.setCancelable(true);
            scLoding.setCanceledOnTouchOutside(false);
            scLoding.llCover.setVisibility(isCover ? View.VISIBLE : View.GONE);
        }
        if (scLoding != null && !scLoding.isShowing()) {
            scLoding.show();
        }

    }

    protected void showLodingDialog(boolean isCover, String hint) {
        if (scLoding == null && mContext != null) {
            scLoding = new SHLoading(mContext);
            scLoding.setCancelable(true);
            scLoding.setCanceledOnTouchOutside(false);
            // The cover setting applies only when this call creates the dialog.
            scLoding.llCover.setVisibility(isCover ? View.VISIBLE : View.GONE);
        }

        if (scLoding != null) {
            if (!scLoding.isShowing()) {
                scLoding.show();
            }
            // A null or empty hint keeps whatever text the shared dialog showed last.
            if (!StringUtils.isEmpty(hint)) {
                scLoding.tvHint.setText(hint);
            }

        }

    }

    public void dissmissDialog() {
        // Has no effect if the dialog was never created or is not showing.
        if (scLoding != null && scLoding.isShowing()) {
            scLoding.dismiss();
        }
    }

    /**
     * Runs last in onCreate, after init, so listeners can use state set up there.
     */
    protected void setListeners() {

    }


    protected void showShare(String title, String content, String url, String imgUrl) {
        // One LibDialogShare is kept per activity and reused, with new content passed in on each
        // call.
        if (shareDialog == null) {
            shareDialog = new LibDialogShare(this);
        }
        shareDialog.show(title, content, url, imgUrl);
        // initShareData is called after show, in that order, each time a share is opened.
        shareDialog.initShareData();

    }


}
