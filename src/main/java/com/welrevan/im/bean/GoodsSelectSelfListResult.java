/*
 * Wraps one page of a customer's selected goods as a list of GoodsSelectSelfDataBean entries under
 * data. Each entry describes one item: its id, name, image, price range, price unit and symbol,
 * plus descriptive text such as origin, brand and purpose. Values are Strings or lists held by
 * reference, so getData returns the very list this bean stores. An unset list is null rather than
 * empty.
 */
package com.welrevan.im.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST bds-goods/favorite/ospu/app/queryByPage.
 */
public class GoodsSelectSelfListResult implements Serializable {
    private List<GoodsSelectSelfDataBean> data;

    public List<GoodsSelectSelfDataBean> getData() {
        return data;
    }

    public void setData(List<GoodsSelectSelfDataBean> data) {
        this.data = data;
    }

    /**
     * Describes one selected item. Its price is a range given by lowestPrice and highestPrice
     * rather than a single value.
     */
    public static class GoodsSelectSelfDataBean implements Serializable {
        private String ospuId;
        private String name;
        private String imageUrl;
        private String priceExpireDate;
        private String priceUnit;
        /**
         * Because this is a list, one entry can carry many of these ids. It is null, not empty,
         * when unset.
         */
        private List<String> mskuIds;
        /**
         * Both price bounds are Strings, so comparing them needs parsing first. As text, "10"
         * sorts before "9".
         */
        private String lowestPrice;
        private String highestPrice;
        /**
         * Unlike in GoodsFootMarkResult, the symbol sits directly on the entry as a String rather
         * than inside a nested unit object.
         */
        private String symbol;
        private String commodityOrigin;
        private String dyeability;
        private String brand;
        private String purpose;

        public String getOspuId() {
            return ospuId;
        }

        public void setOspuId(String ospuId) {
            this.ospuId = ospuId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getPriceExpireDate() {
            return priceExpireDate;
        }

        public void setPriceExpireDate(String priceExpireDate) {
            this.priceExpireDate = priceExpireDate;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public List<String> getMskuIds() {
            return mskuIds;
        }

        public void setMskuIds(List<String> mskuIds) {
            this.mskuIds = mskuIds;
        }

        public String getLowestPrice() {
            return lowestPrice;
        }

        public void setLowestPrice(String lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public String getHighestPrice() {
            return highestPrice;
        }

        public void setHighestPrice(String highestPrice) {
            this.highestPrice = highestPrice;
        }

        public String getSymbol() {
            return symbol;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getCommodityOrigin() {
            return commodityOrigin;
        }

        public void setCommodityOrigin(String commodityOrigin) {
            this.commodityOrigin = commodityOrigin;
        }

        public String getDyeability() {
            return dyeability;
        }

        public void setDyeability(String dyeability) {
            this.dyeability = dyeability;
        }

        public String getBrand() {
            return brand;
        }

        public void setBrand(String brand) {
            this.brand = brand;
        }

        public String getPurpose() {
            return purpose;
        }

        public void setPurpose(String purpose) {
            this.purpose = purpose;
        }

    }
}
