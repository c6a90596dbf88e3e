/*
 * Data layer for the main screen. Its two methods fetch CommonService through the inherited
 * repository manager and return the service Observables untouched, so the subscriber handles
 * threading and errors.
 */
package com.quatatra.etamine.home.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.home.bean.MainHelpVoiceMessageResult;
import com.quatatra.etamine.home.contract.MainContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ActivityScope makes one instance per activity-scoped component.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * helloWorld is forwarded to the service unchanged, with no check for null or empty.
     */
    @Override
    public Observable<BaseResponse<MainHelpVoiceMessageResult>> getHelpVoiceMessage(String helloWorld) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHelpVoiceMessage(helloWorld);

    }

    /**
     * Same request as HomeFragmentModel.getCustomerCenterInfo, so both models depend on one
     * service signature.
     */
    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(loginRequestBean);
    }
}
