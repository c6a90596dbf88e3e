/*
 * Binds R.layout.activity_confirmorder to twenty typed view references and its LinearLayout root.
 * inflate turns the layout into views and passes the root to bind. bind resolves each id in a
 * fixed order and throws for the first one it cannot find; otherwise it hands all twenty views to
 * the private constructor. The resulting object exposes them as public final fields, with getRoot
 * returning the root view, and keeps no state beyond these references.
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
 * The binding only stores references and never reads or changes the views itself.
 */
public final class ActivityConfirmorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountDis;

  /**
   * One of two EditTexts in this binding; the other is edBuyerMessage. Each must be an EditText
   * under its id, or bind fails with ClassCastException.
   */
  @NonNull
  public final EditText edBuyNum;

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

  /**
   * tvBuyNumPrice, tvPrice and tvPriceNum are bound from three separate ids (tv_buyNumPrice,
   * tv_price and tv_priceNum), so each refers to its own view.
   */
  @NonNull
  public final TextView tvBuyNumPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvEmptyAddress;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvTotal;

  /**
   * Takes twenty-one parameters: the root first, then the views in bind's lookup order. It is
   * private, so only bind can call it, after its null checks.
   */
  private ActivityConfirmorderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountDis, @NonNull EditText edBuyNum, @NonNull EditText edBuyerMessage,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llBuyCompany,
      @NonNull LinearLayout llConfirmAddress, @NonNull RecyclerView recyclerView,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBtnCommit,
      @NonNull TextView tvBuyCompanyName, @NonNull TextView tvBuyNumPrice,
      @NonNull TextView tvDiscount, @NonNull TextView tvEmptyAddress, @NonNull TextView tvOrigin,
      @NonNull TextView tvPhone, @NonNull TextView tvPrice, @NonNull TextView tvPriceNum,
      @NonNull TextView tvRealName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.discountDis = discountDis;
    this.edBuyNum = edBuyNum;
    this.edBuyerMessage = edBuyerMessage;
    this.llAddress = llAddress;
    this.llBuyCompany = llBuyCompany;
    this.llConfirmAddress = llConfirmAddress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBtnCommit = tvBtnCommit;
    this.tvBuyCompanyName = tvBuyCompanyName;
    this.tvBuyNumPrice = tvBuyNumPrice;
    this.tvDiscount = tvDiscount;
    this.tvEmptyAddress = tvEmptyAddress;
    this.tvOrigin = tvOrigin;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvPriceNum = tvPriceNum;
    this.tvRealName = tvRealName;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root passed to bind. When inflate attached it to a parent, this is still the
   * child, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given, and
    // that root is the view bind must receive. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_confirmorder, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and requires parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmorderBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow field order. id is overwritten before each one, so at any break it holds
      // the id whose view was not found.
      id = R.id.discount_dis;
      // findViewById searches the whole subtree under rootView. If an id appears more than once,
      // only the view it returns is bound.
      TextView discountDis = rootView.findViewById(id);
      if (discountDis == null) {
        break missingId;
      }

      id = R.id.ed_buyNum;
      EditText edBuyNum = rootView.findViewById(id);
      if (edBuyNum == null) {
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

      id = R.id.tv_buyNumPrice;
      TextView tvBuyNumPrice = rootView.findViewById(id);
      if (tvBuyNumPrice == null) {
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

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceNum;
      TextView tvPriceNum = rootView.findViewById(id);
      if (tvPriceNum == null) {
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

      // Reached only after all twenty lookups returned a view. The cast needs the layout's top
      // element to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityConfirmorderBinding((LinearLayout) rootView, discountDis, edBuyNum,
          edBuyerMessage, llAddress, llBuyCompany, llConfirmAddress, recyclerView, toolbar,
          tvAddress, tvBtnCommit, tvBuyCompanyName, tvBuyNumPrice, tvDiscount, tvEmptyAddress,
          tvOrigin, tvPhone, tvPrice, tvPriceNum, tvRealName, tvTotal);
    }
    // Only a break leads here. Example: if tv_price is the sole missing view, sixteen lookups
    // succeed, the seventeenth sets id to R.id.tv_price and breaks, and the name ends with
    // id/tv_price.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a binding; callers either get every field set or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
