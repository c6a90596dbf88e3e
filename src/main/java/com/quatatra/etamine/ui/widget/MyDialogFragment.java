package com.quatatra.etamine.ui.widget;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.mvp.ui.fragment.dialog.WeakDialog;

/**
 * Base dialog fragment whose default dialog is a WeakDialog, so the fragment is not leaked through
 * the dialog's listeners.
 */
public class MyDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getTheme() keeps any style set through setStyle. requireContext() throws if the fragment
        // is not attached.
        return new WeakDialog(requireContext(), getTheme());
    }
}
