/*
 * Covers three coupon requests: a paged coupon list, the coupons for given products, and claiming
 * coupons. Each method passes its argument to CouponRepository and binds the returned Observable,
 * via ViewModelUtil, to its own event. The three events carry different payload shapes: a
 * YSBaseListResponse, a plain List and a String.
 */
package com.quatatra.etamine.mvvm.viewmodel;

import com.quatatra.etamine.mvp.model.bean.BaseResponse;
import com.quatatra.etamine.mvp.model.bean.YSBaseListResponse;
import com.quatatra.etamine.mvvm.bean.CouponBean;
import com.quatatra.etamine.mvvm.bean.CouponListRequestBean;
import com.quatatra.etamine.mvvm.repository.CouponRepository;
import com.quatatra.etamine.mvvm.utils.ViewModelUtil;
import com.quatatra.mvvm.BaseViewModel;
import com.quatatra.mvvm.SingleLiveEvent;

import java.util.List;

public class CouponViewModel extends BaseViewModel {
    private CouponRepository mRepository = new CouponRepository();
    public SingleLiveEvent<BaseResponse<YSBaseListResponse<CouponBean>>> mCouponListResult
            = new SingleLiveEvent<>();
    public SingleLiveEvent<BaseResponse<List<CouponBean>>> mGetGoodsCouponResult
            = new SingleLiveEvent<>();
    /**
     * Only the claim call reports a BaseResponse<String>; the other two events carry coupon data.
     */
    public SingleLiveEvent<BaseResponse<String>> mReceiveCouponResult
            = new SingleLiveEvent<>();

    public void getCouponList(CouponListRequestBean bean){
        ViewModelUtil.bindObservable(this, mRepository.getCouponList(bean), mCouponListResult);
    }

    /**
     * productIds is forwarded as a single string, exactly as given. Nothing here splits, joins or
     * checks it, so any multi-id format is decided before or after this call.
     */
    public void getGoodsCoupon(String productIds){
        ViewModelUtil.bindObservable(this, mRepository.getGoodsCoupon(productIds), mGetGoodsCouponResult);
    }

    /**
     * couponIds, like productIds above, passes through unchanged as one string.
     */
    public void receiveCoupon(String couponIds){
        ViewModelUtil.bindObservable(this, mRepository.receiveCoupon(couponIds), mReceiveCouponResult);
    }
}
