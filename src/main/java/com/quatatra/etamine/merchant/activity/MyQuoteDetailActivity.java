/*
 * Shows one supplier quote for an inquiry and, depending on the quote's status, lets the merchant
 * submit a price or answer a buyer's counter-offer. initData reads the inquiry and goods ids from
 * the launching Intent and asks the presenter for the detail, which comes back through
 * responseDetail. That method fills every section and chooses, from the status string, which bars
 * and inputs are visible. The warehouse contact fields are shared state: the default-address
 * response, the detail response and address events write them, and quote submission reads them.
 * Clicks build request beans from mDetailBean and the inputs and pass them to the presenter, whose
 * callbacks show a toast, post list-refresh events, reload the detail or finish.
 */
package com.quatatra.etamine.merchant.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.address.bean.UserAddressBean;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.MyQuoteDetailItemAdapter;
import com.quatatra.etamine.merchant.adapter.MyQuoteReplyAdapter;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MyQuoteDetailBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.SaveBarGainInfoBean;
import com.quatatra.etamine.merchant.bean.SaveQuoteDetailBean;
import com.quatatra.etamine.merchant.bean.UpdateStatusResult;
import com.quatatra.etamine.merchant.component.DaggerMyQuoteDetailComponent;
import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;
import com.quatatra.etamine.merchant.module.MyQuoteDetailModule;
import com.quatatra.etamine.merchant.presenter.MyQuoteDetailPresenter;
import com.quatatra.etamine.merchant.view.MerchantInputEnableView;
import com.quatatra.etamine.mvp.data.event.NotificationDetailEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.data.event.UserAddressEvent;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.ui.activity.OrderSucceedActivity;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.ReplyPriceDialogFragment;
import com.quatatra.etamine.utils.MyLayoutManager;
import com.quatatra.etamine.utils.NumberDecimalFilter;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ClearEditText;
import com.quatatra.frame.widget.ObservableScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View callbacks. Several of them (failCalculate, failDetail,
 * failDelete, response(ProductDetailBean), responseCalculate, responseMarketOrderDetail,
 * updateStatus) have empty bodies, so those presenter results change nothing on this screen.
 */
public class MyQuoteDetailActivity extends MerchantBaseActivity<MyQuoteDetailPresenter> implements MyQuoteDetailContract.View {

    /**
     * Adapter for the request section. It holds at most one element, the current detail bean,
     * which responseDetail replaces on every load.
     */
    private MyQuoteDetailItemAdapter mAdapter;
    /**
     * Last detail received from the presenter, or null until the first response. The click
     * handlers read it to decide whether the address picker opens and to fill the quote and reply
     * requests.
     */
    private MyQuoteManageResult mDetailBean;
    /**
     * Lists the bargaining exchanges of the first quote entry. When there are none, it shows an
     * empty view instead.
     */
    private MyQuoteReplyAdapter myQuoteReplyAdapter;
    /**
     * Status values compared against MyQuoteManageResult.getStatus() in responseDetail.
     * PUBLISH_STATUS also gates the warehouse address picker in onViewClicked. A status matching
     * none of them leaves the status label, title bar and bottom bar as the layout sets them.
     */
    public static final String PUBLISH_STATUS = "PUBLISH";
    public static final String ALL_QUO_STATUS = "ALL_QUO";
    public static final String EXPIRE = "EXPIRE";
    @BindView(R.id.iv_back)
    ImageView mBackTv;
    @BindView(R.id.scrollview)
    ObservableScrollView mScrollview;
    @BindView(R.id.cl_float_title)
    ConstraintLayout mFloatTitleCl;
    @BindView(R.id.iv_float_back)
    ImageView mFloatBackIv;
    @BindView(R.id.tv_float_title)
    TextView mFloatTitleTv;
    @BindView(R.id.ll_quote_detail_comment)
    LinearLayout llQuoteDetailComment;
    @BindView(R.id.ll_quote_detail_text)
    LinearLayout llQuoteDetailText;
    @BindView(R.id.tv_quote_detail_type)
    TextView tvDetailType;
    @BindView(R.id.tv_quote_item_expectedPrice)
    TextView tvDetailQuotePrice;
    @BindView(R.id.tv_quote_item_num)
    TextView tvDetailQuoteNum;
    @BindView(R.id.tv_quote_item_dueTime)
    TextView tvDetailQuoteTime;
    @BindView(R.id.tv_quote_detail_price_type)
    TextView tvQuotePriceType;
    @BindView(R.id.tv_detail_remark)
    TextView tvDetailRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_Address)
    LinearLayout llAddress;
    @BindView(R.id.tv_emptyAddress)
    TextView tvEmptyAddress;
    @BindView(R.id.tv_quote_detail_unitCode)
    TextView tvDetailUnitCode;
    @BindView(R.id.tv_quote_detail_numCode)
    TextView tvDetailNumCode;
    @BindView(R.id.tv_realName)
    TextView tvRealName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_confirmAddress)
    LinearLayout llConfirmAddress;
    @BindView(R.id.tv_detail_isTax)
    TextView tvDetailIsTax;
    @BindView(R.id.ll_quote_detail_tax)
    LinearLayout llQuoteDetailTax;
    @BindView(R.id.tv_detail_tax)
    TextView tvDetailTax;
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.tv_detail_num)
    TextView tvDetailNum;
    @BindView(R.id.tv_detail_EndTime)
    TextView tvDetailEndTime;
    @BindView(R.id.ll_quote_detail_input)
    LinearLayout llQuoteDetailInput;
    @BindView(R.id.tv_quote_detail_dueTime)
    TextView tvDetailDueTime;
    @BindView(R.id.tv_inquiry_no)
    TextView mInquiryNoTv;
    @BindView(R.id.tv_inquiry_date)
    TextView mInquiryDateTv;
    @BindView(R.id.tv_inquiry_mode)
    TextView tvInquiryMode;
    @BindView(R.id.tv_inquiry_currency)
    TextView tvInquiryCurrency;
    @BindView(R.id.tv_inquiry_client)
    TextView tvInquiryClient;
    @BindView(R.id.tv_expiry_date)
    TextView mExpiryDateTv;
    @BindView(R.id.tv_status)
    TextView mInquiryStatusTv;
    @BindView(R.id.iv_title_bar_icon)
    ImageView mTitleBarIconIv;
    @BindView(R.id.cl_title)
    View mTitleBar;
    @BindView(R.id.ll_bottom_bar)
    View mBottomBar;
    @BindView(R.id.cet_detail_price)
    ClearEditText mDetailPrice;
    @BindView(R.id.cet_detail_num)
    ClearEditText mDetailNum;
    @BindView(R.id.cl_my_quote_remark)
    ClearEditText mReMark;
    /**
     * Holds the last selected delivery deadline as a date string with " 23:59:59" appended.
     * responseDetail sets it to today for a PUBLISH quote, and the date picker can change it. The
     * submission sends it as both releaseTime and the goods expire value.
     */
    private CommonDialogFragment dialogFragment;
    private String releaseTime;
    private CommonNoTitleDialogFragment commonNoTitleDialogFragment;
    /**
     * The three supplier fields start as empty strings rather than null, so a submission made
     * before any address arrives sends empty values. Two of the writers copy the telephone number
     * without null2Length0, so supplierTel can still become null.
     */
    private String supplierLocation = "";
    private String supplierName = "";
    private String supplierTel = "";
    /**
     * Id of the warehouse address currently shown. It is passed to the address list so the list
     * knows the current choice; only the default-address response and address events set it.
     */
    private String userDeliveryAddressId;
    private String goodsId;

    /**
     * Builds the Dagger component with this activity as the contract View and injects it, which
     * supplies mPresenter before initData calls it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyQuoteDetailComponent.builder()
                .appComponent(appComponent)
                .myQuoteDetailModule(new MyQuoteDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar transparent and turns off light mode, so the colored title bar shows
     * behind the status bar. Returns the layout resource for the framework to inflate.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.transparentStatusBar(this);
        return R.layout.activity_my_quote_detail;
    }

    /**
     * Launch-time values read from the Intent. tag defaults to -1 and is only echoed back in the
     * OrderListRefreshEvent1 posted after a delete. isRead defaults to 0.
     */
    private int tag = -1;
    private String mDetailId;
    private String messageContentType;
    private int isRead = 0;
    private LinearLayout mLlExpectedPrice;
    /**
     * Inquiry id taken from the "inquiryId" extra. When it is empty, none of the detail reloads
     * (initData, OnSaveBarGainInfo, onOrderListRefreshEvent) sends a request, and the screen keeps
     * its layout defaults.
     */
    private String id;
    private ReplyPriceDialogFragment replyPriceDialogFragment;

    /**
     * Runs once per launch. It reads the extras, sets up both lists and the input constraints,
     * starts the detail request, and installs the scroll listener that fades in the floating
     * title.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tag = getIntent().getIntExtra("tag", -1);
        mDetailId = getIntent().getStringExtra("mDetailId");
        isRead = getIntent().getIntExtra("isRead", 0);
        messageContentType = getIntent().getStringExtra("messageContentType");
        tvTitle.setText("报价详情");
        mLlExpectedPrice = findViewById(R.id.ll_expectedPrice);
        // The expected-price row is looked up by id instead of bound, and it is hidden for every
        // status.
        mLlExpectedPrice.setVisibility(View.GONE);
        mAdapter = new MyQuoteDetailItemAdapter(R.layout.my_quote_detail_item, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        if (null != mDetailPrice) {
            // Both inputs are null-checked before they are configured. The price field gets a
            // NumberDecimalFilter with a digit setting of 2, and the tax-rate view gets a digit
            // setting of 1 and a light gray hint.
            mDetailPrice.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(2)});
        }
        if (null != merchantInputEnableView) {
            merchantInputEnableView.setDigits(1);
            merchantInputEnableView.setHintColor(getResources().getColor(R.color.color_D8D8D8));
        }
        myQuoteReplyAdapter = new MyQuoteReplyAdapter(R.layout.item_reply_bargain, this);
        // The reply list uses MyLayoutManager with scrolling turned off, instead of a plain
        // LinearLayoutManager.
        MyLayoutManager myLayoutManager = new MyLayoutManager(mContext);
        myLayoutManager.setScrollEnabled(false);
        rvReplyComment.setLayoutManager(myLayoutManager);
        rvReplyComment.setAdapter(myQuoteReplyAdapter);
        id = getIntent().getStringExtra("inquiryId");
        goodsId = getIntent().getStringExtra("goodsId");
        if (!TextUtils.isEmpty(id)) {
            // Detail request: the inquiry id plus the logged-in user's enterprise record id as
            // supplier. goodsId is added only when the extra is present. OnSaveBarGainInfo and
            // onOrderListRefreshEvent build the same request again to reload.
            MyQuoteDetailBean bean = new MyQuoteDetailBean();
            bean.setRfqInfoId(id);
            bean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());
            if (!TextUtils.isEmpty(goodsId)) {
                bean.setGoodsId(goodsId);
            }
            mPresenter.getMyQuoteDetail(bean);
        }
        if (null != mDetailId && null != messageContentType && isRead == 0) {
            UpdateMessageBean updateMessageBean = new UpdateMessageBean();
            List<String> strings = new ArrayList<>();
            strings.add(mDetailId);
            updateMessageBean.setDetailIdList(strings);
            updateMessageBean.setUserId(MemberUtils.getUserInfo().getEnduserId());
            updateMessageBean.setMessageContentType(messageContentType);
        }

        mScrollview.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Maps the vertical scroll offset to an alpha between 0 and 1 over the first 100
                // pixels. For example, t = 50 gives 0.5, and t = 250 is clamped to 100 and gives
                // 1.0, a fully white floating bar.
                float scrollY = Math.abs(1.0f * t);
                if (scrollY >= 100) {
                    scrollY = 100;
                }
                float alphaPro = scrollY / 100.0f;
                mFloatTitleCl.setBackgroundColor(Utils.changeAlpha(getResources().getColor(android.R.color.white), alphaPro));
                // Any offset above zero swaps in the floating title and back button and hides the
                // originals. Only an offset of exactly 0 brings the originals back, so the two
                // pairs are never visible together.
                if (alphaPro > 0) {
                    mFloatTitleTv.setVisibility(View.VISIBLE);
                    mFloatBackIv.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.INVISIBLE);
                    mBackTv.setVisibility(View.INVISIBLE);
                } else {
                    mFloatTitleTv.setVisibility(View.INVISIBLE);
                    mFloatBackIv.setVisibility(View.INVISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    mBackTv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void failCalculate() {

    }

    @BindView(R.id.tv_inquiry_no_copy)
    TextView mInquiryNoCopyTv;
    @BindView(R.id.tv_phone_warehouse)
    TextView tvPhoneWarehouse;
    @BindView(R.id.tv_address_warehouse)
    TextView tvAddressWarehouse;
    @BindView(R.id.ll_confirmAddress_warehouse)
    LinearLayout llConfirmAddressWarehouse;
    @BindView(R.id.ll_Address_warehouse)
    LinearLayout llAddressWarehouse;
    @BindView(R.id.tv_emptyAddress_warehouse)
    TextView tvEmptyAddressWarehouse;
    @BindView(R.id.rv_reply_comment)
    RecyclerView rvReplyComment;
    @BindView(R.id.tv_btn_replay)
    TextView mReplay;
    @BindView(R.id.tv_btn_confirm)
    TextView tvBtnConfirm;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tv_realName_warehouse)
    TextView tvRealNameWarehouse;
    @BindView(R.id.mv_quote_rate)
    MerchantInputEnableView merchantInputEnableView;
    @BindView(R.id.iv_quote_detail_right)
    ImageView ivDetailRight;

    /**
     * Fills the warehouse block from the default address, which the presenter fetches after
     * responseDetail sees a PUBLISH status. A null result shows the empty-address hint instead.
     */
    @Override
    public void response(OrderAddressResult orderDetailResult) {
        if (null != orderDetailResult) {
            llAddressWarehouse.setVisibility(View.VISIBLE);
            tvEmptyAddressWarehouse.setVisibility(View.GONE);
            tvRealNameWarehouse.setText("仓库联系人：" + StringUtils.null2Length0(orderDetailResult.getRealName()));
            tvPhoneWarehouse.setText(orderDetailResult.getTelPhone());
            tvAddressWarehouse.setText("仓库地址：" + StringUtils.null2Length0(orderDetailResult.getProvince()) + " " + StringUtils.null2Length0(orderDetailResult.getCity()) + " " + StringUtils.null2Length0(orderDetailResult.getArea()) + " " +
                    StringUtils.null2Length0(orderDetailResult.getAddress()));
            // supplierLocation is built the same way as the displayed address but without the
            // label: province, city, area and detail joined by single spaces, each null replaced
            // by an empty string. The submitted quote sends this value.
            supplierLocation = StringUtils.null2Length0(orderDetailResult.getProvince()) + " " + StringUtils.null2Length0(orderDetailResult.getCity()) + " " + StringUtils.null2Length0(orderDetailResult.getArea()) + " " +
                    StringUtils.null2Length0(orderDetailResult.getAddress());
            supplierName = orderDetailResult.getRealName();
            supplierTel = orderDetailResult.getTelPhone();
            userDeliveryAddressId = orderDetailResult.getUserDeliveryAddressId();
        } else {
            llAddressWarehouse.setVisibility(View.GONE);
            tvEmptyAddressWarehouse.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Shows a "submitted successfully" toast and closes the screen.
     */
    @Override
    public void saveRFQ() {
        ToastUtil.show2Txt("提交成功");
        this.finish();
    }

    @Override
    public void failDetail() {

    }

    /**
     * Renders a full detail load and stores the bean in mDetailBean. A null bean leaves the screen
     * unchanged. The status branch runs only when the status is not null; the request, order and
     * reply sections below are filled for every non-null bean.
     */
    @Override
    public void responseDetail(MyQuoteManageResult bean) {
        if (null != bean) {
            mDetailBean = bean;
            if (null != bean.getStatus()) {
                tvTitle.setText("报价详情");
                mFloatTitleTv.setText("报价详情");
                // PUBLISH means a quote can still be made. The presenter is asked for the default
                // address, the input block, confirm button and address arrow become visible, the
                // deadline resets to today, and both titles change to "confirm quote".
                if (bean.getStatus().equals(PUBLISH_STATUS)) {
                    //可以操作
                    mPresenter.getAddressDefault();
                    mInquiryStatusTv.setText("待报价");
                    mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_red);
                    mTitleBarIconIv.setImageResource(R.drawable.quote_detail_top_icon_red);
                    mBottomBar.setVisibility(View.VISIBLE);
                    tvBtnConfirm.setVisibility(View.VISIBLE);
                    llQuoteDetailInput.setVisibility(View.VISIBLE);
                    ivDetailRight.setVisibility(View.VISIBLE);
                    // The default deadline is the date string TimeUtils.getTimeYear gives for the
                    // current time, with end-of-day appended for the request. Only the bare date
                    // is displayed.
                    releaseTime = TimeUtils.getTimeYear(System.currentTimeMillis()) + " 23:59:59";
                    tvDetailDueTime.setText(TimeUtils.getTimeYear(System.currentTimeMillis()));
                    tvTitle.setText("确认报价");
                    mFloatTitleTv.setText("确认报价");
                } else if (bean.getStatus().equals(ALL_QUO_STATUS)) {
                    mInquiryStatusTv.setText("已报价");
                    mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_green);
                    mTitleBarIconIv.setImageResource(R.drawable.quote_detail_top_icon_green);
                    // The reply button is shown only when the last entry of the first quote's
                    // bargaining list has fromType "1". Replies sent from this screen are tagged
                    // "2", so a list ending with one of them hides the bottom bar.
                    if (null != bean.getQuoInfoDTOS() && bean.getQuoInfoDTOS().size() > 0 && null != bean.getQuoInfoDTOS().get(0) && null != bean.getQuoInfoDTOS().get(0).getBargainInfoList() &&
                            bean.getQuoInfoDTOS().get(0).getBargainInfoList().size() > 0 &&
                            "1".equals(bean.getQuoInfoDTOS().get(0).getBargainInfoList().get(bean.getQuoInfoDTOS().get(0).getBargainInfoList().size() - 1).getFromType())) {
                        mBottomBar.setVisibility(View.VISIBLE);
                        mReplay.setVisibility(View.VISIBLE);
                    } else {
                        mBottomBar.setVisibility(View.GONE);
                        mReplay.setVisibility(View.GONE);
                    }
                    llQuoteDetailText.setVisibility(View.VISIBLE);
                    llQuoteDetailComment.setVisibility(View.VISIBLE);
                    ivDetailRight.setVisibility(View.GONE);
                    llQuoteDetailInput.setVisibility(View.GONE);
                    llAddressWarehouse.setVisibility(View.VISIBLE);
                    tvEmptyAddressWarehouse.setVisibility(View.GONE);
                    if (null != bean.getQuoInfoDTOS() && bean.getQuoInfoDTOS().size() > 0 && null != bean.getQuoInfoDTOS().get(0)) {
                        tvRealNameWarehouse.setText("仓库联系人：" + StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierName()));
                        tvPhoneWarehouse.setText(StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierTel()));
                        tvAddressWarehouse.setText("仓库地址：" + StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierLocation()));
                        supplierLocation = StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierLocation());
                        supplierName = StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierName());
                        supplierTel = StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierTel());
                    }
                } else if (bean.getStatus().equals(EXPIRE)) {
                    mInquiryStatusTv.setText("已失效");
                    mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_gray);
                    mTitleBarIconIv.setImageResource(R.drawable.quote_detail_top_icon_gray);
                    mBottomBar.setVisibility(View.GONE);
                    ivDetailRight.setVisibility(View.GONE);
                    llQuoteDetailInput.setVisibility(View.GONE);
                    llQuoteDetailComment.setVisibility(View.VISIBLE);
                    llQuoteDetailText.setVisibility(View.VISIBLE);
                    llAddressWarehouse.setVisibility(View.VISIBLE);
                    tvEmptyAddressWarehouse.setVisibility(View.GONE);
                    if (null != bean.getQuoInfoDTOS() && bean.getQuoInfoDTOS().size() > 0 && null != bean.getQuoInfoDTOS().get(0)) {
                        tvRealNameWarehouse.setText("仓库联系人：" + StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierName()));
                        tvPhoneWarehouse.setText(StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierTel()));
                        tvAddressWarehouse.setText("仓库地址：" + StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierLocation()));
                        supplierLocation = StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierLocation());
                        supplierName = StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierName());
                        supplierTel = StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getSupplierTel());
                    }
                }
            }
            //要求交货时间
            if (null != bean.getSupplierEnquiryDetailRspDTO()) {
                // Shows the requested price and quantity, each followed by the unit code. For
                // example, a price of 12 with unit code kg reads "￥12/kg", and a quantity of 5
                // reads "5kg". The due time is formatted as yyyy-MM-dd, and a null due time clears
                // the text.
                tvDetailQuotePrice.setText("￥" + StringUtils.null2Length0(bean.getSupplierEnquiryDetailRspDTO().getExpectedPrice()) + "/" + StringUtils.null2Length0(bean.getSupplierEnquiryDetailRspDTO().getUnitCode()));
                tvDetailQuoteNum.setText(StringUtils.null2Length0(bean.getSupplierEnquiryDetailRspDTO().getNum()) + StringUtils.null2Length0(bean.getSupplierEnquiryDetailRspDTO().getUnitCode()));
                if (null != bean.getSupplierEnquiryDetailRspDTO().getDueTime()) {
                    SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd");
                    tvDetailQuoteTime.setText(TimeUtils.formatDate(bean.getSupplierEnquiryDetailRspDTO().getDueTime(), pattern));
                } else {
                    tvDetailQuoteTime.setText("");
                }
            }
            //求购信息
            if (null != mAdapter.getData()) {
                // Clears the one-item request adapter before adding the new bean, so a reload
                // replaces the row instead of adding a second one.
                mAdapter.clear();
            }
            mAdapter.addData(bean);
            mInquiryNoTv.setText("询价单号：" + StringUtils.null2Length0(bean.getRfqNo()));
            if (null != bean.getCreateTime()) {
                mInquiryDateTv.setText("询单日期：" + TimeUtils.formatTimetoDate(bean.getCreateTime(), "yyyy-MM-dd"));
            }

            // Maps settlement code "1" to cash on delivery, "2" to payment before shipment and "3"
            // to settlement on account terms. Any other code, or null, leaves the label followed
            // by nothing.
            String settlementWay = "";
            if (null != bean.getSettlementCode()) {
                if (bean.getSettlementCode().equals("1")) {
                    settlementWay = "货到付款";
                } else if (bean.getSettlementCode().equals("2")) {
                    settlementWay = "款到发货";
                } else if (bean.getSettlementCode().equals("3")) {
                    settlementWay = "账期结算";
                }
            }
            tvInquiryMode.setText("结算方式：" + settlementWay);
            tvInquiryCurrency.setText("结算币种：" + StringUtils.null2Length0(bean.getCcy()));
            tvInquiryClient.setText("询价客户：" + StringUtils.null2Length0(bean.getCustName()));
            if (null != bean.getExpire()) {
                mExpiryDateTv.setText("失效时间：" + TimeUtils.formatTimetoDate(bean.getExpire(), "yyyy-MM-dd HH:mm"));
            }

            tvRealName.setText("收货人：" + StringUtils.null2Length0(bean.getContacts()));
            tvPhone.setText(StringUtils.null2Length0(bean.getTel()));
            tvAddress.setText("收货地址：" + StringUtils.null2Length0(bean.getProvince()) + " "
                    + StringUtils.null2Length0(bean.getCity()) + " " + StringUtils.null2Length0(bean.getRegion()) + " " + StringUtils.null2Length0(bean.getAddress()));
            //大类
            if (null != bean.getSupplierCommodityRspDTO() && null != bean.getSupplierCommodityRspDTO().getCategoryCode()) {
                // Every category code gives the "sale price" label except PB01, which gives "bulk
                // price". The trailing spaces are part of the label text. When the commodity or
                // its category code is null, the labels keep their layout text.
                if (bean.getSupplierCommodityRspDTO().getCategoryCode().equals("MS01")) {
                    tvDetailType.setText("销售价    ");
                    tvQuotePriceType.setText("销售价    ");
                } else if (bean.getSupplierCommodityRspDTO().getCategoryCode().equals("MH01")) {
                    tvDetailType.setText("销售价    ");
                    tvQuotePriceType.setText("销售价    ");
                } else if (bean.getSupplierCommodityRspDTO().getCategoryCode().equals("PB01")) {
                    tvDetailType.setText("大货价    ");
                    tvQuotePriceType.setText("大货价    ");
                } else if (bean.getSupplierCommodityRspDTO().getCategoryCode().equals("HX01")) {
                    tvDetailType.setText("销售价    ");
                    tvQuotePriceType.setText("销售价    ");
                } else {
                    tvDetailType.setText("销售价    ");
                    tvQuotePriceType.setText("销售价    ");
                }
            }
            // getSupplierEnquiryDetailRspDTO() is checked for null here as above.
            if (null != bean.getSupplierEnquiryDetailRspDTO()) {
                // Unit labels beside the price and quantity inputs, for example "元/kg" and "kg"
                // for unit code kg.
                tvDetailUnitCode.setText("元/" + StringUtils.null2Length0(bean.getSupplierEnquiryDetailRspDTO().getUnitCode()));
                tvDetailNumCode.setText(StringUtils.null2Length0(bean.getSupplierEnquiryDetailRspDTO().getUnitCode()));
            }

            // The submitted-quote summary is read only from the first goods entry of the first
            // quote. Tax is treated as included only when isTax is exactly "1"; then the rate row
            // shows the rate followed by "%". Any other value hides the rate row.
            if (null != bean.getQuoInfoDTOS() && bean.getQuoInfoDTOS().size() > 0 &&
                    null != bean.getQuoInfoDTOS().get(0) && null != bean.getQuoInfoDTOS().get(0).getGoods() && bean.getQuoInfoDTOS().get(0).getGoods().size() > 0) {
                //是否含税
                if (null != bean.getQuoInfoDTOS().get(0).getGoods().get(0) && null != bean.getQuoInfoDTOS().get(0).getGoods().get(0).getIsTax() && bean.getQuoInfoDTOS().get(0).getGoods().get(0).getIsTax().equals("1")) {
                    tvDetailIsTax.setText("是");
                    llQuoteDetailTax.setVisibility(View.VISIBLE);
                    tvDetailTax.setText(StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getGoods().get(0).getTaxRate()) + "%");
                } else {
                    llQuoteDetailTax.setVisibility(View.GONE);
                    tvDetailIsTax.setText("否");
                }
                tvDetailPrice.setText(StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getGoods().get(0).getPrice()) + "元/" + StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getGoods().get(0).getUnitCode()));
                tvDetailNum.setText(StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getGoods().get(0).getNum()) + StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getGoods().get(0).getUnitCode()));
                //失效时间
                if (null != bean.getQuoInfoDTOS().get(0).getGoods().get(0).getExpire() && bean.getQuoInfoDTOS().get(0).getGoods().get(0).getExpire().length() > 10) {
                    tvDetailEndTime.setText(bean.getQuoInfoDTOS().get(0).getGoods().get(0).getExpire().substring(0, 10));
                }
            }

            if (null != bean.getQuoInfoDTOS() && bean.getQuoInfoDTOS().size() > 0) {
                //备注
                tvDetailRemark.setText(StringUtils.null2Length0(bean.getQuoInfoDTOS().get(0).getRemark()));
            }
            //回复价格
            if (null != bean.getQuoInfoDTOS() && bean.getQuoInfoDTOS().size() > 0 && null != bean.getQuoInfoDTOS().get(0) && null != bean.getQuoInfoDTOS().get(0).getBargainInfoList() && bean.getQuoInfoDTOS().get(0).getBargainInfoList().size() > 0) {
                myQuoteReplyAdapter.replaceData(bean.getQuoInfoDTOS().get(0).getBargainInfoList());
            } else {
                myQuoteReplyAdapter.clear();
                myQuoteReplyAdapter.setEmptyView(R.drawable.empty_icon_merchant, "暂无数据", "您暂无议价信息…");
            }
        }
    }

    @Override
    public void failDelete() {

    }

    /**
     * After a delete, closes the screen and posts OrderListRefreshEvent1 carrying the tag from the
     * launching Intent.
     */
    @Override
    public void responseDelete() {
        ToastUtil.show2Txt("删除成功");
        finish();
        EventBusUtil.post(new OrderListRefreshEvent1(tag));
    }

    @Override
    public void response(ProductDetailBean bean) {

    }

    @Override
    public void responseCalculate(ConfirmOrderResult bean) {

    }

    @Override
    public void responseMarketOrderDetail(MarketOrderResult marketOrderResult) {
    }

    /**
     * Posts a NotificationDetailEvent with the message detail id taken from the Intent.
     */
    @Override
    public void responseMessage() {
        EventBusUtil.post(new NotificationDetailEvent(mDetailId));
    }

    /**
     * After a quote is saved, posts a list refresh with -1 and closes the screen. The success
     * toast is shown only by saveRFQ.
     */
    @Override
    public void saveQuoteResponse(MyQuoteManageResult result) {
        EventBusUtil.post(new OrderListRefreshEvent(-1));
        finish();
    }

    @Override
    public void updateStatus(UpdateStatusResult result) {

    }

    /**
     * After a reply is saved, shows a toast, posts a list refresh and requests the detail again.
     * The new response re-runs responseDetail, which refreshes the reply list and may hide the
     * reply button.
     */
    @Override
    public void OnSaveBarGainInfo() {
        ToastUtil.show2Txt("回复成功");
        EventBusUtil.post(new OrderListRefreshEvent(-1));
        if (!TextUtils.isEmpty(id)) {
            MyQuoteDetailBean bean = new MyQuoteDetailBean();
            bean.setRfqInfoId(id);
            bean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());
            if (!TextUtils.isEmpty(goodsId)) {
                bean.setGoodsId(goodsId);
            }
            mPresenter.getMyQuoteDetail(bean);
        }
    }

    /**
     * Opens the order success screen with the new order id under "id" and closes this one. A null
     * result does nothing.
     */
    @Override
    public void response(ConfirmOrderResult bean) {
        if (null != bean) {
            Intent intent = new Intent(this, OrderSucceedActivity.class);
            intent.putExtra("id", bean.getOrderId());
            startActivity(intent);
            this.finish();
        }
    }

    /**
     * Reloads the detail whenever an OrderListRefreshEvent1 arrives on the main thread, using the
     * same request as initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent1 event) {
        if (!TextUtils.isEmpty(id)) {
            MyQuoteDetailBean bean = new MyQuoteDetailBean();
            bean.setRfqInfoId(id);
            bean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());
            if (!TextUtils.isEmpty(goodsId)) {
                bean.setGoodsId(goodsId);
            }
            mPresenter.getMyQuoteDetail(bean);
        }
    }

    /**
     * One handler for the seven bound click targets. Each case either navigates, opens a picker or
     * dialog, or copies text.
     */
    @OnClick({R.id.ll_confirmAddress_warehouse, R.id.iv_back, R.id.tv_quote_detail_dueTime, R.id.tv_inquiry_no_copy, R.id.iv_float_back, R.id.tv_btn_replay, R.id.tv_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_confirmAddress_warehouse:
                // The warehouse address can be changed only while mDetailBean's status is PUBLISH.
                // In every other state, and before the first response, the tap is ignored.
                if (null != mDetailBean && null != mDetailBean.getStatus() && mDetailBean.getStatus().equals(PUBLISH_STATUS)) {
                    Intent intent = new Intent(MyQuoteDetailActivity.this, AddressListActivity.class);
                    intent.putExtra("confirmOrder", "confirmOrder");
                    intent.putExtra("addressId", userDeliveryAddressId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_float_back:
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_quote_detail_dueTime:
                // The date picker writes the chosen day to releaseTime with end-of-day appended,
                // and shows the day alone. The picker is attached to the content view of this
                // window.
                TimePickerBuilder builder = new TimePickerBuilder(MyQuoteDetailActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat pattern = new SimpleDateFormat("yyyy-MM-dd");
                        String time = pattern.format(date);
                        releaseTime = time + " 23:59:59";
                        tvDetailDueTime.setText(time);
                    }
                })
                        .setTitleText("请选择")
                        .setTitleColor(getResources().getColor(R.color.color_333333))
                        .setTitleBgColor(getResources().getColor(R.color.color_white))
                        .setTitleSize(18)
                        .setCancelColor(getResources().getColor(R.color.color_777777))
                        .setSubmitColor(getResources().getColor(R.color.color_FF0036))
                        .setDividerColor(getResources().getColor(R.color.color_white))
                        .setDecorView((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content));
                builder.build().show();
                break;
            case R.id.tv_inquiry_no_copy:
                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 创建普通字符型ClipData
                ClipData mClipData = ClipData.newPlainText("simple text", mInquiryNoTv.getText().toString());
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.show2Txt("复制成功");
                break;
            case R.id.tv_btn_replay:
                // The reply dialog is handed the current detail bean. On confirm, the request
                // takes the quote id, inquiry id and quote number from the first quote entry and
                // tags the sender with fromType "2". It takes the tax rate from the first goods
                // entry only when that rate is non-null.
                replyPriceDialogFragment = ReplyPriceDialogFragment.newInstance("回复价格", mDetailBean);
                replyPriceDialogFragment.setOnConfirmClickListener((unitPrice, content) -> {
                    SaveBarGainInfoBean bean = new SaveBarGainInfoBean();
                    if (null != mDetailBean.getQuoInfoDTOS() && mDetailBean.getQuoInfoDTOS().size() > 0) {
                        bean.setQuoId(mDetailBean.getQuoInfoDTOS().get(0).getQuoInfoId());
                        bean.setRfqInfoId(mDetailBean.getQuoInfoDTOS().get(0).getRfqInfoId());
                        bean.setQuoNo(mDetailBean.getQuoInfoDTOS().get(0).getQuoNo());
                    }
                    bean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());
                    bean.setFromType("2");
                    bean.setFromName(MemberUtils.getUserInfo().getRealname());
                    bean.setProductId(mDetailBean.getProductId());
                    bean.setGoodsId(mDetailBean.getGoodsId());
                    if (null != mDetailBean.getQuoInfoDTOS() && mDetailBean.getQuoInfoDTOS().size() > 0 && null != mDetailBean.getQuoInfoDTOS().get(0).getGoods() && mDetailBean.getQuoInfoDTOS().get(0).getGoods().size() > 0
                            && null != mDetailBean.getQuoInfoDTOS().get(0).getGoods().get(0) && null != mDetailBean.getQuoInfoDTOS().get(0).getGoods().get(0).getTaxRate()) {
                        bean.setTaxRate(mDetailBean.getQuoInfoDTOS().get(0).getGoods().get(0).getTaxRate());
                    }
                    bean.setSupplierPrice(unitPrice);
                    // The unit code is set only when getSupplierEnquiryDetailRspDTO() is present.
                    if (null != mDetailBean.getSupplierEnquiryDetailRspDTO()) {
                        bean.setUnitCode(mDetailBean.getSupplierEnquiryDetailRspDTO().getUnitCode());
                    }
                    bean.setRemark(content);
                    mPresenter.getSaveBarGainInfo(bean);
                });
                replyPriceDialogFragment.show(getSupportFragmentManager(), this.getClass().getName());
                break;
            case R.id.tv_btn_confirm:
                // When tax is checked, the rate must be non-empty before the confirmation dialog
                // opens. Price and quantity are checked later, inside the dialog callback.
                if (merchantInputEnableView.isChecked() && merchantInputEnableView.getContentString().length() <= 0) {
                    ToastUtil.show2Txt("请填写税率");
                    return;
                }
                commonNoTitleDialogFragment = CommonNoTitleDialogFragment.newInstance("您确认要提交报价信息？", "确定");
                commonNoTitleDialogFragment.setOnConfirmClickListener(() -> {
                    if (null != mDetailBean) {
                        SaveQuoteDetailBean bean = new SaveQuoteDetailBean();
                        // Builds the quote from the shared deadline and the supplier fields. Those
                        // fields hold whichever warehouse address was written last: the default
                        // address, the quote's own data, or a picked address.
                        bean.setReleaseTime(releaseTime);
                        bean.setRfqInfoId(mDetailBean.getRfqInfoId());
                        bean.setRfqInfoNo(mDetailBean.getRfqNo());
                        bean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());
                        bean.setSupplierLocation(supplierLocation);
                        bean.setSupplierName(supplierName);
                        bean.setSupplierTel(supplierTel);
                        bean.setRemark(mReMark.getText().toString().trim());

                        List<SaveQuoteDetailBean.GoodsBean> goodsBeanList = new ArrayList<>();
                        SaveQuoteDetailBean.GoodsBean goodsBean = new SaveQuoteDetailBean.GoodsBean();
                        goodsBean.setProductId(mDetailBean.getProductId());
                        goodsBean.setRfqInfoId(mDetailBean.getRfqInfoId());
                        goodsBean.setGoodsId(mDetailBean.getGoodsId());
                        if (null != mDetailBean.getSupplierEnquiryDetailRspDTO()) {
                            goodsBean.setUnitCode(mDetailBean.getSupplierEnquiryDetailRspDTO().getUnitCode());
                        }
                        goodsBean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());
                        goodsBean.setPrice(mDetailPrice.getText().toString().trim());
                        goodsBean.setNum(mDetailNum.getText().toString().trim());
                        goodsBean.setExpire(releaseTime);
                        // isTax is "1" with the entered rate when the tax view is checked,
                        // otherwise "0" with no rate. This matches how responseDetail reads isTax
                        // back.
                        if (merchantInputEnableView.isChecked()) {
                            goodsBean.setIsTax("1");
                            goodsBean.setTaxRate(merchantInputEnableView.getContentString());
                        } else {
                            goodsBean.setIsTax("0");
                        }
                        goodsBeanList.add(goodsBean);
                        bean.setGoods(goodsBeanList);
                        // Price and quantity are validated after the bean is built. An empty value
                        // only shows a toast and skips the save request; nothing else changes.
                        if (TextUtils.isEmpty(mDetailPrice.getText().toString().trim())) {
                            ToastUtil.show2Txt("请输入报价价格");
                            return;
                        }
                        if (TextUtils.isEmpty(mDetailNum.getText().toString().trim())) {
                            ToastUtil.show2Txt("请输入报价数量");
                            return;
                        }
                        mPresenter.getSaveQuoteInfo(bean);
                    } else {
                        ToastUtil.show2Txt("数据有误，请稍后再试");
                    }
                });
                commonNoTitleDialogFragment.show(getSupportFragmentManager(), this.getClass().getName());
                break;
        }
    }

    /**
     * Applies an address chosen elsewhere to the warehouse block and to the supplier fields and
     * address id used by the next submission. It overwrites whatever the default-address or detail
     * response set. The event's bean is dereferenced directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddressEvent(UserAddressEvent event) {
        UserAddressBean userAddressBean = event.getBean();
        llAddressWarehouse.setVisibility(View.VISIBLE);
        tvEmptyAddressWarehouse.setVisibility(View.GONE);
        tvRealNameWarehouse.setText("仓库联系人：" + StringUtils.null2Length0(userAddressBean.getRealName()));
        tvPhoneWarehouse.setText(userAddressBean.getTelPhone());
        tvAddressWarehouse.setText("仓库地址：" + StringUtils.null2Length0(userAddressBean.getProvince()) + " " + StringUtils.null2Length0(userAddressBean.getCity()) +
                " " + StringUtils.null2Length0(userAddressBean.getArea()) + " " + StringUtils.null2Length0(userAddressBean.getAddress()));
        supplierLocation = StringUtils.null2Length0(userAddressBean.getProvince()) + " " + StringUtils.null2Length0(userAddressBean.getCity()) +
                " " + StringUtils.null2Length0(userAddressBean.getArea()) + " " + StringUtils.null2Length0(userAddressBean.getAddress());
        supplierName = StringUtils.null2Length0(userAddressBean.getRealName());
        supplierTel = userAddressBean.getTelPhone();
        userDeliveryAddressId = userAddressBean.getUserDeliveryAddressId();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
