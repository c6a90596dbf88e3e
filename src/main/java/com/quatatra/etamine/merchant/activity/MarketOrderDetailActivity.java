/*
 * Shows one sales order to a merchant and lets them confirm or reject it. initData reads the
 * "sellerAllotGoodsId" intent extra and asks the presenter for the order. The reply comes back in
 * responseMarketOrderDetail, which fills the header, the goods list and the shipment-receipt list,
 * and keeps the order both as an object and as a JSON string. The confirm and reject buttons send
 * a MarketStatusBean that carries that JSON. The presenter's answer reaches updateStatus, which
 * either warns that the order has changed or reloads it, and then posts refresh events. isConfirm
 * links the button press to that later callback.
 */
package com.quatatra.etamine.merchant.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.merchant.adapter.MarketOrderDetailItemAdapter;
import com.quatatra.etamine.merchant.adapter.MarketOrderDetailItemSendGoodsAdapter;
import com.quatatra.etamine.merchant.bean.MarketOrderResult;
import com.quatatra.etamine.merchant.bean.MarketStatusBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.UpdateStatusResult;
import com.quatatra.etamine.merchant.component.DaggerMyQuoteDetailComponent;
import com.quatatra.etamine.merchant.contract.MyQuoteDetailContract;
import com.quatatra.etamine.merchant.event.MarketOrderDetailEvent;
import com.quatatra.etamine.merchant.event.UpdateMarketStatusEvent;
import com.quatatra.etamine.merchant.module.MyQuoteDetailModule;
import com.quatatra.etamine.merchant.presenter.MarketOrderDetailPresenter;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent1;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleAndCancelDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.ReplyPriceDialogFragment;
import com.quatatra.etamine.mvp.ui.popwindow.SeeMarketDetailRemarkPop;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.GsonUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.frame.widget.ObservableNestedScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Dagger component built in setupActivityComponent injects this activity, and its module
 * receives this activity as the contract view.
 */
public class MarketOrderDetailActivity extends MerchantBaseActivity<MarketOrderDetailPresenter>
        implements MyQuoteDetailContract.View {

    /**
     * Back arrow on the main title bar; the scroll listener hides it once the floating title bar
     * takes over.
     */
    @BindView(R.id.iv_back)
    ImageView mBackTv;

    /**
     * Status label whose text follows the order's status code "1" to "4".
     */
    @BindView(R.id.tv_status)
    TextView mInquiryStatusTv;
    /**
     * Header icon; its red, green or gray variant is chosen by the same status code.
     */
    @BindView(R.id.iv_title_bar_icon)
    ImageView mTitleBarIconIv;
    /**
     * Header background, switched between orange, green and gray drawables by status.
     */
    @BindView(R.id.cl_title)
    View mTitleBar;
    /**
     * Floating title bar whose white background alpha tracks the scroll offset.
     */
    @BindView(R.id.cl_float_title)
    ConstraintLayout mFloatTitleCl;
    @BindView(R.id.iv_float_back)
    ImageView mFloatBackIv;
    @BindView(R.id.tv_float_title)
    TextView mFloatTitleTv;
    @BindView(R.id.scrollview)
    ObservableNestedScrollView mScrollview;
    /**
     * Holds the reject and confirm buttons. It is shown for status "1" and hidden for "2" to "4";
     * any other code leaves its visibility unchanged.
     */
    @BindView(R.id.ll_bottom_bar)
    View mBottomBar;
    private ConstraintLayout mClTitle;
    private ImageView mIvBack;
    /**
     * Main title, set in initData and hidden while the floating title is visible.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private ConstraintLayout mClFloatTitle;
    private ImageView mIvFloatBack;
    private TextView mTvFloatTitle;
    private TextView mTvStatus;
    private ImageView mIvTitleBarIcon;
    private LinearLayout mLlBottomBar;
    /**
     * Goods lines of the order, driven by mAdapter.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Shipment receipts of the order, driven by mSendGoodsAdapter.
     */
    @BindView(R.id.recyclerView_sendGoods)
    RecyclerView recyclerViewSendGoods;

    private MarketOrderDetailItemAdapter mAdapter;
    private MarketOrderDetailItemSendGoodsAdapter mSendGoodsAdapter;
    /**
     * Order id from the intent. Every detail reload and every status request uses it, and initData
     * skips the first load when it is empty.
     */
    private String sellerAllotGoodsId;
    private CommonNoTitleDialogFragment commonNoTitleDialogFragment;
    private ReplyPriceDialogFragment replyPriceDialogFragment;
    private CommonNoTitleAndCancelDialogFragment commonNoTitleAndCancelDialogFragment;
    /**
     * Reused for both the reject prompt and the "order changed" notice; each show replaces the
     * reference.
     */
    private CommonNoTitleDialogFragment dialogFragment;
    /**
     * The last loaded order serialized by GsonUtil and sent as source data with confirm and
     * reject. It is null until the first detail arrives.
     */
    private String json;
    /**
     * Set just before a status request (true for confirm, false for reject) and read in
     * updateStatus to decide whether to show the follow-up dialog.
     */
    private boolean isConfirm;//是否点击了确认

    /**
     * Only read when posting OrderListRefreshEvent1; nothing in this class changes it, so the
     * event always carries -1.
     */
    private int tag = -1;

    private SeeMarketDetailRemarkPop seeMarketDetailRemarkPop;
    /**
     * Last loaded order, read by the collection-row click; it is null until
     * responseMarketOrderDetail runs with a non-null bean.
     */
    private MarketOrderResult marketOrderResult;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyQuoteDetailComponent.builder()
                .appComponent(appComponent)
                .myQuoteDetailModule(new MyQuoteDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Makes the status bar transparent with light mode off; the scroll listener switches light
     * mode on once the white floating bar appears.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.transparentStatusBar(this);
        return R.layout.activity_market_order_detail;
    }

    /**
     * These views are looked up with findViewById in initData, so they stay null until it runs;
     * responseMarketOrderDetail depends on that lookup having happened.
     */
    private TextView mTvMarketOrderDetailOrderNo;
    private TextView mTvMarketOrderDetailOpsOrgName;
    private TextView mTvMarketOrderDetailPurchaser;
    private TextView mTvMarketOrderDetailPurchaserPhone;
    private ImageView mIvPurchaserPhone;
    private TextView mTvMarketOrderDetailRemark;
    private ImageView mIvMarketDetailRemarkSee;
    private TextView mTvMarketDetailGoodsSize;
    private TextView mTvTotalAmount;
    private TextView mTvSettlementTypeName;
    private TextView mTvReceiveTypeName;
    private TextView mTvWarehouseName;
    private TextView mTvWarehouseAddress;
    private TextView mTvSellerAllotGoodsCode;
    private TextView mTvSellerCreateUserName;
    private TextView mTvBtnReject;
    private TextView mTvBtnConfirm;
    private RelativeLayout openAll;
    private LinearLayout mLlItemMarketOrderGathering;

    /**
     * Looks up views and attaches the adapters before requesting the order, so the response can
     * fill both lists at once. It then registers the scroll, reject and confirm listeners.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mTvMarketOrderDetailOrderNo = findViewById(R.id.tv_market_order_detail_orderNo);
        mTvMarketOrderDetailOpsOrgName = findViewById(R.id.tv_market_order_detail_opsOrgName);
        mTvMarketOrderDetailPurchaser = findViewById(R.id.tv_market_order_detail_purchaser);
        mTvMarketOrderDetailPurchaserPhone = findViewById(R.id.tv_market_order_detail_purchaserPhone);
        mIvPurchaserPhone = findViewById(R.id.iv_purchaserPhone);
        mTvMarketOrderDetailRemark = findViewById(R.id.tv_market_order_detail_remark);
        mIvMarketDetailRemarkSee = findViewById(R.id.iv_market_detail_remark_see);
        mTvMarketDetailGoodsSize = findViewById(R.id.tv_market_detail_goods_size);
        mTvTotalAmount = findViewById(R.id.tv_totalAmount);
        mTvSettlementTypeName = findViewById(R.id.tv_settlementTypeName);
        mTvReceiveTypeName = findViewById(R.id.tv_receiveTypeName);
        mTvWarehouseName = findViewById(R.id.tv_warehouseName);
        mTvWarehouseAddress = findViewById(R.id.tv_warehouseAddress);
        mTvSellerAllotGoodsCode = findViewById(R.id.tv_sellerAllotGoodsCode);
        mTvSellerCreateUserName = findViewById(R.id.tv_sellerCreateUserName);
        mTvBtnReject = findViewById(R.id.tv_btn_reject);
        txtOpen = findViewById(R.id.txt_open);
        mTvBtnConfirm = findViewById(R.id.tv_btn_confirm);
        marketPhone = findViewById(R.id.ll_market_phone);
        mMarketDetailRecycleView = findViewById(R.id.ll_market_detail_recycleView);
        mSendGoodsRecycleView = findViewById(R.id.ll_send_goods_recycleView);
        openAll = findViewById(R.id.rl_openall);
        mLlItemMarketOrderGathering = findViewById(R.id.ll_item_market_order_gathering);
        // Sets the fixed page title ("Sales order detail").
        tvTitle.setText("销售订单详情");

        // Each adapter gets its own row layout; the goods rows and receipt rows are rendered
        // separately.
        mAdapter = new MarketOrderDetailItemAdapter(R.layout.item_market_detail_goods, this);
        mSendGoodsAdapter = new MarketOrderDetailItemSendGoodsAdapter(R.layout.item_send_goods_msg, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        recyclerViewSendGoods.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewSendGoods.setAdapter(mSendGoodsAdapter);
        /*点击查看码*/
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping a row's check-code button opens MarketDetailActivity on a web URL. The URL
            // is the code-list base followed by that row's detail id, with sharing off and the
            // title hidden.
            switch (view.getId()) {
                case R.id.tv_check_code:
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", Api.MARKET_DETAIL_CODE_LIST + mAdapter.getData().get(position).getSellerAllotGoodsDetailId());
                    bundle.putBoolean("haveShare", false);
                    bundle.putBoolean("hideTitle", true);
                    start(MarketDetailActivity.class, bundle);
                    break;
            }
        });
        /*点击发货单*/
        mSendGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // Same page and flags as the goods rows, but the URL ends with the receipt row's
                // inbound receipt header id.
                case R.id.tv_send_goods_btn:
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", Api.MARKET_DETAIL_CODE_LIST + mSendGoodsAdapter.getData().get(position).getInbReceiptHeaderId());
                    bundle.putBoolean("haveShare", false);
                    bundle.putBoolean("hideTitle", true);
                    start(MarketDetailActivity.class, bundle);
                    break;
                default:
                    break;
            }
        });

        // With no id, no request is made and the page keeps its layout defaults.
        sellerAllotGoodsId = getIntent().getStringExtra("sellerAllotGoodsId");
        if (!TextUtils.isEmpty(sellerAllotGoodsId)) {
            mPresenter.getMarketOrderDetail(sellerAllotGoodsId);
        }
        mScrollview.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            // Turns the vertical offset into an alpha fraction capped at 100 px. For example, y=40
            // gives a=40 and f=0.4, while y=250 is clamped to 100 and gives f=1.0.
            float a = Math.abs(y * 1.0f);
            a = a >= 100 ? 100 : a;
            float f = a / 100;
            // Paints the floating bar white at alpha f, so it fades in over the first 100 px of
            // scrolling.
            mFloatTitleCl.setBackgroundColor(com.quatatra.etamine.utils.Utils.changeAlpha(getResources().getColor(android.R.color.white), f));
            // Any offset above zero shows the floating title and back arrow and switches on light
            // status-bar mode; only at y=0 does the main title return.
            if (f > 0) {
                BarUtils.setStatusBarLightMode(mActivity, true);
                mFloatTitleTv.setVisibility(View.VISIBLE);
                mFloatBackIv.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.INVISIBLE);
                mBackTv.setVisibility(View.INVISIBLE);
            } else {
                BarUtils.setStatusBarLightMode(mActivity, false);
                mFloatTitleTv.setVisibility(View.INVISIBLE);
                mFloatBackIv.setVisibility(View.INVISIBLE);
                tvTitle.setVisibility(View.VISIBLE);
                mBackTv.setVisibility(View.VISIBLE);
            }
        });

        // Reject first asks for confirmation, and status "3" is sent only when the user confirms
        // the dialog.
        mTvBtnReject.setOnClickListener(v -> {
            isConfirm = false;
            dialogFragment = CommonNoTitleDialogFragment.newInstance("您将拒绝该笔销售单，请确认！", "拒绝");
            dialogFragment.setOnConfirmClickListener(() -> {
                MarketStatusBean marketStatusBean = new MarketStatusBean();
                marketStatusBean.setComfirmStatus("3");
                marketStatusBean.setSellerAllotGoodsId(sellerAllotGoodsId);
                marketStatusBean.setSourceData(json);
                mPresenter.getMarketStatus(marketStatusBean);
            });
            dialogFragment.show(getSupportFragmentManager(), getClass().getName());
        });
        // Confirm sends status "2" at once without a prompt; the follow-up message appears later
        // in updateStatus.
        mTvBtnConfirm.setOnClickListener(v -> {
            isConfirm = true;
            MarketStatusBean marketStatusBean = new MarketStatusBean();
            marketStatusBean.setComfirmStatus("2");
            marketStatusBean.setSellerAllotGoodsId(sellerAllotGoodsId);
            marketStatusBean.setSourceData(json);
            mPresenter.getMarketStatus(marketStatusBean);
        });
    }

    /**
     * Wrapper layouts that are hidden when their list is empty.
     */
    private LinearLayout mMarketDetailRecycleView;
    private LinearLayout mSendGoodsRecycleView;
    private TextView txtOpen;
    /**
     * Full copy of the goods, filled only when there are more than four.
     */
    private List<MarketOrderResult.DetailsBean> mList = new ArrayList<>();
    /**
     * First four goods, used for the collapsed view.
     */
    private List<MarketOrderResult.DetailsBean> HideList = new ArrayList<>();
    private LinearLayout marketPhone;

    /**
     * A null bean is ignored, and the screen keeps whatever it showed before.
     */
    @Override
    public void responseMarketOrderDetail(MarketOrderResult bean) {
        if (bean != null) {
            marketOrderResult = bean;
            // Serialized afresh on every load, so the next status request carries the latest
            // order.
            json = GsonUtil.bean2String(bean);
            // Maps the status code to label, colors and button visibility: "1" awaiting
            // confirmation, "2" pending, "3" completed, "4" cancelled.
            if (bean.getStatus() != null) {
                if (bean.getStatus().equals("1")) {
                    mBottomBar.setVisibility(View.VISIBLE);
                    mTvBtnReject.setVisibility(View.VISIBLE);
                    mTvBtnConfirm.setVisibility(View.VISIBLE);
                    mInquiryStatusTv.setText("待确认");
                    mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_title_orange);
                    mTitleBarIconIv.setImageResource(R.drawable.market_detail_top_icon_red);
                } else if (bean.getStatus().equals("2")) {
                    mBottomBar.setVisibility(View.GONE);
                    mTvBtnReject.setVisibility(View.GONE);
                    mTvBtnConfirm.setVisibility(View.GONE);
                    mInquiryStatusTv.setText("待处理");
                    mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_title_orange);
                    mTitleBarIconIv.setImageResource(R.drawable.market_detail_top_icon_red);
                } else if (bean.getStatus().equals("3")) {
                    mBottomBar.setVisibility(View.GONE);
                    mTvBtnReject.setVisibility(View.GONE);
                    mTvBtnConfirm.setVisibility(View.GONE);
                    mInquiryStatusTv.setText("已完成");
                    mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_green);
                    mTitleBarIconIv.setImageResource(R.drawable.market_detail_top_icon_green);
                } else if (bean.getStatus().equals("4")) {
                    mBottomBar.setVisibility(View.GONE);
                    mTvBtnReject.setVisibility(View.GONE);
                    mTvBtnConfirm.setVisibility(View.GONE);
                    mInquiryStatusTv.setText("已取消");
                    mTitleBar.setBackgroundResource(R.drawable.inquiry_detail_top_gray);
                    mTitleBarIconIv.setImageResource(R.drawable.market_detail_top_icon_gray);
                }
            }

            // null2Length0 turns null fields into empty text, so setText never shows "null".
            mTvMarketOrderDetailOrderNo.setText("销售订单号 " + com.blankj.utilcode.util.StringUtils.null2Length0(bean.getSellerCode()));
            mTvMarketOrderDetailOpsOrgName.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getOpsOrgName()));
            mTvMarketOrderDetailPurchaser.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getPurchaser()));
            mTvMarketOrderDetailPurchaserPhone.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getPurchaserPhone()));
            mTvMarketOrderDetailRemark.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getRemark()));
            mTvTotalAmount.setText("￥ " + Utils.strAddComma(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getTotalAmount())));
            mTvSettlementTypeName.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getPayTypeName()));
            mTvReceiveTypeName.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getReceiveTypeName()));
            mTvWarehouseName.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getWarehouseName()));
            mTvWarehouseAddress.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getWarehouseAddress()));
            mTvSellerAllotGoodsCode.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getSellerAllotGoodsCode()));
            mTvSellerCreateUserName.setText(com.blankj.utilcode.util.StringUtils.null2Length0(bean.getSellerCreateUserName()));

            // Cleared first so a reload does not add to the lists from an earlier load.
            mList.clear();
            HideList.clear();
            //设置商品的个数
            if (bean.getDetails() != null && bean.getDetails().size() > 0) {
                // Header shows the goods count, for example "（6）" for six goods.
                mTvMarketDetailGoodsSize.setText("商品信息（"+bean.getDetails().size()+"）");
                mAdapter.replaceData(bean.getDetails());
                mMarketDetailRecycleView.setVisibility(ConstraintLayout.VISIBLE);
                // With six goods, mList gets all six and HideList gets items 0 to 3, which go to
                // the adapter through setHideList and the expand row is shown. With three goods,
                // the expand row is hidden and HideList stays empty.
                if(bean.getDetails().size() > 4){
                    mList.addAll(bean.getDetails());
                    openAll.setVisibility(View.VISIBLE);
                    for(int i = 0;i < 4;i++){
                        HideList.add(mList.get(i));
                    }
                    mAdapter.setHideList(HideList);
                }else{
                    openAll.setVisibility(View.GONE);
                }
            } else {
                mMarketDetailRecycleView.setVisibility(ConstraintLayout.GONE);
            }

            // The receipt section appears only when the order has at least one receipt header.
            if (bean.getReceiptHeaderList() != null && bean.getReceiptHeaderList().size() > 0) {
                mSendGoodsRecycleView.setVisibility(ConstraintLayout.VISIBLE);
                mSendGoodsAdapter.replaceData(bean.getReceiptHeaderList());
            } else {
                mSendGoodsRecycleView.setVisibility(ConstraintLayout.GONE);
            }

            /*展开更多*/
            openAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(txtOpen.getText().toString().equals("点击下拉加载更多")){
                        txtOpen.setText("点击收起");
                        mAdapter.setOpenList(mList);
                    }else{
                        txtOpen.setText("点击下拉加载更多");
                        mAdapter.setHideList(HideList);
                    }

                }
            });

            /*点击拨打电话*/
            marketPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(bean.getPurchaserPhone() != null && !TextUtils.isEmpty(bean.getPurchaserPhone())){
                        Utils.CallTelPhone(mActivity,mContext,bean.getPurchaserPhone());
                    }else{
                        ToastUtil.show2Txt("电话不存在，请确认后再试");
                    }
                }
            });

            /*查看备注*/
            mIvMarketDetailRemarkSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    seeMarketDetailRemarkPop = new SeeMarketDetailRemarkPop(mContext, bean.getRemark());
                    seeMarketDetailRemarkPop.showAsDropDown(mIvMarketDetailRemarkSee);
                }
            });
        }
    }


    /**
     * Back arrows close the screen, and the collection row opens GetCashDetailActivity.
     */
    @OnClick({R.id.iv_back, R.id.iv_float_back, R.id.ll_item_market_order_gathering})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back || view.getId() == R.id.iv_float_back) {//返回
            finish();
        } else if (view.getId() == R.id.ll_item_market_order_gathering) {//销售收款结单
            Bundle bundle = new Bundle();
            // Before the first load the bundle goes out without "sellerAllotGoodsCode".
            if (marketOrderResult != null) {
                bundle.putString("sellerAllotGoodsCode", com.blankj.utilcode.util.StringUtils.null2Length0(marketOrderResult.getSellerAllotGoodsCode()));
            }
            start(bundle, GetCashDetailActivity.class);
        }
    }

    /**
     * This and the other empty overrides below satisfy MyQuoteDetailContract.View; this screen
     * does not react to them.
     */
    @Override
    public void responseDetail(MyQuoteManageResult result) {

    }

    @Override
    public void responseDelete() {
    }

    @Override
    public void responseCalculate(ConfirmOrderResult result) {

    }

    @Override
    public void response(ConfirmOrderResult result) {

    }

    @Override
    public void saveQuoteResponse(MyQuoteManageResult result) {
    }

    @Override
    public void saveRFQ() {
    }

    @Override
    public void OnSaveBarGainInfo() {
    }

    @Override
    public void failCalculate() {

    }

    @Override
    public void responseMessage() {

    }

    /**
     * Status code "1000" means the order changed on the server side; the page then reloads only
     * when the user taps the notice's confirm.
     */
    @Override
    public void updateStatus(UpdateStatusResult result) {
        if (result != null && result.getStatusCode() != null && result.getStatusCode().equals("1000")) {
            dialogFragment = CommonNoTitleDialogFragment.newInstance("该笔订单信息已经发生变更， \n" +
                    "页面将会重新刷新。", "确定");
            dialogFragment.setOnConfirmClickListener(() -> {
                mPresenter.getMarketOrderDetail(sellerAllotGoodsId);
            });
            dialogFragment.show(getSupportFragmentManager(), getClass().getName());
        } else {
            // After a confirm, a dialog asks the merchant to ship promptly. After a reject, no
            // message is shown. In both cases the detail reloads at once.
            if (isConfirm) {
                commonNoTitleAndCancelDialogFragment = CommonNoTitleAndCancelDialogFragment.newInstance("确认该笔销售单后，请及时发货！\n感谢您的配合！", "好的", true);
                commonNoTitleAndCancelDialogFragment.setOnConfirmClickListener(() -> {
                    commonNoTitleAndCancelDialogFragment.dismiss();
                });
                commonNoTitleAndCancelDialogFragment.show(getSupportFragmentManager(), getClass().getName());
            }

            mPresenter.getMarketOrderDetail(sellerAllotGoodsId);
        }
        // Both events are posted on every result, whether or not the update succeeded, so other
        // screens refresh their order lists.
        EventBusUtil.post(new OrderListRefreshEvent1(tag));
        EventBusUtil.post(new UpdateMarketStatusEvent());

    }

    @Override
    public void failDelete() {
    }

    @Override
    public void failDetail() {

    }

    @Override
    public void response(OrderAddressResult result) {

    }

    @Override
    public void response(ProductDetailBean result) {
    }

    /**
     * Runs on the main thread (ThreadMode.MAIN) and reloads the order whenever a
     * MarketOrderDetailEvent arrives, provided an id is known.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketOrderDetailEvent(MarketOrderDetailEvent event) {
        if (!TextUtils.isEmpty(sellerAllotGoodsId)) {
            mPresenter.getMarketOrderDetail(sellerAllotGoodsId);
        }
    }
}
