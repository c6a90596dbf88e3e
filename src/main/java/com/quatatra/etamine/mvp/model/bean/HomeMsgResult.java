/*
 * Groups three parts of an enterprise confirmation, each in its own nested class: one record of
 * company details, a list of contact entries and a list of bank card entries. The outer object
 * only holds references. The lists are the same objects the setters received, and any of the three
 * parts can be null when unset. Every nested class is a set of plain string fields with accessors,
 * so no field is parsed or validated here.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to GET plmz-osp-mdc/enterpriseConfirm/getConfirmInfo, GET
 * plmz-osp-mdc/enterpriseConfirm/getConfirmedInfo.
 */
public class HomeMsgResult implements Serializable {
    /**
     * Single nested record with nature, full name, credit code and address strings, null until
     * set.
     */
    private EnterpriseReordConfirmDTOBean enterpriseReordConfirmDTO;
    /**
     * Contact entries in the order given; the list may be empty or null, so code that iterates it
     * needs a null check.
     */
    private List<contactInfoConfirmDTOListBean> contactInfoConfirmDTOList;
    /**
     * Bank card entries, held by reference like the contact list; several cards may appear, and
     * nothing removes duplicates.
     */
    private List<bankCardConfirmDTOListBean> bankCardConfirmDTOList;

    public EnterpriseReordConfirmDTOBean getEnterpriseReordConfirmDTO() {
        return enterpriseReordConfirmDTO;
    }

    public void setEnterpriseReordConfirmDTO(EnterpriseReordConfirmDTOBean enterpriseReordConfirmDTO) {
        this.enterpriseReordConfirmDTO = enterpriseReordConfirmDTO;
    }

    public List<contactInfoConfirmDTOListBean> getContactInfoConfirmDTOList() {
        return contactInfoConfirmDTOList;
    }

    public void setContactInfoConfirmDTOList(List<contactInfoConfirmDTOListBean> contactInfoConfirmDTOList) {
        this.contactInfoConfirmDTOList = contactInfoConfirmDTOList;
    }

    public List<bankCardConfirmDTOListBean> getBankCardConfirmDTOList() {
        return bankCardConfirmDTOList;
    }

    public void setBankCardConfirmDTOList(List<bankCardConfirmDTOListBean> bankCardConfirmDTOList) {
        this.bankCardConfirmDTOList = bankCardConfirmDTOList;
    }

    /**
     * Holds the company-level fields; every field is a string, so callers compare codes and names
     * as text.
     */
    public static class EnterpriseReordConfirmDTOBean implements Serializable {
        private String natureEnterprise;
        private String fullName;
        private String creditCode;
        private String enterpriseAddress;

        public String getNatureEnterprise() {
            return natureEnterprise;
        }

        public void setNatureEnterprise(String natureEnterprise) {
            this.natureEnterprise = natureEnterprise;
        }

        public String getFullName() {
            return fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public String getEnterpriseAddress() {
            return enterpriseAddress;
        }

        public void setEnterpriseAddress(String enterpriseAddress) {
            this.enterpriseAddress = enterpriseAddress;
        }

    }
    public static class contactInfoConfirmDTOListBean implements Serializable {
        private String contactName;
        private String contactMobile;
        /**
         * Kept as a string, not a boolean, so its meaning depends on the exact text the caller
         * compares against.
         */
        private String isFinancialWhiteList;

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getIsFinancialWhiteList() {
            return isFinancialWhiteList;
        }

        public void setIsFinancialWhiteList(String isFinancialWhiteList) {
            this.isFinancialWhiteList = isFinancialWhiteList;
        }

    }
    public static class bankCardConfirmDTOListBean implements Serializable {
        private String accountHolderName;
        /**
         * Stored as a string, so leading zeros and any grouping characters stay as given; no
         * masking or format check happens here.
         */
        private String bankCardCode;
        private String bankName;
        private String bankSubbranch;

        public String getAccountHolderName() {
            return accountHolderName;
        }

        public void setAccountHolderName(String accountHolderName) {
            this.accountHolderName = accountHolderName;
        }

        public String getBankCardCode() {
            return bankCardCode;
        }

        public void setBankCardCode(String bankCardCode) {
            this.bankCardCode = bankCardCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankSubbranch() {
            return bankSubbranch;
        }

        public void setBankSubbranch(String bankSubbranch) {
            this.bankSubbranch = bankSubbranch;
        }

    }
}
