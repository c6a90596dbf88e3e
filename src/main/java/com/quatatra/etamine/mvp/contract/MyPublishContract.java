/*
 * Declares the user's own circle posts: a paged list filtered by type and a delete by id, each
 * with a success and a failure callback.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface MyPublishContract {
    interface Model extends IModel {
        Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMyPublishList(String type,
                                                                                         int page,
                                                                                         int pageSize);

        Observable<BaseResponse<Boolean>> deleteCircle(String id);
    }

    interface View extends IView {
        void onFail();

        void response(YSBaseListResponse<CirclesListResult> result);

        /**
         * Takes a primitive boolean while deleteCircle emits a Boolean payload, so passing a null
         * payload here throws NullPointerException on unboxing.
         */
        void responseDelete(boolean result);

        void failDelete();
    }
}
