/*
 * Fetches the home banner list through CommonService, passing the caller's string unchanged and
 * returning a list inside BaseResponse.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.model.bean.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

public class BannerRepository extends BaseRepository {

    //首页轮播信息
    public Observable<BaseResponse<List<BannerListBean>>> getBannerList(String finance){
        return commonService.getBannerList(finance);
    }
}
