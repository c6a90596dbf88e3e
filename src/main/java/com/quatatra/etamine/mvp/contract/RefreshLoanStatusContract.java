/*
 * Requests a loan-status refresh: refreshLoanStatus takes a RefreshLoanStatusResult as its
 * argument and returns a BaseResponse with no type argument.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshLoanStatusResult;

import io.reactivex.Observable;

public interface RefreshLoanStatusContract {
    //对于经常使用的关于UI的方法可以定义到IView中
    interface View extends IView {
        /**
         * No-argument callback, in line with the untyped reply from refreshLoanStatus.
         */
        void response();


    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        Observable<BaseResponse> refreshLoanStatus(RefreshLoanStatusResult refreshLoanStatusResult);

    }
}
