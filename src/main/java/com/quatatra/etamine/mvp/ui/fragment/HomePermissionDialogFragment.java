/*
 * Shows a non-cancelable dialog with HTML-formatted permission text and a confirm button driven by
 * a TimePremissCode countdown. newInstance stores the text and onCreate reads it with "" as
 * default. onCreateDialog binds views with ButterKnife before initView renders the text and starts
 * the timer. A confirm click notifies OnConfirmClickListener without dismissing; onDestroy cancels
 * the timer and onDestroyView releases the bindings.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.TimePremissCode;

import java.lang.reflect.Field;

/**
 * 权限介绍 展示
 */
public class HomePermissionDialogFragment extends DialogFragment {
    private String content;
    Unbinder unbinder;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm_force)
    TextView tvCheckUpdateForce;


    private OnConfirmClickListener onConfirmClickListener;
    /**
     * Created only on the first initView call for this fragment instance and cancelled in
     * onDestroy.
     */
    private TimePremissCode timeSmsCode;

    public static HomePermissionDialogFragment newInstance(String content) {
        HomePermissionDialogFragment fragment = new HomePermissionDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        content = arguments.getString("content", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            dialog.setCanceledOnTouchOutside(false);//点击外部不取消
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.78), ViewGroup.LayoutParams.WRAP_CONTENT);

        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_home_permission, null);
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);//style id
        dialog.setContentView(view);
        unbinder = ButterKnife.bind(this, dialog);
        initView();
        setCancelable(false);
        return dialog;
    }


    public void initView() {
        // Html.fromHtml renders the markup in the text; an empty string leaves the layout's
        // default content.
        if (null != content && !TextUtils.isEmpty(content)) {
            tvContent.setText(Html.fromHtml(content));
        }
        ViewTreeObserver vto2 = tvContent.getViewTreeObserver();
        // Runs before every draw of the view tree: once the text has more than three lines, the
        // TextView scrolls internally. Returning true lets each draw proceed, and the listener
        // stays registered.
        vto2.addOnPreDrawListener(() -> {
            if (tvContent.getLineCount() > 3) {//如果文本行数太多，就让其滑动
                tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());//实现可滑动效果
            }
            return true;
        });

        if (timeSmsCode == null) {
            // Gets the confirm view, a 20 s total (20 × 1000 ms) and a 1 s interval, then a label
            // and two backgrounds, all set before start.
            timeSmsCode = new TimePremissCode(tvCheckUpdateForce, 1000 * 20L, 1000L);
            timeSmsCode.setSendingStr(getString(R.string.permission_time));
            timeSmsCode.setClickableResId(R.drawable.shape_round_ff0036_20);
            timeSmsCode.setClickableNoResId(R.drawable.sp_jian_bian_ff0036);
            timeSmsCode.start();
        }
    }

    /**
     * Sets plain text without the HTML parsing that initView applies; it needs the views bound, so
     * it only works after onCreateDialog.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }

    @OnClick(R.id.tv_confirm_force)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_confirm_force://确认
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
                break;
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeSmsCode != null) {
            // Stops the countdown that initView started, tied to the fragment's lifetime rather
            // than the view's.
            timeSmsCode.cancel();
        }
    }

    /**
     * show
     *
     * @param manager       manager
     * @param fragmentTag fragmentTag
     */
    @Override
    public void show(FragmentManager manager, String fragmentTag) {

        // Sets the superclass's private dismissed and shown flags by reflection, logging any
        // failure, then adds the fragment with a commit that tolerates saved state.
        try {
            Class cls = getClass().getSuperclass();
            if (cls == null) {
                return;
            }
            Field dismissedField = cls.getDeclaredField("mDismissed");
            Field shownByMeField = cls.getDeclaredField("mShownByMe");

            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);

            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
        } catch (Exception e) {
            Log.e("DialogFragment", "show", e.fillInStackTrace());
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, fragmentTag);
        ft.commitAllowingStateLoss();
    }


    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
