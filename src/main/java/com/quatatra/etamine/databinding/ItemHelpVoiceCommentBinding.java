/*
 * Inflates or wraps the item_help_voice_comment layout and holds its root LinearLayout, a TextView
 * and a plain View. bind looks up the two children in order and throws a NullPointerException
 * naming the first id it cannot find.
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

public final class ItemHelpVoiceCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHelpVoiceComment;

  /**
   * This field is typed only as View, so any widget class with the view_help_voice id passes the
   * lookup, but callers get only View methods unless they cast.
   */
  @NonNull
  public final View viewHelpVoice;

  private ItemHelpVoiceCommentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHelpVoiceComment, @NonNull View viewHelpVoice) {
    this.rootView = rootView;
    this.tvHelpVoiceComment = tvHelpVoiceComment;
    this.viewHelpVoice = viewHelpVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpVoiceCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpVoiceCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_help_voice_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpVoiceCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_help_voice_comment;
      TextView tvHelpVoiceComment = (TextView) rootView.findViewById(id);
      if (tvHelpVoiceComment == null) {
        break missingId;
      }

      id = R.id.view_help_voice;
      // No cast is applied here, unlike the text view lookup above, so this step fails only when
      // the id is absent from the tree.
      View viewHelpVoice = rootView.findViewById(id);
      if (viewHelpVoice == null) {
        break missingId;
      }

      return new ItemHelpVoiceCommentBinding((LinearLayout) rootView, tvHelpVoiceComment,
          viewHelpVoice);
    }
    // getResourceName gives the full "package:type/entry" name for id, and the exception message
    // carries it so the missing view can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
