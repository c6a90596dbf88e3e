/*
 * Declares the order detail calls: two lookups by id, getOrderInfo and getOrderInfoPG, which both
 * yield ConfirmOrderResult, and a status change from an OrderCancelBean.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;

import io.reactivex.Observable;

public interface OrderDetailContract {
    interface Model extends IModel {
        /**
         * 获取订单信息
         */
        Observable<BaseResponse<ConfirmOrderResult>> getOrderInfo(String id);

        /**
         * pg订单
         */
        Observable<BaseResponse<ConfirmOrderResult>> getOrderInfoPG(String id);

        /**
         * 设置订单状态
         */
        Observable<BaseResponse> getUpdateOrderStatus(OrderCancelBean bean);
    }

    /**
     * Both lookups share response(ConfirmOrderResult), while the untyped status update pairs with
     * the no-argument response; no failure callback is declared.
     */
    interface View extends IView {
        void response(ConfirmOrderResult orderBeans);

        void response();
    }
}
