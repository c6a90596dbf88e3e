/*
 * Handles loan records, credit amount and applications, the wallet platform token, payment URLs,
 * order lists and order updates through FinanceRepository. Each method forwards its arguments and
 * binds the Observable to an event via ViewModelUtil. Calls whose event is an untyped BaseResponse
 * use bindObservableWithNullParam; the rest use bindObservable. getWaitPayList and
 * getWaitPayListPG share one event, while every other method has its own.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CreditApplyBean;
import com.quatatra.etamine.mvp.model.bean.CreditApplyResult;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;
import com.quatatra.etamine.mvp.model.bean.OrderCancelBean;
import com.quatatra.etamine.mvp.model.bean.OrderListBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlRequest;
import com.quatatra.etamine.mvp.model.bean.PingAnPayUrlResult;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountBean;
import com.quatatra.etamine.mvp.model.bean.QueryCustomerAmountResult;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecord;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecordBean;
import com.quatatra.etamine.mvp.model.bean.SureDeliverOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvvm.repository.FinanceRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class FinanceViewModel extends BaseViewModel {
    private FinanceRepository financeRepository = new FinanceRepository();
    /**
     * The loan-record and order-list events use the BaseListResponse wrapper, not the
     * YSBaseListResponse used by the coupon, enterprise and goods view models. Observers must
     * unwrap the matching type.
     */
    public SingleLiveEvent<BaseResponse<BaseListResponse<QueryLoanRecord>>> mQueryLoanRecordResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<QueryCustomerAmountResult>> mQueryCustomerAmountResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<MeWalletTokenResult>> mWalletTokenResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<CreditApplyResult>> mCreditApplyResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<BaseListResponse<OrderListBean>>> mOrderListBeanResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<PingAnPayUrlResult>> mPingAnPayUrlResultResult
            = new SingleLiveEvent<>();
    /**
     * Filled by getUpdateOrderStatus. This event, mSureDeliverOrderResult and mUpdateMessageResult
     * are the untyped events, and all three are bound through the NullParam variant.
     */
    public SingleLiveEvent<BaseResponse> mUpdateOrderStatusResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSureDeliverOrderResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<BaseListResponse<OrderListBean>>> mWaitPayListResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mUpdateMessageResult
            = new SingleLiveEvent<>();


    public void queryLoanRecord(QueryLoanRecordBean bean) {
        ViewModelUtil.bindObservable(this, financeRepository.queryLoanRecord(bean), mQueryLoanRecordResult);
    }

    /**
     * Forwards to the repository method of the same name; the response arrives in
     * mQueryCustomerAmountResult.
     */
    public void queryCreditAmoun(QueryCustomerAmountBean bean) {
        ViewModelUtil.bindObservable(this, financeRepository.queryCreditAmoun(bean), mQueryCustomerAmountResult);
    }

    /**
     * userId travels separately from the request bean; both reach the repository unchanged.
     */
    public void getFinancePlatformToken(String userId, MeWalletTokenRequest bean) {
        ViewModelUtil.bindObservable(this, financeRepository.getFinancePlatformToken(userId, bean), mWalletTokenResult);
    }

    public void getCreditApply(CreditApplyBean bean) {
        ViewModelUtil.bindObservable(this, financeRepository.getCreditApply(bean), mCreditApplyResult);
    }

    /**
     * The result lands in mOrderListBeanResult, whose name does not follow this method's name.
     */
    public void listReceivePaymentResult(OrderNewListBean bean) {
        ViewModelUtil.bindObservable(this, financeRepository.listReceivePaymentResult(bean), mOrderListBeanResult);
    }

    public void getPinganPayUrl(PingAnPayUrlRequest request) {
        ViewModelUtil.bindObservable(this, financeRepository.getPinganPayUrl(request), mPingAnPayUrlResultResult);
    }

    public void sureDeliverOrder(SureDeliverOrderRequestBean bean) {
        ViewModelUtil.bindObservableWithNullParam(this, financeRepository.sureDeliverOrder(bean), mSureDeliverOrderResult);
    }

    public void getUpdateOrderStatus(OrderCancelBean bean) {
        ViewModelUtil.bindObservableWithNullParam(this, financeRepository.getUpdateOrderStatus(bean), mUpdateOrderStatusResult);
    }

    /**
     * This method and getWaitPayListPG call different repository methods but post to the same
     * mWaitPayListResult. From the event alone, an observer cannot tell which call produced a
     * value.
     */
    public void getWaitPayList(OrderNewListBean bean) {
        ViewModelUtil.bindObservable(this, financeRepository.getWaitPayList(bean), mWaitPayListResult);
    }

    public void getWaitPayListPG(OrderNewListBean bean) {
        ViewModelUtil.bindObservable(this, financeRepository.getWaitPayListPG(bean), mWaitPayListResult);
    }

    public void getUpdateMessage(UpdateMessageBean bean) {
        ViewModelUtil.bindObservableWithNullParam(this, financeRepository.getUpdateMessage(bean), mUpdateMessageResult);
    }
}
