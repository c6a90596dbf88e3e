/*
 * Shows the filter groups in a RecyclerView inside a dialog that fills the screen height and four
 * fifths of its width, docked on the end side. The groups come from newInstance and are fed to a
 * FilterPannelDialogAdapter. Edits made in the panel change the group beans in place. A row child
 * click flips that group's expand flag. Reset clears the selected flag of every term, redraws the
 * list and tells the callback, while the panel stays open. Confirm hands the callback a new list
 * holding the same group beans and then closes the panel. The callback is set through its own
 * setter after construction.
 */
package com.quatatra.etamine.mvp.ui.popwindow;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatatra.etamine.databinding.FilterPanelPopBinding;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.ui.adapter.FilterPannelDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Side panel with every filter group: terms are toggled in place, "更多" opens a long group, reset
 * clears all selections and confirm hands the groups back and closes the panel.
 */
public class FilterPanelDialog extends DialogFragment {

    /**
     * Starts empty, so a null argument to newInstance gives an empty panel instead of a null list.
     * Otherwise this field holds the caller's own list object.
     */
    private List<FilterDropItemBean> items = new ArrayList<>();
    /**
     * Set by the setter only; it is not part of saved state.
     */
    private DialogWindowCallback dialogWindowCallback;

    public static FilterPanelDialog newInstance(ArrayList<FilterDropItemBean> items) {
        FilterPanelDialog dialog = new FilterPanelDialog();
        dialog.setArguments(new Bundle());
        if (items != null) {
            dialog.items = items;
        }
        return dialog;
    }

    public void setDialogWindowCallback(DialogWindowCallback dialogWindowCallback) {
        this.dialogWindowCallback = dialogWindowCallback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null && dialogWindowCallback == null) {
            // restored after the process was ended: the caller's listener did not survive it
            dismiss();
        }
        FilterPanelPopBinding binding = FilterPanelPopBinding.inflate(getActivity().getLayoutInflater());
        FilterPannelDialogAdapter adapter = new FilterPannelDialogAdapter(getActivity());
        binding.rvFilterPanel.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvFilterPanel.setAdapter(adapter);
        adapter.replaceData(items);
        // The flag is flipped on the bean itself, and only that row is rebound.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            FilterDropItemBean item = adapter.getData().get(position);
            item.setExpand(!item.isExpand());
            adapter.notifyItemChanged(position);
        });
        // Groups with a null term list are skipped. The whole list is redrawn because any row may
        // have changed.
        binding.tvReset.setOnClickListener(v -> {
            for (FilterDropItemBean item : adapter.getData()) {
                if (item.getSearchTerms() != null) {
                    for (FilterDropItemBean.SearchTermsBean term : item.getSearchTerms()) {
                        term.setSelected(false);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            if (dialogWindowCallback != null) {
                dialogWindowCallback.onResetData();
            }
        });
        // The new ArrayList copies only the list: its elements are the same beans the panel
        // edited. Without a callback, confirm just closes the panel.
        binding.tvComfirm.setOnClickListener(v -> {
            if (dialogWindowCallback != null) {
                dialogWindowCallback.select(new ArrayList<>(adapter.getData()));
            }
            dismiss();
        });

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, on a 1080 px wide screen the panel is 864 px wide; END gravity docks it
            // on the right in left-to-right layouts.
            lp.width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.END;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * select receives the groups with their selection state on confirm; onResetData fires on reset
     * while the panel stays open.
     */
    public interface DialogWindowCallback {
        void select(List<FilterDropItemBean> mList);

        /** The panel's choices were cleared. */
        void onResetData();
    }
}
