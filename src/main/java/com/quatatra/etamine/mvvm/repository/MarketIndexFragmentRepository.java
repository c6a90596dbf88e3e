/*
 * Forwards a single market-index request to the inherited commonService and returns its list
 * Observable unchanged.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class MarketIndexFragmentRepository extends BaseRepository {
    public Observable<BaseResponse<List<MarketIndexBean>>> getMarketIndex(int length) {
        // length is passed through without bounds checks.
        return commonService.getMarketIndex(length);
    }
}
