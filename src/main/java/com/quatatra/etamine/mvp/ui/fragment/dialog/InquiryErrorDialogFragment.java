/*
 * Builds an error report dialog entirely in code: a centred title, a multi-line remark field and a
 * row of two equal buttons, padded by 16 converted with ConvertUtils.toPx. Cancel just closes it;
 * confirm closes it and then passes the trimmed remark to the listener set through
 * setOnConfirmClickListener.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.ConvertUtils;

/**
 * Reports an error in a quote: an optional remark and confirm/cancel. Confirm closes the dialog
 * and hands the trimmed remark (possibly empty) to the caller.
 */
public class InquiryErrorDialogFragment extends DialogFragment {

    private OnConfirmClickListener onConfirmClickListener;

    public static InquiryErrorDialogFragment newInstance() {
        InquiryErrorDialogFragment fragment = new InquiryErrorDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // One padding unit is used for the frame and the gap above the remark, and tripled for the
        // button height; if toPx returns 32, the buttons are 96 px tall.
        int pad = ConvertUtils.toPx(getActivity(), 16);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(getActivity());
        title.setText("报价有误");
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        EditText remark = new EditText(getActivity());
        remark.setHint("请输入备注（选填）");
        remark.setTextSize(14);
        remark.setMinLines(3);
        remark.setGravity(Gravity.TOP | Gravity.START);
        // The remark is capped at 200 characters; the filter cuts off longer typing or pasting.
        remark.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = pad;
        root.addView(remark, lp);

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", 0xFF777777);
        TextView confirm = button("确定", 0xFFFF0036);
        // Zero width with weight 1 on each button splits the row into two equal halves, whatever
        // the label lengths.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, pad * 3, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, pad * 3, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Cancel reports nothing to the caller.
        cancel.setOnClickListener(v -> dismiss());
        // dismiss comes first; the remark is then read from the EditText, trimmed, and may be
        // empty.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick(remark.getText().toString().trim());
            }
        });

        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * Shared by both buttons: a centred 16 sp label in the given colour, made clickable and
     * focusable.
     */
    private TextView button(String text, int color) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        tv.setClickable(true);
        tv.setFocusable(true);
        return tv;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String remark);
    }
}
