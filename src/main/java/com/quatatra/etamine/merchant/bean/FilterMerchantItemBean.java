/*
 * Pairs a name and a code with a selected flag that starts false and changes only through
 * setSelected, so a filter list can track which items are chosen.
 */
package com.quatatra.etamine.merchant.bean;

import java.io.Serializable;

public class FilterMerchantItemBean implements Serializable {
    private String name;
    private String code;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
