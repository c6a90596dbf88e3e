/*
 * Carries a custom inquiry-card message tagged INQUIRY_KA_INITIATIVE for the RongCloud IM client.
 * It can be built three ways: from a ready CustomMessageBean through obtain or the matching
 * constructor, from received bytes, or from an Android Parcel. All three paths copy the same
 * eleven fields out of a CustomMessageBean, and the card details sit in
 * inquiryKAInitiativeCardInfo. encode and writeToParcel both serialize the whole object with Gson,
 * so JSON keys equal field names and must match what CustomMessageBean reads back. The byte[] and
 * Parcel constructors undo encode and writeToParcel respectively.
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
 * 主动问询
 */

@MessageTag(value = "INQUIRY_KA_INITIATIVE", flag = MessageTag.ISCOUNTED)
public class InquirKAInitiativeCustomizeMessage extends BaseMessageContent {
    /**
     * Used only when UTF-8 decoding of received bytes fails; as a static field it is left out of
     * the JSON.
     */
    private static final String TAG = "ContactMessage";

    /**
     * Carried through every path as the bean's sizeBean; nothing in this class reads its contents.
     */
    private CustomMessageBean.sizeBean size;

    /**
     * The card payload. Its JSON key is this field's name, and decoding reads it back through
     * getInquiryKAInitiativeCardInfo, so the field name and that getter must keep referring to the
     * same key.
     */
    private CustomMessageBean.InquiryGoodsCardInfoBean inquiryKAInitiativeCardInfo;

    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;

    @Override
    public byte[] encode() {
        // Gson also writes the inherited non-static fields content, fromUserInfo and groupInfo,
        // while static TAG and CREATOR are skipped.
        String json = new Gson().toJson(this);
        // The default charset on Android is UTF-8, which matches the UTF-8 decoding in the byte[]
        // constructor.
        return json.getBytes();
    }

    public InquirKAInitiativeCustomizeMessage() {

    }

    /**
     * Copies eleven values out of the bean, with no null check; a null bean throws
     * NullPointerException at the first getter.
     */
    public InquirKAInitiativeCustomizeMessage(CustomMessageBean customMessageBean) {
        this.content = customMessageBean.getContent();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryKAInitiativeCardInfo = customMessageBean.getInquiryKAInitiativeCardInfo();
        this.type = customMessageBean.getType();
    }


    /**
     * Only forwards to the bean constructor.
     */
    public static InquirKAInitiativeCustomizeMessage obtain(CustomMessageBean customMessageBean) {
        return new InquirKAInitiativeCustomizeMessage(customMessageBean);
    }

    /**
     * Parses the bytes into CustomMessageBean and copies the same eleven fields as the bean
     * constructor; any JSON key the bean does not declare is dropped by Gson.
     */
    public InquirKAInitiativeCustomizeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // fromJson returns null for null or empty JSON, for example zero-length data, and
        // getContent() on the next line then throws NullPointerException.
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
        this.inquiryKAInitiativeCardInfo = customMessageBean.getInquiryKAInitiativeCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        // Zero because the parcel carries one JSON string and no file descriptors.
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same JSON as encode, so the Parcel constructor can reuse the bean mapping.
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));

    }

    /**
     * Reads back the string from writeToParcel. The assignments below mirror the bean and byte[]
     * constructors, so a new field must be added to all three.
     */
    public InquirKAInitiativeCustomizeMessage(Parcel in) {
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
        this.inquiryKAInitiativeCardInfo = customMessageBean.getInquiryKAInitiativeCardInfo();
        this.type = customMessageBean.getType();
    }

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

    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public CustomMessageBean.InquiryGoodsCardInfoBean getInquiryKAInitiativeCardInfo() {
        return inquiryKAInitiativeCardInfo;
    }

    public void setInquiryKAInitiativeCardInfo(CustomMessageBean.InquiryGoodsCardInfoBean inquiryKAInitiativeCardInfo) {
        this.inquiryKAInitiativeCardInfo = inquiryKAInitiativeCardInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private String type;

    private int isServerSend;//是否服务器发起的问询   0是来源买家客服，1是服务器主动发起

    private CustomMessageBean.GoodsInfoBean goodsInfo;

    private List<CustomMessageBean.QuestionBean> questionList;

    private String url;  //图片消息时问询内容

    /**
     * The Parcelable contract needs this public static CREATOR to rebuild instances; being static,
     * it stays out of the JSON.
     */
    public static final Parcelable.Creator<InquirKAInitiativeCustomizeMessage> CREATOR = new Parcelable.Creator<InquirKAInitiativeCustomizeMessage>() {
        @Override
        public InquirKAInitiativeCustomizeMessage createFromParcel(Parcel source) {
            return new InquirKAInitiativeCustomizeMessage(source);
        }

        @Override
        public InquirKAInitiativeCustomizeMessage[] newArray(int size) {
            return new InquirKAInitiativeCustomizeMessage[size];
        }
    };
}
