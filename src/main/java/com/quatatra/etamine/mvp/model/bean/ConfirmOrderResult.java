/*
 * Models one order as a tree of plain value holders. At the top are totals, status codes and
 * names, and identifiers. Under them sit lists of line items, shipment bills and payment bills,
 * plus one delivery address. No method computes or checks anything: each getter returns its field
 * and each setter replaces it, so totals such as totalMoney are never recalculated from the items
 * here. Lists and nested objects are handed over by reference, so a caller that changes a returned
 * list changes the order itself. Amounts and counts are text, and unset fields keep Java defaults:
 * null, or 0 for the int fields.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to GET b2border/order/grey/app/findById, GET
 * b2border/order/quanbu/findById, POST b2border/order/app/discountCalculate and others.
 */
public class ConfirmOrderResult implements Serializable {
    private String orderId;
    /**
     * Amounts stay as the received text, so parse them (for example with BigDecimal) before adding
     * or comparing. As strings, "10.00" sorts before "9.50" because characters are compared, not
     * values.
     */
    private String totalMoney;
    private String activityMoney;
    private String productMoney;
    private List<OrderItemsBean> orderItems;
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from an explicit 0.
     */
    private int activityFlag;
    /**
     * orderStatusName, newOrderStatusName and quanbuOrderStatusName are separate texts. None is
     * derived from orderStatus or quanbuOrderStatus here, so each must be set on its own.
     */
    private String orderStatusName;
    private String orderNo;
    private String remark;
    private OrderDeliveryAddressBean orderDeliveryAddress;
    /**
     * An Integer, unlike quanbuOrderStatus and confirmType, so it stays null when never set;
     * assigning getOrderStatus() to an int then throws NullPointerException on unboxing.
     */
    private Integer orderStatus;
    private String newOrderStatusName;
    /**
     * The shipment and payment bill lists are null, not empty, when never set, so iterate them
     * only after a null check.
     */
    private List<OrderTeamShipBillsBean> orderTeamShipBills;
    private List<OrderTeamReceivePaymentBillsBean> orderTeamReceivePaymentBills;
    private String quanbuOrderStatusName;
    /**
     * Defaults to 0 when unset, which is the same as a received 0.
     */
    private int quanbuOrderStatus;
    private int confirmType;
    /**
     * Nullable like orderStatus, so check for null before unboxing to int.
     */
    private Integer auditStatus;
    private String createTime;
    /**
     * Kept as text beside goodsUnit; nothing here joins the two, so showing a count with its unit
     * means combining both strings outside this class.
     */
    private String totalGoodsNum;
    private String goodsUnit;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getActivityMoney() {
        return activityMoney;
    }

    public void setActivityMoney(String activityMoney) {
        this.activityMoney = activityMoney;
    }

    public String getProductMoney() {
        return productMoney;
    }

    public void setProductMoney(String productMoney) {
        this.productMoney = productMoney;
    }

    public List<OrderItemsBean> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemsBean> orderItems) {
        this.orderItems = orderItems;
    }

    public int getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(int activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public OrderDeliveryAddressBean getOrderDeliveryAddress() {
        return orderDeliveryAddress;
    }

    public void setOrderDeliveryAddress(OrderDeliveryAddressBean orderDeliveryAddress) {
        this.orderDeliveryAddress = orderDeliveryAddress;
    }

    public Integer getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getNewOrderStatusName() {
        return newOrderStatusName;
    }

    public void setNewOrderStatusName(String newOrderStatusName) {
        this.newOrderStatusName = newOrderStatusName;
    }

    public List<OrderTeamShipBillsBean> getOrderTeamShipBills() {
        return orderTeamShipBills;
    }

    public void setOrderTeamShipBills(List<OrderTeamShipBillsBean> orderTeamShipBills) {
        this.orderTeamShipBills = orderTeamShipBills;
    }

    public List<OrderTeamReceivePaymentBillsBean> getOrderTeamReceivePaymentBills() {
        return orderTeamReceivePaymentBills;
    }

    public void setOrderTeamReceivePaymentBills(List<OrderTeamReceivePaymentBillsBean> orderTeamReceivePaymentBills) {
        this.orderTeamReceivePaymentBills = orderTeamReceivePaymentBills;
    }

    public String getQuanbuOrderStatusName() {
        return quanbuOrderStatusName;
    }

    public void setQuanbuOrderStatusName(String quanbuOrderStatusName) {
        this.quanbuOrderStatusName = quanbuOrderStatusName;
    }

    public int getQuanbuOrderStatus() {
        return quanbuOrderStatus;
    }

    public void setQuanbuOrderStatus(int quanbuOrderStatus) {
        this.quanbuOrderStatus = quanbuOrderStatus;
    }

    public int getConfirmType() {
        return confirmType;
    }

    public void setConfirmType(int confirmType) {
        this.confirmType = confirmType;
    }

    public Integer getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Integer auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTotalGoodsNum() {
        return totalGoodsNum;
    }

    public void setTotalGoodsNum(String totalGoodsNum) {
        this.totalGoodsNum = totalGoodsNum;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    /**
     * One line of the order. It carries its own orderId, and nothing here keeps that equal to the
     * enclosing order's orderId.
     */
    public static class OrderItemsBean implements Serializable {
        /**
         * Java serialization of an order walks into this field, so a ProductDetailBean stored here
         * must itself be Serializable or serialization fails.
         */
        private ProductDetailBean commodity;
        private String goodsImage;
        /**
         * Price and number are text and no line total is stored; a total means parsing both, so
         * "2.50" and "4" give 10.00.
         */
        private String goodsPrice;
        private String number;
        private String goodsName;
        private String batchNo;
        private String goodsSpec;
        private List<ActivityTypes> activityTypes;
        /**
         * Stored as one opaque string; this class does not parse it.
         */
        private String activityModeParams;
        private String orderId;
        private String goodsId;
        /**
         * activityNote holds one string and activityNotes holds a list. They are set
         * independently, and neither is filled from the other or from activityTypes.
         */
        private String activityNote;
        private List<String> activityNotes;

        public ProductDetailBean getCommodity() {
            return commodity;
        }

        public void setCommodity(ProductDetailBean commodity) {
            this.commodity = commodity;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getBatchNo() {
            return batchNo;
        }

        public void setBatchNo(String batchNo) {
            this.batchNo = batchNo;
        }

        public String getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(String goodsSpec) {
            this.goodsSpec = goodsSpec;
        }

        public List<ActivityTypes> getActivityTypes() {
            return activityTypes;
        }

        public void setActivityTypes(List<ActivityTypes> activityTypes) {
            this.activityTypes = activityTypes;
        }

        public String getActivityModeParams() {
            return activityModeParams;
        }

        public void setActivityModeParams(String activityModeParams) {
            this.activityModeParams = activityModeParams;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getActivityNote() {
            return activityNote;
        }

        public void setActivityNote(String activityNote) {
            this.activityNote = activityNote;
        }

        public List<String> getActivityNotes() {
            return activityNotes;
        }

        public void setActivityNotes(List<String> activityNotes) {
            this.activityNotes = activityNotes;
        }

    }
    /**
     * Holds only the discount note text of one entry in an item's activityTypes list.
     */
    public static class ActivityTypes implements Serializable {
        private String discountNote;

        public String getDiscountNote() {
            return discountNote;
        }

        public void setDiscountNote(String discountNote) {
            this.discountNote = discountNote;
        }

    }
    /**
     * One shipment bill. number, signNumber and waitSignNumber are independent strings, and
     * nothing here checks that they add up or that they use the given unit.
     */
    public static class OrderTeamShipBillsBean implements Serializable {
        private String number;
        private String unit;
        private String signNumber;
        private String waitSignNumber;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSignNumber() {
            return signNumber;
        }

        public void setSignNumber(String signNumber) {
            this.signNumber = signNumber;
        }

        public String getWaitSignNumber() {
            return waitSignNumber;
        }

        public void setWaitSignNumber(String waitSignNumber) {
            this.waitSignNumber = waitSignNumber;
        }

    }
    /**
     * One payment bill, shaped like a shipment bill: paymentMoney, payMoney and waitPayMoney are
     * independent strings that share one unit field, with no sum or check done here.
     */
    public static class OrderTeamReceivePaymentBillsBean implements Serializable {
        private String paymentMoney;
        private String unit;
        private String payMoney;
        private String waitPayMoney;

        public String getPaymentMoney() {
            return paymentMoney;
        }

        public void setPaymentMoney(String paymentMoney) {
            this.paymentMoney = paymentMoney;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(String payMoney) {
            this.payMoney = payMoney;
        }

        public String getWaitPayMoney() {
            return waitPayMoney;
        }

        public void setWaitPayMoney(String waitPayMoney) {
            this.waitPayMoney = waitPayMoney;
        }

    }
    /**
     * Keeps the recipient and the address parts separate; no method here joins province, city,
     * area and address into one string.
     */
    public static class OrderDeliveryAddressBean implements Serializable {
        private String realName;
        private String telPhone;
        private String province;
        private String city;
        private String area;
        private String address;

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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

    }
}
