package com.quatatra.etamine.mvp.model.bean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.SearchContract;
import com.quatatra.etamine.mvp.model.api.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model of the search screen: hot search words and the voice help list, each request passed
 * straight to the API. It lives in the bean package because the search components import it
 * from there.
 */
@ActivityScope
public class SearchModel extends BaseModel implements SearchContract.Model {
    /**
     * Injected within the activity scope; the repository manager supplies the Retrofit services.
     */
    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<HotSearchListBean>> getHotSearchList(HotSearchRequestBean hotSearchRequestBean) {
        // The service is fetched from the repository manager on each call rather than held in a
        // field; errors are not handled here and reach the subscriber.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHotSearchList(hotSearchRequestBean);
    }

    @Override
    public Observable<BaseResponse<HelpVoiceResult>> getHelpVoiceList(HelpVoiceBean helpVoiceBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getHelpVoiceList(helpVoiceBean);
    }
}
