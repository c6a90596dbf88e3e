/*
 * Form for saving a merchant's bank account. It holds the merchant code, an alias, the bank and
 * branch, the card number and holder name, a bank union number, a souce value, and the account's
 * province, city and area. Each place level is a code plus a name, the same shape as
 * QBSelectAddressBean, so those six fields can be copied from it one to one. All fields are
 * Strings with plain accessors and no checks.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

/**
 * Request body of POST b2border/app/sellerAllotGoods/saveBusinessesAccount.
 */
public class SaveBusinessesBankBean implements Serializable {
    private String businessesCode;
    private String aliasName;
    private String bankName;
    private String branchName;
    private String cardNumber;
    private String accountName;
    /**
     * Held as text, so any leading zeros in the value survive as typed.
     */
    private String bankUnionNum;
    private String souce;
    /**
     * Codes and names for the three place levels are separate fields, and nothing here keeps a
     * code in step with its name, so each pair has to be set together.
     */
    private String provinceCode;
    private String province;
    private String cityCode;
    private String city;
    private String areaCode;
    private String area;

    public String getBusinessesCode() {
        return businessesCode;
    }

    public void setBusinessesCode(String businessesCode) {
        this.businessesCode = businessesCode;
    }

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankUnionNum() {
        return bankUnionNum;
    }

    public void setBankUnionNum(String bankUnionNum) {
        this.bankUnionNum = bankUnionNum;
    }

    public String getSouce() {
        return souce;
    }

    public void setSouce(String souce) {
        this.souce = souce;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

}
