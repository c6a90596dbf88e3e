/*
 * Serializable tree for one order: order-level ids, a status code with its display name and two
 * time strings, then a list of OrderItemsBean lines. Each line carries its goods display fields as
 * strings, a list of AfterSaleBean entries and a CommodityBean, whose properties list holds key,
 * value and showType triples. Every field is a plain mutable reference with no default, so any
 * list or nested bean may be null when it was never set.
 */
package com.welrevan.im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST bds-order/app/order/quoteQueryOrder.
 */
public class OrderPageListResult implements Serializable {
    private String orderId;
    private String orderNo;
    /**
     * orderStatus holds the raw code and orderStatusName its readable text; they are independent
     * strings, and nothing keeps them consistent with each other.
     */
    private String orderStatus;
    private String orderStatusName;
    /**
     * May be null or empty; check before iterating.
     */
    private List<OrderItemsBean> orderItems;
    /**
     * Both times are kept as unparsed strings; no date format is applied or validated here.
     */
    private String createTime;
    private String expectedDeliveryDate;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(String expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    /**
     * One ordered item. Quantity and price are strings, so any arithmetic needs parsing by the
     * caller, which must cope with null or non-numeric text.
     */
    public static class OrderItemsBean implements Serializable {
        private String goodsImage;
        private String goodsName;
        private String number;
        private String goodsPrice;
        private String unit;
        private String createTime;
        /**
         * After-sale entries for this item, in list order; null when never set.
         */
        private List<AfterSaleBean> afterSaleService;
        /**
         * Holds only the property list of the item's commodity.
         */
        private CommodityBean commodity;

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<AfterSaleBean> getAfterSaleService() {
            return afterSaleService;
        }

        public void setAfterSaleService(List<AfterSaleBean> afterSaleService) {
            this.afterSaleService = afterSaleService;
        }

        public CommodityBean getCommodity() {
            return commodity;
        }

        public void setCommodity(CommodityBean commodity) {
            this.commodity = commodity;
        }

    }
    /**
     * Wrapper whose single list of PropertieBean gives the item's attributes in list order.
     */
    public static class CommodityBean implements Serializable {
        private List<PropertieBean> properties;

        public List<PropertieBean> getProperties() {
            return properties;
        }

        public void setProperties(List<PropertieBean> properties) {
            this.properties = properties;
        }

    }
    /**
     * One attribute as a key and a value, with showType kept beside them as a string; nothing in
     * this class interprets showType.
     */
    public static class PropertieBean implements Serializable {
        private String key;
        private String value;
        private String showType;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getShowType() {
            return showType;
        }

        public void setShowType(String showType) {
            this.showType = showType;
        }

    }
}
