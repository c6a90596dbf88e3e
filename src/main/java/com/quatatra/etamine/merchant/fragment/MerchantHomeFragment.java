/*
 * Runs the merchant home screen: a collapsing header with two image carousels, a category menu
 * pager, an activity-goods or ad strip, tip counters and a short quote preview, above a paged
 * recommendation list. initData builds every header view and adapter first and only then fires the
 * network calls through three injected presenters. Each presenter answers through one of the view
 * callbacks here, and that callback fills the matching adapter or view. The tip-count answer
 * chains into the quote-preview request, whose empty state depends on those counts. Four fields
 * hold the recommendation paging state, shared by the request, load-more and result methods.
 */
package com.quatatra.etamine.merchant.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseFragment;
import com.quatatra.etamine.di.component.DaggerMerchantHomeFragmentComponent;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.MarketIndexFragmentModule;
import com.quatatra.etamine.di.module.MerchantHomeFragmentModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.adapter.HomeBannerCreator;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.RecommendBean2;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter;
import com.quatatra.etamine.merchant.activity.MyQuoteActivity;
import com.quatatra.etamine.merchant.activity.MyQuoteDetailActivity;
import com.quatatra.etamine.merchant.activity.ProductQuoteActivity;
import com.quatatra.etamine.merchant.adapter.HomeQuoteAdapter;
import com.quatatra.etamine.merchant.adapter.MerchantHomeAdapter;
import com.quatatra.etamine.merchant.bean.MyQuoteManageBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.TipSupplierResult;
import com.quatatra.etamine.merchant.contract.MerchantHomeContract;
import com.quatatra.etamine.merchant.presenter.HomeMerchantPresenter;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.data.event.RecommendGoodsScrollTopEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.ui.activity.CommitSatisfactionActivity;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.mvp.ui.activity.NotificationMessageListActivity;
import com.quatatra.etamine.mvp.ui.adapter.AverageAdapter;
import com.quatatra.etamine.mvp.ui.adapter.GoodsAllTypeAdapter;
import com.quatatra.etamine.mvp.ui.adapter.HomeActivityGoodsAdapter;
import com.quatatra.etamine.mvp.ui.fragment.dialog.PopupAdDialog;
import com.quatatra.etamine.ui.pagetransformer.ScalePageTransform;
import com.quatatra.etamine.ui.view.CountDownView;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;
import com.quatatra.etamine.update.UpdateManager;
import com.quatatra.etamine.utils.CommandCodeUtils;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One fragment acts as the view for three contracts: merchant home, banner and market index. Each
 * presenter calls back into the matching methods below. It is also its own click, page-change,
 * page-click and load-more listener for several widgets.
 */
public class MerchantHomeFragment extends MerchantBaseFragment<HomeMerchantPresenter> implements MerchantHomeContract.View, LoopViewPager.OnPageClickListener, ViewPager.OnPageChangeListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, BannerContract.View, MarketIndexFragmentContract.View {

    /**
     * Views bound by ButterKnife belong to the fragment layout itself. The header views further
     * down are looked up by hand from a separately inflated layout instead.
     */
    @BindView(R.id.home_refresh)
    MySwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.home_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_home_header)
    LinearLayout mHomeHeaderLl;


    /**
     * Found in initView rather than bound, so the custom title font can be applied right after
     * inflation.
     */
    TextView mTitle;
    private Typeface mTypeface;

    @BindView(R.id.iv_scroll_top)
    ImageView mToTopIv;
    @BindView(R.id.iv_notification)
    ImageView mNotificationIv;

    /**
     * Reused between banner responses: responseBanner clears and refills it, and onResume reads
     * its size to decide whether to restart autoplay.
     */
    private List<HomeBannerCreator<BannerListBean>> mBannerList = new ArrayList<>();
    private MerchantHomeAdapter mHomeRecommendAdapter;

    /**
     * Paging state for the recommendation list. The refresh flag picks replace or append for the
     * next result, the last-page flag stops load-more, the page number starts at 1, and the
     * loading flag blocks overlapping page requests.
     */
    private boolean isRecommendRefresh = false;
    private boolean isRecommendLastPage = false;
    private int currRecommendPage = 1;
    private boolean isRecommendLoading = false;



    /**
     * Created lazily on the first update-check response and then reused for later ones.
     */
    private UpdateManager mManager;
    public final static int MY_PERMISSIONS_REQUEST_LOCATION = 12;


    /**
     * These header views are only valid after initOptionsLayout has inflated mOptionContainer;
     * every other init method reads them, so that method has to run first.
     */
    LoopViewPager mLoopViewPager;
    private View mOptionContainer;

    PagingTipsView mTipsView;
    private ImageView mLiveIconIv;

    View mActivityGoodsCl;
    LoopViewPager mAdLoopViewPager;
    View mAdBannerCl;
    PagingTipsView mAdTipsView;

    private RecyclerView  mActivityGoodsRv;
    private HomeActivityGoodsAdapter mHomeActivityGoodsAdapter;

    TextView mActivityNameTv;


    private CountDownView mCountDownView;
    ViewPager typePager;
    private GoodsAllTypeAdapter mHomeMenuAdapter;

    RecyclerView mAverageRecyclerView;
    LinearLayout mllHomeAverage;
    TextView mHomeAverageData;
    private AverageAdapter mAverageAdapter;


    RecyclerView mHomeQuoteRecyclerView;
    private HomeQuoteAdapter mQuoteAdapter;
    private LinearLayout mGoToQuote;

    private Typeface mTypefaceNum;

    /**
     * Tip counters and their three tappable frames; the counters are drawn in the numeric font
     * held in mTypefaceNum.
     */
    TextView mUpdateNum,mQuoteNum,mReplyNum;

    FrameLayout goToUpdate,goToQuote,goToReply;

    /**
     * Latest tip counts from responseTip. OnResultList reads it to choose which empty view the
     * quote preview shows.
     */
    private TipSupplierResult tipSupplierBean;

    /**
     * Both injected presenters receive this fragment as their view through the modules built in
     * setupFragmentComponent.
     */
    @Inject
    BannerPresenter mBannerPresenter;

    @Inject
    MarketIndexFragmentPresenter mMarketIndexFragmentPresenter;

    /**
     * Reference to the survey row inserted into the recommendation list. It is kept so the exact
     * same object can be found with indexOf and removed after submission.
     */
    private HomeRecommendBean mSatisfactionBean;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBarLayout;


    /**
     * Ad carousel entries. Filled either by responseAdBanner or by the advertisement branch of
     * responseMixActivity, and both clear it before refilling.
     */
    private List<HomeBannerCreator<BannerListBean>> mAdBannerList = new ArrayList<>();



    /**
     * Attaches an empty argument bundle; no arguments are read anywhere in the fragment.
     */
    public static MerchantHomeFragment newInstance() {
        MerchantHomeFragment fragment = new MerchantHomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Passes this fragment into all three modules, which is how the merchant, banner and
     * market-index presenters get their view before any request is made.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMerchantHomeFragmentComponent.builder()
                .appComponent(appComponent)
                .merchantHomeFragmentModule(new MerchantHomeFragmentModule(this))
                .bannerModule(new BannerModule(this))
                .marketIndexFragmentModule(new MarketIndexFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the framework adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_home_merchant, container, false);

        mTitle = view.findViewById(R.id.tv_merchant_title);

        // Loads a font from a named asset file and applies it to the title only.
        mTypeface = Utils.readFont(getContext(),"YouSheBiaoTiHei.ttf");

        mTitle.setTypeface(mTypeface);


        return view;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here. initOptionsLayout inflates the header that all later init calls read
        // from. Adapters must exist before initRequest, because its responses write into them. The
        // header is added to mHomeHeaderLl only once it is fully configured.
        initOptionsLayout();
        initBannerView();
        initAdBannerView();

        initRecommendView();
        initMenuView();

        initAverageView();

        initHomeQuoteView();


        initActivityGoodsView();
        mHomeHeaderLl.addView(mOptionContainer);
        initRefresh();
        initRequest();
        initAppBarLayout();
        checkUpdate();
    }


    /**
     * Builds the update-check request from the client id, a fixed OS type value, the device SDK
     * version name, and the app's version name and code as a string. The answer arrives in
     * response(CheckUpdateResult).
     */
    private void checkUpdate() {
        CheckUpdateBean checkUpdateBean = new CheckUpdateBean();
        checkUpdateBean.setClientId(Api.APP_CLILENT_ID);
        checkUpdateBean.setOsType("1");
        checkUpdateBean.setOsVersion(DeviceUtils.getSDKVersionName());
        checkUpdateBean.setVersion(AppUtils.getAppVersionName());
        checkUpdateBean.setVersionValue(String.valueOf(AppUtils.getAppVersionCode()));
        mPresenter.geCheckUpdate(checkUpdateBean);
    }

    /**
     * Pull-to-refresh reruns every startup request, not just the recommendation list.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }
        });
    }

    /**
     * Links the collapsing header to two other controls: pull-to-refresh and the scroll-to-top
     * button's opacity.
     */
    private void initAppBarLayout() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset is 0 when the app bar is fully expanded and negative as it collapses, so
                // refresh is allowed only at the very top. This stops a refresh gesture from
                // firing mid-scroll.
                if (verticalOffset >= 0) {
                    mRefreshLayout.setEnabled(true);
                }else{
                    mRefreshLayout.setEnabled(false);
                }

                // The button fades in over the first 200 pixels of collapse. An offset of -100
                // gives alpha 0.5, -300 is capped at 200 and gives 1.0, and 0 leaves the button
                // fully transparent.
                float  alpha = Math.abs(1f*verticalOffset);
                alpha = alpha >= 200 ? 200 : alpha;
                alpha = alpha/200;
                changeAlphaHide(mToTopIv,alpha);
            }
        });
    }
    public void changeAlphaHide(View view, float currentPercent) {
        view.setAlpha(currentPercent);
    }

    /**
     * The first call resets paging to page 1. The three banner calls pass position codes for the
     * carousel, the ad strip and the pop-up ad. The menu request and the tip-count request follow.
     */
    private void initRequest() {
        getContactsList(true);
        mBannerPresenter.getBannerList("DEFAULT_HOMEPAGE_CAROUSEL");
        mBannerPresenter.getAdBannerList("BANNER_AD");
        mBannerPresenter.getPopUpAdList("HOMEPAGE_POP_UP_AD");
        mPresenter.getGoodsAllTypes(new AllTypeCommitBean(1));

        // The tip-count answer in responseTip goes on to request the quote preview, so this one
        // call feeds both the counters and the preview list.
        mPresenter.getTipSupplier(MemberUtils.getUserInfo().getEnterpriseRecordId());
    }

    /**
     * Loads the numeric font, inflates the header with no parent and collects every header view
     * reference. Only listeners on views that already exist are attached here.
     */
    private void initOptionsLayout() {
        mTypefaceNum = Utils.readFont(getContext(),"impact.ttf");
        // Inflated with a null parent, so root layout params from the XML are not applied until
        // initData adds it to mHomeHeaderLl.
        mOptionContainer = LayoutInflater.from(getContext()).inflate(R.layout.fragment_merchant_home_top_fr, null, false);

        mLoopViewPager = (LoopViewPager) mOptionContainer.findViewById(R.id.home_viewpager);
        mTipsView = (PagingTipsView) mOptionContainer.findViewById(R.id.pager_dots);

        mAdLoopViewPager = (LoopViewPager) mOptionContainer.findViewById(R.id.home_ad_viewpager);
        mAdTipsView = (PagingTipsView) mOptionContainer.findViewById(R.id.ad_pager_dots);

        mLiveIconIv = mOptionContainer.findViewById(R.id.iv_live_icon);
        typePager = mOptionContainer.findViewById(R.id.type_pager);
        mActivityGoodsRv = mOptionContainer.findViewById(R.id.rv_activity_goods);
        mActivityGoodsCl = mOptionContainer.findViewById(R.id.cl_activity_goods);
        mActivityNameTv = mOptionContainer.findViewById(R.id.tv_count_down_title);
        mAdBannerCl = mOptionContainer.findViewById(R.id.cl_ad_banner);

        mllHomeAverage = (LinearLayout)mOptionContainer.findViewById(R.id.ll_home_average);
        mHomeAverageData = (TextView) mOptionContainer.findViewById(R.id.tv_home_average_data);
        mAverageRecyclerView = (RecyclerView) mOptionContainer.findViewById(R.id.rl_average);
        mHomeQuoteRecyclerView = (RecyclerView)mOptionContainer.findViewById(R.id.rv_quote);
        mCountDownView = mOptionContainer.findViewById(R.id.count_down_view);

        mGoToQuote = (LinearLayout)mOptionContainer.findViewById(R.id.ll_goto_quote);
        mUpdateNum = (TextView) mOptionContainer.findViewById(R.id.tv_tip_merchant_home_update_num);
        mQuoteNum = (TextView) mOptionContainer.findViewById(R.id.tv_tip_merchant_home_quote_num);
        mReplyNum = (TextView) mOptionContainer.findViewById(R.id.tv_tip_merchant_home_reply_num);
        goToUpdate = (FrameLayout)mOptionContainer.findViewById(R.id.fl_goToUpdate);
        goToQuote = (FrameLayout)mOptionContainer.findViewById(R.id.fl_goToQuote);
        goToReply = (FrameLayout)mOptionContainer.findViewById(R.id.fl_goToReply);


        // All these views share onClick below, which tells them apart by identity.
        mToTopIv.setOnClickListener(this);
        mLiveIconIv.setOnClickListener(this);
        mGoToQuote.setOnClickListener(this);
        goToUpdate.setOnClickListener(this);
        goToQuote.setOnClickListener(this);
        goToReply.setOnClickListener(this);
        mNotificationIv.setOnClickListener(this);

    }

    /**
     * Views are matched by reference. goToQuote and goToReply both open MyQuoteActivity, passing
     * mInitIndex 1 and 3 respectively, while mGoToQuote opens it with no bundle.
     */
    @Override
    public void onClick(View view) {
        if (view == mToTopIv) {
            //回到顶部
            EventBusUtil.post(new RecommendGoodsScrollTopEvent());
            mAppBarLayout.setExpanded(true, false);
        }else if(view == mGoToQuote){
            start(MyQuoteActivity.class);
        }else if(view == goToUpdate){
            start(ProductQuoteActivity.class);
        }else if(view == goToQuote){
            Bundle bundle = new Bundle();
            bundle.putInt("mInitIndex",1);
            start(MyQuoteActivity.class,bundle);
        }else if(view == goToReply){
            Bundle bundle = new Bundle();
            bundle.putInt("mInitIndex",3);
            start(MyQuoteActivity.class,bundle);
        }else if(view == mNotificationIv){
            startActivity(new Intent(getActivity(), NotificationMessageListActivity.class));
        }
    }

    /**
     * 轮播图
     */
    private void initBannerView() {
        // Skipped if the header view was not found. Keeping two off-screen pages lets the scale
        // transform show the neighbours on both sides. The two transform factors are passed
        // through as given.
        if (mLoopViewPager != null) {
            mLoopViewPager.setPageTransformer(false, new ScalePageTransform(0.744f, 0.93f));
            mLoopViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.lib_dp_8));
            mLoopViewPager.setOffscreenPageLimit(2);
            mLoopViewPager.setOnPageChangeListener(this);
            mLoopViewPager.setOnPageClickListener(this);
            mLoopViewPager.setPageWidth(1f);
        }
    }

    /**
     * With fewer than two entries (including null or empty), looping and autoplay are turned off
     * and the dots are hidden. Otherwise the pager starts at index size, e.g. 3 banners start at
     * item 3, and is restarted with 6000 as the turning interval.
     */
    private void updateBannerList(List<HomeBannerCreator<BannerListBean>> mBannerList) {
        mLoopViewPager.SetPageData(mBannerList);
        if (mBannerList == null || mBannerList.size() < 2) {
            mLoopViewPager.setCurrentItem(0);
            mLoopViewPager.SetCanLoop(false);
            mTipsView.setVisibility(View.GONE);
            mLoopViewPager.StopTurning();
        } else {
            mLoopViewPager.setCurrentItem(mBannerList.size());
            mTipsView.setVisibility(View.VISIBLE);
            mLoopViewPager.SetCanLoop(true);
            mLoopViewPager.StartTurning(6000);
        }
        // Dots are reset to the first position on every update. A null list gives zero dots.
        if (mBannerList != null) {
            mTipsView.setDotsNum(mBannerList.size());
            mTipsView.setCurPos(0);
        } else {
            mTipsView.setDotsNum(0);
        }
    }

    @Override
    public void onPageClick(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Passes the raw pager position to the dots view, so the dots depend on the LoopViewPager
     * reporting positions within the real item range.
     */
    @Override
    public void onPageSelected(int position) {
        if (mTipsView != null) {
            mTipsView.setCurPos(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 轮播图
     */
    private void initAdBannerView() {
        // Same setup as the main carousel but with a wider margin and no scale transform. It uses
        // its own anonymous listeners, so its page changes move only mAdTipsView, and page clicks
        // do nothing.
        if (mAdLoopViewPager != null) {
            mAdLoopViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.lib_dp_10));
            mAdLoopViewPager.setOffscreenPageLimit(2);
            mAdLoopViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (mAdTipsView != null) {
                        mAdTipsView.setCurPos(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mAdLoopViewPager.setOnPageClickListener(new LoopViewPager.OnPageClickListener() {
                @Override
                public void onPageClick(int position) {
                }
            });
            mAdLoopViewPager.setPageWidth(1f);
        }
    }

    /**
     * Same rules as updateBannerList, except the looping start index is size * 100. For 3 ads the
     * pager starts at item 300, which is still a multiple of 3 and so still shows the first ad.
     */
    private void updateAdBannerList(List<HomeBannerCreator<BannerListBean>> mBannerList) {
        mAdLoopViewPager.SetPageData(mBannerList);
        if (mBannerList == null || mBannerList.size() < 2) {
            mAdLoopViewPager.setCurrentItem(0);
            mAdLoopViewPager.SetCanLoop(false);
            mAdTipsView.setVisibility(View.GONE);
            mAdLoopViewPager.StopTurning();
        } else {
            mAdLoopViewPager.setCurrentItem(mBannerList.size() * 100);
            mAdTipsView.setVisibility(View.VISIBLE);
            mAdLoopViewPager.SetCanLoop(true);
            mAdLoopViewPager.StartTurning(6000);
        }
        if (mBannerList != null) {
            mAdTipsView.setDotsNum(mBannerList.size());
            mAdTipsView.setCurPos(0);
        } else {
            mAdTipsView.setDotsNum(0);
        }
    }


    /**
     * Handles the quote-preview answer. A non-empty list shows the 'go to quote' link and replaces
     * the rows. Otherwise the link is hidden, the rows are cleared and an empty view is chosen
     * from the latest tip counts.
     */
    @Override
    public void OnResultList(YSBaseListResponse<MyQuoteManageResult> goodsTypeBtnBeans) {
        if(goodsTypeBtnBeans != null && goodsTypeBtnBeans.getList() != null && goodsTypeBtnBeans.getList().size() != 0){
            mGoToQuote.setVisibility(View.VISIBLE);
            mQuoteAdapter.replaceData(goodsTypeBtnBeans.getList());
        }else{

            // tipSupplierBean is normally set, because responseTip stores it before requesting
            // this list. The null branch covers a preview result arriving without tip counts.
            if (tipSupplierBean != null){
                // With at least one product waiting for update, the empty view is clickable and
                // opens ProductQuoteActivity. With zero, a plain non-clickable empty view is shown
                // instead.
                if (1 <= tipSupplierBean.getToBeUpdated()){

                    mGoToQuote.setVisibility(View.GONE);
                    mQuoteAdapter.clear();
                    mQuoteAdapter.setEmptyView(R.drawable.iv_merchant_empty_to_update, "您没有最新的询价单！更新产品可以快速接单哦～", true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            start(ProductQuoteActivity.class);
                        }
                    });
                }else{
                    mGoToQuote.setVisibility(View.GONE);
                    mQuoteAdapter.clear();
                    mQuoteAdapter.setEmptyView(R.drawable.iv_merchant_empty_update, "平台正在快马加鞭推送订单中~", false, null);
                }
            }else{
                mGoToQuote.setVisibility(View.GONE);
                mQuoteAdapter.clear();
                mQuoteAdapter.setEmptyView(R.drawable.iv_merchant_empty_update, "平台正在快马加鞭推送订单中~", false, null);

            }

        }
    }


    /**
     * Starts with an empty list; rows come only from RecommendList and responseSurvey. The
     * adapter's load-more hook calls onLoadMoreRequested on this fragment.
     */
    private void initRecommendView() {
        List<HomeRecommendBean> recommendList = new ArrayList<>();
        mHomeRecommendAdapter = new MerchantHomeAdapter(recommendList, getContext());
        mRecyclerView.setAdapter(mHomeRecommendAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL,
                false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mHomeRecommendAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mHomeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The article check comes first, so a row carrying both an article and a commodity
                // opens the article page. A row with neither does nothing.
                HomeRecommendBean bean = (HomeRecommendBean) adapter.getData().get(position);
                // The article page URL is the fixed H5 base from Api followed directly by the
                // article id.
                if (null != bean.getArticleRspDTO()) {
                    RecommendBean2 article = bean.getArticleRspDTO();
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", Api.MARKET_DETAIL_H5 + article.getArticleId());
                    start(MarketDetailActivity.class, bundle);
                } else if (null != bean.getCommodityDTO()) {
                    ProductDetailBean goodsBean = bean.getCommodityDTO();
                    MarketDetailActivity.startGoodsDetail(getActivity(), goodsBean.getId());
                }
            }
        });

        mHomeRecommendAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.stv_satisfaction://满意
                    {
                        // Carries the app version name, a fixed platform label and the satisfied
                        // flag 1. The answer arrives in response(SatisfactionSurveyBean).
                        SatisfactionSurveyBean satisfactionSurveyBean = new SatisfactionSurveyBean();
                        satisfactionSurveyBean.setAppVersion(AppUtils.getAppVersionName());
                        satisfactionSurveyBean.setAppPlatform("安卓");
                        satisfactionSurveyBean.setIsSatisfied(1);
                        mPresenter.saveSatisfactionSurvey(satisfactionSurveyBean);
                    }
                    break;
                    case R.id.stv_dissatisfaction://不满意
                    {
                        Intent intent = new Intent(getActivity(), CommitSatisfactionActivity.class);
                        startActivity(intent);
                    }
                    break;
                    // Opens MainActivity with mCurPos 1 and finishes the host activity, so the
                    // user does not return to this screen with Back.
                    case R.id.tv_todo:
                    {
                        Bundle bundle = new Bundle();
                        bundle.putInt("mCurPos", 1);
                        start(MainActivity.class, bundle);
                        getActivity().finish();
                    }
                    break;
                }
            }
        });
    }

    /**
     * Menu taps branch on mount type. Type 1 opens GoodsListActivity with the category id and
     * name, type 2 opens the web detail page when a URL is present, and type 3 passes a non-empty
     * mount code to CommandCodeUtils. Any other type does nothing.
     */
    private void initMenuView() {
        mHomeMenuAdapter = new GoodsAllTypeAdapter(getContext());
        typePager.setAdapter(mHomeMenuAdapter);
        mHomeMenuAdapter.setOnItemClick(new GoodsAllTypeAdapter.onItemClick() {
            @Override
            public void onClick(GoodsAllTypeResult goodsAllTypeResult, int position) {
                if (goodsAllTypeResult != null) {
                    if (goodsAllTypeResult.getMountType() == 1){//商品类别
                        Intent intent = new Intent(getContext(), GoodsListActivity.class);
                        intent.putExtra("id",goodsAllTypeResult.getId());
                        intent.putExtra("name",goodsAllTypeResult.getName());
                        startActivity(intent);
                    }else if (goodsAllTypeResult.getMountType() == 2){//活动h5链接
                        if (!TextUtils.isEmpty(goodsAllTypeResult.getActivityUrl())){
                            Intent intent = new Intent(getActivity(),MarketDetailActivity.class);
                            intent.putExtra("web_url",goodsAllTypeResult.getActivityUrl());
                            startActivity(intent);
                        }
                    }else if (goodsAllTypeResult.getMountType() == 3){//指令码
                        if (!TextUtils.isEmpty(goodsAllTypeResult.getMountCode())){
                            CommandCodeUtils.getCommandCode(getActivity(),goodsAllTypeResult.getMountCode(),null,null,null,null,null,-1,null,false,true);
                        }
                    }
                }
            }
        });
    }

    /**
     * The adapter is given two dp sizes, 160 and 7, converted to pixels for the current screen
     * density.
     */
    private void initActivityGoodsView() {
        mHomeActivityGoodsAdapter = new HomeActivityGoodsAdapter(getActivity(), R.layout.item_home_activity_goods, ConvertUtils.toPx(getActivity(),160),ConvertUtils.toPx(getActivity(),7));
        mActivityGoodsRv.setAdapter(mHomeActivityGoodsAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mActivityGoodsRv.setLayoutManager(linearLayoutManager);
        // Items without a reference id are not clickable in effect; the tap is ignored.
        mHomeActivityGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!TextUtils.isEmpty(mHomeActivityGoodsAdapter.getItem(position).getReferenceId())){
                MarketDetailActivity.startGoodsDetail(getActivity(),mHomeActivityGoodsAdapter.getItem(position).getReferenceId());
            }
        });
    }
    /**
     * The activity and the ad list share one header slot. An activity takes precedence and hides
     * the ad strip. Ads are shown only when there is no activity and the list is non-empty. With
     * neither, both visibilities stay as they were.
     */
    @Override
    public void responseMixActivity(MixActivityResultBean mixActivityResultBean) {
        if (mixActivityResultBean != null){
            // Goods, name and end time are each applied only when present. A missing field keeps
            // whatever the view showed before.
            if (mixActivityResultBean.getActivityDTO() != null){
                mActivityGoodsCl.setVisibility(View.VISIBLE);
                mAdBannerCl.setVisibility(View.GONE);
                if (mixActivityResultBean.getActivityDTO().getGoodsActivityAttendInfos() != null){
                    mHomeActivityGoodsAdapter.replaceData(mixActivityResultBean.getActivityDTO().getGoodsActivityAttendInfos());
                }
                if (!TextUtils.isEmpty(mixActivityResultBean.getActivityDTO().getName())){
                    mActivityNameTv.setText(mixActivityResultBean.getActivityDTO().getName());
                }
                if (!TextUtils.isEmpty(mixActivityResultBean.getActivityDTO().getEndTime())){
                    try {
                        // End time is parsed in the device's default time zone. For an end of
                        // 10:00:00 with the clock at 09:59:00, the countdown gets 60000 ms. A past
                        // end time leaves the countdown untouched, and a parse failure is only
                        // logged.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        long time1 = formatter.parse(mixActivityResultBean.getActivityDTO().getEndTime()).getTime();
                        long time2 = new Date().getTime();
                        if (time1 > time2){
                            mCountDownView.setTime( time1 -time2);
                        }
                    } catch (Exception e){
                        LogUtils.error(e);
                    }
                }
            }else if (mixActivityResultBean.getAdvertisementDTOList() != null && mixActivityResultBean.getAdvertisementDTOList().size() > 0){

                // Rebuilds mAdBannerList from the advertisements, wrapping each with its index,
                // then reuses updateAdBannerList for the loop and dots rules.
                mActivityGoodsCl.setVisibility(View.GONE);
                mAdBannerCl.setVisibility(View.VISIBLE);
                if (mixActivityResultBean.getAdvertisementDTOList() != null && mAdBannerList != null) {
                    mAdBannerList.clear();
                    for (int i = 0; i < mixActivityResultBean.getAdvertisementDTOList().size(); i++) {
                        mAdBannerList.add(new HomeBannerCreator(mixActivityResultBean.getAdvertisementDTOList().get(i), i, "c_app_ys_home_ad"));
                    }
                    updateAdBannerList(mAdBannerList);
                }
            }
        }
    }

    /**
     * The averages row is horizontal and its adapter starts empty; tapping an item opens the
     * averages web page.
     */
    private void initAverageView(){
        mAverageAdapter = new AverageAdapter(getContext(),R.layout.item_average);
        mAverageRecyclerView.setAdapter(mAverageAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false);
        mAverageRecyclerView.setLayoutManager(linearLayoutManager);

        mAverageAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            Bundle bundle = new Bundle();
            // The URL is the averages H5 base followed by the item's date and an id query
            // parameter. Sharing is turned off for this page through the haveShare extra.
            bundle.putString("web_url", Api.DETAIL_H5_AVERAGE + mAverageAdapter.getData().get(position).getDate() + "&id=" +mAverageAdapter.getData().get(position).getId());
            intent.putExtra("haveShare", false);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }
    /**
     * Tapping a preview row opens the quote detail, passing the RFQ info id as inquiryId and the
     * goods id.
     */
    private void initHomeQuoteView(){
        mQuoteAdapter = new HomeQuoteAdapter(getContext(),R.layout.item_merchant_home_quote);
        mHomeQuoteRecyclerView.setAdapter(mQuoteAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        mHomeQuoteRecyclerView.setLayoutManager(linearLayoutManager);

        mQuoteAdapter.setOnItemClickListener((adpter, view, position) -> {
            Intent intent = new Intent(getActivity(),MyQuoteDetailActivity.class);
            intent.putExtra("inquiryId", mQuoteAdapter.getData().get(position).getRfqInfoId());
            intent.putExtra("goodsId",mQuoteAdapter.getData().get(position).getGoodsId());
            startActivity(intent);
        });
    }

    /**
     * Called by the adapter when the list nears its end.
     */
    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();//上拉加载
    }

    /**
     * Requests the current page with a page size of 20. RecommendList compares against that same
     * 20 to detect the last page.
     */
    private void getContactsList(boolean isRefreshing) {
        isRecommendRefresh = isRefreshing;
        if (isRefreshing) {
            // A refresh restarts from page 1. A load-more call has already advanced the page
            // number before getting here.
            currRecommendPage = 1;
        }
        // Set before the request and cleared in resultFinished, so loadMoreDao will not advance
        // the page again while a request is outstanding.
        isRecommendLoading = true;
        mPresenter.getMerChantList(currRecommendPage, 20);
        // The refresh spinner is stopped as soon as the request is sent, not when the result
        // arrives.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * 加载更多
     */
    private void loadMoreDao() {
        // On the last page the adapter is told there is nothing more. Otherwise the page number is
        // advanced only when no request is outstanding, which prevents skipped pages. For example,
        // page 2 becomes page 3 once the page-2 result has cleared the loading flag.
        if (isRecommendLastPage) {
            mHomeRecommendAdapter.loadMoreEnd();
        } else {
            if (!isRecommendLoading) {
                currRecommendPage += 1;
                getContactsList(false);
            }
        }
    }

    /**
     * Builds a query with one condition that matches the attribute dataDictCategoryCode against
     * the given code list.
     */
    private DictCategoryCodeBeanNew findDataDict(List<String> dictCodeList) {
        DictCategoryCodeBeanNew dictCodeBeanNew = new DictCategoryCodeBeanNew();
        List<DictCategoryCodeBeanNew.Conditions> conditionsList = new ArrayList<>();
        dictCodeBeanNew.setConditions(conditionsList);
        DictCategoryCodeBeanNew.Conditions conditions = new DictCategoryCodeBeanNew.Conditions();
        conditionsList.add(conditions);
        conditions.setAttributeName("dataDictCategoryCode");
        conditions.setTargetValue(dictCodeList);
        return dictCodeBeanNew;
    }


    /**
     * Only stops the refresh spinner; paging flags and list contents are left as they were.
     */
    @Override
    public void onFail() {
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }


    /**
     * A full page of 20 rows means more may follow. For example, 20 rows keeps load-more active,
     * while 12 rows marks the last page. Whether rows are replaced or appended follows the flag
     * set by getContactsList.
     */
    @Override
    public void RecommendList(YSBaseListResponse<HomeRecommendBean> recommendBeans) {
        if(recommendBeans != null && recommendBeans.getList()!= null && recommendBeans.getList().size() !=0){
            isRecommendLastPage = recommendBeans.getList().size() < 20;
            if (isRecommendRefresh) {
                mHomeRecommendAdapter.replaceData(recommendBeans.getList());
            } else {
                mHomeRecommendAdapter.addData(recommendBeans.getList());
            }
        } else {
            // An empty or null result always ends paging. Only on page 1 is the list cleared and
            // the empty view shown; an empty later page keeps the rows already loaded.
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mHomeRecommendAdapter.clear();
                mHomeRecommendAdapter.setEmptyView(R.drawable.empty_icon, "暂时没有数据！");
            }
        }

        resultFinished();
    }

    /**
     * Fills the static UpdateManager.version fields from the server answer and then asks the
     * manager to show its notice dialog. A null answer changes nothing.
     */
    @Override
    public void response(CheckUpdateResult  checkUpdateBean) {
        if (mManager == null) {
            mManager = new UpdateManager(getContext());
        }
        if (checkUpdateBean != null) {
            UpdateManager.version.code = checkUpdateBean.getVersionValue();
            UpdateManager.version.name = checkUpdateBean.getVersion();
            UpdateManager.version.url = checkUpdateBean.getUpgradeUrl();
            Log.d("", "版本 --------------url：" + UpdateManager.version.url);
            // The download file name gets the current time in milliseconds, so each check produces
            // a distinct APK name.
            UpdateManager.version.apk = "quanbu_" + System.currentTimeMillis() + ".apk";
            UpdateManager.version.isForce = checkUpdateBean.getUpgradeType();
            UpdateManager.version.content = checkUpdateBean.getUpgradeLog();
            mManager.showNoticeDialog();
        }
    }
    /**
     * The chosen position is capped by the current row count, so an empty list gets the survey row
     * at index 0 and a list of 4 rows gets it at an index from 0 to 4.
     */
    @Override
    public void responseSurvey(Boolean surveyBeans) {
        // The survey row is inserted only when the server reports false. It goes at a random
        // position from 0 to 9, capped at the current row count.
        if(surveyBeans != null && !surveyBeans){
            int i = Math.min((int) (Math.random() * 10), mHomeRecommendAdapter.getData().size());// 产生0-9的随机数

            mSatisfactionBean = new HomeRecommendBean();
            mSatisfactionBean.setType(2);

            mHomeRecommendAdapter.addData(i,mSatisfactionBean);
        }
    }

    /**
     * Removes the survey row by identity rather than by its original position, since loading more
     * pages may have shifted it. A row that is already gone gives index -1 and is skipped.
     */
    @Override
    public void response(SatisfactionSurveyBean satisfactionSurveyBean) {
        ToastUtil.show2Txt("提交成功");

        if (mSatisfactionBean != null){
            int index = mHomeRecommendAdapter.getData().indexOf(mSatisfactionBean);
            if (index > -1){
                mHomeRecommendAdapter.getData().remove(index);
                mHomeRecommendAdapter.notifyItemRemoved(index);
            }

        }

    }

    /**
     * A null list changes nothing. An empty list hides the pager. From 1 to 4 types the pager is
     * 70 dp tall, and from 5 upward it is 140 dp. The adapter gets the list in every non-null
     * case.
     */
    @Override
    public void responseAllType(List<GoodsAllTypeResult> goodsTypeBtnBeans) {
        if(goodsTypeBtnBeans != null){
            if (goodsTypeBtnBeans.size() == 0){
                typePager.setVisibility(View.GONE);

            }else if (goodsTypeBtnBeans.size() <= 4){

                // Reuses the pager's existing layout params and changes only their height, so the
                // other layout rules are kept.
                ViewGroup.LayoutParams viewPagerParam = typePager.getLayoutParams();
                viewPagerParam.height = ConvertUtils.toPx(getActivity(),70);
                typePager.setLayoutParams(viewPagerParam);
                typePager.setVisibility(View.VISIBLE);

            }else {
                typePager.setVisibility(View.VISIBLE);

                ViewGroup.LayoutParams viewPagerParam = typePager.getLayoutParams();
                viewPagerParam.height = ConvertUtils.toPx(getActivity(),140);
                typePager.setLayoutParams(viewPagerParam);
            }
            mHomeMenuAdapter.setList(goodsTypeBtnBeans);
            mHomeMenuAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Stores the counts for OnResultList, shows the three numbers in the numeric font, and then
     * requests the quote preview. This call must therefore come before the preview result is
     * handled.
     */
    @Override
    public void responseTip(TipSupplierResult supplierResult) {
        this.tipSupplierBean = supplierResult;
        // Counts are converted to text by string concatenation, so a count of 0 shows as "0".
        mUpdateNum.setTypeface(mTypefaceNum);
        mQuoteNum.setTypeface(mTypefaceNum);
        mReplyNum.setTypeface(mTypefaceNum);
        mUpdateNum.setText(supplierResult.getToBeUpdated()+"");
        mQuoteNum.setText(supplierResult.getToBeQuoted()+"");
        mReplyNum.setText(supplierResult.getToBeAnswered()+"");
        // The preview request asks for page 1 with only 2 items, limited to the PUBLISH RFQ status
        // and to the current user's enterprise.
        MyQuoteManageBean bean = new MyQuoteManageBean();


        List<String> orderState = new ArrayList<>();
        orderState.add("PUBLISH");
        bean.setRfqStatus(orderState);
        bean.setPageNum(1);
        bean.setPageSize(2);
        bean.setSupplierId(MemberUtils.getUserInfo().getEnterpriseRecordId());

        mPresenter.getSupplierRFQList(bean);

    }

    /**
     * Ends the adapter's loading state after every result. On the last page it also shows the end
     * state, passing false. The loading flag is cleared last so that loadMoreDao can fetch again.
     */
    private void resultFinished() {
        if (mHomeRecommendAdapter != null) {
            mHomeRecommendAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mHomeRecommendAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    /**
     * Autoplay of both carousels stops while the fragment is paused; onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mLoopViewPager != null) {
            mLoopViewPager.StopTurning();
        }
        if (mAdLoopViewPager != null) {
            mAdLoopViewPager.StopTurning();
        }
    }

    /**
     * When the fragment becomes visible again, only the tip counts and quote preview are
     * refreshed, not the whole screen.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshQuote();
        }
    }

    /**
     * Autoplay restarts only with more than one entry, the same threshold updateBannerList uses to
     * enable looping.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (mLoopViewPager != null && mBannerList != null && mBannerList.size() > 1) {
            mLoopViewPager.StartTurning(6000);
        }
        if (mAdLoopViewPager != null && mAdBannerList != null && mAdBannerList.size() > 1) {
            mAdLoopViewPager.StartTurning(6000);
        }
    }


    /**
     * Stops and clears both carousels and cancels the countdown when the view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(mLoopViewPager != null) {
            mLoopViewPager.StopTurning();
            mLoopViewPager.ClearAll();
        }
        if(mAdLoopViewPager != null) {
            mAdLoopViewPager.StopTurning();
            mAdLoopViewPager.ClearAll();
        }
        if (null != mCountDownView) {
            mCountDownView.cancel();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onBannerFail() {

    }

    @Override
    public void onAdBannerFail() {

    }
    @Override
    public void onAdPopUpFail() {

    }
    @Override
    public void onAdFloatFail() {

    }
    /**
     * Rebuilds the carousel list, wrapping each banner with its index. A null list leaves the
     * current carousel unchanged.
     */
    @Override
    public void responseBanner(List<BannerListBean> bannerList) {
        if(bannerList != null && mBannerList != null) {
            mBannerList.clear();
            for (int i = 0; i < bannerList.size(); i++) {
                mBannerList.add(new HomeBannerCreator(bannerList.get(i), i, "c_app_ys_home_ad"));
            }
            updateBannerList(mBannerList);

        }
    }

    /**
     * Same rebuild as responseBanner, for the ad carousel. responseMixActivity may later replace
     * these entries with its advertisement list.
     */
    @Override
    public void responseAdBanner(List<BannerListBean> bannerList) {
        if(bannerList != null && mAdBannerList != null) {
            mAdBannerList.clear();
            for (int i = 0; i < bannerList.size(); i++) {
                mAdBannerList.add(new HomeBannerCreator(bannerList.get(i), i, "c_app_ys_home_ad"));
            }
            updateAdBannerList(mAdBannerList);
        }
    }

    @Override
    public void response(List<MarketIndexBean> marketIndexBeans) {


    }

    /**
     * Only the first entry of a non-empty pop-up list is shown, as a dialog tagged with this
     * class's name.
     */
    @Override
    public void responsePopUpAdBanner(List<BannerListBean> popUpAdList) {
        if (popUpAdList != null && popUpAdList.size() > 0) {
            PopupAdDialog.newInstance(popUpAdList.get(0)).show(getFragmentManager(), getClass().getName());
        }
    }
    /**
     * Delivered on the main thread, so refreshQuote and the view updates it triggers run where the
     * UI can be touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent event) {
        refreshQuote();
    }

    /**
     * Requests the tip counts again. responseTip then re-requests the quote preview, so one call
     * refreshes both.
     */
    private void refreshQuote() {
        mPresenter.getTipSupplier(MemberUtils.getUserInfo().getEnterpriseRecordId());
    }

    @Override
    public void responseFloatAdBanner(List<BannerListBean> floatAdList) {



    }
}
