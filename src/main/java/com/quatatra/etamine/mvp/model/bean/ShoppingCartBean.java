/*
 * Models one group of the paged cart list: a company name, a group-level selected flag and the
 * cart rows under it. Each ItemsBean row holds its own selected and invalid flags, the cart row
 * id, the goods id, display fields such as name, unit and price, and the full product detail it
 * points to. The group flag and the row flags are separate fields, and nothing in this class keeps
 * them in step.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Payload of the answer to POST b2border/shopCart/app/pageList.
 */
public class ShoppingCartBean implements Serializable {
    /**
     * Null when the payload has no items, so code that loops over the rows needs a null check
     * first.
     */
    private List<ItemsBean> items;
    /**
     * Selection state for the whole group; a primitive, so it is false until set.
     */
    private boolean selected;
    private String companyInfoName;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getCompanyInfoName() {
        return companyInfoName;
    }

    public void setCompanyInfoName(String companyInfoName) {
        this.companyInfoName = companyInfoName;
    }

    /**
     * One cart row. Quantity and price are kept as text, so any arithmetic on them needs parsing
     * first.
     */
    public static class ItemsBean implements Serializable {
        /**
         * Both flags are primitives and are false unless set.
         */
        private boolean invalid;
        private boolean selected;
        private String goodsName;
        private String unit;
        private String number;
        private String shopCartId;
        private String goodsId;
        /**
         * A boxed Integer, unlike the boolean flags, so it can be null, and unboxing it without a
         * check throws a NullPointerException.
         */
        private Integer priceType;
        private String goodsPrice;
        /**
         * Full product detail for this row's goods, held apart from the goodsId and goodsName
         * copies above.
         */
        private ProductDetailBean commodity;

        public boolean isInvalid() {
            return invalid;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getShopCartId() {
            return shopCartId;
        }

        public void setShopCartId(String shopCartId) {
            this.shopCartId = shopCartId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public Integer getPriceType() {
            return priceType;
        }

        public void setPriceType(Integer priceType) {
            this.priceType = priceType;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public ProductDetailBean getCommodity() {
            return commodity;
        }

        public void setCommodity(ProductDetailBean commodity) {
            this.commodity = commodity;
        }

    }
}
