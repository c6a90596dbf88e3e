/*
 * Covers the order and inquiry flow: pricing and saving orders, listing and reading orders and
 * inquiries, cancelling, confirming payment, and updating inquiry status and messages. Every
 * method passes its argument straight to the like-named commonService method and returns that
 * Observable. Several calls come in pairs, one plain and one with a PG suffix, with identical
 * parameters and result types. This class never chooses between them, so the caller must.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmOrderResult;
import com.quatatra.etamine.mvp.model.bean.InquiryListNewResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.model.bean.OrderCancelConfirmResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderCommitBean;
import com.quatatra.etamine.mvp.model.bean.OrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.SurePayOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.UpdateInquiryStatusBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

/*
 * 类描述：订单列表仓库
 */
public class OrderRepository extends BaseRepository {
    /**
     * getSaveOrder, calculateDiscount and getSaveInquiryOrderCommit all take an OrderCommitBean
     * and yield a ConfirmOrderResult, so one bean type serves pricing and both kinds of
     * submission.
     */
    public Observable<BaseResponse<ConfirmOrderResult>> getSaveOrder(OrderCommitBean bean) {
        return commonService.getSaveOrder(bean);
    }
    public Observable<BaseResponse<ProductDetailBean>> getProductDetail(String id) {
        return commonService.getProductDetail(id);
    }
    public Observable<BaseResponse<ConfirmOrderResult>> calculateDiscount(OrderCommitBean orderCommitBean) {
        return commonService.calculateDiscount(orderCommitBean);
    }
    public Observable<BaseResponse<ConfirmOrderResult>> getSaveInquiryOrderCommit(OrderCommitBean bean) {
        return commonService.getSaveInquiryOrderCommit(bean);
    }
    /**
     * getOrderList and getNewQueryList share OrderListRequestBean but return different item types:
     * ConfirmOrderResult for orders and InquiryListNewResult for inquiries.
     */
    public Observable<BaseResponse<YSBaseListResponse<ConfirmOrderResult>>> getOrderList(OrderListRequestBean orderListRequestBean) {
        return commonService.getOrderList(orderListRequestBean);
    }
    public Observable<BaseResponse<YSBaseListResponse<InquiryListNewResult>>> getNewQueryList(OrderListRequestBean orderListRequestBean) {
        return commonService.getNewQueryList(orderListRequestBean);
    }
    public Observable<BaseResponse<YSBaseListResponse<ConfirmOrderResult>>> getOrderListPG(OrderListRequestBean orderListRequestBean) {
        return commonService.getOrderListPG(orderListRequestBean);
    }

    /**
     * Cancelling and confirming payment, in both plain and PG form, all return an
     * OrderCancelConfirmResultBean.
     */
    public Observable<BaseResponse<OrderCancelConfirmResultBean>> getOrderCancel(OrderCancelBean orderCancelBean) {
        return commonService.getOrderCancel(orderCancelBean);
    }
    public Observable<BaseResponse<OrderCancelConfirmResultBean>> surePayOrder(SurePayOrderRequestBean surePayOrderRequestBean){
        return commonService.surePayOrder(surePayOrderRequestBean);
  }
    public Observable<BaseResponse<OrderCancelConfirmResultBean>> surePayOrderPG(SurePayOrderRequestBean surePayOrderRequestBean){
        return commonService.surePayOrderPG(surePayOrderRequestBean);
    }
    /**
     * The orderId is forwarded unchanged; no null or empty check is made here.
     */
    public Observable<BaseResponse<ConfirmOrderResult>> getOrderInfo(String orderId) {
        return commonService.getOrderInfo(orderId);
    }
    public Observable<BaseResponse<ConfirmOrderResult>> getOrderInfoPG(String orderId) {
        return commonService.getOrderInfoPG(orderId);
    }
    /**
     * Returns the raw BaseResponse, as getUpdateMessage does, so there is no typed payload.
     */
    public Observable<BaseResponse> getUpdateInquiryStatus(UpdateInquiryStatusBean bean) {
        return commonService.getUpdateInquiryStatus(bean);
    }

    public Observable<BaseResponse<InquiryListNewResult>> getInquiryNewDetail(String id) {
        return commonService.getInquiryNewDetail(id);
    }

    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean updateMessageBean) {
        return commonService.getUpdateMessage(updateMessageBean);
    }
}
