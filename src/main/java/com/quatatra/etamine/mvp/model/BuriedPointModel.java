/*
 * Sends the home-page buried-point upload through the API service and returns its Observable as
 * is; the method takes no arguments, so this class adds no data to the request.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.BuriedPointContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BuriedPointModel extends BaseModel implements BuriedPointContract.Model {

    @Inject
    public BuriedPointModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> uploadBuriedPointHome() {
        // The raw BaseResponse carries no typed body, so subscribers can only check the generic
        // result.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).uploadBuriedPointHome();
    }
}
