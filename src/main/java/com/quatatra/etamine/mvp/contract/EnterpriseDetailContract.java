/*
 * Declares a single detail lookup: the Model fetches an EnterPriseDetailResult by enterprise id
 * and the View's onResult receives it. No failure callback is declared.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseDetailResult;

import io.reactivex.Observable;

public interface EnterpriseDetailContract {
    interface View extends IView {
        void onResult(EnterPriseDetailResult result);
    }

    interface Model extends IModel {
        Observable<BaseResponse<EnterPriseDetailResult>> getEnterPriseDetail(String enterPriseId);

    }
}
