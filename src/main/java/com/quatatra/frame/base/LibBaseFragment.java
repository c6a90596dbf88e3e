/*
 * Base fragment for the MVP framework that routes the presenter's view callbacks into shared UI
 * helpers: showLoading and hideLoading drive one lazily created SHLoading dialog, and showMessage
 * goes to a toast. It also opens and closes activities with paired slide animations, cancels the
 * host activity's OkGo requests when its view is destroyed, and can switch the resource locale
 * from a stored language setting. Most helpers go through getActivity(), so they assume the
 * fragment is attached.
 */
package com.quatatra.frame.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.BasePresenter;
import com.lzy.okgo.OkGo;
import com.quatatra.frame.R;
import com.quatatra.frame.dialog.SHLoading;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.Locale;

/**
 *  最基础的Fragment
 */
public abstract class LibBaseFragment<P extends BasePresenter> extends BaseFragment<P> {
    protected LibBaseActivity mActivity;
    /**
     * Single loading dialog shared by every showLodingDialog overload; whichever overload creates
     * it fixes its cancel and cover settings for the rest of the fragment's life.
     */
    private SHLoading scLoding;

    protected LibBaseFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to an activity that is
        // not a LibBaseActivity.
        this.mActivity = (LibBaseActivity) context;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showLoading() {
        showLodingDialog();
    }

    @Override
    public void hideLoading() {
        dissmissDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.show2Txt(message);
    }

    protected void start(Class clazz){
        start(clazz,null);
    }

    protected void start(Intent intent){
        startActivity(intent);
        // Called right after startActivity so the slide-in-from-right animation replaces the
        // default transition.
        this.getActivity().overridePendingTransition(R.anim.anim_translate_right_to_left_enter,R.anim.anim_translate_right_to_left_exit);
    }

    protected void startCustomService(Intent intent){
        this.getActivity().startService(intent);
    }

    protected void start(Class clazz,Bundle bundle){
        Intent intent = new Intent(getActivity(),clazz);
        if(bundle != null){
            intent.putExtras(bundle);
        }
        startActivity(intent);
        this.getActivity().overridePendingTransition(R.anim.anim_translate_right_to_left_enter,R.anim.anim_translate_right_to_left_exit);
    }

    protected void cloes(){
        this.getActivity().finish();
        // Called after finish so closing plays the reverse, left-to-right slide of the animations
        // used by start.
        this.getActivity().overridePendingTransition(R.anim.anim_translate_left_to_right_enter,R.anim.anim_translate_left_to_right_exit);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The tag is the host activity, so any OkGo request tagged with it is cancelled, including
        // requests made by the activity itself or by other fragments.
        OkGo.getInstance().cancelTag(getActivity());//取消请求
    }

    //******************************************************多语言切换***********************************************************************************
    public void updataLanguage() {
        Resources resources = super.getResources();//获取资源对象
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        // Any stored value other than "en-us", including the "zh-cn" default used when nothing is
        // stored, selects Locale.CHINA.
        String ln = SPUtil.getString("language", "zh-cn");
        LogUtils.i("updataLanguage===LibBaseFragment===" + ln);

        // setLocale exists from API 17 onward; older versions assign the public locale field
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (ln.equals("en-us")) {
                config.setLocale(Locale.US);
            } else {
                config.setLocale(Locale.CHINA);
            }
        } else {
            if (ln.equals("en-us")) {
                config.locale = Locale.US;
            } else {
                config.locale = Locale.CHINA;
            }
        }
        // Views that already show text keep it until they are reloaded.
        resources.updateConfiguration(config, dm);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.fontScale != 1) {//非默认值
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    protected void showLodingDialog() {
        // While detached, nothing is shown if the dialog was never created, because SHLoading
        // needs an activity.
        if (scLoding == null && getActivity() != null) {
            scLoding = new SHLoading(getActivity());
            //点击背景是否取消
            scLoding.setCancelable(false);
            scLoding.setCanceledOnTouchOutside(true);
        }
        if (scLoding != null && !scLoding.isShowing()) {
            scLoding.show();
        }
    }

    /**
     * 显示进度条
     *
     * @param isCanceledOnTouchOutside 是否显示遮罩层
     */
    protected void showLodingDialog(boolean isCanceledOnTouchOutside) {
        if (scLoding == null && getActivity() != null) {
            scLoding = new SHLoading(getActivity());
            scLoding.setCancelable(true);
            scLoding.setCanceledOnTouchOutside(false);
            // The flag only sets llCover visibility, and only when this call creates the dialog.
            scLoding.llCover.setVisibility(isCanceledOnTouchOutside ? View.VISIBLE : View.GONE);
        }
        if (scLoding != null && !scLoding.isShowing()) {
            scLoding.show();
        }
    }

    /**
     * 显示进度条
     *
     * @param canWindow 是否显示遮罩层
     * @param hintStr   加载提示语
     */
    protected void showLodingDialog(boolean canWindow, String hintStr) {
        if (scLoding == null && getActivity() != null) {
            scLoding = new SHLoading(getActivity());
            scLoding.setCancelable(true);
            scLoding.setCanceledOnTouchOutside(false);
            scLoding.llCover.setVisibility(canWindow ? View.VISIBLE : View.GONE);
        }
        if (scLoding != null) {
            if (!scLoding.isShowing()) {
                scLoding.show();
            }
            //当加载提示为空时，不修改提示语句
            if (!StringUtils.isEmpty(hintStr)) {
                // Unlike the settings above, the hint is updated on every call, even when the
                // dialog already exists.
                scLoding.tvHint.setText(hintStr);
            }
        }
    }

    protected void dissmissDialog() {
        // Checking isShowing makes repeated hides no-ops; the dialog instance is kept for reuse.
        if (scLoding != null && scLoding.isShowing()) {
            scLoding.dismiss();
        }
    }
}
