package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET b2border/app/sellerAllotGoods/getGroupStatisticsSeller.
 */
public class GroupStaticsSellerResult implements Serializable {

}
