/*
 * Loads and confirms the PG order lists shown on several tabs. Each list method first overwrites
 * the request's customer id with the logged-in user's current binding org id, then asks
 * PGDDOrderRepository.getDDOrderList and binds the result to its own tab event through
 * ViewModelUtil.bindOtherObservable with false. The three confirm methods all call
 * confirmPGDdOrder and pass true; they differ only in which event receives the Boolean result.
 * Because every list tab has its own event, tabs that use the same repository call do not receive
 * each other's responses.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmPGDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListPGResultBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListRequestBean;
import com.quatatra.etamine.mvvm.repository.PGDDOrderRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

/**
 * describe： 批购-订单列表-PGDDOrderViewModel
 */
public class PGDDOrderViewModel extends BaseViewModel {
    private PGDDOrderRepository mRepository =new PGDDOrderRepository();

    /**
     * One event per list tab; all four are filled from the same repository call and carry the same
     * result type.
     */
    public SingleLiveEvent<BaseResponse<DDOrderListPGResultBean>> mOrderListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<DDOrderListPGResultBean>> mOrderListDDResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<DDOrderListPGResultBean>> mOrderListSHResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<DDOrderListPGResultBean>> mRelateOrderListResult = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<Boolean>> mConfirmRelateDDOrderResult = new SingleLiveEvent<>();
    /**
     * Confirm results. The Left and Right events receive the same call's result, so each tab
     * observes only its own confirmation.
     */
    public SingleLiveEvent<BaseResponse<Boolean>> mConfirmDDOrderResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<Boolean>> mConfirmDDOrderResultLeft = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<Boolean>> mConfirmDDOrderResultRight = new SingleLiveEvent<>();


    /**
     * 获取订单列表
     */
    public void getDDOrderList(DDOrderListRequestBean ddOrderListRequestBean) {
        // Changes the caller's bean: any customer id it already held is replaced. The bean and
        // MemberUtils.getUserInfo() must both be non-null, or this line throws
        // NullPointerException before any request is sent.
        ddOrderListRequestBean.setCustomerId(MemberUtils.getUserInfo().getCurrentBindingOrgId());
        ViewModelUtil.bindOtherObservable(this, mRepository.getDDOrderList(ddOrderListRequestBean), mOrderListResult,false);
    }
    /**
     * 获取订单列表-代待审核
     */
    public void getDDOrderDDList(DDOrderListRequestBean ddOrderListRequestBean) {
        // Same request path as getDDOrderList; only the receiving event differs.
        ddOrderListRequestBean.setCustomerId(MemberUtils.getUserInfo().getCurrentBindingOrgId());
        ViewModelUtil.bindOtherObservable(this, mRepository.getDDOrderList(ddOrderListRequestBean), mOrderListDDResult,false);
    }
    /**
     * 获取订单列表-待审核
     */
    public void getDDOrderSHList(DDOrderListRequestBean ddOrderListRequestBean) {
        // Same request path as getDDOrderList; the result goes to mOrderListSHResult.
        ddOrderListRequestBean.setCustomerId(MemberUtils.getUserInfo().getCurrentBindingOrgId());
        ViewModelUtil.bindOtherObservable(this, mRepository.getDDOrderList(ddOrderListRequestBean), mOrderListSHResult,false);
    }
    /**
     * 获取订单列表-相关单据
     */
    public void getRelateDDOrderList(DDOrderListRequestBean ddOrderListRequestBean) {
        // The related-documents list is also fetched with getDDOrderList after the customer id is
        // set.
        ddOrderListRequestBean.setCustomerId(MemberUtils.getUserInfo().getCurrentBindingOrgId());
        ViewModelUtil.bindOtherObservable(this, mRepository.getDDOrderList(ddOrderListRequestBean), mRelateOrderListResult,false);
    }
    /**
     * 获取订单列表-相关单据-确认
     */
    public void confirmPGDDOrder(ConfirmPGDDOrderRequestBean confirmPGDDOrderRequestBean) {
        // Confirm calls send the bean as given; no customer id is filled in, unlike the list
        // calls.
        ViewModelUtil.bindOtherObservable(this, mRepository.confirmPGDdOrder(confirmPGDDOrderRequestBean), mConfirmDDOrderResult,true);
    }
    /**
     * 获取订单列表-相关单据-确认（待审核）
     */
    public void confirmPGDDOrderLeft(ConfirmPGDDOrderRequestBean confirmPGDDOrderRequestBean) {
        ViewModelUtil.bindOtherObservable(this, mRepository.confirmPGDdOrder(confirmPGDDOrderRequestBean), mConfirmDDOrderResultLeft,true);
    }
    /**
     * 获取订单列表-相关单据-确认（待打待）
     */
    public void confirmPGDDOrderRight(ConfirmPGDDOrderRequestBean confirmPGDDOrderRequestBean) {
        // Same repository call as the other two confirm methods; only the receiving event differs.
        ViewModelUtil.bindOtherObservable(this, mRepository.confirmPGDdOrder(confirmPGDDOrderRequestBean), mConfirmDDOrderResultRight,true);
    }

}
