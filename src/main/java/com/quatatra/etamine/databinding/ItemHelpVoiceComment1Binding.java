/*
 * Inflates or wraps the item_help_voice_comment1 layout and keeps its root LinearLayout and its
 * single TextView. Both inflate overloads lead into bind, which returns a holder only after the
 * text view is found.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemHelpVoiceComment1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelpVoiceComment;

  private ItemHelpVoiceComment1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHelpVoiceComment) {
    this.rootView = rootView;
    this.tvHelpVoiceComment = tvHelpVoiceComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpVoiceComment1Binding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root's layout_ attributes are not applied until a
    // container gives the view its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpVoiceComment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_voice_comment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpVoiceComment1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_help_voice_comment;
      TextView tvHelpVoiceComment = (TextView) rootView.findViewById(id);
      if (tvHelpVoiceComment == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another type throws
      // ClassCastException even when the child id is present.
      return new ItemHelpVoiceComment1Binding((LinearLayout) rootView, tvHelpVoiceComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
