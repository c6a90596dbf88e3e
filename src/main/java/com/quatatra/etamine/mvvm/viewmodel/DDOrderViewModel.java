/*
 * Fetches delivery-order lists and confirms orders through DDOrderRepository, binding each
 * Observable to an event via ViewModelUtil. The four list methods all call getDDOrderList with the
 * same bean type and pass false as the fourth argument. They differ only in the event that
 * receives the result, which keeps separate lists apart. The two confirm methods share
 * confirmDdOrder and use the three-argument form.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmDDOrderRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListRequestBean;
import com.quatatra.etamine.mvp.model.bean.DDOrderListResultBean;
import com.quatatra.etamine.mvvm.repository.DDOrderRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class DDOrderViewModel extends BaseViewModel {
    private DDOrderRepository mRepository = new DDOrderRepository();
    public SingleLiveEvent<BaseResponse<List<DDOrderListResultBean>>> mOrderListResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<DDOrderListResultBean>>> mOrderListDDResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<DDOrderListResultBean>>> mOrderListSHResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<Boolean>> mConfirmDDOrderResult
            = new SingleLiveEvent<>();

    public SingleLiveEvent<BaseResponse<List<DDOrderListResultBean>>> mRelateOrderListResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<Boolean>> mConfirmRelateDDOrderResult
            = new SingleLiveEvent<>();


    /**
     * Every list method passes false here, while both confirm methods omit the flag. Changing it
     * in one method affects only that method's event.
     */
    public void getDDOrderList(DDOrderListRequestBean bean) {
        ViewModelUtil.bindObservable(this, mRepository.getDDOrderList(bean), mOrderListResult, false);
    }

    public void getDDOrderDDList(DDOrderListRequestBean bean) {
        ViewModelUtil.bindObservable(this, mRepository.getDDOrderList(bean), mOrderListDDResult, false);
    }

    public void getDDOrderSHList(DDOrderListRequestBean bean) {
        ViewModelUtil.bindObservable(this, mRepository.getDDOrderList(bean), mOrderListSHResult, false);
    }

    public void getRelateDDOrderList(DDOrderListRequestBean bean) {
        ViewModelUtil.bindObservable(this, mRepository.getDDOrderList(bean), mRelateOrderListResult, false);
    }

    /**
     * Both confirmation methods send the same request, but each posts only to its own event. A
     * screen observing mConfirmRelateDDOrderResult gets nothing when this method is called, and
     * the reverse holds too.
     */
    public void confirmDDOrder(ConfirmDDOrderRequestBean bean) {
        ViewModelUtil.bindObservable(this, mRepository.confirmDdOrder(bean), mConfirmDDOrderResult);
    }

    public void confirmRelateDDOrder(ConfirmDDOrderRequestBean bean) {
        ViewModelUtil.bindObservable(this, mRepository.confirmDdOrder(bean), mConfirmRelateDDOrderResult);
    }

}
