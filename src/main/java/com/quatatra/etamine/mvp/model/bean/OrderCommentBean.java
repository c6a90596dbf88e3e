/*
 * Groups the comments on one order: the order id and a list of per-goods entries. Each entry holds
 * a goods id, text, three integer scores, an anonymous flag stored as an int and a list of image
 * strings.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Request body of POST b2bgoods/prdCommodityEvaluationItem/save.
 */
public class OrderCommentBean implements Serializable {
    private String orderId;
    /**
     * One entry per goods item. The list is stored by reference and may be null or empty; nothing
     * here checks it.
     */
    private List<CommentsBean> comments;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public static class CommentsBean implements Serializable {
        private String goodsId;
        private String content;
        /**
         * The three scores are plain ints that default to 0 and accept any value, so range limits
         * must be enforced by the caller.
         */
        private int matchScore;
        private int productScore;
        private int serviceScore;
        /**
         * An int rather than a boolean, so the meaning of each value is agreed between the caller
         * and the receiving side; it reads 0 when unset.
         */
        private int anonymous;
        private List<String> images;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getMatchScore() {
            return matchScore;
        }

        public void setMatchScore(int matchScore) {
            this.matchScore = matchScore;
        }

        public int getProductScore() {
            return productScore;
        }

        public void setProductScore(int productScore) {
            this.productScore = productScore;
        }

        public int getServiceScore() {
            return serviceScore;
        }

        public void setServiceScore(int serviceScore) {
            this.serviceScore = serviceScore;
        }

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

    }
}
