/*
 * Data layer for the home fragment. Each method fetches the CommonService Retrofit interface from
 * the repository manager inherited from BaseModel and returns that service's Observable unchanged.
 * Nothing here subscribes, caches, retries or transforms, so threading, error handling and
 * unwrapping of BaseResponse all fall to the subscriber. The only state is the manager passed in
 * through the injected constructor.
 */
package com.quatatra.etamine.home.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.home.bean.MarketEmotionBean;
import com.quatatra.etamine.home.contract.HomeFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.AverageResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.HomeLiveBean;
import com.quatatra.etamine.mvp.model.bean.HomeMarketReferBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchListBean;
import com.quatatra.etamine.mvp.model.bean.HotSearchRequestBean;
import com.quatatra.etamine.mvp.model.bean.ImGroupsBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCarSaveResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.AssistantWakeUpBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * FragmentScope makes one instance per fragment-scoped component.
 */
@FragmentScope
public class HomeFragmentModel extends BaseModel implements HomeFragmentContract.Model {

    /**
     * Dagger builds the model through this constructor; the manager it receives serves every
     * request below.
     */
    @Inject
    public HomeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(loginRequestBean);
    }

    @Override
    public Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBeanNew) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDictCategoryCode(dictCategoryCodeBeanNew);
    }

    /**
     * Raw BaseResponse with no type argument, so callers get no typed payload and can only read
     * the response's untyped fields.
     */
    @Override
    public Observable<BaseResponse> getSaveCustomerInfo(CustomerInfoBean customerInfoBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveCustomerInfo(customerInfoBean);
    }

    /**
     * Unlike most methods here, this returns MarketEmotionBean itself, not a BaseResponse wrapper,
     * so the caller reads the result without unwrapping.
     */
    @Override
    public Observable<MarketEmotionBean> getMarketEmotion() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketEmotion();
    }

    /**
     * marketDate goes to the service as given, with no format check and no null check here.
     */
    @Override
    public Observable<MarketEmotionBean> getMarketEmotionForDate(String marketDate) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketEmotionForDate(marketDate);
    }

    /**
     * The four strings are passed positionally, so their order must match the service method
     * exactly; swapping two values compiles but sends wrong data.
     */
    @Override
    public Observable<BaseResponse> getSaveEmotion(String emotionDate, String emotionType, String emotionValue, String emotionRemark) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveEmotion(emotionDate, emotionType, emotionValue, emotionRemark);
    }

    /**
     * The model name differs from the service method it calls, listHomeRecommend. pageNum and
     * pageSize are forwarded unchecked, so zero or negative paging values reach the server as they
     * are.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getRecommendList(int pageNum, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).listHomeRecommend(pageNum, pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ImGroupsBean>>> getImGroups() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getImGroups();
    }

    /**
     * The misspelt name geCheckUpdate matches both the contract and the service, so renaming it
     * means changing all three together.
     */
    @Override
    public Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(CheckUpdateBean checkUpdateBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).geCheckUpdate(checkUpdateBean);
    }

    @Override
    public Observable<BaseResponse<ShoppingCarSaveResult>> getShoppingCarCount() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getShoppingCarCount();
    }

    @Override
    public Observable<BaseResponse<List<HomeMarketReferBean>>> getArticleMarketList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getArticleMarketList();
    }

    @Override
    public Observable<BaseResponse<List<HomeLiveBean>>> getLiveList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getLiveList();
    }

    @Override
    public Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean helpVoiceBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHelpVoiceList(helpVoiceBean);
    }

    /**
     * The same survey pair also exists in HomeRecommendFragmentModel; both call the same service
     * methods, so a change to the service signature touches both models.
     */
    @Override
    public Observable<BaseResponse<Boolean>> hasSatisfactionSurvey() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).hasSatisfactionSurvey();
    }

    @Override
    public Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean survey) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveSatisfactionSurvey(survey);
    }

    /**
     * The cookie value is supplied per call and not stored, so each caller must pass the current
     * one.
     */
    @Override
    public Observable<BaseResponse<MessageResult>> getAppRedPointCount(String cookieVal) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAppRedPointCount(cookieVal);
    }

    @Override
    public Observable<BaseResponse<List<GoodsAllTypeResult>>> getGoodsAllTypes(AllTypeCommitBean allTypeCommitBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsAllTypes(allTypeCommitBean);
    }

    @Override
    public Observable<BaseResponse<MixActivityResultBean>> getMixActivity() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMixActivity();
    }

    @Override
    public Observable<BaseResponse<List<AverageResult>>> getAverageList() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAverageList();
    }

    /**
     * Returns a new PwdTokenBean inside the response; storing the new token is left to the
     * subscriber.
     */
    @Override
    public Observable<BaseResponse<PwdTokenBean>> refreshAccessToken(RefreshAccessTokenBean refreshAccessTokenBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).refreshAccessToken(refreshAccessTokenBean);
    }

    @Override
    public Observable<BaseResponse<List<RegisterTagResultBean>>> registerGetTags() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).registerGetTags();
    }

    /**
     * Also a raw BaseResponse, so success is judged from the wrapper's own fields only.
     */
    @Override
    public Observable<BaseResponse> registerSaveTags(RegisterTagRequestBean registerTagRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).registerSaveTags(registerTagRequestBean);

    }

    @Override
    public Observable<BaseResponse<AssistantWakeUpBean>>  getIsServiceWakeUp() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIsServiceWakeUp();
    }

    /**
     * The request bean is forwarded as is; any paging or keyword it carries is not checked here.
     */
    @Override
    public Observable<BaseResponse<HotSearchListBean>>  getHotSearchList(HotSearchRequestBean hotSearchRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHotSearchList(hotSearchRequestBean);
    }


}
