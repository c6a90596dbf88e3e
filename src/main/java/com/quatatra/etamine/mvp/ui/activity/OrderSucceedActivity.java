/*
 * Shows one order, fetched by id, and lets the user cancel it, confirm it, copy its number, open a
 * review screen, send an urge notice or start a group chat about its first item. initData reads
 * the intent extras and requests the order through OrderViewModel. When the extras describe an
 * unread notification, it also sends a message-update request through ServiceGoodsViewModel.
 * initObserve runs first and attaches the LiveData observers; the order observers fill the views
 * and store the result in confirmOrderResult, orderCode and mAdapter for the click handlers.
 * Successful cancel or confirm results reload the same order and post an OrderListRefreshEvent1,
 * and an OrderDetailRefreshEvent reloads it too. Whether the user info reports isNewSystem decides
 * which endpoints and which status table apply.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.mvp.data.event.NotificationDetailEvent;
import com.quatatra.etamine.mvp.data.event.OrderDetailRefreshEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.model.bean.ServiceGoodsBean;
import com.quatatra.etamine.mvp.model.bean.SurePayOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.ui.adapter.OrderSucceedAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleAndCancelDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.mvvm.viewmodel.OrderViewModel;
import com.quatatra.etamine.mvvm.viewmodel.ServiceGoodsViewModel;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ObservableScrollView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情页
 */
public class OrderSucceedActivity extends CustomBaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_cancel)
    TextView tvOrderCancel;
    @BindView(R.id.ivBack_order)
    ImageView ivBackOrder;
    /**
     * Gets both the status name and a status-dependent text colour in the order observers. It is
     * hidden whenever isDetail is false.
     */
    @BindView(R.id.iv_status)
    TextView tvStatus;
    @BindView(R.id.iv_order_detail_status)
    ImageView ivOrderDetailStatus;
    @BindView(R.id.tv_order_detail_status)
    TextView tvOrderDetailStatus;
    /**
     * Every order response hides this panel first, and only the status cases that set it visible
     * bring it back. In non-detail mode it is hidden again after the status switch, whatever the
     * status.
     */
    @BindView(R.id.ll_order_obligation)
    LinearLayout llOrderObligation;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_orderCopy)
    TextView tvOrderCopy;
    @BindView(R.id.ed_buyerMessage)
    TextView edBuyerMessage;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_origin)
    TextView tvOrigin;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.rl_DetailTop)
    RelativeLayout rlDetailTop;
    @BindView(R.id.tv_realName)
    TextView tvRealName;//收货人
    @BindView(R.id.tv_address)
    TextView tvAddress;//地址
    @BindView(R.id.tv_phone)
    TextView tvPhone;//手机号
    @BindView(R.id.ll_Address)
    LinearLayout llAddress;//地址栏
    /**
     * Visible only when the first order item has a non-empty activity note; otherwise the order
     * observers set it to GONE.
     */
    @BindView(R.id.ll_activity)
    View llActivity;
    @BindView(R.id.ivBack_order_succeed)
    ImageView ivBackSucceed;//企业详情页返回按钮
    @BindView(R.id.rl_enterPriseDetailTop)
    RelativeLayout rlEnterPriseDetailTop;//企业详情页顶部
    @BindView(R.id.ll_enterprise)
    LinearLayout llEnterprise;//企业详情页图片
    @BindView(R.id.ll_order_detail_top)
    LinearLayout llOrderDetailTop;//订单详情页顶部
    /**
     * Each order response hides tvOrderCancel, tvBtnReceipt, tvBtnCommit, tvService, tvUrge and
     * tvBtnComment before the status switch. A button is therefore visible only if the current
     * status case turns it on.
     */
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_urge)
    TextView tvUrge;
    @BindView(R.id.tv_confirm)
    TextView tvBtnCommit;//确认
    @BindView(R.id.tv_receipt)
    TextView tvBtnReceipt;//确认收货
    @BindView(R.id.tv_comment)
    TextView tvBtnComment;//评论
    /**
     * The floating back icon and title sit in mFloatTitleCl. The scroll listener in initData swaps
     * them with the in-page title and ivBackOrder.
     */
    @BindView(R.id.iv_float_back)
    ImageView mFloatBackIv;
    @BindView(R.id.tv_float_title)
    TextView mFloatTitleTv;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollview;
    @BindView(R.id.cl_float_title)
    ConstraintLayout mFloatTitleCl;
    /**
     * Payment summary card. It is filled from the first entry of getOrderTeamReceivePaymentBills
     * and hidden when that list is null or empty.
     */
    @BindView(R.id.card_view_pay)
    CardView mPayCardView;
    @BindView(R.id.tv_payment_money)
    TextView mPaymentMoneyTv;
    @BindView(R.id.tv_pay_money)
    TextView mPayMoneyTv;
    @BindView(R.id.tv_wait_pay_money)
    TextView mWaitPayMoneyTv;
    /**
     * Shipping summary card. It is filled from the first entry of getOrderTeamShipBills and hidden
     * when that list is null or empty.
     */
    @BindView(R.id.card_view_ship)
    CardView mShipCardView;
    @BindView(R.id.tv_ship_number)
    TextView mShipNumberTv;
    @BindView(R.id.tv_sign_number)
    TextView mSignNumberTv;
    @BindView(R.id.tv_wait_sign_number)
    TextView mWaitSignNumberTv;

    /**
     * Order number from the latest successful response. It stays null until one arrives, and it
     * can also be null if the response has no number; the copy click checks for this.
     */
    private String orderCode = null;
    /**
     * Read from the intent extra isDetail, false when missing. The order observers use it to pick
     * which header block to show and which floating title text to set.
     */
    private boolean isDetail = false;//true：订单详情，false：企业详情
    /**
     * Holds the latest confirmation dialog. Each cancel, confirm or urge click replaces it with a
     * new instance.
     */
    private CommonNoTitleAndCancelDialogFragment commonNoTitleAndCancelDialogFragment;
    /**
     * Order id from the intent extra id. It is used by every order fetch, by the cancel request
     * and by the confirm request.
     */
    private String id;
    /**
     * Notification detail id from the intent. It is the single entry of the update request's id
     * list and is posted back in NotificationDetailEvent.
     */
    private String mDetailId;
    private OrderSucceedAdapter mAdapter;
    /**
     * Defaults to 0 when the extra is missing. Only 0 lets the message-update request in initData
     * go out.
     */
    private int isRead = 0;//是否已读 0:未读 1：已读
    private String messageContentType;//消息中心消息内容类型
    private ServiceGoodsViewModel mServiceGoodsViewModel;
    /**
     * Latest loaded order. It is null until the first successful non-empty response. The service
     * click reads its first item's goodsId, and the comment click passes it on as a Serializable.
     */
    private ConfirmOrderResult confirmOrderResult;
    private OrderViewModel mOrderViewModel;
    /**
     * Loaded by Utils.readFont with the file name impact.ttf in initData.
     */
    private Typeface mTypeface;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Both ViewModels come from a provider scoped to this activity. They are therefore the
        // same instances whose LiveData initObserve observes and whose request methods the
        // handlers call.
        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        mServiceGoodsViewModel = new ViewModelProvider(this).get(ServiceGoodsViewModel.class);
        return R.layout.activity_ordersucceed;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Called before any request in this method is sent, so every result LiveData already has
        // its observer when the first response can arrive.
        initObserve();
        isDetail = getIntent().getBooleanExtra("isDetail", false);
        id = getIntent().getStringExtra("id");
        mDetailId = getIntent().getStringExtra("mDetailId");
        isRead = getIntent().getIntExtra("isRead", 0);
        messageContentType = getIntent().getStringExtra("messageContentType");
        // Makes the status bar transparent. For this reason, the order observers later add the
        // status-bar height as top margin to whichever header is shown.
        BarUtils.transparentStatusBar(this);
        mTypeface = Utils.readFont(OrderSucceedActivity.this, "impact.ttf");

        //请求网络
        showLoading();
        // Users whose info reports isNewSystem use getOrderInfoPG. Null user info falls through to
        // getOrderInfo. The same choice is repeated for every reload.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            mOrderViewModel.getOrderInfoPG(id);
        } else {
            mOrderViewModel.getOrderInfo(id);
        }

        // Sends the update only for a notification that arrived unread, meaning both ids are
        // present and isRead is 0. Its result is handled by the updateMessage observer.
        if ((mDetailId != null) && (messageContentType != null) && (isRead == 0)) {
            UpdateMessageBean updateMessageBean = new UpdateMessageBean();
            List<String> test = new ArrayList<>();
            // The request's id list holds just this one detail id.
            test.add(mDetailId);
            updateMessageBean.setDetailIdList(test);
            updateMessageBean.setUserId(MemberUtils.getUserInfo().getEnduserId());
            updateMessageBean.setMessageContentType(messageContentType);
            mServiceGoodsViewModel.getUpdateMessage(updateMessageBean);
        }

      // 滚动监听
        mScrollview.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // Maps the vertical scroll offset to a header opacity, capped at 100 px. For example,
            // y = 50 gives alpha 0.5; y = 250 is clamped to 100 and gives 1.0. The white
            // background colour gets that alpha.
            float num = Math.abs(y * 1.0f);
            float maxNum = 100;
            float numF = num >= maxNum ? maxNum : num;

            float alpha = numF / maxNum;

            mFloatTitleCl.setBackgroundColor(Utils.changeAlpha(getResources().getColor(android.R.color.white), alpha));

            // Any offset above 0 shows the floating back icon and title and hides the in-page
            // ones. At exactly y = 0 the in-page title and ivBackOrder come back.
            if (alpha > 0) {
                mFloatTitleTv.setVisibility(View.VISIBLE);
                mFloatBackIv.setVisibility(View.VISIBLE);
                // tv_detail_title is not a bound field, so it is looked up on every scroll
                // callback.
                findViewById(R.id.tv_detail_title).setVisibility(View.INVISIBLE);
                ivBackOrder.setVisibility(View.INVISIBLE);
            } else {
                mFloatTitleTv.setVisibility(View.INVISIBLE);
                mFloatBackIv.setVisibility(View.INVISIBLE);
                findViewById(R.id.tv_detail_title).setVisibility(View.VISIBLE);
                ivBackOrder.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Registers observers for the order, cancel, confirm, customer-service and message-update
     * results. Each handler works on the activity's fields, so it sees the latest id and
     * confirmOrderResult.
     */
    private void initObserve() {
        // The choice between the two order observers is made once, here, from the user info at
        // registration time. The status table used afterwards follows that choice.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            //订单详情结果
            mOrderViewModel.mGetOrderInfoResult.observe(this, resp -> {
                // Hides the loading shown before the request, whether or not the response
                // succeeded. On failure nothing else changes.
                hideLoading();
                if (resp.isSuccess()) {
                    ConfirmOrderResult data = resp.getBody();
                    if (data != null) {
                        confirmOrderResult = data;
                        // A new adapter is built and attached on every successful response,
                        // including reloads after cancel or confirm, so the item list always
                        // matches the latest body.
                        mAdapter = new OrderSucceedAdapter(this, R.layout.item_ordersucceed);
                        mAdapter.replaceData(data.getOrderItems());
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(mAdapter);
                        // Resets all status-dependent views to GONE, so a reload after a status
                        // change doesn't leave buttons from the previous status visible.
                        llOrderObligation.setVisibility(View.GONE);
                        tvOrderCancel.setVisibility(View.GONE);
                        tvBtnReceipt.setVisibility(View.GONE);
                        tvBtnCommit.setVisibility(View.GONE);
                        tvService.setVisibility(View.GONE);
                        tvUrge.setVisibility(View.GONE);
                        tvBtnComment.setVisibility(View.GONE);
                        // Reads the user info again when the response arrives. Only a user that
                        // reports isNewSystem gets getNewOrderStatusName. A null name leaves the
                        // previous status text in place.
                        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
                            if (data.getNewOrderStatusName() != null) {
                                tvOrderDetailStatus.setText(data.getNewOrderStatusName());
                                tvStatus.setText(data.getNewOrderStatusName());
                            }
                        } else {
                            if (data.getOrderStatusName() != null) {
                                tvOrderDetailStatus.setText(data.getOrderStatusName());
                                tvStatus.setText(data.getOrderStatusName());
                            }
                        }
                        // This status table uses getOrderStatus. A status with no case keeps every
                        // button and the obligation panel hidden and leaves the header background
                        // and icon as they were.
                        switch (data.getOrderStatus()) {
                            // Status 1 shows the obligation panel and the service button on the
                            // red header.
                            case 1:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvService.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_ship_iv));
                                break;
                            // Status 2 shows the same controls as status 1 with a different icon.
                            case 2:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvService.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_daishouhuo_iv));
                                break;
                            // Status 3 shows the comment button instead of the service button.
                            case 3:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvBtnComment.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_comment_iv));
                                break;
                            // Status 4 uses grey status text and the close-style header and icon,
                            // and it shows the cancel button.
                            case 4:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvOrderCancel.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_close));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_close_iv));
                                break;
                            // Status 6 shows the service and confirm buttons.
                            case 6:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvService.setVisibility(View.VISIBLE);
                                tvBtnCommit.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_daiqueding_iv));
                                break;
                            // Status 8 shows the service and cancel buttons and uses the same icon
                            // as status 6.
                            case 8:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvService.setVisibility(View.VISIBLE);
                                tvOrderCancel.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_daiqueding_iv));
                                break;
                        }
                        // A null order number is shown as an empty string but stored as null,
                        // which makes the copy click show its error toast.
                        tvOrderNo.setText(StringUtils.null2Length0(data.getOrderNo()));
                        orderCode = data.getOrderNo();
                        edBuyerMessage.setText(StringUtils.null2Length0(data.getRemark()));
                        // Each money field is updated only when its string is non-empty. Otherwise
                        // the view keeps its earlier text.
                        if (!TextUtils.isEmpty(data.getTotalMoney())) {
                            tvTotal.setText(OrderUtils.getMoneyStr(data.getTotalMoney()));
                        }
                        if (!TextUtils.isEmpty(data.getActivityMoney())) {
                            tvDiscount.setText(OrderUtils.getMoneyStr(data.getActivityMoney()));
                        }
                        if (!TextUtils.isEmpty(data.getProductMoney())) {
                            tvOrigin.setText(OrderUtils.getMoneyStr(data.getProductMoney()));
                        }

                        // Name, phone and address are each set only when their lead value is
                        // non-null; otherwise that view keeps its earlier text.
                        if (data.getOrderDeliveryAddress() != null) {

                            if (data.getOrderDeliveryAddress().getRealName() != null) {
                                tvRealName.setText(StringUtils.null2Length0("" + data.getOrderDeliveryAddress().getRealName()));
                            }

                            if (data.getOrderDeliveryAddress().getTelPhone() != null) {
                                tvPhone.setText(StringUtils.null2Length0(data.getOrderDeliveryAddress().getTelPhone()));
                            }

                            if (data.getOrderDeliveryAddress().getProvince() != null) {
                                // Joins province, city, area and street with no separators, and
                                // null parts after the province become empty. For example,
                                // province "P", city null, area "A" and address "D" give "PAD".
                                tvAddress.setText("" + StringUtils.null2Length0(data.getOrderDeliveryAddress().getProvince() + StringUtils.null2Length0(data.getOrderDeliveryAddress().getCity())
                                        + StringUtils.null2Length0(data.getOrderDeliveryAddress().getArea()) + StringUtils.null2Length0(data.getOrderDeliveryAddress().getAddress())));
                            }
                        }
                        // The activity row depends only on the first order item, and it needs a
                        // non-empty activityNote. If getActivityNotes is null or empty, the row is
                        // shown but its text is not changed.
                        if (data.getOrderItems() != null && data.getOrderItems().size() > 0 && !TextUtils.isEmpty(data.getOrderItems().get(0).getActivityNote())) {
                            llActivity.setVisibility(View.VISIBLE);
                            List<String> moneys = data.getOrderItems().get(0).getActivityNotes();// 活动的类容

                            if (moneys != null && moneys.size() > 0) {

                                String activityNote = data.getOrderItems().get(0).getActivityNote();
                                SpannableString spannableString = new SpannableString(activityNote);

                                for (String activitymoney : moneys) {
                                    // Colours the first occurrence of each amount that is followed
                                    // by 元, excluding the 元 itself. For example, in "满100元减20元"
                                    // the entry "20" is found at 6, so characters 6 to 8 are
                                    // coloured. Entries not found give -1 and are skipped.
                                    int startIndex = activityNote.indexOf(activitymoney + "元");
                                    int endIndex = startIndex + activitymoney.length();
                                    if (startIndex < 0) {
                                        continue;
                                    }
                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFFF0036);
                                    spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                tvActivity.setText(spannableString);
                            }
                        } else {
                            llActivity.setVisibility(View.GONE);
                        }
                        // Only the first shipping bill is shown, each count with the bill's unit
                        // appended (a null unit becomes empty). If that first entry is null, the
                        // card keeps its current visibility.
                        if (data.getOrderTeamShipBills() != null && data.getOrderTeamShipBills().size() > 0) {
                            ConfirmOrderResult.OrderTeamShipBillsBean wayBillsBean= data.getOrderTeamShipBills().get(0);
                            if (wayBillsBean != null) {
                                mShipCardView.setVisibility(View.VISIBLE);
                                mShipNumberTv.setText(wayBillsBean.getNumber() + StringUtils.null2Length0(wayBillsBean.getUnit()));
                                mSignNumberTv.setText(wayBillsBean.getSignNumber() + StringUtils.null2Length0(wayBillsBean.getUnit()));
                                mWaitSignNumberTv.setText(wayBillsBean.getWaitSignNumber() + StringUtils.null2Length0(wayBillsBean.getUnit()));
                            }

                        } else {
                            mShipCardView.setVisibility(View.GONE);
                        }

                        // Only the first payment bill is shown, each amount with the bill's unit
                        // appended. A null first entry leaves the card's visibility unchanged.
                        if (data.getOrderTeamReceivePaymentBills() != null && data.getOrderTeamReceivePaymentBills().size() > 0) {
                            ConfirmOrderResult.OrderTeamReceivePaymentBillsBean paymentBillsBean = data.getOrderTeamReceivePaymentBills().get(0);
                            if (paymentBillsBean != null) {
                                mPayCardView.setVisibility(View.VISIBLE);
                                mPaymentMoneyTv.setText(paymentBillsBean.getPaymentMoney() + StringUtils.null2Length0(paymentBillsBean.getUnit()));
                                mPayMoneyTv.setText(paymentBillsBean.getPayMoney() + StringUtils.null2Length0(paymentBillsBean.getUnit()));
                                mWaitPayMoneyTv.setText(paymentBillsBean.getWaitPayMoney() + StringUtils.null2Length0(paymentBillsBean.getUnit()));
                            }

                        } else {
                            mPayCardView.setVisibility(View.GONE);
                        }
                    }

                    // Runs on every successful response, even when the body is null, and again on
                    // each reload. Detail mode shows the status header; otherwise the enterprise
                    // header is shown and the status views are hidden.
                    if (isDetail) {
                        BarUtils.addMarginTopEqualStatusBarHeight(rlDetailTop);
                        Utils.ratioImageLinearLayout(llOrderDetailTop, 0.4f);
                        tvStatus.setVisibility(View.VISIBLE);
                        llOrderDetailTop.setVisibility(View.VISIBLE);
                        llEnterprise.setVisibility(View.GONE);
                        mFloatTitleTv.setText("订单详情");
                    } else {
                        // The header gets a top margin equal to the status-bar height and is sized
                        // through ratioImageLinearLayout with 0.4.
                        BarUtils.addMarginTopEqualStatusBarHeight(rlEnterPriseDetailTop);
                        Utils.ratioImageLinearLayout(llEnterprise, 0.4f);
                        llEnterprise.setVisibility(View.VISIBLE);
                        llOrderObligation.setVisibility(View.GONE);
                        tvStatus.setVisibility(View.GONE);
                        llOrderDetailTop.setVisibility(View.GONE);
                        mFloatTitleTv.setText("订单信息");
                    }
                }
            });
        } else {
            //订单详情结果
            mOrderViewModel.mGetOrderInfoResult.observe(this, resp -> {
                hideLoading();
                if (resp.isSuccess()) {
                    ConfirmOrderResult data = resp.getBody();
                    if (data != null) {
                        confirmOrderResult = data;
                        mAdapter = new OrderSucceedAdapter(this, R.layout.item_ordersucceed);
                        mAdapter.replaceData(data.getOrderItems());
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                        recyclerView.setAdapter(mAdapter);
                        // getOrderStatusName is set first. A non-null getQuanbuOrderStatusName
                        // below overwrites it and also fills the header status text.
                        if (data.getOrderStatusName() != null) {
                            tvStatus.setText(data.getOrderStatusName());
                        }
                        llOrderObligation.setVisibility(View.GONE);
                        tvOrderCancel.setVisibility(View.GONE);
                        tvBtnReceipt.setVisibility(View.GONE);
                        tvBtnCommit.setVisibility(View.GONE);
                        tvService.setVisibility(View.GONE);
                        tvUrge.setVisibility(View.GONE);
                        tvBtnComment.setVisibility(View.GONE);
                        if (data.getQuanbuOrderStatusName() != null) {
                            tvOrderDetailStatus.setText(data.getQuanbuOrderStatusName());
                            tvStatus.setText(data.getQuanbuOrderStatusName());
                        }
                        // Unlike the other branch, this switch has a default, so every status sets
                        // the text colour, header background and icon.
                        switch (data.getQuanbuOrderStatus()) {
                            // Status 0 branches on confirmType. A value of 1 offers cancel and
                            // confirm; any other value replaces both status texts with a fixed
                            // waiting label and offers service and urge.
                            case 0:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                if (data.getConfirmType() == 1) {
                                    tvOrderCancel.setVisibility(View.VISIBLE);
                                    tvBtnCommit.setVisibility(View.VISIBLE);
                                } else {
                                    tvOrderDetailStatus.setText("待商家确认");
                                    tvStatus.setText("待商家确认");
                                    tvService.setVisibility(View.VISIBLE);
                                    tvUrge.setVisibility(View.VISIBLE);

                                    // auditStatus is a boxed value, so the null check has to come
                                    // before comparing it with 0. Cancel is offered only when both
                                    // checks pass.
                                    if (data.getAuditStatus() != null && (data.getAuditStatus() == 0)) {
                                        tvOrderCancel.setVisibility(View.VISIBLE);
                                    }
                                }
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_daiqueding_iv));
                                break;
                            // Status 2 shows service and urge on the red header.
                            case 2:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvService.setVisibility(View.VISIBLE);
                                tvUrge.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_ship_iv));
                                break;
                            // Status 3 shows only the service button.
                            case 3:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvService.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_daishouhuo_iv));
                                break;
                            // Status 4 shows only the comment button.
                            case 4:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderObligation.setVisibility(View.VISIBLE);
                                tvBtnComment.setVisibility(View.VISIBLE);
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_comment_iv));
                                break;
                            // Statuses 5 and 6 use grey text with the close-style header and icon.
                            // They show no buttons, and the obligation panel stays hidden.
                            case 5:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_close));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_close_iv));
                                break;
                            case 6:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_close));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_close_iv));
                                break;
                            // Any other status uses the red header and icon but shows no buttons
                            // and keeps the obligation panel hidden.
                            default:
                                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF0036));
                                llOrderDetailTop.setBackground(getResources().getDrawable(R.drawable.iv_order_detail_red));
                                ivOrderDetailStatus.setImageDrawable(getResources().getDrawable(R.drawable.iv_order_detail_daiqueding_iv));
                                break;
                        }
                        tvOrderNo.setText(StringUtils.null2Length0(data.getOrderNo()));
                        orderCode = data.getOrderNo();
                        edBuyerMessage.setText(StringUtils.null2Length0(data.getRemark()));
                        if (!TextUtils.isEmpty(data.getTotalMoney())) {
                            tvTotal.setText(OrderUtils.getMoneyStr(data.getTotalMoney()));
                        }
                        if (!TextUtils.isEmpty(data.getActivityMoney())) {
                            tvDiscount.setText(OrderUtils.getMoneyStr(data.getActivityMoney()));
                        }
                        if (!TextUtils.isEmpty(data.getProductMoney())) {
                            tvOrigin.setText(OrderUtils.getMoneyStr(data.getProductMoney()));
                        }

                        if (data.getOrderDeliveryAddress() != null) {

                            if (data.getOrderDeliveryAddress().getRealName() != null) {
                                tvRealName.setText(StringUtils.null2Length0("" + data.getOrderDeliveryAddress().getRealName()));
                            }

                            if (data.getOrderDeliveryAddress().getTelPhone() != null) {
                                tvPhone.setText(StringUtils.null2Length0(data.getOrderDeliveryAddress().getTelPhone()));
                            }

                            if (data.getOrderDeliveryAddress().getProvince() != null) {
                                tvAddress.setText("" + StringUtils.null2Length0(data.getOrderDeliveryAddress().getProvince() + StringUtils.null2Length0(data.getOrderDeliveryAddress().getCity())
                                        + StringUtils.null2Length0(data.getOrderDeliveryAddress().getArea()) + StringUtils.null2Length0(data.getOrderDeliveryAddress().getAddress())));
                            }
                        }
                        // Same first-item activity highlighting as the other branch. Only the
                        // first match of each amount followed by 元 is coloured.
                        if (data.getOrderItems() != null && data.getOrderItems().size() > 0 && !TextUtils.isEmpty(data.getOrderItems().get(0).getActivityNote())) {

                            llActivity.setVisibility(View.VISIBLE);
                            List<String> moneys = data.getOrderItems().get(0).getActivityNotes();// 活动的类容

                            if (moneys != null && moneys.size() > 0) {

                                String activityNote = data.getOrderItems().get(0).getActivityNote();
                                SpannableString spannableString = new SpannableString(activityNote);

                                for (String activitymoney : moneys) {
                                    int startIndex = activityNote.indexOf(activitymoney + "元");
                                    int endIndex = startIndex + activitymoney.length();
                                    if (startIndex < 0) {
                                        continue;
                                    }
                                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xFFFF0036);
                                    spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                tvActivity.setText(spannableString);
                            }

                        } else {
                            llActivity.setVisibility(View.GONE);
                        }
                        if (data.getOrderTeamShipBills() != null && data.getOrderTeamShipBills().size() > 0) {
                            ConfirmOrderResult.OrderTeamShipBillsBean wayBillsBean= data.getOrderTeamShipBills().get(0);
                            if (wayBillsBean != null) {
                                mShipCardView.setVisibility(View.VISIBLE);
                                mShipNumberTv.setText(wayBillsBean.getNumber() + StringUtils.null2Length0(wayBillsBean.getUnit()));
                                mSignNumberTv.setText(wayBillsBean.getSignNumber() + StringUtils.null2Length0(wayBillsBean.getUnit()));
                                mWaitSignNumberTv.setText(wayBillsBean.getWaitSignNumber() + StringUtils.null2Length0(wayBillsBean.getUnit()));
                            }

                        } else {
                            mShipCardView.setVisibility(View.GONE);
                        }

                        if (data.getOrderTeamReceivePaymentBills() != null && data.getOrderTeamReceivePaymentBills().size() > 0) {
                            ConfirmOrderResult.OrderTeamReceivePaymentBillsBean paymentBillsBean = data.getOrderTeamReceivePaymentBills().get(0);
                            if (paymentBillsBean != null) {
                                mPayCardView.setVisibility(View.VISIBLE);
                                mPaymentMoneyTv.setText(paymentBillsBean.getPaymentMoney() + StringUtils.null2Length0(paymentBillsBean.getUnit()));
                                mPayMoneyTv.setText(paymentBillsBean.getPayMoney() + StringUtils.null2Length0(paymentBillsBean.getUnit()));
                                mWaitPayMoneyTv.setText(paymentBillsBean.getWaitPayMoney() + StringUtils.null2Length0(paymentBillsBean.getUnit()));
                            }
                        } else {
                            mPayCardView.setVisibility(View.GONE);
                        }

                    }

                    // Applies the same header choice as the other branch on every successful
                    // response.
                    if (isDetail) {
                        BarUtils.addMarginTopEqualStatusBarHeight(rlDetailTop);
                        Utils.ratioImageLinearLayout(llOrderDetailTop, 0.4f);
                        tvStatus.setVisibility(View.VISIBLE);
                        llOrderDetailTop.setVisibility(View.VISIBLE);
                        llEnterprise.setVisibility(View.GONE);
                        mFloatTitleTv.setText("订单详情");
                    } else {
                        BarUtils.addMarginTopEqualStatusBarHeight(rlEnterPriseDetailTop);
                        Utils.ratioImageLinearLayout(llEnterprise, 0.4f);
                        llEnterprise.setVisibility(View.VISIBLE);
                        llOrderObligation.setVisibility(View.GONE);
                        tvStatus.setVisibility(View.GONE);
                        llOrderDetailTop.setVisibility(View.GONE);
                        mFloatTitleTv.setText("订单信息");
                    }
                }
            });
        }
        //取消订单结果
        mOrderViewModel.mGetOrderCancelResult.observe(this, resp -> {
            hideLoading();
            if (resp.isSuccess()) {
                showLoading();
                ToastUtil.show2Txt("取消成功");
                if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
                    mOrderViewModel.getOrderInfoPG(id);
                } else {
                    mOrderViewModel.getOrderInfo(id);
                }
                EventBusUtil.post(new OrderListRefreshEvent1(-1));
            }
        });
        //确认订单
        mOrderViewModel.mSurePayOrderResult.observe(this, resp -> {
            hideLoading();
            if (resp.isSuccess()) {
                showLoading();
                ToastUtil.show2Txt("操作成功");
                if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
                    mOrderViewModel.getOrderInfoPG(id);
                } else {
                    mOrderViewModel.getOrderInfo(id);
                }
                EventBusUtil.post(new OrderListRefreshEvent1(-1));
            }
        });
        // Customer-service lookup result, started by the tv_service click. A non-null body opens a
        // group conversation on the body's group id, with its name (null becomes empty) and
        // extras.
        mServiceGoodsViewModel.serviceGoodsBean.observe(this, resp -> {
            hideLoading();
            if (resp.isSuccess()) {
                ServiceGoodsBean body = resp.getBody();
                final Conversation.ConversationType targetType = Conversation.ConversationType.GROUP;
                Bundle extras = new Bundle();
                if (body != null) {
                    // groupAvatar is added only when present, while goodsName is always a fixed
                    // label.
                    if (body.getGroupAvatar() != null) {
                        extras.putString("groupAvatar", body.getGroupAvatar());
                    }
                    extras.putString("goodsName", "在线顾问");
                    RongIM.getInstance().startConversation(this, targetType, body.getGroupId(), StringUtils.null2Length0(body.getGroupName()), extras);
                }

            }
        });

        // No loading was shown for the update request, so this observer doesn't hide one. On
        // success it posts NotificationDetailEvent with mDetailId for other screens.
        mServiceGoodsViewModel.updateMessage.observe(this, resp -> {
            if (resp.isSuccess()) {
                EventBusUtil.post(new NotificationDetailEvent(mDetailId));
            }
        });
    }


    /**
     * Runs on the main thread whenever an OrderDetailRefreshEvent is posted. It reloads this
     * activity's order id with the same endpoint rule as initData, and the registered order
     * observer redraws the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderDetailRefreshEvent(OrderDetailRefreshEvent mEvent) {
        //请求网络
        showLoading();
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            mOrderViewModel.getOrderInfoPG(id);
        } else {
            mOrderViewModel.getOrderInfo(id);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @OnClick({R.id.ivBack_order_succeed, R.id.iv_float_back, R.id.tv_cancel, R.id.ivBack_order, R.id.tv_orderCopy, R.id.tv_comment, R.id.tv_confirm, R.id.tv_service, R.id.tv_urge, R.id.tv_receipt})
    public void onViewClicked(View view) {
        // All back buttons finish the activity. Cancel and confirm ask through a dialog before
        // sending anything. Copy, comment and service act on data from the last loaded order.
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The cancel request is sent only from the dialog's confirm callback, so
                // dismissing the dialog sends nothing.
                commonNoTitleAndCancelDialogFragment = CommonNoTitleAndCancelDialogFragment
                        .newInstance("您确定要取消订单吗？", "狠心取消", "暂不取消", false, R.layout.dialog_order_layout);
                commonNoTitleAndCancelDialogFragment.setOnConfirmClickListener(() -> {
                            // Checks id again when the dialog is confirmed. A null id shows an
                            // error toast instead of sending the request.
                            if (id != null) {
                                OrderCancelBean orderCancelBean = new OrderCancelBean();
                                orderCancelBean.setOrderId(id);
                                showLoading();
                                mOrderViewModel.getOrderCancel(orderCancelBean);
                            } else {
                                ToastUtil.show2Txt("订单信息有误");
                            }
                        });

                commonNoTitleAndCancelDialogFragment.show(getSupportFragmentManager(), getClass().getName());
                break;
            // Three different back controls (the enterprise header, the detail header and the
            // floating title) all close the screen.
            case R.id.ivBack_order_succeed:
            case R.id.ivBack_order:
            case R.id.iv_float_back:
                finish();
                break;
            case R.id.tv_orderCopy:

                // orderCode is null before the first response or when the order number was null.
                // In that case an error toast is shown instead of copying.
                if (orderCode != null) {
                    Utils.plainText(this, orderCode);//传入要复制的文字即可
                    ToastUtil.show2Txt("复制成功");
                } else {
                    ToastUtil.show2Txt("订单号有误");
                }
                break;
            case R.id.tv_comment:
                // Passes confirmOrderResult as a Serializable under ConfirmOrderResult, together
                // with the orderSucceed flag set to true. The value is whatever was loaded last,
                // or null if nothing has been.
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("ConfirmOrderResult", confirmOrderResult);
                bundle1.putBoolean("orderSucceed", true);
                start(CommentActivity.class, bundle1);
                break;
            case R.id.tv_confirm:
                // Confirmation follows the same pattern as cancel. The request goes out only when
                // the dialog is confirmed and id is non-null.
                commonNoTitleAndCancelDialogFragment = CommonNoTitleAndCancelDialogFragment
                        .newInstance("您下单的信息是否确认无误", "没问题", "再检查下", false, R.layout.dialog_order_layout);
                commonNoTitleAndCancelDialogFragment.setOnConfirmClickListener(() -> {
                            if (id != null) {
                                SurePayOrderRequestBean requestBean = new SurePayOrderRequestBean();
                                requestBean.setOrderId(id);
                                showLoading();
                                // The confirm endpoint follows the same isNewSystem rule as the
                                // order fetch. Both results land in the mSurePayOrderResult
                                // observer.
                                if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
                                    mOrderViewModel.surePayOrderPG(requestBean);
                                } else {
                                    mOrderViewModel.surePayOrder(requestBean);
                                }
                            } else {
                                ToastUtil.show2Txt("订单信息有误");
                            }
                        });

                commonNoTitleAndCancelDialogFragment.show(getSupportFragmentManager(), getClass().getName());
                break;
            case R.id.tv_service:
                // Needs a loaded order whose first item has a goodsId. Otherwise the click does
                // nothing and no loading is shown.
                if (confirmOrderResult != null && confirmOrderResult.getOrderItems() != null && confirmOrderResult.getOrderItems().size() > 0
                        && confirmOrderResult.getOrderItems().get(0).getGoodsId() != null) {
                    showLoading();
                    mServiceGoodsViewModel.getCustomerServiceGoods(confirmOrderResult.getOrderItems().get(0).getGoodsId());
                }

                break;

            case R.id.tv_urge:
                // The urge dialog sends no request: confirming it only shows a toast on this
                // device.
                commonNoTitleAndCancelDialogFragment = CommonNoTitleAndCancelDialogFragment
                        .newInstance("收到您的加急催单，我们正在快马加鞭处理您的订单中", "好的", "取消", true, R.layout.dialog_order_layout);
                commonNoTitleAndCancelDialogFragment.setOnConfirmClickListener(() -> ToastUtil.show2Txt("收到您的加急催单"));

                commonNoTitleAndCancelDialogFragment.show(getSupportFragmentManager(), getClass().getName());
                break;
        }
    }
}
