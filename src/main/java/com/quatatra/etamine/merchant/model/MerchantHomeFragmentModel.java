/*
 * Exposes the merchant home screen's server calls as RxJava Observables for the
 * MerchantHomeContract presenter. Each method asks the injected repository manager for the
 * CommonService API and forwards its arguments unchanged. It adds no caching, mapping or thread
 * scheduling, so the caller decides where to subscribe and how to handle errors. The Observables
 * are cold, as is usual for Retrofit with RxJava: building one sends nothing, and each
 * subscription makes its own request.
 */
package com.quatatra.etamine.merchant.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.home.bean.HomeRecommendBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageBean;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.bean.TipSupplierResult;
import com.quatatra.etamine.merchant.contract.MerchantHomeContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.AllTypeCommitBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.GoodsAllTypeResult;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;
import com.quatatra.etamine.mvp.model.bean.MixActivityResultBean;
import com.quatatra.etamine.mvp.model.bean.SatisfactionSurveyBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped and holding no fields of its own beyond the repository manager kept by
 * BaseModel, so sharing one instance within a fragment carries no per-call state.
 */
@FragmentScope
public class MerchantHomeFragmentModel extends BaseModel implements MerchantHomeContract.Model {
    /**
     * The manager handed to super becomes mRepositoryManager, which every method below uses to
     * reach CommonService.
     */
    @Inject
    public MerchantHomeFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Both ints are passed positionally, so their order must match CommonService.getMerChantList.
     * No range check is made, so a zero or negative page goes to the server as given.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<HomeRecommendBean>>> getMerChantList(int pageIndex, int page) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMerChantList(pageIndex,page);
    }

    @Override
    public Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(CheckUpdateBean checkUpdateBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).geCheckUpdate(checkUpdateBean);
    }

    @Override
    public Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHelpVoiceList(bean);
    }

    /**
     * Emits the wrapped Boolean exactly as the server returns it; a null data field is not turned
     * into false here.
     */
    @Override
    public Observable<BaseResponse<Boolean>> hasSatisfactionSurvey() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).hasSatisfactionSurvey();
    }

    @Override
    public Observable<BaseResponse<SatisfactionSurveyBean>> saveSatisfactionSurvey(SatisfactionSurveyBean surveyBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveSatisfactionSurvey(surveyBean);
    }

    @Override
    public Observable<BaseResponse<List<GoodsAllTypeResult>>> getGoodsAllTypes(AllTypeCommitBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGoodsAllTypes(bean);
    }

    @Override
    public Observable<BaseResponse<MixActivityResultBean>> getMixActivity() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMixActivity();
    }

    /**
     * The id string goes straight through with no null or empty check.
     */
    @Override
    public Observable<BaseResponse<TipSupplierResult>> getTipSupplier(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTipSupplier(id);

    }

    /**
     * Same endpoint and types as MerchantModel.getSupplierRFQList, so both screens read one quote
     * list format.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<MyQuoteManageResult>>> getSupplierRFQList(MyQuoteManageBean myQuoteManageBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSupplierRFQList(myQuoteManageBean);
    }
}
