/*
 * Declares a password change exchange: the Model sends an SmsCodeRequestBean and returns an
 * untyped BaseResponse, and the View's response() carries no data.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.SmsCodeRequestBean;

import io.reactivex.Observable;

public interface ChangePassWordContract {
    interface View extends IView {
        void response();

    }

    interface Model extends IModel {
        Observable<BaseResponse> getChangePassword(SmsCodeRequestBean request);

    }
}
