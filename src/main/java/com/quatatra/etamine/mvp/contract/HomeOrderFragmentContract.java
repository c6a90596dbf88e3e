/*
 * Pairs a Model call that asks for a finance platform token, given a platform string and a
 * MeWalletTokenRequest, with View callbacks. The MeWalletTokenResult payload of its BaseResponse
 * has the type walletToken takes.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;

import io.reactivex.Observable;

public interface HomeOrderFragmentContract {
    interface Model extends IModel {
        Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String platform, MeWalletTokenRequest preVO);
    }

    interface View extends IView {
        void walletToken(MeWalletTokenResult meWalletTokenResult);

        void userInfoFail();
    }
}
