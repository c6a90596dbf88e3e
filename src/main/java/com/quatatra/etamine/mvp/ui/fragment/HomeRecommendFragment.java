/*
 * Shows one tab of a paged, two-column recommendation grid of articles, goods, ads and an optional
 * satisfaction-survey card, with the tab chosen by the int "type" argument. initData builds the
 * adapter, wires click handling and asks the presenter for page 1. The presenter answers through
 * RecommendList or response, which replace or append rows and set the paging flags, and then
 * resultFinished releases the load-more footer. Reaching the list end calls onLoadMoreRequested
 * for the next page, and onFail undoes that step. EventBus events refresh the matching tab, scroll
 * it to the top or remove the survey card.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerHomeRecommendFragmentComponent;
import com.quatatra.etamine.di.module.HomeRecommendFragmentModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.adapter.HomeRecommendV2Adapter;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.RecommendBean2;
import com.quatatra.etamine.home.contract.HomeRecommendFragmentContract;
import com.quatatra.etamine.home.presenter.HomeRecommendFragmentPresenter;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.data.event.DeleteSatisfactionEvent;
import com.quatatra.etamine.mvp.data.event.RecommendGoodsScrollTopEvent;
import com.quatatra.etamine.mvp.data.event.RefreshRecommendGoodsEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.ui.activity.CommitSatisfactionActivity;
import com.quatatra.etamine.utils.BannerUtils;
import com.quatatra.etamine.utils.CompareGoodsManager;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.GridItemDecoration;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeRecommendFragment extends CustomBaseFragment<HomeRecommendFragmentPresenter> implements HomeRecommendFragmentContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The bundle should carry an int "type", because initData reads it from getArguments() and a
     * missing key gives 0.
     */
    public static HomeRecommendFragment newInstance(Bundle bundle) {
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private String title = "全部";
    private List<IntegralDetailBean> mList;
    private HomeRecommendV2Adapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Values 0, 1 and 2 map to TAG_ME, TAG_NEW and TAG_SALE in getDataList; any other value leaves
     * tagCode as it was, which starts as TAG_ME.
     */
    private int type = 0;

    public static final String TAG_ME = "me";
    public static final String TAG_NEW = "new";
    public static final String TAG_SALE = "sale";
    String tagCode = TAG_ME;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // The module is given this view, and inject supplies the presenter that getDataList and
        // the click handlers call through mPresenter.
        DaggerHomeRecommendFragmentComponent
                .builder()
                .appComponent(appComponent)
                .homeRecommendFragmentModule(new HomeRecommendFragmentModule(this))
                .build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_recommend, container, false);
    }

    /**
     * Paging state shared by the request and callback methods: the 1-based page, a guard against
     * overlapping load-more calls, an end-of-data flag, and whether the pending reply should
     * replace or append.
     */
    private int currRecommendPage = 1;
    private boolean isRecommendLoading = false;
    private boolean isRecommendLastPage = false;
    private boolean isRecommendRefresh = false;

    @Override
    public void initData(Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        // Must run before the listeners below are set, because it creates mAdapter.
        initRecommendView();
        getDataList(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row is cast to HomeRecommendBean; the first non-null of article, commodity
                // or advertisement picks the target, so a survey card matches none and does
                // nothing.
                HomeRecommendBean bean = (HomeRecommendBean) adapter.getData().get(position);
                if (bean.getArticleRspDTO() != null) {
                    //市场资讯
                    RecommendBean2 articleRspDTO = bean.getArticleRspDTO();
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", Api.MARKET_DETAIL_H5 + articleRspDTO.getArticleId());
                    start(MarketDetailActivity.class, bundle);
                } else if (bean.getCommodityDTO() != null) {
                    //商品详情
                    ProductDetailBean commodityDTO = bean.getCommodityDTO();
                    MarketDetailActivity.startGoodsDetail(getActivity(), commodityDTO.getId());
                } else if (bean.getAdvertisementDTO() != null) {//广告
                    BannerUtils.bannerClickJump(bean.getAdvertisementDTO(), getActivity());
                }
            }
        });
        //子view添加点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_compare:
                        Object object = adapter.getData().get(position);
                        if (object instanceof HomeRecommendBean) {
                            HomeRecommendBean bean1 = (HomeRecommendBean) object;
                            if (bean1.getCommodityDTO() != null) {
                                // Adding is allowed only while fewer than 3 goods are held for
                                // comparison; a fourth tap is ignored without a message.
                                if (CompareGoodsManager.getInstance().mGoodsList.size() < 3) {
                                    addCompare(position, bean1.getCommodityDTO(), mAdapter, true, view);
                                }
                            }
                        }
                        break;
                    case R.id.stv_satisfaction:

                        // A satisfied vote is sent straight away; the reply in
                        // response(SatisfactionSurveyBean) removes the card.
                        SatisfactionSurveyBean bean = new SatisfactionSurveyBean();
                        bean.setAppVersion(AppUtils.getAppVersionName());
                        bean.setAppPlatform("安卓");
                        bean.setIsSatisfied(1);
                        mPresenter.saveSatisfactionSurvey(bean);
                        break;
                    case R.id.stv_dissatisfaction:
                        Intent intent = new Intent(getActivity(), CommitSatisfactionActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.tv_todo://去办理

                        Bundle bundle = new Bundle();
                        // Restarts MainActivity at position 1 and finishes the current host
                        // activity.
                        bundle.putInt("mCurPos", 1);
                        start(MainActivity.class, bundle);
                        getActivity().finish();

                        break;
                }
            }
        });
    }

    private void initRecommendView() {
        mAdapter = new HomeRecommendV2Adapter(new ArrayList<HomeRecommendBean>(), getContext());
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(manager);
        // Two columns, with the 7 spacing converted to pixels before use.
        recyclerView.addItemDecoration(new GridItemDecoration(getActivity(), 2, ConvertUtils.toPx(getActivity(), 7)));
        // Binding to recyclerView makes the adapter call onLoadMoreRequested when the list end
        // shows.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    private void getDataList(boolean isRecommendRefresh) {
        // Stored in the field so the later callback knows whether to replace or append; a refresh
        // also resets to page 1.
        this.isRecommendRefresh = isRecommendRefresh;
        if (isRecommendRefresh) {
            currRecommendPage = 1;
        }
        isRecommendLoading = true;
        if (type == 0) {
            tagCode = TAG_ME;
        } else if (type == 1) {
            tagCode = TAG_NEW;
        } else if (type == 2) {
            tagCode = TAG_SALE;
        }
        // Each page asks for 20 items.
        mPresenter.getRecommendListByTag(currRecommendPage, 20, tagCode);
    }

    private void resultFinished() {
        if (mAdapter != null) {
            // The footer is always completed first, and on the last page it is switched to its end
            // state; false keeps that end footer visible.
            mAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onLoadMoreRequested() {
        if (isRecommendLastPage) {
            mAdapter.loadMoreEnd();
        } else {
            // The loading guard stops a second request for the same page while one is still
            // pending.
            if (!isRecommendLoading) {
                // The page number moves forward before the request; onFail moves it back if the
                // load fails.
                currRecommendPage++;
                getDataList(false);
            }
        }
    }

    @Override
    public void RecommendList(YSBaseListResponse<HomeRecommendBean> result) {
        if (null != result && null != result.getList() && result.getList().size() != 0) {
            // The flag compares this page's size, not the running count, with the total: total 15
            // with 15 returned sets it, while total 45 with 20 returned leaves it false, and
            // paging then ends when a page comes back empty.
            isRecommendLastPage = (null != result && null != result.getList()) && result.getList().size() >= result.getTotal();
            if (isRecommendRefresh) {
                mAdapter.replaceData(result.getList());
            } else {
                mAdapter.addData(result.getList());
            }
        } else {//没有更多数据了
            isRecommendLastPage = true;
            // An empty first page clears the list and shows the empty view; an empty later page
            // only marks the end.
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.empty_icon, "暂时没有数据！");
            }
        }
        resultFinished();
    }

    @Override
    public void response(BaseListResponse<ProductDetailBean> result) {
        // Each product is wrapped as a type 1 row so the adapter can treat it like the mixed feed;
        // the paging logic below matches RecommendList.
        List<HomeRecommendBean> temp = new ArrayList<>();
        if (null != result && null != result.getList()) {
            for (int i = 0; i < result.getList().size(); i++) {
                HomeRecommendBean bean = new HomeRecommendBean();
                bean.setCommodityDTO(result.getList().get(i));
                bean.setType(1);
                temp.add(bean);
            }
        }
        if (null != result && null != result.getList() && result.getList().size() != 0) {
            isRecommendLastPage = (null != result && null != result.getList()) && result.getList().size() >= result.getTotal();
            if (isRecommendRefresh) {
                mAdapter.replaceData(temp);
            } else {
                mAdapter.addData(temp);
            }
        } else {
            isRecommendLastPage = true;
            if (1 == currRecommendPage) {
                mAdapter.clear();
                mAdapter.setEmptyView(R.drawable.empty_icon, "暂时没有数据！");
            }
        }
        resultFinished();
    }

    @Override
    public void response() {

    }

    private HomeRecommendBean mSatisfactionBean;

    @Override
    public void responseSurvey(Boolean result) {
        // The card is inserted only when the result is exactly false; null or true adds nothing.
        if (result != null && !result) {
            // 在列表前十项内随机插入满意度调查
            int position = Math.min((int) (Math.random() * 10), mAdapter.getData().size());
            // The reference is kept so the card can later be found by indexOf and removed.
            mSatisfactionBean = new HomeRecommendBean();
            mSatisfactionBean.setType(2);
            mAdapter.addData(position, mSatisfactionBean);
        }
    }

    @Override
    public void response(SatisfactionSurveyBean result) {
        ToastUtil.show2Txt("提交成功");
        if (mSatisfactionBean != null) {
            int indexOf = mAdapter.getData().indexOf(mSatisfactionBean);
            if (indexOf > -1) {
                // Removing from the backing list and notifying only that row avoids rebuilding the
                // whole list.
                mAdapter.getData().remove(indexOf);
                mAdapter.notifyItemRemoved(indexOf);
            }
        }
    }

    @Override
    public void onFail() {
        // Only a failed load-more is undone: a failure on page 3 sets the page back to 2 so the
        // next load-more asks for 3 again, while a failed refresh stays on page 1.
        if (isRecommendLoading && !isRecommendRefresh) {
            currRecommendPage--;
            mAdapter.loadMoreFail();
        }
        // Always cleared so that a later load-more is not blocked.
        isRecommendLoading = false;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 删除满意度
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteSatisfactionEvent(DeleteSatisfactionEvent event) {
        if (mSatisfactionBean != null) {
            int indexOf = mAdapter.getData().indexOf(mSatisfactionBean);
            if (indexOf > -1) {
                mAdapter.getData().remove(indexOf);
                mAdapter.notifyItemRemoved(indexOf);
            }
        }
    }

    /**
     * 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRecommendGoodsEvent(RefreshRecommendGoodsEvent event) {
        // Only the tab whose type equals the event position reloads from page 1.
        if (type == event.getPosition()) {
            getDataList(true);
        }
    }

    /**
     * 滚动到顶部
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecommendGoodsScrollTopEvent(RecommendGoodsScrollTopEvent event) {

        recyclerView.scrollToPosition(0);
    }

}
