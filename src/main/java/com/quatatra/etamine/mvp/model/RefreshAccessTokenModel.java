/*
 * Network access for refreshing an access token. Its single method gets CommonService from the
 * repository manager and returns the refresh call's Observable untouched. The new PwdTokenBean
 * comes back inside the envelope, and this class does not store the token.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.RefreshAccessTokenContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.RefreshAccessTokenBean;
import com.quatatra.frame.data.bean.PwdTokenBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RefreshAccessTokenModel extends BaseModel implements RefreshAccessTokenContract.Model {

    @Inject
    public RefreshAccessTokenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The refresh bean is forwarded as given, and the caller reads the token from the response.
     */
    @Override
    public Observable<BaseResponse<PwdTokenBean>> refreshAccessToken(RefreshAccessTokenBean refreshAccessTokenBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).refreshAccessToken(refreshAccessTokenBean);
    }


}
