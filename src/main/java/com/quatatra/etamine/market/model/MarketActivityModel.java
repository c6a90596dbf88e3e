/*
 * Data access for the market screen. Each method takes the CommonService Retrofit interface from
 * the repository manager and returns its call as an RxJava Observable, with no mapping, caching or
 * threading added. The methods cover market titles, dictionary category codes, saving an emotion
 * flag for a stock, and customer center info. Subscription, scheduling and error handling are left
 * to whoever consumes the contract.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.market.bean.MarketTitleBean;
import com.quatatra.etamine.market.contract.MarketActivityContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * FragmentScope ties the instance to a fragment-scoped component, so injections within that
 * component share one model.
 */
@FragmentScope
public class MarketActivityModel extends BaseModel implements MarketActivityContract.Model {

    /**
     * The repository manager is kept by BaseModel as mRepositoryManager, which every method here
     * uses.
     */
    @Inject
    public MarketActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MarketTitleBean>>> getMarketTitleList() {
        // The service is requested from the repository manager on each call. With Retrofit's
        // RxJava adapter, the request is sent only when the Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketTitleList();
    }

    @Override
    public Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getDictCategoryCode(bean);
    }
    @Override
    public Observable<BaseResponse> getSaveEmotion(String stockMrkt, String shareNo, String uId, String emotionFlag) {
        // The four strings are forwarded unchanged and in the same order; no validation happens
        // here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveEmotion(stockMrkt,shareNo,uId,emotionFlag);
    }

    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean bean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(bean);
    }
}
