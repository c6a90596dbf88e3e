/*
 * Shows a paged list of news-flash items with pull-to-refresh and load-more, plus a row of channel
 * tabs whose selection reloads the list for that channel; in search mode the tabs are hidden and
 * the keyword filters the list. initData sets up the list, asks the presenter for channels and
 * loads page 1, and the presenter answers through onNewsListResponse, onFail and
 * onNewsChannelResponse. The fields curPage, isRefresh, isLoading and isLastPage are shared
 * between the request and callback methods and decide whether a response replaces or appends data.
 * Scrolling shows the month and day of the first visible item in a header. A pending jump id held
 * by MyApplication makes a response or show event select the first tab and scroll to the top.
 */
package com.quatatra.etamine.market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerMarketNewsFragmentComponent;
import com.quatatra.etamine.di.module.MarketNewsFragmentModule;
import com.quatatra.etamine.market.adapter.MarketNewsAdapter;
import com.quatatra.etamine.market.contract.MarketNewsFragmentContract;
import com.quatatra.etamine.market.presenter.MarketNewsFragmentPresenter;
import com.quatatra.etamine.mvp.data.event.MarketShowEvent;
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashChannelBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.adapter.NewsChannelPagerAdapter;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.SimpleDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  资讯 快讯
 */

public class MarketNewsFragment extends CustomBaseFragment<MarketNewsFragmentPresenter> implements MarketNewsFragmentContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, LoopViewPager.OnPageClickListener, ViewPager.OnPageChangeListener {

    /**
     * Search text sent as the request content; read from the "keyword" argument and null when
     * absent.
     */
    private String keyword;
    /**
     * One-based page number: reset to 1 on refresh, raised by one before a load-more and lowered
     * again when that load-more fails.
     */
    private int curPage = 1;
    /**
     * Set from every successful response; once true, load-more requests stop at loadMoreEnd
     * without calling the presenter.
     */
    private boolean isLastPage;
    /**
     * isRefresh remembers the mode of the latest request so its response knows whether to replace
     * or append; isLoading stays true from request until response or failure and blocks a second
     * load-more meanwhile.
     */
    private boolean isRefresh,isLoading;
    private MarketNewsAdapter mAdapter;
    /**
     * Copy of the items shown, created in onAttach rather than with the view, so initListData can
     * refill a recreated list without a new request.
     */
    private List<NewsFlashBean> mMarketBeanList;
    //是否是当前界面
    private boolean mCurrentFragmentShow = true;

    /**
     * Kept so a tab position can be turned back into its channel name.
     */
    private List<NewsFlashChannelBean> mNewsChannelList;
    private NewsChannelPagerAdapter mPagerAdapter;
    LoopViewPager mLoopViewPager;

    @BindView(R.id.fragment_market1_recyclerview)
    RecyclerView fragmentMarket1Recyclerview;
    private SwipeRefreshLayout mRefreshLayout;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * One blank page per channel; cleared before the channels are rebuilt so pages don't pile up.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Channel sent as the request category; stays null, so no channel is sent, until a tab is
     * selected.
     */
    String mChannelName;
    private boolean isFromSearch=false;
    private TextView mMonthTv,mDayTv;
    private LinearLayout mDateTv;
    public static MarketNewsFragment newInstance(Bundle bundle) {
        MarketNewsFragment fragment = new MarketNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args != null) {
            keyword = args.getString("keyword");
            isFromSearch=args.getBoolean("isFromSearch");
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The module receives this fragment as its view, and inject fills mPresenter, which
        // initData uses.
        DaggerMarketNewsFragmentComponent
                .builder()
                .appComponent(appComponent)
                .marketNewsFragmentModule(new MarketNewsFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container because the fragment hands the view back to its host.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_market_news, container, false);

        mRefreshLayout = view.findViewById(R.id.swipe_layout);
        mTabLayout =  view.findViewById(R.id.tab_layout);
        mViewPager =  view.findViewById(R.id.viewpager);
        // Search results show only the list, so the channel tabs and their pager are hidden.
        if(isFromSearch){
            mTabLayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
        }else{
            mTabLayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
        }
        mMonthTv=view.findViewById(R.id.tv_month);
        mDayTv=view.findViewById(R.id.tv_day);
        mDateTv=view.findViewById(R.id.ll_date);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mMarketBeanList = new ArrayList<>();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mAdapter=new MarketNewsAdapter(R.layout.item_market_news,getContext());

        fragmentMarket1Recyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        fragmentMarket1Recyclerview.setLayoutManager(layoutManager);

        // Gap of 7 dp converted to pixels, drawn in white, between list items.
        fragmentMarket1Recyclerview.addItemDecoration(new SimpleDecoration(getActivity(), ConvertUtils.toPx(getActivity(), 7), getActivity().getResources().getColor(R.color.color_white)));
        // The adapter calls onLoadMoreRequested when the list nears its end.
        mAdapter.setOnLoadMoreListener(this, fragmentMarket1Recyclerview);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        fragmentMarket1Recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips empty data so a position is only looked up when items exist.
                if(mAdapter!=null&&mAdapter.getData()!=null&&mAdapter.getData().size()>0){
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {

                        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

                        if(mAdapter.getData().get(firstVisibleItemPosition) instanceof NewsFlashBean){

                            NewsFlashBean bean=mAdapter.getData().get(firstVisibleItemPosition);
                            if( bean!=null&&!TextUtils.isEmpty(bean.getReleaseTime())){
                                try {
                                    // The release time is parsed as yyyy-MM-dd HH:mm:ss; the month
                                    // is shown without a leading zero followed by 月 and the day
                                    // always with two digits. A parse error is only logged and the
                                    // header keeps its old text.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                    Date date = sdf.parse(bean.getReleaseTime());
                                    SimpleDateFormat sdfMonth = new SimpleDateFormat("M月");
                                    SimpleDateFormat sdfDay = new SimpleDateFormat("dd");
                                    String month = sdfMonth.format(date);
                                    String day = sdfDay.format(date);
                                    mMonthTv.setText(month);
                                    mDayTv.setText(day);
                                } catch (ParseException e) {
                                    LogUtils.error( e.toString());
                                }
                            }
                        }
                    }
                }
            }
        });

        // Channels load separately; the first list load below runs with no channel selected.
        mPresenter.getNewsChannel();

        // Must follow the adapter setup above, since it either adds cached items or requests page
        // 1.
        initListData();
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 for the current channel and keyword.
                getDataList(true);
            }
        });

    }

    private void initListData() {
        // Non-empty cached items are shown again without a request; otherwise page 1 is fetched.
        if(mMarketBeanList!=null&&mMarketBeanList.size()!=0){
            mAdapter.addData(mMarketBeanList);
        }else{
            getDataList(true);
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoadMoreRequested() {
        loadMoreDao();
    }

    @Override
    public void onPageClick(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    private void getDataList(boolean isRefresh) {

        this.isRefresh=isRefresh;
        if (isRefresh) {
            // A refresh always restarts from page 1, whatever was loaded before.
            curPage = 1;
        }
        // Cleared again only by resultFinished or onFail.
        isLoading=true;
        NewsFlashRequestBean requestBean=new NewsFlashRequestBean();
        requestBean.setPageNum(curPage);
        // Fixed page size of 20 items per request.
        requestBean.setPageSize(20);
        requestBean.setChannelCategory(mChannelName);
        requestBean.setContent(keyword);
        mPresenter.getNewsFlashList(requestBean,isRefresh);
    }

    /**
     * 加载更多
     */
    private void loadMoreDao() {
            // At the last page the adapter is told there is nothing more and no request is sent.
            if (isLastPage) {
                mAdapter.loadMoreEnd();
                return;
            }

            // While a request is running the page number is left alone, so repeated load-more
            // calls can't skip pages.
            if (!isLoading) {
                curPage = curPage + 1;
                getDataList(false);
            }

    }

    @Override
    public void onFail() {
        mDateTv.setVisibility(View.GONE);
        mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
        // A failed load-more rolls the page back, so with curPage 3 failing it returns to 2 and
        // the next load-more asks for 3 again; a failed refresh leaves curPage at 1.
        if (!isRefresh) {
            curPage = curPage - 1;
            mAdapter.loadMoreFail();
        }
        isLoading = false;
    }

    @Override
    public void onNewsListResponse(YSBaseListResponse<NewsFlashBean> newsFlashBeanYSBaseListResponse) {


        mDateTv.setVisibility(View.VISIBLE);
        if (newsFlashBeanYSBaseListResponse != null && newsFlashBeanYSBaseListResponse.getList() != null && newsFlashBeanYSBaseListResponse.getList().size() != 0) {
            // Compares this page's size to the total: 20 items with a total of 45 gives false, 12
            // items with a total of 12 gives true.
            isLastPage = newsFlashBeanYSBaseListResponse.getList().size() >= newsFlashBeanYSBaseListResponse.getTotal();

                // A refresh replaces both the cached copy and the adapter data; a load-more
                // appends to both.
                if (isRefresh) {
                    mMarketBeanList.clear();
                    mMarketBeanList.addAll(newsFlashBeanYSBaseListResponse.getList());
                    mAdapter.replaceData(newsFlashBeanYSBaseListResponse.getList());
                } else {
                    mMarketBeanList.addAll(newsFlashBeanYSBaseListResponse.getList());
                    mAdapter.addData(newsFlashBeanYSBaseListResponse.getList());
                }

        } else {
            // A null or empty list ends paging; only on page 1 is the list cleared and the empty
            // view shown with the date header hidden.
            isLastPage = true;
            if (1 == curPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.publish_empty, "暂时没有数据！");
                mDateTv.setVisibility(View.GONE);
            }
        }

        resultFinished();

        // Runs after the data is in place so scrolling to the top lands on the new first item.
        jumpNewsPositionById();

    }

    private void jumpNewsPositionById() {

        //有待跳转的快讯时，切到第一个频道并滚动到列表顶部
        MyApplication mMyApplication = (MyApplication) getActivity().getApplicationContext();
        // Only acts when a jump id is pending; clearing it afterwards makes each id act once.
        if(!TextUtils.isEmpty(MyApplication.jumpNewId)){

            if(mTabLayout.getTabCount()>0){
                mTabLayout.setCurrentTab(0);
            }

            // initData installs a LinearLayoutManager, which is what this cast expects.
            LinearLayoutManager layoutManager= (LinearLayoutManager) fragmentMarket1Recyclerview.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(0,0);
            mMyApplication.jumpNewId="";
        }
    }

    @Override
    public void onFaiNewsChannel() {

    }

    @Override
    public void onNewsChannelResponse(List<NewsFlashChannelBean> newsFlashChannelBeans) {
        // A null or empty channel list leaves the existing tabs as they are.
        if(newsFlashChannelBeans!=null&&newsFlashChannelBeans.size()>0){

            mFragments.clear();
            mNewsChannelList=newsFlashChannelBeans;

            List<String>channelStrs=new ArrayList<>();
            // Titles and pages are added in channel order, so a tab index equals its channel
            // index.
            for(int i=0;i<newsFlashChannelBeans.size();i++){

                channelStrs.add(newsFlashChannelBeans.get(i).getChannelName());
                NewsChannelFragment content =  NewsChannelFragment.newInstance(new Bundle());
                mFragments.add(content);
            }
            // The child fragment manager is used because the pages live inside this fragment.
            mPagerAdapter = new NewsChannelPagerAdapter(getChildFragmentManager(), mFragments,channelStrs);
            mViewPager.setAdapter(mPagerAdapter);

            mTabLayout.setViewPager(mViewPager);
            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {

                    // The bounds check keeps a tab position outside the channel list from being
                    // read.
                    if(mNewsChannelList!=null&&position<mNewsChannelList.size()){
                        mChannelName=mNewsChannelList.get(position).getChannelName();

                        // Records the tab click as an analytics event with the channel name under
                        // key1.
                        Map<String, Object> map = new HashMap<>();
                        map.put("key1", mChannelName);
                        AnalyticsUtils.onEvent(getContext(),"risk_market_news_fast_type","行情-快讯-" + mChannelName + "点击", map);
                        com.blankj.utilcode.util.LogUtils.e("行情-快讯-" + mChannelName + "点击"+map);
                        // A tab change restarts the list at page 1 for the new channel.
                        getDataList(true);
                    }
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

        }
    }

    @Override
    public void showLoading() {
        // Loading state is shown through the pull-to-refresh spinner.
        mRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * 获取数据结束
     */
    private void resultFinished() {
        if (mAdapter != null) {
            // Ends the current load-more first, then marks the end when the last page was reached.
            mAdapter.loadMoreComplete();
            if (isLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }

        // Lets the next load-more request proceed.
        isLoading = false;
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mLoopViewPager!=null) {
            mLoopViewPager.StopTurning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops and clears the loop pager, drops the listeners and detaches the adapter so they
        // are not tied to the destroyed view.
        if (mLoopViewPager!=null) {
            mLoopViewPager.StopTurning();
            mLoopViewPager.ClearAll();
            mLoopViewPager.removeOnPageChangeListener(this);
        }

        if (null != mAdapter) {
            mAdapter.setOnLoadMoreListener(null, null);
            mAdapter.setOnItemClickListener(null);
        }

        if (null != fragmentMarket1Recyclerview) {
            fragmentMarket1Recyclerview.setAdapter(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketShowEvent(MarketShowEvent event) {
        // Counts as shown only when the market fragment is not hidden and the selected position is
        // 0; a pending jump is then tried.
        mCurrentFragmentShow = !event.isMarketFragmentHidden();

        if(event.getSelectPosition()!=0){
            mCurrentFragmentShow=false;
        }
        jumpNewsPositionById();
    }


}
