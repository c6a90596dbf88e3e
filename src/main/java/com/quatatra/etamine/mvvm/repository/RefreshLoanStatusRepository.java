/*
 * Passes a RefreshLoanStatusResult to commonService.refreshLoanStatus and returns an untyped
 * BaseResponse, so there is no payload to read.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshLoanStatusResult;

import io.reactivex.Observable;

/*
 * 类描述：刷新loanstaus仓库
 */
public class RefreshLoanStatusRepository extends BaseRepository {
    public Observable<BaseResponse> refreshLoanStatus(RefreshLoanStatusResult bean) {
        return commonService.refreshLoanStatus(bean);
    }
}
