/*
 * Shows a list of interest categories, lets the user pick any number of them, and saves the picks
 * together with the identity passed in the launching intent. initData asks the SplashPresenter for
 * the INTEREST_TYPE dictionary, and the reply fills the adapter in
 * response(DictCategoryCodeResult). Taps on an item's ll_splash10 child change the adapter's check
 * state, and mylistBean mirrors that state. The next button requires at least one pick, reports
 * the picks to statistics and sends a customer info record through the injected
 * HomeFragmentPresenter. The reply to that save, response(), closes the screen and posts
 * FinishSplashIdEvent.
 */
package com.quatatra.etamine.mvp.ui.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.quatatra.etamine.R;
import com.quatatra.etamine.base.CustomBaseActivity;
import com.quatatra.etamine.di.component.DaggerSplashInterestComponent;
import com.quatatra.etamine.di.module.HomeFragmentModule;
import com.quatatra.etamine.di.module.SplashModule;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.MarketEmotionBean;
import com.quatatra.etamine.home.contract.HomeFragmentContract;
import com.quatatra.etamine.home.presenter.HomeFragmentPresenter;
import com.quatatra.etamine.mvp.contract.SplashContract;
import com.quatatra.etamine.mvp.data.event.FinishSplashIdEvent;
import com.quatatra.etamine.mvp.model.bean.AverageResult;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HomeLiveBean;
import com.quatatra.etamine.mvp.model.bean.HomeMarketReferBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.ImGroupsBean;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvp.presenter.SplashPresenter;
import com.quatatra.etamine.mvp.ui.adapter.SplashAdapter;
import com.quatatra.etamine.mvvm.bean.AssistantWakeUpBean;
import com.quatatra.etamine.statistics.StatisticsUtils;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.util.EventBusUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class SplashInterestActivity extends CustomBaseActivity<SplashPresenter> implements SplashContract.View, HomeFragmentContract.View {

    /**
     * These fields are filled by SplashInterestActivity_ViewBinding from the activity_splashid
     * layout. They must stay non-private for that assignment.
     */
    @BindView(R.id.ll_splashid)
    LinearLayout llSplashid;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_next)
    TextView btnNext;
    /**
     * No code in this class changes this value, so an empty dictionary reply takes the empty-view
     * branch of response.
     */
    private int currPage = 1;
    @BindView(R.id.iv_splash)
    ImageView ivSplash;
    @BindView(R.id.tv_splash)
    TextView tvSplash;
    private SplashAdapter mAdapter;
    /**
     * Holds the checked items in the order they were last checked, with at most one entry per
     * value; getListBean keeps it in step with the adapter.
     */
    private List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> mylistBean = new ArrayList<>();
    @Inject
    HomeFragmentPresenter mHomeFragmentPresenter;

    /**
     * Identity from the intent extra "valueId". It is null when the extra is absent, and it is
     * saved as is.
     */
    private String valueId;

    /**
     * Both modules receive this activity, so it serves as the view for both presenters. inject
     * fills mPresenter and mHomeFragmentPresenter before they are used.
     */
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashInterestComponent.builder().appComponent(appComponent).splashModule(new SplashModule(this)).homeFragmentModule(new HomeFragmentModule(this)).build().inject(this);
    }

    /**
     * The returned layout id is inflated by the base class. The status bar is made transparent
     * with dark icons.
     */
    public int initView(Bundle savedInstanceState) {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        return R.layout.activity_splashid;
    }

    public void initData(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.lib_white));
        // The content would sit under the transparent status bar, so the root is pushed down by
        // the bar's height.
        BarUtils.addMarginTopEqualStatusBarHeight(this.llSplashid);
        this.ivSplash.setVisibility(View.INVISIBLE);
        this.tvSplash.setText("请选择您感兴趣的内容");
        this.valueId = getIntent().getStringExtra("valueId");
        List<String> dataDictCategoryCode = new ArrayList<>();
        dataDictCategoryCode.add("INTEREST_TYPE");
        // The reply is handled by response(DictCategoryCodeResult), which uses mAdapter, set up in
        // the lines just below.
        mPresenter.getDictCategoryCode(findDataDict(dataDictCategoryCode));
        this.mAdapter = new SplashAdapter(this, R.layout.item_splash);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.recyclerView.setAdapter(this.mAdapter);
        // This starts with no selection, so the next button stays refused until the user taps an
        // item.
        if (this.mylistBean != null) {
            this.mylistBean.clear();
        }
        this.mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_splash10 child count. multipleChoose runs first so that
                // getListBean reads the item's updated isCheck state.
                if (view.getId() == R.id.ll_splash10) {
                    SplashInterestActivity.this.mAdapter.multipleChoose(position);
                    SplashInterestActivity.this.getListBean(SplashInterestActivity.this.mAdapter.getData(), position);
                    SplashInterestActivity.this.mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // Syncs the selected list with the tapped item's current check state.
    private void getListBean(List<DictCategoryCodeResult.CRMCUSTOMERGRADEBean> dataList, int position) {
        // Any entry with the same value is removed, and it is added back only if the item is now
        // checked, so a re-checked item moves to the end. For example, with [A, B] selected,
        // unchecking B gives [A], and then checking C gives [A, C]. The tapped item's value must
        // be non-null, because equals is called on it.
        DictCategoryCodeResult.CRMCUSTOMERGRADEBean crmcustomergradeBean = dataList.get(position);
        for (int i = 0; i < this.mylistBean.size(); i++) {
            if (crmcustomergradeBean.getValue().equals(this.mylistBean.get(i).getValue())) {
                this.mylistBean.remove(i);
                break;
            }
        }
        if (crmcustomergradeBean.isCheck()) {
            this.mylistBean.add(crmcustomergradeBean);
        }
    }

    /**
     * A null result is ignored. A non-empty list is appended to whatever the adapter already
     * holds. An empty list clears the adapter and shows the empty view while on page 1.
     */
    public void response(DictCategoryCodeResult dictCategoryCodeResult) {
        if (dictCategoryCodeResult != null) {
            if (dictCategoryCodeResult.getINTEREST_TYPE().size() != 0) {
               mAdapter.addData(dictCategoryCodeResult.getINTEREST_TYPE());
            } else if (1 == this.currPage) {
                this.mAdapter.clear();
                this.mAdapter.setEmptyView(R.drawable.empty_icon, "暂时没有数据！");
            }
        }
    }

    /**
     * Builds a query with one condition whose attribute is "dataDictCategoryCode" and whose target
     * values are the given codes. Here that is the single code "INTEREST_TYPE".
     */
    private DictCategoryCodeBeanNew findDataDict(List<String> dataDictCategoryCode) {
        DictCategoryCodeBeanNew dictCategoryCodeBeanNew = new DictCategoryCodeBeanNew();
        List<DictCategoryCodeBeanNew.Conditions> conditionsList = new ArrayList<>();
        dictCategoryCodeBeanNew.setConditions(conditionsList);
        DictCategoryCodeBeanNew.Conditions conditions = new DictCategoryCodeBeanNew.Conditions();
        conditionsList.add(conditions);
        conditions.setAttributeName("dataDictCategoryCode");
        conditions.setTargetValue(dataDictCategoryCode);
        return dictCategoryCodeBeanNew;
    }

    /**
     * Also reached through the debounced listener set up by the view binding.
     */
    @OnClick({R.id.btn_next})
    public void onViewClicked() {
        if (this.mylistBean == null || this.mylistBean.size() <= 0) {
            ToastUtil.show2Txt("请选择感兴趣的内容");
            return;
        }
        // Statistics are sent before the save request, so they are recorded even if the save later
        // fails.
        onStatistics();

        CustomerInfoBean customerInfoBean = new CustomerInfoBean();
        // MemberUtils.getUserInfo() must return a user here, or this line throws.
        String enduserId = MemberUtils.getUserInfo().getEnduserId();
        customerInfoBean.setEnduserId(enduserId);
        customerInfoBean.setIdentity(this.valueId);
        List<String> interestsList = new ArrayList<>();
        if (this.mylistBean != null && this.mylistBean.size() > 0) {
            for (int i = 0; i < this.mylistBean.size(); i++) {
                // Interests are sent as the items' values, in selection order.
                interestsList.add(this.mylistBean.get(i).getValue());
            }
            customerInfoBean.setInterests(interestsList);
        }
        // A successful save comes back through the no-argument response().
        this.mHomeFragmentPresenter.getSaveCustomerInfo(customerInfoBean);
    }

    public void response() {
        finish();
        // The activity is already finishing when the event is posted; subscribers to
        // FinishSplashIdEvent can react to the end of the flow.
        EventBusUtil.post(new FinishSplashIdEvent());
    }

    /**
     * Each of the four flags starts at 0 and is set to 1 when a selected value matches it; unknown
     * values are skipped. For example, picks COMPARE_PRICES and YARN_MARKET give
     * interest_price_comparsion=1, interest_yarn_market=1 and the other two 0.
     */
    private void onStatistics() {
        if (mylistBean == null) {
            return;
        }
        String value;
        HashMap<String, Object> param = new HashMap<>();
        param.put("interest_yarn_market", 0);
        param.put("interest_master_bbs", 0);
        param.put("interest_price_comparsion", 0);
        param.put("interest_product_inquiry", 0);
        for (DictCategoryCodeResult.CRMCUSTOMERGRADEBean bean : mylistBean) {
            value = bean.getValue();
            if ("COMMODITY_INQUIRY".equals(value)) {
                param.put("interest_product_inquiry", 1);
            } else if ("COMPARE_PRICES".equals(value)) {
                param.put("interest_price_comparsion", 1);
            } else if ("LECTURE_HALL".equals(value)) {
                param.put("interest_master_bbs", 1);
            } else if ("YARN_MARKET".equals(value)) {
                param.put("interest_yarn_market", 1);
            }
        }
        StatisticsUtils.onInterestSelect(this, param);
    }

    /**
     * This and the callbacks below satisfy the two view contracts but do nothing, so those
     * replies, including failures, leave the screen unchanged.
     */
    @Override
    public void RecommendList(YSBaseListResponse<HomeRecommendBean> result) {

    }

    @Override
    public void MarketEmotions(MarketEmotionBean result) {

    }

    @Override
    public void CustomerCenterInfo(LibUserInfoBean result) {

    }

    @Override
    public void responseMarketRefer(List<HomeMarketReferBean> result) {

    }

    @Override
    public void responseSaveTag() {

    }

    @Override
    public void responseGetTag(List<RegisterTagResultBean> result) {

    }

    @Override
    public void response(PwdTokenBean result) {

    }

    @Override
    public void responseLive(List<HomeLiveBean> result) {

    }

    @Override
    public void responseAverageList(List<AverageResult> result) {

    }

    @Override
    public void responseAllType(List<GoodsAllTypeResult> result) {

    }

    @Override
    public void responseGroups(List<ImGroupsBean> result) {

    }

    @Override
    public void responseEmotion() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void responseShoppingCarCount(ShoppingCarSaveResult result) {

    }

    @Override
    public void responseMixActivity(MixActivityResultBean result) {

    }

    @Override
    public void getHotSearchList(HotSearchListBean result) {

    }

    @Override
    public void getHotSearchListFail() {

    }

    @Override
    public void onMarketFail() {

    }

    @Override
    public void onFailGetTag() {

    }

    @Override
    public void responseSurvey(Boolean bool) {

    }

    @Override
    public void response(MessageResult msg) {

    }

    @Override
    public void helpVoiceList(HelpVoiceResult msg) {

    }

    @Override
    public void onIsServiceWakeUp(AssistantWakeUpBean result) {

    }

    @Override
    public void response(SatisfactionSurveyBean result) {

    }

    @Override
    public void response(CheckUpdateResult result) {

    }

    @Override
    public void onFailSaveTag() {

    }

    @Override
    public void onDataFail() {

    }

    @Override
    public void onFailRefreshToken() {

    }
}
