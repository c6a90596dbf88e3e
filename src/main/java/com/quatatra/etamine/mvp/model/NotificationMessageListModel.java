/*
 * Network access for a notification message list: one paged, filtered list query and one message
 * update call. Both methods get CommonService from the repository manager and return its
 * Observable unchanged, so paging state, threading and errors stay with the caller.
 */
package com.quatatra.etamine.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.quatatra.etamine.mvp.contract.NotificationMessageListContract;
import com.quatatra.etamine.mvp.model.api.CommonService;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.NotificationMessageListBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NotificationMessageListModel extends BaseModel implements NotificationMessageListContract.Model {

    @Inject
    public NotificationMessageListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<YSBaseListResponse<NotificationMessageListBean>>> getNotificationMessageList(String searchKey, int pageNum, int pageSize, int status) {
        // The four arguments go through unchanged and in this order; the page number and size are
        // not checked or adjusted here.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getNotificationMessageList(searchKey, pageNum, pageSize, status);
    }

    @Override
    public Observable<BaseResponse> getUpdateMessage(UpdateMessageBean updateMessageBean) {
        // Returns only the BaseResponse envelope, with no typed payload.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getUpdateMessage(updateMessageBean);
    }
}
