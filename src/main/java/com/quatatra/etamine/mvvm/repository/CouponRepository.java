/*
 * Lists coupons, fetches the coupons a single product can claim, and claims a coupon, each by
 * forwarding to CommonService.
 */
package com.quatatra.etamine.mvvm.repository;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.CouponBean;
import com.quatatra.etamine.mvvm.bean.CouponListRequestBean;

import io.reactivex.Observable;

import java.util.List;

public class CouponRepository extends BaseRepository {

    /**
     * 优惠券列表
     * */
    public Observable<BaseResponse<YSBaseListResponse<CouponBean>>> getCouponList(CouponListRequestBean finance){
        return commonService.getCouponList(finance);
    }

    /**
     * 按商品获取可领取的优惠券
     * */
    public Observable<BaseResponse<List<CouponBean>>> getGoodsCoupon(String finance){
        // Returns a plain List, not the paged YSBaseListResponse used by getCouponList.
        return commonService.getGoodsCoupon(finance);
    }

    /**
     * 领取优惠券
     * */
    public Observable<BaseResponse<String>> receiveCoupon(String finance){
        // The claim result arrives as a String inside BaseResponse, not as a coupon object.
        return commonService.receiveCoupon(finance);
    }

}
