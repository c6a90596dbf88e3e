/*
 * Connects an OrderDetailActivity's view fields and its onViewClicked handler to the views in its
 * layout, following ButterKnife's binding pattern, and undoes this in unbind. The constructor
 * finds each required view by id, casts it to the field's type and stores it on the activity. For
 * the four clickable views it also keeps a reference and sets a debouncing listener that forwards
 * to onViewClicked. unbind clears every field and listener, and it can be called only once.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View btnCommitView;

  private View receiptView;

  private View orderCopyView;

  private View orderCancelView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this constructor runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name in its message when the id is
    // missing from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    // Clickable views are fetched untyped first, so the same view can be cast into the field, kept
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_orderCopy, "field 'tvOrderCopy' and method 'onViewClicked'");
    target.tvOrderCopy = Utils.castView(view, R.id.tv_orderCopy, "field 'tvOrderCopy'", TextView.class);
    orderCopyView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edBuyerMessage = Utils.findRequiredViewAsType(source, R.id.ed_buyerMessage, "field 'edBuyerMessage'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_realName, "field 'tvRealName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_Address, "field 'llAddress'", LinearLayout.class);
    target.llObligation = Utils.findRequiredViewAsType(source, R.id.ll_order_obligation, "field 'llObligation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_order_cancel, "field 'tvOrderCancel' and method 'onViewClicked'");
    target.tvOrderCancel = Utils.castView(view, R.id.tv_order_cancel, "field 'tvOrderCancel'", TextView.class);
    orderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'tvBtnCommit' and method 'onViewClicked'");
    target.tvBtnCommit = Utils.castView(view, R.id.tv_btn_commit, "field 'tvBtnCommit'", TextView.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBtnReceipt = Utils.findRequiredViewAsType(source, R.id.tv_btn_receipt, "field 'tvBtnReceipt'", TextView.class);
    target.llOrderReceipt = Utils.findRequiredViewAsType(source, R.id.ll_order_receipt, "field 'llOrderReceipt'", LinearLayout.class);
    target.tvBtnComment = Utils.findRequiredViewAsType(source, R.id.tv_btn_comment, "field 'tvBtnComment'", TextView.class);
    target.llOrderComment = Utils.findRequiredViewAsType(source, R.id.ll_order_comment, "field 'llOrderComment'", LinearLayout.class);
    // tv_receipt has no field on the activity; only its click listener is bound, and its view is
    // kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_receipt, "method 'onViewClicked'");
    receiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second call throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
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
    target.llObligation = null;
    target.tvOrderCancel = null;
    target.tvBtnCommit = null;
    target.tvBtnReceipt = null;
    target.llOrderReceipt = null;
    target.tvBtnComment = null;
    target.llOrderComment = null;

    // Listeners are removed so these views no longer hold references to the activity through the
    // anonymous listeners.
    orderCopyView.setOnClickListener(null);
    orderCopyView = null;
    orderCancelView.setOnClickListener(null);
    orderCancelView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    receiptView.setOnClickListener(null);
    receiptView = null;
  }
}
