/*
 * Shows a fixed-width modal dialog with a message, a cancel button and a confirm button.
 * newInstance stores the message in the arguments, and onCreate reads it back. onCreateDialog then
 * inflates dialog_already_register, binds the views to the dialog and fills in the text, which
 * becomes scrollable once it exceeds three lines. Confirm calls the registered
 * OnConfirmClickListener, if one is set, before dismissing; cancel only dismisses. The binding
 * made in onCreateDialog is released in onDestroyView.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quatatra.etamine.R;

/**
* 已有账户 标签 ——消息弹框
*/
public class AlreadyRegisterDialogFragment extends DialogFragment {

    /**
     * Read from the arguments in onCreate, but newInstance never stores a title, so it ends up as
     * an empty string.
     */
    private String title;
    private String content;

    private String version;

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.dialog_common_view)
    View mView;
    /**
     * Assigned by ButterKnife.bind in onCreateDialog and released in onDestroyView, so the dialog
     * must have been created before its view is destroyed.
     */
    Unbinder unbinder;


    public AlreadyRegisterDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Putting the message in the argument bundle lets it survive fragment recreation, which relies
     * on the empty public constructor.
     */
    public static AlreadyRegisterDialogFragment newInstance(String content) {
        AlreadyRegisterDialogFragment fragment = new AlreadyRegisterDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance created without setArguments has no bundle here, so create instances through
        // newInstance.
        Bundle arguments = getArguments();
        title = arguments.getString("title", "");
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
            // The width is 72% of the display width. For example, a 1080 px wide screen gives
            // (int) 777.6 = 777 px; the height wraps the content.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Touches outside the dialog do not dismiss it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.72), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_already_register, null);
        Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);
        // Binds against the dialog because it holds the content view built above. initView must
        // come after this line because it uses tvContent.
        unbinder = ButterKnife.bind(this, dialog);
        initView();
        // Forces the cancel button and mView visible, whatever the layout declares.
        tvCancel.setVisibility(View.VISIBLE);
        mView.setVisibility(View.VISIBLE);
        return dialog;

    }

    public void initView() {
        tvContent.setText(content);
        // The line count is only known after layout, so it is checked just before drawing. Text
        // longer than three lines gets a scrolling movement method. The listener stays registered
        // and runs before every draw, and returning true lets the draw go ahead.
        tvContent.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        int line = tvContent.getLineCount();
                        System.out.println(line);
                        if(line > 3){
                            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
                        }
                        return true;
                    }
                });
    }


    /**
     * Replaces the message after creation. tvContent is only bound once onCreateDialog has run.
     */
    public void setContent(String content){
        tvContent.setText(content);
    }
    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        // Confirm notifies the listener and then dismisses; cancel just dismisses.
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * Optional. When it is null, confirm only dismisses.
     */
    private OnConfirmClickListener onConfirmClickListener;

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

}
