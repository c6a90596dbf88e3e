/*
 * A plain Serializable holder for one after-sale service option and the choice made for it; its
 * accessors only store and return values. The nested ExtraBean is also the type of
 * CustomMessageBean.AfterSaleServiceBean's extra field, so any change to it reaches both classes.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

public class AfterSaleBean implements Serializable {
    private String code;
    private String name;
    private String selectedCode;
    private String selectedDes;
    private String selectedName;
    private String selectedValue;
    /**
     * Null until setExtra runs, and nothing here creates one, so a caller reading the label has to
     * test for null first.
     */
    private ExtraBean extra;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelectedCode() {
        return selectedCode;
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public String getSelectedDes() {
        return selectedDes;
    }

    public void setSelectedDes(String selectedDes) {
        this.selectedDes = selectedDes;
    }

    public String getSelectedName() {
        return selectedName;
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }

    public String getSelectedValue() {
        return selectedValue;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    /**
     * Being static, it needs no AfterSaleBean instance, which lets CustomMessageBean use it on its
     * own. Being Serializable, it can be serialized along with the outer object.
     */
    public static class ExtraBean implements Serializable {
        private String afterSalesLabel;

        public String getAfterSalesLabel() {
            return afterSalesLabel;
        }

        public void setAfterSalesLabel(String afterSalesLabel) {
            this.afterSalesLabel = afterSalesLabel;
        }

    }
}
