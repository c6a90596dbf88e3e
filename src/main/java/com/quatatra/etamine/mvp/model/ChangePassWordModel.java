/*
 * Submits a password change to the API, with the data carried in an SMS-code request bean; the
 * model forwards the bean and returns the service's Observable.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.ChangePassWordContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.SmsCodeRequestBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePassWordModel extends BaseModel implements ChangePassWordContract.Model {

    @Inject
    public ChangePassWordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getChangePassword(SmsCodeRequestBean bean) {
        // The bean goes out unchanged and the reply is a raw BaseResponse, so success must be
        // judged from that response by the subscriber.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getChangePassword(bean);
    }
}
