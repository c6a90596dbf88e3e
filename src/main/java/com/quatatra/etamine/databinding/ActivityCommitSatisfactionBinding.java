/*
 * Ties the activity_commit_satisfaction layout to typed fields for its LinearLayout root, an
 * EditText, an ImageView, a QBToolBarView and a TextView. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind checks all four IDs in
 * order before it creates the binding, and throws on the first one it cannot find.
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

public final class ActivityCommitSatisfactionBinding implements ViewBinding {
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

  /**
   * Private, so callers must go through bind or inflate, which guarantee that all four views
   * exist.
   */
  private ActivityCommitSatisfactionBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCommitSatisfactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitSatisfactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view manually after inflating with false keeps the inflated root as the returned
    // view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_commit_satisfaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitSatisfactionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    missingId: {
      // The lookups run in the order et_signature, iv_clear, toolbar, tv_count. If, say, iv_clear
      // is missing, bind reports iv_clear and never looks for the toolbar or tv_count.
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

      // The root is cast to LinearLayout, so the layout's top element must be that type, or this
      // line throws ClassCastException.
      return new ActivityCommitSatisfactionBinding((LinearLayout) rootView, etSignature, ivClear,
          toolbar, tvCount);
    }
    // Converts the numeric ID of the failed lookup into its "package:id/name" resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
