/*
 * Loads a customer's published circles and deletes one by id, forwarding both calls through the
 * injected repository manager to CommonService. The Observables come back unchanged, and no state
 * is held between calls.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.MyPublishContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MyPublishModel extends BaseModel implements MyPublishContract.Model {

    @Inject
    public MyPublishModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The customer id, index and type pass through as given. No paging or bounds check is done
     * here.
     */
    @Override
    public Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMyPublishList(String customerId, int index, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMyPublishList(customerId, index, type);
    }

    /**
     * The result of the delete arrives as a Boolean inside BaseResponse.
     */
    @Override
    public Observable<BaseResponse<Boolean>> deleteCircle(String id) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).deleteCircle(id);
    }
}
