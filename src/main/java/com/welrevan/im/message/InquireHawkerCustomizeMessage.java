/*
 * Carries a custom inquiry-card message tagged INQUIRY_HAWKER for the RongCloud IM client, with
 * the card details in inquiryHawkerCardInfo. An instance is built from a CustomMessageBean through
 * obtain, from bytes received, or from an Android Parcel. Each of those paths copies the same
 * eleven fields out of a CustomMessageBean. Sending and parcelling both serialize the whole object
 * to JSON with Gson, and both reading paths parse that JSON back through CustomMessageBean. Field
 * names therefore double as JSON keys and have to match the names the bean reads.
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
 * 收到问询卡片
 */

@MessageTag(value = "INQUIRY_HAWKER",flag = MessageTag.ISCOUNTED)
public class InquireHawkerCustomizeMessage extends BaseMessageContent {
    /**
     * Used only when the received bytes cannot be decoded as UTF-8; as a static field Gson skips
     * it.
     */
    private static final String TAG = "ContactMessage";
    /**
     * Passed through every path as the bean's sizeBean; this class never looks inside it.
     */
    private CustomMessageBean.sizeBean size;

    /**
     * Same bean type as the other inquiry card message, but stored under its own key, which
     * decoding reads through getInquiryHawkerCardInfo; the field name and that getter must stay
     * paired.
     */
    private CustomMessageBean.InquiryGoodsCardInfoBean inquiryHawkerCardInfo;

    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;


    @Override
    public byte[] encode() {
        // Serializes inherited non-static fields too, such as content, fromUserInfo and groupInfo;
        // static TAG and CREATOR are not written.
        String json = new Gson().toJson(this);
        // Android's default charset is UTF-8, matching the charset the byte[] constructor decodes
        // with.
        return json.getBytes();
    }

    public InquireHawkerCustomizeMessage() {

    }

    /**
     * Reads eleven values from the bean without a null check, so a null bean throws
     * NullPointerException at the first getter.
     */
    public InquireHawkerCustomizeMessage(CustomMessageBean customMessageBean) {
        this.content = customMessageBean.getContent();
        this.fromUserInfo = customMessageBean.getFromUserInfo();
        this.questionList = customMessageBean.getQuestionList();
        this.groupInfo = customMessageBean.getGroupInfo();
        this.url = customMessageBean.getUrl();
        this.size = customMessageBean.getSize();
        this.goodsInfo = customMessageBean.getGoodsInfo();
        this.imCustomerInfo = customMessageBean.getImCustomerInfo();
        this.isServerSend = customMessageBean.getIsServerSend();
        this.inquiryHawkerCardInfo = customMessageBean.getInquiryHawkerCardInfo();
        this.type = customMessageBean.getType();
    }


    /**
     * Only forwards to the bean constructor.
     */
    public static InquireHawkerCustomizeMessage obtain(CustomMessageBean customMessageBean) {
        return new InquireHawkerCustomizeMessage(customMessageBean);
    }

    /**
     * Turns encode's bytes back into a message by parsing them into CustomMessageBean and copying
     * eleven fields; Gson ignores keys the bean does not declare.
     */
    public InquireHawkerCustomizeMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Null or empty JSON, as from zero-length data, makes fromJson return null, and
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
        this.inquiryHawkerCardInfo = customMessageBean.getInquiryHawkerCardInfo();
        this.type = customMessageBean.getType();
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        // Zero because only one JSON string is written and it holds no file descriptors.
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
        // Uses the same Gson JSON as encode, so both reading constructors share one field mapping.
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));

    }

    /**
     * Reads the string writeToParcel stored and repeats the byte[] constructor's eleven
     * assignments; keep the bean, byte[] and Parcel constructors in step when adding a field.
     */
    public InquireHawkerCustomizeMessage(Parcel in) {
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
        this.inquiryHawkerCardInfo = customMessageBean.getInquiryHawkerCardInfo();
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

    public CustomMessageBean.InquiryGoodsCardInfoBean getInquiryHawkerCardInfo() {
        return inquiryHawkerCardInfo;
    }

    public void setInquiryHawkerCardInfo(CustomMessageBean.InquiryGoodsCardInfoBean inquiryHawkerCardInfo) {
        this.inquiryHawkerCardInfo = inquiryHawkerCardInfo;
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

    private String url;

    /**
     * Android rebuilds instances from a Parcel through this public static CREATOR; being static,
     * it is not part of the JSON.
     */
    public static final Parcelable.Creator<InquireHawkerCustomizeMessage> CREATOR = new Parcelable.Creator<InquireHawkerCustomizeMessage>() {
        @Override
        public InquireHawkerCustomizeMessage createFromParcel(Parcel source) {
            return new InquireHawkerCustomizeMessage(source);
        }

        @Override
        public InquireHawkerCustomizeMessage[] newArray(int size) {
            return new InquireHawkerCustomizeMessage[size];
        }
    };
}
