/*
 * Shows one order's details and lets the user copy its number, cancel it, pay it or confirm
 * receipt, each action after a confirmation dialog. initData reads the order id from the intent
 * and asks the presenter for the order, using getOrderInfoPG or getOrderInfo depending on the
 * signed-in user's isNewSystem flag. The presenter answers through response(ConfirmOrderResult),
 * which fills the list and text views, caches the result and order number, and shows at most one
 * action row based on order status. Every status change goes through getUpdateOrderStatus, and its
 * success callback response() posts a list-refresh event and reloads the same id so the screen
 * redraws from fresh data.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerOrderDetailComponent;
import com.quatatra.etamine.di.module.OrderDetailModule;
import com.quatatra.etamine.mvp.contract.OrderDetailContract;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.presenter.OrderDetailPresenter;
import com.quatatra.etamine.mvp.ui.adapter.OrderSucceedAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

public class OrderDetailActivity extends CustomBaseActivity<OrderDetailPresenter> implements OrderDetailContract.View {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_orderCopy)
    TextView tvOrderCopy;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ed_buyerMessage)
    TextView edBuyerMessage;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_Address)
    LinearLayout llAddress;

    @BindView(R.id.ll_order_obligation)
    LinearLayout llObligation;//支付
    @BindView(R.id.tv_order_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.tv_btn_commit)
    TextView tvBtnCommit;

    @BindView(R.id.tv_btn_receipt)
    TextView tvBtnReceipt;//收货
    @BindView(R.id.ll_order_receipt)
    LinearLayout llOrderReceipt;

    @BindView(R.id.tv_btn_comment)
    TextView tvBtnComment; //评价
    @BindView(R.id.ll_order_comment)
    LinearLayout llOrderComment;

    private OrderSucceedAdapter mAdapter;
    /**
     * Last order loaded by response(ConfirmOrderResult); the pay and receipt dialogs read the
     * order id from this object rather than from id.
     */
    private ConfirmOrderResult confirmOrderResult;
    /**
     * Holds whichever confirmation dialog was opened last; each click on cancel, pay or receipt
     * replaces it with a new instance.
     */
    private CommonDialogFragment dialogFragment;
    /**
     * Stays null until an order has loaded, and while it is null the copy button shows an error
     * toast instead of copying.
     */
    private String orderCode=null;  //订单号
    /**
     * Order id taken from the intent extra "id"; it is used for both loads and for cancelling.
     */
    private String id;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module that holds this
        // view, then injects mPresenter into this activity.
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate; light mode gives dark status-bar
        // icons to suit the white bar colour set in initData.
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_orderdetail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // Pushes the toolbar down by the status-bar height so its content is not drawn under the
        // bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        toolbar.setOnBackClickListener(this::finish);
        id = getIntent().getStringExtra("id");
        // getUserInfo is checked for null before isNewSystem is read; a null user or a false flag
        // falls back to getOrderInfo.
        if (MemberUtils.getUserInfo()!=null && MemberUtils.getUserInfo().isNewSystem()) {
            mPresenter.getOrderInfoPG(id);
        }else {
            mPresenter.getOrderInfo(id);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_orderCopy,R.id.tv_order_cancel,R.id.tv_btn_commit,R.id.tv_receipt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_orderCopy:
                // orderCode is filled only by response(ConfirmOrderResult), so copying works only
                // once an order has loaded.
                if (orderCode != null) {
                    Utils.plainText(this,orderCode);
                    ToastUtil.show2Txt("复制成功");
                } else {
                    ToastUtil.show2Txt("订单号有误");
                }
                break;
            case R.id.tv_order_cancel: //取消订单
                // Cancelling uses the intent id, not the loaded result's id, so it does not depend
                // on confirmOrderResult.
                dialogFragment = CommonDialogFragment.newInstance("提醒", "确定要取消当前订单吗？");
                dialogFragment.setOnConfirmClickListener(() -> {
                    if (id != null) {
                        OrderCancelBean cancelBean = new OrderCancelBean();
                        cancelBean.setOrderId(id);
                        // Status 4 is 已取消, as in the order centre's tabs.
                        cancelBean.setOrderStatus(4);
                        mPresenter.getUpdateOrderStatus(cancelBean);
                    } else {
                        ToastUtil.show2Txt("订单信息有误");
                    }
                });
                //显示警告弹框
                dialogFragment.show(getSupportFragmentManager(), getClass().getName());
                break;
            case R.id.tv_btn_commit: //立即支付 ，提交订单
                dialogFragment = CommonDialogFragment.newInstance("提醒", "确认支付订单？");
                dialogFragment.setOnConfirmClickListener(() -> {
                    // On confirm, payment sends status 1 for the loaded order's id; a null id
                    // shows an error toast and sends nothing.
                    if (confirmOrderResult.getOrderId() != null) {
                        OrderCancelBean orderCancelBean = new OrderCancelBean();
                        orderCancelBean.setOrderId(confirmOrderResult.getOrderId());
                        orderCancelBean.setOrderStatus(1);
                        mPresenter.getUpdateOrderStatus(orderCancelBean);
                    } else {
                        ToastUtil.show2Txt("订单信息有误");
                    }
                });
                //显示警告弹框
                dialogFragment.show(getSupportFragmentManager(), getClass().getName());
                break;
            case R.id.tv_receipt:
                dialogFragment = CommonDialogFragment.newInstance("提醒", "确认已收货？");
                dialogFragment.setOnConfirmClickListener(() -> {
                    if (confirmOrderResult.getOrderId() != null) {
                        OrderCancelBean orderCancelBean = new OrderCancelBean();
                        orderCancelBean.setOrderId(confirmOrderResult.getOrderId());
                        // Receipt confirmation sends status 3, which is the status that shows the
                        // comment row once response() reloads the order.
                        orderCancelBean.setOrderStatus(3);
                        mPresenter.getUpdateOrderStatus(orderCancelBean);
                    } else {
                        ToastUtil.show2Txt("订单信息有误");
                    }
                });
                //显示警告弹框
                dialogFragment.show(getSupportFragmentManager(), getClass().getName());
                break;
            default:
                break;
        }
    }
    @Override
    public void response(ConfirmOrderResult mResult) {
        // A null result leaves every view as it was.
        if (mResult != null) {
            this.confirmOrderResult = mResult;
            // A new adapter is built on every load, so a reload after a status change replaces the
            // whole item list.
            mAdapter = new OrderSucceedAdapter(this,R.layout.item_ordersucceed);
            mAdapter.replaceData(mResult.getOrderItems());
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(mAdapter);
            tvStatus.setText(StringUtils.null2Length0(String.valueOf(mResult.getOrderStatusName())));
            tvOrderNo.setText(StringUtils.null2Length0(mResult.getOrderNo()));
            // Cached for the copy button.
            orderCode=mResult.getOrderNo();
            edBuyerMessage.setText(StringUtils.null2Length0(mResult.getRemark()));
            tvTotal.setText(StringUtils.null2Length0(String.valueOf(mResult.getTotalMoney())));
            // Without an address object, the name, phone and address views keep whatever text they
            // had before.
            if (mResult.getOrderDeliveryAddress() != null) {
                tvRealName.setText(StringUtils.null2Length0(mResult.getOrderDeliveryAddress().getRealName()));
                tvPhone.setText(StringUtils.null2Length0(mResult.getOrderDeliveryAddress().getTelPhone()));
                // Joins province, city, area and street with no separator, so province A, city B,
                // area C and address D show as ABCD.
                tvAddress.setText(StringUtils.
                        null2Length0(mResult.getOrderDeliveryAddress().getProvince() +
                                StringUtils.null2Length0(mResult.getOrderDeliveryAddress().getCity()) +
                                StringUtils.null2Length0(mResult.getOrderDeliveryAddress().getArea()) +
                                StringUtils.null2Length0(mResult.getOrderDeliveryAddress().getAddress())));
            }

            // At most one action row is visible: status 0 shows the obligation row, 2 the receipt
            // row and 3 the comment row, while null or any other value hides all three.
            if (mResult.getOrderStatus()!= null && mResult.getOrderStatus() == 0) {
                llObligation.setVisibility(View.VISIBLE);
                llOrderReceipt.setVisibility(View.GONE);
                llOrderComment.setVisibility(View.GONE);
            } else if (mResult.getOrderStatus()!= null && mResult.getOrderStatus() == 2) {
                llOrderReceipt.setVisibility(View.VISIBLE);
                llObligation.setVisibility(View.GONE);
                llOrderComment.setVisibility(View.GONE);
            } else if (mResult.getOrderStatus()!= null && mResult.getOrderStatus() == 3) {
                llOrderComment.setVisibility(View.VISIBLE);
                llObligation.setVisibility(View.GONE);
                llOrderReceipt.setVisibility(View.GONE);
            } else {
                llOrderComment.setVisibility(View.GONE);
                llObligation.setVisibility(View.GONE);
                llOrderReceipt.setVisibility(View.GONE);
                //将订单处理详情隐藏
            }
        }
    }

    @Override
    public void response() {
        // Posts a refresh event with -1 so screens listening for OrderListRefreshEvent can reload
        // their lists after the status change.
        EventBusUtil.post(new OrderListRefreshEvent(-1));
        // Reloads using the same branch as initData, so the status text and action rows reflect
        // the order after its update.
        if (MemberUtils.getUserInfo()!=null && MemberUtils.getUserInfo().isNewSystem()) {
            mPresenter.getOrderInfoPG(id);
        }else {
            mPresenter.getOrderInfo(id);
        }
    }
}
