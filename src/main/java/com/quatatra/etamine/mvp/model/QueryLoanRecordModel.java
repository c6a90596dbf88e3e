/*
 * Network access for a loan record query. Its one method gets CommonService from the repository
 * manager and returns the Observable of a list of QueryLoanRecord entries wrapped in
 * BaseListResponse and the envelope, with nothing changed on the way.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.QueryLoanRecordContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecord;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecordBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class QueryLoanRecordModel extends BaseModel implements QueryLoanRecordContract.Model {

    @Inject
    public QueryLoanRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The query bean is forwarded unchanged; any paging it carries is handled by the caller and
     * the service, not here.
     */
    @Override
    public Observable<BaseResponse<BaseListResponse<QueryLoanRecord>>> queryLoanRecord(QueryLoanRecordBean queryLoanRecordBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).queryLoanRecord(queryLoanRecordBean);
    }
}
