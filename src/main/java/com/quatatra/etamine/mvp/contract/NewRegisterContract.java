/*
 * Declares the registration flow: user info lookup, fetching and saving tags, sending an SMS code
 * for registration, checking that code and setting a password. Most steps have a separate success
 * and failure callback, and onAlreadyRegister and onFail stand apart from the step-specific
 * failures.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

public interface NewRegisterContract {
    interface Model extends IModel {

        /**
         * 获取用户信息
         */
        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean bean);

        /**
         * 注册-获取标签
         */
        Observable<BaseResponse<List<RegisterTagResultBean>>> registerGetTags();

        /**
         * 注册-保存标签
         */
        Observable<BaseResponse> registerSaveTags(RegisterTagRequestBean requestBean);


        /**
         * 注册时，判断该号码是否被注册过
         * 发送短信验证码
         */
        Observable<BaseResponse> sendMobileCodeForRegister(String mobile);

        /**
         * 注册时，判断验证码的正确
         */
        Observable<BaseResponse> checkMobileCode(CheckMobileCodeRequestBean bean);

        /**
         * 设置密码
         */
        Observable<BaseResponse<PwdTokenBean>> registerSetPassword(RegisterSetPasswordRequestBean requestBean);
    }

    /**
     * Only registerSetPassword yields a token, and responseSetPassword takes that PwdTokenBean;
     * the save, send and check steps report through no-argument callbacks.
     */
    interface View extends IView {
        void response(LibUserInfoBean bean);

        /**
         * Takes the list payload of registerGetTags directly, since that call emits a List rather
         * than a paged wrapper.
         */
        void responseGetTag(List<RegisterTagResultBean> result);

        void responseSaveTag();

        void onAlreadyRegister();

        void onFail();

        void onFailGetTag();

        void onFailSaveTag();

        void responseSend();

        void onFailSend();

        void onFailCheckCode();

        void responseCheckCode();

        void responseSetPassword(PwdTokenBean tokenBean);

        void onFailSetPassword();
    }
}
