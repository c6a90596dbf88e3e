/*
 * Network calls for the password-reset flow, each sending a phone number to an SMS-code endpoint.
 * Both methods get the CommonService Retrofit interface from the inherited repository manager and
 * return that call's Observable unchanged, leaving subscription and threading to the caller.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.ForgetPassWordContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPassWordModel extends BaseModel implements ForgetPassWordContract.Model {
    @Inject
    public ForgetPassWordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(String phone) {
        // Returns a raw BaseResponse with no payload type, while getSendSmsCode returns a String
        // payload.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSmsCode(phone);
    }


    @Override
    public Observable<BaseResponse<String>> getSendSmsCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSendSmsCode(phone);
    }
}
