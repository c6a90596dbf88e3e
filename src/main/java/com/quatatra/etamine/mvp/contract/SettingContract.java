/*
 * Backs settings actions: requesting an SMS code, checking for updates and logging out. Only
 * geCheckUpdate returns a typed payload, CheckUpdateResult, which View.response takes; the other
 * three return an untyped BaseResponse.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateBean;
import com.quatatra.etamine.mvp.model.bean.CheckUpdateResult;
import com.quatatra.etamine.mvp.model.bean.LogoutBean;
import com.quatatra.etamine.mvvm.bean.LogoutBodyBean;

import io.reactivex.Observable;

public interface SettingContract {
    //定义View 层的接口
    interface View extends IView {
        void responseSend();

        void response(CheckUpdateResult checkUpdateResult);

        void response();

        void responseLogout();


    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        Observable<BaseResponse> getSmsCode(String phone);

        Observable<BaseResponse<CheckUpdateResult>> geCheckUpdate(CheckUpdateBean checkUpdateBean);

        /**
         * There are two logout requests: getLogout takes a LogoutBean from the mvp bean package,
         * and logout takes a LogoutBodyBean from the mvvm bean package.
         */
        Observable<BaseResponse> getLogout(LogoutBean logoutBean);

        Observable<BaseResponse> logout(LogoutBodyBean logoutBodyBean);
    }
}
