/*
 * Builds a dialog from ActivityPrivacyBinding with fixed title, text and button labels, and
 * reports the choice in two ways. Confirm dismisses the dialog and calls the listener set through
 * setOnConfirmClickListener; cancel dismisses it and finishes the host activity. The listener is
 * held only in a plain field and is not saved with the fragment. It must be set before showing,
 * and a recreated fragment has none.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.R;
import com.quatatra.etamine.databinding.ActivityPrivacyBinding;

/**
 * The service terms and privacy policy shown before first use. Agreeing runs the confirm
 * listener; declining closes the screen that asked.
 */
public class PrivacyAgreementDialogFragment extends DialogFragment {
    private OnConfirmClickListener onConfirmClickListener;

    public static PrivacyAgreementDialogFragment newInstance() {
        return new PrivacyAgreementDialogFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ActivityPrivacyBinding binding = ActivityPrivacyBinding.inflate(requireActivity().getLayoutInflater());
        Dialog dialog = new Dialog(requireActivity(), R.style.custom_dialog);
        dialog.setContentView(binding.getRoot());
        binding.tvTitle.setText("服务条款和隐私政策");
        binding.tvContent.setText("感谢您使用本应用。请您在使用前仔细阅读《服务条款》和《隐私政策》，"
                + "了解我们收集、使用和保护您个人信息的方式。点击“同意”即表示您已阅读并同意上述条款。");
        binding.tvCancel.setText("不同意");
        binding.tvConfirm.setText("同意");
        binding.tvCancel.setOnClickListener(v -> {
            // dismissAllowingStateLoss does not throw if the click comes after the host activity
            // saved its state.
            dismissAllowingStateLoss();
            if (getActivity() != null) {
                getActivity().finish();
            }
        });
        binding.tvConfirm.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            // With no listener set, confirming only closes the dialog.
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick();
            }
        });
        // Not cancelable, so Back or a touch outside cannot close it without a choice.
        setCancelable(false);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            // The window is sized in onStart, once the dialog window exists, to 80% of the screen
            // width; for example, 864 px on a 1080 px wide screen.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick();
    }
}
