/*
 * Shows a side-by-side comparison of the goods held in the shared CompareGoodsManager list.
 * initData builds a request from those goods and passes it to the presenter. It then looks up the
 * radar chart and three RecyclerViews and gives each list its adapter. responseCompare turns the
 * returned items into one radar series per item, value columns, goods cards and field-name rows.
 * The other contract callbacks do nothing on this screen. Tapping a card's buy view opens
 * MarketDetailActivity for that card's commodity id.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerCompareComponent;
import com.quatatra.etamine.di.module.CompareModule;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.contract.CompareGoodsContract;
import com.quatatra.etamine.mvp.model.bean.CompareCategoryResultBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductCommitBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.CompareGoodsPresenter;
import com.quatatra.etamine.mvp.ui.adapter.CompareDetailFieldNameAdapter;
import com.quatatra.etamine.mvp.ui.adapter.CompareDetailFieldValueAdapter;
import com.quatatra.etamine.mvp.ui.adapter.CompareDetailGoodsAdapter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.view.RadarView;
import com.quatatra.etamine.utils.CompareGoodsManager;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 对比参数
 */
public class CompareGoodsDetailActivity extends CustomBaseActivity<CompareGoodsPresenter> implements CompareGoodsContract.View {
    /**
     * Only the toolbar is filled by view binding; the radar view and the three lists below are
     * looked up by hand in initData.
     */
    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    // 雷达图
    RadarView radarView;

    /**
     * These lists stay null until initData finds them with findViewById, so nothing may touch them
     * before then.
     */
    RecyclerView mCompareRv;
    RecyclerView mFieldNameRv; // 字段名
    RecyclerView mFieldValueRv; // 值属性

    /**
     * The adapters are created in initRecyclerView, and responseCompare replaces their data
     * wholesale.
     */
    CompareDetailFieldNameAdapter mFieldNameAdapter; // 字段名的Adapter
    CompareDetailFieldValueAdapter mFieldValueAdapter;
    CompareDetailGoodsAdapter mCompareDetailGoodsAdapter;


    /**
     * Returns the layout id for the base class to inflate, after making the status bar transparent
     * and switching it to light mode.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_compare_detail;
    }

    /**
     * Builds the Dagger component from the app component plus a CompareModule that holds this
     * view, then injects the presenter into mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCompareComponent
                .builder()
                .appComponent(appComponent)
                .compareModule(new CompareModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paints the status bar white and pushes the toolbar down by the status-bar height so it
        // is not drawn under the transparent bar.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        toolbar.setOnBackClickListener(
                new QBToolBarView.OnBackClickListener() {
                    @Override
                    public void onBackClick() {
                        finish();
                    }
                }
        );


        // The request carries every id from the shared list in list order, so goods A, B and C
        // give [A, B, C], plus the category id of the first item only. When the list is null, the
        // bean is sent with neither value set.
        CompareProductCommitBean commitBean = new CompareProductCommitBean();

        List<String> ids = new ArrayList<>();
        if (CompareGoodsManager.getInstance().mGoodsList != null) {
            for (int i = 0; i < CompareGoodsManager.getInstance().mGoodsList.size(); i++) {
                ids.add(CompareGoodsManager.getInstance().mGoodsList.get(i).getId());

            }
            commitBean.setCategoryId(CompareGoodsManager.getInstance().mGoodsList.get(0).getCategoryId());
            commitBean.setIds(ids);
        }

        // Sends the comparison request; the returned data is handled in responseCompare.
        mPresenter.compareProduct(commitBean);


        // The views are found after the request is sent but before any adapter exists, and
        // initRecyclerView must follow so that responseCompare has adapters to fill.
        radarView = findViewById(R.id.radar_view);
        mCompareRv = findViewById(R.id.rv_goods);
        mFieldNameRv = findViewById(R.id.rv_field);
        mFieldValueRv = findViewById(R.id.rv_product);

        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */

    private void initRecyclerView() {

        // Field名称
        mFieldNameAdapter = new CompareDetailFieldNameAdapter(this, R.layout.item_compare_detail_field);
        // Field names stack vertically, while value columns and goods cards scroll horizontally
        // with one entry per compared item.
        mFieldNameRv.setLayoutManager(new LinearLayoutManager(this));
        mFieldNameRv.setAdapter(mFieldNameAdapter);

        // 对比属性
        mFieldValueAdapter = new CompareDetailFieldValueAdapter(this, R.layout.item_compare_detail_product);
        mFieldValueRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mFieldValueRv.setAdapter(mFieldValueAdapter);


        // 商品
        mCompareDetailGoodsAdapter = new CompareDetailGoodsAdapter(this, R.layout.item_compare_detail_goods);
        mCompareRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mCompareRv.setAdapter(mCompareDetailGoodsAdapter);

        // Only clicks on the tv_buy child are acted on, and position indexes the adapter's current
        // data as set by responseCompare.
        mCompareDetailGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_buy) {
                    MarketDetailActivity.startGoodsDetail(mContext, mCompareDetailGoodsAdapter.getData().get(position).getCommodityId());
                }
            }
        });
    }

    /**
     * Category and list results belong to the shared contract but are unused here.
     */
    @Override
    public void responseCategory(List<CompareCategoryResultBean> data) {

    }

    @Override
    public void failCategory() {

    }

    /**
     * Nothing happens when data is null. When items is null or empty, the chart and both item
     * lists are left unchanged, but field names are still applied whenever present.
     */
    @Override
    public void responseCompare(CompareProductResultBean data) {
        if (data != null) {
            // 雷达图
            if (data.getItems() != null && data.getItems().size() > 0) {
                List<String> titles = new ArrayList<>();
                int radarCount = 0; // 雷达图维度数目


                // The first item's radar list sets the number of axes. If that list is missing or
                // empty, radarCount stays 0, the border count is not changed and no titles are
                // collected.
                if (data.getItems().get(0) != null && data.getItems().get(0).getRadars() != null
                        && data.getItems().get(0).getRadars().size() > 0) {
                    radarCount = data.getItems().get(0).getRadars().size();
                    radarView.setBorderNumber(radarCount);
                }
                List<RadarView.RadarClassify> classifyList = new ArrayList<>();

                // One radar series is built per item, in item order.
                for (int i = 0; i < data.getItems().size(); i++) {
                    List<CompareProductResultBean.ComparePriceRadarBean> radars = data.getItems().get(i).getRadars();

                    RadarView.RadarClassify radarClassify = new RadarView.RadarClassify();
                    List<Float> mData = new ArrayList<>();
                    if (radars != null) {
                        for (int k = 0; k < radars.size(); k++) {

                            // Each axis value is score divided by weight, so a score of 8 with a
                            // weight of 10 gives 0.8.
                            mData.add(radars.get(k).getScore() / radars.get(k).getWeight());// 得分与权重之比
                            // Titles fill up to radarCount names, so when the first item has 5
                            // radars its 5 field names become the labels and later items add none.
                            if (titles.size() < radarCount) {
                                titles.add(radars.get(k).getFieldName());
                            }
                        }


                        // An item whose radar list is null still gets a series, but no data is set
                        // on it.
                        radarClassify.setmData(mData);
                    }

                    // 颜色按序号来指定
                    if (i == 0) {
                        // Colours are fixed by position for the first three items only; a fourth
                        // item's series gets no colours set here.
                        radarClassify.setBorderColor(0xffffd6a6);
                        radarClassify.setPathColor(0xffffba69);
                    } else if (i == 1) {
                        radarClassify.setBorderColor(0xffffa4cd);
                        radarClassify.setPathColor(0xffed7fb8);
                    } else if (i == 2) {
                        radarClassify.setBorderColor(0xffcac3ff);
                        radarClassify.setPathColor(0xff8776ff);

                    }
                    classifyList.add(radarClassify);

                    // The chart receives the growing series list and the titles on every pass, so
                    // after the loop it holds every series.
                    radarView.setData(classifyList);
                    radarView.setTitles(titles);
                }

                // Both horizontal lists get the same item list, so value column i and goods card i
                // describe the same product.
                mFieldValueAdapter.replaceData(data.getItems());

                mCompareDetailGoodsAdapter.replaceData(data.getItems());


            }

            if (data.getFieldNames() != null) {
                mFieldNameAdapter.replaceData(data.getFieldNames());
            }
        }
    }

    /**
     * On failure nothing is shown, and the lists keep whatever they already held.
     */
    @Override
    public void failCompare() {

    }

    @Override
    public void responseList(YSBaseListResponse<ProductDetailBean> productDetailBeanYSBaseListResponse) {

    }

    @Override
    public void failList() {

    }
}
