/*
 * Shows the tags passed to newInstance in a three-column grid and flips a tag's check flag on each
 * tap. On confirm it gathers the ids of checked tags and hands them to the listener. The tag list
 * travels through the fragment arguments and is read back in onCreate, before onCreateDialog uses
 * it. Confirm does not dismiss the dialog.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quatatra.etamine.R;
import com.quatatra.etamine.databinding.DialogSetTagBinding;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.ui.adapter.RegisterTagAdapter;
import com.quatatra.frame.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick the tags (interests) that fit them; confirm hands the ids of the picked tags
 * to the listener.
 */
public class SetTagDialogFragment extends DialogFragment {
    /**
     * Starts empty, so the dialog shows no tags when the arguments are missing.
     */
    private List<RegisterTagResultBean> mTags = new ArrayList<>();
    private OnConfirmClickListener onConfirmClickListener;

    public static SetTagDialogFragment newInstance(List<RegisterTagResultBean> tags) {
        SetTagDialogFragment fragment = new SetTagDialogFragment();
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList because putSerializable needs a Serializable and
        // the given List type may not be one; the beans must be serializable as well.
        bundle.putSerializable("tags", new ArrayList<>(tags));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable tags = getArguments() == null ? null : getArguments().getSerializable("tags");
        // The instanceof check covers missing arguments; the element type is not checked at
        // runtime.
        if (tags instanceof List) {
            mTags = (List<RegisterTagResultBean>) tags;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogSetTagBinding binding = DialogSetTagBinding.inflate(requireActivity().getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity(), R.style.custom_dialog);
        dialog.setContentView(binding.getRoot());
        RegisterTagAdapter adapter = new RegisterTagAdapter(getContext());
        binding.rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rv.setAdapter(adapter);
        adapter.setNewData(mTags);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Positions are looked up in mTags, so the adapter must show mTags in the same order.
            RegisterTagResultBean bean = mTags.get(position);
            bean.setCheck(!bean.isCheck());
            // Flipping the flag and notifying one position redraws just that cell.
            adapter.notifyItemChanged(position);
        });
        binding.tvConfirm.setOnClickListener(v -> {
            List<String> tagIds = new ArrayList<>();
            // Ids are collected in list order; for example, with tags A, B and C and only A and C
            // checked, the result is A's id then C's id.
            for (RegisterTagResultBean bean : mTags) {
                if (bean.isCheck()) {
                    tagIds.add(bean.getId());
                }
            }
            // With nothing checked, only the prompt shows and the listener is not called.
            if (tagIds.isEmpty()) {
                ToastUtil.show2Txt("请选择标签");
                return;
            }
            // The dialog stays open after confirm; closing it is left to the listener.
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick(tagIds);
            }
        });
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // 85% of the screen width; for example, 918 px on a 1080 px wide screen.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(List<String> tagIds);
    }
}
