/*
 * Holds several lists of name and value entries under upper-case category keys. It also carries
 * token, url, openId, accessToken and an AddressBean list, all plain fields set and read as they
 * come. Each list entry is a CRMCUSTOMERGRADEBean, which adds a check flag for selection, a copy
 * method so a picker can change a separate copy, and a toString that shows the name. The lists and
 * their entries are returned by reference, so setting check on an entry taken from a getter
 * changes the entry held here unless a copy is made first.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.etamine.address.area.AddressBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Payload of the answer to POST commondata/dataDict/item/getDataDictItemsByCategoryCode.
 */
public class DictCategoryCodeResult implements Serializable {
    private List<CRMCUSTOMERGRADEBean> b2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE;
    private List<CRMCUSTOMERGRADEBean> QUOTATION_TYPE;
    private List<CRMCUSTOMERGRADEBean> GOODS_QUALITY_LEVEL_TYPE;
    private List<CRMCUSTOMERGRADEBean> INTEREST_TYPE;
    /**
     * Unlike the other lists, this one is declared as ArrayList, so its setter accepts no other
     * List type at compile time.
     */
    private ArrayList<CRMCUSTOMERGRADEBean> IDENTITY_TYPE;
    private String token;
    private String url;
    private List<AddressBean> list;
    private String openId;
    private String accessToken;

    public List<CRMCUSTOMERGRADEBean> getB2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE() {
        return b2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE;
    }

    public void setB2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE(List<CRMCUSTOMERGRADEBean> b2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE) {
        this.b2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE = b2B_ORDER_SHIPPING_ADDRESS_TAG_TYPE;
    }

    public List<CRMCUSTOMERGRADEBean> getQUOTATION_TYPE() {
        return QUOTATION_TYPE;
    }

    public void setQUOTATION_TYPE(List<CRMCUSTOMERGRADEBean> QUOTATION_TYPE) {
        this.QUOTATION_TYPE = QUOTATION_TYPE;
    }

    public List<CRMCUSTOMERGRADEBean> getGOODS_QUALITY_LEVEL_TYPE() {
        return GOODS_QUALITY_LEVEL_TYPE;
    }

    public void setGOODS_QUALITY_LEVEL_TYPE(List<CRMCUSTOMERGRADEBean> GOODS_QUALITY_LEVEL_TYPE) {
        this.GOODS_QUALITY_LEVEL_TYPE = GOODS_QUALITY_LEVEL_TYPE;
    }

    public List<CRMCUSTOMERGRADEBean> getINTEREST_TYPE() {
        return INTEREST_TYPE;
    }

    public void setINTEREST_TYPE(List<CRMCUSTOMERGRADEBean> INTEREST_TYPE) {
        this.INTEREST_TYPE = INTEREST_TYPE;
    }

    public ArrayList<CRMCUSTOMERGRADEBean> getIDENTITY_TYPE() {
        return IDENTITY_TYPE;
    }

    public void setIDENTITY_TYPE(ArrayList<CRMCUSTOMERGRADEBean> IDENTITY_TYPE) {
        this.IDENTITY_TYPE = IDENTITY_TYPE;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<AddressBean> getList() {
        return list;
    }

    public void setList(List<AddressBean> list) {
        this.list = list;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public static class CRMCUSTOMERGRADEBean implements Serializable {
        private String name;
        private String value;
        /**
         * Starts false on a new entry. Toggling it on a shared entry changes every list that holds
         * that same object.
         */
        private boolean check;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * A copy with the same name, value and check state, so a dialog can change its own selection
         * (declared like a copy through serialization: its callers catch the IOException).
         */
        public CRMCUSTOMERGRADEBean deepClone() throws java.io.IOException {
            // Strings are immutable, so sharing name and value is enough and only check needs its
            // own copy. For example, if the original has check true, copy.setCheck(false) leaves
            // the original true.
            CRMCUSTOMERGRADEBean copy = new CRMCUSTOMERGRADEBean();
            copy.name = name;
            copy.value = value;
            copy.check = check;
            return copy;
        }

        /** The grade picker shows each grade by this text. */
        @Override
        public String toString() {
            // Returns null when name was never set, and concatenating that result yields the text
            // "null".
            return name;
        }
    }
}
