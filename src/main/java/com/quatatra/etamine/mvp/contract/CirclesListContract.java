/*
 * Declares the moments list: one paged fetch plus four like and favorite toggles, each returned as
 * an RxJava Observable of BaseResponse.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesBean;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

public interface CirclesListContract {
    interface View extends IView {
        void response(YSBaseListResponse<CirclesListResult> result);
        void onFail();
        void responseLike();
        void responseFavorite();
        void responseCancelFavorite();
        void responseCancelLike();
    }

    interface Model extends IModel {
        /**
         * pageNum and pageSize select the page for a customerCode, and the View's response takes
         * the YSBaseListResponse page as it is.
         */
        Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMomentList(String customerCode, int pageNum,
                                                                                      int pageSize);
        Observable<BaseResponse> getSaveFavorite(CirclesBean circlesBean);
        Observable<BaseResponse> getSaveLike(CirclesBean circlesBean);
        /**
         * Cancelling takes only a momentId, while saving sends a whole CirclesBean. None of the
         * four toggles carries a typed payload, and their View callbacks take no arguments.
         */
        Observable<BaseResponse> getSaveCancelFavorite(String momentId);
        Observable<BaseResponse> getSaveCancelLike(String momentId);

    }
}
