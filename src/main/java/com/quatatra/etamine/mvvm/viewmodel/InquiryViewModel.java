/*
 * Exposes inquiry, RFQ and address calls to the view: each method takes an InquiryRepository
 * Observable and hands it with its result event to ViewModelUtil. The three-argument helper forms
 * are used throughout, never the boolean flag the other view models pass. Typed results (default
 * address, confirm list, inquiry detail) use bindObservable. The save, cart submit, delete and
 * message-update calls, whose events are raw BaseResponse, use bindObservableWithNullParam.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListCommitBean;
import com.quatatra.etamine.mvp.model.bean.ConfirmInquiryListResultBean;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.OrderAddressResult;
import com.quatatra.etamine.mvp.model.bean.SaveConfirmlnBean;
import com.quatatra.etamine.mvp.model.bean.ShoppingCartSaveConfirmBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvvm.repository.InquiryRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class InquiryViewModel extends BaseViewModel {

    private InquiryRepository mRepository = new InquiryRepository();

    //获得默认收货地址
    public SingleLiveEvent<BaseResponse<OrderAddressResult>> mAddressDefaultResult = new SingleLiveEvent<>();
    //保存RFQ(保存意向询单/订单)
    public SingleLiveEvent<BaseResponse> mGetSaveRFQResult = new SingleLiveEvent<>();
    //意向询单提交
    public SingleLiveEvent<BaseResponse<List<ConfirmInquiryListResultBean>>> mGetConfirmInquiryListResult = new SingleLiveEvent<>();
    //购物车询单提交
    public SingleLiveEvent<BaseResponse> mShoppingCartSaveRFQResult = new SingleLiveEvent<>();
    //删除意向询价单
    public SingleLiveEvent<BaseResponse> mDeleteInquiryResult = new SingleLiveEvent<>();
    //统计处理多语记录
    public SingleLiveEvent<BaseResponse> mGetUpdateMessageResult = new SingleLiveEvent<>();
    //意向详情
    public SingleLiveEvent<BaseResponse<InquiryResultBean>> mGetInquiryDetailResult = new SingleLiveEvent<>();


    //获得默认收货地址
    public void getAddressDefault(){
        // Takes no argument; which address counts as the default is left to the repository.
        ViewModelUtil.bindObservable(this, mRepository.getAddressDefault(), mAddressDefaultResult);
    }

    //保存RFQ(保存意向询单/订单)
    public void getSaveRFQ(SaveConfirmlnBean requestBean){
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getSaveRFQ(requestBean), mGetSaveRFQResult);
    }

    //意向询单提交
    public void getConfirmInquiryList(ConfirmInquiryListCommitBean requestBean){
        ViewModelUtil.bindObservable(this, mRepository.getConfirmInquiryList(requestBean), mGetConfirmInquiryListResult);
    }

    //购物车询单提交
    public void shoppingCartSaveRFQ(ShoppingCartSaveConfirmBean requestBean){
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.shoppingCartSaveRFQ(requestBean), mShoppingCartSaveRFQResult);
    }

    //删除意向询价单
    public void deleteInquiry(String inquiryNo){
        // inquiryNo is forwarded unchanged. The result arrives on mDeleteInquiryResult with no
        // typed payload.
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.deleteInquiry(inquiryNo), mDeleteInquiryResult);
    }

    //统计处理多语记录
    public void getUpdateMessage(UpdateMessageBean updateMessageBean){
        ViewModelUtil.bindObservableWithNullParam(this, mRepository.getUpdateMessage(updateMessageBean), mGetUpdateMessageResult);
    }

    //意向详情
    public void getInquiryDetail(String inquiryNo){
        // Same InquiryResultBean payload as ImViewModel.getInquiryDetail, but fetched through
        // InquiryRepository and delivered on this class's own event.
        ViewModelUtil.bindObservable(this, mRepository.getInquiryDetail(inquiryNo), mGetInquiryDetailResult);
    }
}
