/*
 * Shows a two-pane product category browser with a rotating search hint and an optional advert
 * header. Dagger fills in the category presenter and a banner presenter. Each time the fragment
 * becomes visible, it asks them for the advert banner, the category tree and the hot-search words,
 * and the answers come back through the view callbacks here. Category data is copied into two
 * lists that the adapters display, and tapping a left-hand category refills the right-hand list
 * with its children. Hot words rotate through a handler message that reschedules itself every five
 * seconds and is cancelled on pause or hide.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.di.component.DaggerCategoryListComponent;
import com.quatatra.etamine.di.module.BannerModule;
import com.quatatra.etamine.di.module.CategoryListModule;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.handler.WeakReferenceHandler;
import com.quatatra.etamine.mvp.contract.BannerContract;
import com.quatatra.etamine.mvp.contract.CategoryListFragmentContract;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.CategoryListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.CategoryListFragmentPresenter;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;
import com.quatatra.etamine.ui.widget.autohintlayout.AutoHintLayout;
import com.quatatra.etamine.ui.widget.categorylist.adapter.CategoryItemAdapter;
import com.quatatra.etamine.ui.widget.categorylist.adapter.CategoryTypeAdapter;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.BannerUtils;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.qbanalyticslib.analytics.QBAnalyticsEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class CategoryListFragment extends CustomBaseFragment<CategoryListFragmentPresenter> implements CategoryListFragmentContract.View, BannerContract.View, View.OnClickListener {

    @Inject
    BannerPresenter mBannerPresenter;

    private AutoHintLayout mAutoHintLayout;


    private RecyclerView mCategoryTypeRvRecyclerView;
    private RecyclerView mCategoryItemRvRecyclerView;
    private CategoryTypeAdapter mCategoryTypeAdapter;
    private CategoryItemAdapter mCategoryItemAdapter;
    /**
     * Top-level categories shown in the left list; cleared and refilled in place, never reassigned
     * after initData.
     */
    private List<CategoryListBean> mCategoryBeanList;
    /**
     * Children of the selected category shown in the right list; rebuilt on every selection.
     */
    private List<CategoryListBean.CategoryListItemBean> mListBeanList;
    private RelativeLayout mRlContent;
    private LinearLayout mEmptyView;
    private EditText mEtSearch;
    private LinearLayout mSearchBar;
    private RoundedImageView mAdHeader;
    /**
     * Hot-search words that refreshSearchHint cycles into the search hint.
     */
    private List<HotSearchBean> mHotSearchBeanList = new ArrayList<>();
    private LinearLayout mLlItemContent;
    /**
     * First banner from the last non-empty banner response; stays null until then, and header
     * clicks do nothing while it is null.
     */
    private BannerListBean mBannerListBean;// 广告banner
    private static final int MESSAGE_HOT_SEARCH_ANIMATION = 1;
    private HomeSearchHandler mHomeSearchHandler;
    /**
     * Position in mHotSearchBeanList of the next word to show; reset to 0 whenever the rotation is
     * stopped.
     */
    private int mSearchIndex = 0;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Both modules receive this fragment as their view, so both presenters report back to the
        // callbacks below; inject then fills mPresenter and mBannerPresenter.
        DaggerCategoryListComponent
                .builder()
                .appComponent(appComponent)
                .categoryListModule(new CategoryListModule(this))
                .bannerModule(new BannerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initView(inflater, container);
    }

    private View initView(LayoutInflater inflater, ViewGroup container) {
        // The view is returned unattached because the fragment framework adds it to the container
        // itself.
        View view = inflater.inflate(R.layout.fragment_categorylist, container, false);//初始化布局文件
        mAutoHintLayout = view.findViewById(R.id.autoHintLayout);
        mCategoryTypeRvRecyclerView = view.findViewById(R.id.category_type_rv);
        mCategoryItemRvRecyclerView = view.findViewById(R.id.category_item_rv);
        mRlContent = view.findViewById(R.id.rl_categorylist_content);
        mEmptyView = view.findViewById(R.id.categorylist_empty);
        mSearchBar = view.findViewById(R.id.categorylist_search_bar);
        mEtSearch = view.findViewById(R.id.search_text);
        mAdHeader = view.findViewById(R.id.categorylist_header_img);
        mLlItemContent = view.findViewById(R.id.ll_item_content);
        mSearchBar.setOnClickListener(this);
        mAdHeader.setOnClickListener(this);
        EditText editText = mSearchBar.findViewById(R.id.search_text);
        editText.setHint("请输入关键词");
        // A tap on the text field goes through onClick with the search bar, so it opens the search
        // screen just as a tap on the bar does.
        editText.setOnClickListener(v -> {
            onClick(mSearchBar);
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.addMarginTopEqualStatusBarHeight(mSearchBar);
        mHomeSearchHandler = new HomeSearchHandler(this);
        // Later code only clears and refills these lists and then notifies the adapters; it never
        // hands the adapters new lists.
        mCategoryBeanList = new ArrayList<>();
        mListBeanList = new ArrayList<>();
        mCategoryTypeAdapter = new CategoryTypeAdapter(mCategoryBeanList);
        mCategoryItemAdapter = new CategoryItemAdapter(mListBeanList);
        mCategoryTypeRvRecyclerView.setAdapter(mCategoryTypeAdapter);
        mCategoryItemRvRecyclerView.setAdapter(mCategoryItemAdapter);
        mCategoryItemAdapter.setEnableLoadMore(false);
        mSearchBar.setBackground(this.getContext().getResources().getDrawable(R.drawable.bg_f2f3f5_17));
        mEtSearch.setHintTextColor(this.getContext().getResources().getColor(R.color.color_a1a4ab));
        mCategoryTypeRvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCategoryItemRvRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Puts a 10dp gap above every item of the right-hand list.
        mCategoryItemRvRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        mCategoryTypeRvRecyclerView.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rebuilds the right-hand list from the tapped category's children, leaving it
                // empty when they are null or empty. It then moves the selection highlight and
                // logs a first-level category event with the category's id and name.
                CategoryListBean itemBean = mCategoryBeanList.get(position);
                mListBeanList.clear();
                if (itemBean.getChilds() != null && itemBean.getChilds().size() > 0) {
                    mListBeanList.addAll(itemBean.getChilds());
                }
                mCategoryItemAdapter.notifyDataSetChanged();
                mCategoryItemAdapter.setClassifyName(itemBean.getClassifyName());
                mCategoryTypeAdapter.setSelectPos(position);
                mCategoryTypeAdapter.notifyDataSetChanged();
                HashMap<String, Object> variables = new HashMap<>();
                variables.put("classify_one_id", itemBean.getClassifyId());
                variables.put("classify_one_name", itemBean.getClassifyName());
                AnalyticsUtils.onEvent(CategoryListFragment.this.getContext(), CategoryListFragment.class.getName(), "classify", "classify_one", "一级分类", variables);
            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onClick(View view) {
        // The advert header and the search bar share this handler and are told apart by view id;
        // other ids are ignored.
        switch (view.getId()) {
            case R.id.categorylist_header_img:
                jumpToAd();
                break;
            case R.id.categorylist_search_bar:
                jumpToSearch();
                break;
        }
    }

    private void jumpToAd() {
        // Nothing can be opened until responseBanner has stored a banner.
        if (mBannerListBean == null) {
            return;
        }
        BannerUtils.bannerClickJump(mBannerListBean, getContext());
    }

    private void jumpToSearch() {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        // Passes formType 3 to the search screen; the zero transition ids turn off the open
        // animation.
        intent.putExtra("formType", 3);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }

    @Override
    public void onAdBannerFail() {

    }

    @Override
    public void responseAdBanner(List<BannerListBean> bannerListBeanList) {

    }

    @Override
    public void onAdFloatFail() {

    }

    @Override
    public void responseFloatAdBanner(List<BannerListBean> bannerListBeanList) {

    }

    @Override
    public void onAdPopUpFail() {

    }

    @Override
    public void responsePopUpAdBanner(List<BannerListBean> bannerListBeanList) {

    }

    @Override
    public void onBannerFail() {
        // With no advert, the header is hidden and the item column loses its 10dp top padding
        // while keeping 10dp at the sides.
        if (mAdHeader != null)
            mAdHeader.setVisibility(View.GONE);
        if (mLlItemContent != null)
            mLlItemContent.setPadding(ConvertUtils.toPx(getContext(), 10), ConvertUtils.toPx(getContext(), 0), ConvertUtils.toPx(getContext(), 10), ConvertUtils.toPx(getContext(), 0));
    }

    @Override
    public void responseBanner(List<BannerListBean> bannerListBeanList) {
        // Returns early if initView has not run yet, so an early callback changes nothing.
        if (mAdHeader == null) {
            return;
        }
        // The header is shown first with 10dp top padding and hidden again below if the list turns
        // out empty.
        mAdHeader.setVisibility(View.VISIBLE);
        if (mLlItemContent != null)
            mLlItemContent.setPadding(ConvertUtils.toPx(getContext(), 10), ConvertUtils.toPx(getContext(), 10), ConvertUtils.toPx(getContext(), 10), ConvertUtils.toPx(getContext(), 0));
        if (bannerListBeanList != null && bannerListBeanList.size() > 0) {
            // Only the first banner is used: its image fills the header and it is kept for the
            // header click.
            mBannerListBean = bannerListBeanList.get(0);
            String backImgUrl = bannerListBeanList.get(0).getAdImgUrl();
            Glide.with(getContext()).
                    load(backImgUrl).
                    into(mAdHeader);
        } else {
            // A null or empty list ends in the same layout as onBannerFail.
            if (mLlItemContent != null)
                mLlItemContent.setPadding(ConvertUtils.toPx(getContext(), 10), ConvertUtils.toPx(getContext(), 0), ConvertUtils.toPx(getContext(), 10), ConvertUtils.toPx(getContext(), 0));
            mAdHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void fetchCategoryListData(List<CategoryListBean> categoryBeanList) {
        // Only null counts as empty; an empty list still shows the content area, just with no
        // rows.
        if (categoryBeanList == null) {
            showEmptyView();
        } else {
            showContentVie(categoryBeanList);
        }
    }

    @Override
    public void onFail() {
        showEmptyView();
    }

    @Override
    public void getHotSearchList(HotSearchListBean hotSearchListBean) {
        // Null or empty results keep whatever hint and words were already there.
        if (hotSearchListBean == null ||
                hotSearchListBean.getList() == null ||
                hotSearchListBean.getList().size() == 0)
            return;
        mHotSearchBeanList.clear();
        mHotSearchBeanList.addAll(hotSearchListBean.getList());
        // A single word is set as a plain hint; two or more start the rotation at once, from the
        // first word.
        if (hotSearchListBean.getList().size() == 1) {
            if (mEtSearch != null)
                mEtSearch.setHint(hotSearchListBean.getList().get(0).getWords());
        } else {
            sendSearchAnimationMsg(0, 0);
        }

    }

    @Override
    public void getHotSearchListFail() {

    }

    private void showContentVie(List<CategoryListBean> categoryBeanList) {
        if (mEmptyView != null)
            mEmptyView.setVisibility(View.GONE);
        if (mRlContent != null)
            mRlContent.setVisibility(View.VISIBLE);
        // Replaces the categories, selects the first one and shows its children on the right. An
        // empty list, or a first entry without children, leaves the right side empty.
        mCategoryBeanList.clear();
        mCategoryBeanList.addAll(categoryBeanList);
        mListBeanList.clear();

        if (mCategoryBeanList.size() > 0 && mCategoryBeanList.get(0) != null && mCategoryBeanList.get(0).getChilds() != null) {
            mListBeanList.addAll(mCategoryBeanList.get(0).getChilds());
        }
        mCategoryTypeAdapter.setSelectPos(0);
        mCategoryItemAdapter.notifyDataSetChanged();
        mCategoryTypeAdapter.notifyDataSetChanged();
    }

    private void showEmptyView() {
        if (mEmptyView != null)
            mEmptyView.setVisibility(View.VISIBLE);
        if (mRlContent != null)
            mRlContent.setVisibility(View.GONE);
    }

    /**
     * 埋点统计页面可见事件
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//fragment显示出来时，请求数据
            // Every switch to visible refetches the banner, the categories and the hot words;
            // hiding only stops the rotation.
            mBannerPresenter.getBannerList("GOODS_CATEGORY_AD");
            mPresenter.getCategoryListData();
            requestHotSearchData();
        } else {
            resetSearchAnimationMsg();
        }
        if (!hidden) {
            // Assumes the host is MainActivity. The visit is logged with the previous page name
            // from mLastPV, which is then set to this class so the next page logs this one as its
            // predecessor.
            MainActivity mainActivity = (MainActivity) getActivity();
            QBAnalyticsEvent.pageVisitIn(getActivity(), this.getClass().getName(), mainActivity.mLastPV);
            mainActivity.mLastPV = this.getClass().getName();
        } else {
            QBAnalyticsEvent.pageVisitOut(getActivity(), this.getClass().getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the rotation immediately; refreshSearchHint stops by itself when no words are
        // loaded.
        sendSearchAnimationMsg(0, 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing cancels the pending rotation step and rewinds to the first word.
        resetSearchAnimationMsg();
    }

    private void resetSearchAnimationMsg() {
        mSearchIndex = 0;
        if (mHomeSearchHandler != null)
            mHomeSearchHandler.removeMessages(MESSAGE_HOT_SEARCH_ANIMATION);
    }

    private void requestHotSearchData() {
        HotSearchRequestBean hotSearchRequestBean = new HotSearchRequestBean();
        // Asks for the first page of ten commodity hot words.
        hotSearchRequestBean.setPageSize(10);
        hotSearchRequestBean.setPageNumber(1);
        hotSearchRequestBean.setChannel("COMMODITY");
        mPresenter.getHotSearchList(hotSearchRequestBean);
    }

    private void sendSearchAnimationMsg(int delayTime, int searchIndex) {
        // Message.obtain takes a message from the shared pool instead of allocating one.
        Message message = Message.obtain();
        message.arg1 = searchIndex;
        message.what = MESSAGE_HOT_SEARCH_ANIMATION;
        if (mHomeSearchHandler != null) {
            // Any pending rotation message is removed first, so at most one is queued. Repeated
            // calls from onResume and getHotSearchList therefore cannot make the rotation run at
            // double speed.
            mHomeSearchHandler.removeMessages(MESSAGE_HOT_SEARCH_ANIMATION);
            mHomeSearchHandler.sendMessageDelayed(message, delayTime);
        }
    }

    private void refreshSearchHint() {
        // Wraps around after the last word: with three words the index goes 0, 1, 2, then reaches
        // 3, is reset to 0, and the first word shows again.
        if (mSearchIndex == mHotSearchBeanList.size()) {
            mSearchIndex = 0;
        }
        // With no words, the index 0 equals the size and is reset to 0. The method then returns
        // here without rescheduling, which ends the rotation.
        if (mAutoHintLayout == null || mEtSearch == null || mHotSearchBeanList.size() <= mSearchIndex)
            return;
        // The plain hint is cleared so only the AutoHintLayout text shows; the next step is queued
        // five seconds later.
        mEtSearch.setHint("");
        mAutoHintLayout.setHint(mHotSearchBeanList.get(mSearchIndex).getWords(), true);
        mSearchIndex++;
        sendSearchAnimationMsg(5000, mSearchIndex);
    }

    /**
     * Inner, non-static class because it converts dp to pixels with the fragment's context.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the top offset is set, so every item, including the first, gets space dp above
            // it, converted to pixels for the current density.
            outRect.top = (int) DeviceUtils.dpToPixel(getContext(), space);
        }
    }

    /**
     * Static, so queued messages reach the fragment only through the handler's stored reference
     * rather than through an implicit outer instance.
     */
    private static class HomeSearchHandler extends WeakReferenceHandler<CategoryListFragment> {

        public HomeSearchHandler(CategoryListFragment reference) {
            super(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive after the fragment is gone, or after it has been detached from
            // its activity, are dropped.
            CategoryListFragment activity = getReferencedObject();
            if (activity == null || activity.getActivity() == null)
                return;
            switch (msg.what) {
                case MESSAGE_HOT_SEARCH_ANIMATION:
                    activity.refreshSearchHint();
                    break;
                default:
                    break;
            }
        }

    }
}
