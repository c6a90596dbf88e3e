/*
 * Shows a supplier the quote details for a list of products passed in by Intent, then lets them go
 * on to the commit screen. On start it reads the list, sends its non-null commodity ids to the
 * presenter, and waits for data. When a list arrives through responseList, that list replaces the
 * one passed in. Each product's property entries are then unpacked into a local properties bean,
 * and the list is handed to the adapter. The commit button and refresh events both work from
 * whatever list is current at that moment.
 */
package com.quatatra.etamine.merchant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.merchant.adapter.ProductQuoteDetailAdapter;
import com.quatatra.etamine.merchant.bean.ProductCommitListRequestBean;
import com.quatatra.etamine.merchant.bean.ProductQuoteBean;
import com.quatatra.etamine.merchant.component.DaggerProductQuoteDetailComponent;
import com.quatatra.etamine.merchant.contract.ProductQuoteDetailContract;
import com.quatatra.etamine.merchant.event.RefreshProductQuoteListtEvent;
import com.quatatra.etamine.merchant.module.ProductQuoteDetailModule;
import com.quatatra.etamine.merchant.presenter.ProductQuoteDetailPresenter;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.etamine.utils.SimpleDecoration;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description：报价商品清单
 */
public class ProductQuoteDetailActivity extends MerchantBaseActivity<ProductQuoteDetailPresenter> implements ProductQuoteDetailContract.View {

    @BindView(R.id.toolbar)
    QBToolBarView toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_commit)
    TextView mCommitTv;

    private ProductQuoteDetailAdapter mAdapter;
    /**
     * The products on screen. The Intent sets it first, then each non-null server reply replaces
     * it, so the commit button and a refresh use the latest list.
     */
    private List<ProductQuoteBean> mSelectQuoteList;

    /**
     * Read from the "fromCommit" extra, defaulting to false; nothing below reads it after that.
     */
    private boolean mFromCommit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // this activity, which supplies mPresenter.
        DaggerProductQuoteDetailComponent
                .builder()
                .appComponent(appComponent)
                .productQuoteDetailModule(new ProductQuoteDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        // The returned id is the layout the base activity inflates; the bound views exist only
        // after that.
        return R.layout.activity_product_quote_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back button just closes the screen.
        toolbar.setOnBackClickListener(() -> finish());
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // Moves the toolbar down by the status bar height so it does not sit under the visible
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(toolbar);
        // Unchecked cast of the "list" extra; a missing extra gives null, and then no request is
        // sent.
        mSelectQuoteList = (List<ProductQuoteBean>) getIntent().getSerializableExtra("list");
        mFromCommit = getIntent().getBooleanExtra("fromCommit", false);
        // The click listener and the adapter are both set up before the request is sent, so a
        // reply always finds mAdapter ready.
        initListener();
        initRecommendView();
        if (mSelectQuoteList != null) {
            getProductQuoteList();
        }
    }

    /**
     * Builds the request from the current list: null entries and entries without a commodity id
     * are skipped, so three products with one missing id send two ids. It then asks the presenter
     * for the data.
     */
    private void getProductQuoteList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < mSelectQuoteList.size(); i++) {
            if (mSelectQuoteList.get(i) != null) {
                if (mSelectQuoteList.get(i).getCommodityId() != null) {
                    list.add(mSelectQuoteList.get(i).getCommodityId());
                }
            }
        }
        ProductCommitListRequestBean requestBean = new ProductCommitListRequestBean();
        // The supplier key is the logged-in user's enterprise record id, the same value
        // prepareData writes on each bean.
        requestBean.setSupplierUnique(MemberUtils.getUserInfo().getEnterpriseRecordId());
        requestBean.setCommodityIds(list);
        // Requests the list in non-edit mode.
        requestBean.setEdit(false);
        mPresenter.getProductQuoteCommitList(requestBean);
    }

    /**
     * 准备数据
     */
    private void prepareData() {
        // 本地默认的数据
        for (int i = 0; i < mSelectQuoteList.size(); i++) {
            // Unpacks each bean's code/value property entries into one LocalProductPropertiesBean.
            // Codes that are unknown or have null values leave their field unset, and a later
            // entry with the same code overwrites an earlier one.
            ProductQuoteBean.LocalProductPropertiesBean localProductPropertiesBean = new ProductQuoteBean.LocalProductPropertiesBean();
            ProductQuoteBean bean = mSelectQuoteList.get(i);
            bean.setSupplierUnique(MemberUtils.getUserInfo().getEnterpriseRecordId());
            if (bean.getPropertiesList() != null && bean.getPropertiesList().size() > 0) {
                for (int j = 0; j < bean.getPropertiesList().size(); j++) {
                    if (bean.getPropertiesList().get(j).getCode() != null) {
                        switch (bean.getPropertiesList().get(j).getCode()) {
                            case "qualityLevel":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setQualityLevel(bean.getPropertiesList().get(j).getValue());
                                    localProductPropertiesBean.setQualityLevelName(bean.getPropertiesList().get(j).getDesc());
                                }
                                break;
                            case "batchNo":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setBatchNo(bean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            // The value is parsed as an integer. For example "1" gives quality 1
                            // labelled "市场", "-1" gives "全部", and "0" gives "订单". "2" sets quality
                            // 2 with no label. "abc" only logs the error and leaves quality unset.
                            case "quality":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    try {
                                        int quality = Integer.parseInt(bean.getPropertiesList().get(j).getValue());
                                        localProductPropertiesBean.setQuality(quality);
                                        switch (quality) {
                                            case -1:
                                                localProductPropertiesBean.setQualityName("全部");
                                                break;
                                            case 0:
                                                localProductPropertiesBean.setQualityName("订单");
                                                break;
                                            case 1:
                                                localProductPropertiesBean.setQualityName("市场");
                                                break;
                                            default:
                                                break;
                                        }
                                    } catch (NumberFormatException ee) {
                                        LogUtils.error(ee);
                                    }
                                }
                                break;
                            case "clothSize":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setClothSize(bean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "length":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setLength(bean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "grammage":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setGrammage(bean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "twist":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setTwist(bean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "actualCount":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setActualCount(bean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            case "fenteBranch":
                                if (bean.getPropertiesList().get(j).getValue() != null) {
                                    localProductPropertiesBean.setFenteBranch(bean.getPropertiesList().get(j).getValue());
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // The same local bean is set again after every entry, so the last call wins
                    // harmlessly. Beans with a null or empty property list never get a local bean.
                    bean.setLocalProductPropertiesBean(localProductPropertiesBean);
                }
            }
        }
    }

    private void initListener() {
        mCommitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or missing list shows a "please select products" toast instead of
                // opening the commit screen.
                if (mSelectQuoteList != null && mSelectQuoteList.size() > 0){
                    Intent intent = new Intent(mContext, ProductQuoteCommitActivity.class);
                    // Passes the current list, already replaced by server data if a reply has
                    // arrived, as a Serializable extra.
                    intent.putExtra("list",(Serializable) mSelectQuoteList);
                    startActivity(intent);
                }else{
                    ToastUtil.show2Txt("请选择报价产品");
                }
            }
        });
    }

    private void initRecommendView() {
        mAdapter = new ProductQuoteDetailAdapter(this, R.layout.item_product_quote_detail);
        recyclerview.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        recyclerview.setLayoutManager(layoutManager);
        // Adds a divider of ConvertUtils.toPx(this, 8) pixels in colour color_EEEEF1 between rows.
        SimpleDecoration simpleDecoration = new SimpleDecoration(this, ConvertUtils.toPx(this, 8), getResources().getColor(R.color.color_EEEEF1));
        recyclerview.addItemDecoration(simpleDecoration);
    }

    /**
     * Runs on the main thread and re-requests data for the ids of the list currently held.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshProductQuoteListtEvent(RefreshProductQuoteListtEvent event) {
        getProductQuoteList();
    }


    @Override
    public void responseList(List<ProductQuoteBean> data) {
        // A null reply is ignored, so the list and adapter keep their previous contents.
        if (data != null) {
            mSelectQuoteList = data;
            // Properties must be unpacked before replaceData so that the adapter binds beans that
            // already carry their local properties bean.
            prepareData();
            mAdapter.replaceData(mSelectQuoteList);
        }
    }


    @Override
    public void failList() {

    }
}
