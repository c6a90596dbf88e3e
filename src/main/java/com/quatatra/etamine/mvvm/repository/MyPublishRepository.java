/*
 * Lists a user's published circles page by page and deletes one by id, forwarding both calls to
 * commonService.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;

import io.reactivex.Observable;

/*
 * 类描述：我的発布仓库
 */
public class MyPublishRepository extends BaseRepository {

    public Observable<BaseResponse<YSBaseListResponse<CirclesListResult>>> getMyPublishList(String userId,int pageIndex, int pageSize){
        return commonService.getMyPublishList(userId,pageIndex,pageSize);
    }

    /**
     * Unlike most calls in these repositories, the payload here is a Boolean.
     */
    public Observable<BaseResponse<Boolean>> deleteCircle(String id) {
        return commonService.deleteCircle(id);
    }
}
