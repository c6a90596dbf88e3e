/*
 * Pairs one Model call, getSmsSignOnGrant, which exchanges a LoginBean for a PwdTokenBean, with a
 * single View callback; the View declares no failure callback.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

public interface LoginMobileContract {
    interface Model extends IModel {
        Observable<BaseResponse<PwdTokenBean>> getSmsSignOnGrant(LoginBean bean);
    }

    interface View extends IView {
        void response(PwdTokenBean tokenBean);
    }
}
