/*
 * Supplies the message screen with data by forwarding each of its four requests to one
 * CommonService endpoint through the injected repository manager. The Observables come back
 * unchanged. No state is held between calls, so they are independent and can be issued in any
 * order.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.home.bean.MessageInfoListResult;
import com.quatatra.etamine.mvp.contract.MessageContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The single string goes through unchanged as the request argument, and the count comes back
     * inside MessageResult.
     */
    @Override
    public Observable<BaseResponse<MessageResult>> getAppRedPointCount(String mRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAppRedPointCount(mRequestBean);
    }

    @Override
    public Observable<BaseResponse<String>> getGreeting() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getGreeting();
    }

    /**
     * The status string is forwarded as given. The result is a list, so callers should expect any
     * number of entries.
     */
    @Override
    public Observable<BaseResponse<List<MessageInfoListResult>>> getMessageInfoList(String status) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getMessageInfoList(status);
    }

    /**
     * Calls the same CommonService method as LoginModel.getCustomerCenterInfo, with the same
     * request bean type.
     */
    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(loginRequestBean);
    }

}
