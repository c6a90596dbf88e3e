/*
 * Supplies market index data for an index fragment. Its single method takes CommonService from the
 * repository manager and returns the service's Observable of a MarketIndexBean list, adding no
 * processing. The request runs only once the Observable is subscribed.
 */
package com.quatatra.etamine.market.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.market.bean.MarketIndexBean;
import com.quatatra.etamine.market.contract.MarketIndexFragmentContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class MarketIndexFragmentModel extends BaseModel implements MarketIndexFragmentContract.Model {

    @Inject
    public MarketIndexFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<MarketIndexBean>>> getMarketIndex(int categoryId) {
        // The integer category id is forwarded unchanged; which ids are valid is decided by the
        // service.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMarketIndex(categoryId);
    }
}
