/*
 * Network access for a customer amount query. Its one method takes the request bean, gets
 * CommonService from the repository manager and returns that service's Observable of a
 * QueryCustomerAmountResult. No operators are applied, so subscribing and handling errors fall to
 * the caller.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.QueryCustomerAmounContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountBean;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QueryCustomerAmounModel extends BaseModel implements QueryCustomerAmounContract.Model {

    @Inject
    public QueryCustomerAmounModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request bean is passed through with no checks, so a null or incomplete bean goes to the
     * service as it is.
     */
    @Override
    public Observable<BaseResponse<QueryCustomerAmountResult>> queryCustomerAmount(QueryCustomerAmountBean queryCustomerAmountBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryCustomerAmount(queryCustomerAmountBean);
    }
}
