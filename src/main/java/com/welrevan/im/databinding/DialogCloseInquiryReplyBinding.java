/*
 * Provides typed access to the dialog_close_inquiry_reply layout: a LinearLayout root with a
 * CustomTagFlowLayout and cancel, confirm and title TextViews. The layout is inflated in inflate
 * and resolved in bind. The binding exists only if all four IDs are found, and the first missing
 * ID is reported by name.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;
import com.welrevan.im.view.tagflowlayout.CustomTagFlowLayout;

public final class DialogCloseInquiryReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTagFlowLayout tflTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private DialogCloseInquiryReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTagFlowLayout tflTag, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tflTag = tflTag;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCloseInquiryReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseInquiryReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_close_inquiry_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseInquiryReplyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run tfl_tag, tv_cancel, tv_confirm, tv_title. A break at any step skips the
    // rest, and id still names the one that failed.
    missingId: {
      id = R.id.tfl_tag;
      CustomTagFlowLayout tflTag = rootView.findViewById(id);
      if (tflTag == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCloseInquiryReplyBinding((LinearLayout) rootView, tflTag, tvCancel,
          tvConfirm, tvTitle);
    }
    // The ID is turned into its resource name only on this failure path, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
