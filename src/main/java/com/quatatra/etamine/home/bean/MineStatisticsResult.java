/*
 * Carries the counters shown on the personal center home page in three independent groups: order
 * states, Quo states and Rfq states. Each group is a nested static class of plain int counters
 * with getters and setters, and the outer class only holds one reference per group. A group that
 * was never set stays null, while a counter inside a set group defaults to 0, so readers must
 * null-check the group before reading its counts.
 */
package com.quatatra.etamine.home.bean;

/**
 * 个人中心首页统计数据
 */
public class MineStatisticsResult {

    /**
     * Null until setOrderStatisticsDTO is called; in that case
     * getOrderStatisticsDTO().getFinishedCount() throws NullPointerException.
     */
    private OrderStatisticsDTOBean orderStatisticsDTO;
    /**
     * Null until set, like the order group; it is independent of the other two groups.
     */
    private QuoStatisticsDTOBean quoStatisticsDTO;
    /**
     * Null until set; its counters come from their own nested type and are not derived from the
     * Quo counters.
     */
    private RfqCountDTOBean rfqCountDTO;

    public OrderStatisticsDTOBean getOrderStatisticsDTO() {
        return orderStatisticsDTO;
    }

    public void setOrderStatisticsDTO(OrderStatisticsDTOBean orderStatisticsDTO) {
        this.orderStatisticsDTO = orderStatisticsDTO;
    }

    public QuoStatisticsDTOBean getQuoStatisticsDTO() {
        return quoStatisticsDTO;
    }

    public void setQuoStatisticsDTO(QuoStatisticsDTOBean quoStatisticsDTO) {
        this.quoStatisticsDTO = quoStatisticsDTO;
    }

    public RfqCountDTOBean getRfqCountDTO() {
        return rfqCountDTO;
    }

    public void setRfqCountDTO(RfqCountDTOBean rfqCountDTO) {
        this.rfqCountDTO = rfqCountDTO;
    }

    /**
     * Holds the same ten order counters as MyOrderWaitPayResult but as a separate type, so a field
     * added to one is not seen in the other.
     */
    public static class OrderStatisticsDTOBean {

        private int waitPaymentsCount; //待付款
        private int waitDeliveredCount; //待发货
        private int waitReceivedCount; //待收货
        private int waitCommentCount; //待评论
        private int waitConfirmCount; //待商家确认

        /**
         * The counters below cover later order stages; no total is derived from the ten counters
         * anywhere in this class.
         */
        private int executingCount; //执行中
        private int waitEvaluateCount;//待评价
        private int finishedCount;//已完成
        private int refundCount;//待退款
        private int cancelCount;//已取消

        public int getWaitPaymentsCount() {
            return waitPaymentsCount;
        }

        public void setWaitPaymentsCount(int waitPaymentsCount) {
            this.waitPaymentsCount = waitPaymentsCount;
        }

        public int getWaitDeliveredCount() {
            return waitDeliveredCount;
        }

        public void setWaitDeliveredCount(int waitDeliveredCount) {
            this.waitDeliveredCount = waitDeliveredCount;
        }

        public int getWaitReceivedCount() {
            return waitReceivedCount;
        }

        public void setWaitReceivedCount(int waitReceivedCount) {
            this.waitReceivedCount = waitReceivedCount;
        }

        public int getWaitCommentCount() {
            return waitCommentCount;
        }

        public void setWaitCommentCount(int waitCommentCount) {
            this.waitCommentCount = waitCommentCount;
        }

        public int getWaitConfirmCount() {
            return waitConfirmCount;
        }

        public void setWaitConfirmCount(int waitConfirmCount) {
            this.waitConfirmCount = waitConfirmCount;
        }

        public int getExecutingCount() {
            return executingCount;
        }

        public void setExecutingCount(int executingCount) {
            this.executingCount = executingCount;
        }

        public int getWaitEvaluateCount() {
            return waitEvaluateCount;
        }

        public void setWaitEvaluateCount(int waitEvaluateCount) {
            this.waitEvaluateCount = waitEvaluateCount;
        }

        public int getFinishedCount() {
            return finishedCount;
        }

        public void setFinishedCount(int finishedCount) {
            this.finishedCount = finishedCount;
        }

        public int getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(int refundCount) {
            this.refundCount = refundCount;
        }

        public int getCancelCount() {
            return cancelCount;
        }

        public void setCancelCount(int cancelCount) {
            this.cancelCount = cancelCount;
        }
    }

    /**
     * Four Quo counters that carry no comments of their own; each reads 0 until set.
     */
    public static class QuoStatisticsDTOBean {

        private int waitQuoCount;
        private int finishQuoCount;
        private int expiredCount;
        private int waitReplyCount;

        public int getWaitQuoCount() {
            return waitQuoCount;
        }

        public void setWaitQuoCount(int waitQuoCount) {
            this.waitQuoCount = waitQuoCount;
        }

        public int getFinishQuoCount() {
            return finishQuoCount;
        }

        public void setFinishQuoCount(int finishQuoCount) {
            this.finishQuoCount = finishQuoCount;
        }

        public int getExpiredCount() {
            return expiredCount;
        }

        public void setExpiredCount(int expiredCount) {
            this.expiredCount = expiredCount;
        }

        public int getWaitReplyCount() {
            return waitReplyCount;
        }

        public void setWaitReplyCount(int waitReplyCount) {
            this.waitReplyCount = waitReplyCount;
        }
    }

    /**
     * The fields are declared in a different order from the sample key order above. Name-based
     * mapping matches by name, so declaration order has no effect.
     */
    public static class RfqCountDTOBean {
        /**
         * allQuoCount : 1
         * expireCount : 1
         * partQuoCount : 1
         * publishCount : 0
         */

        private int publishCount; //报价中
        private int partQuoCount;//部分报价
        private int allQuoCount; //已超出3家
        private int expireCount; //已失效

        public int getPublishCount() {
            return publishCount;
        }

        public void setPublishCount(int publishCount) {
            this.publishCount = publishCount;
        }

        public int getPartQuoCount() {
            return partQuoCount;
        }

        public void setPartQuoCount(int partQuoCount) {
            this.partQuoCount = partQuoCount;
        }

        public int getAllQuoCount() {
            return allQuoCount;
        }

        public void setAllQuoCount(int allQuoCount) {
            this.allQuoCount = allQuoCount;
        }

        public int getExpireCount() {
            return expireCount;
        }

        public void setExpireCount(int expireCount) {
            this.expireCount = expireCount;
        }
    }
}
