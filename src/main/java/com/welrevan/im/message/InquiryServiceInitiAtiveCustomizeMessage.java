/*
 * Defines the IM message content tagged INQUIRY_SERVICE_INITIATIVE. Its payload is an inquiry card
 * stored under inquiryServiceInitiativeCardInfo, a title, and the same goods, customer, question,
 * size, url, sender and group data as the reply-quote message. Data comes in from a
 * CustomMessageBean through obtain or the bean constructor. It leaves as Gson JSON, either as
 * bytes from encode or as one string in a parcel. The byte[] and Parcel constructors decode that
 * JSON back into a CustomMessageBean and copy twelve values, title included, onto the fields here
 * and the three fields inherited from BaseMessageContent.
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
 * The IM library links incoming messages whose type name equals this value to this class. Changing
 * the value changes which received messages decode into it.
 */
@MessageTag(value = "INQUIRY_SERVICE_INITIATIVE", flag = 3)
public class InquiryServiceInitiAtiveCustomizeMessage extends BaseMessageContent {

    /**
     * Being static, it is skipped by Gson and serves only as the log tag for a failed UTF-8
     * conversion.
     */
    private static final String TAG = "ContactMessage";
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private CustomMessageBean.sizeBean size;
    private int isServerSend;
    /**
     * Its field name is the JSON key, so the decoding constructors fill it only while
     * CustomMessageBean reads a key named inquiryServiceInitiativeCardInfo.
     */
    private CustomMessageBean.InquiryGoodsCardInfoBean inquiryServiceInitiativeCardInfo;
    private String type;
    /**
     * The only field this class has beyond the reply-quote message. It travels under the JSON key
     * title and is restored by both decoding constructors.
     */
    private String title;

    @Override
    public byte[] encode() {
        // Serializes all non-static fields, including the inherited content, fromUserInfo and
        // groupInfo. Gson leaves out null fields by default, so an unset title adds no title key.
        return new Gson().toJson(this).getBytes();
    }

    public InquiryServiceInitiAtiveCustomizeMessage() {
    }

    /**
     * Copies twelve values from the bean, title included; obtain is only a static shortcut for
     * this constructor.
     */
    public InquiryServiceInitiAtiveCustomizeMessage(CustomMessageBean beans) {
        content = beans.getContent();
        title = beans.getTitle();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend = beans.getIsServerSend();
        inquiryServiceInitiativeCardInfo = beans.getInquiryServiceInitiativeCardInfo();
        type = beans.getType();
    }

    public static InquiryServiceInitiAtiveCustomizeMessage obtain(CustomMessageBean beans) {
        return new InquiryServiceInitiAtiveCustomizeMessage(beans);
    }

    /**
     * Turns the bytes from encode back into a message. It decodes them as UTF-8, parses the text
     * into a CustomMessageBean with Gson, and copies every value, title included. UTF-8 support is
     * required on every Java platform, so the catch is not expected to run. If the bytes are not
     * valid JSON, Gson throws and the constructor does not complete.
     */
    public InquiryServiceInitiAtiveCustomizeMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        CustomMessageBean beans = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = beans.getContent();
        this.title = beans.getTitle();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend = beans.getIsServerSend();
        inquiryServiceInitiativeCardInfo = beans.getInquiryServiceInitiativeCardInfo();
        type = beans.getType();

    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing in the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the entire object as one Gson JSON string, the same text encode produces before
        // it is converted to bytes.
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * Android requires this static CREATOR for Parcelable types. It rebuilds instances through the
     * Parcel constructor and supplies typed arrays for batch unparceling.
     */
    public static final Parcelable.Creator<InquiryServiceInitiAtiveCustomizeMessage> CREATOR = new Parcelable.Creator<InquiryServiceInitiAtiveCustomizeMessage>() {
        @Override
        public InquiryServiceInitiAtiveCustomizeMessage createFromParcel(Parcel source) {
            return new InquiryServiceInitiAtiveCustomizeMessage(source);
        }

        @Override
        public InquiryServiceInitiAtiveCustomizeMessage[] newArray(int size) {
            return new InquiryServiceInitiAtiveCustomizeMessage[size];
        }
    };

    public InquiryServiceInitiAtiveCustomizeMessage(Parcel in) {

        // Must read exactly the one string that writeToParcel wrote; adding any other value to the
        // parcel would need matching changes on both sides.
        String jsonStr = ParcelUtils.readFromParcel(in);
        CustomMessageBean beans = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = beans.getContent();
        this.title = beans.getTitle();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend = beans.getIsServerSend();
        inquiryServiceInitiativeCardInfo = beans.getInquiryServiceInitiativeCardInfo();
        type = beans.getType();

    }

    /**
     * content, fromUserInfo and groupInfo are not declared in this class; these accessors reach
     * the fields inherited from BaseMessageContent.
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
     * Holds 0 until it is set or decoded, because the no-argument constructor leaves it at the int
     * default.
     */
    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getInquiryServiceInitiativeCardInfo() {
        return inquiryServiceInitiativeCardInfo;
    }

    public void setInquiryServiceInitiativeCardInfo(CustomMessageBean.InquiryGoodsCardInfoBean inquiryServiceInitiativeCardInfo) {
        this.inquiryServiceInitiativeCardInfo = inquiryServiceInitiativeCardInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
