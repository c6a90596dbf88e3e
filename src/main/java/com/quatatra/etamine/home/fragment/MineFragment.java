/*
 * Builds the account page: a RecyclerView in a two-column staggered grid whose header is a
 * separately inflated panel holding the profile, verification badges, order-count badges, finance
 * cards and tool shortcuts. initView creates the view models. initData then fills the header from
 * the user info cached in MemberUtils, wires pull-to-refresh and registers the LiveData observers.
 * Fresh data arrives as a chain: a customer-center request, sent on resume, pull-to-refresh,
 * unhide, the approve event and after an enterprise switch, saves the user info and redraws the
 * header, then asks for business info, statistics and waiting-order counts, whose observers fill
 * the finance cards and badges. onClick routes header and title-bar taps by view identity to
 * activities, in-app web pages, a group chat or the view models; the masked-amount flag isRemeber
 * and the order tab in orderType are the state it shares with the observers.
 */
package com.quatatra.etamine.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.di.component.AppComponent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.base.CustomBaseFragment;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.adapter.HomeRecommendAdapter;
import com.quatatra.etamine.home.adapter.MineBannerCreator;
import com.quatatra.etamine.home.bean.MyOrderWaitPayResult;
import com.quatatra.etamine.home.dialog.DialogEnterpriseFragment;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.merchant.MainHomeActivity;
import com.quatatra.etamine.mvp.data.event.ApproveMineEvent;
import com.quatatra.etamine.mvp.data.event.HomePermissionEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseChangeBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.InquiryListNewResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.OrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.ui.activity.AboutActivity;
import com.quatatra.etamine.mvp.ui.activity.DDOrderManageActivity;
import com.quatatra.etamine.mvp.ui.activity.EnterpriseCertificationActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryManageActivity;
import com.quatatra.etamine.mvp.ui.activity.IntegralActivity;
import com.quatatra.etamine.mvp.ui.activity.MyLikeActivity;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.mvp.ui.activity.MyTrackActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderManageActivity;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.mvp.ui.fragment.dialog.CommonNoTitleDialogFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.OpenNotificationDialogFragment;
import com.quatatra.etamine.mvvm.viewmodel.EnterPriseViewModel;
import com.quatatra.etamine.mvvm.viewmodel.FinanceViewModel;
import com.quatatra.etamine.mvvm.viewmodel.MineViewModel;
import com.quatatra.etamine.mvvm.viewmodel.OrderViewModel;
import com.quatatra.etamine.mvvm.viewmodel.UserInfoViewModel;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.etamine.ui.activity.BrowserActivity;
import com.quatatra.etamine.ui.decoration.StaggeredItemDecoration;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.utils.AnalyticsUtils;
import com.quatatra.etamine.utils.ConvertUtils;
import com.quatatra.etamine.utils.PermissionUtils;
import com.quatatra.etamine.utils.ScreenUtils;
import com.quatatra.etamine.utils.SharedPreferencesUtils;
import com.quatatra.etamine.utils.Utils;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;
import com.quatatra.qbanalyticslib.analytics.QBAnalyticsEvent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself as the click listener to the header views and the title-bar setting icon, so tap
 * handling for all of them runs through the single onClick below.
 */
public class MineFragment extends CustomBaseFragment implements LoopViewPager.OnPageClickListener, ViewPager.OnPageChangeListener, View.OnClickListener {
    private LoopViewPager mLoopViewPager;
    private RoundedImageView meIcon;
    private TextView meName;
    private ImageView meSystemSetting;
    private TextView tvMineIntegral;
    private LinearLayout llMineFinance;
    private ImageView ivChooseSupplier;
    private LinearLayout llMyOrder;
    private FrameLayout flIconPayment;
    /**
     * Order badge counters inside the header; getOrderNumber shows or hides them from the counts
     * the server returns.
     */
    private TextView tvNumPayment, mTvNumQuoteAll;
    private FrameLayout flIconWaitPay;
    private TextView tvNumWaitPay;
    /**
     * Second wait-pay marker; getOrderNumber shows and hides it together with tvNumWaitPay, but it
     * gets no text.
     */
    private TextView tvTabPaynum;
    private FrameLayout flIconDeliver;
    /**
     * Shows the waiting-for-receipt count, not a delivery count; getOrderNumber pairs the names
     * and counts as they stand.
     */
    private TextView tvNumDeliver;
    private FrameLayout flIconWaitEvaluate;
    /**
     * Shows the waiting-for-comment count in getOrderNumber despite its name.
     */
    private TextView tvNumTackDeliver;
    private FrameLayout flIconSendDeliver;
    /**
     * Shows the waiting-for-delivery count in getOrderNumber despite its name.
     */
    private TextView tvNumEvaluate;
    private TextView tvBtnIssue;
    private TextView tvBtnTrack;
    private TextView tvBtnContent;
    private TextView tvBtnIntegral;
    private TextView tvBtnAddress;
    private TextView tvBtnShoppingCar;
    private TextView tvBtnEnterprise, tvBtnDDOrder;
    private TextView tvOfflinePayment;
    private TextView tvBtnStore;
    private TextView tvBtnInquiry;
    private FrameLayout flIconAfter;
    private TextView tvNumAfter;
    private ImageView ivEyeMoney;
    /**
     * Finance block that the business-info observer makes visible on success and on failure alike.
     */
    private LinearLayout llOrderJintiao;
    private LinearLayout llMineQianbao;
    private TextView tvMinePrice;
    private TextView tvMineRegister;
    private LinearLayout llMineJinrong;
    private TextView tvMinePrice1;
    /**
     * Looked up as iv_jintiao_hit; visible when the credit card shows the fixed 10000000 figure,
     * hidden when the amounts are masked or a real credit amount is shown.
     */
    private ImageView ivMaxNum;
    /**
     * Its top margin is rebuilt on each customer-center result: 20 when an enterprise is bound and
     * the chooser shows, 55 when none is bound and the chooser is hidden.
     */
    private FrameLayout flMineMessage;
    private DialogEnterpriseFragment dialogEnterpriseFragment;
    /**
     * Set after a successful enterprise switch; the next customer-center result posts
     * HomePermissionEvent once and clears it, so other screens hear about the new enterprise only
     * after the user info is reloaded.
     */
    private boolean isCheckOrg;
    private OpenNotificationDialogFragment openNotificationDialogFragment;
    private TextView tvMineRegisterGold;
    private LinearLayout llChooseEnterPrise;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private HomeRecommendAdapter mHomeRecommendAdapter;
    @Inject
    BannerPresenter mBannerPresenter;
    /**
     * True means money amounts are shown as asterisks. initData reads it from sp_remember_money,
     * the business-info observer draws the cards from it, and the eye icon tap flips and saves it.
     */
    private boolean isRemeber = false;
    @BindView(R.id.findGoods_refresh)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.cl_title)
    ConstraintLayout mClTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_setting)
    ImageView mIvSetting;
    /**
     * Tapping this name opens the enterprise picker by requesting the enterprise list.
     */
    TextView tvEnterPriseName;
    /**
     * Header panel inflated from activity_mine_center; every header view field is found inside it,
     * so it must exist before any of them is used.
     */
    View mOptionContainer;
    private List<MineBannerCreator<BannerListBean>> mBannerList = new ArrayList<>();
    private CommonNoTitleDialogFragment dialogFragment;
    private LinearLayout mLlMineOrder, mLlMineInquiry;
    private FrameLayout mFlPayPaying;
    private FrameLayout mFlWaitPay;
    private FrameLayout mFlPayFinish;
    private FrameLayout mFlIconQuoted, mFlIconQuoteAll;
    private FrameLayout mFlPayInvalid;
    private TextView mTvMineOrder, mTvMineQuote;
    private TextView mTvAboutMe;
    private TextView mTvBtnToolPriceCode;
    private TextView mTvBtnToolColorCode;
    private TextView mTvBtnToolShaCode;
    private TextView mTvBtnToolRotationCode;
    private TextView mTvBtnPriceAnalysisCode;
    private TextView mTvBtnToolSureLWCode;
    private TextView mTvBtnToolLWCode;
    private TextView mTvBtnToolHomeCode;
    private ImageView mIvEnterpriseVisaStatus;
    private TextView mTvEnterpriseVisaStatus;
    private TextView mTvEnterpriseVisaStatusContent;
    private ImageView mIvPersonVisaStatus;
    private TextView mTvPersonVisaStatus;
    private TextView mTvPersonVisaStatusContent;
    private LinearLayout mLlEnterpriseVisaStatus;
    private LinearLayout mLlPersonVisaStatus;
    private TextView mFlNumIconQuoted;
    private UserInfoViewModel userInfoViewModel;
    private FinanceViewModel financeViewModel;
    private MineViewModel mineViewModel;
    private OrderViewModel mOrderViewModel;
    /**
     * Id of the currently bound enterprise from the last customer-center result, null when none is
     * bound; handed to the picker dialog so it can mark the current entry.
     */
    String enterpriseRecordId;
    /**
     * Set in onResume and cleared in onPause only when the app as a whole has left the foreground;
     * onHiddenChanged shows the notification prompt only while it is true.
     */
    private boolean isForeground = false;

    private LinearLayout mLlMineDdOrder;
    private TextView mTvMineDdOrder;
    private FrameLayout mFlDdOrderConfirmOrder;
    private FrameLayout mFlDdOrderConfirmReceive;
    private FrameLayout mFlReceiver;
    /**
     * Starts at 0, so the order-title tap opens OrderManageActivity until another tab title is
     * tapped; only the three tab-title branches of onClick change it.
     */
    private int orderType = 0;//0-我的订单；1询单；2点点订单
    EnterPriseViewModel mEnterPriseViewModel;//企业切换

    /**
     * Factory that attaches the caller's bundle as the fragment arguments.
     */
    public static MineFragment newInstance(Bundle bundle) {
        MineFragment fragment = new MineFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * Creates the five view models scoped to this fragment, so each request and its observer in
     * initObserve share one instance; this has to happen before initData, which registers
     * observers on them and fires the first inquiry request.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userInfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);
        financeViewModel = new ViewModelProvider(this).get(FinanceViewModel.class);
        mineViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        mEnterPriseViewModel = new ViewModelProvider(this).get(EnterPriseViewModel.class);


        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_me, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before the header is filled so the business-info observer draws masked or real
        // amounts from the saved choice.
        isRemeber = SPUtil.getBoolean("sp_remember_money", false);
        // Must run first: every header view written below is looked up inside the panel it
        // inflates, and the RecyclerView gets its adapter here.
        initOptionsLayout();

        // Shows the cached avatar at once, before the network refresh; a failed load falls back to
        // icon_mine_head, and RESOURCE caches the decoded image rather than the source data.
        Glide.with(getContext()).load(MemberUtils.getUserInfo().getAvatarPath()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(new RequestOptions().error(R.drawable.icon_mine_head)).into(meIcon);
        // The same name goes into the header and the collapsed title bar, which becomes visible
        // once the list has scrolled far enough.
        meName.setText(MemberUtils.getUserInfo().getRealname());
        mTvTitle.setText(MemberUtils.getUserInfo().getRealname());

        // A null points value is shown as 0 rather than the word null.
        if (MemberUtils.getUserInfo().getPoints() != null) {
            tvMineIntegral.setText("会员积分：" + MemberUtils.getUserInfo().getPoints());
        } else {
            tvMineIntegral.setText("会员积分：0");
        }

        // isCloseFinance true hides the whole finance block; false shows it.
        if (MemberUtils.getUserInfo().isCloseFinance()) {
            llMineFinance.setVisibility(View.GONE);
        } else {
            llMineFinance.setVisibility(View.VISIBLE);
        }
        // Enterprise verification mapping: "0" shows only the icon; "1" hides the icon and shows
        // the grey in-review label with review text; "2" shows the green verified label; "-1"
        // shows the red rejected label. A null or any other value leaves the views as they were.
        // The customer-center observer repeats this mapping, so both must change together.
        if (MemberUtils.getUserInfo().getEnterpriseVisaStatus() != null) {
            if (MemberUtils.getUserInfo().getEnterpriseVisaStatus().equals("0")) {
                mIvEnterpriseVisaStatus.setVisibility(View.VISIBLE);
                mTvEnterpriseVisaStatus.setVisibility(View.GONE);
                mTvEnterpriseVisaStatusContent.setText("尊享VIP 优先供货");
            } else if (MemberUtils.getUserInfo().getEnterpriseVisaStatus().equals("1")) {
                mIvEnterpriseVisaStatus.setVisibility(View.GONE);
                mTvEnterpriseVisaStatus.setVisibility(View.VISIBLE);
                mTvEnterpriseVisaStatus.setText("认证中");
                mTvEnterpriseVisaStatusContent.setText("资料审核中");
                mTvEnterpriseVisaStatus.setTextColor(getResources().getColor(R.color.color_656574));
            } else if (MemberUtils.getUserInfo().getEnterpriseVisaStatus().equals("2")) {
                mIvEnterpriseVisaStatus.setVisibility(View.GONE);
                mTvEnterpriseVisaStatus.setVisibility(View.VISIBLE);
                mTvEnterpriseVisaStatusContent.setText("尊享VIP 优先供货");
                mTvEnterpriseVisaStatus.setText("已认证");
                mTvEnterpriseVisaStatus.setTextColor(getResources().getColor(R.color.color_10C696));
            } else if (MemberUtils.getUserInfo().getEnterpriseVisaStatus().equals("-1")) {
                mIvEnterpriseVisaStatus.setVisibility(View.GONE);
                mTvEnterpriseVisaStatusContent.setText("尊享VIP 优先供货");
                mTvEnterpriseVisaStatus.setVisibility(View.VISIBLE);
                mTvEnterpriseVisaStatus.setText("未通过");
                mTvEnterpriseVisaStatus.setTextColor(getResources().getColor(R.color.color_FF0036));
            }
        }

        // Same four-way mapping for personal verification; "0" and "-1" behave as for the
        // enterprise, while "2" uses color_5997FF for the verified label.
        if (MemberUtils.getUserInfo().getPersonalVisaStatus() != null) {
            if (MemberUtils.getUserInfo().getPersonalVisaStatus().equals("0")) {
                mIvPersonVisaStatus.setVisibility(View.VISIBLE);
                mTvPersonVisaStatus.setVisibility(View.GONE);
                mTvPersonVisaStatusContent.setText("实名交易 售后保障");
            } else if (MemberUtils.getUserInfo().getPersonalVisaStatus().equals("1")) {
                mIvPersonVisaStatus.setVisibility(View.GONE);
                mTvPersonVisaStatus.setVisibility(View.VISIBLE);
                mTvPersonVisaStatus.setText("认证中");
                mTvPersonVisaStatusContent.setText("资料审核中");
                mTvPersonVisaStatus.setTextColor(getResources().getColor(R.color.color_656574));
            } else if (MemberUtils.getUserInfo().getPersonalVisaStatus().equals("2")) {
                mIvPersonVisaStatus.setVisibility(View.GONE);
                mTvPersonVisaStatus.setVisibility(View.VISIBLE);
                mTvPersonVisaStatusContent.setText("实名交易 售后保障");
                mTvPersonVisaStatus.setText("已认证");
                mTvPersonVisaStatus.setTextColor(getResources().getColor(R.color.color_5997FF));
            } else if (MemberUtils.getUserInfo().getPersonalVisaStatus().equals("-1")) {
                mIvPersonVisaStatus.setVisibility(View.GONE);
                mTvPersonVisaStatus.setVisibility(View.VISIBLE);
                mTvPersonVisaStatusContent.setText("实名交易 售后保障");
                mTvPersonVisaStatus.setText("未通过");
                mTvPersonVisaStatus.setTextColor(getResources().getColor(R.color.color_FF0036));
            }
        }
        // Refresh handling and observers are set up before the first inquiry request is sent; the
        // customer-center request that starts the main data chain is sent from onResume.
        initRefresh();
        initObserve();
        getInquiryList();
    }

    /**
     * Registers one observer per view-model result with this fragment as lifecycle owner, so
     * LiveData delivers results only while the fragment is started and drops the observers when it
     * is destroyed. Calling it a second time would add duplicate observers.
     */
    private void initObserve() {
        // Central refresh point: a successful customer-center response replaces the cached user
        // info, redraws the header and starts the follow-up requests. A failed response or an
        // empty body changes nothing.
        userInfoViewModel.mVipUserCenterResult.observe(this, response -> {
            if (response.isSuccess()) {
                if (response.getBody() != null) {
                    LibUserInfoBean response1 = response.getBody();
                    // Saved before anything else so later reads through MemberUtils, such as the
                    // verification tap in onClick, see the new state.
                    MemberUtils.saveUserInfo(response.getBody());
                    Glide.with(getContext()).load(response1.getAvatarPath()).apply(new RequestOptions().error(R.drawable.icon_mine_head)).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(meIcon);
                    meName.setText(response1.getRealname());
                    if (response1.getPoints() != null) {
                        tvMineIntegral.setText("会员积分：" + response1.getPoints());
                    } else {
                        tvMineIntegral.setText("会员积分：0");
                    }

                    // A bound enterprise stores its id and name in SPUtil, shows the chooser and
                    // sets the message block margin to 20; no binding stores empty strings, nulls
                    // the field, hides the chooser and uses 55. The new LayoutParams set the other
                    // three margins to 0.
                    if (response1.getCurrentBindingOrgId() != null) {
                        enterpriseRecordId = response1.getCurrentBindingOrgId();
                        SPUtil.put("currentBindingOrgId", response1.getCurrentBindingOrgId());
                        SPUtil.put("currentBindingOrgName", response1.getCurrentBindingOrgName());
                        llChooseEnterPrise.setVisibility(View.VISIBLE);
                        // null2Length0 turns a null enterprise name into an empty string so the
                        // label is cleared rather than showing null.
                        tvEnterPriseName.setText(StringUtils.null2Length0(response1.getCurrentBindingOrgName()));
                        LinearLayout.LayoutParams mineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mineParams.setMargins(0, ConvertUtils.toPx(getContext(), 20), 0, 0);
                        flMineMessage.setLayoutParams(mineParams);
                    } else {
                        enterpriseRecordId = null;
                        SPUtil.put("currentBindingOrgId", "");
                        SPUtil.put("currentBindingOrgName", "");
                        llChooseEnterPrise.setVisibility(View.GONE);
                        LinearLayout.LayoutParams mineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        mineParams.setMargins(0, ConvertUtils.toPx(getContext(), 55), 0, 0);
                        flMineMessage.setLayoutParams(mineParams);
                    }


                    // Repeats the enterprise mapping from initData for the fresh data; null or
                    // unknown values leave the earlier display in place.
                    if (response1.getEnterpriseVisaStatus() != null) {
                        if (response1.getEnterpriseVisaStatus().equals("0")) {
                            mIvEnterpriseVisaStatus.setVisibility(View.VISIBLE);
                            mTvEnterpriseVisaStatusContent.setText("尊享VIP 优先供货");
                            mTvEnterpriseVisaStatus.setVisibility(View.GONE);

                        } else if (response1.getEnterpriseVisaStatus().equals("1")) {
                            mIvEnterpriseVisaStatus.setVisibility(View.GONE);
                            mTvEnterpriseVisaStatusContent.setText("资料审核中");
                            mTvEnterpriseVisaStatus.setVisibility(View.VISIBLE);
                            mTvEnterpriseVisaStatus.setText("认证中");
                            mTvEnterpriseVisaStatus.setTextColor(getResources().getColor(R.color.color_656574));
                        } else if (response1.getEnterpriseVisaStatus().equals("2")) {
                            mIvEnterpriseVisaStatus.setVisibility(View.GONE);
                            mTvEnterpriseVisaStatusContent.setText("尊享VIP 优先供货");
                            mTvEnterpriseVisaStatus.setVisibility(View.VISIBLE);
                            mTvEnterpriseVisaStatus.setText("已认证");
                            mTvEnterpriseVisaStatus.setTextColor(getResources().getColor(R.color.color_10C696));
                        } else if (response1.getEnterpriseVisaStatus().equals("-1")) {
                            mIvEnterpriseVisaStatus.setVisibility(View.GONE);
                            mTvEnterpriseVisaStatusContent.setText("尊享VIP 优先供货");
                            mTvEnterpriseVisaStatus.setVisibility(View.VISIBLE);
                            mTvEnterpriseVisaStatus.setText("未通过");
                            mTvEnterpriseVisaStatus.setTextColor(getResources().getColor(R.color.color_FF0036));
                        }
                    }


                    // Personal verification mapping, kept the same as in initData.
                    if (response1.getPersonalVisaStatus() != null) {
                        if (response1.getPersonalVisaStatus().equals("0")) {
                            mIvPersonVisaStatus.setVisibility(View.VISIBLE);
                            mTvPersonVisaStatusContent.setText("实名交易 售后保障");
                            mTvPersonVisaStatus.setVisibility(View.GONE);
                        } else if (response1.getPersonalVisaStatus().equals("1")) {
                            mIvPersonVisaStatus.setVisibility(View.GONE);
                            mTvPersonVisaStatusContent.setText("资料审核中");
                            mTvPersonVisaStatus.setVisibility(View.VISIBLE);
                            mTvPersonVisaStatus.setText("认证中");
                            mTvPersonVisaStatus.setTextColor(getResources().getColor(R.color.color_656574));
                        } else if (response1.getPersonalVisaStatus().equals("2")) {
                            mIvPersonVisaStatus.setVisibility(View.GONE);
                            mTvPersonVisaStatusContent.setText("实名交易 售后保障");
                            mTvPersonVisaStatus.setVisibility(View.VISIBLE);
                            mTvPersonVisaStatus.setText("已认证");
                            mTvPersonVisaStatus.setTextColor(getResources().getColor(R.color.color_5997FF));
                        } else if (response1.getPersonalVisaStatus().equals("-1")) {
                            mIvPersonVisaStatus.setVisibility(View.GONE);
                            mTvPersonVisaStatus.setVisibility(View.VISIBLE);
                            mTvPersonVisaStatusContent.setText("实名交易 售后保障");
                            mTvPersonVisaStatus.setText("未通过");
                            mTvPersonVisaStatus.setTextColor(getResources().getColor(R.color.color_FF0036));
                        }
                    }

                    if (response1.isCloseFinance()) {
                        llMineFinance.setVisibility(View.GONE);
                    } else {
                        llMineFinance.setVisibility(View.VISIBLE);
                    }

                    // Runs only on the first result after an enterprise switch, then clears the
                    // flag so ordinary refreshes do not post the event.
                    if (isCheckOrg) {
                        EventBusUtil.post(new HomePermissionEvent());
                        isCheckOrg = false;
                    }
                    // Follow-up requests for each successful customer-center result: business
                    // info, page statistics, then the waiting-order counts.
                    userInfoViewModel.getBusinessInfo();
                    mineViewModel.getStatistics();
                    // The order query reads whatever business info MemberUtils already holds; the
                    // business request sent above reports through mBusinessInfoResult instead.
                    // Each list that is null is left unset; the query asks for page 1 with a limit
                    // of 20.
                    OrderNewListBean orderNewListBean = new OrderNewListBean();
                    if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getBusinessNos() != null) {
                        orderNewListBean.setBusinessNos(MemberUtils.getUserInfoBusiness().getBusinessNos());
                    }
                    if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getBusinessTypes() != null) {
                        orderNewListBean.setBusinessTypes(MemberUtils.getUserInfoBusiness().getBusinessTypes());
                    }
                    orderNewListBean.setLimit(20);
                    orderNewListBean.setPage(1);
                    if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getOrgCodes() != null) {
                        orderNewListBean.setOrgCodes(MemberUtils.getUserInfoBusiness().getOrgCodes());
                    }
                    // isNewSystem picks the PG variant of the count request; both variants report
                    // through mMyOrderWaitPayResult.
                    if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()) {
                        mineViewModel.getMyOrderWaitPayListPG(orderNewListBean);
                    } else {
                        mineViewModel.getMyOrderWaitPayList(orderNewListBean);
                    }


                }
            }
        });
        mineViewModel.mMineStatisticsResult.observe(this, response -> {
            if (response.isSuccess()) {
                if (response.getBody() != null) {
                    if (response.getBody() != null) {
                        response.getBody().getRfqCountDTO();
                        response.getBody().getQuoStatisticsDTO();
                    }
                }
            }
        });

        // A successful count response with a body is handed to getOrderNumber; otherwise the
        // badges keep their previous state.
        mineViewModel.mMyOrderWaitPayResult.observe(this, response -> {
            if (response.isSuccess()) {
                if (response.getBody() != null) {
                    MyOrderWaitPayResult body = response.getBody();
                    getOrderNumber(body);
                }
            }
        });

        // Fills the finance cards from business info. A null body on success returns without
        // touching the views, while a failed response falls to the default texts at the end.
        userInfoViewModel.mBusinessInfoResult.observe(this, response -> {
            if (response.isSuccess()) {
                if (response.getBody() == null) return;
                MemberUtils.saveUserInfoBusiness(response.getBody());
                llOrderJintiao.setVisibility(View.VISIBLE);
                // Credit label: busiSource 21, 22 or 27 with credit status "4" gives
                // finance_detail; one of those sources with any other status gives finance_apply;
                // any other source or no credit info gives finance_consult. Example: busiSource 22
                // and status "2" shows finance_apply.
                if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo() != null) {
                    BusinessBean.CustomerExtendInfosBean.CreditInfoBean creditInfo = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo();
                    int busiSource = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusiSource();
                    if ((busiSource == 21 || busiSource == 22 || busiSource == 27) && creditInfo.getStatus().equals("4")) {
                        tvMineRegisterGold.setText(R.string.finance_detail);
                    } else {

                        if (busiSource == 21 || busiSource == 22 || busiSource == 27) {
                            tvMineRegisterGold.setText(R.string.finance_apply);
                        } else {
                            tvMineRegisterGold.setText(R.string.finance_consult);
                        }
                    }

                } else {
                    tvMineRegisterGold.setText(R.string.finance_consult);
                }
                // Wallet label follows the same rule with literal texts: listed source plus wallet
                // status "4" shows view details, a listed source otherwise shows apply now,
                // anything else shows consult now.
                if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getWalletInfo() != null) {
                    int busiSource = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusiSource();
                    if ((busiSource == 21 || busiSource == 22 || busiSource == 27) && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getWalletInfo().getStatus().equals("4")) {
                        tvMineRegister.setText("查看详情");
                    } else {
                        if (busiSource == 21 || busiSource == 22 || busiSource == 27) {
                            tvMineRegister.setText("立即申请");
                        } else {
                            tvMineRegister.setText("立即咨询");
                        }
                    }
                } else {
                    tvMineRegister.setText("立即咨询");
                }
                // The eye icon is shown only when the wallet or the credit status is "4"; when
                // both infos are null its visibility is left unchanged.
                if (MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0 && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null) {
                    BusinessBean.CustomerExtendInfosBean customerExtendInfosBean = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0);
                    if (customerExtendInfosBean.getWalletInfo() != null || customerExtendInfosBean.getCreditInfo() != null) {
                        if ((customerExtendInfosBean.getWalletInfo() != null && customerExtendInfosBean.getWalletInfo().getStatus().equals("4"))
                                || (customerExtendInfosBean.getCreditInfo() != null && customerExtendInfosBean.getCreditInfo().getStatus().equals("4"))) {
                            ivEyeMoney.setVisibility(View.VISIBLE);
                        } else {
                            ivEyeMoney.setVisibility(View.GONE);
                        }
                    }
                }

                // Masked mode replaces both amounts with asterisks and hides ivMaxNum, so the
                // placeholder marker never shows beside hidden figures.
                if (isRemeber) {
                    ivEyeMoney.setImageResource(R.drawable.icon_mine_eye_close);
                    tvMinePrice.setText("******");
                    tvMinePrice1.setText("******");

                    ivMaxNum.setVisibility(View.GONE);

                } else {
                    // Unmasked wallet: the usable amount is formatted with Utils.getMoneyStr at 12
                    // only for a listed busiSource with status "4"; otherwise the
                    // activate-in-one-minute text is shown, and with no wallet info the register
                    // label is also reset.
                    ivEyeMoney.setImageResource(R.drawable.icon_mine_eye_open);
                    if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0
                            && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null
                            && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getWalletInfo() != null) {
                        BusinessBean.CustomerExtendInfosBean.WalletInfoBean wallet = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getWalletInfo();
                        int busiSource = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusiSource();
                        if ((busiSource == 21 || busiSource == 22 || busiSource == 27) && wallet.getStatus().equals("4")) {
                            tvMinePrice.setText(Utils.getMoneyStr(StringUtils.null2Length0(MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getWalletInfo().getUsableAmount()), 12));
                        } else {
                            tvMinePrice.setText("一分钟激活");
                        }
                    } else {
                        tvMineRegister.setText("立即咨询");
                        tvMinePrice.setText("一分钟激活");
                    }
                    // Unmasked credit: only status "4" with a listed busiSource shows the real
                    // credit amount and hides ivMaxNum; every other case shows 10000000 with comma
                    // grouping and makes ivMaxNum visible.
                    if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0
                            && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null
                            && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo() != null) {
                        BusinessBean.CustomerExtendInfosBean.CreditInfoBean creditInfo = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo();
                        if (creditInfo.getStatus().equals("4")) {
                            int busiSource = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusiSource();
                            if (busiSource == 21 || busiSource == 22 || busiSource == 27) {

                                tvMinePrice1.setText(Utils.getMoneyStr(StringUtils.null2Length0(MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo().getCreditAmount()), 12));
                                ivMaxNum.setVisibility(View.GONE);
                            } else {
                                ivMaxNum.setVisibility(View.VISIBLE);
                                tvMinePrice1.setText(Utils.getMoneyStr(Utils.strAddComma("10000000"), 12));
                            }
                        } else {
                            ivMaxNum.setVisibility(View.VISIBLE);
                            tvMinePrice1.setText(Utils.getMoneyStr(Utils.strAddComma("10000000"), 12));
                        }
                    } else {
                        // Without credit info this branch also overwrites the credit label with
                        // the literal consult text, replacing the resource string set earlier in
                        // this observer.
                        tvMineRegisterGold.setText("立即咨询");
                        ivMaxNum.setVisibility(View.VISIBLE);
                        tvMinePrice1.setText(Utils.getMoneyStr(Utils.strAddComma("10000000"), 12));
                    }

                }
            } else {
                // Failed business request: the finance block is still shown, with consult labels
                // and placeholder amounts, so the card never stays empty.
                llOrderJintiao.setVisibility(View.VISIBLE);
                tvMineRegisterGold.setText(R.string.finance_consult);
                tvMineRegister.setText("立即咨询");
                tvMinePrice.setText("一分钟激活");

                ivMaxNum.setVisibility(View.VISIBLE);
                tvMinePrice1.setText(Utils.getMoneyStr(Utils.strAddComma("10000000"), 12));
            }
        });

        // Ends the loading started by the wallet or credit tap. A success with a non-empty token
        // opens BrowserActivity; a success with an empty token does nothing; a failure or a null
        // result shows the server tip.
        financeViewModel.mWalletTokenResult.observe(this, response -> {
            hideLoading();
            if (response.isSuccess() && response.getResult() != null) {
                if (!StringUtils.isEmpty(response.getResult().getToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_wallet_token", response.getResult().getToken());
                    // The appended parameters start with "&", so they join the query string
                    // already on the returned url; the current app version name is added last.
                    bundle.putString("url", response.getResult().getUrl() + "&statusHeight=25&app=quanbu&version=" + AppUtils.getAppVersionName());
                    bundle.putBoolean("key_from_wallet", true);
                    start(BrowserActivity.class, bundle);
                }
            } else {
                ToastUtil.show2Txt(response.getResponseInfo().getTips());
            }
        });
        /**
         * 企业切换列表
         */
        mEnterPriseViewModel.mEnterPriseVisaListResult.observe(this, response -> {
            // The loading started by the enterprise-name tap ends here. Only a non-empty list
            // opens the picker; an empty list or a failure just ends the loading.
            hideLoading();
            if (response.isSuccess()) {
                if (response.getBody() != null && response.getBody().getList() != null && response.getBody().getList().size() > 0) {
                    dialogEnterpriseFragment = DialogEnterpriseFragment.newInstance(response.getBody().getList(), enterpriseRecordId);
                    // The lambda parameter enterpriseRecordId hides the field of the same name:
                    // the bean carries the picked id, and the field is updated only by the next
                    // customer-center result.
                    dialogEnterpriseFragment.setOnConfirmClickListener((enterpriseRecordId, businessScope, enterpriseRecordName, enterpriseStatus) -> {
                        showLoading();
                        EnterPriseChangeBean bean = new EnterPriseChangeBean();
                        bean.setEnterpriseRecordId(enterpriseRecordId);
                        bean.setProvinceScopes(businessScope);
                        bean.setEnterpriseRecordName(enterpriseRecordName);
                        bean.setEnterpriseStatus(enterpriseStatus);

                        mEnterPriseViewModel.getSwitchEnterPrise(bean);

                    });
                    // Shown with the child fragment manager, so the dialog is tied to this
                    // fragment's lifecycle.
                    dialogEnterpriseFragment.show(getChildFragmentManager(), getClass().getName());
                }
            }
        });
        /**
         * 企业切换
         */
        mEnterPriseViewModel.mSwitchEnterPriseResult.observe(this, response -> {
            // A successful switch shows the server message, sets isCheckOrg and reloads the
            // customer center, which redraws the page and posts HomePermissionEvent; a failure
            // only ends the loading.
            hideLoading();
            if (response.isSuccess()) {
                ToastUtil.show2Txt(response.getMsg());
                //刷新整个页面数据
                isCheckOrg = true;
                // The same guard as the other reload points: a token must exist with a user id
                // longer than 3 characters, otherwise no request is sent.
                if (MemberUtils.getTokenInfo() != null && MemberUtils.getTokenInfo().getUserId() != null && MemberUtils.getTokenInfo().getUserId().length() > 3) {
                    LoginRequestBean customerCenterInfo = new LoginRequestBean();
                    customerCenterInfo.setEnduserId(MemberUtils.getTokenInfo().getUserId());
                    userInfoViewModel.getCustomerCenterInfo(customerCenterInfo);
                }
            }
        });
        //询单处理列表（暂时用不到）
        mOrderViewModel.mInquiryListNewResult.observe(this, response -> {
            if (response.isSuccess()) {
                YSBaseListResponse<InquiryListNewResult> body = response.getBody();
                if (body != null && body.getList() != null) {
                    body.getList().size();
                }
            }
        });
    }

    /**
     * 获取询单处理数量（暂时用不到）
     */
    private void getInquiryList() {

        // Sent from initData and from each pull-to-refresh: page 1, size 300, inquiry status 0;
        // the result goes to mInquiryListNewResult.
        OrderListRequestBean bean = new OrderListRequestBean();

        bean.setPageNo(1);
        bean.setPageSize(300);
        bean.setQuanbuInquiryStatus(0);
        mOrderViewModel.getNewQueryListHome(bean);
    }

    private void initBannerView() {
        if (mLoopViewPager != null) {
            mLoopViewPager.setPageMargin(getResources().getDimensionPixelSize(R.dimen.lib_dp_10));
            mLoopViewPager.setOffscreenPageLimit(2);
            mLoopViewPager.setOnPageChangeListener(this);
            mLoopViewPager.setOnPageClickListener(this);
            mLoopViewPager.setPageWidth(1);

        }
    }

    /**
     * Pull-to-refresh reloads the customer center when the token guard passes and sends the
     * inquiry request again; the rest of the page updates through the observer chain.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (MemberUtils.getTokenInfo() != null && MemberUtils.getTokenInfo().getUserId() != null && MemberUtils.getTokenInfo().getUserId().length() > 3) {
                    LoginRequestBean customerCenterInfo = new LoginRequestBean();
                    customerCenterInfo.setEnduserId(MemberUtils.getTokenInfo().getUserId());
                    userInfoViewModel.getCustomerCenterInfo(customerCenterInfo);
                }
                // The spinner is stopped at once rather than when the response arrives, so it
                // never waits on the network.
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                }
                getInquiryList();
            }
        });
    }

    /**
     * Inflates the header with no parent, so it has no parent layout params until the adapter
     * attaches it, then looks up every header view inside it and makes this fragment their click
     * listener. It needs mRecyclerView and mIvSetting already bound.
     */
    private void initOptionsLayout() {
        mOptionContainer = LayoutInflater.from(getContext()).inflate(R.layout.activity_mine_center, null, false);
        meSystemSetting = mOptionContainer.findViewById(R.id.me_systemSetting);
        meIcon = mOptionContainer.findViewById(R.id.me_icon);
        meName = mOptionContainer.findViewById(R.id.me_name);
        tvMineIntegral = mOptionContainer.findViewById(R.id.tv_mine_integral);
        llMineFinance = mOptionContainer.findViewById(R.id.ll_mine_finance);
        ivChooseSupplier = mOptionContainer.findViewById(R.id.iv_choose_supplier);
        llMyOrder = mOptionContainer.findViewById(R.id.ll_my_order);
        flIconPayment = mOptionContainer.findViewById(R.id.fl_icon_payment);
        tvNumPayment = mOptionContainer.findViewById(R.id.tv_num_payment);
        flIconWaitPay = mOptionContainer.findViewById(R.id.fl_icon_wait_pay);
        tvNumWaitPay = mOptionContainer.findViewById(R.id.tv_num_wait_pay);
        tvTabPaynum = mOptionContainer.findViewById(R.id.tv_tab_pay_num);
        flIconDeliver = mOptionContainer.findViewById(R.id.fl_icon_deliver);
        tvNumDeliver = mOptionContainer.findViewById(R.id.tv_num_deliver);
        flIconWaitEvaluate = mOptionContainer.findViewById(R.id.fl_icon_wait_evaluate);
        tvNumTackDeliver = mOptionContainer.findViewById(R.id.tv_num_tack_deliver);
        flIconSendDeliver = mOptionContainer.findViewById(R.id.fl_icon_send_deliver);
        tvNumEvaluate = mOptionContainer.findViewById(R.id.tv_num_evaluate);
        flIconAfter = mOptionContainer.findViewById(R.id.fl_icon_after);
        tvNumAfter = mOptionContainer.findViewById(R.id.tv_num_after);
        ivEyeMoney = mOptionContainer.findViewById(R.id.iv_eye_money);
        llOrderJintiao = mOptionContainer.findViewById(R.id.ll_order_jintiao);
        llMineQianbao = mOptionContainer.findViewById(R.id.ll_mine_qianbao);
        tvMinePrice = mOptionContainer.findViewById(R.id.tv_mine_price);
        tvMineRegister = mOptionContainer.findViewById(R.id.tv_mine_register);
        llMineJinrong = mOptionContainer.findViewById(R.id.ll_mine_jinrong);
        tvMinePrice1 = mOptionContainer.findViewById(R.id.tv_mine_price1);
        ivMaxNum = mOptionContainer.findViewById(R.id.iv_jintiao_hit);
        tvMineRegisterGold = mOptionContainer.findViewById(R.id.tv_mine_register1);
        tvBtnIssue = mOptionContainer.findViewById(R.id.tv_btn_issue);
        tvBtnTrack = mOptionContainer.findViewById(R.id.tv_btn_track);
        tvBtnContent = mOptionContainer.findViewById(R.id.tv_btn_content);
        tvBtnIntegral = mOptionContainer.findViewById(R.id.tv_btn_integral);
        tvBtnAddress = mOptionContainer.findViewById(R.id.tv_btn_address);
        tvBtnShoppingCar = mOptionContainer.findViewById(R.id.tv_btn_shopping_car);
        tvBtnEnterprise = mOptionContainer.findViewById(R.id.tv_btn_enterprise);
        tvBtnDDOrder = mOptionContainer.findViewById(R.id.tv_btn_dd_order);
        tvOfflinePayment = mOptionContainer.findViewById(R.id.tv_offline_payment);
        tvBtnStore = mOptionContainer.findViewById(R.id.tv_btn_store);
        tvBtnInquiry = mOptionContainer.findViewById(R.id.tv_btn_inquiry);
        mLoopViewPager = mOptionContainer.findViewById(R.id.home_viewpager);
        flMineMessage = mOptionContainer.findViewById(R.id.fl_mine_message);
        llChooseEnterPrise = mOptionContainer.findViewById(R.id.ll_choose_enterprise);
        tvEnterPriseName = mOptionContainer.findViewById(R.id.tv_mine_enterpriseName);
        //我的询单data
        mLlMineOrder = mOptionContainer.findViewById(R.id.ll_mine_order);
        mLlMineInquiry = mOptionContainer.findViewById(R.id.ll_mine_pay);


        mFlPayPaying = mOptionContainer.findViewById(R.id.fl_pay_paying);//代付款

        mFlWaitPay = mOptionContainer.findViewById(R.id.fl_wait_pay);

        mFlPayFinish = mOptionContainer.findViewById(R.id.fl_pay_finish);//已完成

        mFlIconQuoted = mOptionContainer.findViewById(R.id.fl_icon_quoted);//已报价
        mFlNumIconQuoted = mOptionContainer.findViewById(R.id.fl_num_icon_quoted);
        mFlPayInvalid = mOptionContainer.findViewById(R.id.fl_pay_invalid);//已失效
        mFlIconQuoteAll = mOptionContainer.findViewById(R.id.fl_icon_quote_all);//全部询单
        mTvNumQuoteAll = mOptionContainer.findViewById(R.id.tv_num_quote_all);


        mTvMineOrder = mOptionContainer.findViewById(R.id.tv_mine_order);
        mTvMineQuote = mOptionContainer.findViewById(R.id.tv_mine_quote);
        mTvAboutMe = mOptionContainer.findViewById(R.id.tv_btn_aboutMe);//关于我们
        mTvBtnToolPriceCode = mOptionContainer.findViewById(R.id.tv_btn_toolPriceCode);//工具列表
        mTvBtnToolColorCode = mOptionContainer.findViewById(R.id.tv_btn_toolColorCode);
        mTvBtnToolShaCode = mOptionContainer.findViewById(R.id.tv_btn_toolShaCode);
        mTvBtnToolRotationCode = mOptionContainer.findViewById(R.id.tv_btn_toolRotationCode);

        mTvBtnPriceAnalysisCode = mOptionContainer.findViewById(R.id.tv_btn_priceAnalysisCode);//成本分析

        mTvBtnToolSureLWCode = mOptionContainer.findViewById(R.id.tv_btn_toolSureLWCode);

        mTvBtnToolLWCode = mOptionContainer.findViewById(R.id.tv_btn_toolLWCode);
        mTvBtnToolHomeCode = mOptionContainer.findViewById(R.id.tv_btn_toolHomeCode);
        mIvEnterpriseVisaStatus = mOptionContainer.findViewById(R.id.iv_enterpriseVisaStatus);
        mTvEnterpriseVisaStatus = mOptionContainer.findViewById(R.id.tv_enterpriseVisaStatus);
        mTvEnterpriseVisaStatusContent = mOptionContainer.findViewById(R.id.tv_enterpriseVisaStatus_content);

        mIvPersonVisaStatus = mOptionContainer.findViewById(R.id.iv_personVisaStatus);
        mTvPersonVisaStatus = mOptionContainer.findViewById(R.id.tv_personVisaStatus);
        mTvPersonVisaStatusContent = mOptionContainer.findViewById(R.id.tv_personVisaStatus_content);
        mLlEnterpriseVisaStatus = mOptionContainer.findViewById(R.id.ll_enterpriseVisaStatus);
        mLlPersonVisaStatus = mOptionContainer.findViewById(R.id.ll_personVisaStatus);

        mLlMineDdOrder = mOptionContainer.findViewById(R.id.ll_mine_dd_order);
        mFlDdOrderConfirmOrder = mOptionContainer.findViewById(R.id.fl_dd_order_no_confirm);//未确认码单
        mFlDdOrderConfirmReceive = mOptionContainer.findViewById(R.id.fl_dd_order_already_confirm);//确认收货
        mFlReceiver = mOptionContainer.findViewById(R.id.fl_receiver);//维护提货人
        mTvMineDdOrder = mOptionContainer.findViewById(R.id.tv_mine_dd_order);

        // Called after the lookups so the finished panel is added as the adapter header, and
        // before the listeners, none of which depends on the adapter.
        initRecommendView();
        meIcon.setOnClickListener(this);
        meName.setOnClickListener(this);
        tvMineIntegral.setOnClickListener(this);
        ivEyeMoney.setOnClickListener(this);
        flIconPayment.setOnClickListener(this);
        flIconWaitPay.setOnClickListener(this);
        flIconDeliver.setOnClickListener(this);
        flIconWaitEvaluate.setOnClickListener(this);
        flIconSendDeliver.setOnClickListener(this);
        flIconAfter.setOnClickListener(this);
        llMineJinrong.setOnClickListener(this);
        llMineQianbao.setOnClickListener(this);
        llMyOrder.setOnClickListener(this);
        meSystemSetting.setOnClickListener(this);
        tvBtnIssue.setOnClickListener(this);
        tvBtnTrack.setOnClickListener(this);
        tvBtnContent.setOnClickListener(this);
        tvBtnShoppingCar.setOnClickListener(this);
        tvBtnAddress.setOnClickListener(this);
        tvBtnIntegral.setOnClickListener(this);
        tvBtnEnterprise.setOnClickListener(this);
        tvBtnDDOrder.setOnClickListener(this);
        tvOfflinePayment.setOnClickListener(this);
        tvBtnStore.setOnClickListener(this);
        tvBtnInquiry.setOnClickListener(this);
        // mIvSetting sits in the fragment's own title bar, not in the header, but shares the same
        // onClick branch logic as the header setting icon.
        mIvSetting.setOnClickListener(this);
        ivChooseSupplier.setOnClickListener(this);


        mTvAboutMe.setOnClickListener(this);
        mLlMineOrder.setOnClickListener(this);
        mLlMineInquiry.setOnClickListener(this);

        mFlPayPaying.setOnClickListener(this);

        mFlWaitPay.setOnClickListener(this);

        mFlPayFinish.setOnClickListener(this);

        mFlIconQuoted.setOnClickListener(this);
        mFlPayInvalid.setOnClickListener(this);
        mFlIconQuoteAll.setOnClickListener(this);
        mTvMineOrder.setOnClickListener(this);
        mTvMineQuote.setOnClickListener(this);
        // llChooseEnterPrise gets this listener as well; in onClick only a tap on tvEnterPriseName
        // requests the enterprise list.
        llChooseEnterPrise.setOnClickListener(this);
        tvEnterPriseName.setOnClickListener(this);
        mTvBtnToolPriceCode.setOnClickListener(this);
        mTvBtnToolColorCode.setOnClickListener(this);
        mTvBtnToolShaCode.setOnClickListener(this);
        mTvBtnToolRotationCode.setOnClickListener(this);
        mTvBtnPriceAnalysisCode.setOnClickListener(this);

        mTvBtnToolSureLWCode.setOnClickListener(this);

        mTvBtnToolLWCode.setOnClickListener(this);//长重换算
        mTvBtnToolHomeCode.setOnClickListener(this);
        mLlEnterpriseVisaStatus.setOnClickListener(this);
        mLlPersonVisaStatus.setOnClickListener(this);

        mTvMineDdOrder.setOnClickListener(this);
        mFlDdOrderConfirmOrder.setOnClickListener(this);
        mFlDdOrderConfirmReceive.setOnClickListener(this);
        mFlReceiver.setOnClickListener(this);
    }

    /**
     * Sets up the list with an empty recommendation adapter whose header is the option panel, a
     * two-column vertical staggered layout and change animations turned off so rebinding an item
     * does not cross-fade. The scroll listener drives the title bar.
     */
    private void initRecommendView() {
        ArrayList<MultiItemEntity> list = new ArrayList<>();
        mHomeRecommendAdapter = new HomeRecommendAdapter(list, getContext(), true);
        // Skipped when the panel was never inflated; initOptionsLayout inflates it just before
        // calling this method.
        if (mOptionContainer != null) {
            mHomeRecommendAdapter.addHeaderView(mOptionContainer);
        }
        mRecyclerView.setAdapter(mHomeRecommendAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        mRecyclerView.addItemDecoration(new StaggeredItemDecoration(getContext(), 10, 10, 16, 1));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running scroll offset kept in this listener instance, adding each dy, so it tracks
            // the distance from the top without asking the staggered layout.
            int scrollY = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollY += dy;

                // Fade range in pixels. Example: scrollY 40 gives mMove 40 and alpha 0.4; scrollY
                // 100 or more gives alpha 1; abs keeps the alpha positive if the offset drifts
                // below zero.
                float getHeight = 100;
                float mMove = Math.abs(scrollY * 1.0f);
                float mAlpha = mMove >= getHeight ? 1 : (mMove / getHeight);
                //标题栏透明度随滑动距离在0-1之间变化，滑动达到getHeight时完全不透明

                mClTitle.setBackgroundColor(Utils.changeAlpha(getResources().getColor(android.R.color.white), mAlpha));

                // Title text and setting icon appear only at full opacity; at scrollY 99 the alpha
                // is 0.99 and both stay hidden.
                if (mAlpha >= 1) {
                    mTvTitle.setVisibility(View.VISIBLE);
                    mIvSetting.setVisibility(View.VISIBLE);
                } else {
                    mTvTitle.setVisibility(View.GONE);
                    mIvSetting.setVisibility(View.GONE);

                }
            }
        });

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPageClick(int pos) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Dispatches by comparing the tapped view with each field in an if-else chain; the first match
     * wins, and the name, avatar and points views share one branch.
     */
    @Override
    public void onClick(View v) {
        // Eye toggle works from the current flag before flipping it: masked now means draw real
        // amounts from cached business info, unmasked now means draw asterisks; the new flag is
        // then saved. Example: isRemeber false, tap masks both amounts and saves true.
        if (v == ivEyeMoney) {
            if (isRemeber) {
                ivEyeMoney.setImageResource(R.drawable.icon_mine_eye_open);
                if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getWalletInfo() != null
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getWalletInfo().getStatus().equals("4")) {
                    // Wallet status "4" shows the usable amount formatted at 12; any other case
                    // shows the activate-in-one-minute text.
                    tvMinePrice.setText(Utils.getMoneyStr(StringUtils.null2Length0(MemberUtils.getUserInfoBusiness().getWalletUsableAmount()), 12));
                } else {
                    tvMinePrice.setText("一分钟激活");
                }

                // Credit status "4" with busiSource 21, 22 or 27 shows the usable credit amount;
                // other cases show the 10000000 placeholder with ivMaxNum visible.
                if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo() != null
                        && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo().getStatus().equals("4")) {
                    int busiSource = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusiSource();
                    if (busiSource == 21 || busiSource == 22 || busiSource == 27) {

                        tvMinePrice1.setText(Utils.getMoneyStr(StringUtils.null2Length0(MemberUtils.getUserInfoBusiness().getCreditUsableAmount()), 12));
                        ivMaxNum.setVisibility(View.GONE);
                    } else {
                        ivMaxNum.setVisibility(View.VISIBLE);
                        tvMinePrice1.setText(Utils.getMoneyStr(Utils.strAddComma("10000000"), 12));

                    }
                } else {

                    ivMaxNum.setVisibility(View.VISIBLE);
                    tvMinePrice1.setText(Utils.getMoneyStr(Utils.strAddComma("10000000"), 12));

                }


            } else {
                ivEyeMoney.setImageResource(R.drawable.icon_mine_eye_close);
                tvMinePrice.setText("******");
                tvMinePrice1.setText("******");

                ivMaxNum.setVisibility(View.GONE);

            }
            // Flip and persist happen after drawing, so the observer's next redraw uses the state
            // the user just chose.
            isRemeber = !isRemeber;
            SPUtil.put("sp_remember_money", isRemeber);
        } else if (v == flIconPayment) {
            //我的订单-待确认
            AnalyticsUtils.onEvent(getContext(), "risk_mine_order_wait_ensure", "我的订单-待确认点击", null);
            // Each order-status icon opens OrderManageActivity with its own mInitIndex: 1 here, 2
            // wait-pay, 3 wait-send, 4 wait-receive and 5 wait-comment.
            Bundle paymentBundle = new Bundle();
            paymentBundle.putInt("mInitIndex", 1);
            start(OrderManageActivity.class, paymentBundle);
            StatisticsUtils.onMyPage(getContext(), R.string.待付款);
        } else if (v == flIconWaitPay) {
            //我的订单-待付款
            AnalyticsUtils.onEvent(getContext(), "risk_mine_order_wait_pay", "我的订单-待付款点击", null);
            Bundle sendBundle = new Bundle();
            sendBundle.putInt("mInitIndex", 2);
            sendBundle.putString("mDetailId", null);
            sendBundle.putString("messageContentType", null);
            start(OrderManageActivity.class, sendBundle);
            StatisticsUtils.onMyPage(getContext(), R.string.待付款);
        } else if (v == flIconSendDeliver) {
            //我的订单-待发货
            AnalyticsUtils.onEvent(getContext(), "risk_mine_order_wait_send", "我的订单-待发货点击", null);
            Bundle deliveredBundle = new Bundle();
            deliveredBundle.putInt("mInitIndex", 3);
            start(OrderManageActivity.class, deliveredBundle);
            StatisticsUtils.onMyPage(getContext(), R.string.待发货);
        } else if (v == flIconDeliver) {
            //我的订单-待收货
            AnalyticsUtils.onEvent(getContext(), "risk_mine_order_wait_recieve", "我的订单-待收货点击", null);
            Bundle received = new Bundle();
            received.putInt("mInitIndex", 4);
            start(OrderManageActivity.class, received);
            StatisticsUtils.onMyPage(getContext(), R.string.待收货);
        } else if (v == flIconWaitEvaluate) {
            //我的订单-待评论
            AnalyticsUtils.onEvent(getContext(), "risk_mine_order_wait_comment", "我的订单-待评价点击", null);
            Bundle comment = new Bundle();
            comment.putInt("mInitIndex", 5);
            start(OrderManageActivity.class, comment);
            StatisticsUtils.onMyPage(getContext(), R.string.待评论);
        } else if (v == flIconAfter) {
            //售后暂时不放开
            ToastUtil.show2Txt("此功能开发中，暂不开放");
            StatisticsUtils.onMyPage(getContext(), R.string.售后服务);
        } else if (v == llMineJinrong) {
            AnalyticsUtils.onEvent(getContext(), "risk_mine_finance", "资金账户-全布金条点击", null);
            if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0 && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null) {
                int busiSource = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusiSource();
                if (busiSource == 21 || busiSource == 22 || busiSource == 27) {

                    if (MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getCreditInfo().getStatus().equals("4")) {
                        showLoading();
                        MeWalletTokenRequest mine = new MeWalletTokenRequest();
                        // Only the first business number, business type and org code are used;
                        // each is set only when the list is non-empty and its first entry
                        // non-null.
                        if (MemberUtils.getUserInfoBusiness().getBusinessNos() != null && MemberUtils.getUserInfoBusiness().getBusinessNos().size() > 0 && MemberUtils.getUserInfoBusiness().getBusinessNos().get(0) != null) {
                            mine.setBusinessNo(MemberUtils.getUserInfoBusiness().getBusinessNos().get(0));
                        }
                        if (MemberUtils.getUserInfoBusiness().getBusinessTypes() != null && MemberUtils.getUserInfoBusiness().getBusinessTypes().size() > 0 && MemberUtils.getUserInfoBusiness().getBusinessTypes().get(0) != null) {
                            mine.setBusiSource(String.valueOf(MemberUtils.getUserInfoBusiness().getBusinessTypes().get(0)));
                        }
                        mine.setTokenType("KHJR");
                        mine.setNavType("0");
                        if (MemberUtils.getUserInfoBusiness().getOrgCodes() != null && MemberUtils.getUserInfoBusiness().getOrgCodes().size() > 0 && MemberUtils.getUserInfoBusiness().getOrgCodes().get(0) != null) {

                            financeViewModel.getFinancePlatformToken(MemberUtils.getUserInfoBusiness().getOrgCodes().get(0), mine);
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        // The status bar height from ScreenUtils is appended to the page url so
                        // the web page can lay out below it.
                        bundle.putString("web_url", Api.ORDER_LIST_H5_TYPE2 + "&height=" + ScreenUtils.GetStatusBarHeight2(getActivity()) + "&app=quanbu");
                        bundle.putBoolean("haveShare", false);
                        bundle.putBoolean("darkWhiteStyle", true);
                        start(MarketDetailActivity.class, bundle);
                    }


                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("web_url", Api.ORDER_LIST_H5_TYPE1 + "&height=" + ScreenUtils.GetStatusBarHeight2(getActivity()) + "&app=quanbu");
                    bundle.putBoolean("haveShare", false);
                    bundle.putBoolean("darkWhiteStyle", true);
                    start(MarketDetailActivity.class, bundle);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("web_url", Api.ORDER_LIST_H5_TYPE1 + "&height=" + ScreenUtils.GetStatusBarHeight2(getActivity()) + "&app=quanbu");
                bundle.putBoolean("haveShare", false);
                bundle.putBoolean("darkWhiteStyle", true);
                start(MarketDetailActivity.class, bundle);
            }
        } else if (v == llMineQianbao) {
            AnalyticsUtils.onEvent(getContext(), "risk_mine_wallet", "资金账户-全布钱包点击", null);
            if (MemberUtils.getUserInfoBusiness() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().size() > 0 && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0) != null) {
                int busiSource = MemberUtils.getUserInfoBusiness().getCustomerExtendInfos().get(0).getBusiSource();
                if (busiSource == 21 || busiSource == 22 || busiSource == 27) {
                    showLoading();
                    MeWalletTokenRequest mine = new MeWalletTokenRequest();
                    if (MemberUtils.getUserInfoBusiness().getBusinessNos() != null && MemberUtils.getUserInfoBusiness().getBusinessNos().size() > 0 && MemberUtils.getUserInfoBusiness().getBusinessNos().get(0) != null) {
                        mine.setBusinessNo(MemberUtils.getUserInfoBusiness().getBusinessNos().get(0));
                    }
                    if (MemberUtils.getUserInfoBusiness().getBusinessTypes() != null && MemberUtils.getUserInfoBusiness().getBusinessTypes().size() > 0 && MemberUtils.getUserInfoBusiness().getBusinessTypes().get(0) != null) {
                        mine.setBusiSource(String.valueOf(MemberUtils.getUserInfoBusiness().getBusinessTypes().get(0)));
                    }
                    mine.setTokenType("PING_AN");
                    mine.setNavType("0");
                    if (MemberUtils.getUserInfoBusiness().getOrgCodes() != null && MemberUtils.getUserInfoBusiness().getOrgCodes().size() > 0 && MemberUtils.getUserInfoBusiness().getOrgCodes().get(0) != null) {

                        financeViewModel.getFinancePlatformToken(MemberUtils.getUserInfoBusiness().getOrgCodes().get(0), mine);
                    }

                } else {
                    // The chat needs the group id saved under service_group_id; an empty id shows
                    // a toast and stops before opening the conversation.
                    String groupId = SPUtil.getString("service_group_id", "");
                    if (TextUtils.isEmpty(groupId)) {
                        ToastUtil.show2Txt("群id无效，请确认后重试");
                        return;
                    }
                    String groupAvatar = SPUtil.getString("service_group_info_avatar", "");
                    Bundle bundle = new Bundle();
                    // The avatar is added only when the saved value is non-null; getString falls
                    // back to an empty string when nothing is stored.
                    if (groupAvatar != null) {
                        bundle.putString("groupAvatar", groupAvatar);
                    }
                    RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.GROUP, groupId, "在线客服", bundle);
                }
            } else {
                String groupId = SPUtil.getString("service_group_id", "");
                if (TextUtils.isEmpty(groupId)) {
                    ToastUtil.show2Txt("群id无效，请确认后重试");
                    return;
                }
                String groupAvatar = SPUtil.getString("service_group_info_avatar", "");
                Bundle bundle = new Bundle();
                if (groupAvatar != null) {
                    bundle.putString("groupAvatar", groupAvatar);
                }
                RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.GROUP, groupId, "在线客服", bundle);
            }
        } else if (v == llMyOrder) {
            //判断进入哪一个订单页面，0-我的订单，1-询单，2-点点订单

            if (orderType == 0) {
                StatisticsUtils.onMyPage(getContext(), R.string.所有订单);
                start(OrderManageActivity.class);
            } else if (orderType == 1) {

                start(InquiryManageActivity.class);
            } else if (orderType == 2) {
                start(DDOrderManageActivity.class);
            }

        } else if (v == meSystemSetting) {
            //设置
            StatisticsUtils.onMyPage(getContext(), R.string.设置);
            start(SettingActivity.class);
        } else if (v == mIvSetting) {
            //设置
            StatisticsUtils.onMyPage(getContext(), R.string.设置);
            start(SettingActivity.class);
        } else if (v == tvBtnIssue) {
            //我发布的
            AnalyticsUtils.onEvent(getContext(), "risk_mine_publish", "功能服务-我发布的点击", null);
            start(MyPublishActivity.class);
        } else if (v == tvBtnTrack) {
            //我的足迹
            AnalyticsUtils.onEvent(getContext(), "risk_mine_footer", "功能服务-我的足迹点击", null);
            start(MyTrackActivity.class);
        } else if (v == tvBtnContent) {
            //我的收藏
            AnalyticsUtils.onEvent(getContext(), "risk_mine_favor", "功能服务-我的收藏点击", null);
            start(MyLikeActivity.class);
        } else if (v == tvBtnIntegral) {
            //我的积分
            AnalyticsUtils.onEvent(getContext(), "risk_mine_score", "功能服务-我的积分点击", null);

            start(IntegralActivity.class);
            StatisticsUtils.onMyPage(getContext(), R.string.我的积分);
        } else if (v == tvBtnAddress) {
            //我的地址
            AnalyticsUtils.onEvent(getContext(), "risk_mine_address", "功能服务-我的地址点击", null);
            start(AddressListActivity.class);
        } else if (v == tvBtnShoppingCar) {
            //购物车
            AnalyticsUtils.onEvent(getContext(), "risk_mine_shopping_cart", "功能服务-购物车点击", null);
            start(ShoppingCartActivity.class);
        } else if (v == mTvAboutMe) {
            //关于我们
            AnalyticsUtils.onEvent(getContext(), "risk_mine_about", "功能服务-关于我点击", null);
            start(AboutActivity.class);
        } else if (v == tvOfflinePayment) {
            //线下付款
            AnalyticsUtils.onEvent(getContext(), "risk_mine_offline_topay", "功能服务-线下付款点击", null);
            // Offline payment list page: status bar height is passed in dp, showDebug defaults to
            // "0", and hideTitle lets the page draw its own header.
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/offlinePayment/list?channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        } else if (v == tvBtnEnterprise) {
            //企业信息
            start(EnterpriseCertificationActivity.class);
        } else if (v == tvBtnStore) {
            //门店管理
            ToastUtil.show2Txt("此功能开发中，暂不开放");
        } else if (v == tvMineIntegral || v == meName || v == meIcon) {
            //个人信息
            start(UserInfoActivity.class);
        } else if (v == tvBtnInquiry) {
            //询单管理
            start(InquiryManageActivity.class);

        }  else if (v == ivChooseSupplier) {
            // Asks for confirmation before leaving this side of the app; nothing changes if the
            // dialog is dismissed.
            dialogFragment = CommonNoTitleDialogFragment.newInstance("您确定要切换到盛景平台吗？", "确定");
            dialogFragment.setOnConfirmClickListener(() -> {
                // 解绑方法，传入绑定回调来监听解绑是否成功。
                PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
                    @Override
                    public void onSuccess(String s) {
                    }

                    @Override
                    public void onFailed(String errorCode, String errorMsg) {
                        ToastUtil.show2Txt("取消绑定别名失败,error:" + errorCode + ",errorMessage:" + errorMsg);
                    }
                });
                // Clearing sp_is_supplier before starting MainHomeActivity records the side the
                // app was switched to.
                SPUtil.put("sp_is_supplier", false);
                start(MainHomeActivity.class);

            });
            // Shown with the parent fragment manager, unlike the enterprise picker, which uses the
            // child manager.
            dialogFragment.show(getFragmentManager(), getClass().getName());
        } else if (v == mTvMineOrder) {
            // Tab switch: the chosen title turns color_333333, the other two color_9495AB, and
            // only the matching container stays visible; the same three-part pattern repeats for
            // each tab.
            orderType = 0;

            mTvMineOrder.setTextColor(getResources().getColor(R.color.color_333333));
            mTvMineQuote.setTextColor(getResources().getColor(R.color.color_9495AB));
            mTvMineDdOrder.setTextColor(getResources().getColor(R.color.color_9495AB));

            mLlMineOrder.setVisibility(View.VISIBLE);
            mLlMineInquiry.setVisibility(View.GONE);
            mLlMineDdOrder.setVisibility(View.GONE);


        } else if (v == mTvMineQuote) {
            //我的询单
            orderType = 1;

            mTvMineOrder.setTextColor(getResources().getColor(R.color.color_9495AB));
            mTvMineQuote.setTextColor(getResources().getColor(R.color.color_333333));
            mTvMineDdOrder.setTextColor(getResources().getColor(R.color.color_9495AB));

            mLlMineDdOrder.setVisibility(View.GONE);
            mLlMineOrder.setVisibility(View.GONE);
            mLlMineInquiry.setVisibility(View.VISIBLE);

            AnalyticsUtils.onEvent(getActivity(), MineFragment.class.getName(), "my", "my_Inquiry", "点击我的询单", null);


        } else if (v==mTvMineDdOrder){
            //点点订单按钮
            orderType = 2;
            mTvMineOrder.setTextColor(getResources().getColor(R.color.color_9495AB));
            mTvMineQuote.setTextColor(getResources().getColor(R.color.color_9495AB));
            mTvMineDdOrder.setTextColor(getResources().getColor(R.color.color_333333));

            mLlMineOrder.setVisibility(View.GONE);
            mLlMineInquiry.setVisibility(View.GONE);
            mLlMineDdOrder.setVisibility(View.VISIBLE);

        } else if (v == mFlWaitPay) {
            // The finance order web list opens at initialIndex 0 here; the paying, finished and
            // invalid entries below use 1, 2 and 3 with otherwise identical urls.
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/financeOrder/list?initialIndex=" + 0 + "&financeChannel=quanbu&channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);

        } else if (v == mFlPayPaying) {
            //资金账户-代付款
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/financeOrder/list?initialIndex=" + 1 + "&financeChannel=quanbu&channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        } else if (v == mFlPayFinish) {
            //已完成
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/financeOrder/list?initialIndex=" + 2 + "&financeChannel=quanbu&channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        } else if (v == mFlIconQuoted) {
            //已报价
            AnalyticsUtils.onEvent(getContext(), "risk_mine_enquiry_quoted", "我的询单-已报价点击", null);
            // Opens the inquiry manager at mInitIndex 4.
            Bundle pay = new Bundle();
            pay.putInt("mInitIndex", 4);
            start(InquiryManageActivity.class, pay);
        } else if (v == mFlPayInvalid) {
            //已失效
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/financeOrder/list?initialIndex=" + 3 + "&financeChannel=quanbu&channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);

        } else if (v == mTvBtnToolPriceCode) {
            //成本计算
            AnalyticsUtils.onEvent(getContext(), "risk_mine_cost_calculate", "我的工具-成本计算点击", null);
            // Tool shortcuts open MarketDetailActivity with a path appended to Api.BASE_H5_URL, or
            // a fixed Api url, sharing turned off and FLAG_ACTIVITY_NEW_TASK set.
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", Api.BASE_H5_URL + "costing");
            intent.putExtra("haveShare", false);
            startActivity(intent);
        } else if (v == mTvBtnToolColorCode) {
            //潘通色卡
            AnalyticsUtils.onEvent(getContext(), "risk_mine_color_card", "我的工具-潘通色卡点击", null);
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", Api.BASE_H5_URL + "pantone");
            intent.putExtra("haveShare", false);
            startActivity(intent);


        } else if (v == mTvBtnToolShaCode) {
            //纱支换算
            AnalyticsUtils.onEvent(getContext(), "risk_mine_yarn_calculate", "我的工具-纱支换算点击", null);
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", Api.BASE_H5_URL + "yarnCount");
            intent.putExtra("haveShare", false);
            startActivity(intent);


        } else if (v == mTvBtnToolRotationCode) {
            //缩率计算
            AnalyticsUtils.onEvent(getContext(), "risk_mine_reduction_calculate", "我的工具-缩率计算点击", null);
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", Api.BASE_H5_URL + "minificationCalc");
            intent.putExtra("haveShare", false);
            startActivity(intent);
        } else if (v == mTvBtnPriceAnalysisCode) {
            AnalyticsUtils.onEvent(getContext(), "risk_mine_cost_analyse", "我的工具-成本分析点击", null);
            String webUrl = Api.FINISHED_COST_H5;
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", webUrl);
            intent.putExtra("haveShare", false);
            startActivity(intent);
        } else if (v == mTvBtnToolSureLWCode) {
            //定长定重
            AnalyticsUtils.onEvent(getContext(), "risk_mine_ensure_length_weight", "我的工具-定长定重点击", null);
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", Api.BASE_H5_URL + "fixedLengthWeight");
            intent.putExtra("haveShare", false);
            startActivity(intent);
        } else if (v == mTvBtnToolLWCode) {
            //长重换算
            AnalyticsUtils.onEvent(getContext(), "risk_mine_length_weight_calculate", "我的工具-长/重换算点击", null);
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", Api.BASE_H5_URL + "lengtWeightChange");
            intent.putExtra("haveShare", false);
            startActivity(intent);
        } else if (v == mTvBtnToolHomeCode) {
            //首页
            String webUrl = Api.TOOLS_H5;
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", webUrl);
            intent.putExtra("haveShare", false);
            startActivity(intent);


        }
        /**
         * 认证中心
         */
        else if (v == mLlEnterpriseVisaStatus) {
            // Uses the cached user info, which each customer-center result replaces: status "0"
            // opens the verification web page, while any other value, including null, opens
            // EnterpriseCertificationActivity. The analytics event is logged in both cases.
            if (MemberUtils.getUserInfo().getEnterpriseVisaStatus() != null && MemberUtils.getUserInfo().getEnterpriseVisaStatus().equals("0")) {
                String webUrl = Api.ENTER_PRISE_VISA_STATUS;
                Intent intent = new Intent(getContext(), MarketDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("web_url", webUrl);
                intent.putExtra("haveShare", false);
                startActivity(intent);
            } else {
                start(EnterpriseCertificationActivity.class);//企业认证
            }
            AnalyticsUtils.onEvent(getContext(), "risk_mine_company_auth", "企业认证点击", null);


        } else if (v == mLlPersonVisaStatus) {
            //个人认证
            String webUrl = Api.PERSON_VISA_STATUS;
            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("web_url", webUrl);
            intent.putExtra("haveShare", false);
            startActivity(intent);
            AnalyticsUtils.onEvent(getContext(), "risk_mine_person_auth", "个人认证点击", null);


        } else if (v == tvEnterPriseName) {
            //企业切换
            showLoading();
            EnterPriseVisaListBean bean = new EnterPriseVisaListBean();
            bean.setBindingStatus(1);
            bean.setAuditStatus(1);
            bean.setPageNum(1);
            bean.setPageSize(10000);


            mEnterPriseViewModel.getEnterPriseVisaList(bean);


        }else  if (v==tvBtnDDOrder){
            //点点订单管理
            Bundle bundle=new Bundle();
            // DD order manager opened at mInitIndex 0 from the tool entry; the confirm-receipt
            // entry below opens it at 2.
            bundle.putInt("mInitIndex",0);
            start(DDOrderManageActivity.class,bundle);

        }
        //点点订单-待确认码单
        else if (v==mFlDdOrderConfirmOrder){
            //风险点
            AnalyticsUtils.onEvent(getContext(), "risk_mine_sale_order_ensure", "提货信息-码单确认点击", null);

            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            // The DD order confirmation list is a web page with the same status-height, showDebug
            // and hideTitle parameters as the other list pages.
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "quanbu/ddOrder/list?channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        }
        //点点订单-待确认收货
        else if (v==mFlDdOrderConfirmReceive){
            //风险点
            AnalyticsUtils.onEvent(getContext(), "risk_mine_recieve_ensure", "提货信息-确认收货点击", null);

            Bundle bundle=new Bundle();
            bundle.putInt("mInitIndex",2);
            start(DDOrderManageActivity.class,bundle);
        }
        //点点订单-提货人维护
        else if (v==mFlReceiver){
            //风险点
            AnalyticsUtils.onEvent(getContext(), "risk_mine_reciever", "提货信息-维护提货人点击", null);

            Intent intent = new Intent(getContext(), MarketDetailActivity.class);
            intent.putExtra("web_url", Api.BASE_FLUTTER_WEB_URL + "pickupInformation/list?channel=quanbu&statusHeight=" + ConvertUtils.toDp(getActivity(), BarUtils.getStatusBarHeight()) + "&showDebug=" + SharedPreferencesUtils.getInstance().getSP("showDebug", "0"));
            intent.putExtra("hideTitle", true);
            startActivity(intent);
        }

    }

    /**
     * Applies one rule to each of the five counts: above 0 shows the badge with the number on
     * shape_mine_number; above 99 swaps the background to shape_home_message_2_bg and shows "···";
     * 0 or less hides it. Example: 7 shows "7", 150 shows "···".
     */
    private void getOrderNumber(MyOrderWaitPayResult response) {
        //待确认订单
        MyOrderWaitPayResult body1 = response;
        if (body1.getWaitConfirmCount() > 0) {
            tvNumPayment.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mine_number));
            tvNumPayment.setVisibility(View.VISIBLE);
            // The normal background is set first and replaced here, so a badge that drops back
            // under 100 on a later call gets the normal shape again.
            if (body1.getWaitConfirmCount() > 99) {
                tvNumPayment.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_message_2_bg));
                tvNumPayment.setText("···");
            } else {
                tvNumPayment.setText(String.valueOf(body1.getWaitConfirmCount()));
            }
        } else {
            tvNumPayment.setVisibility(View.GONE);
        }

        //获取待付款数量
        if (body1.getWaitPaymentsCount() > 0) {
            tvNumWaitPay.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mine_number));
            tvNumWaitPay.setVisibility(View.VISIBLE);
            tvTabPaynum.setVisibility(View.VISIBLE);
            if (body1.getWaitPaymentsCount() > 99) {
                tvNumWaitPay.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_message_2_bg));
                tvNumWaitPay.setText("···");
            } else {
                tvNumWaitPay.setText(String.valueOf(body1.getWaitPaymentsCount()));
            }
        } else {
            tvNumWaitPay.setVisibility(View.GONE);
            tvTabPaynum.setVisibility(View.GONE);
        }


        //待发货数量
        if (body1.getWaitDeliveredCount() > 0) {
            tvNumEvaluate.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mine_number));
            tvNumEvaluate.setVisibility(View.VISIBLE);
            if (body1.getWaitDeliveredCount() > 99) {
                tvNumEvaluate.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_message_2_bg));
                tvNumEvaluate.setText("···");
            } else {
                tvNumEvaluate.setText(String.valueOf(body1.getWaitDeliveredCount()));
            }
        } else {
            tvNumEvaluate.setVisibility(View.GONE);
        }

        //待收货
        if (body1.getWaitReceivedCount() > 0) {
            tvNumDeliver.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mine_number));
            tvNumDeliver.setVisibility(View.VISIBLE);
            if (body1.getWaitReceivedCount() > 99) {
                tvNumDeliver.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_message_2_bg));
                tvNumDeliver.setText("···");
            } else {
                tvNumDeliver.setText(String.valueOf(body1.getWaitReceivedCount()));
            }
        } else {
            tvNumDeliver.setVisibility(View.GONE);
        }

        //待评论
        if (body1.getWaitCommentCount() > 0) {
            tvNumTackDeliver.setBackground(getContext().getResources().getDrawable(R.drawable.shape_mine_number));
            tvNumTackDeliver.setVisibility(View.VISIBLE);
            if (body1.getWaitCommentCount() > 99) {
                tvNumTackDeliver.setBackground(getContext().getResources().getDrawable(R.drawable.shape_home_message_2_bg));
                tvNumTackDeliver.setText("···");
            } else {
                tvNumTackDeliver.setText(String.valueOf(body1.getWaitCommentCount()));
            }
        } else {
            tvNumTackDeliver.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Marks the fragment as in the foreground for the notification prompt check in
        // onHiddenChanged.
        if (!isForeground) {
            isForeground = true;
        }

        // Reloads customer-center data on each resume when the cached user info has an end-user id
        // longer than 3 characters; the request itself carries the token's user id.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().getEnduserId() != null && MemberUtils.getUserInfo().getEnduserId().length() > 3) {
            LoginRequestBean customerCenterInfo = new LoginRequestBean();
            customerCenterInfo.setEnduserId(MemberUtils.getTokenInfo().getUserId());
            userInfoViewModel.getCustomerCenterInfo(customerCenterInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only clears the flag when the whole app goes to the background, so opening another
        // screen of the app keeps it true.
        if (!Utils.isAppOnForeground(mActivity)) {
            isForeground = false;
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so the reload it starts can update views
     * through the observers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApproveMineEvent(ApproveMineEvent event) {
        if (MemberUtils.getTokenInfo() != null && MemberUtils.getTokenInfo().getUserId() != null && MemberUtils.getTokenInfo().getUserId().length() > 3) {
            LoginRequestBean customerCenterInfo = new LoginRequestBean();
            customerCenterInfo.setEnduserId(MemberUtils.getTokenInfo().getUserId());
            userInfoViewModel.getCustomerCenterInfo(customerCenterInfo);
        }
    }

    /**
     * Becoming visible again reloads statistics and the customer center and may prompt for
     * notifications; every visibility change also records a page visit in or out.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mineViewModel.getStatistics();
            if (MemberUtils.getTokenInfo() != null && MemberUtils.getTokenInfo().getUserId() != null && MemberUtils.getTokenInfo().getUserId().length() > 3) {
                LoginRequestBean customerCenterInfo = new LoginRequestBean();
                customerCenterInfo.setEnduserId(MemberUtils.getTokenInfo().getUserId());
                userInfoViewModel.getCustomerCenterInfo(customerCenterInfo);
            }
            // The prompt appears only while in the foreground, when
            // MyApplication.isNotificationOpen is false and notifications are disabled; its
            // confirm button opens the settings through Utils.goToSetting.
            if (isForeground && !MyApplication.isNotificationOpen && !PermissionUtils.areNotificationsEnabled(getContext())) {
                openNotificationDialogFragment = OpenNotificationDialogFragment.newInstance();
                openNotificationDialogFragment.setOnConfirmClickListener(() -> Utils.goToSetting(mActivity));
                openNotificationDialogFragment.show(getActivity().getSupportFragmentManager(), getClass().getName());
            }
        }

        if (!hidden) {
            // Casts the host to MainActivity, whose mLastPV holds the previous page name for the
            // visit-in event; this page's name is stored afterwards so the next page reports it as
            // the source.
            MainActivity activity = (MainActivity) getActivity();
            QBAnalyticsEvent.pageVisitIn(getActivity(), getClass().getName(), activity.mLastPV);
            activity.mLastPV = getClass().getName();
        } else {
            QBAnalyticsEvent.pageVisitOut(getActivity(), getClass().getName());
        }
    }
}
