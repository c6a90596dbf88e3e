/*
 * Loads the help voice list for its screen by sending a HelpVoiceBean request through the
 * CommonService Retrofit interface, which it gets from the injected repository manager. The
 * Observable goes back unsubscribed, so the caller picks the threads.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.HelpVoiceContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceBean;
import com.quatatra.etamine.mvp.model.bean.HelpVoiceResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class HelpVoiceModel extends BaseModel implements HelpVoiceContract.Model {
    @Inject
    public HelpVoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean helpVoiceBean) {
        // The request bean is passed through without any change or check.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHelpVoiceList(helpVoiceBean);
    }
}
