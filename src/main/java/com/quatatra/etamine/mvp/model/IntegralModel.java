/*
 * Remote calls for the integral screen: a paged detail list, a paged task list and a total count.
 * Each method gets the CommonService Retrofit interface from the injected repository manager and
 * returns the endpoint's Observable as is, so nothing is sent until subscription.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.IntegralContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.IntegralDetailBean;
import com.quatatra.etamine.mvp.model.bean.IntegralTaskBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class IntegralModel extends BaseModel implements IntegralContract.Model {
    @Inject
    public IntegralModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<YSBaseListResponse<IntegralDetailBean>>> getIntegralDetailList(int pageIndex, int pageSize) {
        // pageIndex and pageSize go straight to the endpoint. The rows come back inside
        // YSBaseListResponse.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIntegralDetailList(pageIndex, pageSize);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<IntegralTaskBean>>> getIntegralTaskList(int pageIndex, int pageSize) {
        // Paging works as in getIntegralDetailList, but the rows are IntegralTaskBean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIntegralTaskList(pageIndex,pageSize);
    }

    @Override
    public Observable<BaseResponse<Integer>> getIntegralCount() {
        // The count arrives as a boxed Integer inside BaseResponse, so callers must allow for a
        // null value before unboxing.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getIntegralCount();
    }
}
