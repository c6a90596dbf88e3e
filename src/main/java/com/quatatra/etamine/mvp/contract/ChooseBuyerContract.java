/*
 * Couples a paged listing of enterprise visa results with a lookup by enterprise code. Each Model
 * query has its own success and failure callback on the View.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface ChooseBuyerContract {
    interface View extends IView {
        void response(YSBaseListResponse<EnterPriseVisaListResult> result);
        void onFail();
        void responseEnterpriseCode(List<EnterPriseVisaListResult> list);
        void failEnterpriseCode();
    }

    interface Model extends IModel {
        /**
         * The View receives the paged YSBaseListResponse whole, while getEnterpriseCode yields a
         * plain List.
         */
        Observable<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>> getEnterPriseVisaList(EnterPriseVisaListBean request);
        Observable<BaseResponse<List<EnterPriseVisaListResult>>> getEnterpriseCode(String enterpriseCode);
    }
}
