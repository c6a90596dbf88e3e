/*
 * Queries a customer's amount information: queryCustomerAmount sends a QueryCustomerAmountBean and
 * returns an Observable of BaseResponse<QueryCustomerAmountResult>, the payload type View.response
 * takes.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountBean;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountResult;

import io.reactivex.Observable;

/**
 * <pre>
 *     des  : 查询用户额度信息
 * </pre>
 */
public interface QueryCustomerAmounContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void response(QueryCustomerAmountResult queryCustomerAmountResult);

        /**
         * Takes no argument, so no error detail reaches the View through this callback.
         */
        void onFail();
    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节
    interface Model extends IModel {

        Observable<BaseResponse<QueryCustomerAmountResult>> queryCustomerAmount(QueryCustomerAmountBean queryCustomerAmountBean);

    }
}
