/*
 * Declares a help message list fetch: the Model sends a HelpVoiceBean and returns a
 * HelpVoiceResult, which the View receives in helpVoiceList, with onFail as the failure callback.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;

import io.reactivex.Observable;

public interface HelpVoiceContract {
    interface View extends IView {
        void helpVoiceList(HelpVoiceResult result);
        void onFail();
    }

    interface Model extends IModel {
        Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean helpVoiceBean);

    }
}
