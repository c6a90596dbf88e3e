/*
 * Binds the activity_find_new_password layout: a LinearLayout root with a next text view, a
 * ClearEditText, a LinearLayout, a PagingTipsView, two SuperTextView rows and a toolbar. inflate
 * builds the tree, and bind resolves the seven ids in order. It either wraps them all or throws
 * with the name of the first missing id.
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

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.frame.widget.ClearEditText;

/**
 * The object holds only view references and no state of its own, so it can be rebuilt at any time
 * by calling bind on the same root.
 */
public final class ActivityFindNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ClearEditText cetPhone;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final PagingTipsView pagerDots;

  @NonNull
  public final SuperTextView stvCharLength;

  @NonNull
  public final SuperTextView stvCharNormal;

  @NonNull
  public final QBToolBarView toolbar;

  private ActivityFindNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNext, @NonNull ClearEditText cetPhone, @NonNull LinearLayout llPhone,
      @NonNull PagingTipsView pagerDots, @NonNull SuperTextView stvCharLength,
      @NonNull SuperTextView stvCharNormal, @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cetPhone = cetPhone;
    this.llPhone = llPhone;
    this.pagerDots = pagerDots;
    this.stvCharLength = stvCharLength;
    this.stvCharNormal = stvCharNormal;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps parent's layout parameters on the root and returns the
    // root itself, not parent.
    View root = inflater.inflate(R.layout.activity_find_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearEditText cetPhone = rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      PagingTipsView pagerDots = rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.stv_char_length;
      SuperTextView stvCharLength = rootView.findViewById(id);
      if (stvCharLength == null) {
        break missingId;
      }

      id = R.id.stv_char_normal;
      SuperTextView stvCharNormal = rootView.findViewById(id);
      if (stvCharNormal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Only after all seven lookups succeed is the root cast to LinearLayout and the binding
      // built.
      return new ActivityFindNewPasswordBinding((LinearLayout) rootView, btnNext, cetPhone, llPhone,
          pagerDots, stvCharLength, stvCharNormal, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
