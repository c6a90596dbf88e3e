/*
 * Saves and loads the user's profile. saveUserInfo returns a BaseResponse<UserInfoResultBean>,
 * whose payload type saveResponse takes, and getCustomerCenterInfo returns a
 * BaseResponse<LibUserInfoBean>, whose payload type CustomerCenterInfo takes. Each success
 * callback has a no-argument failure counterpart, saveFail or onFail.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoCommitBean;
import com.quatatra.etamine.mvp.model.bean.UserInfoResultBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

public interface UserInfoContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        void saveResponse(UserInfoResultBean userInfoResultBean);

        void saveFail();

        /**
         * LibUserInfoBean comes from the com.quatatra.frame package, not this module's bean
         * package.
         */
        void CustomerCenterInfo(LibUserInfoBean libUserInfoBean);

        void onFail();

    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<UserInfoResultBean>> saveUserInfo(UserInfoCommitBean userInfoCommitBean);

        /**
         * Same signature as getCustomerCenterInfo in RegisterContract.Model.
         */
        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean);
    }
}
