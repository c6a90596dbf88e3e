/*
 * Serves the finance registration presenter with two CommonService requests: one sends OCR input
 * and returns a CorpCertResultBean, and one submits the OCR credit data with an untyped
 * BaseResponse. Both return the service's Observable unchanged.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.FinanceRegisterContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CorpCertResultBean;
import com.quatatra.etamine.mvp.model.bean.OcrCreditRequestBean;
import com.quatatra.etamine.mvp.model.bean.SubmitOcrCreditBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FinanceRegisterModel extends BaseModel implements FinanceRegisterContract.Model {

    @Inject
    public FinanceRegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<CorpCertResultBean>> getOcrCredit(OcrCreditRequestBean requestBody) {
        // The model imposes no order between this call and getSubmitOcrCredit. Any sequencing,
        // such as submitting only after recognition returns, is left to the presenter.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getOcrCredit(requestBody);
    }

    @Override
    public Observable<BaseResponse> getSubmitOcrCredit(SubmitOcrCreditBean requestBody) {
        // Raw BaseResponse means the caller gets no typed result body from the submission.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSubmitOcrCredit(requestBody);
    }
}
