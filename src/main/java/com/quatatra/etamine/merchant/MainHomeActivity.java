/*
 * Runs the merchant home screen: a bottom bar switches between fragments stacked in one container,
 * and one tab opens a separate product screen instead. initFragments removes any restored
 * fragments, adds all three tab fragments at once and picks the starting tab from the "mCurPos"
 * extra. onClick records the tab in mCurPos and calls showTabFragment, which hides every fragment
 * and then shows the one whose list index equals mCurPos. onNewIntent reuses onClick so a new
 * intent can switch tabs on a running instance. The back key must be pressed twice within two
 * seconds to close every activity and end the process.
 */
package com.quatatra.etamine.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ActivityManagerUtil;
import com.quatatra.etamine.R;
import com.quatatra.etamine.animation.ActivitySwitcher;
import com.quatatra.etamine.base.MerchantBaseActivity;
import com.quatatra.etamine.market.MarketFragment;
import com.quatatra.etamine.merchant.activity.ProductAddActivity;
import com.quatatra.etamine.merchant.fragment.MerchantHomeFragment;
import com.quatatra.etamine.merchant.fragment.SJMineFragment;
import com.quatatra.etamine.ui.view.InfoTextView;
import com.quatatra.etamine.utils.DisplayUtils;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MainHomeActivity extends MerchantBaseActivity {


    @BindView(R.id.home_bottom_home)
    InfoTextView mHome;
    @BindView(R.id.home_bottom_issue)
    InfoTextView mIssue;
    @BindView(R.id.home_bottom_mine)
    InfoTextView mMine;
    @BindView(R.id.home_frag_container)
    FrameLayout mContainer;
    @BindView(R.id.home_bottom_market)
    InfoTextView mMaket;
    private FragmentManager mFragmentManager;
    private MerchantHomeFragment mHomeFragment;
    private MarketFragment mMarketFragment;
    private SJMineFragment mSJMineFragment;

    /**
     * Index into mFragments of the selected tab: 0 home, 2 mine; 1 is set by the issue tab, which
     * opens another screen instead of showing a fragment.
     */
    private int mCurPos;
    /**
     * Filled in the order home, market, mine, so list indices match the values of mCurPos.
     */
    private List<Fragment> mFragments;

    private boolean isOnclick = false;

    /**
     * Time of the last back press that showed the exit toast; 0 makes the first press always show
     * it.
     */
    private long exitTime = 0;

    @Override
    public int initView(Bundle savedInstanceState) {
        DisplayUtils.transparentStatusBar(this);//透明状态栏且全屏
        BarUtils.setStatusBarLightMode(this, false);
        return R.layout.activity_merchant_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initFragments();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the extra is absent the default 0 selects the home tab; values other than 0, 1 and
        // 2 change no tab.
        mCurPos = intent.getIntExtra("mCurPos", 0);
        if (mCurPos == 0) {
            onClick(mHome);
        } else if (mCurPos == 1) {
            // Unlike initFragments, the home tab is not shown first, so the tab already visible
            // stays behind the product screen.
            onClick(mIssue);
        } else if (mCurPos == 2) {
            onClick(mMine);
        }

    }

    @Override
    protected void onResume() {

        // The flag is cleared in onPause and onDestroy, so the return animation only plays on a
        // resume that follows setting it.
        if (isOnclick) {
            // 结束动画
            ActivitySwitcher.backAnimationIn(findViewById(R.id.ll_newHome), getWindowManager());
        }
        super.onResume();
    }

    private void initFragments() {
        mCurPos = getIntent().getIntExtra("mCurPos", 0);
        mFragments = new ArrayList<>();
        // Fragments restored with a re-created activity (the tabs and their pages) are removed
        // before they start, so only the tabs added below are shown.
        FragmentTransaction restored = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Fragments added to a container carry that container's id, so a nonzero id marks one
            // restored into a view.
            if (fragment.getId() != 0) {
                restored.remove(fragment);
            }
        }
        // Committed synchronously so the removals are finished before the new tab fragments are
        // added.
        restored.commitNow();
        // mFragmentManager is assigned here; showTabFragment and hideTabFragment use it, so no tab
        // can be shown before this line runs.
        FragmentTransaction trans = (mFragmentManager = getSupportFragmentManager()).beginTransaction();
        // One empty Bundle is passed to both the market and mine factory methods.
        Bundle bundle = new Bundle();

        mHomeFragment = MerchantHomeFragment.newInstance();
        mFragments.add(mHomeFragment);
        trans.add(R.id.home_frag_container, mHomeFragment);

        mMarketFragment = MarketFragment.newInstance(bundle);
        mFragments.add(mMarketFragment);
        trans.add(R.id.home_frag_container, mMarketFragment);

        mSJMineFragment = SJMineFragment.newInstance(bundle);
        mFragments.add(mSJMineFragment);
        trans.add(R.id.home_frag_container, mSJMineFragment);
        // The three fragments start out visible; the tab selection below hides them and shows one,
        // and those later transactions run after this one.
        trans.commit();
        if (mCurPos == 0) {
            onClick(mHome);
        } else if (mCurPos == 1) {
            // Home is shown first so that the home page sits behind the product screen the issue
            // tab opens.
            onClick(mHome);
            onClick(mIssue);
        } else if (mCurPos == 2) {
            onClick(mMine);
        }
    }


    @OnClick({R.id.home_bottom_home, R.id.home_bottom_issue,  R.id.home_bottom_mine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_bottom_home:
                // Home and issue both switch the status bar to light mode and make it transparent
                // again.
                BarUtils.setStatusBarLightMode(this, true);
                BarUtils.transparentStatusBar(this);//透明状态栏且全屏
                mCurPos = 0;
                mHome.setSelected(true);
                mMine.setSelected(false);
                showTabFragment(mCurPos);
                break;
            case R.id.home_bottom_issue:
                BarUtils.setStatusBarLightMode(this, true);
                BarUtils.transparentStatusBar(this);//透明状态栏且全屏
                mCurPos = 1;

                // Only mCurPos changes; the fragment selection and the selected tab views stay as
                // they were.
                start(ProductAddActivity.class);
                break;
            case R.id.home_bottom_mine:
                // Removes a top margin the height of the status bar from the fragment container
                // when the mine tab is picked.
                BarUtils.subtractMarginTopEqualStatusBarHeight(mContainer);
                BarUtils.setStatusBarLightMode(this, true);
                mCurPos = 2;
                mHome.setSelected(false);
                mMine.setSelected(true);
                showTabFragment(mCurPos);
                break;
            default:
                break;
        }
    }

    private void showTabFragment(int index) {
        // Hiding is committed as its own transaction before the show, so the target ends visible
        // even though it is hidden too.
        hideTabFragment();
        // index must be a valid position in mFragments (0 to 2); callers pass only 0 or 2.
        Fragment target = mFragments.get(index);
        FragmentTransaction trans = mFragmentManager.beginTransaction();
        trans.show(target);
        trans.commit();
    }

    private void hideTabFragment() {
        FragmentTransaction trans = mFragmentManager.beginTransaction();
        for (Fragment fragment : mFragments) {
            // Entries are never null here, as initFragments adds all three before any tab is
            // shown.
            if (fragment != null) {
                trans.hide(fragment);
            }
        }
        trans.commit();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at t shows the toast and stores t; a second press at t+1500 ms is
            // within 2000 ms and exits, while one at t+2500 ms shows the toast again and restarts
            // the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtil.show2Txt("再按一次退出程序");
                exitTime = System.currentTimeMillis();
            } else {
                // Every tracked activity is finished before System.exit ends the process.
                ActivityManagerUtil.getInstance().finishAllActivity();
                System.exit(0);

            }
            // Returning true consumes the back key, so the default back handling never finishes
            // this activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnclick = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOnclick = false;
    }
}
