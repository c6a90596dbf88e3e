/*
 * Serializable request with a group id and one nested DetailReqDTOBean holding the goods id, unit
 * code, rfqNum and the expected day and time, all as strings. The nested bean must be built
 * separately and attached through setDetailReqDTO; until then it is null.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/app/order/rfq/create.
 */
public class SaveRfqBean implements Serializable {
    private String groupId;
    private DetailReqDTOBean detailReqDTO;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public DetailReqDTOBean getDetailReqDTO() {
        return detailReqDTO;
    }

    public void setDetailReqDTO(DetailReqDTOBean detailReqDTO) {
        this.detailReqDTO = detailReqDTO;
    }

    /**
     * A request carries a single detail, since the field is one bean and not a list.
     */
    public static class DetailReqDTOBean implements Serializable {
        private String goodsId;
        private String unitCode;
        /**
         * Kept as a string, so any numeric check or formatting falls to the caller.
         */
        private String rfqNum;
        /**
         * expectDay and expectTime are separate unparsed strings; no format is applied, and
         * nothing checks how they relate to each other.
         */
        private String expectDay;
        private String expectTime;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public String getRfqNum() {
            return rfqNum;
        }

        public void setRfqNum(String rfqNum) {
            this.rfqNum = rfqNum;
        }

        public String getExpectDay() {
            return expectDay;
        }

        public void setExpectDay(String expectDay) {
            this.expectDay = expectDay;
        }

        public String getExpectTime() {
            return expectTime;
        }

        public void setExpectTime(String expectTime) {
            this.expectTime = expectTime;
        }

    }
}
