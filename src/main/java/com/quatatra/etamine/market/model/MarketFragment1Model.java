/*
 * Network data for a market list fragment. Each method takes CommonService from the repository
 * manager and returns its Observable unchanged. The three calls fetch a paged market list filtered
 * by category and keyword, a recommended master list, and a market list selected by master id.
 * Both market list calls wrap their items in YSBaseListResponse inside BaseResponse. No request is
 * sent until the returned Observable is subscribed.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.market.contract.MarketFragment1Contract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterIdRequestBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MarketFragment1Model extends BaseModel implements MarketFragment1Contract.Model {

    @Inject
    public MarketFragment1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketList(String categoryId, String keyword, int currentPage, int pageSize) {
        // The paging values are forwarded as given. No range checks are done here, so the first
        // page index and the page size limit are up to the service.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketList(categoryId, keyword,currentPage, pageSize);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> getMarketMasterRecommendList(MarketMasterRecommendRequestBean bean) {
        // This calls the same service method as MarketMasterModel's implementation, with the
        // request bean passed through unchanged.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketMasterRecommend(bean);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketMasterIdData(MarketMasterIdRequestBean marketMasterIdRequestBean) {
        // The request bean goes to the service untouched, and the result uses the same MarketBean
        // list shape as getMarketList.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketMasterIdList(marketMasterIdRequestBean);
    }
}
