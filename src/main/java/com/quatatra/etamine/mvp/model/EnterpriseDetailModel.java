/*
 * Fetches one enterprise's detail record by passing its id to CommonService.getEnterPriseDetail
 * and returning that Observable as is.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.EnterpriseDetailContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseDetailResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EnterpriseDetailModel extends BaseModel implements EnterpriseDetailContract.Model {

    @Inject
    public EnterpriseDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EnterPriseDetailResult>> getEnterPriseDetail(String enterPriseId) {
        // The id string is sent as given. This model neither checks it for null nor trims it.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterPriseDetail(enterPriseId);
    }

}
