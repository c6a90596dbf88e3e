package com.quatatra.etamine.mvvm.bean;

import java.io.Serializable;

/**
 * Request body of POST b2bmarketing/app/coupon/list.
 */
public class CouponListRequestBean implements Serializable {

}
