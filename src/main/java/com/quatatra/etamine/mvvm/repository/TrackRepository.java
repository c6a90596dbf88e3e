/*
 * Lists followed products and filter drop-down options. Both methods call the same commonService
 * methods as MyLikeRepository, so changes to those service methods affect both classes.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseListResponse;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.FilterDropItemBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.model.bean.ProductListCommitBean;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

/*
 * 类描述：关注仓库
 */
public class TrackRepository extends BaseRepository {

    public Observable<BaseResponse<BaseListResponse<ProductDetailBean>>> getMyTrackList(ProductListCommitBean bean) {
       return commonService.getMyTrackList(bean);
   }
    /**
     * type, parentId and categoryFlag are forwarded in that order. parentId is a primitive int, so
     * it cannot be null.
     */
    public Observable<BaseResponse<YSBaseListResponse<FilterDropItemBean>>> getFilterDropList(String type, int parentId, String categoryFlag) {
        return commonService.getFilterDropList(type, parentId, categoryFlag);
    }
}
