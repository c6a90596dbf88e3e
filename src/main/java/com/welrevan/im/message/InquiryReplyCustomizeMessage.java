/*
 * Defines the IM message content registered under the tag INQUIRY_REPLY_QUOTE. It carries an
 * inquiry-reply card along with goods, customer, question, size, url, sender and group data.
 * obtain or the bean constructor copies eleven values out of a CustomMessageBean. encode and
 * writeToParcel turn the whole object into Gson JSON, and the byte[] and Parcel constructors parse
 * that JSON back into a CustomMessageBean and copy the same eleven values out again. content,
 * fromUserInfo and groupInfo are inherited from BaseMessageContent; the other values live in
 * fields declared here.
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
 * The tag value is the type name the IM library matches against incoming messages to choose this
 * class, so changing it changes which received messages decode into it.
 */
@MessageTag(value = "INQUIRY_REPLY_QUOTE", flag = 3)
public class InquiryReplyCustomizeMessage extends BaseMessageContent {

    /**
     * Static, so Gson leaves it out of the JSON; it only labels the log entry written when the
     * UTF-8 conversion fails.
     */
    private static final String TAG = "ContactMessage";
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private CustomMessageBean.sizeBean size;
    private int isServerSend;
    /**
     * Serialized under the JSON key inquiryReplyQuoteCardInfo, taken from the field name. The
     * service-initiative class stores the same bean type under a different key, so renaming this
     * field changes which key the decoding constructors look for through CustomMessageBean.
     */
    private CustomMessageBean.InquiryGoodsCardInfoBean inquiryReplyQuoteCardInfo;
    private String type;

    @Override
    public byte[] encode() {
        // Gson writes every non-static field, including the ones inherited from
        // BaseMessageContent. By default it omits null values, so a message whose url is null
        // simply has no url key in the payload.
        return new Gson().toJson(this).getBytes();
    }

    public InquiryReplyCustomizeMessage() {
    }

    /**
     * Copies the bean's values field by field. A bean whose getters return null leaves those
     * fields null, and they then drop out of the encoded JSON.
     */
    public InquiryReplyCustomizeMessage(CustomMessageBean beans) {
        content = beans.getContent();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend=beans.getIsServerSend();
        inquiryReplyQuoteCardInfo = beans.getInquiryReplyQuoteCardInfo();
        type = beans.getType();
    }

    public static InquiryReplyCustomizeMessage obtain(CustomMessageBean beans) {
        return new InquiryReplyCustomizeMessage(beans);
    }

    /**
     * Reverses encode: the bytes become a UTF-8 string, Gson maps that string onto a
     * CustomMessageBean, and the same eleven values are copied across. Every Java platform must
     * support UTF-8, so the catch branch is not expected to run. A payload that is not valid JSON
     * makes Gson throw, and the exception leaves this constructor.
     */
    public InquiryReplyCustomizeMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        CustomMessageBean beans = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = beans.getContent();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend=beans.getIsServerSend();
        inquiryReplyQuoteCardInfo = beans.getInquiryReplyQuoteCardInfo();
        type = beans.getType();

    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole message goes into the parcel as a single JSON string. The Parcel constructor
        // reads exactly one string back, so the two sides must keep this one-string layout.
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * Android needs this static CREATOR to rebuild the object on the receiving side of a parcel;
     * createFromParcel hands off to the Parcel constructor.
     */
    public static final Parcelable.Creator<InquiryReplyCustomizeMessage> CREATOR = new Parcelable.Creator<InquiryReplyCustomizeMessage>() {
        @Override
        public InquiryReplyCustomizeMessage createFromParcel(Parcel source) {
            return new InquiryReplyCustomizeMessage(source);
        }

        @Override
        public InquiryReplyCustomizeMessage[] newArray(int size) {
            return new InquiryReplyCustomizeMessage[size];
        }
    };

    public InquiryReplyCustomizeMessage(Parcel in) {

        // Reads back the single string that writeToParcel wrote and then decodes it through
        // CustomMessageBean, just as the byte[] constructor does.
        String jsonStr = ParcelUtils.readFromParcel(in);
        CustomMessageBean beans = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = beans.getContent();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend=beans.getIsServerSend();
        inquiryReplyQuoteCardInfo = beans.getInquiryReplyQuoteCardInfo();
        type = beans.getType();

    }

    /**
     * The accessors for content, fromUserInfo and groupInfo work on fields inherited from
     * BaseMessageContent.
     */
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
     * An int rather than a boolean; it stays 0 when the message is built with the no-argument
     * constructor.
     */
    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getInquiryReplyQuoteCardInfo() {
        return inquiryReplyQuoteCardInfo;
    }

    public void setInquiryReplyQuoteCardInfo(CustomMessageBean.InquiryGoodsCardInfoBean inquiryReplyQuoteCardInfo) {
        this.inquiryReplyQuoteCardInfo = inquiryReplyQuoteCardInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
