/*
 * Declares password recovery: two SMS calls keyed by mobile phone, one typed with a String payload
 * and one untyped, with View callbacks for success, sending and an error code.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

public interface ForgetPassWordContract {
    interface View extends IView {
        void response();
        void responseSend();
        void onErrorCode();

    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> getSendSmsCode(String mobilePhone);
        Observable<BaseResponse> getSmsCode(String mobilePhone);

    }
}
