/*
 * Wraps one page of inquiries under data. Each InquiryListBean entry has an id, a number, a status
 * code with its display name, and a list of detail lines. Each detail line describes one requested
 * goods item: image, name, expected price and time, quantity, unit, after-sale entries, creation
 * time and goods properties. The properties use BdsGoodsPropertieBean, which is declared directly
 * in this class rather than inside the entry.
 */
package com.welrevan.im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST bds-order/app/crm/rfq/getChatUserPager, POST
 * bds-order/app/vip/rfq/getChatUserPager, POST bds-order/app/vip/rfq/getDataPager.
 */
public class InquiryListResult implements Serializable {
    /**
     * Here List<InquiryListBean> resolves to the nested InquiryListResult.InquiryListBean, not the
     * same-named request bean in this package. Within this class the member class shadows the
     * top-level one.
     */
    private List<InquiryListBean> data;

    public List<InquiryListBean> getData() {
        return data;
    }

    public void setData(List<InquiryListBean> data) {
        this.data = data;
    }

    public static class InquiryListBean implements Serializable {
        private String bdsRfqInfoId;
        private String rfqNo;
        /**
         * status holds the code and statusName its display text. Both come in separately, and
         * nothing here derives one from the other.
         */
        private String status;
        private String statusName;
        /**
         * The InquiryListBean qualifier names the same nested class that plain
         * BdsRfqDetailListBean would resolve to inside this entry.
         */
        private List<InquiryListBean.BdsRfqDetailListBean> bdsRfqDetailList;

        public String getBdsRfqInfoId() {
            return bdsRfqInfoId;
        }

        public void setBdsRfqInfoId(String bdsRfqInfoId) {
            this.bdsRfqInfoId = bdsRfqInfoId;
        }

        public String getRfqNo() {
            return rfqNo;
        }

        public void setRfqNo(String rfqNo) {
            this.rfqNo = rfqNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public List<InquiryListBean.BdsRfqDetailListBean> getBdsRfqDetailList() {
            return bdsRfqDetailList;
        }

        public void setBdsRfqDetailList(List<InquiryListBean.BdsRfqDetailListBean> bdsRfqDetailList) {
            this.bdsRfqDetailList = bdsRfqDetailList;
        }

        public static class BdsRfqDetailListBean implements Serializable {
            private String goodsImage;
            private String goodsName;
            /**
             * The expected price, quantity and expected time are all Strings, so any arithmetic or
             * sorting on them needs parsing first. For example, a quantity of "12" sorts before
             * "9" as text.
             */
            private String expectPrice;
            private String rfqNum;
            private String unitName;
            private String expectTime;
            /**
             * This uses the same AfterSaleBean type as GoodsFootMarkResult.afterSaleJson, so
             * after-sale entries have one shape in both results.
             */
            private List<AfterSaleBean> afterSaleService;
            private String createTime;
            private List<BdsGoodsPropertieBean> bdsGoodsProperties;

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

            public String getExpectPrice() {
                return expectPrice;
            }

            public void setExpectPrice(String expectPrice) {
                this.expectPrice = expectPrice;
            }

            public String getRfqNum() {
                return rfqNum;
            }

            public void setRfqNum(String rfqNum) {
                this.rfqNum = rfqNum;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getExpectTime() {
                return expectTime;
            }

            public void setExpectTime(String expectTime) {
                this.expectTime = expectTime;
            }

            public List<AfterSaleBean> getAfterSaleService() {
                return afterSaleService;
            }

            public void setAfterSaleService(List<AfterSaleBean> afterSaleService) {
                this.afterSaleService = afterSaleService;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public List<BdsGoodsPropertieBean> getBdsGoodsProperties() {
                return bdsGoodsProperties;
            }

            public void setBdsGoodsProperties(List<BdsGoodsPropertieBean> bdsGoodsProperties) {
                this.bdsGoodsProperties = bdsGoodsProperties;
            }

        }
    }
    /**
     * Has the same key, value and showType fields as GoodsFootMarkResult.PropertiesBean. Here
     * showType is a String rather than an Integer, so shared handling must convert one of them.
     */
    public static class BdsGoodsPropertieBean implements Serializable {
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
