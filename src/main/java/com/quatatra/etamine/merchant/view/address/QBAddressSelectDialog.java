/*
 * Builds an area picker entirely in code and shows it as a full-width sheet pinned to the bottom
 * of the screen. A white vertical layout holds a button bar over a QBAddressSelectView that is fed
 * the area data. Cancel only dismisses. Confirm dismisses and then passes the wheels' current
 * selection to the listener. newInstance must be used to create the dialog, because the data and
 * the listener reach the dialog only through fields that it sets.
 */
package com.quatatra.etamine.merchant.view.address;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Bottom sheet for picking an area: cancel, title and confirm over the province, city and
 * district wheels; confirm hands the choice to the listener.
 */
public class QBAddressSelectDialog extends DialogFragment {

    /**
     * Both values live only in these fields, and the arguments bundle stays empty, so neither is
     * part of the fragment's saved state.
     */
    private QBAddressListBean data;
    private QBAddressSelectView.OnSelectConfirmListEner listener;

    public static QBAddressSelectDialog newInstance(QBAddressListBean data, QBAddressSelectView.OnSelectConfirmListEner listener) {
        QBAddressSelectDialog dialog = new QBAddressSelectDialog();
        dialog.setArguments(new Bundle());
        dialog.data = data;
        dialog.listener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && listener == null) {
            // restored after the process was ended: the caller's listener did not survive it
            dismiss();
        }
        // The 16 is scaled by screen density into pixels; at density 2.0 this gives 32 px, so the
        // bar gets 32 px of padding at the sides and 16 px at the top and bottom.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getActivity());
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        TextView cancel = text("取消", 0xFF777777);
        TextView title = text("请选择地区", 0xFF333333);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text("确定", 0xFFFF0036);
        bar.addView(cancel);
        // A zero width with weight 1 makes the title take all the space left between cancel and
        // confirm, so its centred text sits in the middle of the bar.
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        QBAddressSelectView selectView = new QBAddressSelectView(getActivity());
        // The wheels are filled from the data before they are added, so they first appear already
        // populated.
        selectView.setData(data);
        root.addView(selectView);

        cancel.setOnClickListener(v -> dismiss());
        // The selection is read from the wheels at click time, after dismissing; a missing
        // listener just closes the sheet.
        confirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm(selectView.getSelected());
            }
        });

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background means only the white root is drawn. Full width with
            // bottom gravity then turns the dialog into a bottom sheet.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * Builds one bar label; setTextSize(float) takes scaled-pixel units, and the colour is a full
     * ARGB value.
     */
    private TextView text(String s, int color) {
        TextView tv = new TextView(getActivity());
        tv.setText(s);
        tv.setTextSize(16);
        tv.setTextColor(color);
        return tv;
    }
}
