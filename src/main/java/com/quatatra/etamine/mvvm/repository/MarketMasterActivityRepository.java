/*
 * Forwards the master-recommendation query to the inherited commonService. It makes the same call
 * as MarketFragmentRepository.getMarketMasterRecommendList, so both screens share one endpoint.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public class MarketMasterActivityRepository extends BaseRepository {
    public Observable<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> getMarketMasterRecommendList(MarketMasterRecommendRequestBean marketMasterRecommendRequestBean) {
        return commonService.getMarketMasterRecommend(marketMasterRecommendRequestBean);
    }
}
