/*
 * Holds ten independent order counters, one per order state from awaiting payment to cancelled,
 * each a plain int with a getter and setter. It has the same fields as
 * MineStatisticsResult.OrderStatisticsDTOBean but is a separate type, so a change to the counter
 * set in one does not reach the other.
 */
package com.quatatra.etamine.home.bean;

public class MyOrderWaitPayResult {

    private int waitPaymentsCount; //待付款
    private int waitDeliveredCount; //待发货
    private int waitReceivedCount; //待收货
    private int waitCommentCount; //待评论
    private int waitConfirmCount; //待商家确认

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

    /**
     * These fields are declared after the accessors of the first five; Java field order has no
     * effect on access, and unset counters read 0.
     */
    private int executingCount; //执行中
    private int waitEvaluateCount;//待评价
    private int finishedCount;//已完成
    private int refundCount;//待退款
    private int cancelCount;//已取消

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
