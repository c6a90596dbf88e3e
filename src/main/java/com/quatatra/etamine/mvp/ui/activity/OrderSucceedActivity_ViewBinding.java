/*
 * Binds the activity's view fields to views found by id under a root view and sends clicks on ten
 * of them to the activity's single onViewClicked handler. The two-argument constructor looks up
 * each id, checks the view's type and stores it on the activity. For each clickable view it also
 * keeps its own reference and attaches a debouncing listener. The binding must be created after
 * the activity's content is in place, because a missing id makes the lookup throw. unbind may run
 * once: it nulls every activity field and then detaches each stored listener.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ObservableScrollView;

public class OrderSucceedActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private OrderSucceedActivity target;

  /**
   * These ten fields keep each clickable view separately from the activity's field for it. unbind
   * can then still remove the listener after it has nulled the activity fields.
   */
  private View tvOrderCopyClick;
  private View tvOrderCancelClick;
  private View tvBtnCommitClick;
  private View tvServiceClick;
  private View tvUrgeClick;
  private View tvBtnReceiptClick;
  private View tvBtnCommentClick;
  private View ivBackOrderClick;
  private View ivBackSucceedClick;
  private View mFloatBackIvClick;

  public OrderSucceedActivity_ViewBinding(OrderSucceedActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSucceedActivity_ViewBinding(final OrderSucceedActivity target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view between finding it and attaching its
    // listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an instance of the
    // given class. The quoted string names the field in that exception's message.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    // Clickable views use a three-step pattern: find the view once, cast it into the activity
    // field, then keep the uncast view here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_orderCopy, "field 'tvOrderCopy' and method 'onViewClicked'");
    target.tvOrderCopy = Utils.castView(view, R.id.tv_orderCopy, "field 'tvOrderCopy'", TextView.class);
    tvOrderCopyClick = view;
    // Each listener captures the final target, so the view keeps the activity reachable until
    // unbind removes it. The debouncing base class drops repeat clicks that arrive before the
    // pending one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view is passed through because all ten listeners call the same method, which must
        // tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edBuyerMessage = Utils.findRequiredViewAsType(source, R.id.ed_buyerMessage, "field 'edBuyerMessage'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    target.tvActivity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tvActivity'", TextView.class);
    // This field is stored as a plain View, so unlike its neighbours no type check is made on it.
    target.llActivity = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity'");
    target.tvOrigin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tvOrigin'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvOrderCancel' and method 'onViewClicked'");
    target.tvOrderCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvOrderCancel'", TextView.class);
    tvOrderCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvBtnCommit' and method 'onViewClicked'");
    target.tvBtnCommit = Utils.castView(view, R.id.tv_confirm, "field 'tvBtnCommit'", TextView.class);
    tvBtnCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_urge, "field 'tvUrge' and method 'onViewClicked'");
    target.tvUrge = Utils.castView(view, R.id.tv_urge, "field 'tvUrge'", TextView.class);
    tvUrgeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers such as this one are only looked up, with no listener attached.
    target.llOrderObligation = Utils.findRequiredViewAsType(source, R.id.ll_order_obligation, "field 'llOrderObligation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_receipt, "field 'tvBtnReceipt' and method 'onViewClicked'");
    target.tvBtnReceipt = Utils.castView(view, R.id.tv_receipt, "field 'tvBtnReceipt'", TextView.class);
    tvBtnReceiptClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvBtnComment' and method 'onViewClicked'");
    target.tvBtnComment = Utils.castView(view, R.id.tv_comment, "field 'tvBtnComment'", TextView.class);
    tvBtnCommentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEnterprise = Utils.findRequiredViewAsType(source, R.id.ll_enterprise, "field 'llEnterprise'", LinearLayout.class);
    target.llOrderDetailTop = Utils.findRequiredViewAsType(source, R.id.ll_order_detail_top, "field 'llOrderDetailTop'", LinearLayout.class);
    target.rlEnterPriseDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_enterPriseDetailTop, "field 'rlEnterPriseDetailTop'", RelativeLayout.class);
    target.rlDetailTop = Utils.findRequiredViewAsType(source, R.id.rl_DetailTop, "field 'rlDetailTop'", RelativeLayout.class);
    // This back image and the two below also route to the same onViewClicked rather than to a
    // separate handler.
    view = Utils.findRequiredView(source, R.id.ivBack_order, "field 'ivBackOrder' and method 'onViewClicked'");
    target.ivBackOrder = Utils.castView(view, R.id.ivBack_order, "field 'ivBackOrder'", ImageView.class);
    ivBackOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack_order_succeed, "field 'ivBackSucceed' and method 'onViewClicked'");
    target.ivBackSucceed = Utils.castView(view, R.id.ivBack_order_succeed, "field 'ivBackSucceed'", ImageView.class);
    ivBackSucceedClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_detail_status, "field 'tvOrderDetailStatus'", TextView.class);
    target.ivOrderDetailStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_status, "field 'ivOrderDetailStatus'", ImageView.class);
    target.mFloatTitleCl = Utils.findRequiredViewAsType(source, R.id.cl_float_title, "field 'mFloatTitleCl'", ConstraintLayout.class);
    target.mFloatTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_float_title, "field 'mFloatTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_float_back, "field 'mFloatBackIv' and method 'onViewClicked'");
    target.mFloatBackIv = Utils.castView(view, R.id.iv_float_back, "field 'mFloatBackIv'", ImageView.class);
    mFloatBackIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Scroll view, card views and text views from here to the end are display-only bindings, with
    // no listeners.
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", ObservableScrollView.class);
    target.mShipCardView = Utils.findRequiredViewAsType(source, R.id.card_view_ship, "field 'mShipCardView'", CardView.class);
    target.mShipNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_ship_number, "field 'mShipNumberTv'", TextView.class);
    target.mSignNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_sign_number, "field 'mSignNumberTv'", TextView.class);
    target.mWaitSignNumberTv = Utils.findRequiredViewAsType(source, R.id.tv_wait_sign_number, "field 'mWaitSignNumberTv'", TextView.class);
    target.mPayCardView = Utils.findRequiredViewAsType(source, R.id.card_view_pay, "field 'mPayCardView'", CardView.class);
    target.mPaymentMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_payment_money, "field 'mPaymentMoneyTv'", TextView.class);
    target.mPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mPayMoneyTv'", TextView.class);
    // A lookup failure part way through throws out of the constructor, leaving earlier fields set
    // and later ones unset.
    target.mWaitPayMoneyTv = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_money, "field 'mWaitPayMoneyTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the activity's fields be cleared after this.target has already been nulled.
    OrderSucceedActivity target = this.target;
    if (target == null) {
      // A second call fails here instead of running into the listener fields, which are already
      // null by then.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field nulling below, so the binding stops referencing the activity even
    // if a later step throws.
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. This must cover the
    // same fields the constructor assigns; otherwise a view stays held through the activity.
    target.tvStatus = null;
    target.tvOrderNo = null;
    target.tvOrderCopy = null;
    target.recyclerView = null;
    target.edBuyerMessage = null;
    target.tvTotal = null;
    target.tvRealName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvActivity = null;
    target.llActivity = null;
    target.tvOrigin = null;
    target.tvDiscount = null;
    target.tvOrderCancel = null;
    target.tvBtnCommit = null;
    target.tvService = null;
    target.tvUrge = null;
    target.llOrderObligation = null;
    target.tvBtnReceipt = null;
    target.tvBtnComment = null;
    target.llEnterprise = null;
    target.llOrderDetailTop = null;
    target.rlEnterPriseDetailTop = null;
    target.rlDetailTop = null;
    target.ivBackOrder = null;
    target.ivBackSucceed = null;
    target.tvOrderDetailStatus = null;
    target.ivOrderDetailStatus = null;
    target.mFloatTitleCl = null;
    target.mFloatTitleTv = null;
    target.mFloatBackIv = null;
    target.mScrollview = null;
    target.mShipCardView = null;
    target.mShipNumberTv = null;
    target.mSignNumberTv = null;
    target.mWaitSignNumberTv = null;
    target.mPayCardView = null;
    target.mPaymentMoneyTv = null;
    target.mPayMoneyTv = null;
    target.mWaitPayMoneyTv = null;

    // Removing the listener matters because each one holds the activity. A view outliving the
    // activity would otherwise keep it in memory. Nulling the field afterwards drops this
    // binding's own reference to the view.
    tvOrderCopyClick.setOnClickListener(null);
    tvOrderCopyClick = null;
    tvOrderCancelClick.setOnClickListener(null);
    tvOrderCancelClick = null;
    tvBtnCommitClick.setOnClickListener(null);
    tvBtnCommitClick = null;
    tvServiceClick.setOnClickListener(null);
    tvServiceClick = null;
    tvUrgeClick.setOnClickListener(null);
    tvUrgeClick = null;
    tvBtnReceiptClick.setOnClickListener(null);
    tvBtnReceiptClick = null;
    tvBtnCommentClick.setOnClickListener(null);
    tvBtnCommentClick = null;
    ivBackOrderClick.setOnClickListener(null);
    ivBackOrderClick = null;
    ivBackSucceedClick.setOnClickListener(null);
    ivBackSucceedClick = null;
    // Last clickable view. Any new clickable binding added to the constructor needs a matching
    // pair of lines here.
    mFloatBackIvClick.setOnClickListener(null);
    mFloatBackIvClick = null;
  }
}
