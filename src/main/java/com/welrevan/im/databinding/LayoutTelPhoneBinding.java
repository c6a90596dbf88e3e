/*
 * Binds the layout_tel_phone layout, a LinearLayout root whose three TextViews, text_tel_call,
 * text_tel_cancel and text_tel_phone, are found by id in that order and kept in final fields.
 * inflate creates the tree and calls bind, which throws NullPointerException naming the first of
 * the three ids absent.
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

public final class LayoutTelPhoneBinding implements ViewBinding {
  /**
   * Unlike the tab bindings, the root here is a LinearLayout, and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTelCall;

  @NonNull
  public final TextView textTelCancel;

  @NonNull
  public final TextView textTelPhone;

  private LayoutTelPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView textTelCall,
      @NonNull TextView textTelCancel, @NonNull TextView textTelPhone) {
    this.rootView = rootView;
    this.textTelCall = textTelCall;
    this.textTelCancel = textTelCancel;
    this.textTelPhone = textTelPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root. parent, if given, just supplies
    // LayoutParams, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.layout_tel_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTelPhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Example: if text_tel_cancel is missing, the break leaves id at R.id.text_tel_cancel and the
    // message names it, so text_tel_phone is never looked up.
    missingId: {
      id = R.id.text_tel_call;
      TextView textTelCall = rootView.findViewById(id);
      if (textTelCall == null) {
        break missingId;
      }

      id = R.id.text_tel_cancel;
      TextView textTelCancel = rootView.findViewById(id);
      if (textTelCancel == null) {
        break missingId;
      }

      id = R.id.text_tel_phone;
      TextView textTelPhone = rootView.findViewById(id);
      if (textTelPhone == null) {
        break missingId;
      }

      return new LayoutTelPhoneBinding((LinearLayout) rootView, textTelCall, textTelCancel,
          textTelPhone);
    }
    // This is resolved only after a failure, so successful binds never call getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
