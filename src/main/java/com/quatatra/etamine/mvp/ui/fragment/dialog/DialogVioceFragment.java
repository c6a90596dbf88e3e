/*
 * Shows a borderless listening dialog whose microphone image the caller updates by calling
 * chanageVoiceImage repeatedly with the current volume. The binding exists only after
 * onCreateDialog, so earlier calls do nothing.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.R;
import com.quatatra.etamine.databinding.DialogVoiceBinding;

/**
 * Listening dialog shown while speech is recognised; the microphone image grows with the input
 * volume (0..30).
 */
public class DialogVioceFragment extends DialogFragment {

    private static final int MAX_VOLUME = 30;
    private DialogVoiceBinding binding;

    public static DialogVioceFragment newInstance() {
        DialogVioceFragment fragment = new DialogVioceFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogVoiceBinding.inflate(getActivity().getLayoutInflater());
        Dialog dialog = new WeakDialog(getActivity(), R.style.custom_dialog);
        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            // A fully transparent window background leaves only the layout's own shapes visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        return dialog;
    }

    /** Shows the current input volume on the microphone image. */
    public void chanageVoiceImage(int volume) {
        if (binding == null) {
            return;
        }
        // The volume is clamped to 0..30 and used both as the drawable level and for a scale from
        // 1.0 to 1.3. For example, volume 15 gives level 15 and scale 1 + 0.3 × 15 / 30 = 1.15,
        // volume 50 gives 1.3 and volume -5 gives 1.0.
        int level = Math.max(0, Math.min(MAX_VOLUME, volume));
        float scale = 1f + 0.3f * level / MAX_VOLUME;
        binding.ivVoice.setImageLevel(level);
        binding.ivVoice.setScaleX(scale);
        binding.ivVoice.setScaleY(scale);
    }
}
