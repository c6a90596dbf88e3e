/*
 * Mutable pair of strings, a title and an article id, each with a getter and setter and nothing
 * else.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

public class ArticleBean implements Serializable {
    private String title;
    private String articleId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

}
