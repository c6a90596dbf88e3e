/*
 * Binds the set-password screen's layout so that a password field, a phone row, two SuperTextView
 * rows, a toolbar and three text views become final fields of one holder. inflate builds the tree
 * from R.layout.activity_register_set_password and hands the root to bind. bind resolves the eight
 * ids in declared order. It either returns a holder with every field filled or throws a
 * NullPointerException naming the first id it could not find, so a returned holder never has a
 * null field.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

public final class ActivityRegisterSetPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ClearEditText cetPassWord;

  public final LinearLayout llPhone;

  public final SuperTextView stvCharLength;

  public final SuperTextView stvCharNormal;

  public final QBToolBarView toolbar;

  public final TextView tvNext;

  public final TextView tvSendCode;

  public final TextView tvSetPassWord;

  private ActivityRegisterSetPasswordBinding(LinearLayout rootView, ClearEditText cetPassWord,
      LinearLayout llPhone, SuperTextView stvCharLength, SuperTextView stvCharNormal,
      QBToolBarView toolbar, TextView tvNext, TextView tvSendCode, TextView tvSetPassWord) {
    this.rootView = rootView;
    this.cetPassWord = cetPassWord;
    this.llPhone = llPhone;
    this.stvCharLength = stvCharLength;
    this.stvCharNormal = stvCharNormal;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.tvSetPassWord = tvSetPassWord;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout params for, so the root's own
   * layout_* attributes have no effect until the caller adds it somewhere.
   */
  public static ActivityRegisterSetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterSetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root; when attaching is asked for, it happens by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_register_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterSetPasswordBinding bind(View rootView) {
    int id;
    // Each lookup searches the whole tree under rootView, the root included; if two views share an
    // id, the first one found in traversal order is bound.
    missingId: {
      id = R.id.cet_passWord;
      ClearEditText cetPassWord = rootView.findViewById(id);
      if (cetPassWord == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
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

      id = R.id.tv_set_passWord;
      TextView tvSetPassWord = rootView.findViewById(id);
      if (tvSetPassWord == null) {
        break missingId;
      }

      return new ActivityRegisterSetPasswordBinding((LinearLayout) rootView, cetPassWord, llPhone,
          stvCharLength, stvCharNormal, toolbar, tvNext, tvSendCode, tvSetPassWord);
    }
    // Reached only through a break, when id holds the lookup that failed; for example, a missing
    // stv_char_length is reported by its resource name, and the lookups after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
