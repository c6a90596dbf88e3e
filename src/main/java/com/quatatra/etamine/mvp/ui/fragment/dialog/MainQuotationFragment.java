/*
 * Builds an outlook dialog in code with one equally wide button per entry in the list given to
 * newInstance. The list and the listener are kept in fields rather than in the arguments. Each
 * button passes its entry's value to the listener, and the dialog stays open until the caller
 * closes it.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for the user's market outlook: one button per quotation type; a tap hands its code to the
 * caller (which closes the dialog).
 */
public class MainQuotationFragment extends DialogFragment {

    private List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> types = new ArrayList<>();
    private OnItemSelectListener listener;

    public static MainQuotationFragment newInstance(List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> types,
                                                    OnItemSelectListener listener) {
        MainQuotationFragment fragment = new MainQuotationFragment();
        fragment.setArguments(new Bundle());
        // A null list keeps the empty default, which yields a dialog with a title and no buttons;
        // a given list is kept by reference, not copied.
        if (types != null) {
            fragment.types = types;
        }
        fragment.listener = listener;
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
        title.setText("您对近期行情的看法");
        title.setTextSize(17);
        title.setTextColor(0xFF333333);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        LinearLayout row = new LinearLayout(getActivity());
        row.setPadding(0, pad, 0, 0);
        // Each entry gets weight 1 and zero width, so n entries share the row equally; with three
        // types, each button takes a third. Each lambda captures its own loop variable, so each
        // button reports its own value.
        for (DictCategoryCodeResult.CRMCUSTOMERGRADEBean type : types) {
            TextView item = new TextView(getActivity());
            item.setText(type.getName());
            item.setTextSize(15);
            item.setTextColor(0xFFFF0036);
            item.setGravity(Gravity.CENTER);
            // Tapping does not dismiss; the listener gets the entry's value, not its displayed
            // name.
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(type.getValue());
                }
            });
            row.addView(item, new LinearLayout.LayoutParams(0, pad * 3, 1));
        }
        root.addView(row);

        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(root);
        return dialog;
    }

    public interface OnItemSelectListener {
        void onSelect(String code);
    }
}
