package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET b2bmarketing/app/coupon/couponAlert, GET
 * b2bmarketing/app/coupon/singleGoodsCoupon, POST b2bmarketing/app/coupon/list.
 */
public class CouponBean implements Serializable {

}
