/*
 * Declares a paged enterprise visa list. One Model query takes an EnterPriseVisaListBean, and the
 * View gets either the YSBaseListResponse page or onFail.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface EnterpriseCertificationListContract {
    interface View extends IView {
        void response(YSBaseListResponse<EnterPriseVisaListResult> enterPriseVisaListResultYSBaseListResponse);
        void onFail();
    }

    interface Model extends IModel {
        /**
         * Has the same signature as getEnterPriseVisaList in ChooseBuyerContract, so one class can
         * implement both Model interfaces with a single method.
         */
        Observable<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>> getEnterPriseVisaList(EnterPriseVisaListBean request);
    }
}
