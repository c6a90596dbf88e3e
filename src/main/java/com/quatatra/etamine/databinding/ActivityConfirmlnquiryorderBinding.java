/*
 * Binds the layout R.layout.activity_confirmlnquiryorder to sixteen typed view references and its
 * LinearLayout root. The two inflate overloads inflate that layout and delegate to bind. bind
 * resolves each id in declaration order and constructs the binding only after every lookup
 * succeeds; the first missing id ends bind with an exception naming it. The public final fields
 * hold the views directly, and getRoot returns the top-level view. Instances hold no other state.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

/**
 * All fields are set once in the private constructor and never change, so a held instance keeps
 * pointing at the views that bind found.
 */
public final class ActivityConfirmlnquiryorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountDis;

  /**
   * The only EditText here. bind requires the view with id ed_buyerMessage to be an EditText.
   */
  @NonNull
  public final EditText edBuyerMessage;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBuyCompany;

  @NonNull
  public final LinearLayout llConfirmAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvBuyCompanyName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes the root and the sixteen views in the same order bind finds them, and is reachable only
   * from bind.
   */
  private ActivityConfirmlnquiryorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountDis, @NonNull EditText edBuyerMessage, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBuyCompany, @NonNull LinearLayout llConfirmAddress,
      @NonNull RecyclerView recyclerView, @NonNull QBToolBarView toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvBtnCommit, @NonNull TextView tvBuyCompanyName, @NonNull TextView tvDiscount,
      @NonNull TextView tvEmptyAddress, @NonNull TextView tvOrigin, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.discountDis = discountDis;
    this.edBuyerMessage = edBuyerMessage;
    this.llAddress = llAddress;
    this.llBuyCompany = llBuyCompany;
    this.llConfirmAddress = llConfirmAddress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBtnCommit = tvBtnCommit;
    this.tvBuyCompanyName = tvBuyCompanyName;
    this.tvDiscount = tvDiscount;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvOrigin = tvOrigin;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the view bind received, not the parent given to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmlnquiryorderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root carries no parent layout params and must be added
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmlnquiryorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. When parent is non-null it still shapes the root's layout
    // params, and the return value is the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_confirmlnquiryorder, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. The root is added last, after inflate has set
      // its layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmlnquiryorderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // The first lookup. Each later lookup first overwrites id, so id always names the view
      // currently being checked.
      id = R.id.discount_dis;
      // If the view with this id is not a TextView, the generic findViewById assignment throws
      // ClassCastException rather than returning null.
      TextView discountDis = rootView.findViewById(id);
      if (discountDis == null) {
        break missingId;
      }

      id = R.id.ed_buyerMessage;
      EditText edBuyerMessage = rootView.findViewById(id);
      if (edBuyerMessage == null) {
        break missingId;
      }

      id = R.id.ll_Address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_buy_company;
      LinearLayout llBuyCompany = rootView.findViewById(id);
      if (llBuyCompany == null) {
        break missingId;
      }

      id = R.id.ll_confirmAddress;
      LinearLayout llConfirmAddress = rootView.findViewById(id);
      if (llConfirmAddress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_buy_company_name;
      TextView tvBuyCompanyName = rootView.findViewById(id);
      if (tvBuyCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_emptyAddress;
      TextView tvEmptyAddress = rootView.findViewById(id);
      if (tvEmptyAddress == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = rootView.findViewById(id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. Casting rootView requires the layout's root element itself
      // to be a LinearLayout.
      return new ActivityConfirmlnquiryorderBinding((LinearLayout) rootView, discountDis,
          edBuyerMessage, llAddress, llBuyCompany, llConfirmAddress, recyclerView, toolbar,
          tvAddress, tvBtnCommit, tvBuyCompanyName, tvDiscount, tvEmptyAddress, tvOrigin, tvPhone,
          tvRealName, tvTotal);
    }
    // Only a break reaches this line. For example, if only tv_total is missing, fifteen lookups
    // pass, id ends as R.id.tv_total, and the message ends with id/tv_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
