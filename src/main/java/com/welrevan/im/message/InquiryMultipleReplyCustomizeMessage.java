/*
 * Defines an IM message type that quotes a multiple-reply inquiry card, alongside sender, group,
 * goods, customer, question-list, URL and size data. The object travels as JSON: encode and
 * writeToParcel produce it with Gson. The byte-array and Parcel constructors parse that JSON into
 * a CustomMessageBean before copying each value across. Local creation through the bean
 * constructor or obtain uses the same copy, so all four entry points fill the same eleven values.
 */
package com.welrevan.im.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.welrevan.im.bean.CustomMessageBean;
import com.google.gson.Gson;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Type name the IM library uses to tie payloads to this class; it must match on sender and
 * receiver.
 */
@MessageTag(value = "INQUIRY_MULTIPLE_REPLY_QUOTE", flag = 3)
public class InquiryMultipleReplyCustomizeMessage extends BaseMessageContent {

    /**
     * Log tag, referenced only in the byte-array constructor.
     */
    private static final String TAG = "ContactMessage";

    /**
     * Gson serializes instance fields of this class and its superclasses but skips static ones, so
     * TAG and CREATOR do not reach the JSON. getBytes() encodes with Android's default charset,
     * UTF-8.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Empty message whose fields stay null, and isServerSend 0, until set.
     */
    public InquiryMultipleReplyCustomizeMessage() {
    }

    /**
     * Copies eleven values from the bean; passing null throws NullPointerException at the first
     * getter.
     */
    public InquiryMultipleReplyCustomizeMessage(CustomMessageBean customMessageBean) {
        this.content = customMessageBean.getContent();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryMultipleReplyQuoteCardInfo = customMessageBean.getInquiryMultipleReplyQuoteCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * Static factory equivalent to the bean constructor.
     */
    public static InquiryMultipleReplyCustomizeMessage obtain(CustomMessageBean customMessageBean) {
        return new InquiryMultipleReplyCustomizeMessage(customMessageBean);
    }

    /**
     * Receive path: bytes become UTF-8 text, then a CustomMessageBean, then go through the same
     * field copy as the bean constructor. Gson's default settings ignore keys that
     * CustomMessageBean has no field for.
     */
    public InquiryMultipleReplyCustomizeMessage(byte[] data) {
        String jsonStr = null;
        // Every Java platform is required to support UTF-8, so jsonStr is not expected to be left
        // null here.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Gson gives null for null or empty input, after which the getter calls below throw
        // NullPointerException.
        CustomMessageBean customMessageBean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = customMessageBean.getContent();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryMultipleReplyQuoteCardInfo = customMessageBean.getInquiryMultipleReplyQuoteCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR; newArray only allocates, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<InquiryMultipleReplyCustomizeMessage> CREATOR = new Parcelable.Creator<InquiryMultipleReplyCustomizeMessage>() {

        @Override
        public InquiryMultipleReplyCustomizeMessage createFromParcel(Parcel source) {
            return new InquiryMultipleReplyCustomizeMessage(source);
        }

        @Override
        public InquiryMultipleReplyCustomizeMessage[] newArray(int size) {
            return new InquiryMultipleReplyCustomizeMessage[size];
        }
    };

    /**
     * Writes a single JSON string, identical to what encode produces, so reading it back takes
     * exactly one readFromParcel call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    public InquiryMultipleReplyCustomizeMessage(Parcel in) {
        String jsonStr = ParcelUtils.readFromParcel(in);
        CustomMessageBean customMessageBean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = customMessageBean.getContent();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryMultipleReplyQuoteCardInfo = customMessageBean.getInquiryMultipleReplyQuoteCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * Returns 0 because the parcel carries a plain string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private CustomMessageBean.sizeBean size;
    /**
     * Quoted card, stored as InquiryGoodsCardInfoBean like the other inquiry cards and read from
     * getInquiryMultipleReplyQuoteCardInfo.
     */
    private CustomMessageBean.InquiryGoodsCardInfoBean inquiryMultipleReplyQuoteCardInfo;
    private String type;

    public CustomMessageBean.FromUserInfoBean getFromUserInfo() {
        return fromUserInfo;
    }

    public void setFromUserInfo(CustomMessageBean.FromUserInfoBean fromUserInfo) {
        this.fromUserInfo = fromUserInfo;
    }

    public CustomMessageBean.GroupInfoBean getGroupInfo() {
        return groupInfo;
    }

    public void setGroupInfo(CustomMessageBean.GroupInfoBean groupInfo) {
        this.groupInfo = groupInfo;
    }

    public CustomMessageBean.GoodsInfoBean getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(CustomMessageBean.GoodsInfoBean goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public CustomMessageBean.ImCustomerInfoBean getImCustomerInfo() {
        return imCustomerInfo;
    }

    public void setImCustomerInfo(CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        this.imCustomerInfo = imCustomerInfo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CustomMessageBean.QuestionBean> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<CustomMessageBean.QuestionBean> questionList) {
        this.questionList = questionList;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public CustomMessageBean.sizeBean getSize() {
        return size;
    }

    public void setSize(CustomMessageBean.sizeBean size) {
        this.size = size;
    }

    /**
     * Primitive int, so it defaults to 0 and Gson writes it as a JSON number.
     */
    private int isServerSend;

    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getInquiryMultipleReplyQuoteCardInfo() {
        return inquiryMultipleReplyQuoteCardInfo;
    }

    public void setInquiryMultipleReplyQuoteCardInfo(CustomMessageBean.InquiryGoodsCardInfoBean inquiryMultipleReplyQuoteCardInfo) {
        this.inquiryMultipleReplyQuoteCardInfo = inquiryMultipleReplyQuoteCardInfo;
    }

    /**
     * This type string is separate from the MessageTag value and travels inside the JSON payload.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
