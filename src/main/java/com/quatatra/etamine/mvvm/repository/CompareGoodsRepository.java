/*
 * Sends a product comparison request bean to CommonService and returns the comparison result
 * inside BaseResponse, fetched when the Observable is subscribed.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.CompareProductCommitBean;
import com.quatatra.etamine.mvp.model.bean.CompareProductResultBean;

import io.reactivex.Observable;

public class CompareGoodsRepository extends BaseRepository {

    /**
     * 产品对比
     * */
    public Observable<BaseResponse<CompareProductResultBean>> compareProduct(CompareProductCommitBean finance){
        return commonService.compareProduct(finance);
    }

}
