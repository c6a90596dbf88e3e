/*
 * Holds the privacy-policy layout's root LinearLayout together with its toolbar and web view, so
 * callers never look those children up themselves. Either inflate builds the tree and hands it to
 * bind, or a caller passes an existing tree to bind directly. bind resolves each child by id and
 * builds the immutable holder only when every one is found, otherwise it throws naming the first
 * absent id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ObserWebView;

public final class ActivityPrivacypolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final ObserWebView webViewPrivacy;

  /**
   * Private, so instances come only from bind after both children were found non-null.
   */
  private ActivityPrivacypolicyBinding(@NonNull LinearLayout rootView,
      @NonNull QBToolBarView toolbar, @NonNull ObserWebView webViewPrivacy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webViewPrivacy = webViewPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacypolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater derive layout params from it, while false keeps the tree
    // detached; addView below attaches it, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_privacypolicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacypolicyBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView_privacy;
      ObserWebView webViewPrivacy = rootView.findViewById(id);
      if (webViewPrivacy == null) {
        break missingId;
      }

      return new ActivityPrivacypolicyBinding((LinearLayout) rootView, toolbar, webViewPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
