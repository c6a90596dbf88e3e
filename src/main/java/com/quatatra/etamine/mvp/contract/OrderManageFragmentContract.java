/*
 * Declares the View callbacks and Model requests for order handling: credit apply, confirming
 * delivery, listing orders awaiting payment, updating order status and updating a message. Each
 * Model method returns an RxJava Observable of BaseResponse. The View mostly pairs a success
 * callback with a no-argument failure callback, such as responseDeliverOrder with
 * failDeliverOrder.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.SureDeliverOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface OrderManageFragmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中，如显示隐藏进度条，和显示文字消息
    interface View extends IView {
        /**
         * Overload of the no-argument response(); this form takes the CreditApplyResult that
         * getCreditApply's BaseResponse wraps.
         */
        void response(CreditApplyResult creditApplyResult);

        void response();

        void onFail();

        void responseDeliverOrder();

        void failDeliverOrder();

        void responsePayOrder();

        void failPayOrder();

        /**
         * Takes the same BaseListResponse<OrderListBean> that both getWaitPayList and
         * getWaitPayListPG wrap, so either request's payload fits it.
         */
        void responseOrder(BaseListResponse<OrderListBean> orderListBean);

        void onFailOrder();

        void responseUpdate();

        void onFailFinance();

        void responseUpdateMessage();

        void onOrderResult(YSBaseListResponse<ConfirmOrderResult> confirmOrderResultYSBaseListResponse);

    }


    //定义Model 层的接口，外部只需关心Model返回的数据，无需关心内部细节，即是否使用缓存
    interface Model extends IModel {

        Observable<BaseResponse<CreditApplyResult>> getCreditApply(CreditApplyBean creditApplyBean);

        /**
         * Returns BaseResponse with no type argument, so callers get no typed payload;
         * getUpdateOrderStatus and getUpdateMessage do the same.
         */
        Observable<BaseResponse> sureDeliverOrder(SureDeliverOrderRequestBean sureDeliverOrderRequestBean);

        Observable<BaseResponse<BaseListResponse<OrderListBean>>> getWaitPayList(OrderNewListBean orderNewListBean);

        Observable<BaseResponse<BaseListResponse<OrderListBean>>> getWaitPayListPG(OrderNewListBean orderNewListBean);

        Observable<BaseResponse> getUpdateOrderStatus(OrderCancelBean orderCancelBean);

        Observable<BaseResponse> getUpdateMessage(UpdateMessageBean updateMessageBean);

    }
}
