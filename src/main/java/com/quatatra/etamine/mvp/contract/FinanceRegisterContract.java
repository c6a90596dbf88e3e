/*
 * Declares two finance registration calls: an OCR credit request that returns a
 * CorpCertResultBean, and a submission of a SubmitOcrCreditBean that returns an untyped reply.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CorpCertResultBean;
import com.quatatra.etamine.mvp.model.bean.OcrCreditRequestBean;
import com.quatatra.etamine.mvp.model.bean.SubmitOcrCreditBean;

import io.reactivex.Observable;

public interface FinanceRegisterContract {
    interface View extends IView {
        void submitOcrResult();
        void response(CorpCertResultBean resultBean);

    }

    interface Model extends IModel {
        Observable<BaseResponse> getSubmitOcrCredit(SubmitOcrCreditBean submitOcrCreditBean);
        /**
         * The result type matches the parameter of the View's response, while submitOcrResult
         * takes no argument.
         */
        Observable<BaseResponse<CorpCertResultBean>> getOcrCredit(OcrCreditRequestBean  ocrCreditRequestBean);

    }
}
