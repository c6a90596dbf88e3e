/*
 * Declares the notification list's calls: a paged query by appId, type, page and pageSize, and a
 * message update from an UpdateMessageBean.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.NotificationMessageListBean;
import com.quatatra.etamine.mvp.model.bean.UpdateMessageBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface NotificationMessageListContract {
    interface Model extends IModel {
        Observable<BaseResponse<YSBaseListResponse<NotificationMessageListBean>>> getNotificationMessageList(String appId, int type, int page, int pageSize);

        Observable<BaseResponse> getUpdateMessage(UpdateMessageBean bean);
    }

    interface View extends IView {
        void onFail();

        /**
         * response is overloaded: this form takes the paged list, and the no-argument form matches
         * the untyped update result; onFail is the only failure callback.
         */
        void response(YSBaseListResponse<NotificationMessageListBean> result);

        void response();
    }
}
