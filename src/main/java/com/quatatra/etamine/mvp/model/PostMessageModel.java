/*
 * Network access for posting a message. Its single method gets CommonService from the repository
 * manager and returns the save call's Observable unchanged, leaving subscription, threading and
 * error handling to the caller.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.PostMessageContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.PostMessageBean;
import com.quatatra.etamine.mvp.model.bean.PostMessageResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PostMessageModel extends BaseModel implements PostMessageContract.Model {

    @Inject
    public PostMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The request bean is forwarded as given, and the result wraps a PostMessageResultBean.
     */
    @Override
    public Observable<BaseResponse<PostMessageResultBean>> getSaveMoment(PostMessageBean postBean) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveMoment(postBean);
    }
}
