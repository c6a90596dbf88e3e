/*
 * Shows an app update prompt as a dialog with the version and release notes. The normal mode
 * offers cancel and confirm; forced mode offers only a single confirm button. Arguments travel in
 * the fragment's Bundle from newInstance and are read in onCreate. onCreateDialog then builds the
 * dialog, binds its views and picks the button set from force. Confirm clicks go to an optional
 * listener, and show adds the fragment with state loss allowed.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.fragment.dialog.WeakDialog;

import java.lang.reflect.Field;

/**
 * 版本更新
 */
public class CheckUpdateDialogFragment extends DialogFragment{
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm_force)
    TextView tvCheckUpdateForce;
    @BindView(R.id.ll_check_update)
    LinearLayout llCheckUpdate;
    Unbinder unbinder;

    private OnConfirmClickListener onConfirmClickListener;
    /**
     * A value of 1 means a forced update; any other value shows the cancellable layout.
     */
    private int force;
    private String title;
    private String version;
    private String content;

    /**
     * New instance check update dialog fragment.
     *
     * @param content the content
     * @return the check update dialog fragment
     */
    public static CheckUpdateDialogFragment newInstance(String title, String version, String content, int force) {
        CheckUpdateDialogFragment checkUpdateDialogFragment = new CheckUpdateDialogFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("version", version);
        b.putString("content", content);
        b.putInt("force", force);
        checkUpdateDialogFragment.setArguments(b);
        return checkUpdateDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getArguments();
        // Missing keys fall back to empty strings and force 0.
        title = b.getString("title", "");
        version = b.getString("version", "");
        content = b.getString("content", "");
        force = b.getInt("force", 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateDialog, which runs before the view is destroyed.
        unbinder.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Touching outside never closes the dialog, in either mode.
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_check_update, null);
        WeakDialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);
        // Views are bound from the dialog after its content is set. Binding must come before
        // initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, dialog);
        initView();
        if (force == 1) {
            tvCancel.setVisibility(View.GONE);
            llCheckUpdate.setVisibility(View.GONE);
            tvCheckUpdateForce.setVisibility(View.VISIBLE);
            // Forced mode also makes the dialog non-cancelable, so the back key cannot close it
            // and only the force button remains.
            setCancelable(false);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
            llCheckUpdate.setVisibility(View.VISIBLE);
            tvCheckUpdateForce.setVisibility(View.GONE);
        }
        return dialog;
    }

    /**
     * Init view.
     */
    public void initView() {
        tvVersion.setText(version);
        tvContent.setText(content);
        tvContent.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    public boolean onPreDraw() {
                        // Runs before every draw; once the text exceeds three lines, it becomes
                        // scrollable inside its own box.
                        if (tvContent.getLineCount() > 3) {
                            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                        }
                        // Returning true lets the draw go ahead.
                        return true;
                    }
                });
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    /**
     * On view clicked.
     *
     * @param view the view
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_confirm_force})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no break here, confirm dismisses the dialog and then falls into the forced
                // case to notify the listener; the forced button notifies without dismissing.
                dismiss();
            case R.id.tv_confirm_force:
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnConfirmClickListener {

        void onConfirmClick();

    }

    /**
     * The listener may stay null; confirm clicks then only dismiss the dialog.
     */
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // 反射修改属性
            // 获取DialogFragment类
            Class superClass = getClass().getSuperclass();
            if (superClass == null) return;
            // 获取指定属性
            Field mDismissed = superClass.getDeclaredField("mDismissed");
            Field mShownByMe = superClass.getDeclaredField("mShownByMe");
            mDismissed.setAccessible(true);
            mShownByMe.setAccessible(true);
            // 修改值
            mDismissed.setBoolean(this, false);
            mShownByMe.setBoolean(this, true);
        } catch (Exception e) {
            Log.e("DialogFragment", "show", e.fillInStackTrace());
        }

        // 采用 commitAllowingStateLoss()
        FragmentTransaction ft = manager.beginTransaction();
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state, where commit would throw.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
