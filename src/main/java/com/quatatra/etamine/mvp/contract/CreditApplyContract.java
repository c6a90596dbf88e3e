/*
 * Declares three independent requests: a receive-payment order list, a credit application and an
 * online payment link. Each has its own success and failure callback on the View.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlRequest;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlResult;

import io.reactivex.Observable;

public interface CreditApplyContract {
    interface View extends IView {
        void responseOrder(BaseListResponse<OrderListBean> orderList);
        void response(CreditApplyResult result);
        void responseOnlinePay(PingAnPayUrlResult result);
        void onFailOrder();
        void onFailFinance();
        void onFailOnline();
    }

    interface Model extends IModel {
        /**
         * Takes an OrderNewListBean but yields OrderListBean items, so the request and result
         * beans are different classes. The result page is wrapped in BaseListResponse, which
         * matches responseOrder.
         */
        Observable<BaseResponse<BaseListResponse<OrderListBean>>>listReceivePaymentResult(OrderNewListBean orderList);
        Observable<BaseResponse<CreditApplyResult>> getCreditApply(CreditApplyBean result);
        Observable<BaseResponse<PingAnPayUrlResult>> getPinganPayUrl(PingAnPayUrlRequest request);
    }
}
