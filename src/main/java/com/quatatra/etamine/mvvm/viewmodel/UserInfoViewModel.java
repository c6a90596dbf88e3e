/*
 * Reads and saves user data: it loads customer center info for a login request, loads business
 * info, and saves edited user info. Each call feeds the result from the shared repository into its
 * own event field. Because of that, a save response never replaces the loaded profile held in
 * mVipUserCenterResult.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoResultBean;
import com.quatatra.etamine.mvvm.repository.UserInfoRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class UserInfoViewModel extends BaseViewModel {
    private UserInfoRepository userInfoRepository = new UserInfoRepository();
    public SingleLiveEvent<BaseResponse<LibUserInfoBean>> mVipUserCenterResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<BusinessBean>> mBusinessInfoResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<UserInfoResultBean>> mSaveUserInfoResult = new SingleLiveEvent<>();

    /**
     * 获取用户信息
     * @param loginRequestBean
     */
    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        // Passes true as the extra flag, as saveUserInfo does.
        ViewModelUtil.bindObservable(this,userInfoRepository.getCustomerCenterInfo(loginRequestBean),mVipUserCenterResult,true);
    }

    /**
     * 获取企业信息
     */
    public void getBusinessInfo() {
        // This is the only call in this class that takes no parameter and passes no extra flag.
        ViewModelUtil.bindObservable(this,userInfoRepository.getBusinessInfo(),mBusinessInfoResult);
    }

    /**
     * 保存用户信息
     * @param userInfoCommitBean
     */
    public void saveUserInfo(UserInfoCommitBean userInfoCommitBean) {
        // The save result arrives in mSaveUserInfoResult, not in mVipUserCenterResult.
        ViewModelUtil.bindObservable(this,userInfoRepository.saveUserInfo(userInfoCommitBean),mSaveUserInfoResult,true);
    }

}
