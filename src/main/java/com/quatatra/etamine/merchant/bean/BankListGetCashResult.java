/*
 * Holds one account record as ten text fields, each with a plain getter and setter, plus a
 * toString that joins the alias and account name into a label. Unset fields stay null, and only
 * toString guards against that.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST b2border/app/sellerAllotGoods/queryAccountList.
 */
public class BankListGetCashResult implements Serializable {
    private String bankName;
    private String branchName;
    private String accountName;
    /**
     * Kept as a string, so leading zeros or spacing in the number survive unchanged.
     */
    private String cardNumber;
    private String accountId;
    private String aliasName;
    private String province;
    private String city;
    private String area;
    private String bankUnionNum;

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

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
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

    public String getBankUnionNum() {
        return bankUnionNum;
    }

    public void setBankUnionNum(String bankUnionNum) {
        this.bankUnionNum = bankUnionNum;
    }

    /** The account picker shows each account by this text, as the screen shows the one picked. */
    @Override
    public String toString() {
        // Each null part becomes an empty string, and the two parts are joined with no separator.
        // Alias "A" with name "B" gives "AB", a null alias with name "B" gives "B", and both null
        // give an empty string rather than "nullnull".
        return (aliasName == null ? "" : aliasName) + (accountName == null ? "" : accountName);
    }
}
