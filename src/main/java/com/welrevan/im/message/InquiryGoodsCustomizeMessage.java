/*
 * Defines an IM message type for an inquiry goods card, carrying a title plus sender, group,
 * goods, customer, question-list, URL and size data. encode and writeToParcel both emit the object
 * as a JSON string. The byte-array and Parcel constructors read that string back by parsing it
 * into a CustomMessageBean and copying its getters into the fields. The bean constructor, reached
 * directly or through obtain, performs the same copy when a message is created locally, so
 * CustomMessageBean defines which values survive every round trip.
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
 * Type name the IM library uses to link payloads to this class; both ends of a conversation need
 * the same value.
 */
@MessageTag(value = "INQUIRY_GOODS", flag = 3)
public class InquiryGoodsCustomizeMessage extends BaseMessageContent {

    /**
     * Log tag, used only by the byte-array constructor's catch branch.
     */
    private static final String TAG = "ContactMessage";

    /**
     * Gson leaves out static fields such as TAG and CREATOR but includes inherited instance fields
     * unless they are transient. The bytes come out in Android's default charset, UTF-8.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Leaves every field null and isServerSend 0 until the setters are called.
     */
    public InquiryGoodsCustomizeMessage() {
    }

    /**
     * Copies twelve values from the bean into this object, title among them.
     */
    public InquiryGoodsCustomizeMessage(CustomMessageBean customMessageBean) {
        this.content = customMessageBean.getContent();
        this.title = customMessageBean.getTitle();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryGoodsCardInfo = customMessageBean.getInquiryGoodsCardInfo();
        this.type = customMessageBean.getType();
    }

    public static InquiryGoodsCustomizeMessage obtain(CustomMessageBean customMessageBean) {
        return new InquiryGoodsCustomizeMessage(customMessageBean);
    }

    /**
     * Decodes received bytes: they are read as UTF-8, parsed into a CustomMessageBean and copied
     * field by field. Any key that encode wrote but the bean does not map is skipped by Gson and
     * lost here.
     */
    public InquiryGoodsCustomizeMessage(byte[] data) {
        String jsonStr = null;
        // Every Java platform must support UTF-8, so the catch is not expected to fire; if it did,
        // jsonStr would remain null.
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // A null or empty jsonStr makes Gson return null, so the getter calls below would throw
        // NullPointerException.
        CustomMessageBean customMessageBean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = customMessageBean.getContent();
        this.title = customMessageBean.getTitle();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryGoodsCardInfo = customMessageBean.getInquiryGoodsCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * Required by Android for unparceling; each parcel is turned back into a message through the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<InquiryGoodsCustomizeMessage> CREATOR = new Parcelable.Creator<InquiryGoodsCustomizeMessage>() {

        @Override
        public InquiryGoodsCustomizeMessage createFromParcel(Parcel source) {
            return new InquiryGoodsCustomizeMessage(source);
        }

        @Override
        public InquiryGoodsCustomizeMessage[] newArray(int size) {
            return new InquiryGoodsCustomizeMessage[size];
        }
    };

    /**
     * The parcel holds just one string, the same JSON encode produces; the Parcel constructor
     * reads it back with ParcelUtils.readFromParcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    public InquiryGoodsCustomizeMessage(Parcel in) {
        String jsonStr = ParcelUtils.readFromParcel(in);
        CustomMessageBean customMessageBean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = customMessageBean.getContent();
        this.title = customMessageBean.getTitle();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryGoodsCardInfo = customMessageBean.getInquiryGoodsCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Together with the inherited content, fromUserInfo and groupInfo, these fields form the JSON
     * payload Gson writes.
     */
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    /**
     * Set only from the bean's getTitle or through setTitle; the other two inquiry message types
     * here have no title field.
     */
    private String title;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private CustomMessageBean.sizeBean size;
    /**
     * Goods card payload, read from getInquiryGoodsCardInfo.
     */
    private CustomMessageBean.InquiryGoodsCardInfoBean inquiryGoodsCardInfo;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
     * Kept as an int, so an unset value is 0 rather than null.
     */
    private int isServerSend;

    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getInquiryGoodsCardInfo() {
        return inquiryGoodsCardInfo;
    }

    public void setInquiryGoodsCardInfo(CustomMessageBean.InquiryGoodsCardInfoBean inquiryGoodsCardInfo) {
        this.inquiryGoodsCardInfo = inquiryGoodsCardInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
