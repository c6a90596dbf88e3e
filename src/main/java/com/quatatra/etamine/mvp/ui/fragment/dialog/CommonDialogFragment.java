/*
 * Builds a two-button confirm dialog from a Bundle of arguments that the static factories here and
 * in the subclasses fill, inflating either the layout named in the arguments or the subclass's
 * default. onCreateDialog reads the texts, fills only the views the layout contains and wires
 * clicks to the listener fields, which the caller sets on the instance before it is shown. Every
 * button click closes the dialog before its listener runs, and the back key is taken over only
 * when an IDialogListener is set.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.R;

/**
 * Confirm dialog with a title, a message, a confirm and a cancel button. Both buttons close the
 * dialog; confirm calls OnConfirmClickListener.onConfirmClick, cancel calls onCancelClick (of that
 * listener and of OnCancelClickListener), and the back key calls IDialogListener.onBack when one is
 * set.
 */
public class CommonDialogFragment extends DialogFragment {

    /**
     * Argument keys shared with the subclasses: their factories write these names and
     * onCreateDialog reads them, so renaming one changes both sides.
     */
    protected static final String KEY_TITLE = "title";
    protected static final String KEY_CONTENT = "content";
    protected static final String KEY_CONFIRM = "confirm";
    protected static final String KEY_CANCEL = "cancel";
    protected static final String KEY_HIDE_CANCEL = "hideCancel";
    protected static final String KEY_LAYOUT = "layoutId";

    private OnConfirmClickListener onConfirmClickListener;
    private OnCancelClickListener onCancelClickListener;
    private IDialogListener dialogListener;
    /**
     * Set through setConfirmText; when non-null it wins over the confirm text in the arguments. It
     * is read only in onCreateDialog, so it must be set before the dialog is created.
     */
    private String confirmText;

    public static CommonDialogFragment newInstance(String title, String content) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    /** Layout used when the arguments name none. */
    protected int getDefaultLayoutId() {
        return R.layout.dialog_title_common_confirm;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Missing arguments are treated as an empty Bundle, so every lookup below falls back to
        // null, 0 or false and the default layout is used.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A layoutId of 0 picks getDefaultLayoutId and any other value is inflated as is, so a
        // custom layout must use the same view ids.
        int layoutId = args.getInt(KEY_LAYOUT, 0);
        View view = getActivity().getLayoutInflater().inflate(layoutId != 0 ? layoutId : getDefaultLayoutId(), null);

        // Any of these ids may be absent from the layout; each null view is skipped below.
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // A null title leaves whatever text the layout has, while a null content clears the
        // message view.
        if (tvTitle != null && args.getString(KEY_TITLE) != null) {
            tvTitle.setText(args.getString(KEY_TITLE));
        }
        if (tvContent != null) {
            tvContent.setText(args.getString(KEY_CONTENT));
        }
        String confirm = confirmText != null ? confirmText : args.getString(KEY_CONFIRM);
        if (tvConfirm != null) {
            // An empty or null confirm text keeps the layout's own button text.
            if (!TextUtils.isEmpty(confirm)) {
                tvConfirm.setText(confirm);
            }
            // dismiss runs before the callback, so the listener acts on a dialog that is already
            // closing.
            tvConfirm.setOnClickListener(v -> {
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick();
                }
            });
        }
        if (tvCancel != null) {
            // A hidden cancel button becomes GONE and takes no space; its click listener is still
            // set but cannot be reached.
            if (args.getBoolean(KEY_HIDE_CANCEL, false)) {
                tvCancel.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(args.getString(KEY_CANCEL))) {
                tvCancel.setText(args.getString(KEY_CANCEL));
            }
            // A cancel click reaches both listeners in turn: first the confirm listener's
            // onCancelClick, a no-op unless overridden, then the OnCancelClickListener.
            tvCancel.setOnClickListener(v -> {
                dismiss();
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onCancelClick();
                }
                if (onCancelClickListener != null) {
                    onCancelClickListener.onCancelClick();
                }
            });
        }

        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);
        // Only the back key's ACTION_UP is handled, and only when an IDialogListener is set;
        // returning true consumes it, while returning false leaves the default handling, which
        // closes the dialog when it is cancelable.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && dialogListener != null) {
                dismiss();
                dialogListener.onBack();
                return true;
            }
            return false;
        });
        return dialog;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setDialogListener(IDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();

        /**
         * The empty default body lets callers that care only about confirm implement a single
         * method.
         */
        default void onCancelClick() {
        }
    }

    /** Cancel button clicked (the dialog is closed first). */
    public interface OnCancelClickListener {
        void onCancelClick();
    }

    /** Back key pressed while the dialog shows. */
    public interface IDialogListener {
        void onBack();
    }
}
