/*
 * Order and inquiry screens call into this ViewModel, which forwards each request to one
 * OrderRepository and binds the returned observable to a public SingleLiveEvent through
 * ViewModelUtil. Several methods share an event. The inquiry list and its home variant both post
 * to mInquiryListNewResult. The plain and PG variants of the order list, pay and info calls share
 * mGetOrderListResult, mSurePayOrderResult and mGetOrderInfoResult in pairs, so an observer cannot
 * tell from the event alone which variant answered. Inquiry status changes and the message confirm
 * use bindObservableWithNullParam with raw BaseResponse events. Every call passes true as the last
 * argument, except getNewQueryListHome, which passes false.
 */
package com.quatatra.etamine.mvvm.viewmodel;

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
import com.quatatra.etamine.mvvm.repository.OrderRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

/**
 * describe：订单ViewModel
 */
public class OrderViewModel extends BaseViewModel {

    private OrderRepository orderRepository = new OrderRepository();
    /**
     * Filled by getSaveOrder; the discount and inquiry-to-order calls return the same
     * ConfirmOrderResult type but post to their own events.
     */
    public SingleLiveEvent<BaseResponse<ConfirmOrderResult>> mSaveOrderResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<ProductDetailBean>> mProductDetailResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<ConfirmOrderResult>> mCalculateDiscountResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<ConfirmOrderResult>> mSaveInquiryToOrderCommitResult = new SingleLiveEvent<>();

    /**
     * Filled by both getOrderList and getOrderListPG.
     */
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<ConfirmOrderResult>>> mGetOrderListResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<YSBaseListResponse<InquiryListNewResult>>> mInquiryListNewResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<OrderCancelConfirmResultBean>> mGetOrderCancelResult = new SingleLiveEvent<>();

    /**
     * The pay result is typed as OrderCancelConfirmResultBean, the same bean type as the cancel
     * result, and both pay variants post here.
     */
    public SingleLiveEvent<BaseResponse<OrderCancelConfirmResultBean>> mSurePayOrderResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<ConfirmOrderResult>> mGetOrderInfoResult = new SingleLiveEvent<>();

    /**
     * This event and mConfirmInquiryStatus are both filled by the repository's
     * getUpdateInquiryStatus; with two events, observers of the cancel or reject flow do not
     * receive confirm-quote responses, and observers of the confirm flow do not receive cancel or
     * reject responses.
     */
    public SingleLiveEvent<BaseResponse> mUpdateInquiryStatus = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse> mConfirmInquiryStatus = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<InquiryListNewResult>> mInquiryDetailResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse> mUpdateMessageResult = new SingleLiveEvent<>();

    /**
     * 保存订单
     */
    public void getSaveOrder(OrderCommitBean orderCommitBean) {
        // The bean is forwarded unchanged; the repository builds the request from it.
        ViewModelUtil.bindObservable(this, orderRepository.getSaveOrder(orderCommitBean), mSaveOrderResult, true);
    }
    /**
     * 商品详情
     */
    public void getProductDetail(String productId) {
        ViewModelUtil.bindObservable(this, orderRepository.getProductDetail(productId), mProductDetailResult, true);
    }
    /**
     * 折扣计算
     */
    public void calculateDiscount(OrderCommitBean orderCommitBean) {
        ViewModelUtil.bindObservable(this, orderRepository.calculateDiscount(orderCommitBean), mCalculateDiscountResult, true);
    }
    /**
     * 询单转订单
     */
    public void getSaveInquiryOrderCommit(OrderCommitBean orderCommitBean) {
        ViewModelUtil.bindObservable(this, orderRepository.getSaveInquiryOrderCommit(orderCommitBean), mSaveInquiryToOrderCommitResult, true);
    }
    /**
     * 询单/报价列表
     */
    public void getNewQueryList(OrderListRequestBean orderListRequestBean) {

        ViewModelUtil.bindObservable(this, orderRepository.getNewQueryList(orderListRequestBean), mInquiryListNewResult, true);
    }
    /**
     * 询单/报价列表(首页调用接口)
     */
    public void getNewQueryListHome(OrderListRequestBean orderListRequestBean) {

        // Same repository call and same event as getNewQueryList; only the final flag differs,
        // false instead of true.
        ViewModelUtil.bindObservable(this, orderRepository.getNewQueryList(orderListRequestBean), mInquiryListNewResult,false);
    }
    /**
     * 订单列表
     */
    public void getOrderList(OrderListRequestBean orderListRequestBean) {

        ViewModelUtil.bindObservable(this, orderRepository.getOrderList(orderListRequestBean), mGetOrderListResult, true);
    }
    /**
     * 订单列表(批购)
     */
    public void getOrderListPG(OrderListRequestBean orderListRequestBean) {

        // PG variant of getOrderList. It shares mGetOrderListResult, so a screen observing it
        // receives responses from both methods.
        ViewModelUtil.bindObservable(this, orderRepository.getOrderListPG(orderListRequestBean), mGetOrderListResult, true);
    }
    /**
     * 订单列表取消
     */
    public void getOrderCancel(OrderCancelBean orderCancelBean) {

        ViewModelUtil.bindObservable(this, orderRepository.getOrderCancel(orderCancelBean), mGetOrderCancelResult, true);
    }
    /**
     * 订单支付
     */
    public void surePayOrder(SurePayOrderRequestBean surePayOrderRequestBean) {

        ViewModelUtil.bindObservable(this, orderRepository.surePayOrder(surePayOrderRequestBean), mSurePayOrderResult, true);
    }
    /**
     * 订单支付（批购）
     */
    public void surePayOrderPG(SurePayOrderRequestBean surePayOrderRequestBean) {

        // Shares mSurePayOrderResult with surePayOrder.
        ViewModelUtil.bindObservable(this, orderRepository.surePayOrderPG(surePayOrderRequestBean), mSurePayOrderResult, true);
    }
    /**
     * 订单信息
     */
    public void getOrderInfo(String orderId) {

        ViewModelUtil.bindObservable(this, orderRepository.getOrderInfo(orderId), mGetOrderInfoResult, true);
    }
    /**
     * 订单信息（批购）
     */
    public void getOrderInfoPG(String orderId) {

        // Shares mGetOrderInfoResult with getOrderInfo.
        ViewModelUtil.bindObservable(this, orderRepository.getOrderInfoPG(orderId), mGetOrderInfoResult, true);
    }
    /**
     * 询单 - 厂家-取消 && 平台-取消，报价，拒绝
     */
    public void getUpdateInquiryStatus(UpdateInquiryStatusBean updateInquiryStatusBean) {
        ViewModelUtil.bindObservableWithNullParam(this, orderRepository.getUpdateInquiryStatus(updateInquiryStatusBean), mUpdateInquiryStatus, true);
    }
    /**
     * 询单 - 厂家confirm-报价，平台confirm-报价，confirm-再次报价，confirm-点击回复采购商
     */
    public void getConfirmInquiryStatus(UpdateInquiryStatusBean updateInquiryStatusBean) {
        // Calls the same repository method as getUpdateInquiryStatus; only the target event
        // differs.
        ViewModelUtil.bindObservableWithNullParam(this, orderRepository.getUpdateInquiryStatus(updateInquiryStatusBean), mConfirmInquiryStatus, true);

    }
    /**
     * 询单 - 详情
     */
    public void getInquiryNewDetail(String inquiryId) {
        ViewModelUtil.bindObservable(this, orderRepository.getInquiryNewDetail(inquiryId), mInquiryDetailResult, true);
    }

    /**
     * 相关单据 - 确定
     */
    public void getUpdateMessage(UpdateMessageBean updateMessageBean){
        // The response has no typed body, so the result arrives as a raw BaseResponse.
        ViewModelUtil.bindObservableWithNullParam(this, orderRepository.getUpdateMessage(updateMessageBean), mUpdateMessageResult, true);
    }
}
