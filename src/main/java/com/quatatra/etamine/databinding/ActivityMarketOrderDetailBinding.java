/*
 * Gives callers typed references to the views of the market order detail layout so they do not
 * have to look views up by id. Either inflate overload builds the view tree from
 * R.layout.activity_market_order_detail and passes its root to bind. bind finds each required
 * child by id, fails fast on the first one that is absent, and only then calls the private
 * constructor. The binding holds no state beyond the final view references it sets once at
 * construction. getRoot returns the ConstraintLayout under which bind found every one of those
 * views.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ObservableNestedScrollView;

/**
 * Implements the ViewBinding contract, so generic code can reach the root through getRoot without
 * knowing the concrete layout type.
 */
public final class ActivityMarketOrderDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. bind gets it by
   * casting the view it is given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFloatTitle;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFloatBack;

  @NonNull
  public final ImageView ivMarketDetailRemarkSee;

  @NonNull
  public final ImageView ivPurchaserPhone;

  @NonNull
  public final ImageView ivTitleBarIcon;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llItemMarketOrderGathering;

  @NonNull
  public final LinearLayout llMarketDetailRecycleView;

  @NonNull
  public final LinearLayout llMarketPhone;

  @NonNull
  public final LinearLayout llSendGoodsRecycleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSendGoods;

  @NonNull
  public final RelativeLayout rlOpenall;

  @NonNull
  public final ObservableNestedScrollView scrollview;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvBtnReject;

  @NonNull
  public final TextView tvFloatTitle;

  @NonNull
  public final TextView tvMarketDetailGoodsSize;

  @NonNull
  public final TextView tvMarketOrderDetailOpsOrgName;

  @NonNull
  public final TextView tvMarketOrderDetailOrderNo;

  @NonNull
  public final TextView tvMarketOrderDetailPurchaser;

  @NonNull
  public final TextView tvMarketOrderDetailPurchaserPhone;

  @NonNull
  public final TextView tvMarketOrderDetailRemark;

  @NonNull
  public final TextView tvReceiveTypeName;

  @NonNull
  public final TextView tvSellerAllotGoodsCode;

  @NonNull
  public final TextView tvSellerCreateUserName;

  @NonNull
  public final TextView tvSettlementTypeName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvWarehouseAddress;

  @NonNull
  public final TextView tvWarehouseName;

  @NonNull
  public final TextView txtOpen;

  private ActivityMarketOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFloatTitle, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivFloatBack,
      @NonNull ImageView ivMarketDetailRemarkSee, @NonNull ImageView ivPurchaserPhone,
      @NonNull ImageView ivTitleBarIcon, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llItemMarketOrderGathering,
      @NonNull LinearLayout llMarketDetailRecycleView, @NonNull LinearLayout llMarketPhone,
      @NonNull LinearLayout llSendGoodsRecycleView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSendGoods, @NonNull RelativeLayout rlOpenall,
      @NonNull ObservableNestedScrollView scrollview, @NonNull TextView tvBtnConfirm,
      @NonNull TextView tvBtnReject, @NonNull TextView tvFloatTitle,
      @NonNull TextView tvMarketDetailGoodsSize,
      @NonNull TextView tvMarketOrderDetailOpsOrgName,
      @NonNull TextView tvMarketOrderDetailOrderNo,
      @NonNull TextView tvMarketOrderDetailPurchaser,
      @NonNull TextView tvMarketOrderDetailPurchaserPhone,
      @NonNull TextView tvMarketOrderDetailRemark, @NonNull TextView tvReceiveTypeName,
      @NonNull TextView tvSellerAllotGoodsCode, @NonNull TextView tvSellerCreateUserName,
      @NonNull TextView tvSettlementTypeName, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull TextView tvWarehouseAddress, @NonNull TextView tvWarehouseName,
      @NonNull TextView txtOpen) {
    this.rootView = rootView;
    this.clFloatTitle = clFloatTitle;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivFloatBack = ivFloatBack;
    this.ivMarketDetailRemarkSee = ivMarketDetailRemarkSee;
    this.ivPurchaserPhone = ivPurchaserPhone;
    this.ivTitleBarIcon = ivTitleBarIcon;
    this.llBottomBar = llBottomBar;
    this.llItemMarketOrderGathering = llItemMarketOrderGathering;
    this.llMarketDetailRecycleView = llMarketDetailRecycleView;
    this.llMarketPhone = llMarketPhone;
    this.llSendGoodsRecycleView = llSendGoodsRecycleView;
    this.recyclerView = recyclerView;
    this.recyclerViewSendGoods = recyclerViewSendGoods;
    this.rlOpenall = rlOpenall;
    this.scrollview = scrollview;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvBtnReject = tvBtnReject;
    this.tvFloatTitle = tvFloatTitle;
    this.tvMarketDetailGoodsSize = tvMarketDetailGoodsSize;
    this.tvMarketOrderDetailOpsOrgName = tvMarketOrderDetailOpsOrgName;
    this.tvMarketOrderDetailOrderNo = tvMarketOrderDetailOrderNo;
    this.tvMarketOrderDetailPurchaser = tvMarketOrderDetailPurchaser;
    this.tvMarketOrderDetailPurchaserPhone = tvMarketOrderDetailPurchaserPhone;
    this.tvMarketOrderDetailRemark = tvMarketOrderDetailRemark;
    this.tvReceiveTypeName = tvReceiveTypeName;
    this.tvSellerAllotGoodsCode = tvSellerAllotGoodsCode;
    this.tvSellerCreateUserName = tvSellerCreateUserName;
    this.tvSettlementTypeName = tvSettlementTypeName;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.tvWarehouseAddress = tvWarehouseAddress;
    this.tvWarehouseName = tvWarehouseName;
    this.txtOpen = txtOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout parameters and is left
   * unattached, so the caller must place getRoot() somewhere itself.
   */
  @NonNull
  public static ActivityMarketOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. A non-null parent still supplies layout parameters, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_market_order_detail, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is found under rootView. The ConstraintLayout
   * cast of rootView happens at the very end, so a root of another class fails with
   * ClassCastException only after all lookups succeed.
   */
  @NonNull
  public static ActivityMarketOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id, which is then reported.
    int id;
    // Lookups run in this fixed order and stop at the first failure. For example, if both cl_title
    // and tv_status are absent, the break comes at cl_title, tv_status is never searched, and only
    // cl_title is reported.
    missingId: {
      id = R.id.cl_float_title;
      // findViewById checks the root and its whole subtree, so a view with this id at any depth
      // satisfies the lookup. If the id occurs more than once, the first match found by the search
      // is the one bound.
      ConstraintLayout clFloatTitle = rootView.findViewById(id);
      if (clFloatTitle == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_float_back;
      ImageView ivFloatBack = rootView.findViewById(id);
      if (ivFloatBack == null) {
        break missingId;
      }

      id = R.id.iv_market_detail_remark_see;
      ImageView ivMarketDetailRemarkSee = rootView.findViewById(id);
      if (ivMarketDetailRemarkSee == null) {
        break missingId;
      }

      id = R.id.iv_purchaserPhone;
      ImageView ivPurchaserPhone = rootView.findViewById(id);
      if (ivPurchaserPhone == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_icon;
      ImageView ivTitleBarIcon = rootView.findViewById(id);
      if (ivTitleBarIcon == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_item_market_order_gathering;
      LinearLayout llItemMarketOrderGathering = rootView.findViewById(id);
      if (llItemMarketOrderGathering == null) {
        break missingId;
      }

      id = R.id.ll_market_detail_recycleView;
      LinearLayout llMarketDetailRecycleView = rootView.findViewById(id);
      if (llMarketDetailRecycleView == null) {
        break missingId;
      }

      id = R.id.ll_market_phone;
      LinearLayout llMarketPhone = rootView.findViewById(id);
      if (llMarketPhone == null) {
        break missingId;
      }

      id = R.id.ll_send_goods_recycleView;
      LinearLayout llSendGoodsRecycleView = rootView.findViewById(id);
      if (llSendGoodsRecycleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // These lookups only confirm that the two lists are present. No adapter or layout manager is
      // set on them here.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView_sendGoods;
      RecyclerView recyclerViewSendGoods = rootView.findViewById(id);
      if (recyclerViewSendGoods == null) {
        break missingId;
      }

      id = R.id.rl_openall;
      RelativeLayout rlOpenall = rootView.findViewById(id);
      if (rlOpenall == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The generic findViewById takes its type from this declaration. A view with this id but of
      // another class therefore fails with ClassCastException at this assignment instead of taking
      // the missing-id path, and the same holds for every typed lookup in this method.
      ObservableNestedScrollView scrollview = rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      TextView tvBtnConfirm = rootView.findViewById(id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_btn_reject;
      TextView tvBtnReject = rootView.findViewById(id);
      if (tvBtnReject == null) {
        break missingId;
      }

      id = R.id.tv_float_title;
      TextView tvFloatTitle = rootView.findViewById(id);
      if (tvFloatTitle == null) {
        break missingId;
      }

      id = R.id.tv_market_detail_goods_size;
      TextView tvMarketDetailGoodsSize = rootView.findViewById(id);
      if (tvMarketDetailGoodsSize == null) {
        break missingId;
      }

      id = R.id.tv_market_order_detail_opsOrgName;
      TextView tvMarketOrderDetailOpsOrgName = rootView.findViewById(id);
      if (tvMarketOrderDetailOpsOrgName == null) {
        break missingId;
      }

      id = R.id.tv_market_order_detail_orderNo;
      TextView tvMarketOrderDetailOrderNo = rootView.findViewById(id);
      if (tvMarketOrderDetailOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_market_order_detail_purchaser;
      TextView tvMarketOrderDetailPurchaser = rootView.findViewById(id);
      if (tvMarketOrderDetailPurchaser == null) {
        break missingId;
      }

      id = R.id.tv_market_order_detail_purchaserPhone;
      TextView tvMarketOrderDetailPurchaserPhone = rootView.findViewById(id);
      if (tvMarketOrderDetailPurchaserPhone == null) {
        break missingId;
      }

      id = R.id.tv_market_order_detail_remark;
      TextView tvMarketOrderDetailRemark = rootView.findViewById(id);
      if (tvMarketOrderDetailRemark == null) {
        break missingId;
      }

      id = R.id.tv_receiveTypeName;
      TextView tvReceiveTypeName = rootView.findViewById(id);
      if (tvReceiveTypeName == null) {
        break missingId;
      }

      id = R.id.tv_sellerAllotGoodsCode;
      TextView tvSellerAllotGoodsCode = rootView.findViewById(id);
      if (tvSellerAllotGoodsCode == null) {
        break missingId;
      }

      id = R.id.tv_sellerCreateUserName;
      TextView tvSellerCreateUserName = rootView.findViewById(id);
      if (tvSellerCreateUserName == null) {
        break missingId;
      }

      id = R.id.tv_settlementTypeName;
      TextView tvSettlementTypeName = rootView.findViewById(id);
      if (tvSettlementTypeName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalAmount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_warehouseAddress;
      TextView tvWarehouseAddress = rootView.findViewById(id);
      if (tvWarehouseAddress == null) {
        break missingId;
      }

      id = R.id.tv_warehouseName;
      TextView tvWarehouseName = rootView.findViewById(id);
      if (tvWarehouseName == null) {
        break missingId;
      }

      id = R.id.txt_open;
      TextView txtOpen = rootView.findViewById(id);
      if (txtOpen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView is the one check that the
      // labelled block does not guard.
      return new ActivityMarketOrderDetailBinding((ConstraintLayout) rootView, clFloatTitle,
          clTitle, ivBack, ivFloatBack, ivMarketDetailRemarkSee, ivPurchaserPhone, ivTitleBarIcon,
          llBottomBar, llItemMarketOrderGathering, llMarketDetailRecycleView, llMarketPhone,
          llSendGoodsRecycleView, recyclerView, recyclerViewSendGoods, rlOpenall, scrollview,
          tvBtnConfirm, tvBtnReject, tvFloatTitle, tvMarketDetailGoodsSize,
          tvMarketOrderDetailOpsOrgName, tvMarketOrderDetailOrderNo, tvMarketOrderDetailPurchaser,
          tvMarketOrderDetailPurchaserPhone, tvMarketOrderDetailRemark, tvReceiveTypeName,
          tvSellerAllotGoodsCode, tvSellerCreateUserName, tvSettlementTypeName, tvStatus, tvTitle,
          tvTotalAmount, tvWarehouseAddress, tvWarehouseName, txtOpen);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name ending in, for
    // example, id/cl_title for the message. It throws Resources.NotFoundException instead if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object and need
    // not null-check any field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
