/*
 * Describes an order: order and trade types, a remark, a total amount, the buyer's enterprise and
 * source organization, the goods lines and the delivery target. Delivery can be named by
 * userDeliveryAddressId or given in full through OrderDeliveryAddressBean. Both fields exist side
 * by side, and nothing here makes them exclusive. Every value is a string or a nested bean, null
 * until set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2border/order/app/discountCalculate, POST b2border/order/app/inquiry, POST
 * b2border/order/app/inquiryOrder and others.
 */
public class OrderCommitBean implements Serializable {
    private String orderType;
    private String tradeType;
    private String remark;
    /**
     * Stored as text rather than a number. Nothing here checks that it matches the goods lines in
     * orderItems.
     */
    private String totalMoney;
    private String userDeliveryAddressId;
    private String rfqInfoId;
    /**
     * Each OrderItemsBean is one goods line. Duplicate goodsId entries stay as separate lines,
     * because this is a plain list with no merging.
     */
    private List<OrderItemsBean> orderItems;
    /**
     * enterpriseRecordId and enterpriseName are stored separately, so nothing keeps the name in
     * step with the record.
     */
    private String enterpriseRecordId;
    private String enterpriseName;
    private String sourceOrgCode;
    /**
     * Null until set. Holds the full address, codes included, in one object rather than pointing
     * to a stored address.
     */
    private OrderDeliveryAddressBean orderDeliveryAddress;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTradeType() {
        return tradeType;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getUserDeliveryAddressId() {
        return userDeliveryAddressId;
    }

    public void setUserDeliveryAddressId(String userDeliveryAddressId) {
        this.userDeliveryAddressId = userDeliveryAddressId;
    }

    public String getRfqInfoId() {
        return rfqInfoId;
    }

    public void setRfqInfoId(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public String getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(String enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getSourceOrgCode() {
        return sourceOrgCode;
    }

    public void setSourceOrgCode(String sourceOrgCode) {
        this.sourceOrgCode = sourceOrgCode;
    }

    public OrderDeliveryAddressBean getOrderDeliveryAddress() {
        return orderDeliveryAddress;
    }

    public void setOrderDeliveryAddress(OrderDeliveryAddressBean orderDeliveryAddress) {
        this.orderDeliveryAddress = orderDeliveryAddress;
    }

    /**
     * A static nested goods line: a quantity, a goods id and an optional activity id.
     */
    public static class OrderItemsBean implements Serializable {
        /**
         * The quantity is a string, so values such as "3" and "03" are both accepted; nothing here
         * checks that it is a positive whole number.
         */
        private String number;
        private String goodsId;
        /**
         * Null unless set. Each line has its own activity id, so lines in one order may differ.
         */
        private String activityId;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

    }
    /**
     * Carries each place level twice, as a name and as a code. Nothing links a name to its code,
     * so setting province without provinceCode leaves the code null.
     */
    public static class OrderDeliveryAddressBean implements Serializable {
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String area;
        private String areaCode;
        private String address;
        /**
         * The recipient's name and phone sit with the address, as in OrderAddressResult, so those
         * values can be copied field by field.
         */
        private String realName;
        private String telPhone;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

    }
}
