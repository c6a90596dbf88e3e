/*
 * Forwards market-list queries to the inherited commonService, returning paged YSBaseListResponse
 * results unchanged. It covers the list by index and tag, the master recommendations and the list
 * for a master id.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.market.bean.MarketBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MarketMasterIdRequestBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendBean;
import com.quatatra.etamine.mvp.model.bean.MarketMasterRecommendRequestBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public class MarketFragmentRepository extends BaseRepository {
    public Observable<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketList(String indexCode, String tagCode, int indexSize, int type) {
        // Passed positionally: two Strings, then two ints. Swapping indexCode with tagCode, or
        // indexSize with type, compiles but sends a different query.
        return commonService.getMarketList(indexCode, tagCode, indexSize, type);
    }

    public Observable<BaseResponse<YSBaseListResponse<MarketMasterRecommendBean>>> getMarketMasterRecommendList(MarketMasterRecommendRequestBean marketMasterRecommendRequestBean) {
        // Makes the same service call as
        // MarketMasterActivityRepository.getMarketMasterRecommendList.
        return commonService.getMarketMasterRecommend(marketMasterRecommendRequestBean);
    }

    public Observable<BaseResponse<YSBaseListResponse<MarketBean>>> getMarketMasterIdData(MarketMasterIdRequestBean marketMasterRecommendRequestBean) {
        // The parameter is named marketMasterRecommendRequestBean but is a
        // MarketMasterIdRequestBean, forwarded to getMarketMasterIdList.
        return commonService.getMarketMasterIdList(marketMasterRecommendRequestBean);
    }
}
