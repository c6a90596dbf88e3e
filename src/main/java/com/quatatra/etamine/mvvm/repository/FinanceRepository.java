/*
 * Routes finance and order requests to CommonService. Two calls, the platform token and the credit
 * application, choose between a PG endpoint and a legacy one from the logged-in user's isNewSystem
 * flag; the rest forward directly. The choice is made when the method is called. The returned
 * Observable stays bound to that endpoint even if the user changes before it is subscribed.
 */
package com.quatatra.etamine.mvvm.repository;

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
import com.quatatra.frame.util.MemberUtils;

import io.reactivex.Observable;

public class FinanceRepository extends BaseRepository {

    public Observable<BaseResponse<BaseListResponse<QueryLoanRecord>>> queryLoanRecord(QueryLoanRecordBean finance){
        return commonService.queryLoanRecord(finance);
    }

    /**
     * Named queryCreditAmoun, but it calls the service's queryCustomerAmount with the same bean.
     */
    public Observable<BaseResponse<QueryCustomerAmountResult>> queryCreditAmoun(QueryCustomerAmountBean finance){
        return commonService.queryCustomerAmount(finance);
    }

    public Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String url, MeWalletTokenRequest finance) {
        // A null user info counts as the old system. With no logged-in user the legacy
        // getFinancePlatformToken is used, and only a non-null user with isNewSystem true gets the
        // PG call. The url is passed to both as given.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()){
            return commonService.getPGFinancePlatformToken(url,finance);
        }else {
            return commonService.getFinancePlatformToken(url,finance);
        }
    }

    public Observable<BaseResponse<CreditApplyResult>> getCreditApply(CreditApplyBean finance) {
        // Same rule as the token call: a null user or isNewSystem false goes to getCreditApply,
        // otherwise getPGCreditApply.
        if (MemberUtils.getUserInfo() != null && MemberUtils.getUserInfo().isNewSystem()){
            return commonService.getPGCreditApply(finance);
        }else {
            return commonService.getCreditApply(finance);
        }
    }

    /**
     * 获取订单中心中未付款列表
     * */
    public Observable<BaseResponse<BaseListResponse<OrderListBean>>> listReceivePaymentResult(OrderNewListBean finance){
        return commonService.listReceivePaymentResult(finance);
    }

    /**
     * 获取平安支付-确认支付 URL
     * */
    public Observable<BaseResponse<PingAnPayUrlResult>> getPinganPayUrl(PingAnPayUrlRequest finance){
        return commonService.getPinganPayUrl(finance);
    }

    /**
     * 更新消息状态
     * */
    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean finance){
        return commonService.getUpdateMessage(finance);
    }

    /**
     * 获取待付款列表
     * */
    public Observable<BaseResponse<BaseListResponse<OrderListBean>>> getWaitPayList(OrderNewListBean finance){
        return commonService.getWaitPayList(finance);
    }

    /**
     * 获取待付款列表（PG）
     * */
    public Observable<BaseResponse<BaseListResponse<OrderListBean>>> getWaitPayListPG(OrderNewListBean finance){
        // Unlike the token and credit calls, this PG variant is not chosen here; the caller picks
        // between getWaitPayList and this method.
        return commonService.getWaitPayListPG(finance);
    }

    /**
     * 确认收货
     * */
    public Observable<BaseResponse> sureDeliverOrder(SureDeliverOrderRequestBean finance){
        return commonService.sureDeliverOrder(finance);
    }

    /**
     * 更改订单状态接口（取消订单）
     * */
    public Observable<BaseResponse> getUpdateOrderStatus(OrderCancelBean finance){
        return commonService.getUpdateOrderStatus(finance);
    }
}
