/*
 * Models the detail result for one allot-goods code: a list of payment request entries and a list
 * of products. Every field, including amounts, times and statuses, is a string, so parsing and
 * formatting happen outside this class. PaymentRequestListBean repeats sellerAllotGoodsCode in
 * each entry, so an entry still has its code when taken out of the outer object.
 */
package com.quatatra.etamine.merchant.bean;

import java.util.List;

public class GetCashDetailResult {

    /**
     * Code for the whole result; each payment entry may also carry its own copy in a field of the
     * same name.
     */
    private String sellerAllotGoodsCode;
    /**
     * Neither list is initialised, so both stay null until a setter runs.
     */
    private List<PaymentRequestListBean> paymentRequestList;
    private List<ProductListBean> productList;

    public String getSellerAllotGoodsCode() {
        return sellerAllotGoodsCode;
    }

    public void setSellerAllotGoodsCode(String sellerAllotGoodsCode) {
        this.sellerAllotGoodsCode = sellerAllotGoodsCode;
    }

    public List<PaymentRequestListBean> getPaymentRequestList() {
        return paymentRequestList;
    }

    public void setPaymentRequestList(List<PaymentRequestListBean> paymentRequestList) {
        this.paymentRequestList = paymentRequestList;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<ProductListBean> productList) {
        this.productList = productList;
    }

    /**
     * One payment request: an id, four amount strings, an apply time, bank account details and an
     * approval status.
     */
    public static class PaymentRequestListBean {

        /**
         * financePaymentId has the same name as the only field of GetCashCancelBean.
         */
        private String financePaymentId;
        /**
         * appliedAmount and paidAmount share names with GetCashAddResult's totals and sit beside
         * requestAmount and payAmount; no link among the four is computed here.
         */
        private String appliedAmount;
        private String paidAmount;
        /**
         * applyTime is kept as raw text; this class does not fix its format.
         */
        private String applyTime;
        private String requestAmount;
        private String payAmount;
        private String bankName;
        private String branchName;
        private String accountName;
        /**
         * cardNumber is stored whole as a string; nothing here masks or shortens it.
         */
        private String cardNumber;
        /**
         * approveStatus is an unparsed string, and this class defines no set of allowed values.
         */
        private String approveStatus;
        /**
         * Per-entry copy of the allot-goods code, set independently of the outer field.
         */
        private String sellerAllotGoodsCode;

        public String getSellerAllotGoodsCode() {
            return sellerAllotGoodsCode;
        }

        public void setSellerAllotGoodsCode(String sellerAllotGoodsCode) {
            this.sellerAllotGoodsCode = sellerAllotGoodsCode;
        }

        public String getFinancePaymentId() {
            return financePaymentId;
        }

        public void setFinancePaymentId(String financePaymentId) {
            this.financePaymentId = financePaymentId;
        }

        public String getAppliedAmount() {
            return appliedAmount;
        }

        public void setAppliedAmount(String appliedAmount) {
            this.appliedAmount = appliedAmount;
        }

        public String getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(String paidAmount) {
            this.paidAmount = paidAmount;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getRequestAmount() {
            return requestAmount;
        }

        public void setRequestAmount(String requestAmount) {
            this.requestAmount = requestAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBranchName() {
            return branchName;
        }

        public void setBranchName(String branchName) {
            this.branchName = branchName;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getApproveStatus() {
            return approveStatus;
        }

        public void setApproveStatus(String approveStatus) {
            this.approveStatus = approveStatus;
        }
    }

    /**
     * Same seven fields as GetCashAddResult.ProductListBean, declared again as its own nested
     * type, so the two are not interchangeable.
     */
    public static class ProductListBean {

        private String productCode;
        private String productName;
        private String itemBatchNo;
        private String specification;
        private String deliveredValue;
        /**
         * allotUnit and allotPrice are separate strings, with no combined price-per-unit value
         * here.
         */
        private String allotUnit;
        private String allotPrice;

        public String getAllotUnit() {
            return allotUnit;
        }

        public void setAllotUnit(String allotUnit) {
            this.allotUnit = allotUnit;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getItemBatchNo() {
            return itemBatchNo;
        }

        public void setItemBatchNo(String itemBatchNo) {
            this.itemBatchNo = itemBatchNo;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getDeliveredValue() {
            return deliveredValue;
        }

        public void setDeliveredValue(String deliveredValue) {
            this.deliveredValue = deliveredValue;
        }

        public String getAllotPrice() {
            return allotPrice;
        }

        public void setAllotPrice(String allotPrice) {
            this.allotPrice = allotPrice;
        }
    }
}
