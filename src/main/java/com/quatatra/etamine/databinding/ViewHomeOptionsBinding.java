/*
 * Binds the view_home_options layout: a ConstraintLayout holding a LinearLayout, eight
 * InfoTextView children and one included sub-layout. bind resolves the children in order. For
 * option_market_fr it delegates to ViewHomeOptionsItem1Binding.bind, so the nested layout's three
 * progress views are checked in the same call. A binding is returned only when the outer ids and
 * the nested ones all resolve; otherwise a NullPointerException names whichever id failed first.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ViewHomeOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOrderTool;

  /**
   * Holds a binding rather than a view; the included view itself is reached through
   * optionMarketFr.getRoot().
   */
  @NonNull
  public final ViewHomeOptionsItem1Binding optionMarketFr;

  @NonNull
  public final InfoTextView optionsComment;

  @NonNull
  public final InfoTextView optionsCompare;

  @NonNull
  public final InfoTextView optionsGoods;

  @NonNull
  public final InfoTextView optionsIntegrals;

  @NonNull
  public final InfoTextView optionsOrder;

  /**
   * A view separate from optionsOrder, looked up by its own id options_order1.
   */
  @NonNull
  public final InfoTextView optionsOrder1;

  @NonNull
  public final InfoTextView optionsSteward;

  @NonNull
  public final InfoTextView optionsTool;

  private ViewHomeOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llOrderTool,
      @NonNull ViewHomeOptionsItem1Binding optionMarketFr, @NonNull InfoTextView optionsComment,
      @NonNull InfoTextView optionsCompare, @NonNull InfoTextView optionsGoods,
      @NonNull InfoTextView optionsIntegrals, @NonNull InfoTextView optionsOrder,
      @NonNull InfoTextView optionsOrder1, @NonNull InfoTextView optionsSteward,
      @NonNull InfoTextView optionsTool) {
    this.rootView = rootView;
    this.llOrderTool = llOrderTool;
    this.optionMarketFr = optionMarketFr;
    this.optionsComment = optionsComment;
    this.optionsCompare = optionsCompare;
    this.optionsGoods = optionsGoods;
    this.optionsIntegrals = optionsIntegrals;
    this.optionsOrder = optionsOrder;
    this.optionsOrder1 = optionsOrder1;
    this.optionsSteward = optionsSteward;
    this.optionsTool = optionsTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.view_home_options, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_order_tool;
      LinearLayout llOrderTool = rootView.findViewById(id);
      if (llOrderTool == null) {
        break missingId;
      }

      // Found as a plain View and handed to the nested bind, which casts it to LinearLayout and
      // looks up its three children.
      id = R.id.option_market_fr;
      View optionMarketFr = rootView.findViewById(id);
      if (optionMarketFr == null) {
        break missingId;
      }
      // If the nested layout lacks one of its ids, the nested bind throws its own
      // NullPointerException naming that inner id. This method's own throw below is then not
      // reached, and options_comment onward is never looked up.
      ViewHomeOptionsItem1Binding binding_optionMarketFr = ViewHomeOptionsItem1Binding.bind(optionMarketFr);

      id = R.id.options_comment;
      InfoTextView optionsComment = rootView.findViewById(id);
      if (optionsComment == null) {
        break missingId;
      }

      id = R.id.options_compare;
      InfoTextView optionsCompare = rootView.findViewById(id);
      if (optionsCompare == null) {
        break missingId;
      }

      id = R.id.options_goods;
      InfoTextView optionsGoods = rootView.findViewById(id);
      if (optionsGoods == null) {
        break missingId;
      }

      id = R.id.options_integrals;
      InfoTextView optionsIntegrals = rootView.findViewById(id);
      if (optionsIntegrals == null) {
        break missingId;
      }

      id = R.id.options_order;
      InfoTextView optionsOrder = rootView.findViewById(id);
      if (optionsOrder == null) {
        break missingId;
      }

      id = R.id.options_order1;
      InfoTextView optionsOrder1 = rootView.findViewById(id);
      if (optionsOrder1 == null) {
        break missingId;
      }

      id = R.id.options_steward;
      InfoTextView optionsSteward = rootView.findViewById(id);
      if (optionsSteward == null) {
        break missingId;
      }

      id = R.id.options_tool;
      InfoTextView optionsTool = rootView.findViewById(id);
      if (optionsTool == null) {
        break missingId;
      }

      // All nine lookups have passed. The root cast to ConstraintLayout is the last check and
      // throws ClassCastException on a different root type.
      return new ViewHomeOptionsBinding((ConstraintLayout) rootView, llOrderTool,
          binding_optionMarketFr, optionsComment, optionsCompare, optionsGoods, optionsIntegrals,
          optionsOrder, optionsOrder1, optionsSteward, optionsTool);
    }
    // For example, if only options_tool is absent, id still equals R.id.options_tool after the
    // earlier eight lookups, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
