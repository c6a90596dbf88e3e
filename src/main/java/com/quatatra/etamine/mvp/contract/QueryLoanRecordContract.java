/*
 * Fetches loan records as a list: queryLoanRecord takes a QueryLoanRecordBean and returns an
 * Observable whose BaseResponse wraps a BaseListResponse<QueryLoanRecord>. View.response takes
 * that inner list wrapper, and onFail carries no error detail.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecord;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecordBean;

import io.reactivex.Observable;

/**
 * <pre>
 *     des  : 查询用户借款信息
 * </pre>
 */
public interface QueryLoanRecordContract {
    //对于经常使用的关于UI的方法可以定义到IView中
    interface View extends IView {
        void response(BaseListResponse<QueryLoanRecord> queryLoanRecordBaseListResponse);

        void onFail();
    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        Observable<BaseResponse<BaseListResponse<QueryLoanRecord>>> queryLoanRecord(QueryLoanRecordBean queryLoanRecordBean);

    }
}
