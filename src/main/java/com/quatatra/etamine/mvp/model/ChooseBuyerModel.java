/*
 * Supplies the buyer picker with enterprise data from two endpoints: a paged visa list driven by a
 * request bean, and a lookup by enterprise code. Both results carry EnterPriseVisaListResult
 * items, so a presenter can feed either into the same list.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.ChooseBuyerContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ChooseBuyerModel extends BaseModel implements ChooseBuyerContract.Model {

    @Inject
    public ChooseBuyerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>> getEnterPriseVisaList(EnterPriseVisaListBean bean) {
        // The result is wrapped in YSBaseListResponse, the paged form, unlike getEnterpriseCode
        // below.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterPriseVisaList(bean);
    }

    @Override
    public Observable<BaseResponse<List<EnterPriseVisaListResult>>> getEnterpriseCode(String enterpriseCode) {
        // Returns a plain List with no paging wrapper for the one code given.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getEnterpriseCode(enterpriseCode);
    }
}
