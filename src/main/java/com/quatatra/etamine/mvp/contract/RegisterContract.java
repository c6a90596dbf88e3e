/*
 * Covers sign-up and phone binding: requesting SMS codes, saving a registration, binding a phone,
 * validating a code, and loading customer-center and user info. Each Model method returns an
 * Observable of BaseResponse. Most View callbacks take the payload type of one of those responses;
 * for example, responseVaLiDataCode takes what getVaLiDataCode wraps.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.BindPhoneBean;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.RegisterBean;
import com.quatatra.etamine.mvp.model.bean.VaLiDataCodeResult;
import com.quatatra.etamine.mvp.model.bean.ValiDataCodeBean;
import com.quatatra.frame.data.bean.BusinessBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Overloaded with response(LibUserInfoBean); this form has no payload, like the untyped
         * BaseResponse from getSaveRegister.
         */
        void response();

        void onFail();

        void onSmsCodeSuccess();

        /**
         * The bound phone's reply carries a PwdTokenBean, from the com.quatatra.frame package.
         */
        void onBindSuccess(PwdTokenBean pwdTokenBean);

        void onSetPassWord();

        void response(LibUserInfoBean libUserInfoBean);

        void responseVaLiDataCode(VaLiDataCodeResult vaLiDataCodeResult);

    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse> getSaveRegister(RegisterBean registerBean);

        /**
         * Unlike bindPhoneSmsCode, which takes just a phone string and returns an untyped
         * BaseResponse, this takes the whole RegisterBean and yields a String payload.
         */
        Observable<BaseResponse<String>> getSmsCode(RegisterBean registerBean);

        Observable<BaseResponse> bindPhoneSmsCode(String phone);

        Observable<BaseResponse<PwdTokenBean>> bindPhone(BindPhoneBean bindPhoneBean);

        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean);

        Observable<BaseResponse<VaLiDataCodeResult>> getVaLiDataCode(ValiDataCodeBean valiDataCodeBean);

        /**
         * Takes no argument, unlike every other Model method here.
         */
        Observable<BaseResponse<BusinessBean>> getUserInfo();

    }
}
