/*
 * Shows a bottom sheet offering other login methods and reports which option the user picks.
 * onCreateDialog builds a full-width, title-less WeakDialog anchored to the bottom with a
 * transparent window background. It then binds four views and routes all their clicks to onClick.
 * onClick drops rapid repeat taps, sends a login_btn_other analytics event naming the option,
 * shows a toast for the gesture and face choices, and dismisses the dialog.
 */
package com.quatatra.etamine.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.fragment.dialog.WeakDialog;
import com.quatatra.etamine.ui.widget.MyDialogFragment;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.util.WidgetHelp;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 *
 * @Describe 其他登录方式弹框
 */

public class LoginOtherDialogFragment extends MyDialogFragment implements View.OnClickListener{

        private RelativeLayout rlParent;
        private TextView tvGestures;
        private TextView tvFace;
        private TextView tvCancel;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog mDialog = new WeakDialog(getActivity(), R.style.lib_style_anim_bottom);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(R.layout.dialog_login_other);
            // Outside touches do not cancel the dialog; closing is left to the click handlers
            // below.
            mDialog.setCanceledOnTouchOutside(false);
            Window window = mDialog.getWindow();
            // 状态栏设置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Status bar styling is only attempted from Android N up, and any exception there
                // is logged so the dialog still opens.
                try {
                    BarUtils.setStatusBarVisibility(window, true);
                    BarUtils.setStatusBarLightMode(window, true);
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }
            window.setWindowAnimations(R.style.lib_style_anim_bottom);
            // A fully transparent window background lets only the layout's own views show.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);

            // Views are looked up in the dialog after setContentView, which is why binding comes
            // last; earlier, findViewById would return null.
            initView(mDialog);
            return mDialog;
        }

    /**
     * init views
     */
    private void initView(Dialog mDialog){
        rlParent = (RelativeLayout) mDialog.findViewById(R.id.rl_parent);
        tvGestures = (TextView) mDialog.findViewById(R.id.tv_gestures);
        tvFace = (TextView) mDialog.findViewById(R.id.tv_face);
        tvCancel = (TextView) mDialog.findViewById(R.id.tv_cancel);

        // listener
        setListeners();
    }

    /**
     * set listeners
     */
    private void setListeners(){
        rlParent.setOnClickListener(this);
        tvGestures.setOnClickListener(this);
        tvFace.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * click Listener
     */
    @Override
    public void onClick(View view) {
        //防止多次点击
        if (WidgetHelp.isFastDoubleClick()) {
            // A tap that comes too soon after the previous one is ignored entirely, with no event
            // and no dismissal.
            return;
        }
        // Each branch puts one "other" value naming the tapped view, then logs the same event id.
        HashMap<String, String> eventValue = new HashMap<String, String>();
        switch (view.getId()) {
            case R.id.rl_parent:
                eventValue.put("other", "rl_parent");
                MobclickAgent.onEvent(getActivity(), "login_btn_other", eventValue);
                dismiss();
                break;
            case R.id.tv_gestures:
                eventValue.put("other", "gestures");
                MobclickAgent.onEvent(getActivity(), "login_btn_other", eventValue);
                // Gesture and face options run no login here; they only show a toast and close.
                ToastUtil.show2Txt(R.string.stay_tuned_for);
                dismiss();
                break;
            case R.id.tv_face:
                eventValue.put("other", "face");
                MobclickAgent.onEvent(getActivity(), "login_btn_other", eventValue);
                ToastUtil.show2Txt(R.string.stay_tuned_for);
                dismiss();
                break;
            case R.id.tv_cancel:
                eventValue.put("other", "tv_cancel");
                MobclickAgent.onEvent(getActivity(), "login_btn_other", eventValue);
                dismiss();
                break;
        }
    }

    /**
     * onResume and onPause only delegate to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
