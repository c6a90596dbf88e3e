/*
 * Defines an IM message type that carries an inquiry-conversion card along with sender, group,
 * goods, customer, question-list, URL and size data. One JSON form serves every path: encode turns
 * the object into JSON bytes for sending, the byte-array constructor rebuilds it from received
 * bytes, and writeToParcel with the Parcel constructor passes it between Android components. Both
 * decoders parse the JSON into a CustomMessageBean and copy its getters into this object. The bean
 * constructor and obtain perform the same copy when a message is built locally.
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
 * The tag value is the type name the IM library uses to map message payloads to this class, so
 * sender and receiver must register the same string.
 */
@MessageTag(value = "INQUIRY_CONVERT", flag = 3)
public class InquiryConvertCustomizeMessage extends BaseMessageContent {

    private static final String TAG = "ContactMessage";

    /**
     * Gson writes every non-static, non-transient field of this class and its superclasses, so TAG
     * and CREATOR stay out of the JSON. getBytes() uses the platform default charset, which on
     * Android is UTF-8, the charset the byte-array constructor decodes with.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    public InquiryConvertCustomizeMessage() {
    }

    /**
     * Copies eleven values from the bean; a null bean throws NullPointerException at the first
     * getter.
     */
    public InquiryConvertCustomizeMessage(CustomMessageBean customMessageBean) {
        this.content = customMessageBean.getContent();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryConvertCardInfo = customMessageBean.getInquiryConvertCardInfo();
        this.type = customMessageBean.getType();
    }

    public static InquiryConvertCustomizeMessage obtain(CustomMessageBean customMessageBean) {
        return new InquiryConvertCustomizeMessage(customMessageBean);
    }

    /**
     * Receive-side decoder: the bytes become UTF-8 text, are parsed as a CustomMessageBean and are
     * copied in the same order as the bean constructor. JSON keys with no matching
     * CustomMessageBean field are dropped, since Gson skips unknown keys by default.
     */
    public InquiryConvertCustomizeMessage(byte[] data) {
        String jsonStr = null;
        // UTF-8 is a charset every Java platform must support, so the catch is not expected to
        // run; if it did, jsonStr would stay null.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Gson.fromJson returns null for null or empty input, and the getter calls below would
        // then throw NullPointerException.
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
        this.inquiryConvertCardInfo = customMessageBean.getInquiryConvertCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * Android looks up this static field by name to unparcel the class; createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<InquiryConvertCustomizeMessage> CREATOR = new Parcelable.Creator<InquiryConvertCustomizeMessage>() {

        @Override
        public InquiryConvertCustomizeMessage createFromParcel(Parcel source) {
            return new InquiryConvertCustomizeMessage(source);
        }

        @Override
        public InquiryConvertCustomizeMessage[] newArray(int size) {
            return new InquiryConvertCustomizeMessage[size];
        }
    };

    /**
     * Writes the message as one JSON string, the same text encode produces, which the Parcel
     * constructor reads back as its only value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    public InquiryConvertCustomizeMessage(Parcel in) {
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
        this.inquiryConvertCardInfo = customMessageBean.getInquiryConvertCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * content, fromUserInfo and groupInfo are not declared here but inherited; the fields below
     * make up the rest of the JSON payload.
     */
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private CustomMessageBean.sizeBean size;
    /**
     * Card payload of this message, typed InquiryGoodsCardInfoBean, the same type the goods-card
     * message uses; it is filled from getInquiryConvertCardInfo.
     */
    private CustomMessageBean.InquiryGoodsCardInfoBean inquiryConvertCardInfo;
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
     * Because this is an int, it reads 0 rather than null when never set, and Gson writes it as a
     * number.
     */
    private int isServerSend;

    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getInquiryConvertCardInfo() {
        return inquiryConvertCardInfo;
    }

    public void setInquiryConvertCardInfo(CustomMessageBean.InquiryGoodsCardInfoBean inquiryConvertCardInfo) {
        this.inquiryConvertCardInfo = inquiryConvertCardInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
