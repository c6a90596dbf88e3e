/*
 * Logout confirmation dialog built from the dialog_logout layout and hosted in a WeakDialog. The
 * confirm text calls the optional OnConfirmClickListener and then dismisses; the cancel text only
 * dismisses. The listener lives only in a field set through setOnConfirmClickListener, not in the
 * arguments bundle. A fragment the system recreates therefore has no listener until the host sets
 * it again, and confirm then just closes the dialog.
 */
package com.quatatra.etamine.settting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.fragment.dialog.WeakDialog;

public class LogoutDialogFragment extends DialogFragment {
    private TextView mTvCancel;
    private TextView mTvConfirm;
    private OnConfirmClickListener onConfirmClickListener;

    public static LogoutDialogFragment newInstance() {
        LogoutDialogFragment fragment = new LogoutDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {


        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_logout, null);

        mTvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets confirm work without a listener, and the callback runs
                // before dismiss, while the dialog is still showing.
                if (onConfirmClickListener!=null){
                    onConfirmClickListener.onConfirmClick();

                }
                dismiss(); }
        });

        mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(view);

        return dialog;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Callback for the confirm action, invoked once per confirm tap just before the dialog
     * dismisses.
     */
    public interface OnConfirmClickListener{
        void onConfirmClick();
    }



}
