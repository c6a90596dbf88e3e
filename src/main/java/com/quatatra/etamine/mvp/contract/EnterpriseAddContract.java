/*
 * Declares enterprise registration: the Model sends an SMS verification for a phone, loads the
 * province list and saves an EnterpriseAddBean, and the View has one callback for each.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.address.area.AddressBean;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterpriseAddBean;

import io.reactivex.Observable;

public interface EnterpriseAddContract {
    interface View extends IView {
        void onProvinceResult(BaseListResponse<AddressBean> baseListResponse);
        void response();
        void responseSmsCode();

    }

    interface Model extends IModel {
        Observable<BaseResponse> getSmsVerification(String phone);
        /**
         * Provinces arrive as a BaseListResponse of AddressBean, the same type onProvinceResult
         * accepts.
         */
        Observable<BaseResponse<BaseListResponse<AddressBean>>> getProvinceList();
        Observable<BaseResponse> saveEnterPriseAdd(EnterpriseAddBean request);

    }
}
