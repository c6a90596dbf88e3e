/*
 * Shows one inquiry record's details, keyed by the intent's saleInquiryRecordId, and lets the user
 * confirm the record or report it as wrong. initView creates the OrderViewModel. init then binds
 * the views, may mark the linked message as read, requests the detail and registers observers on
 * the view model's LiveData fields. The detail observer fills the views and shows the bottom
 * action bar only when customerStatus is 1. The two status observers hide the loading dialog and,
 * on success, go through refreshList to broadcast a list refresh and reload this detail.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.mvp.data.event.NotificationDetailEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.InquiryListNewResult;
import com.quatatra.etamine.mvp.model.bean.UpdateInquiryStatusBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.ui.fragment.dialog.InquiryErrorDialogFragment;
import com.quatatra.etamine.mvp.ui.widget.OrderUtils;
import com.quatatra.etamine.mvvm.viewmodel.OrderViewModel;
import com.quatatra.etamine.ui.view.InfoTextView;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ObservableNestedScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class InquiryNewDetailActivity extends CustomBaseActivity {


    /**
     * A new dialog instance is stored here on each tap of the error button.
     */
    private InquiryErrorDialogFragment dialogFragment;
    private ConstraintLayout mInquiryDetail;
    private ObservableNestedScrollView mScrollview;
    private ConstraintLayout mClTitle;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private InfoTextView mTvOrderId;
    private TextView mOrderStatus;
    private LinearLayout mLlOrderStatus;
    private TextView mTvDate;
    private RoundedImageView mIvProductImg;
    private TextView mProductName;
    private TextView mSpecification;
    private TextView mTvPrice;
    private TextView mTvItemQuoteListTime;
    private ImageView mIvIsTax;
    private TextView mCottonCategory;
    private TextView mHangingcode;
    private TextView mCottonLevel;
    private TextView mCottonPackRequire;
    private TextView mChemicalFiberExpectReductionRate;
    private TextView mSellOrderRemark;
    private TextView mTvBuyCompanyName;
    private TextView mTvNo;
    private TextView mTvOrderCopy;
    private TextView mTvTime;
    private LinearLayout mLlBottomBar;
    private TextView mTvInquiryError;
    private TextView mTvInquiryConfirm;
    /**
     * 1. 创建ViewModel
     */
    private OrderViewModel mOrderViewModel;
    /**
     * Key of the record being shown; init stops early without it, and both status updates and
     * refreshList reuse it.
     */
    private String saleInquiryRecordId;
    /**
     * Together with messageContentType and isRead, decides whether init sends a read-mark for the
     * message this screen was opened from.
     */
    private String mDetailId;
    private String messageContentType;
    /**
     * Stays 0 when the intent has no "isRead" extra, which counts as unread.
     */
    private int isRead = 0;
    private TextView mTvCount;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Created before init runs, since init uses it both to send requests and to register
        // observers.
        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        // Passing false turns light mode off, so the status bar icons are drawn light over the
        // transparent bar set next.
        BarUtils.setStatusBarLightMode(this, false);

        BarUtils.transparentStatusBar(this);
        return R.layout.activity_inquiry_new_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        init();
    }

    private void init() {

        mInquiryDetail = (ConstraintLayout) findViewById(R.id.inquiry_detail);
        mScrollview = (ObservableNestedScrollView) findViewById(R.id.scrollview);
        mClTitle = (ConstraintLayout) findViewById(R.id.cl_title);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvTitle = (TextView) findViewById(R.id.tvTitle);
        mTvOrderId = (InfoTextView) findViewById(R.id.tv_order_id);
        mOrderStatus = (TextView) findViewById(R.id.order_status);
        mTvDate = (TextView) findViewById(R.id.tv_date);
        mIvProductImg = (RoundedImageView) findViewById(R.id.iv_product_img);
        mProductName = (TextView) findViewById(R.id.product_name);
        mSpecification = (TextView) findViewById(R.id.specification);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvItemQuoteListTime = (TextView) findViewById(R.id.tv_item_quote_list_time);
        mIvIsTax = (ImageView) findViewById(R.id.iv_isTax);
        mTvCount = (TextView) findViewById(R.id.tv_count);
        mCottonCategory = (TextView) findViewById(R.id.cottonCategory);
        mHangingcode = (TextView) findViewById(R.id.hangingcode);
        mCottonLevel = (TextView) findViewById(R.id.cottonLevel);
        mCottonPackRequire = (TextView) findViewById(R.id.cottonPackRequire);
        mChemicalFiberExpectReductionRate = (TextView) findViewById(R.id.chemicalFiberExpectReductionRate);
        mSellOrderRemark = (TextView) findViewById(R.id.sellOrderRemark);
        mTvBuyCompanyName = (TextView) findViewById(R.id.tv_buy_company_name);
        mTvNo = (TextView) findViewById(R.id.tv_no);
        mTvOrderCopy = (TextView) findViewById(R.id.tv_orderCopy);
        mTvTime = (TextView) findViewById(R.id.tv_time);

        mLlBottomBar = (LinearLayout) findViewById(R.id.ll_bottom_bar);

        mLlOrderStatus = (LinearLayout) findViewById(R.id.ll_order_status);
        mTvInquiryError = (TextView) findViewById(R.id.tv_inquiry_error);
        mTvInquiryConfirm = (TextView) findViewById(R.id.tv_inquiry_confirm);


        saleInquiryRecordId = getIntent().getStringExtra("saleInquiryRecordId");
        mDetailId = getIntent().getStringExtra("mDetailId");
        isRead = getIntent().getIntExtra("isRead", 0);
        //消息标签id
        messageContentType = getIntent().getStringExtra("messageContentType");


        // Without a record id nothing can be requested, so the method returns before any request,
        // observer or click listener is set up, including the back arrow's.
        if (saleInquiryRecordId == null) {

            ToastUtil.show2Txt("数据有误，请重试");
            return;
        }

        // Marks the message read only when both ids were passed and isRead is 0; for example,
        // isRead 1 or a missing mDetailId skips the call. The list holds just this one detail id.
        if (mDetailId != null && messageContentType != null && isRead == 0) {
            UpdateMessageBean bean = new UpdateMessageBean();
            List<String> list = new ArrayList<>();
            list.add(mDetailId);
            bean.setDetailIdList(list);
            bean.setUserId(MemberUtils.getUserInfo().getEnduserId());
            bean.setMessageContentType(messageContentType);
            mOrderViewModel.getUpdateMessage(bean);

        }

        // The result comes back through mInquiryDetailResult, observed below; LiveData hands the
        // latest value to an observer once it becomes active, so registering after the request
        // still receives it.
        mOrderViewModel.getInquiryNewDetail(saleInquiryRecordId);


        //订单详情后台返回bean
        mOrderViewModel.mInquiryDetailResult.observe(InquiryNewDetailActivity.this, body -> {


            // A failed response or an empty body leaves the views as they were, and nothing is
            // shown to the user.
            if (body.isSuccess() && body.getBody() != null) {
                InquiryListNewResult result = body.getBody();

                // Always the same local drawable, whatever the product.
                mIvProductImg.setImageResource(R.drawable.inquiry_item_list);
                mProductName.setText(StringUtils.null2Length0(result.getProductName()));
                mSpecification.setText(StringUtils.null2Length0(result.getSpecification()));//设置规格
                //设置订单金额
                mTvPrice.setText(OrderUtils.getMoneyStrAddUnit(String.valueOf(result.getExpectPrice()), 12));

                // Date-only pattern, which TimeUtils.formatDate applies to the delivery time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                //设置期望到货时间
                mTvItemQuoteListTime.setText(TimeUtils.formatDate(result.getDeliveryTime(), sdf));
                // The tax badge shows only for the exact string "1"; null or any other value hides
                // it.
                if (result.getIsTax()!=null&&"1".equals(result.getIsTax())){
                    mIvIsTax.setVisibility(View.VISIBLE);
                }else {
                    mIvIsTax.setVisibility(View.GONE);
                }
                // The quantity is concatenated as is, so a demandQty of 5 shows "x 5".
                mTvCount.setText("x " + result.getDemandQty());
                // null2Length0 turns null fields into empty text, so blank rows appear instead of
                // the word null.
                mCottonCategory.setText(StringUtils.null2Length0(result.getCottonCategory()));
                mHangingcode.setText(StringUtils.null2Length0(result.getHangingcode()));
                mCottonLevel.setText(StringUtils.null2Length0(result.getCottonLevel()));
                mCottonPackRequire.setText(StringUtils.null2Length0(result.getCottonPackRequire()));
                mChemicalFiberExpectReductionRate.setText(StringUtils.null2Length0(result.getChemicalFiberExpectReductionRate()));
                mSellOrderRemark.setText(StringUtils.null2Length0(result.getSellOrderRemark()));
                mTvBuyCompanyName.setText(StringUtils.null2Length0(result.getCustomerName()));
                mTvNo.setText(StringUtils.null2Length0(result.getInquiryNo()));

                // The listener is replaced on every successful load, so it always copies the most
                // recent inquiry number; a null number gives only an error toast.
                mTvOrderCopy.setOnClickListener(v -> {
                    if (result.getInquiryNo() != null) {
                        Utils.plainText(this, result.getInquiryNo());
                        ToastUtil.show2Txt("复制成功");
                    } else {
                        ToastUtil.show2Txt("订单编号有误");
                    }

                });
                mTvTime.setText(StringUtils.null2Length0(result.getCreateTime()));

                // Only customerStatus 1 offers the confirm and error buttons; after either action
                // succeeds, the reload from refreshList runs this check again with the server's
                // new status.
                if (result.getCustomerStatus() == 1) {
                    mLlBottomBar.setVisibility(View.VISIBLE);
                } else {
                    mLlBottomBar.setVisibility(View.GONE);
                }
            }
        });
        //传消息已读给服务端
        mOrderViewModel.mUpdateMessageResult.observe(InquiryNewDetailActivity.this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {

                // Only a successful read-mark posts the event, which carries mDetailId; a failure
                // does nothing.
                if (response.isSuccess()) {
                    EventBusUtil.post(new NotificationDetailEvent(mDetailId));

                }

            }
        });

        mIvBack.setOnClickListener(v ->

        {
            finish();
        });

        // Opens a dialog, and only its confirm callback sends the update, with customerStatus 4.
        mTvInquiryError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment = InquiryErrorDialogFragment.newInstance();
                dialogFragment.setOnConfirmClickListener(input -> {
                    // This loading dialog is dismissed in the mUpdateInquiryStatus observer when a
                    // response arrives.
                    showLoading();


                    UpdateInquiryStatusBean extractextractInquiryRecordIdInquiryRecordId = new UpdateInquiryStatusBean();
                    extractextractInquiryRecordIdInquiryRecordId.setConfirmUser(MemberUtils.getUserInfo().getEnduserId());
                    extractextractInquiryRecordIdInquiryRecordId.setCustomerStatus(4);
                    extractextractInquiryRecordIdInquiryRecordId.setSaleInquiryRecordId(saleInquiryRecordId);
                    // Empty input leaves customerRemark unset instead of sending an empty string.
                    if (!TextUtils.isEmpty(input)) {
                        extractextractInquiryRecordIdInquiryRecordId.setCustomerRemark(input);
                    }
                    mOrderViewModel.getUpdateInquiryStatus(extractextractInquiryRecordIdInquiryRecordId);

                });

                // The fragment tag is this activity's class name.
                dialogFragment.show(getSupportFragmentManager(), getClass().getName());
            }
        });

        // Confirms without a dialog, sending customerStatus 2 through a different view-model call
        // from the error path, so its result arrives on mConfirmInquiryStatus.
        mTvInquiryConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                UpdateInquiryStatusBean bean = new UpdateInquiryStatusBean();
                bean.setConfirmUser(MemberUtils.getUserInfo().getEnduserId());
                bean.setCustomerStatus(2);
                bean.setSaleInquiryRecordId(saleInquiryRecordId);
                mOrderViewModel.getConfirmInquiryStatus(bean);

            }
        });
        // Receives the result of the error report sent from the dialog.
        mOrderViewModel.mUpdateInquiryStatus.
                observe(InquiryNewDetailActivity.this, response ->

                {
                    // Dismissed before the success check, so a failed response also clears the
                    // loading dialog.
                    dissmissDialog();

                    if (response.isSuccess()) {
                        ToastUtil.show2Txt("提交成功");
                        refreshList();
                    }

                });
        // Receives the result of the confirm button's request.
        mOrderViewModel.mConfirmInquiryStatus.
                observe(InquiryNewDetailActivity.this, response ->

                {
                    // As above, the loading dialog is dismissed whether or not the response
                    // succeeded.
                    dissmissDialog();
                    if (response.isSuccess()) {
                        ToastUtil.show2Txt("确认成功");
                        refreshList();
                    }
                });
    }


    /**
     * Called after either status change succeeds: posts OrderListRefreshEvent1 with -1 for the
     * inquiry list, then reloads this detail so the status and bottom bar reflect the change.
     */
    private void refreshList() {
        //更新询经单列表
        EventBusUtil.post(new OrderListRefreshEvent1(-1));

        //更新询经单详情页面
        mOrderViewModel.getInquiryNewDetail(saleInquiryRecordId);
    }

}
