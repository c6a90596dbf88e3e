/*
 * Declares order comment submission: the Model saves an OrderCommentBean and returns an untyped
 * BaseResponse, and the View's response() takes no arguments.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.OrderCommentBean;

import io.reactivex.Observable;

public interface CommentListContract {
    interface View extends IView {
        void response();

    }

    interface Model extends IModel {
        Observable<BaseResponse> getSaveComment(OrderCommentBean request);

    }
}
