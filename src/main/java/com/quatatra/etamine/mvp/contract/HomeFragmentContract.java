/*
 * Declares the home screen calls: saving customer information, loading the customer center profile
 * and loading a dictionary category code result. Results go to the View's two response overloads
 * and CustomerCenterInfo, and one onFail is declared.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CustomerInfoBean;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeBeanNew;
import com.quatatra.etamine.mvp.model.bean.DictCategoryCodeResult;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.frame.data.bean.LibUserInfoBean;

import io.reactivex.Observable;

public interface HomeFragmentContract {
    interface View extends IView {
        void response();

        void CustomerCenterInfo(LibUserInfoBean userInfo);
        void response(DictCategoryCodeResult mDictCategoryCodeResult);
        void onFail();
    }

    interface Model extends IModel {
        Observable<BaseResponse> getSaveCustomerInfo(CustomerInfoBean customerInfoBean);

        /**
         * Returns LibUserInfoBean from the com.quatatra.frame data package rather than an app
         * bean, matching the parameter of CustomerCenterInfo.
         */
        Observable<BaseResponse<LibUserInfoBean>> getCustomerCenterInfo(LoginRequestBean loginRequestBean);
        Observable<BaseResponse<DictCategoryCodeResult>> getDictCategoryCode(DictCategoryCodeBeanNew dictCategoryCodeBeanNew);
    }
}
