/*
 * Runs the market screen, a ViewPager of content tabs tied to a SlidingTabLayout, with a search
 * button on top. The tab set depends on the user's close-quotation flag and on whether the
 * fragment was opened from search. setArguments copies isFromSearch, keyword and tab into fields
 * before initData runs, and those fields choose the fragment manager, margins, tab sizes and
 * starting tab. initData builds the adapter once and fills it through updateFragment;
 * CustomerCenterInfo rebuilds the tabs only when the flag changes. Showing or hiding the fragment
 * posts MarketShowEvent, refreshes user info through the presenter, may prompt for notification
 * permission, and records page-stay time and page visits.
 */
package com.quatatra.etamine.market;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.utils.ViewUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerMarketActivityComponent;
import com.quatatra.etamine.di.module.MarketActivityModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.market.adapter.MarketFragmentAdapter;
import com.quatatra.etamine.market.bean.MarketTitleBean;
import com.quatatra.etamine.market.contract.MarketActivityContract;
import com.quatatra.etamine.market.presenter.MarketActivityPresenter;
import com.quatatra.etamine.mvp.data.event.MarketEvent;
import com.quatatra.etamine.mvp.data.event.MarketShowEvent;
import com.quatatra.etamine.mvp.data.event.RefreshMarketEmotionEvent;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;
import com.quatatra.etamine.mvp.ui.fragment.dialog.MainQuotationFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.OpenNotificationDialogFragment;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.MmkvKeys;
import com.quatatra.etamine.utils.MmkvUtils;
import com.quatatra.etamine.utils.PermissionUtils;
import com.quatatra.etamine.utils.TimeUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.qbanalyticslib.analytics.QBAnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is injected into mPresenter by setupFragmentComponent, and its replies come back
 * through the MarketActivityContract.View callbacks below.
 */
public class MarketFragment extends CustomBaseFragment<MarketActivityPresenter> implements MarketActivityContract.View {

    @BindView(R.id.market_pager)
    ViewPager marketPager;
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;


    private MarketFragmentAdapter mAdapter;
    private ImageView ivSearch;
    private LinearLayout llContent;
    private MainQuotationFragment dialog;
    private OpenNotificationDialogFragment dialogFragment;
    private String keyword;
    private Boolean isFirst;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Holds "0", "1" or "2" for the outlook last picked in the quotation dialog; a code outside
     * the three mapped ones leaves the previous value in place.
     */
    private String moodType = "";
    /**
     * Cached close-quotation flag; CustomerCenterInfo compares it with the fresh value so the tabs
     * are rebuilt only on a change.
     */
    private boolean mCloseMarket = false;
    /**
     * Starts true and is updated by onHiddenChanged; every MarketShowEvent carries it.
     */
    private boolean mFragmentHidden = true;
    /**
     * Index of the last selected page, sent with each MarketShowEvent so subscribers know which
     * tab is visible.
     */
    private int mCurrentPosition = 0;
    private boolean isFromSearch = false;
    /**
     * Set in onResume and cleared in onPause only when the whole app has left the foreground; it
     * gates the notification-permission dialog in onHiddenChanged.
     */
    private boolean isForeground = false;

    /**
     * The arguments go through the overridden setArguments, which copies the flags into fields
     * before any view is created.
     */
    public static MarketFragment newInstance(Bundle args) {
        MarketFragment fragment = new MarketFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module holding this fragment as the View, then injects the
        // presenter.
        DaggerMarketActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .marketActivityModule(new MarketActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onFail() {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_market, container, false);
        ivSearch = view.findViewById(R.id.iv_search);
        // Widens the tap area of the small search icon by 40 on each side.
        ViewUtils.expandTouchArea(ivSearch, 40, 40, 40, 40);
        ivSearch.setOnClickListener(v -> {
            Intent i = new Intent();
            i.setClass(getContext(), SearchActivity.class);
            // Passes the current page index under "tab" so the search screen knows which tab was
            // open.
            i.putExtra("tab", marketPager.getCurrentItem());
            i.putExtra("formType", 4);
            ActivityUtils.startActivity(i);
        });
        llContent = view.findViewById(R.id.ll_market);

        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ivSearch.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llContent.getLayoutParams();
        // Default layout leaves a 35dp top margin for the search icon; when opened from search the
        // icon is hidden and the margin drops to 0.
        layoutParams.topMargin = ConvertUtils.toPx(getContext(), 35);

        if (isFromSearch) {
            ivSearch.setVisibility(View.GONE);
            layoutParams.topMargin = ConvertUtils.toPx(getContext(), 0);
        }
        llContent.setLayoutParams(layoutParams);
        // Must be read before updateFragment, which picks the tab set from this flag.
        mCloseMarket = MemberUtils.getUserInfo().isCloseQuotation();
        initFragments();
        updateFragment();

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the stay timer so the duration reported in onStop counts from this resume.
        timeStay = System.currentTimeMillis();
        if (!isForeground) {
            isForeground = true;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing for another screen of the same app keeps isForeground true, so the notification
        // prompt can still appear when the tab is shown again.
        boolean onForeground = Utils.isAppOnForeground(mActivity);
        if (!onForeground) {
            isForeground = false;
        }
    }

    /**
     * Builds the tab list. Closed quotation gives two tabs (头条, 视频); otherwise 快讯, 头条 and 视频, plus
     * 市场行情 unless opened from search. For example, not closed and not from search gives four tabs.
     */
    private void updateFragment() {
        //初始化fragment
        List<MarketTitleBean> list = new ArrayList<>();
        if (mCloseMarket) {
            MarketTitleBean marketTitleBean1 = new MarketTitleBean();
            marketTitleBean1.setStrategySampleName("头条");
            MarketTitleBean marketTitleBean3 = new MarketTitleBean();
            marketTitleBean3.setStrategySampleName("视频");
            list.add(marketTitleBean1);
            list.add(marketTitleBean3);
        } else {
            MarketTitleBean marketTitleBean = new MarketTitleBean();
            marketTitleBean.setStrategySampleName("快讯");
            MarketTitleBean marketTitleBean1 = new MarketTitleBean();
            marketTitleBean1.setStrategySampleName("头条");
            MarketTitleBean marketTitleBean3 = new MarketTitleBean();
            marketTitleBean3.setStrategySampleName("视频");
            list.add(marketTitleBean);
            list.add(marketTitleBean1);
            list.add(marketTitleBean3);

            if (!isFromSearch) {
                MarketTitleBean marketTitleBean2 = new MarketTitleBean();
                marketTitleBean2.setStrategySampleName("市场行情");
                list.add(marketTitleBean2);
            }
        }
        this.updateTabsAndFragments(list);
    }

    /**
     * 客户画像弹框
     */
    private void getMarketDialog() {
        // The key defaults to true when absent; response() writes false after a choice, so the
        // dictionary request repeats until the user picks once.
        isFirst = MmkvUtils.getInstance().decodeBoolean(MmkvKeys.getBigDataKey(), true);
        if (isFirst) {
            List<String> list = new ArrayList<>();
            list.add("QUOTATION_TYPE");
            DictCategoryCodeBeanNew dictCategoryCodeBeanNew = findDataDict(list);
            mPresenter.getDictCategoryCode(dictCategoryCodeBeanNew);
        }
    }


    /**
     * Wraps the category codes in one condition on attribute "dataDictCategoryCode", with the
     * codes as its target values.
     */
    private DictCategoryCodeBeanNew findDataDict(List<String> list) {
        DictCategoryCodeBeanNew beanNew = new DictCategoryCodeBeanNew();
        List<DictCategoryCodeBeanNew.Conditions> conditions1 = new ArrayList<>();
        beanNew.setConditions(conditions1);
        DictCategoryCodeBeanNew.Conditions conditions = new DictCategoryCodeBeanNew.Conditions();
        conditions1.add(conditions);
        conditions.setAttributeName("dataDictCategoryCode");
        conditions.setTargetValue(list);
        return beanNew;
    }

    private void initNetData() {
        // The presenter replies through onMarketTitleListResponse, which rebuilds the tabs from
        // the server list.
        mPresenter.getMarketTitleList();
    }

    private void initFragments() {
        // Opened from search, the pages live in the child fragment manager; otherwise they use
        // getFragmentManager().
        if (isFromSearch) {
            mAdapter = new MarketFragmentAdapter(getChildFragmentManager());
        } else {
            mAdapter = new MarketFragmentAdapter(getFragmentManager());
        }
        mAdapter.setKeyword(keyword);
        mAdapter.setIsFromSearch(isFromSearch);
        // An offscreen limit of 4 keeps up to four pages on each side alive, which covers all four
        // tabs, so switching does not recreate pages.
        marketPager.setOffscreenPageLimit(4);
        marketPager.setAdapter(mAdapter);

    }

    /**
     * Loads the list into the adapter, styles the tab strip, binds it to the pager, attaches the
     * selection listener and selects the starting tab from the arguments.
     */
    private void updateTabsAndFragments(List<MarketTitleBean> list) {
        mAdapter.setList(list);
        mAdapter.notifyDataSetChanged();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTabLayout.getLayoutParams();
        if (isFromSearch) {
            // From search, selected and unselected text are both 17 in a 50dp strip; otherwise the
            // selected tab grows to 21 in a 40dp strip.
            mTabLayout.setTextSelectsize(17);
            mTabLayout.setTextUnselectSize(17);
            layoutParams.height = ConvertUtils.toPx(getContext(), 50);
        } else {
            mTabLayout.setTextSelectsize(21);
            mTabLayout.setTextUnselectSize(17);
            layoutParams.height = ConvertUtils.toPx(getContext(), 40);
        }
        // Any exception from binding is printed and swallowed, so the listener and starting tab
        // are still set.
        try {
            mTabLayout.setViewPager(marketPager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        marketPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {


            }

            @Override
            public void onPageSelected(int position) {


                // Each check compares the selected tab's title text with one tab name and logs
                // that tab's click event; the null checks skip positions that have no title view.
                if (mTabLayout != null && mTabLayout.getTitle(position) != null && mTabLayout.getTitle(position).getText().equals("快讯")) {
                    AnalyticsUtils.onEvent(getContext(), "risk_market_news_fast_title", "行情-快讯点击",null);
                }
                if (mTabLayout != null && mTabLayout.getTitle(position) != null && mTabLayout.getTitle(position).getText().equals("头条")) {
                    AnalyticsUtils.onEvent(getContext(), "risk_market_header_title", "行情-头条点击",null);
                }
                if (mTabLayout != null && mTabLayout.getTitle(position) != null && mTabLayout.getTitle(position).getText().equals("视频")) {
                    AnalyticsUtils.onEvent(getContext(), "risk_market_video_title", "行情-视频点击",null);
                }
                if (mTabLayout != null && mTabLayout.getTitle(position) != null && mTabLayout.getTitle(position).getText().equals("市场行情")) {
                    AnalyticsUtils.onEvent(getContext(), "risk_market_kline_title", "行情-市场行情点击",null);
                }

                // Stored so onHiddenChanged can report the same page later.
                mCurrentPosition = position;
                EventBusUtil.post(new MarketShowEvent(mFragmentHidden, mCurrentPosition));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // tab comes from the arguments, defaults to 0, and setArguments resets values above 2 to
        // 0.
        mTabLayout.setCurrentTab(tab);


    }

    @Override
    public void onMarketTitleListResponse(List<MarketTitleBean> listResponse) {
        //初始化fragment
        updateTabsAndFragments(listResponse);
    }

    @Override
    public void response(DictCategoryCodeResult dictCategoryCodeResult) {
        if (dictCategoryCodeResult != null && dictCategoryCodeResult.getQUOTATION_TYPE() != null) {
            // Shows the dictionary's QUOTATION_TYPE options; the chosen code maps to moodType and
            // a statistics event before the choice is saved.
            dialog = MainQuotationFragment.newInstance(dictCategoryCodeResult.getQUOTATION_TYPE(), new MainQuotationFragment.OnItemSelectListener() {
                @Override
                public void onSelect(String code) {
                    CustomerInfoBean bean = new CustomerInfoBean();
                    bean.setEnduserId(MemberUtils.getUserInfo().getEnduserId());
                    bean.setQuotation(code);
                    if (code.equals("LOOK_STEADY")) {
                        moodType = "0";
                        StatisticsUtils.onMarketOutlookByRes(getContext(), R.string.行情看法_行情看法_点击看稳);
                    } else if (code.equals("BULLISH")) {
                        moodType = "1";
                        StatisticsUtils.onMarketOutlookByRes(getContext(), R.string.行情看法_行情看法_点击看涨);
                    } else if (code.equals("BEARISH")) {
                        moodType = "2";
                        StatisticsUtils.onMarketOutlookByRes(getContext(), R.string.行情看法_行情看法_点击看跌);
                    }
                    // Sends user id, real name, mood and current time; on success the presenter
                    // calls responseEmotion.
                    mPresenter.getSaveEmotion(MemberUtils.getUserInfo().getEnduserId(), MemberUtils.getUserInfo().getRealname(),
                            moodType, TimeUtils.getTime(System.currentTimeMillis()));
                    // Written false so getMarketDialog stops requesting the dialog data.
                    MmkvUtils.getInstance().encode(MmkvKeys.getBigDataKey(), false);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show(getFragmentManager(), getClass().getName());
        }
    }

    @Override
    public void responseEmotion() {
        // Tells subscribers to reload the market mood after a choice is saved.
        EventBusUtil.post(new RefreshMarketEmotionEvent());
    }

    @Override
    public void CustomerCenterInfo(LibUserInfoBean response) {
        // Saved first so the following getUserInfo reads the new close-quotation value.
        MemberUtils.saveUserInfo(response);
        boolean closeMarket = MemberUtils.getUserInfo().isCloseQuotation();
        if (mCloseMarket != closeMarket) {
            mCloseMarket = closeMarket;
            updateFragment();
        }

    }

    @Override
    public void onCenterInfoFail() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketEvent(MarketEvent event) {
        // Out-of-range positions are ignored; for example, with two tabs a request for position 3
        // does nothing.
        if (mTabLayout.getTabCount() > event.getTabPosition()) {
            mTabLayout.setCurrentTab(event.getTabPosition());
            event.getExtra();
        }
    }

    /**
     * Starting tab index, set only through setArguments.
     */
    private int tab;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            if (args.containsKey("isFromSearch")) {
                isFromSearch = args.getBoolean("isFromSearch");
            }
            if (args.containsKey("keyword")) {
                keyword = args.getString("keyword");
            }
            if (args.containsKey("tab")) {
                tab = args.getInt("tab");
                // Values above 2 fall back to the first tab; for example, 3 becomes 0.
                if (tab > 2) {
                    tab = 0;
                }
            }
        }
    }

    /**
     * Reset on resume and whenever the fragment is shown; read in onStop and on hide to report how
     * long the tab stayed visible.
     */
    private long timeStay = System.currentTimeMillis();

    @Override
    public void onStop() {
        super.onStop();
        AnalyticsUtils.staticTimeInPageEvent(getContext(), timeStay, "risk_market_tab_time", "行情-tab停留时长");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mFragmentHidden = hidden;
        // Posted on every show and hide, with the page index last recorded in onPageSelected.
        EventBusUtil.post(new MarketShowEvent(mFragmentHidden, mCurrentPosition));
        if (!hidden) {
            timeStay = System.currentTimeMillis();
            // User info is refreshed only when the token has a non-empty user id; the reply
            // reaches CustomerCenterInfo.
            if (MemberUtils.getTokenInfo().getUserId() != null && !TextUtils.isEmpty(MemberUtils.getTokenInfo().getUserId())) {
                LoginRequestBean bean = new LoginRequestBean();
                bean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
                mPresenter.getCustomerCenterInfo(bean);
            }
            // The prompt appears only while the app is in the foreground, the app-level flag is
            // not set and system notifications are off; confirming opens the settings screen.
            if (isForeground && !MyApplication.isNotificationOpen && !PermissionUtils.areNotificationsEnabled(getContext())) {
                dialogFragment = OpenNotificationDialogFragment.newInstance();
                dialogFragment.setOnConfirmClickListener(() -> Utils.goToSetting(mActivity));
                dialogFragment.show(getChildFragmentManager(), getClass().getName());
            }
        }
        if (!hidden) {
            // Casts the host to MainActivity, reports the previous page name from mLastPV, then
            // records this fragment as the last page.
            MainActivity activity = (MainActivity) getActivity();
            QBAnalyticsEvent.pageVisitIn(getActivity(), getClass().getName(), activity.mLastPV);
            activity.mLastPV = getClass().getName();
        } else {
            AnalyticsUtils.staticTimeInPageEvent(getContext(), timeStay, "risk_market_tab_time", "行情-tab停留时长");
            QBAnalyticsEvent.pageVisitOut(getActivity(), getClass().getName());
        }
    }
}
