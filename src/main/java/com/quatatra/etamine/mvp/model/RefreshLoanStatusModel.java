/*
 * Network access for refreshing a loan status. Its one method gets CommonService from the
 * repository manager and returns that call's Observable unchanged, so threading and error handling
 * stay with the caller.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.RefreshLoanStatusContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshLoanStatusResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RefreshLoanStatusModel extends BaseModel implements RefreshLoanStatusContract.Model {

    @Inject
    public RefreshLoanStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The argument is of type RefreshLoanStatusResult and is forwarded as is; only the
     * BaseResponse envelope comes back.
     */
    @Override
    public Observable<BaseResponse> refreshLoanStatus(RefreshLoanStatusResult refreshLoanStatusBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).refreshLoanStatus(refreshLoanStatusBean);
    }
}
