/*
 * Models the finance user extend-info answer as plain mutable fields: lists of business numbers,
 * types and org codes, the credit and wallet usable amounts as text, and a list of
 * CustomerExtendInfosBean entries, each with optional wallet and credit parts. Nothing here
 * computes or checks a value. Each getter returns the stored object itself, so a caller that
 * changes a returned list also changes the bean. The nested types are Serializable too, so
 * serializing the bean also covers its entries.
 */
package com.quatatra.frame.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST bds-order/app/finance/customer/finance-user-extend-info-list.
 */
public class BusinessBean implements Serializable {
    private List<String> businessNos;
    private List<String> businessTypes;
    /**
     * Kept as text, not a number, so the value stays exactly as sent and any arithmetic needs
     * parsing first.
     */
    private String creditUsableAmount;
    /**
     * Null until set, not an empty list, so callers check for null before looping.
     */
    private List<CustomerExtendInfosBean> customerExtendInfos;
    private List<String> orgCodes;
    /**
     * Also text; null until set.
     */
    private String walletUsableAmount;

    public List<String> getBusinessNos() {
        return businessNos;
    }

    public void setBusinessNos(List<String> businessNos) {
        this.businessNos = businessNos;
    }

    public List<String> getBusinessTypes() {
        return businessTypes;
    }

    public void setBusinessTypes(List<String> businessTypes) {
        this.businessTypes = businessTypes;
    }

    public String getCreditUsableAmount() {
        return creditUsableAmount;
    }

    public void setCreditUsableAmount(String creditUsableAmount) {
        this.creditUsableAmount = creditUsableAmount;
    }

    public List<CustomerExtendInfosBean> getCustomerExtendInfos() {
        return customerExtendInfos;
    }

    public void setCustomerExtendInfos(List<CustomerExtendInfosBean> customerExtendInfos) {
        this.customerExtendInfos = customerExtendInfos;
    }

    public List<String> getOrgCodes() {
        return orgCodes;
    }

    public void setOrgCodes(List<String> orgCodes) {
        this.orgCodes = orgCodes;
    }

    public String getWalletUsableAmount() {
        return walletUsableAmount;
    }

    public void setWalletUsableAmount(String walletUsableAmount) {
        this.walletUsableAmount = walletUsableAmount;
    }

    /**
     * One entry of customerExtendInfos, linking a business number and line to its wallet and
     * credit details, either of which may be null.
     */
    public static class CustomerExtendInfosBean implements Serializable {
        private CustomerExtendInfosBean.WalletInfoBean walletInfo;
        private CustomerExtendInfosBean.CreditInfoBean creditInfo;
        /**
         * An int, so it reads 0 when never set, unlike the String fields, which read null.
         */
        private int busiSource;
        private String businessLine;
        private String businessNo;

        public CustomerExtendInfosBean.WalletInfoBean getWalletInfo() {
            return walletInfo;
        }

        public void setWalletInfo(CustomerExtendInfosBean.WalletInfoBean walletInfo) {
            this.walletInfo = walletInfo;
        }

        public CustomerExtendInfosBean.CreditInfoBean getCreditInfo() {
            return creditInfo;
        }

        public void setCreditInfo(CustomerExtendInfosBean.CreditInfoBean creditInfo) {
            this.creditInfo = creditInfo;
        }

        public int getBusiSource() {
            return busiSource;
        }

        public void setBusiSource(int busiSource) {
            this.busiSource = busiSource;
        }

        public String getBusinessLine() {
            return businessLine;
        }

        public void setBusinessLine(String businessLine) {
            this.businessLine = businessLine;
        }

        public String getBusinessNo() {
            return businessNo;
        }

        public void setBusinessNo(String businessNo) {
            this.businessNo = businessNo;
        }

        /**
         * Credit part of an entry: a status and the credit amount, both kept as text.
         */
        public static class CreditInfoBean implements Serializable {
            private String status;
            private String creditAmount;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCreditAmount() {
                return creditAmount;
            }

            public void setCreditAmount(String creditAmount) {
                this.creditAmount = creditAmount;
            }

        }
        /**
         * Wallet part of an entry: a status and its usable amount as text; the top-level
         * walletUsableAmount is a separate field and nothing here derives it from these.
         */
        public static class WalletInfoBean implements Serializable {
            private String status;
            private String usableAmount;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getUsableAmount() {
                return usableAmount;
            }

            public void setUsableAmount(String usableAmount) {
                this.usableAmount = usableAmount;
            }

        }
    }
}
