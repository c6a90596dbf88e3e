/*
 * Builds a filter as a list of conditions. Each condition pairs one attribute name with a list of
 * target values, and nothing here checks for empty lists or blank names.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST commondata/dataDict/item/getDataDictItemsByCategoryCode.
 */
public class DictCategoryCodeBeanNew implements Serializable {
    private List<Conditions> conditions;

    public List<Conditions> getConditions() {
        return conditions;
    }

    public void setConditions(List<Conditions> conditions) {
        this.conditions = conditions;
    }

    /**
     * One attributeName can match several values, because targetValue is a list rather than a
     * single string.
     */
    public static class Conditions implements Serializable {
        private String attributeName;
        private List<String> targetValue;

        public String getAttributeName() {
            return attributeName;
        }

        public void setAttributeName(String attributeName) {
            this.attributeName = attributeName;
        }

        public List<String> getTargetValue() {
            return targetValue;
        }

        public void setTargetValue(List<String> targetValue) {
            this.targetValue = targetValue;
        }

    }
}
