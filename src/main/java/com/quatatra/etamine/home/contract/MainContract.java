/*
 * Defines the MVP contract for the main screen with two remote calls, a help voice message by id
 * and the customer center info, each answered through a View callback.
 */
package com.quatatra.etamine.home.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.home.bean.MainHelpVoiceMessageResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

public interface MainContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息

    interface View extends IView {
        void response(MainHelpVoiceMessageResult result);

        void CustomerCenterInfo(LibUserInfoBean result);

        /**
         * The only failure callback here is for user info; the help voice message has no failure
         * callback.
         */
        void userInfoFail();
    }

    interface Model extends IModel {
        Observable<BaseResponse<MainHelpVoiceMessageResult>> getHelpVoiceMessage(String id);

        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean body);
    }
}
