/*
 * Payment request for one seller allotment. It names the allotment by id and code, gives the
 * amount asked for and the bank account to pay into, and records who applies. Every field is a
 * String with a plain getter and setter, so nothing is parsed, checked or required here, and unset
 * fields stay null.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/app/sellerAllotGoods/applyPaymentRequest.
 */
public class SaveApplyPayMentBean implements Serializable {
    private String sellerAllotGoodsId;
    private String sellerAllotGoodsCode;
    /**
     * The amount is kept as text, so its format is left to whoever fills it, and no number parsing
     * happens in this class.
     */
    private String requestAmount;
    /**
     * Bank name, branch, account name and card number together describe the receiving account, and
     * none of them is checked against the others.
     */
    private String bankName;
    private String branchName;
    private String accountName;
    private String cardNumber;
    /**
     * The account id is stored apart from the card details, and nothing here ties it to them.
     */
    private String accountId;
    private String applicant;

    public String getSellerAllotGoodsId() {
        return sellerAllotGoodsId;
    }

    public void setSellerAllotGoodsId(String sellerAllotGoodsId) {
        this.sellerAllotGoodsId = sellerAllotGoodsId;
    }

    public String getSellerAllotGoodsCode() {
        return sellerAllotGoodsCode;
    }

    public void setSellerAllotGoodsCode(String sellerAllotGoodsCode) {
        this.sellerAllotGoodsCode = sellerAllotGoodsCode;
    }

    public String getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(String requestAmount) {
        this.requestAmount = requestAmount;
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

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

}
