/*
 * Sends the home-page tracking report through CommonService with no arguments and returns an
 * untyped BaseResponse.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

public class BuriedPointRepository extends BaseRepository {

    //首页埋点上报
    public Observable<BaseResponse> uploadBuriedPointHome(){
        return commonService.uploadBuriedPointHome();
    }
}
