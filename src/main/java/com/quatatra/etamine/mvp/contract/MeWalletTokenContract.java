/*
 * Uses the same Model signature as HomeOrderFragmentContract: a platform string and a
 * MeWalletTokenRequest yield a MeWalletTokenResult in a BaseResponse. response takes that payload
 * type, and onFail takes nothing.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenRequest;
import com.quatatra.etamine.mvp.model.bean.MeWalletTokenResult;

import io.reactivex.Observable;

public interface MeWalletTokenContract {
    interface Model extends IModel {
        Observable<BaseResponse<MeWalletTokenResult>> getFinancePlatformToken(String platform, MeWalletTokenRequest preVO);
    }

    interface View extends IView {
        void onFail();

        void response(MeWalletTokenResult result);
    }
}
