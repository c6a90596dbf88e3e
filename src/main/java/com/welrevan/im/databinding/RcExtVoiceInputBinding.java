/*
 * Binds the voice input layout, which has a single required child, the button pressed for audio
 * input. inflate creates the LinearLayout root and passes it to bind, which either returns the
 * binding or throws naming the absent button.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

public final class RcExtVoiceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rcAudioInputToggle;

  private RcExtVoiceInputBinding(@NonNull LinearLayout rootView,
      @NonNull Button rcAudioInputToggle) {
    this.rootView = rootView;
    this.rcAudioInputToggle = rcAudioInputToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcExtVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcExtVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_ext_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcExtVoiceInputBinding bind(@NonNull View rootView) {
    // With only one required view, a direct if replaces the labeled block that the larger bindings
    // use to carry the failing id.
    int id = R.id.rc_audio_input_toggle;
    Button rcAudioInputToggle = rootView.findViewById(id);
    if (rcAudioInputToggle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the button is found, so a wrong root type is reported after a
    // successful lookup.
    return new RcExtVoiceInputBinding((LinearLayout) rootView, rcAudioInputToggle);
  }
}
