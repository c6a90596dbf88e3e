/*
 * Declares the favourites screen's calls: paged liked circles, a filter drop-down list, liked
 * goods queried through a ProductListCommitBean, and two ways to remove favourites. Typed payloads
 * match the response, responseFilter and responseList callbacks, and untyped removals pair with
 * no-argument callbacks.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.DeleteLikeRequestBean;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface MyLikeContract {
    interface Model extends IModel {
        Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMyLikeCircleList(
                int page,
                int pageSize);

        /**
         * Paged by page alone, with no pageSize, and filtered by type and keyword.
         */
        Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(String type, int page, String keyword);

        Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyLikeGoodsList(@Body ProductListCommitBean bean);

        /**
         * Removes by a single id and has only a success callback, responseCancelLike.
         * deleteFavorite takes a DeleteLikeRequestBean and has both responseDeleteFavorite and
         * failDeleteFavorite.
         */
        Observable<BaseResponse> getSaveCancelFavorite(String id);

        Observable<BaseResponse> deleteFavorite(DeleteLikeRequestBean bean);
    }

    interface View extends IView {
        void onFail();

        void response(YSBaseListResponse<CirclesListResult> result);

        /**
         * Takes a plain List, so the items must be taken out of the YSBaseListResponse that
         * getFilterDropList emits.
         */
        void responseFilter(List<FilterDropItemBean> result);

        void onFailFilter();

        void responseList(BaseListResponse<ProductDetailBean> result);

        void failList();

        void responseCancelLike();

        void responseDeleteFavorite();

        void failDeleteFavorite();
    }
}
