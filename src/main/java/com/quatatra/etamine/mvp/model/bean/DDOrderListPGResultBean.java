/*
 * Unwraps a list of outbound orders. Each order has a creation time, a number and an id,
 * confirmation and receiving statuses, a price-display value, a selection flag and detail lines.
 * DataBean and its nested DetailsBean only store values: quantities, unit prices and subtotals
 * stay text, and no subtotal is derived from quantity times price here. The three Integer fields
 * stay null when absent, while check is a primitive that starts false on every new DataBean. The
 * data list is returned by reference, so changes made through getData affect this result.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST plmz-osp-wms/outboundOrder/queryByCustomerId.
 */
public class DDOrderListPGResultBean implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String createTime;
        private String outboundOrderNo;
        /**
         * A nullable Integer, so reading it into an int without a null check throws
         * NullPointerException; the same holds for receiverStatus and showPrice.
         */
        private Integer customerConfirmStatus;
        private Integer receiverStatus;
        /**
         * Referenced as DataBean.DetailsBean. It is null when absent, so iterating it needs a null
         * check.
         */
        private List<DataBean.DetailsBean> details;
        private Integer showPrice;
        /**
         * Tied to no status field. It starts false and changes through setCheck or
         * deserialization, so the selection state lives inside the DataBean object itself.
         */
        private boolean check;
        /**
         * outboundOrderId and outboundOrderNo are separate strings; this class neither derives one
         * from the other nor checks that they match.
         */
        private String outboundOrderId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOutboundOrderNo() {
            return outboundOrderNo;
        }

        public void setOutboundOrderNo(String outboundOrderNo) {
            this.outboundOrderNo = outboundOrderNo;
        }

        public Integer getCustomerConfirmStatus() {
            return customerConfirmStatus;
        }

        public void setCustomerConfirmStatus(Integer customerConfirmStatus) {
            this.customerConfirmStatus = customerConfirmStatus;
        }

        public Integer getReceiverStatus() {
            return receiverStatus;
        }

        public void setReceiverStatus(Integer receiverStatus) {
            this.receiverStatus = receiverStatus;
        }

        public List<DataBean.DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DataBean.DetailsBean> details) {
            this.details = details;
        }

        public Integer getShowPrice() {
            return showPrice;
        }

        public void setShowPrice(Integer showPrice) {
            this.showPrice = showPrice;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getOutboundOrderId() {
            return outboundOrderId;
        }

        public void setOutboundOrderId(String outboundOrderId) {
            this.outboundOrderId = outboundOrderId;
        }

        /**
         * One detail line of an outbound order. All eight fields are strings, and none is computed
         * from another.
         */
        public static class DetailsBean implements Serializable {
            private String commodityName;
            private String qualityGrade;
            private String actualBatchNo;
            private String mainQuantity;
            private String saleUnitPrice;
            /**
             * Kept as received rather than recomputed, so a subtotal of "30.00" beside quantity
             * "3" and price "10.00" is never checked against their product.
             */
            private String saleSubtotal;
            private String supplierName;
            private String customerName;

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getQualityGrade() {
                return qualityGrade;
            }

            public void setQualityGrade(String qualityGrade) {
                this.qualityGrade = qualityGrade;
            }

            public String getActualBatchNo() {
                return actualBatchNo;
            }

            public void setActualBatchNo(String actualBatchNo) {
                this.actualBatchNo = actualBatchNo;
            }

            public String getMainQuantity() {
                return mainQuantity;
            }

            public void setMainQuantity(String mainQuantity) {
                this.mainQuantity = mainQuantity;
            }

            public String getSaleUnitPrice() {
                return saleUnitPrice;
            }

            public void setSaleUnitPrice(String saleUnitPrice) {
                this.saleUnitPrice = saleUnitPrice;
            }

            public String getSaleSubtotal() {
                return saleSubtotal;
            }

            public void setSaleSubtotal(String saleSubtotal) {
                this.saleSubtotal = saleSubtotal;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

        }
    }
}
