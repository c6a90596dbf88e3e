/*
 * Builds the body that creates rfq entries from cart contents: a list of child entries, each with
 * one address id, one enterprise id, a remark and its own list of detail lines. Each DetailsBean
 * line names one goods id with an rfqNum, a unit code and an expected time, all as strings. The
 * caller must therefore supply whatever format the server expects.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2border/app/order/rfq/createByCart.
 */
public class ShoppingCartSaveConfirmBean implements Serializable {
    /**
     * One element per child entry; null until set.
     */
    private List<ShoppingSaveConfirmChildBean> cartRfq;

    public List<ShoppingSaveConfirmChildBean> getCartRfq() {
        return cartRfq;
    }

    public void setCartRfq(List<ShoppingSaveConfirmChildBean> cartRfq) {
        this.cartRfq = cartRfq;
    }

    /**
     * Every detail line in one entry shares the same address and enterprise id, so lines for
     * different enterprise ids need separate entries.
     */
    public static class ShoppingSaveConfirmChildBean implements Serializable {
        private String commonAddressId;
        private String enterpriseId;
        private String remark;
        private List<ShoppingSaveConfirmChildBean.DetailsBean> details;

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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public List<ShoppingSaveConfirmChildBean.DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<ShoppingSaveConfirmChildBean.DetailsBean> details) {
            this.details = details;
        }

        /**
         * One requested goods line. rfqNum is text rather than a number, so no range or sign check
         * happens here.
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
}
