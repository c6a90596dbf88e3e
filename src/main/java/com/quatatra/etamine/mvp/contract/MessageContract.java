/*
 * Declares the message screen's calls: a message info list by mobile, a red-point count by appId,
 * the customer center user info and a greeting string.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.home.bean.MessageInfoListResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.MessageResult;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<MessageInfoListResult>>> getMessageInfoList(String mobile);

        Observable<BaseResponse<MessageResult>> getAppRedPointCount(String appId);

        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean bean);

        Observable<BaseResponse<String>> getGreeting();

    }

    interface View extends IView {
        void responseMessageList(List<MessageInfoListResult> bean);

        void response(MessageResult result);

        /**
         * Unlike the other callbacks, this name starts with a capital letter; it takes the
         * LibUserInfoBean payload of getCustomerCenterInfo.
         */
        void CustomerCenterInfo(LibUserInfoBean bean);

        /**
         * Only the greeting has a failure callback; the other three requests have success
         * callbacks alone.
         */
        void responseGreeting(String result);

        void responseGreetingFail();
    }
}
