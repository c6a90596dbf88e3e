/*
 * Network data for a news fragment. Each method takes CommonService from the repository manager
 * and returns its Observable unchanged: one fetches a page of news flash items described by a
 * request bean, the other fetches the list of news channels. Nothing is filtered, cached or
 * scheduled here, and requests start only on subscription.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.market.contract.MarketNewsFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.NewsFlashBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashChannelBean;
import com.quatatra.etamine.mvp.model.bean.NewsFlashRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MarketNewsFragmentModel extends BaseModel implements MarketNewsFragmentContract.Model {

    @Inject
    public MarketNewsFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<NewsFlashBean>>> getNewsFlashList(NewsFlashRequestBean newsFlashRequestBean) {
        // The request bean is passed through untouched, and results come wrapped in
        // YSBaseListResponse inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewsFlashList(newsFlashRequestBean);
    }

    @Override
    public Observable<BaseResponse<List<NewsFlashChannelBean>>> getNewsChannel() {
        // This call takes no arguments and returns a plain list of channels without the paged list
        // wrapper.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNewsChannel();
    }
}
