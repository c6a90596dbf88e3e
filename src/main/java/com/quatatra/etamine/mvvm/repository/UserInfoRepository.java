/*
 * Thin repository that passes user-info and business-info requests straight to the inherited
 * commonService and returns its RxJava Observables unchanged, so callers pick the threads and
 * subscribe themselves.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoResultBean;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

public class UserInfoRepository extends BaseRepository {

    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        return commonService.getCustomerCenterInfo(loginRequestBean);
    }

    /**
     * Takes no arguments and delegates to getPGBusinessInfo; no request is made until a caller
     * subscribes to the returned Observable.
     */
    public Observable<BaseResponse<BusinessBean>> getBusinessInfo(){
        return commonService.getPGBusinessInfo();
    }

    public Observable<BaseResponse<UserInfoResultBean>> saveUserInfo(UserInfoCommitBean userInfoCommitBean){
        return commonService.saveUserInfo(userInfoCommitBean);
    }

}
