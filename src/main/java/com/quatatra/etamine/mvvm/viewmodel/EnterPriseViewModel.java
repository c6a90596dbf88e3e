/*
 * Handles enterprise detail, visa lists, enterprise creation, SMS verification, approval and
 * switching through EnterPriseRepository. Every method passes true as the last argument to
 * ViewModelUtil. The save, SMS and show-approve calls use bindObservableWithNullParam, and each
 * targets an untyped BaseResponse event. mSwitchEnterPriseResult is also untyped but goes through
 * plain bindObservable.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.home.bean.ShowApproceBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.EnterPriseDetailResult;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListBean;
import com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult;
import com.quatatra.etamine.mvp.model.bean.EnterpriseAddBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.NotificationApproveListResult;
import com.quatatra.etamine.mvvm.bean.SwitchEnterPriseBean;
import com.quatatra.etamine.mvvm.repository.EnterPriseRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class EnterPriseViewModel extends BaseViewModel {
    private EnterPriseRepository enterPriseRepository = new EnterPriseRepository();
    public SingleLiveEvent<BaseResponse<EnterPriseDetailResult>> mEnterPriseDetailResult = new SingleLiveEvent<>();
    /**
     * The visa list arrives wrapped in a paged YSBaseListResponse. mEnterpriseCodeResult carries
     * the same element type as a bare List, so observers unwrap the two differently.
     */
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<EnterPriseVisaListResult>>>
            mEnterPriseVisaListResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSaveEnterPriseAddResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSmsVerificationResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mShowApproveResult = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<NotificationApproveListResult>>> mApproveListResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<EnterPriseVisaListResult>>> mEnterpriseCodeResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse> mSwitchEnterPriseResult = new SingleLiveEvent<>();

    public void getEnterPriseDetail(String entId) {
        ViewModelUtil.bindObservable(this,
                enterPriseRepository.getEnterPriseDetail(entId), mEnterPriseDetailResult, true);
    }

    public void getEnterPriseVisaList(EnterPriseVisaListBean bean) {
        ViewModelUtil.bindObservable(this,
                enterPriseRepository.getEnterPriseVisaList(bean), mEnterPriseVisaListResult, true);
    }

    /**
     * This method, getSmsVerification and getShowApprove are the only calls here made through the
     * NullParam variant.
     */
    public void saveEnterPriseAdd(EnterpriseAddBean bean){
        ViewModelUtil.bindObservableWithNullParam(this,
                enterPriseRepository.saveEnterPriseAdd(bean), mSaveEnterPriseAddResult, true);
    }

    public void getSmsVerification(String phone){
        ViewModelUtil.bindObservableWithNullParam(this,
                enterPriseRepository.getSmsVerification(phone), mSmsVerificationResult, true);
    }

    public void getShowApprove(ShowApproceBean bean){
        ViewModelUtil.bindObservableWithNullParam(this,
                enterPriseRepository.getShowApprove(bean), mShowApproveResult, true);
    }

    /**
     * Takes no argument, so the request depends only on the repository.
     */
    public void getApproveList(){
        ViewModelUtil.bindObservable(this,
                enterPriseRepository.getApproveList(), mApproveListResult, true);
    }

    public void getEnterpriseCode(String sessionId){
        ViewModelUtil.bindObservable(this,
                enterPriseRepository.getEnterpriseCode(sessionId), mEnterpriseCodeResult, true);
    }

    /**
     * Its event is an untyped BaseResponse like the three NullParam methods, yet it is bound with
     * bindObservable. This is the only untyped event in this class wired that way.
     */
    public void getSwitchEnterPrise(SwitchEnterPriseBean bean) {
        ViewModelUtil.bindObservable(this,
                enterPriseRepository.getSwitchEnterPrise(bean), mSwitchEnterPriseResult, true);
    }
}
