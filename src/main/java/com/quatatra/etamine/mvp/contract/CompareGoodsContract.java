/*
 * Declares product comparison in three stages: loading comparison categories, loading product
 * lists, and comparing the products in a CompareProductCommitBean. Each stage has its own success
 * and failure callback on the View. All five list queries return the same paged YSBaseListResponse
 * of ProductDetailBean, so the single responseList callback serves whichever list was requested.
 */
package com.quatatra.etamine.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CompareCategoryResultBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductCommitBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

import java.util.List;

public interface CompareGoodsContract {
    interface View extends IView {
        void responseCategory(List<CompareCategoryResultBean> list);
        void failCategory();
        void responseList(YSBaseListResponse<ProductDetailBean> ysBaseListResponse);
        void failList();
        void responseCompare(CompareProductResultBean resultBean);
        void failCompare();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<CompareCategoryResultBean>>> getCompareCategory();
        /**
         * The history, like, favorite and popular queries share one signature: categoryId, sort,
         * pageNum, pageSize and type, in that order. categoryId and sort are both String, and
         * pageNum, pageSize and type are all int, so swapped positional arguments still compile.
         */
        Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getHistoryGoodsList(String categoryId,
                                                                                            String sort, int pageNum,
                                                                                            int pageSize, int type);
        Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getLikeGoodsList(String categoryId, String sort,
                                                                                         int pageNum, int pageSize,
                                                                                         int type);
        Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getFavoriteGoodsList(String categoryId,
                                                                                             String sort, int pageNum,
                                                                                             int pageSize, int type);
        Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getPopularGoodsList(String categoryId,
                                                                                            String sort, int pageNum,
                                                                                            int pageSize, int type);
        /**
         * Search puts a keyword String before categoryId and sort, so three String parameters sit
         * side by side, and a call that passes them in the wrong order still compiles.
         */
        Observable<BaseResponse<YSBaseListResponse<ProductDetailBean>>> getCompareSearchList(String keyword,
                                                                                             String categoryId,
                                                                                             String sort, int pageNum,
                                                                                             int pageSize, int type);
        /**
         * Returns a single CompareProductResultBean rather than a page, which is the type
         * responseCompare accepts.
         */
        Observable<BaseResponse<CompareProductResultBean>> compareProduct(CompareProductCommitBean commitBean);
    }
}
