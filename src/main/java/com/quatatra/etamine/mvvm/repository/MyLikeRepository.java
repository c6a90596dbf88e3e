/*
 * Lists a user's tracked products, liked circles and liked goods, reads filter drop-down options
 * and removes favourites. Each method forwards to commonService and returns its Observable
 * unchanged. Product lists use BaseListResponse, while circle and filter lists use
 * YSBaseListResponse.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.DeleteLikeRequestBean;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

/*
 * 类描述：我的关注仓库
 */
public class MyLikeRepository extends BaseRepository {

    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyTrackList(ProductListCommitBean bean) {
        return commonService.getMyTrackList(bean);
    }

    public Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMyLikeCircleList(int pageIndex, int pageSize) {
        return commonService.getMyLikeCircleList(pageIndex,pageSize);
    }

    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyLikeGoodsList(ProductListCommitBean bean) {
        return commonService.getMyLikeGoodsList(bean);
    }

    public Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(String type, int parentId, String categoryFlag) {
        return commonService.getFilterDropList(type, parentId, categoryFlag);
    }

    /**
     * Calls the same commonService method as MineRepository.getSaveCancelFavorite, so a change
     * there affects both classes. deleteFavorite below takes a DeleteLikeRequestBean instead of a
     * single id.
     */
    public Observable<BaseResponse>getSaveCancelFavorite(String id) {
        return commonService.getSaveCancelFavorite(id);
    }

    public Observable<BaseResponse> deleteFavorite(DeleteLikeRequestBean bean) {
        return commonService.deleteFavorite(bean);
    }
}
