/*
 * Loads three kinds of data for one screen through the shared repository: summary statistics,
 * customer info and a list of orders awaiting payment. Statistics and customer info each go to
 * their own event field. The two order methods differ only in which repository call they make, and
 * both write to the same field.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.home.bean.MineStatisticsResult;
import com.quatatra.etamine.home.bean.MyOrderWaitPayResult;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.LoginRequestBean;
import com.quatatra.etamine.mvp.model.bean.OrderNewListBean;
import com.quatatra.etamine.mvvm.repository.SJMineRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.frame.data.bean.LibUserInfoBean;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class SJMineViewModel extends BaseViewModel {
    private SJMineRepository mRepository = new SJMineRepository();
    public SingleLiveEvent<BaseResponse<MineStatisticsResult>> mMineStatisticsResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<LibUserInfoBean>> mCustomerCenterInfoResult = new SingleLiveEvent<>();
    /**
     * Both wait-pay list methods write here, so an observer cannot tell from this field alone
     * which request produced a given response.
     */
    public SingleLiveEvent<BaseResponse<MyOrderWaitPayResult>> mMyOrderWaitPayResult = new SingleLiveEvent<>();

    public void getStatistics(){
        ViewModelUtil.bindObservable(this,mRepository.getStatistics(),mMineStatisticsResult);
    }
    // 获取用户信息
    public void getCustomerCenterInfo(LoginRequestBean loginRequestBean) {
        ViewModelUtil.bindObservable(this,mRepository.getCustomerCenterInfo(loginRequestBean),mCustomerCenterInfoResult);
    }

    public void getMyOrderWaitPayList(OrderNewListBean orderRequestBean) {
        // Passes true as the extra flag, as does the PG variant below; the other two loaders in
        // this class leave the flag out.
        ViewModelUtil.bindObservable(this,mRepository.getMyOrderWaitPayList(orderRequestBean),mMyOrderWaitPayResult,true);
    }

    public void getMyOrderWaitPayListPG(OrderNewListBean orderRequestBean) {
        ViewModelUtil.bindObservable(this,mRepository.getMyOrderWaitPayListPG(orderRequestBean),mMyOrderWaitPayResult,true);
    }
}
