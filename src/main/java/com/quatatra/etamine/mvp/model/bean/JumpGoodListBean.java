/*
 * Wraps goods-list query inputs in a nested QueryParamsBean that holds a category id and keywords.
 */
package com.quatatra.etamine.mvp.model.bean;

public class JumpGoodListBean {
    private QueryParamsBean queryParams;

    public QueryParamsBean getQueryParams() {
        return queryParams;
    }

    public void setQueryParams(QueryParamsBean queryParams) {
        this.queryParams = queryParams;
    }

    /**
     * queryParams stays null until setQueryParams is called, so calling
     * getQueryParams().getCategoryId() on a fresh outer bean throws NullPointerException.
     */
    public static class QueryParamsBean {
        private String categoryId;
        private String keyWords;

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
    }
}
