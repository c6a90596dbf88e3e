/*
 * Carries what is needed to close one inquiry: its bdsRfqInfoId, an author and a free-text remark.
 * All three are plain Strings with no checks.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

public class InquiryCloseRequestBean implements Serializable {
    /**
     * This matches the bdsRfqInfoId field on InquiryListResult entries, so an entry's value can be
     * passed straight in.
     */
    private String bdsRfqInfoId;
    private String author;
    private String remark;

    public String getBdsRfqInfoId() {
        return bdsRfqInfoId;
    }

    public void setBdsRfqInfoId(String bdsRfqInfoId) {
        this.bdsRfqInfoId = bdsRfqInfoId;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
