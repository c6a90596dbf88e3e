/*
 * Binds the tag-setting screen's layout to one holder, including a phone field, a RecyclerView
 * with a PagingTipsView of dots, a toolbar and next and send-code texts. inflate builds
 * R.layout.activity_register_set_tag and passes its root to bind. bind checks each required id in
 * turn and builds the holder only when none is missing. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.frame.widget.ClearEditText;

public final class ActivityRegisterSetTagBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClearEditText cetPhone;

  /**
   * Refers to the same object as the root, not to a child view.
   */
  public final LinearLayout llContent;

  public final LinearLayout llPhone;

  public final PagingTipsView pagerDots;

  public final RecyclerView rv;

  public final QBToolBarView toolbar;

  public final TextView tvNext;

  public final TextView tvSendCode;

  private ActivityRegisterSetTagBinding(LinearLayout rootView, ClearEditText cetPhone,
      LinearLayout llContent, LinearLayout llPhone, PagingTipsView pagerDots, RecyclerView rv,
      QBToolBarView toolbar, TextView tvNext, TextView tvSendCode) {
    this.rootView = rootView;
    this.cetPhone = cetPhone;
    this.llContent = llContent;
    this.llPhone = llPhone;
    this.pagerDots = pagerDots;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterSetTagBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterSetTagBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_set_tag, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterSetTagBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cet_phone;
      ClearEditText cetPhone = rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      // Not looked up by id but taken as the root itself, so it can never be reported missing; the
      // cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException here even if later views are absent.
      LinearLayout llContent = (LinearLayout) rootView;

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

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llContent, so getRoot() and llContent return
      // the same LinearLayout.
      return new ActivityRegisterSetTagBinding((LinearLayout) rootView, cetPhone, llContent, llPhone,
          pagerDots, rv, toolbar, tvNext, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
