/*
 * Shows the close reasons as tappable tags and reports the chosen one. newInstance runs init,
 * which copies the names of the dictionary children into reasons in order. onCreateDialog then
 * binds that list to a CustomTagFlowLayout whose adapter colours the tag at index selected. A tap
 * stores its position and redraws the tags. Confirm checks the stored position before it dismisses
 * the dialog and passes the reason text to the OnReasonListener.
 */
package com.welrevan.im.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.mvp.ui.fragment.dialog.WeakDialog;
import com.quatatra.frame.widget.tagflowlayout.OnTagClickListener;
import com.quatatra.frame.widget.tagflowlayout.TagAdapter;
import com.welrevan.im.R;
import com.welrevan.im.bean.ApaasDictBean;
import com.welrevan.im.util.ToastUtil;
import com.welrevan.im.view.tagflowlayout.CustomTagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks why an inquiry is closed: one reason is picked from the dictionary's tags; confirm hands it
 * to the caller and closes the dialog.
 */
public class CloseInquiryDialog extends DialogFragment {

    /**
     * Filled by init and never cleared; selected is an index into this list.
     */
    private final List<String> reasons = new ArrayList<>();
    private OnReasonListener onReasonListener;
    /**
     * -1 means nothing is picked, and confirm rejects it.
     */
    private int selected = -1;

    public static CloseInquiryDialog newInstance(String inquiryId, ApaasDictBean.DataDTO data, OnReasonListener listener) {
        CloseInquiryDialog dialog = new CloseInquiryDialog();
        dialog.init(inquiryId, data, listener);
        return dialog;
    }

    /**
     * A null data or a null children list leaves reasons empty, so no tags appear and confirm can
     * only show the toast.
     */
    protected void init(String inquiryId, ApaasDictBean.DataDTO data, OnReasonListener listener) {
        this.onReasonListener = listener;
        if (data != null && data.getChildren() != null) {
            for (int i = 0; i < data.getChildren().size(); i++) {
                reasons.add(data.getChildren().get(i).getName());
            }
        }
        setArguments(new Bundle());
    }

    protected int getLayoutId() {
        return R.layout.dialog_close_inquiry;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(getLayoutId(), null);
        CustomTagFlowLayout tags = view.findViewById(R.id.tfl_tag);
        TagAdapter<String> adapter = new TagAdapter<String>() {
            @Override
            public View getView(int position, View tagView, ViewGroup parent) {
                TextView tv = new TextView(parent.getContext());
                // Converts 8dp to pixels. At density 2.0, pad is 16, giving 32px side padding,
                // 16px top and bottom padding and 8px margins.
                int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
                tv.setPadding(pad * 2, pad, pad * 2, pad);
                tv.setGravity(Gravity.CENTER);
                tv.setText(getItem(position));
                // Colours follow selected only when the view is built, so a tag changes its look
                // only after notifyDataSetChanged rebuilds the views.
                boolean checked = position == selected;
                tv.setTextColor(checked ? 0xFFFFFFFF : 0xFF333333);
                tv.setBackgroundColor(checked ? 0xFFFF0036 : 0xFFF2F2F2);
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
                tv.setLayoutParams(lp);
                return tv;
            }
        };
        tags.setTagAdapter(adapter);
        tags.setTagListener(new OnTagClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Tapping another tag replaces the choice; tapping the same tag again keeps it
                // selected, so a choice cannot be undone.
                selected = position;
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLongClick(View v, int position) {
            }
        });
        adapter.addAllTags(reasons);

        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Rejects no pick, an index outside reasons and an empty reason name. For example,
            // selected -1 shows the toast and keeps the dialog open.
            if (selected < 0 || selected >= reasons.size() || TextUtils.isEmpty(reasons.get(selected))) {
                ToastUtil.show2Txt("请选择原因");
                return;
            }
            // The dialog is dismissed before the callback, so the listener runs while the dialog
            // is already closing; a null listener just closes it.
            dismiss();
            if (onReasonListener != null) {
                onReasonListener.onReason(reasons.get(selected));
            }
        });

        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);
        return dialog;
    }

    /** The picked reason. */
    public interface OnReasonListener {
        void onReason(String reason);
    }

    /** Close or go on with an inquiry, with the picked reason. */
    public interface DialogListener {
        /**
         * Both methods take the inquiry id and the reason text; nothing in this class calls them.
         */
        void onCancel(String inquiryId, String closeReason);

        void onConfirm(String inquiryId, String closeReason);
    }
}
