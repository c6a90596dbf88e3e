/*
 * Builds an inquiry from an expiry, contact details, an address, an enterprise, an inquiry info id
 * and a remark, plus one DetailsBean per requested good.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2border/app/order/rfq/create.
 */
public class SaveConfirmlnBean implements Serializable {
    /**
     * Dates such as expire and each detail's expectTime are strings, so their format is whatever
     * the caller puts in; this class does not enforce one.
     */
    private String expire;
    private String contactName;
    /**
     * contactPhone is a plain string with no format check.
     */
    private String contactPhone;
    /**
     * commonAddressId and enterpriseId are ids only; the address and enterprise details themselves
     * are not carried in this bean.
     */
    private String commonAddressId;
    private String enterpriseId;
    private String rfqInfoId;
    private String remark;
    /**
     * Stored by reference. An empty or null list is passed on as is, and entries are not checked
     * for repeated goods.
     */
    private List<DetailsBean> details;

    public String getExpire() {
        return expire;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCommonAddressId() {
        return commonAddressId;
    }

    public void setCommonAddressId(String commonAddressId) {
        this.commonAddressId = commonAddressId;
    }

    public String getEnterpriseId() {
        return enterpriseId;
    }

    public void setEnterpriseId(String enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public String getRfqInfoId() {
        return rfqInfoId;
    }

    public void setRfqInfoId(String rfqInfoId) {
        this.rfqInfoId = rfqInfoId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<DetailsBean> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsBean> details) {
        this.details = details;
    }

    /**
     * One requested good: its id, quantity, unit code and expected time. rfqNum is a string, so
     * numeric checks or sums need parsing first.
     */
    public static class DetailsBean implements Serializable {
        private String goodsId;
        private String rfqNum;
        private String unitCode;
        private String expectTime;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getRfqNum() {
            return rfqNum;
        }

        public void setRfqNum(String rfqNum) {
            this.rfqNum = rfqNum;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(String expectTime) {
            this.expectTime = expectTime;
        }

    }
}
