/*
 * Shows a two-tab pager of order lists, one tab for confirming order sheets and one for confirming
 * receipt, and confirms the checked entries of both tabs in one batch. initView obtains the two
 * view models and returns the layout, and initData styles the status bar, reads the starting tab
 * from the intent, then builds the adapter and the tabs. Whether the current user's info reports
 * isNewSystem decides which fragment type, view model and request shape are used. On the
 * new-system path two requests are sent, and four flags collect their replies until
 * onPGConfirmReply sees both. The older path sends one combined request and finishes on its single
 * reply.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.welrevan.im.RongYunIM;
import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.mvp.model.OrderTitleBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmPGDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;
import com.quatatra.etamine.mvp.ui.adapter.OrderManageFragmentAdapter;
import com.quatatra.etamine.mvp.ui.fragment.ConfirmSendHomeFragment;
import com.quatatra.etamine.mvp.ui.fragment.PGConfirmSendHomeFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonDialogFragment;
import com.quatatra.etamine.mvvm.viewmodel.DDOrderViewModel;
import com.quatatra.etamine.mvvm.viewmodel.PGDDOrderViewModel;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 码单管理
 */
public class DDOrderManageHomeActivity extends CustomBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Pager positions of the two tabs, matching the order in which initTabData adds their
     * fragments.
     */
    public static final int DD_ORDER_INDEX_SALE_ORDER = 0;
    public static final int DD_ORDER_INDEX_RECEIPT_ORDER = 1;


    @BindView(R.id.ll_dd_order_title)
    LinearLayout mLLDDOrderTitle;

    @BindView(R.id.market_tab)
    SlidingTabLayout marketTab;
    @BindView(R.id.market_pager)
    ViewPager marketPager;
    @BindView(R.id.iv_dd_order_close)
    ImageView imageView;
    @BindView(R.id.tv_dd_order_server)
    TextView tvOrderService;
    @BindView(R.id.tv_dd_order_confirm)
    TextView tvOrderConfirm;

    private ConfirmSendHomeFragment confirmSendFragment1;
    private ConfirmSendHomeFragment confirmSendFragment2;
    private PGConfirmSendHomeFragment pgConfirmSendHomeFragment1;
    private PGConfirmSendHomeFragment pgConfirmSendHomeFragment2;
    /**
     * Starting tab, read from the intent extra "mInitIndex" and defaulting to 0, the first tab.
     */
    private int mInitIndex = 0;
    private CommonDialogFragment dialogFragment;
    DDOrderViewModel mDDOrderViewModel;
    PGDDOrderViewModel mPGDDOrderViewModel;

    private OrderManageFragmentAdapter mAdapter;

    public ArrayList<DDOrderListResultBean> list = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        // ViewModelProvider(this) scopes both view models to this activity, so the same instances
        // are returned for its lifetime, including across configuration changes.
        mDDOrderViewModel = new ViewModelProvider(this).get(DDOrderViewModel.class);
        mPGDDOrderViewModel = new ViewModelProvider(this).get(PGDDOrderViewModel.class);
        return R.layout.activity_dd_order_manage_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Status bar styling is applied only from API 24 on, and any exception is logged so that
        // setup continues without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                BarUtils.setStatusBarLightMode(DDOrderManageHomeActivity.this, true);
                BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.color_F2F3F5));
                // Pushes the title row down by the status bar height so it is not drawn under the
                // status bar.
                BarUtils.addMarginTopEqualStatusBarHeight(mLLDDOrderTitle);
            } catch (Exception e) {
                LogUtils.error(e);
            }
        }

        if (getIntent() != null) {
            mInitIndex = getIntent().getIntExtra("mInitIndex", 0);
        }

        marketTab.setTextSelectsize(16);
        marketTab.setTextUnselectSize(14);

        // The adapter must exist before initTabData fills it through updateTabsAndFragments.
        initFragments();
        initTabData();

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //初始化tab页面
    private void initFragments() {
        // The page change listener added here is removed again in onDestroy.
        mAdapter = new OrderManageFragmentAdapter(getSupportFragmentManager());
        marketPager.setAdapter(mAdapter);
        marketPager.addOnPageChangeListener(this);
    }

    /**
     * tab和view页面
     */
    private void updateTabsAndFragments(List<OrderTitleBean> listTitle, List<Fragment> listResult) {
        // setViewPager is called only after the adapter has its new titles and fragments and has
        // been notified, so the tab strip is built from the current data.
        mAdapter.setList(listTitle);
        mAdapter.setFragmentList(listResult);
        mAdapter.notifyDataSetChanged();
        marketTab.setViewPager(marketPager);
    }


    /**
     * Builds two tabs, each with a fragment whose bundle carries isFromManageHome=true and tag 0
     * or 1. Only the pair of fragment fields matching the isNewSystem branch is assigned, and the
     * confirm button checks the same condition before using that pair.
     */
    private void initTabData() {
        List<Fragment> fragments = new ArrayList<>();
        List<OrderTitleBean> marketTitles = new ArrayList<>();
        OrderTitleBean mOrderTitleBean = new OrderTitleBean();
        mOrderTitleBean.setName("码单确认");
        marketTitles.add(mOrderTitleBean);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromManageHome", true);
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            bundle.putInt("tag", 0);
            pgConfirmSendHomeFragment1 = PGConfirmSendHomeFragment.newInstance(bundle);
            fragments.add(pgConfirmSendHomeFragment1);
        } else {
            bundle.putInt("tag", 0);
            confirmSendFragment1 = ConfirmSendHomeFragment.newInstance(bundle);
            fragments.add(confirmSendFragment1);
        }

        OrderTitleBean mOrderTitleBean2 = new OrderTitleBean();
        mOrderTitleBean2.setName("确认收货");
        marketTitles.add(mOrderTitleBean2);

        Bundle bundle1 = new Bundle();
        bundle1.putBoolean("isFromManageHome", true);
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
            bundle1.putInt("tag", 1);
            pgConfirmSendHomeFragment2 = PGConfirmSendHomeFragment.newInstance(bundle1);
            // Only the second tab's fragment is asked to load its list here, before it is handed
            // to the adapter.
            pgConfirmSendHomeFragment2.getListData();
            fragments.add(pgConfirmSendHomeFragment2);
        } else {
            bundle1.putInt("tag", 1);
            confirmSendFragment2 = ConfirmSendHomeFragment.newInstance(bundle1);
            confirmSendFragment2.getListData();
            fragments.add(confirmSendFragment2);
        }
        updateTabsAndFragments(marketTitles, fragments);
        // A limit of 3 exceeds the two pages, so both fragments stay created while either is
        // shown, and the confirm button can read both lists.
        marketPager.setOffscreenPageLimit(3);
        // Selects the tab from the intent: 1 opens on the receipt tab. ViewPager clamps values
        // outside 0..1 to that range.
        marketPager.setCurrentItem(mInitIndex);

        tvOrderService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toContactService();
            }
        });

        // Collects the checked entries of both tabs, refuses an empty selection, then asks for
        // confirmation before sending.
        tvOrderConfirm.setOnClickListener(view -> {
            if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
                ConfirmPGDDOrderRequestBean mlist = new ConfirmPGDDOrderRequestBean();
                ConfirmPGDDOrderRequestBean mlist1 = new ConfirmPGDDOrderRequestBean();
                List listLeft = new ArrayList<>();
                List listRight = new ArrayList<>();
                // The size check below reads listLeft and listRight right after these calls, so it
                // counts only the ids that the callbacks add before getData returns.
                pgConfirmSendHomeFragment1.getData(data -> {
                    if (data != null) {
                        for (DDOrderListPGResultBean.DataBean dd : data) {
                            if (dd.isCheck()) {
                                listLeft.add(dd.getOutboundOrderId());
                            }
                        }
                    }
                });

                pgConfirmSendHomeFragment2.getData(data -> {
                    if (data != null) {
                        for (DDOrderListPGResultBean.DataBean dd : data) {
                            if (dd.isCheck()) {
                                listRight.add(dd.getOutboundOrderId());
                            }
                        }
                    }
                });

                // The left request carries the first tab's outbound order ids with customer
                // confirm status 1 and outbound order status 3. The right request carries the
                // second tab's ids with transfer status 3.
                mlist.setCustomerConfirmStatus(1);
                mlist.setOutboundOrderStatus(3);
                mlist.setOutboundOrderIdList(listLeft);
                mlist1.setTransferStatus(3);
                mlist1.setOutboundOrderIdList(listRight);
                // Only a selection that is empty on both sides stops here. For example, two ids
                // checked on the left and none on the right still sends both requests, the right
                // one with an empty list.
                if (listLeft.size() == 0 && listRight.size() == 0) {
                    ToastUtil.show2Txt("请选择单号再进行确认");
                    return;
                }

                dialogFragment = CommonDialogFragment.newInstance("提醒", "确定要批量确认所有码单及收货单吗？");
                dialogFragment.setOnConfirmClickListener(new CommonDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        // Reset before sending, so that onPGConfirmReply waits for both replies to
                        // this batch.
                        mResponseLeft = false;
                        mResponseRight = false;
                        // A side with nothing checked has nothing to confirm (its empty request
                        // answers false), so it counts as done.
                        mSuccessLeft = listLeft.isEmpty();
                        mSuccessRight = listRight.isEmpty();
                        // Hidden by onPGConfirmReply once both replies have arrived.
                        showLoading();
                        mPGDDOrderViewModel.confirmPGDDOrderLeft(mlist);
                        mPGDDOrderViewModel.confirmPGDDOrderRight(mlist1);

                    }
                });
                dialogFragment.show(getSupportFragmentManager(), getClass().getName());

            } else {
                // The older path merges the checked order manager codes of both tabs into one list
                // and sends it with call type "4".
                ConfirmDDOrderRequestBean mlist = new ConfirmDDOrderRequestBean();
                List<String> list = new ArrayList<>();
                confirmSendFragment1.getData(data -> {
                    if (data != null) {
                        for (DDOrderListResultBean dd : data) {
                            if (dd.isCheck()) {
                                list.add(dd.getOrderManagerCode());
                            }
                        }
                    }
                });
                confirmSendFragment2.getData(data -> {
                    if (data != null) {
                        for (DDOrderListResultBean dd : data) {
                            if (dd.isCheck()) {
                                list.add(dd.getOrderManagerCode());
                            }
                        }
                    }
                });
                mlist.setCallType("4");
                mlist.setOrderManagerCodeList(list);
                // Nothing checked on either tab: the user is told to select entries and no dialog
                // is shown.
                if (list.size() == 0) {
                    ToastUtil.show2Txt("请选择单号再进行确认");
                    return;
                }
                dialogFragment = CommonDialogFragment.newInstance("提醒", "确定要批量确认所有码单及收货单吗？");
                dialogFragment.setOnConfirmClickListener(new CommonDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        showLoading();
                        mDDOrderViewModel.confirmDDOrder(mlist);
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), getClass().getName());
            }
        });
        // The loading dialog is dismissed on every reply. The screen finishes only when the body
        // is true, and a false or null body leaves it open with no message.
        mDDOrderViewModel.mConfirmDDOrderResult.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> result) {
                dissmissDialog();
                if (result.getBody() != null && result.getBody()) {
                    ToastUtil.show2Txt("操作成功");
                    finish();
                }
            }
        });
        mPGDDOrderViewModel.mConfirmDDOrderResultLeft.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> result) {
                // Each side records its reply; the result is handled once both sides have replied.
                mResponseLeft = true;
                // The OR keeps a side that started as done (nothing checked) marked done even if
                // its reply body is false or null.
                mSuccessLeft |= result.getBody() != null && result.getBody();
                onPGConfirmReply();
            }
        });
        mPGDDOrderViewModel.mConfirmDDOrderResultRight.observe(this, new Observer<BaseResponse<Boolean>>() {
            @Override
            public void onChanged(BaseResponse<Boolean> result) {
                mResponseRight = true;
                mSuccessRight |= result.getBody() != null && result.getBody();
                onPGConfirmReply();
            }
        });

    }

    /**
     * Response flags record that a side has replied, and success flags record whether that side
     * counts as done. onConfirmClick resets all four for each batch.
     */
    private boolean mResponseLeft = false;
    private boolean mResponseRight = false;
    private boolean mSuccessLeft = false;
    private boolean mSuccessRight = false;

    /**
     * Returns until both sides have replied, then always dismisses the loading dialog. For
     * example, with left empty (success preset to true) and a right reply of true, the toast shows
     * and the screen finishes. If the right reply is false, the screen stays open with no message.
     */
    private void onPGConfirmReply() {
        if (!mResponseLeft || !mResponseRight) {
            return;
        }
        dissmissDialog();
        if (mSuccessLeft && mSuccessRight) {
            ToastUtil.show2Txt("操作成功");
            finish();
        }
    }

    /**
     * Opens the customer service chat through RongYunIM, passing the app version code as a string
     * and mapping its loading callbacks onto this activity's show and hide loading. mContext is
     * cast to AppCompatActivity.
     */
    private void toContactService() {
        if (mContext != null) {
            RongYunIM.getInstance().setCreateImGroup((AppCompatActivity) mContext, "", String.valueOf(AppUtils.getAppVersionCode()), 0, "", new RongYunIM.loadingCallBack() {
                @Override
                public void onShowLoading() {
                    showLoading();
                }

                @Override
                public void onHideLoading() {
                    hideLoading();
                }
            });
        }
    }

    /**
     * Left empty, so nothing is injected into this activity through the AppComponent.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }


    /**
     * The page callbacks do nothing; the tab layout keeps itself in sync through setViewPager.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field may already be null, since the binding's unbind clears it.
        if (marketPager != null) {
            marketPager.removeOnPageChangeListener(this);
        }
    }


}
