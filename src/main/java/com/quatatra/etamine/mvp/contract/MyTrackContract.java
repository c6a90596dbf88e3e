/*
 * Declares the track list screen's calls. One is a filter drop-down list paged by page with a type
 * and keyword, the other a product list queried through a ProductListCommitBean, and each has
 * success and failure callbacks.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;

public interface MyTrackContract {
    interface Model extends IModel {
        Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(String type, int page, String keyword);

        Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyTrackList(@Body ProductListCommitBean bean);
    }

    interface View extends IView {

        /**
         * Takes a List, so the items have to be unwrapped from the YSBaseListResponse that
         * getFilterDropList emits.
         */
        void responseFilter(List<FilterDropItemBean> result);

        void onFailFilter();

        void responseList(BaseListResponse<ProductDetailBean> result);

        void failList();
    }
}
