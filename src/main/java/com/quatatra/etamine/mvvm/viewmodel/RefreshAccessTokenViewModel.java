/*
 * Refreshes an access token. The caller supplies the refresh request, the repository builds the
 * call, and the token response arrives on the single public event field.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.etamine.mvvm.repository.RefreshAccessTokenRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

public class RefreshAccessTokenViewModel extends BaseViewModel {
    private RefreshAccessTokenRepository refreshAccessTokenRepository = new RefreshAccessTokenRepository();
    /**
     * Observers read the new PwdTokenBean from the body of this response.
     */
    public SingleLiveEvent<BaseResponse<PwdTokenBean>> responseSingleLiveEvent = new SingleLiveEvent<>();

    public void refreshAccessToken(RefreshAccessTokenBean refreshAccessTokenBean){
        // Uses the three-argument bindObservable form, with no extra flag.
        ViewModelUtil.bindObservable(this,refreshAccessTokenRepository.refreshAccessToken(refreshAccessTokenBean),responseSingleLiveEvent);
    }
}
