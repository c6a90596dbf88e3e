/*
 * Holds one inquiry reply row with its quote and inquiry record ids, inquiry number, merchandiser,
 * acceptance and quote flags, and reply time. isAccept and isQuote are Strings rather than
 * booleans, so their states are text and null means never set. No conversion is done here.
 */
package com.quatatra.etamine.mvp.model.bean;

public class InquiryDetailListBean {
    /**
     * The quote record id and the inquiry record id are two separate keys; neither is derived from
     * the other.
     */
    private String saleQuoteRecordId;
    private String saleInquiryRecordId;
    private String inquiryNo;
    private String merchandiser;
    private String isAccept;
    /**
     * replyTime is kept as unparsed text, so its format is whatever was set.
     */
    private String replyTime;
    private String isQuote;

    public String getSaleQuoteRecordId() {
        return saleQuoteRecordId;
    }

    public void setSaleQuoteRecordId(String saleQuoteRecordId) {
        this.saleQuoteRecordId = saleQuoteRecordId;
    }

    public String getSaleInquiryRecordId() {
        return saleInquiryRecordId;
    }

    public void setSaleInquiryRecordId(String saleInquiryRecordId) {
        this.saleInquiryRecordId = saleInquiryRecordId;
    }

    public String getInquiryNo() {
        return inquiryNo;
    }

    public void setInquiryNo(String inquiryNo) {
        this.inquiryNo = inquiryNo;
    }

    public String getMerchandiser() {
        return merchandiser;
    }

    public void setMerchandiser(String merchandiser) {
        this.merchandiser = merchandiser;
    }

    public String getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(String isAccept) {
        this.isAccept = isAccept;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public String getIsQuote() {
        return isQuote;
    }

    public void setIsQuote(String isQuote) {
        this.isQuote = isQuote;
    }
}
