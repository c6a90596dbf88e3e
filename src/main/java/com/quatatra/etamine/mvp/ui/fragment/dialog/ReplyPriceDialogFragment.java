/*
 * Builds a bargain reply dialog in code: a title from the arguments, a decimal price field, an
 * optional remark and two equal buttons. Confirm refuses to close while the price is empty; once a
 * price is given, it closes the dialog and then passes the trimmed price and remark to the
 * listener. Cancel only closes the dialog.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.frame.util.ToastUtil;

/**
 * Supplier's reply to a bargain: a unit price (required) and a remark. Confirm hands both to the
 * caller and closes the dialog.
 */
public class ReplyPriceDialogFragment extends DialogFragment {

    private OnConfirmClickListener onConfirmClickListener;

    /**
     * Only the title is stored in the arguments.
     */
    public static ReplyPriceDialogFragment newInstance(String title, MyQuoteManageResult quote) {
        ReplyPriceDialogFragment fragment = new ReplyPriceDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        int pad = ConvertUtils.toPx(getActivity(), 16);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(getActivity());
        // With no arguments the title is left empty.
        title.setText(getArguments() != null ? getArguments().getString("title") : null);
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        EditText price = new EditText(getActivity());
        price.setHint("请输入单价（元）");
        // The number keyboard with a decimal point limits entry to digits and a point, so the
        // price reaches the caller as text such as "12.5" without further parsing here.
        price.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        root.addView(price, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        EditText remark = new EditText(getActivity());
        remark.setHint("请输入备注（选填）");
        remark.setMinLines(2);
        root.addView(remark, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(getActivity());
        TextView cancel = button("取消", 0xFF777777);
        TextView confirm = button("确定", 0xFFFF0036);
        // Width 0 and weight 1 give each button half of the row, which is horizontal by default;
        // each button is three padding units tall.
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, pad * 3, 1));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, pad * 3, 1));
        root.addView(buttons);

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            String unitPrice = price.getText().toString().trim();
            // An empty or all-space price shows a toast and returns before dismiss, so the dialog
            // stays open for another try.
            if (TextUtils.isEmpty(unitPrice)) {
                ToastUtil.show2Txt("请输入单价");
                return;
            }
            // The dialog closes first, then the callback runs; the remark is trimmed and may be
            // empty.
            dismiss();
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick(unitPrice, remark.getText().toString().trim());
            }
        });

        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(root);
        return dialog;
    }

    /**
     * The buttons get no clickable flag here; setOnClickListener makes them clickable.
     */
    private TextView button(String text, int color) {
        TextView tv = new TextView(getActivity());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String unitPrice, String remark);
    }
}
