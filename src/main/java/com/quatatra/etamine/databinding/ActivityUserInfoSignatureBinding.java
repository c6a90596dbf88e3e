/*
 * Exposes the four views of the activity_user_info_signature layout as final fields: an EditText,
 * an ImageView, the toolbar and a TextView. Callers inflate through either overload or bind an
 * existing root, and both routes end in bind. bind resolves the ids one by one and succeeds only
 * if all four are present. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first unresolved id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

/**
 * 用户中心 -> 个性签名
 */
public final class ActivityUserInfoSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSignature;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvCount;

  private ActivityUserInfoSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSignature, @NonNull ImageView ivClear, @NonNull QBToolBarView toolbar,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etSignature = etSignature;
    this.ivClear = ivClear;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below rather than to the inflater. When attachToParent is true
    // the parent cannot be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_user_info_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoSignatureBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved; on a break it still holds the failing id, which the code after
    // the block turns into the error text.
    int id;
    missingId: {
      // Order matters for reporting only: et_signature, iv_clear, toolbar, tv_count. With iv_clear
      // and tv_count both absent, the message names iv_clear.
      id = R.id.et_signature;
      EditText etSignature = rootView.findViewById(id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Each local is non-null here. The root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new ActivityUserInfoSignatureBinding((LinearLayout) rootView, etSignature, ivClear,
          toolbar, tvCount);
    }
    // getResourceName resolves the id to its package:id/entry form. It throws
    // Resources.NotFoundException for an id with no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
