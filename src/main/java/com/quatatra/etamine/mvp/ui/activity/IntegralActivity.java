/*
 * Shows the user's point balance above two tabs, a task list and a detail list, each a fragment in
 * a pager that cannot be swiped. setupActivityComponent injects the presenter through Dagger.
 * initData then styles the status bar, builds the tabs and asks the presenter for the count, which
 * comes back in responseCount. When the stored flag sp_is_supplier is true, removeVoice is also
 * called. onResume records the visit start and onStop reports the stay duration to analytics.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerIntegralComponent;
import com.quatatra.etamine.di.module.IntegralModule;
import com.quatatra.etamine.mvp.contract.IntegralContract;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.IntegralPresenter;
import com.quatatra.etamine.mvp.ui.adapter.IntegralPagerAdapter;
import com.quatatra.etamine.mvp.ui.fragment.IntegralDetailFragment;
import com.quatatra.etamine.mvp.ui.fragment.IntegralTaskFragment;
import com.quatatra.etamine.ui.view.NoScrollViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.frame.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends CustomBaseActivity<IntegralPresenter>
        implements IntegralContract.View {

    @BindView(R.id.iv_back)
    ImageView mBackIv;

    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewpager;

    @BindView(R.id.tv_banlance)
    TextView mBanlanceTv;

    @BindView(R.id.cl_title)
    View mContainView;

    /**
     * Filled in the same order as fragments by initFragment: task first, then detail.
     */
    private ArrayList<String> titles = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();

    private IntegralTaskFragment integralTaskFragment;
    private IntegralDetailFragment integralDetailFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerIntegralComponent.builder()
                .appComponent(appComponent)
                .integralModule(new IntegralModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        return R.layout.activity_integral;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar was made transparent in initView and is coloured here; the top margin
        // then pushes the title bar below it.
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.color_FF0036));
        BarUtils.setStatusBarLightMode(this, false);
        BarUtils.addMarginTopEqualStatusBarHeight(mContainView);

        initFragment();
        // The balance arrives later in responseCount; failCount leaves the current text unchanged.
        mPresenter.getIntegralCount();

        if (SPUtil.getBoolean("sp_is_supplier", false)) {
            removeVoice();
        }
    }

    private void initFragment() {
        // Both lists are cleared first, so a repeated call does not add duplicate tabs.
        fragments.clear();
        titles.clear();

        titles.add(getString(R.string.integral_task));
        integralTaskFragment = IntegralTaskFragment.newInstance(null);
        fragments.add(integralTaskFragment);

        titles.add(getString(R.string.integral_detail));
        integralDetailFragment = IntegralDetailFragment.newInstance(null);
        fragments.add(integralDetailFragment);

        //设置tab
        mViewpager.setNoScroll(true);
        // Pages come from the fragments list, so index 0 is the task tab and index 1 is the detail
        // tab.
        IntegralPagerAdapter integralPagerAdapter = new IntegralPagerAdapter(getSupportFragmentManager(), fragments);
        mViewpager.setAdapter(integralPagerAdapter);

        // Any exception from setting the limit is logged and the rest of the setup continues.
        try {
            mViewpager.setOffscreenPageLimit(1);
        } catch (Exception e) {
            e.getStackTrace();
            LogUtils.e(e.getMessage());
        }
        // The tab layout reads its pages from the pager's adapter, so the adapter must be set
        // before this call.
        mTabLayout.setViewPager(mViewpager);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only the back arrow is wired to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
        }
    }

    /**
     * The task and detail list callbacks of the contract do nothing in this activity.
     */
    @Override
    public void failTaskList() {

    }

    @Override
    public void responseTaskList(YSBaseListResponse<IntegralTaskBean> response) {

    }

    @Override
    public void failDetailList() {

    }

    @Override
    public void responseDetailList(YSBaseListResponse<IntegralDetailBean> response) {

    }

    /**
     * Set when the object is built and reset on each resume, so onStop measures the time from the
     * latest resume.
     */
    private long timeStay = System.currentTimeMillis();

    @Override
    protected void onResume() {
        super.onResume();
        timeStay = System.currentTimeMillis();
    }

    @Override
    public void onStop() {

        super.onStop();
        // Reports the time elapsed since timeStay under a fixed event key and label, each time the
        // activity stops.
        AnalyticsUtils.staticTimeInPageEvent(mContext, timeStay, "risk_mine_score_time", "功能服务-我的积分停留时长");
    }

    @Override
    public void responseCount(Integer result) {
        // Concatenation turns the Integer into text; for example, 120 shows "120".
        mBanlanceTv.setText("" + result);
    }

    @Override
    public void failCount() {

    }
}
