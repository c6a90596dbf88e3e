/*
 * Submits an order comment to the API; the single method forwards an OrderCommentBean and returns
 * the service's Observable without reading or changing the bean.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.CommentListContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.OrderCommentBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommentListModel extends BaseModel implements CommentListContract.Model {

    @Inject
    public CommentListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse> getSaveComment(OrderCommentBean bean) {
        // The reply is a raw BaseResponse, so no typed data comes back from a posted comment.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSaveComment(bean);
    }
}
