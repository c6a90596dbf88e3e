/*
 * Loads the IDENTITY_TYPE entries through the presenter and shows them as a single-choice list in
 * SplashAdapter. The request built in initData has one condition on dataDictCategoryCode whose
 * target is the list of codes. response either fills the adapter or shows an empty view. Selection
 * state lives on each bean's check flag, and the next button passes on the value of the first
 * checked bean.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerSplashComponent;
import com.quatatra.etamine.di.module.SplashModule;
import com.quatatra.etamine.mvp.contract.SplashContract;
import com.quatatra.etamine.mvp.data.event.FinishSplashIdEvent;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.presenter.SplashPresenter;
import com.quatatra.etamine.mvp.ui.adapter.SplashAdapter;
import com.quatatra.frame.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * First step of the onboarding: the user picks one identity from the IDENTITY_TYPE dictionary and
 * goes on to the interest choice (SplashInterestActivity, extra "valueId"), which closes this
 * screen through FinishSplashIdEvent once saved.
 */
public class SplashIdActivity extends CustomBaseActivity<SplashPresenter> implements SplashContract.View {
    /**
     * These ButterKnife fields must not be private, and they refer to views in the layout returned
     * by initView.
     */
    @BindView(R.id.ll_splashid)
    LinearLayout llSplashid;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_next)
    TextView btnNext;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.tv_splash)
    TextView tvSplash;
    private SplashAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent.builder().appComponent(appComponent).splashModule(new SplashModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // Unlike the other screens, this one returns a real layout id instead of using view
        // binding.
        return R.layout.activity_splashid;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // The top container is pushed down by the status bar's height because initView made the
        // bar transparent.
        BarUtils.addMarginTopEqualStatusBarHeight(llSplashid);
        tvSplash.setText("请选择您的身份");
        mAdapter = new SplashAdapter(this, R.layout.item_splash);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
        // One identity only: choosing an item clears the others.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only taps on the item's ll_splash10 child count; taps on other child views are
            // ignored.
            if (view.getId() == R.id.ll_splash10) {
                List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    // Every other item is unchecked before multipleChoose handles the tapped
                    // position.
                    if (i != position) {
                        data.get(i).setCheck(false);
                    }
                }
                mAdapter.multipleChoose(position);
            }
        });
        // The request asks for a single dictionary category, and response reads only
        // getIDENTITY_TYPE from the result.
        List<String> codes = new ArrayList<>();
        codes.add("IDENTITY_TYPE");
        DictCategoryCodeBeanNew bean = new DictCategoryCodeBeanNew();
        List<DictCategoryCodeBeanNew.Conditions> conditionsList = new ArrayList<>();
        DictCategoryCodeBeanNew.Conditions conditions = new DictCategoryCodeBeanNew.Conditions();
        conditions.setAttributeName("dataDictCategoryCode");
        conditions.setTargetValue(codes);
        conditionsList.add(conditions);
        bean.setConditions(conditionsList);
        mPresenter.getDictCategoryCode(bean);
    }

    @Override
    public void response(DictCategoryCodeResult dictCategoryCodeResult) {
        // A null result, a missing list and an empty list all show the empty view; clearing first
        // removes any earlier items.
        if (dictCategoryCodeResult == null || dictCategoryCodeResult.getIDENTITY_TYPE() == null
                || dictCategoryCodeResult.getIDENTITY_TYPE().isEmpty()) {
            mAdapter.clear();
            mAdapter.setEmptyView(R.drawable.empty_icon, "暂时没有数据！");
        } else {
            mAdapter.setNewData(dictCategoryCodeResult.getIDENTITY_TYPE());
        }
    }

    @OnClick({R.id.btn_next})
    public void onViewClicked() {
        // The first checked bean in list order is used.
        for (DictCategoryCodeResult.CRMCUSTOMERGRADEBean bean : mAdapter.getData()) {
            if (bean.isCheck()) {
                Intent intent = new Intent(this, SplashInterestActivity.class);
                intent.putExtra("valueId", bean.getValue());
                startActivity(intent);
                return;
            }
        }
        // Reached only when nothing is checked, including when the list is empty.
        ToastUtil.show2Txt("请选择您的身份");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishSplashIdEvent(FinishSplashIdEvent event) {
        finish();
    }
}
