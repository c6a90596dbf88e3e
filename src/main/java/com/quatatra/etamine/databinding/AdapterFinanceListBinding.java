/*
 * Holds direct references to the views of the adapter_finance_list layout: a LinearLayout root
 * with two ImageViews, three LinearLayouts and nine TextViews. A caller either calls inflate,
 * which builds the layout from resources and hands the root to bind, or calls bind on a view tree
 * it already has. bind looks up every required id under the root and either returns a binding with
 * all fields set or throws, so a returned binding never holds a null field. The instance keeps no
 * other state, and getRoot returns the same root that bind received.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class AdapterFinanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivUse;

  @NonNull
  public final LinearLayout llUseDont;

  @NonNull
  public final LinearLayout llUseIng;

  @NonNull
  public final LinearLayout llUseIngBtm;

  @NonNull
  public final TextView tvAdvanceCredit;

  @NonNull
  public final TextView tvAmountAlso;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvAvailableCredit;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGoActivation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTotalAmount;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AdapterFinanceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull ImageView ivUse, @NonNull LinearLayout llUseDont, @NonNull LinearLayout llUseIng,
      @NonNull LinearLayout llUseIngBtm, @NonNull TextView tvAdvanceCredit,
      @NonNull TextView tvAmountAlso, @NonNull TextView tvAudit, @NonNull TextView tvAvailableCredit,
      @NonNull TextView tvDate, @NonNull TextView tvDetails, @NonNull TextView tvGoActivation,
      @NonNull TextView tvName, @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ivUse = ivUse;
    this.llUseDont = llUseDont;
    this.llUseIng = llUseIng;
    this.llUseIngBtm = llUseIngBtm;
    this.tvAdvanceCredit = tvAdvanceCredit;
    this.tvAmountAlso = tvAmountAlso;
    this.tvAudit = tvAudit;
    this.tvAvailableCredit = tvAvailableCredit;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvGoActivation = tvGoActivation;
    this.tvName = tvName;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied to any container and
   * the view stays detached until the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static AdapterFinanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it. Attaching happens below, and only when asked. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_finance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFinanceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first null. If tv_audit and tv_date are both
    // absent, the break happens at tv_audit with id still R.id.tv_audit, so only that one is
    // reported.
    missingId: {
      id = R.id.iv_level;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type here. A view with this id but of another class throws ClassCastException
      // rather than taking the null path.
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_use;
      ImageView ivUse = rootView.findViewById(id);
      if (ivUse == null) {
        break missingId;
      }

      id = R.id.ll_use_dont;
      LinearLayout llUseDont = rootView.findViewById(id);
      if (llUseDont == null) {
        break missingId;
      }

      id = R.id.ll_use_ing;
      LinearLayout llUseIng = rootView.findViewById(id);
      if (llUseIng == null) {
        break missingId;
      }

      id = R.id.ll_use_ing_btm;
      LinearLayout llUseIngBtm = rootView.findViewById(id);
      if (llUseIngBtm == null) {
        break missingId;
      }

      id = R.id.tv_advance_credit;
      TextView tvAdvanceCredit = rootView.findViewById(id);
      if (tvAdvanceCredit == null) {
        break missingId;
      }

      id = R.id.tv_amount_also;
      TextView tvAmountAlso = rootView.findViewById(id);
      if (tvAmountAlso == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = rootView.findViewById(id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_available_credit;
      TextView tvAvailableCredit = rootView.findViewById(id);
      if (tvAvailableCredit == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_go_activation;
      TextView tvGoActivation = rootView.findViewById(id);
      if (tvGoActivation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root fails here even
      // when all children were found.
      return new AdapterFinanceListBinding((LinearLayout) rootView, ivLevel, ivUse, llUseDont,
          llUseIng, llUseIngBtm, tvAdvanceCredit, tvAmountAlso, tvAudit, tvAvailableCredit, tvDate,
          tvDetails, tvGoActivation, tvName, tvTotalAmount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/tv_audit rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
