/*
 * Binds the dialog_close_inquiry layout: a LinearLayout root holding a CustomTagFlowLayout and
 * cancel, confirm and title TextViews. inflate builds the view tree and hands its root to bind.
 * bind resolves each child by ID in field order and constructs the binding only when all four
 * exist. The first missing one aborts with a NullPointerException carrying its resource name.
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

public final class DialogCloseInquiryBinding implements ViewBinding {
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

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private DialogCloseInquiryBinding(@NonNull LinearLayout rootView,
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
  public static DialogCloseInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than by the inflater, so the view passed to bind is
    // always the inflated layout itself.
    View root = inflater.inflate(R.layout.dialog_close_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCloseInquiryBinding bind(@NonNull View rootView) {
    int id;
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

      // The unchecked cast means a layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new DialogCloseInquiryBinding((LinearLayout) rootView, tflTag, tvCancel, tvConfirm,
          tvTitle);
    }
    // Example: if tv_confirm is absent, the tfl_tag and tv_cancel checks pass, id stays at
    // tv_confirm, and the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
