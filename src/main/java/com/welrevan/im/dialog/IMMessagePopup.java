/*
 * Popup for a long-pressed message. The constructor stores which actions are allowed and the
 * listener, then sets the layout. onViewCreated binds the layout, hides the rows that are not
 * allowed and wires each remaining row to dismiss the popup and call the listener.
 */
package com.welrevan.im.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.welrevan.im.R;
import com.welrevan.im.databinding.ImLongClickPopLayoutBinding;

import razerdp.basepopup.BasePopupWindow;

/**
 * Long-press menu of a chat message: recall and copy, each shown only when allowed. A choice
 * closes the menu and goes to the listener.
 */
public class IMMessagePopup extends BasePopupWindow {

    private final boolean showRecall;
    private final boolean showCopy;
    private final IMMessagePopupListener listener;

    public IMMessagePopup(Context context, boolean showRecall, boolean showCopy, IMMessagePopupListener listener) {
        super(context);
        this.showRecall = showRecall;
        this.showCopy = showCopy;
        this.listener = listener;
        setContentView(R.layout.im_long_click_pop_layout);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        ImLongClickPopLayoutBinding binding = ImLongClickPopLayoutBinding.bind(contentView);
        // GONE removes a row from layout instead of leaving a blank gap, so only the allowed rows
        // take space.
        binding.llRecall.setVisibility(showRecall ? View.VISIBLE : View.GONE);
        binding.llCopy.setVisibility(showCopy ? View.VISIBLE : View.GONE);
        binding.llRecall.setOnClickListener(v -> {
            // Dismisses first, then calls back, so the listener acts while the popup is closing;
            // with a null listener the tap only closes it.
            dismiss();
            if (listener != null) {
                listener.onRecall();
            }
        });
        binding.llCopy.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCopy();
            }
        });
    }

    /**
     * One method per row; only the method of the tapped row is called.
     */
    public interface IMMessagePopupListener {
        void onRecall();

        void onCopy();
    }
}
