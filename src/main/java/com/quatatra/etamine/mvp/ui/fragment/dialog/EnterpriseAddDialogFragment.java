/*
 * Shows a verification-code dialog that starts its resend countdown as soon as the dialog is
 * created. The caller wires three callbacks: send code when the resend button is tapped, confirm
 * with the trimmed code, and cancel. Only cancel closes the dialog itself; confirm leaves it open
 * so the caller can check the code first. onDestroyView stops the countdown when the view goes
 * away.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.R;
import com.quatatra.etamine.databinding.DialogEnterpriseaddBinding;
import com.quatatra.frame.widget.TimeSmsCode;

/**
 * Verification-code dialog for adding an enterprise: a title, a code input, a resend button with a
 * countdown, cancel and confirm. Confirm hands the entered code to the caller, which closes the
 * dialog; cancel closes it and reports false.
 */
public class EnterpriseAddDialogFragment extends DialogFragment {

    private DialogEnterpriseaddBinding binding;
    /**
     * Created on the first getCodeTime call and reused, so later calls restart the same countdown
     * on the resend button.
     */
    private TimeSmsCode timeSmsCode;
    private OnConfirmClickListener onConfirmClickListener;
    private OnSendCodeListener onSendCodeListener;
    private OnCancelClickListener onCancelClickListener;

    public static EnterpriseAddDialogFragment newInstance(String title) {
        EnterpriseAddDialogFragment fragment = new EnterpriseAddDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogEnterpriseaddBinding.inflate(getActivity().getLayoutInflater());
        if (getArguments() != null) {
            binding.tvTitle.setText(getArguments().getString("title"));
        }
        // The resend button only notifies the caller; the countdown restarts only when the caller
        // calls getCodeTime.
        binding.tvSendCode.setOnClickListener(v -> {
            if (onSendCodeListener != null) {
                onSendCodeListener.onSendCode();
            }
        });
        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancel(false);
            }
        });
        // Confirm does not dismiss; the caller gets the code with surrounding spaces removed,
        // possibly empty, and decides what happens next.
        binding.tvConfirm.setOnClickListener(v -> {
            if (onConfirmClickListener != null) {
                onConfirmClickListener.onConfirmClick(binding.edEnterpriseAddCode.getText().toString().trim());
            }
        });
        // The back key and outside taps are ignored, so the buttons or the caller are the only
        // ways to close it.
        setCancelable(false);
        getCodeTime();
        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(binding.getRoot());
        return dialog;
    }

    /** Starts the resend countdown. */
    public void getCodeTime() {
        // Before onCreateDialog there is no binding and no button to count down on, so the call is
        // ignored.
        if (binding == null) {
            return;
        }
        if (timeSmsCode == null) {
            timeSmsCode = new TimeSmsCode(binding.tvSendCode);
        }
        timeSmsCode.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so that it no longer updates the resend button once the view is torn
        // down.
        if (timeSmsCode != null) {
            timeSmsCode.cancel();
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Sets the resend callback; the next tap on the resend button calls it.
     */
    public void OnSendCodeListener(OnSendCodeListener onSendCodeListener) {
        this.onSendCodeListener = onSendCodeListener;
    }

    public void OnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(String code);
    }

    public interface OnSendCodeListener {
        void onSendCode();
    }

    public interface OnCancelClickListener {
        /** isClick: whether the dialog still counts as shown (false once it is closed). */
        void onCancel(boolean isClick);
    }
}
