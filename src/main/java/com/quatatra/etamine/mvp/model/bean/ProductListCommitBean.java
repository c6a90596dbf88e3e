/*
 * Collects paging, category, keyword, sort and filter values for product list requests, plus a
 * list of field-and-values search filters.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2bgoods/product/app/commodityList, POST
 * b2bgoods/product/app/recommendDynamic, POST b2binfomation/app/footprint/tracksDynamic and
 * others.
 */
public class ProductListCommitBean implements Serializable {
    /**
     * pageNum and pageSize are 0 if never set, so both should be set before the bean is sent.
     */
    private int pageNum;
    private int pageSize;
    private String categoryId;
    private String keyWords;
    /**
     * An int code for price ordering. Its allowed values are not defined in this class, and it
     * reads 0 when unset.
     */
    private int priceOrderBy;
    private String classifyId;
    /**
     * A single string rather than a list; the class does no joining or splitting of ids.
     */
    private String tagIds;
    private int type;
    /**
     * Each SearchBean pairs one field name with its accepted values. The list reference is stored
     * as given.
     */
    private List<SearchBean> search;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public int getPriceOrderBy() {
        return priceOrderBy;
    }

    public void setPriceOrderBy(int priceOrderBy) {
        this.priceOrderBy = priceOrderBy;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<SearchBean> getSearch() {
        return search;
    }

    public void setSearch(List<SearchBean> search) {
        this.search = search;
    }

    /**
     * One filter entry: searchField names the field, and values holds the strings to match against
     * it. An empty or null values list is passed through unchanged.
     */
    public static class SearchBean implements Serializable {
        private List<String> values;
        private String searchField;

        public List<String> getValues() {
            return values;
        }

        public void setValues(List<String> values) {
            this.values = values;
        }

        public String getSearchField() {
            return searchField;
        }

        public void setSearchField(String searchField) {
            this.searchField = searchField;
        }

    }
}
