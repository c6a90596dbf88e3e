/*
 * Binds the eighteen child views of the activity_orderdetail layout (a toolbar, a RecyclerView,
 * several LinearLayout containers and a set of TextViews) to final fields. A caller inflates
 * through either inflate overload, or binds a root it inflated itself. Either way bind walks the
 * ids in a fixed order, stops at the first one missing and throws with its resource name. Only
 * when every lookup succeeds does it build the binding. The instance keeps just these references
 * together with the root returned by getRoot.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityOrderdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so whatever view carries ed_buyerMessage must be a TextView or a subclass
   * of it, and only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView edBuyerMessage;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llOrderComment;

  @NonNull
  public final LinearLayout llOrderObligation;

  @NonNull
  public final LinearLayout llOrderReceipt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBtnComment;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvBtnReceipt;

  @NonNull
  public final TextView tvOrderCancel;

  @NonNull
  public final TextView tvOrderCopy;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, and called only from bind once all eighteen views are found.
   */
  private ActivityOrderdetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edBuyerMessage, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llOrderComment, @NonNull LinearLayout llOrderObligation,
      @NonNull LinearLayout llOrderReceipt, @NonNull RecyclerView recyclerView,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBtnComment,
      @NonNull TextView tvBtnCommit, @NonNull TextView tvBtnReceipt, @NonNull TextView tvOrderCancel,
      @NonNull TextView tvOrderCopy, @NonNull TextView tvOrderNo, @NonNull TextView tvPhone,
      @NonNull TextView tvRealName, @NonNull TextView tvStatus, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.edBuyerMessage = edBuyerMessage;
    this.llAddress = llAddress;
    this.llOrderComment = llOrderComment;
    this.llOrderObligation = llOrderObligation;
    this.llOrderReceipt = llOrderReceipt;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBtnComment = tvBtnComment;
    this.tvBtnCommit = tvBtnCommit;
    this.tvBtnReceipt = tvBtnReceipt;
    this.tvOrderCancel = tvOrderCancel;
    this.tvOrderCopy = tvOrderCopy;
    this.tvOrderNo = tvOrderNo;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
    this.tvStatus = tvStatus;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params fit that container; the inflater never
    // attaches it.
    View root = inflater.inflate(R.layout.activity_orderdetail, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails in addView. The attach happens before bind, so a
      // missing view is reported only after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in the same order as the constructor's parameters. If ed_buyerMessage and
      // tv_total are both missing, id holds R.id.ed_buyerMessage when the block is left, and only
      // that name is reported.
      id = R.id.ed_buyerMessage;
      TextView edBuyerMessage = rootView.findViewById(id);
      if (edBuyerMessage == null) {
        break missingId;
      }

      id = R.id.ll_Address;
      LinearLayout llAddress = rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_order_comment;
      LinearLayout llOrderComment = rootView.findViewById(id);
      if (llOrderComment == null) {
        break missingId;
      }

      id = R.id.ll_order_obligation;
      LinearLayout llOrderObligation = rootView.findViewById(id);
      if (llOrderObligation == null) {
        break missingId;
      }

      id = R.id.ll_order_receipt;
      LinearLayout llOrderReceipt = rootView.findViewById(id);
      if (llOrderReceipt == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so a view with the same id
      // elsewhere in the app cannot satisfy the lookup.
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

      id = R.id.tv_btn_comment;
      TextView tvBtnComment = rootView.findViewById(id);
      if (tvBtnComment == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_btn_receipt;
      TextView tvBtnReceipt = rootView.findViewById(id);
      if (tvBtnReceipt == null) {
        break missingId;
      }

      id = R.id.tv_order_cancel;
      TextView tvOrderCancel = rootView.findViewById(id);
      if (tvOrderCancel == null) {
        break missingId;
      }

      id = R.id.tv_orderCopy;
      TextView tvOrderCopy = rootView.findViewById(id);
      if (tvOrderCopy == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view. The root is cast here, so a root
      // that is not a LinearLayout fails with ClassCastException after every child was found.
      return new ActivityOrderdetailBinding((LinearLayout) rootView, edBuyerMessage, llAddress,
          llOrderComment, llOrderObligation, llOrderReceipt, recyclerView, toolbar, tvAddress,
          tvBtnComment, tvBtnCommit, tvBtnReceipt, tvOrderCancel, tvOrderCopy, tvOrderNo, tvPhone,
          tvRealName, tvStatus, tvTotal);
    }
    // getResourceName maps the int id back to its package:type/entry resource name, so the
    // exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
