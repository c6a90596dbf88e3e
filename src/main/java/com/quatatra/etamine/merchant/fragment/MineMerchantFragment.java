/*
 * A merchant's "mine" screen: a pull-to-refresh list whose header holds the profile, order and
 * quote counters, tool shortcuts and a banner pager, followed by a two-column grid of recommended
 * products. initData builds the header, binds every control to the single onClick dispatcher and
 * then installs the refresh listener. Refreshing, becoming visible again, or receiving either
 * EventBus event asks the presenter for statistics, profile or seller data. The presenter answers
 * through the contract callbacks, which repaint the header badges, store the fresh profile or fill
 * the product grid. Paging state for the grid is shared between getContactsList, response and
 * resultFinished through the recommend flags and the page counter.
 */
package com.quatatra.etamine.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.MerchantBaseFragment;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.adapter.HomeBannerCreator;
import com.quatatra.etamine.home.adapter.HomeRecommendAdapter;
import com.quatatra.etamine.home.bean.MineStatisticsResult;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.merchant.activity.MarketOrderActivity;
import com.quatatra.etamine.merchant.activity.MyQuoteActivity;
import com.quatatra.etamine.merchant.activity.ProductQuoteActivity;
import com.quatatra.etamine.merchant.bean.GroupStaticsSellerResult;
import com.quatatra.etamine.merchant.component.DaggerMineMerchantFragmentComponent;
import com.quatatra.etamine.merchant.contract.MineMerchanContract;
import com.quatatra.etamine.merchant.event.UpdateMarketStatusEvent;
import com.quatatra.etamine.merchant.module.MineMerchantModule;
import com.quatatra.etamine.merchant.presenter.MineMerchantPresenter;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseCertificationActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryManageActivity;
import com.quatatra.etamine.mvp.ui.activity.IntegralActivity;
import com.quatatra.etamine.mvp.ui.activity.MyLikeActivity;
import com.quatatra.etamine.mvp.ui.activity.MyTrackActivity;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.ui.activity.BrowserActivity;
import com.quatatra.etamine.ui.decoration.StaggeredItemDecoration;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SharedPreferencesUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the contract's View so the injected presenter can push results back, and
 * OnClickListener so one onClick method serves every header control.
 */
public class MineMerchantFragment extends MerchantBaseFragment<MineMerchantPresenter> implements MineMerchanContract.View, View.OnClickListener {

    private FrameLayout flIconPayment,flIconReply,flIconDeliver,flIconTackDeliver;
    private RoundedImageView meIcon;
    private TextView meName,tvNumPayment,tvNumReply,tvNumDeliver,tvNumTackDeliver,tvProductQuote;
    private TextView tvBtnTrack,tvBtnContent,tvBtnShoppingCar,tvBtnAddress,tvBtnIntegral,tvBtnStore,tvBtnEnterprise,tvBtnServiceCharge,tvBtnInquiry;
    private LinearLayout llMyOrder, llMarketOrder;
    private TextView tvMinePhone, tvEnterPrise;
    private ImageView ivStatusTag, ivChooseBuyer, ivRightView;
    /**
     * Read from preferences in initData.
     */
    private boolean isRemeber = false;
    private int pending;
    private int determined;
    /**
     * Latest "waiting for quote" and "waiting for reply" counts from getNumber, reset to 0
     * whenever the server reports none.
     */
    private int waitQuoCount, waitReplyCount;
    private LoopViewPager mLoopViewPager;
    private PagingTipsView mTipsView;
    private ConstraintLayout clBannerMine;
    /**
     * Checked in onResume so the banner pager only auto-turns when it holds more than one page.
     */
    private List<HomeBannerCreator<BannerListBean>> mBannerList = new ArrayList<>();
    private CommonNoTitleDialogFragment dialogFragment;

    ImageView meSystemSetting;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.findGoods_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_title)
    ConstraintLayout mClTitle;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;

    /**
     * The views from here down to mTvNumCancel also come from the header layout, filled in by
     * initOptionsLayout.
     */
    private View mLlSaleOrder;//销售订单
    private FrameLayout mFlSaleOrder, mFlPlatformOrder, mFlIconInventory, mFlIconCancel;
    private TextView mTvNumReject, mTvNumCancel;
    /**
     * Passed to showShoppingCar when a product's cart icon is tapped.
     */
    private final int findGoodsType = 2;
    /**
     * Set by getContactsList so response knows whether to replace the grid (true) or append to it
     * (false).
     */
    private boolean isRecommendRefresh = false;
    /**
     * Set in response once a page comes back shorter than mPageSize or empty; loadMoreDao and
     * resultFinished then stop further loading.
     */
    private boolean isRecommendLastPage = false;
    /**
     * One-based page number; getContactsList resets it to 1 on a refresh.
     */
    private int currRecommendPage = 1;
    /**
     * Raised when a page request goes out and cleared in resultFinished, so loadMoreDao cannot
     * fire a second request while one is pending.
     */
    private boolean isRecommendLoading = false;
    /**
     * Header view holding all profile and shortcut controls; it must exist before
     * initRecommendView runs so it can be added as the adapter's header.
     */
    View mOptionContainer;
    private HomeRecommendAdapter mHomeRecommendAdapter;
    /**
     * Requested page size and also the threshold in response: a page with fewer items is treated
     * as the last one.
     */
    private int mPageSize = 20;


    /**
     * Creates the fragment with the caller's bundle stored as its arguments.
     */
    public static MineMerchantFragment newInstance(Bundle bundle) {
        MineMerchantFragment fragment = new MineMerchantFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the Dagger component with a module that receives this fragment as the contract view,
     * then injects the presenter into mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMineMerchantFragmentComponent
                .builder()
                .appComponent(appComponent)
                .mineMerchantModule(new MineMerchantModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates the fragment layout without attaching it, since the fragment framework adds the
     * returned view to the container itself.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_me_merchant, container, false);
    }

    /**
     * Fills the header from the cached user info; initOptionsLayout must run first, because
     * meIcon, meName, tvMinePhone and ivChooseBuyer are assigned there and would still be null
     * before it.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        isRemeber = SPUtil.getBoolean("sp_remember_money", false);
        initOptionsLayout();
        //设置头像
        Glide.with(getContext()).load(MemberUtils.getUserInfo().getAvatarPath())
                .apply(new RequestOptions().error(R.drawable.ic_my)).into(meIcon);
        //设置用户名
        meName.setText(MemberUtils.getUserInfo().getRealname());
        //设置手机号
        tvMinePhone.setText(StringUtils.null2Length0(MemberUtils.getUserInfo().getMobile()));
        mTvTitle.setText(MemberUtils.getUserInfo().getRealname());
        // Only suppliers see the button that switches to the buyer version; CustomerCenterInfo
        // repeats this check once fresh profile data arrives.
        if (MemberUtils.getUserInfo().isSupplier()) {
            ivChooseBuyer.setVisibility(View.VISIBLE);
        } else {
            ivChooseBuyer.setVisibility(View.GONE);
        }

        initRefresh();
    }

    /**
     * Pull-to-refresh sends three independent requests (statistics, user profile, seller
     * statistics); the spinner is stopped in hideLoading.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //查询我的看板统计数据
                mPresenter.getStatistics();
                //查询个人信息
                LoginRequestBean requestBean = new LoginRequestBean();
                // The profile request is keyed by the logged-in user id taken from the stored
                // token info.
                requestBean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
                mPresenter.getCustomerCenterInfo(requestBean);

                mPresenter.getGroupStaticsSeller(MemberUtils.getUserInfo().getEnterpriseRecordId());
            }
        });
    }

    /**
     * Inflates the header layout without a parent, because the recycler adapter places it as a
     * header view later on. Every control is looked up first, then the grid is set up, and only
     * then are click listeners attached.
     */
    private void initOptionsLayout() {
        mOptionContainer = LayoutInflater.from(getContext()).inflate(R.layout.activity_mine_merchant_center, null, false);
        meSystemSetting = mOptionContainer.findViewById(R.id.me_systemSetting);
        llMarketOrder = mOptionContainer.findViewById(R.id.ll_my_market);
        meIcon = mOptionContainer.findViewById(R.id.me_icon);
        meName = mOptionContainer.findViewById(R.id.me_name);
        ivStatusTag = mOptionContainer.findViewById(R.id.iv_mine_statusTag);
        tvEnterPrise = mOptionContainer.findViewById(R.id.tv_mine_goEnterprise);
        tvMinePhone = mOptionContainer.findViewById(R.id.tv_mine_phone);
        ivChooseBuyer = mOptionContainer.findViewById(R.id.iv_choose_buyer);
        ivRightView = mOptionContainer.findViewById(R.id.iv_choose_right_view);
        llMyOrder = mOptionContainer.findViewById(R.id.ll_my_order);
        flIconPayment = mOptionContainer.findViewById(R.id.fl_icon_payment);
        flIconReply = mOptionContainer.findViewById(R.id.fl_icon_reply);
        tvNumPayment = mOptionContainer.findViewById(R.id.tv_num_payment);
        tvNumReply = mOptionContainer.findViewById(R.id.tv_num_reply);
        flIconDeliver = mOptionContainer.findViewById(R.id.fl_icon_deliver);
        tvNumDeliver = mOptionContainer.findViewById(R.id.tv_num_deliver);
        flIconTackDeliver = mOptionContainer.findViewById(R.id.fl_icon_wait_evaluate);
        tvNumTackDeliver = mOptionContainer.findViewById(R.id.tv_num_tack_deliver);
        tvProductQuote = mOptionContainer.findViewById(R.id.tv_product_quote);
        tvBtnTrack = mOptionContainer.findViewById(R.id.tv_btn_track);
        tvBtnContent = mOptionContainer.findViewById(R.id.tv_btn_content);
        tvBtnIntegral = mOptionContainer.findViewById(R.id.tv_btn_integral);
        tvBtnAddress = mOptionContainer.findViewById(R.id.tv_btn_address);
        tvBtnShoppingCar = mOptionContainer.findViewById(R.id.tv_btn_shopping_car);
        tvBtnEnterprise = mOptionContainer.findViewById(R.id.tv_btn_enterprise);
        tvBtnServiceCharge = mOptionContainer.findViewById(R.id.tv_btn_service_charge);
        tvBtnStore = mOptionContainer.findViewById(R.id.tv_btn_store);
        tvBtnInquiry = mOptionContainer.findViewById(R.id.tv_btn_inquiry);
        mLoopViewPager = mOptionContainer.findViewById(R.id.home_viewpager);
        mTipsView = mOptionContainer.findViewById(R.id.pager_dots);
        clBannerMine = mOptionContainer.findViewById(R.id.cl_banner_mine);
        mFlSaleOrder = mOptionContainer.findViewById(R.id.fl_icon_sale_order);
        mFlPlatformOrder = mOptionContainer.findViewById(R.id.fl_icon_platform_order);
        mFlIconInventory = mOptionContainer.findViewById(R.id.fl_icon_inventory);
        mTvNumReject = mOptionContainer.findViewById(R.id.tv_num_reject);
        mFlIconCancel = mOptionContainer.findViewById(R.id.fl_icon_cancel);
        mTvNumCancel = mOptionContainer.findViewById(R.id.tv_num_cancel);
        mLlSaleOrder = mOptionContainer.findViewById(R.id.ll_sale_order);
        // Runs after mOptionContainer is inflated so the header can be attached; it also creates
        // mHomeRecommendAdapter.
        initRecommendView();

        flIconPayment.setOnClickListener(this);
        flIconReply.setOnClickListener(this);
        flIconDeliver.setOnClickListener(this);
        flIconTackDeliver.setOnClickListener(this);
        tvMinePhone.setOnClickListener(this);
        meName.setOnClickListener(this);
        meIcon.setOnClickListener(this);
        llMyOrder.setOnClickListener(this);
        meSystemSetting.setOnClickListener(this);
        tvProductQuote.setOnClickListener(this);
        tvBtnTrack.setOnClickListener(this);
        tvBtnContent.setOnClickListener(this);
        tvBtnShoppingCar.setOnClickListener(this);
        tvBtnAddress.setOnClickListener(this);
        tvBtnIntegral.setOnClickListener(this);
        tvBtnEnterprise.setOnClickListener(this);
        tvBtnServiceCharge.setOnClickListener(this);
        tvBtnStore.setOnClickListener(this);
        tvBtnInquiry.setOnClickListener(this);
        ivStatusTag.setOnClickListener(this);
        // mTvSetting belongs to the fragment's own title bar, not the header, yet shares the same
        // dispatcher.
        mTvSetting.setOnClickListener(this);
        ivChooseBuyer.setOnClickListener(this);
        llMarketOrder.setOnClickListener(this);
        mFlSaleOrder.setOnClickListener(this);
        mFlPlatformOrder.setOnClickListener(this);
        mFlIconInventory.setOnClickListener(this);
        mFlIconCancel.setOnClickListener(this);
    }

    /**
     * Sets up the product grid with the header as its first item, a two-column vertical staggered
     * layout, and click handlers that only respond to ProductDetailBean entries, because the
     * adapter holds multi-type items.
     */
    private void initRecommendView() {
        ArrayList<MultiItemEntity> dataList = new ArrayList<>();
        mHomeRecommendAdapter = new HomeRecommendAdapter(dataList, getContext(), true);
        // Guard so the adapter still works, without a header, if called before the header has been
        // inflated.
        if (null != mOptionContainer) {
            mHomeRecommendAdapter.addHeaderView(mOptionContainer);
        }
        mRecyclerView.setAdapter(mHomeRecommendAdapter);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new StaggeredItemDecoration(getContext(), 10, 10, 16, 1));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mHomeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data index is used to fetch the item; non-product entries are
                // ignored.
                Object obj = adapter.getData().get(position);
                if (obj instanceof ProductDetailBean) {
                    ProductDetailBean productDetailBean = (ProductDetailBean) obj;
                    MarketDetailActivity.startGoodsDetail(getContext(), productDetailBean.getId());
                }
            }
        });
        mHomeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks are routed by view id: the compare icon adds the product to the
                // comparison list, and the cart icon opens the add-to-cart flow with
                // findGoodsType.
                Object obj = adapter.getData().get(position);
                if (obj instanceof ProductDetailBean) {
                    switch (view.getId()) {
                        case R.id.iv_compare:
                            ProductDetailBean productDetailBean = (ProductDetailBean) obj;
                            addCompare(position + 1, productDetailBean, mHomeRecommendAdapter, false);
                            break;
                        case R.id.iv_shopping_car:
                            ProductDetailBean shopProductDetailBean = (ProductDetailBean) obj;
                            showShoppingCar(shopProductDetailBean, findGoodsType);
                            break;
                        default:
                            break;
                    }
                }
            }
        });

        // Fades the title bar from transparent to white over the first 100 pixels of scrolling.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running total of vertical scroll since the listener was added; dy is negative when
            // scrolling up, so it falls back as the list returns toward the top.
            int scrollY = 0;  //设置一个成员变量 来 作为Y轴滑动的距离
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;  //累加Y轴滑动的距离
                // Clamped to 0..100 pixels and then divided by 100; for example, 40 px scrolled
                // gives alpha 0.4 with the title hidden, and 250 px is clamped to 100 px, giving
                // 1.0 with the title and settings shown.
                float alpha = Math.abs(scrollY * 1.0f);
                if (alpha >= 100f) {
                    alpha = 100;
                }
                //计算总透明度出来是一个0-1渐变范围的小数，
                alpha = alpha / 100;
                mClTitle.setBackgroundColor(Utils.changeAlpha(getResources().getColor(android.R.color.white), alpha));
                //标题栏完全不透明时才显示标题和设置
                if (alpha >= 1.0f) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    mTvSetting.setVisibility(View.VISIBLE);
                } else {
                    mTvTitle.setVisibility(View.GONE);
                    mTvSetting.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Requests one page of recommended products; on a refresh the page counter returns to 1 so
     * response replaces the grid instead of appending. The refresh spinner is cleared right after
     * the request is sent.
     */
    private void getContactsList(boolean isRefresh) {
        isRecommendRefresh = isRefresh;
        if (isRefresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        ProductListCommitBean bean = new ProductListCommitBean();
        bean.setPageNum(currRecommendPage);
        bean.setPageSize(mPageSize);
        mPresenter.getGoodsNewList(bean);
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Load-more handler: once the last page has been seen it only tells the adapter loading has
     * ended; otherwise it moves to the next page, but only when no request is already in flight.
     */
    private void loadMoreDao() {
        boolean hasLastPage = isRecommendLastPage;
        if (hasLastPage) {
            mHomeRecommendAdapter.loadMoreEnd();
            return;
        }
        if (!isRecommendLoading) {
            ++currRecommendPage;
            getContactsList(false);
        }
    }

    /**
     * Stops and clears the banner pager when the view goes away so its timer does not keep running
     * against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mLoopViewPager != null) {
            mLoopViewPager.StopTurning();
            mLoopViewPager.ClearAll();
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Dispatches header and title-bar clicks by comparing the clicked view against each stored
     * field. Some targets receive an "mInitIndex" value in their bundle to choose their starting
     * state, and some clicks are also reported to StatisticsUtils.
     */
    @Override
    public void onClick(View v) {
        if (v == llMarketOrder) {
            start(MarketOrderActivity.class);
        } else if (v == mFlSaleOrder) {//销售订单
            start(MarketOrderActivity.class);
        } else if (v == mFlPlatformOrder) {//平台订单
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            // Opens a web page in MarketDetailActivity: the base web URL plus a path, the status
            // bar height converted to dp, and a showDebug flag read from preferences with "0" as
            // the default. hideTitle tells the page to hide its native title bar.
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "salesSlip/list?channel=quanbu&statusHeight="
                    + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight())
                    + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        } else if (v == mFlIconInventory) {//查询库存
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);

            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "inventoryQuery/list?channel=quanbu&statusHeight="
                    + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight())
                    + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        } else if (v == mFlIconCancel) {//待收货
            Bundle bundle = new Bundle();
            bundle.putInt("mInitIndex", 4);
            // The same index value, 4, is sent to MarketOrderActivity here and to MyQuoteActivity
            // by flIconTackDeliver.
            start(MarketOrderActivity.class, bundle);
            StatisticsUtils.onMyPage(getContext(), R.string.待收货);

        } else if (v == flIconPayment) {//待报价
            Bundle bundle = new Bundle();
            bundle.putInt("mInitIndex", 1);
            start(MyQuoteActivity.class, bundle);
            StatisticsUtils.onMyPage(getContext(), R.string.待付款);

        } else if (v == flIconReply) {
            Bundle bundle = new Bundle();
            bundle.putInt("mInitIndex", 3);
            start(MyQuoteActivity.class, bundle);
            StatisticsUtils.onMyPage(getContext(), R.string.待付款);

        } else if (v == flIconDeliver) {//待发货
            Bundle bundle = new Bundle();
            bundle.putInt("mInitIndex", 2);
            start(MyQuoteActivity.class, bundle);
            StatisticsUtils.onMyPage(getContext(), R.string.待发货);

        } else if (v == flIconTackDeliver) {//待收货
            Bundle bundle = new Bundle();
            bundle.putInt("mInitIndex", 4);
            start(MyQuoteActivity.class, bundle);
            StatisticsUtils.onMyPage(getContext(), R.string.待收货);
        } else if (v == llMyOrder) {//我的询价单
            start(MyQuoteActivity.class);
        } else if (v == meSystemSetting) {//跳转到系统设置
            StatisticsUtils.onMyPage(getContext(), R.string.设置);
            start(SettingActivity.class);
        } else if (v == mTvSetting) {//跳转到系统设置
            StatisticsUtils.onMyPage(getContext(), R.string.设置);
            start(SettingActivity.class);
        } else if (v == tvProductQuote) {//产品报价
            start(ProductQuoteActivity.class);
        } else if (v == tvBtnTrack) {//我的足迹
            start(MyTrackActivity.class);
        } else if (v == tvBtnContent) {//我的关注
            start(MyLikeActivity.class);
        } else if (v == tvBtnShoppingCar) {//购物车
            start(ShoppingCartActivity.class);
        } else if (v == tvBtnAddress) {//地址簿
            start(AddressListActivity.class);
        } else if (v == tvBtnIntegral) {//会员积分
            start(IntegralActivity.class);
            StatisticsUtils.onMyPage(getContext(), R.string.我的积分);
        } else if (v == tvBtnStore) {
            ToastUtil.show2Txt("此功能开发中，暂不开放");
        } else if (v == meIcon || v == tvMinePhone || v == meName) {//个人信息
            start(UserInfoActivity.class);
        } else if (v == tvBtnInquiry) {//询价管理
            start(InquiryManageActivity.class);
        } else if (v == tvBtnEnterprise) {//企业认证
            start(EnterpriseCertificationActivity.class);
        } else if (v == tvBtnServiceCharge) {//服务费
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "serviceCharge/list?channel=quanbu&statusHeight="
                    + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) +
                    "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        } else if (v == ivChooseBuyer) {//切换买家版
            // Asks for confirmation first; only on confirm is the supplier flag in preferences set
            // to false and MainActivity started.
            dialogFragment = CommonNoTitleDialogFragment.newInstance("您确定切换买家版？", "确定");
            dialogFragment.setOnConfirmClickListener(() -> {
                SPUtil.put("sp_is_supplier", false);
                start(MainActivity.class);
            });
            dialogFragment.show(getFragmentManager(), this.getClass().getName());
        }
    }

    /**
     * On a non-empty token, opens BrowserActivity with the token, the wallet URL with a fixed
     * status height of 25, a channel marker and the app version appended, and a flag marking the
     * wallet origin. An empty or null token shows a data-error toast.
     */
    @Override
    public void walletToken(MeWalletTokenResult result) {
        LogUtils.i("walletToken==" + GsonUtils.toJson(result));
        if (!StringUtils.isEmpty(result.getToken())) {
            Bundle bundle = new Bundle();
            bundle.putString("key_wallet_token", result.getToken());
            bundle.putString("url", result.getUrl() + "&statusHeight=" + 25 + "&app=quanbu&version=" + AppUtils.getAppVersionName());
            bundle.putBoolean("key_from_wallet", true);
            start(BrowserActivity.class, bundle);
        } else {
            ToastUtil.show2Txt(R.string.lib_data_error);
        }
    }

    /**
     * Every presenter request ends here, so the pull-to-refresh spinner stops even if a request
     * fails.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Stores the fresh profile before anything else, so the later MemberUtils.getUserInfo() call
     * for the phone number reads the new data. A null profile leaves the screen unchanged.
     */
    @Override
    public void CustomerCenterInfo(LibUserInfoBean data) {
        if (data == null) return;
        MemberUtils.saveUserInfo(data);
        // Suppliers get the switch-to-buyer button; everyone else gets the plain right arrow.
        // Exactly one of the two is visible.
        if (data.isSupplier()) {
            ivRightView.setVisibility(View.GONE);
            ivChooseBuyer.setVisibility(View.VISIBLE);
        } else {
            ivChooseBuyer.setVisibility(View.GONE);
            ivRightView.setVisibility(View.VISIBLE);
        }
        //设置头像
        Glide.with(getContext()).load(data.getAvatarPath())
                .apply(new RequestOptions().error(R.drawable.ic_my_merchant)).into(meIcon);
        //设置用户名
        meName.setText(data.getRealname());
        tvMinePhone.setText(StringUtils.null2Length0(MemberUtils.getUserInfo().getMobile()));
    }
    //获取统计查询数量
    private void getNumber(MineStatisticsResult result) {
        if (result != null) {
            if (result.getQuoStatisticsDTO() != null) {
                //待报价
                if (result.getQuoStatisticsDTO().getWaitQuoCount() > 0) {
                    tvNumPayment.setVisibility(View.VISIBLE);
                    tvNumPayment.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mine_number));
                    if (result.getQuoStatisticsDTO().getWaitQuoCount() > 99) {
                        tvNumPayment.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_message_2_bg));
                        tvNumPayment.setText("···");
                    } else {
                        tvNumPayment.setText(String.valueOf(result.getQuoStatisticsDTO().getWaitQuoCount()));
                    }
                    waitQuoCount = result.getQuoStatisticsDTO().getWaitQuoCount();
                } else {
                    waitQuoCount = 0;
                    tvNumPayment.setVisibility(View.GONE);
                }
                //待回复
                if (result.getQuoStatisticsDTO().getWaitReplyCount() > 0) {
                    tvNumReply.setVisibility(View.VISIBLE);
                    tvNumReply.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mine_number));
                    if (result.getQuoStatisticsDTO().getWaitReplyCount() > 99) {
                        tvNumReply.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_message_2_bg));
                        tvNumReply.setText("···");
                    } else {
                        tvNumReply.setText(String.valueOf(result.getQuoStatisticsDTO().getWaitReplyCount()));
                    }
                    waitReplyCount = result.getQuoStatisticsDTO().getWaitReplyCount();
                } else {
                    waitReplyCount = 0;
                    tvNumReply.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Fills the recommendation grid. A non-empty page is replaced or appended depending on
     * isRecommendRefresh, and a page with fewer than mPageSize items (for example 13 of 20) marks
     * the end. An empty or missing page also marks the end and clears the grid only when it was
     * page 1.
     */
    @Override
    public void response(BaseListResponse<ProductDetailBean> response) {
        if (response != null && response.getList() != null && 0 != response.getList().size()) {
            isRecommendLastPage = response.getList().size() < mPageSize;
            if (isRecommendRefresh) {
                mHomeRecommendAdapter.replaceData(response.getList());
            } else {
                mHomeRecommendAdapter.addData(response.getList());
            }
        } else {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mHomeRecommendAdapter.clear();
            }
        }
        // Re-applies the compare selection to the freshly loaded items, then finishes the
        // load-more cycle.
        setSelectedCompareProduct(mHomeRecommendAdapter);
        resultFinished();
    }

    /**
     * Shows a confirmation, stores the server's total cart count in the application-wide counter
     * and refreshes the cart badge from it.
     */
    @Override
    public void responseShoppingCarList(ShoppingCarSaveResult shoppingCarSaveResult) {
        ToastUtil.show2Txt("已加入购物车");
        MyApplication.shoppingCarNum = shoppingCarSaveResult.getTotalProductNumber();
        setShoppingCarNumberData(MyApplication.shoppingCarNum);
    }

    /**
     * Ends the adapter's current load-more cycle and, on the last page, shows the end state (false
     * is passed to loadMoreEnd). isRecommendLoading is cleared last, which lets loadMoreDao issue
     * the next request.
     */
    private void resultFinished() {
        if (null != mHomeRecommendAdapter) {
            mHomeRecommendAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mHomeRecommendAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    public void onFail() {

    }

    @Override
    public void userInfoFail() {

    }

    /**
     * Banner auto-turning restarts every 6000 ms on resume, but only when there is more than one
     * banner to rotate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mLoopViewPager != null && mBannerList != null && mBannerList.size() > 1) {
            mLoopViewPager.StartTurning(6000);
        }

    }

    /**
     * Stops the banner timer while the fragment is not in the foreground; onResume starts it
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mLoopViewPager != null) {
            mLoopViewPager.StopTurning();
        }
    }

    /**
     * Runs on the main thread because it leads to view updates through CustomerCenterInfo; an
     * order-list refresh reloads the user profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent event) {
        //查询个人信息
        LoginRequestBean requestBean = new LoginRequestBean();
        requestBean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
        mPresenter.getCustomerCenterInfo(requestBean);
    }

    /**
     * A market status change only reloads the seller statistics for the current user's enterprise
     * record.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMarketStatusEvent(UpdateMarketStatusEvent event) {
        mPresenter.getGroupStaticsSeller(MemberUtils.getUserInfo().getEnterpriseRecordId());
    }

    @Override
    public void responseSeller(GroupStaticsSellerResult result) {
    }

    //获取看板统计数据
    @Override
    public void responseStatistics(MineStatisticsResult result) {
        if (result != null && result.getQuoStatisticsDTO() != null) {
            getNumber(result);
        }
    }

    /**
     * 切换页面时，刷新数据
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            //查询个人信息
            LoginRequestBean requestBean = new LoginRequestBean();
            requestBean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
            mPresenter.getCustomerCenterInfo(requestBean);
            //查询我的看板统计数据
            mPresenter.getStatistics();
            mPresenter.getGroupStaticsSeller(MemberUtils.getUserInfo().getEnterpriseRecordId());
        }
    }

}
