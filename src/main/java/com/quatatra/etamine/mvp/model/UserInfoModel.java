/*
 * Serves the user info screen with one read and one write: fetching customer center info from a
 * LoginRequestBean and saving edits from a UserInfoCommitBean. Both go through CommonService
 * obtained from the inherited repository manager.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.UserInfoContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoResultBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserInfoModel extends BaseModel implements UserInfoContract.Model {
    @Inject
    public UserInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        // Calls the same service method as RegisterModel.getCustomerCenterInfo, so both screens
        // receive a LibUserInfoBean in the same shape.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCustomerCenterInfo(loginRequestBean);
    }

    @Override
    public Observable<BaseResponse<UserInfoResultBean>> saveUserInfo(UserInfoCommitBean userInfoCommitBean) {
        // Returns a UserInfoResultBean wrapped in BaseResponse, and this model does not update any
        // stored user info itself.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).saveUserInfo(userInfoCommitBean);
    }
}
