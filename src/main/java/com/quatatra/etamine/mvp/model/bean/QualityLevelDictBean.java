/*
 * Wraps one dictionary entry whose children are value and name pairs, read from a JSON object
 * keyed PMC_PURCHASE_ORDER_QUALITYLEVEL.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QualityLevelDictBean implements Serializable {
    /**
     * Gson's SerializedName maps the upper-case JSON key onto this field, whose own name begins
     * with a lower-case p. Its accessors are named getpMC_ and setpMC_ to match.
     */
    @SerializedName("PMC_PURCHASE_ORDER_QUALITYLEVEL")
    private PMC_PURCHASE_ORDER_QUALITYLEVELBean pMC_PURCHASE_ORDER_QUALITYLEVEL;

    public PMC_PURCHASE_ORDER_QUALITYLEVELBean getpMC_PURCHASE_ORDER_QUALITYLEVEL() {
        return pMC_PURCHASE_ORDER_QUALITYLEVEL;
    }

    public void setpMC_PURCHASE_ORDER_QUALITYLEVEL(PMC_PURCHASE_ORDER_QUALITYLEVELBean pMC_PURCHASE_ORDER_QUALITYLEVEL) {
        this.pMC_PURCHASE_ORDER_QUALITYLEVEL = pMC_PURCHASE_ORDER_QUALITYLEVEL;
    }

    /**
     * Its only member is the nested ChildrenBean, which the other nested class uses as its list
     * element type.
     */
    public static class PMCPURCHASEORDERQUALITYLEVELBean implements Serializable {

        public static class ChildrenBean implements Serializable {
            private String value;
            private String name;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
    public static class PMC_PURCHASE_ORDER_QUALITYLEVELBean implements Serializable {
        /**
         * Gson leaves this null if the key or its children array is missing from the answer. Each
         * child holds a value and a display name.
         */
        private List<PMCPURCHASEORDERQUALITYLEVELBean.ChildrenBean> children;

        public List<PMCPURCHASEORDERQUALITYLEVELBean.ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<PMCPURCHASEORDERQUALITYLEVELBean.ChildrenBean> children) {
            this.children = children;
        }

    }
}
