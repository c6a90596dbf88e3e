/*
 * Answer to a product comparison: a shared collection of field names and one Item per product.
 * Each Item has its own field values, scores, price details, images and a list of radar entries.
 * Item and ComparePriceRadarBean are static nested types, so they can be built without an outer
 * instance. All three types are plain mutable holders with no logic.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Payload of the answer to POST b2bgoods/parity/app/parity.
 */
public class CompareProductResultBean implements Serializable {
    private List<Item> items;
    /**
     * Typed as Collection<? extends String>, so a caller can read elements as String but cannot
     * add anything other than null through this reference. It can still be passed straight to
     * addAll on a List<String>.
     */
    private Collection<? extends String> fieldNames;

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public Collection<? extends String> getFieldNames() {
        return fieldNames;
    }

    public void setFieldNames(Collection<? extends String> fieldNames) {
        this.fieldNames = fieldNames;
    }

    public static class Item implements Serializable {
        private String commodityName;
        /**
         * Same wildcard type as fieldNames. Nothing here ties its size or order to fieldNames, so
         * a caller pairing the two by index should check both lengths.
         */
        private Collection<? extends String> fieldValues;
        /**
         * matchScore, productScore and score are all strings, unlike the float score in
         * ComparePriceRadarBean, so they need parsing before any arithmetic.
         */
        private String matchScore;
        private String productScore;
        /**
         * Boxed Integer that stays null when absent, so unboxing it without a check throws
         * NullPointerException.
         */
        private Integer priceType;
        private String taxInclusivePrice;
        private String processUnitName;
        /**
         * A single string; this class does not split or parse it.
         */
        private String images;
        private String score;
        private String commodityId;
        private List<ComparePriceRadarBean> radars;

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public Collection<? extends String> getFieldValues() {
            return fieldValues;
        }

        public void setFieldValues(Collection<? extends String> fieldValues) {
            this.fieldValues = fieldValues;
        }

        public String getMatchScore() {
            return matchScore;
        }

        public void setMatchScore(String matchScore) {
            this.matchScore = matchScore;
        }

        public String getProductScore() {
            return productScore;
        }

        public void setProductScore(String productScore) {
            this.productScore = productScore;
        }

        public Integer getPriceType() {
            return priceType;
        }

        public void setPriceType(Integer priceType) {
            this.priceType = priceType;
        }

        public String getTaxInclusivePrice() {
            return taxInclusivePrice;
        }

        public void setTaxInclusivePrice(String taxInclusivePrice) {
            this.taxInclusivePrice = taxInclusivePrice;
        }

        public String getProcessUnitName() {
            return processUnitName;
        }

        public void setProcessUnitName(String processUnitName) {
            this.processUnitName = processUnitName;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public List<ComparePriceRadarBean> getRadars() {
            return radars;
        }

        public void setRadars(List<ComparePriceRadarBean> radars) {
            this.radars = radars;
        }

    }
    public static class ComparePriceRadarBean implements Serializable {
        /**
         * score and weight are primitive floats that read as 0.0 when omitted; nothing here bounds
         * them or multiplies one by the other.
         */
        private float score;
        private float weight;
        private String fieldName;

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public float getWeight() {
            return weight;
        }

        public void setWeight(float weight) {
            this.weight = weight;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

    }
}
