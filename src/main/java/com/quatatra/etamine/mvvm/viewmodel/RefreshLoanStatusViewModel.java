/*
 * Asks the server to refresh a loan status and publishes the response, which has no typed body, on
 * a single observed event.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshLoanStatusResult;
import com.quatatra.etamine.mvvm.repository.RefreshLoanStatusRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class RefreshLoanStatusViewModel extends BaseViewModel {

    private RefreshLoanStatusRepository refreshLoanStatusRepository = new RefreshLoanStatusRepository();
    /**
     * Declared as a raw BaseResponse, so observers get no typed body and must not expect one.
     */
    public SingleLiveEvent<BaseResponse> refreshLoanStatus = new SingleLiveEvent<>();

    public void refreshLoanStatus(RefreshLoanStatusResult refreshLoanStatusResult){
        // In these view models, bindObservableWithNullParam is used only for fields typed as raw
        // BaseResponse, and this field is one of them.
        ViewModelUtil.bindObservableWithNullParam(this,refreshLoanStatusRepository.refreshLoanStatus(refreshLoanStatusResult),refreshLoanStatus);
    }
}
