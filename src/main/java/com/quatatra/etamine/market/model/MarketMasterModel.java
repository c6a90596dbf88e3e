/*
 * Fetches the recommended master list for a master screen. The single method takes CommonService
 * from the repository manager and returns its Observable unchanged, so paging and filters come
 * entirely from the request bean. The request is sent on subscription.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.market.contract.MarketMasterContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Unlike the other models shown, this class has no scope annotation, so each injection can produce
 * a new instance unless a module scopes it.
 */
public class MarketMasterModel extends BaseModel implements MarketMasterContract.Model {

    @Inject
    public MarketMasterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
    @Override
    public Observable<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> getMarketMasterRecommendList(MarketMasterRecommendRequestBean bean) {
        // This is the same service call as in MarketFragment1Model.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketMasterRecommend(bean);
    }
}
