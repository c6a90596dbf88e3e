/*
 * Binds the product_quote_input_enable layout: a LinearLayout root with a check box, a
 * ClearEditText, a nested LinearLayout, two text views and a plain View. Each child is fetched by
 * id once in bind and kept in a final field. inflate builds the tree and then delegates to bind,
 * and bind can also wrap a tree inflated elsewhere as long as it carries all six ids.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ClearEditText;

public final class ProductQuoteInputEnableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbEnable;

  @NonNull
  public final ClearEditText cetInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewUnitLine;

  private ProductQuoteInputEnableBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbEnable, @NonNull ClearEditText cetInput, @NonNull LinearLayout llInput,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull View viewUnitLine) {
    this.rootView = rootView;
    this.cbEnable = cbEnable;
    this.cetInput = cetInput;
    this.llInput = llInput;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewUnitLine = viewUnitLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductQuoteInputEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductQuoteInputEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.product_quote_input_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductQuoteInputEnableBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in field order and stop at the first null. Because id is reassigned
    // before each search, it holds the id that failed when control leaves the block. For example,
    // if cet_input is absent, cb_enable is found, id becomes R.id.cet_input, that search returns
    // null, and the exception names that resource.
    missingId: {
      id = R.id.cb_enable;
      CheckBox cbEnable = rootView.findViewById(id);
      if (cbEnable == null) {
        break missingId;
      }

      id = R.id.cet_input;
      ClearEditText cetInput = rootView.findViewById(id);
      if (cetInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_unit_line;
      View viewUnitLine = rootView.findViewById(id);
      if (viewUnitLine == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ProductQuoteInputEnableBinding((LinearLayout) rootView, cbEnable, cetInput,
          llInput, tvTitle, tvUnit, viewUnitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
