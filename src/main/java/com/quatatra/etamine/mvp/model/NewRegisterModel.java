/*
 * Supplies the network calls for a registration flow: sending and checking a mobile code, setting
 * a password, loading and saving tags, and fetching customer centre info. Each method gets
 * CommonService from the repository manager and returns that service's Observable with no
 * operators applied. Subscription, threading and error handling therefore belong to the caller.
 * The class keeps no state of its own beyond the manager passed to the constructor, so the methods
 * can be called in any order.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.NewRegisterContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckMobileCodeRequestBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterSetPasswordRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterTagResultBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Bound to the activity scope, so the injecting component shares one instance within that scope.
 */
@ActivityScope
public class NewRegisterModel extends BaseModel implements NewRegisterContract.Model {

    @Inject
    public NewRegisterModel(IRepositoryManager repositoryManager) {
        // The superclass keeps this manager, and every method below reads it back as
        // mRepositoryManager.
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> sendMobileCodeForRegister(String mobile) {
        // Only the BaseResponse envelope comes back; there is no typed payload to read.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).sendMobileCodeForRegister(mobile);
    }

    @Override
    public Observable<BaseResponse> checkMobileCode(CheckMobileCodeRequestBean checkMobileCodeRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).checkMobileCode(checkMobileCodeRequestBean);
    }

    /**
     * Unlike the code steps, this call returns a PwdTokenBean payload inside the envelope.
     */
    @Override
    public Observable<BaseResponse<PwdTokenBean>> registerSetPassword(RegisterSetPasswordRequestBean requestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).registerSetPassword(requestBean);
    }

    /**
     * Takes no arguments and returns the tag list wrapped in the envelope; an empty list is passed
     * on as it comes.
     */
    @Override
    public Observable<BaseResponse<List<RegisterTagResultBean>>> registerGetTags() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).registerGetTags();
    }

    @Override
    public Observable<BaseResponse> registerSaveTags(RegisterTagRequestBean requestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).registerSaveTags(requestBean);
    }

    /**
     * The login request bean is forwarded unchanged, and the result wraps a LibUserInfoBean.
     */
    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean request) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(request);
    }
}
