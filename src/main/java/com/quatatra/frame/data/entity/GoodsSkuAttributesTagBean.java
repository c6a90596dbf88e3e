/*
 * Holds one goods SKU attribute's name as text, null until set; nothing else is stored.
 */
package com.quatatra.frame.data.entity;

import java.io.Serializable;

public class GoodsSkuAttributesTagBean implements Serializable {
    private String attrName;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

}
