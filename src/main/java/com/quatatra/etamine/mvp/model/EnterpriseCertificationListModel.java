/*
 * Loads enterprise visa records for a fragment-scoped list presenter. It forwards the request bean
 * to CommonService.getEnterPriseVisaList and returns the resulting Observable of a
 * YSBaseListResponse wrapped in BaseResponse.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.EnterpriseCertificationListContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class EnterpriseCertificationListModel extends BaseModel implements EnterpriseCertificationListContract.Model {

    @Inject
    public EnterpriseCertificationListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>> getEnterPriseVisaList(EnterPriseVisaListBean bean) {
        // Whatever query fields EnterPriseVisaListBean holds go to the service unchanged. The
        // model adds no defaults and no checks.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterPriseVisaList(bean);
    }
}
