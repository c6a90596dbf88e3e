/*
 * Runs the merchant "mine" screen: it builds a profile and order-shortcut header, adds it as the
 * header of a two-column staggered product list, and fills the name, avatar and phone from the
 * cached user info. Server data comes from SJMineViewModel, whose two LiveData results are
 * observed here. One carries the customer profile, which is saved back to MemberUtils and redrawn.
 * The other carries the wait-pay order count shown as a badge. Both requests are fired on
 * pull-to-refresh and when the fragment is shown again; an OrderListRefreshEvent refreshes only
 * the profile. The title bar fades from transparent to white over the first 100 px of list scroll.
 */
package com.quatatra.etamine.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.home.adapter.HomeBannerCreator;
import com.quatatra.etamine.home.adapter.HomeRecommendAdapter;
import com.quatatra.etamine.home.bean.MyOrderWaitPayResult;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.merchant.activity.MarketOrderActivity;
import com.quatatra.etamine.mvp.data.event.OrderListRefreshEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvvm.viewmodel.SJMineViewModel;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.ui.decoration.StaggeredItemDecoration;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.SharedPreferencesUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SJMineFragment extends CustomBaseFragment implements View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.cl_title)
    ConstraintLayout mClTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.findGoods_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_setting)
    TextView mTvSetting;

    /**
     * Loaded from the "sp_remember_money" preference in initData, default false.
     */
    private boolean isRemeber = false;
    private FrameLayout flIconWaitPay;
    private TextView tvNumWaitPay, tvEnterPrise, tvMinePhone;
    private RoundedImageView meIcon;
    private TextView meName;
    ImageView meSystemSetting;
    View mOptionContainer;
    private LinearLayout llMarketOrder;
    private FrameLayout mFlPayPaying;
    private FrameLayout mFlPayFinish;
    private FrameLayout mFlPayInvalid;
    private ImageView ivStatusTag, ivChooseBuyer, ivRightView;
    private SJMineViewModel mSJMineViewModel;
    private int pending;
    private HomeRecommendAdapter mHomeRecommendAdapter;
    private List<HomeBannerCreator<BannerListBean>> mBannerList = new ArrayList<>();
    private boolean isRecommendRefresh = false;
    /**
     * Paging state for the product list; resultFinished reads isRecommendLastPage and resets
     * isRecommendLoading.
     */
    private boolean isRecommendLastPage = false;
    private int currRecommendPage = 1;
    private boolean isRecommendLoading = false;
    private int mPageSize = 20;
    private int waitReplyCount;
    private int waitQuoCount;
    private int determined;
    private CommonNoTitleDialogFragment dialogFragment;
    private final int findGoodsType = 2;

    /**
     * Attaches the caller's bundle, which may be null, as the fragment arguments.
     */
    public static SJMineFragment newInstance(Bundle bundle) {
        SJMineFragment news = new SJMineFragment();
        news.setArguments(bundle);
        return news;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, and created here so that initObserve, called later from
        // initData, finds it non-null.
        mSJMineViewModel = new ViewModelProvider(this).get(SJMineViewModel.class);

        // Inflated with attachToRoot false, so the returned view is attached by the fragment host
        // rather than by this call.
        return inflater.inflate(R.layout.fragment_me_sj, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        isRemeber = SPUtil.getBoolean("sp_remember_money", false);
        // Must run before the lines below: it assigns meIcon, meName and tvMinePhone, which are
        // null until then.
        initOptionsLayout();
        // Shows ic_my if the avatar fails to load; the profile observer uses ic_my_merchant
        // instead.
        Glide.with(getContext()).load(MemberUtils.getUserInfo().getAvatarPath())
                .apply(new RequestOptions().error(R.drawable.ic_my)).into(meIcon);
        meName.setText(MemberUtils.getUserInfo().getRealname());
        // A null mobile becomes an empty string, so the field shows blank text rather than "null".
        tvMinePhone.setText(StringUtils.null2Length0(MemberUtils.getUserInfo().getMobile()));
        mTvTitle.setText(MemberUtils.getUserInfo().getRealname());
        // This only installs the swipe listener. Nothing in this class sends a request from
        // initData.
        initRefresh();

        //初始化监听
        initObserve();

    }

    /**
     * Both observers use this fragment as lifecycle owner, so results arrive on the main thread
     * only while it is active.
     */
    private void initObserve() {
        //获取用户信息数据
        mSJMineViewModel.mCustomerCenterInfoResult.observe(this, (respones) -> {
            // Called before the null check so that a response with no body still stops the swipe
            // spinner (see the hideLoading override).
            hideLoading();
            LibUserInfoBean info = respones.getBody();
            if (info == null) {
                return;
            }
            // Saved first, so the phone line below reads the new mobile back through
            // MemberUtils.getUserInfo().
            MemberUtils.saveUserInfo(info);
            //获取UI数据，刷新
            Glide.with(getContext()).load(info.getAvatarPath())
                    .apply(new RequestOptions().error(R.drawable.ic_my_merchant)).into(meIcon);
            meName.setText(info.getRealname());
            tvMinePhone.setText(StringUtils.null2Length0(MemberUtils.getUserInfo().getMobile()));
        });

        //监听待付款订单个数
        mSJMineViewModel.mMyOrderWaitPayResult.observe(this, respones -> {
            // A failed response or a null body leaves the badge exactly as it was.
            if (respones.isSuccess() && respones.getBody() != null) {
                getOrderNumber(respones.getBody());
            }
        });
    }

    /**
     * 获取未完成订单个数
     */
    private void getOrderNumber(MyOrderWaitPayResult bean) {
        // 待付款
        if (bean.getWaitPaymentsCount() > 0) {
            // Badge rules: a count of 0 or less hides it; 1 to 99 shows the number, for example 7
            // shows "7". Above 99, for example 150, the background switches to
            // shape_home_message_2_bg and the text becomes an ellipsis.
            tvNumWaitPay.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mine_number));
            tvNumWaitPay.setVisibility(View.VISIBLE);

            if (bean.getWaitPaymentsCount() > 99) {
                tvNumWaitPay.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_message_2_bg));
                tvNumWaitPay.setText("···");
            } else {
                tvNumWaitPay.setText(String.valueOf(bean.getWaitPaymentsCount()));
            }
        } else {
            tvNumWaitPay.setVisibility(View.GONE);
        }
    }

    private void initRefresh() {
        // A pull-to-refresh sends both requests. Only the profile observer calls hideLoading, so
        // that response alone ends the spinner.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新需要再次获取数值
                getOrderWaitNumber();
                LoginRequestBean loginRequestBean = new LoginRequestBean();
                // Expects the token info to be present; the user id comes from it, not from the
                // cached user info.
                loginRequestBean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
                mSJMineViewModel.getCustomerCenterInfo(loginRequestBean);
            }
        });
    }

    /**
     * 获取订单个数
     */
    private void getOrderWaitNumber() {
        // Asks for the first page of 20 orders. Business numbers and types are copied only when
        // the business info and each list are non-null.
        OrderNewListBean requestBean = new OrderNewListBean();
        if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getBusinessNos() != null) {
            requestBean.setBusinessNos(MemberUtils.getUserInfoBusiness().getBusinessNos());
        }
        if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getBusinessTypes() != null) {
            requestBean.setBusinessTypes(MemberUtils.getUserInfoBusiness().getBusinessTypes());
        }
        requestBean.setLimit(20);
        requestBean.setPage(1);
        List<String> list = new ArrayList<>();
        // The org codes depend on Api.REQUEST_ENV. "master" and any value other than "uat" each
        // set a single fixed code. "uat" uses the first extended info's business line split on
        // commas, so "A,B" becomes [A, B]. If any link in that chain is missing, no org codes are
        // set.
        if (Api.REQUEST_ENV.equals("master")) { // 生产环境
            list.add("494E6152150D43368C35F2E72E0EC932");
            requestBean.setOrgCodes(list);
        } else if (Api.REQUEST_ENV.equals("uat")) { // 测试环境
            //测试环境，orgCode 取第一个扩展信息的业务线
            if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null
                    && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0
                    && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null
                    && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusinessLine() != null) {
                // Arrays.asList returns a fixed-size list backed by the split array.
                requestBean.setOrgCodes(Arrays.asList(MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusinessLine().split(",")));
            }
        } else { // 开发环境
            list.add("22B9B63E236D4AD58A109C86EC08318A");
            requestBean.setOrgCodes(list);
        }
        // A null user info falls through to the non-PG endpoint.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {//支持新系统
            mSJMineViewModel.getMyOrderWaitPayListPG(requestBean);
        } else {
            mSJMineViewModel.getMyOrderWaitPayList(requestBean);
        }
    }

    /**
     * 构造个人中心布局
     **/
    private void initOptionsLayout() {
        // Inflated with no parent, so it stays detached until initRecommendView adds it as the
        // adapter header.
        mOptionContainer = LayoutInflater.from(getContext()).inflate(R.layout.fragment_sj_mine_center, null, false);
        meSystemSetting = mOptionContainer.findViewById(R.id.me_systemSetting);
        llMarketOrder = mOptionContainer.findViewById(R.id.ll_my_market);
        meIcon = mOptionContainer.findViewById(R.id.me_icon);
        meName = mOptionContainer.findViewById(R.id.me_name);
        flIconWaitPay = mOptionContainer.findViewById(R.id.fl_icon_wait_pay);
        tvNumWaitPay = mOptionContainer.findViewById(R.id.tv_num_wait_pay);
        mFlPayPaying = mOptionContainer.findViewById(R.id.fl_pay_paying);
        mFlPayFinish = mOptionContainer.findViewById(R.id.fl_pay_finish);
        mFlPayInvalid = mOptionContainer.findViewById(R.id.fl_pay_invalid);
        ivStatusTag = mOptionContainer.findViewById(R.id.iv_mine_statusTag);
        tvEnterPrise = mOptionContainer.findViewById(R.id.tv_mine_goEnterprise);
        tvMinePhone = mOptionContainer.findViewById(R.id.tv_mine_phone);
        ivChooseBuyer = mOptionContainer.findViewById(R.id.iv_choose_buyer);
        ivRightView = mOptionContainer.findViewById(R.id.iv_choose_right_view);
        // Runs after mOptionContainer is assigned, so the header check in initRecommendView passes
        // and the header is added.
        initRecommendView();
        // If any registration throws, for example because a view is absent from the header layout,
        // the trace is printed and the remaining listeners are not set.
        try {
            flIconWaitPay.setOnClickListener(this);
            mFlPayPaying.setOnClickListener(this);
            mFlPayFinish.setOnClickListener(this);
            mFlPayInvalid.setOnClickListener(this);
            tvMinePhone.setOnClickListener(this);
            meName.setOnClickListener(this);
            meIcon.setOnClickListener(this);
            meSystemSetting.setOnClickListener(this);
            ivStatusTag.setOnClickListener(this);
            // mTvSetting belongs to the fragment layout bound by Butter Knife, not to this header
            // view.
            mTvSetting.setOnClickListener(this);
            ivChooseBuyer.setOnClickListener(this);
            llMarketOrder.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 商品列表初始化
     **/
    private void initRecommendView() {
        List<MultiItemEntity> data = new ArrayList<>();
        // Starts with an empty data list.
        mHomeRecommendAdapter = new HomeRecommendAdapter(data, getContext(), true);
        if (null != mOptionContainer) {
            mHomeRecommendAdapter.addHeaderView(mOptionContainer);
        }
        mRecyclerView.setAdapter(mHomeRecommendAdapter);

        // Two columns, scrolling vertically, with the profile header above the items.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addItemDecoration(new StaggeredItemDecoration(getContext(), 10, 10, 16, 1));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mHomeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object data = adapter.getData().get(position);
                // Only ProductDetailBean items open the goods detail page; clicks on any other
                // item type do nothing.
                if (data instanceof ProductDetailBean) {
                    MarketDetailActivity.startGoodsDetail(getContext(), ((ProductDetailBean) data).getId());
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //滚动的总高度
            int scrollY = 0;

            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;

                //滚动的距离（取绝对值）
                float distance = Math.abs(scrollY * 1f);
                if (distance >= 100) {
                    distance = 100;
                }

                //从0-100之间滚动，变换透明度
                float alphaPercent = distance / 100;

                //改变标题栏透明度
                mClTitle.setBackgroundColor(Utils.changeAlpha(getResources().getColor(android.R.color.white), alphaPercent));
                //当透明度为1时，显示文字；透明度小于1，隐藏文字
                if (alphaPercent >= 1) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    mTvSetting.setVisibility(View.VISIBLE);
                } else {
                    mTvTitle.setVisibility(View.GONE);
                    mTvSetting.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view identity against the fields set in initOptionsLayout, plus
        // mTvSetting.
        if (v == llMarketOrder) {
            //订单中心
            start(MarketOrderActivity.class);
        } else if (v == meSystemSetting) {
            // The header setting icon and the title-bar setting text log the same statistic and
            // open the same screen.
            StatisticsUtils.onMyPage(getContext(), R.string.设置);
            start(SettingActivity.class);
        } else if (v == mTvSetting) {
            StatisticsUtils.onMyPage(getContext(), R.string.设置);
            start(SettingActivity.class);
        } else if (v == flIconWaitPay) {
            // The four finance-order tiles open the same web page and differ only in initialIndex:
            // 0 for flIconWaitPay, 1 for paying, 2 for finish, 3 for invalid. The URL also carries
            // the status bar height in dp and the "showDebug" preference, default "0", and the
            // native title is hidden.
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/financeOrder/list?initialIndex=" + 0 + "&financeChannel=shengjing" + "&channel=" + "quanbu" + "&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            this.startActivity(intent);
        } else if (v == mFlPayPaying) {
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/financeOrder/list?initialIndex=" + 1 + "&financeChannel=shengjing" + "&channel=" + "quanbu" + "&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            this.startActivity(intent);
        } else if (v == mFlPayFinish) {
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/financeOrder/list?initialIndex=" + 2 + "&financeChannel=shengjing" + "&channel=" + "quanbu" + "&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            this.startActivity(intent);
        } else if (v == mFlPayInvalid) {
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/financeOrder/list?initialIndex=" + 3 + "&financeChannel=shengjing" + "&channel=" + "quanbu" + "&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            this.startActivity(intent);
        } else if (v == meIcon || v == tvMinePhone || v == meName) {
            //个人资料
            start(UserInfoActivity.class);
        } else if (v == ivChooseBuyer) {
            // Asks for confirmation first. Only on confirm is "sp_is_supplier" set to false and
            // YarnWebViewActivity started.
            dialogFragment = CommonNoTitleDialogFragment.newInstance("您确定要切换到全布平台吗？", "确定");
            dialogFragment.setOnConfirmClickListener(() -> {
                SPUtil.put("sp_is_supplier", false);
                start(YarnWebViewActivity.class);
            });
            // Tagged with this class's name in the fragment manager.
            dialogFragment.show(getFragmentManager(), getClass().getName());
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the pull-to-refresh spinner, so every hideLoading call ends a swipe refresh.
        mRefreshLayout.setRefreshing(false);
    }

    private void resultFinished() {
        // Completes the current load-more. When the last page is reached it also calls
        // loadMoreEnd(false); in either case the loading flag is then cleared.
        if (mHomeRecommendAdapter != null) {
            mHomeRecommendAdapter.loadMoreComplete();
            if (isRecommendLastPage) {
                mHomeRecommendAdapter.loadMoreEnd(false);
            }
        }
        isRecommendLoading = false;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Delivered on the main thread. It reloads only the profile; the wait-pay badge is not
     * refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderListRefreshEvent(OrderListRefreshEvent event) {
        //获取用户信息数据
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
        mSJMineViewModel.getCustomerCenterInfo(loginRequestBean);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, both the profile and the wait-pay count are
        // requested, without the swipe spinner.
        if (!hidden) {
            //获取用户信息数据
            LoginRequestBean loginRequestBean = new LoginRequestBean();
            loginRequestBean.setEnduserId(MemberUtils.getTokenInfo().getUserId());
            mSJMineViewModel.getCustomerCenterInfo(loginRequestBean);
            getOrderWaitNumber();
        }

    }
}
