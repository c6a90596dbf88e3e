/*
 * Shows one banner as a centred pop-up: the image scaled to four fifths of the screen width, with
 * a square close button under it. The banner travels as a Serializable in the fragment arguments
 * and is read back when the dialog is created, so it is available again after the fragment is
 * recreated. Glide loads the image only when a URL is present. A tap on the image runs
 * BannerUtils' jump for the banner and then closes the dialog, while the close button only
 * dismisses it.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.utils.BannerUtils;
import com.quatatra.etamine.utils.ConvertUtils;

/**
 * Pop-up advertisement: the banner image with a close button below it. Tapping the image follows
 * the banner's link and closes the dialog.
 */
public class PopupAdDialog extends DialogFragment {

    /**
     * Filled from the arguments in onCreateDialog, not by newInstance.
     */
    private BannerListBean bean;

    public static PopupAdDialog newInstance(BannerListBean bean) {
        PopupAdDialog dialog = new PopupAdDialog();
        dialog.setArguments(new Bundle());
        // The key "bean" must match the one read back in onCreateDialog.
        dialog.getArguments().putSerializable("bean", bean);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bean = (BannerListBean) requireArguments().getSerializable("bean");
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView image = new ImageView(getActivity());
        image.setAdjustViewBounds(true);
        // Four fifths of the screen width; for example, 1080 px gives 864. With adjustViewBounds
        // and a wrap-content height, the image's height follows its aspect ratio.
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        root.addView(image, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView close = new TextView(getActivity());
        close.setText("×");
        close.setTextSize(28);
        close.setTextColor(0xFFFFFFFF);
        close.setGravity(Gravity.CENTER);
        // The close button is a 44-unit square converted by ConvertUtils.toPx.
        int size = ConvertUtils.toPx(getActivity(), 44);
        root.addView(close, new LinearLayout.LayoutParams(size, size));

        // The loading drawable serves both as the placeholder and as the error image; with no URL,
        // the view stays empty.
        if (bean != null && bean.getAdImgUrl() != null) {
            Glide.with(this).load(bean.getAdImgUrl()).error(R.drawable.iv_loading).placeholder(R.drawable.iv_loading).into(image);
        }
        // The dialog closes on every tap, even when there is no banner to follow.
        image.setOnClickListener(v -> {
            if (bean != null) {
                BannerUtils.bannerClickJump(bean, getActivity());
            }
            dismiss();
        });
        close.setOnClickListener(v -> dismiss());

        // WeakDialog with the custom_dialog style, and a fully transparent window background so
        // only the image and the close button are visible.
        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        return dialog;
    }
}
