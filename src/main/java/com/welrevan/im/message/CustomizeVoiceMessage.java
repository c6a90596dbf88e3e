/*
 * Carries a custom voice message for the RongCloud IM client, tagged with the object name VOICE,
 * and moves it as JSON through two channels. encode turns the whole object into JSON bytes with
 * Gson. The byte[] constructor parses such bytes into a CustomMessageBean and copies each field
 * across. writeToParcel and the Parcel constructor do the same with one JSON string inside an
 * Android Parcel, and CREATOR hands parcels to that constructor. Both directions go through Gson,
 * so the JSON keys are this object's field names and must match the names CustomMessageBean reads
 * back.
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
 * 语音
 */

@MessageTag(value = "VOICE", flag = MessageTag.ISCOUNTED)
public class CustomizeVoiceMessage extends BaseMessageContent {
    /**
     * Used only when decoding bytes as UTF-8 fails; being static, Gson leaves it out of the JSON.
     */
    private static final String TAG = "ContactMessage";

    /**
     * This class has no setter for type, so it is assigned directly, and only by the constructors.
     */
    private String type;
    /**
     * Kept as the string the JSON carries; no unit conversion or parsing happens here.
     */
    private String duration;

    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;

    @Override
    public byte[] encode() {
        // Gson writes every non-static, non-transient field, including content, fromUserInfo and
        // groupInfo, which are inherited since this class does not declare them.
        String json = new Gson().toJson(this);
        // getBytes() uses the platform default charset, which on Android is UTF-8, so it matches
        // the UTF-8 decoding in the byte[] constructor.
        return json.getBytes();
    }

    public CustomizeVoiceMessage() {
    }

    /**
     * Sets every field except isServerSend, which stays 0 until setIsServerSend is called.
     */
    public CustomizeVoiceMessage(CustomMessageBean.FromUserInfoBean fromUserInfoBean, CustomMessageBean.GroupInfoBean groupInfo, String content, List<CustomMessageBean.QuestionBean> questionList, String url, String type, CustomMessageBean.GoodsInfoBean goodsInfo, String duration, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        this.fromUserInfo = fromUserInfoBean;
        this.groupInfo = groupInfo;
        this.content = content;
        this.questionList = questionList;
        this.url = url;
        this.type = type;
        this.goodsInfo = goodsInfo;
        this.duration = duration;
        this.imCustomerInfo = imCustomerInfo;
    }


    /**
     * Only forwards to the constructor, so isServerSend starts at 0 here too.
     */
    public static CustomizeVoiceMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfoBean, CustomMessageBean.GroupInfoBean groupInfo, String content, List<CustomMessageBean.QuestionBean> questionList, String url, String type, CustomMessageBean.GoodsInfoBean goodsInfo, String duration, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        return new CustomizeVoiceMessage(fromUserInfoBean, groupInfo, content, questionList, url, type, goodsInfo, duration, imCustomerInfo);
    }

    /**
     * Rebuilds a message from encode's bytes by parsing them into CustomMessageBean rather than
     * this class, then copying ten fields across; Gson drops any JSON key the bean does not
     * declare.
     */
    public CustomizeVoiceMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        // Gson returns null for null or empty JSON, for example zero-length data, and getType() on
        // the next line would then throw NullPointerException.
        CustomMessageBean customMessageBean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.type = customMessageBean.getType();
        this.setContent(customMessageBean.getContent());
        this.setFromUserInfo(customMessageBean.getFromUserInfo());
        this.setQuestionList(customMessageBean.getQuestionList());
        this.setGroupInfo(customMessageBean.getGroupInfo());
        this.setUrl(customMessageBean.getUrl());
        this.setGoodsInfo(customMessageBean.getGoodsInfo());
        this.setDuration(customMessageBean.getDuration());
        this.setImCustomerInfo(customMessageBean.getImCustomerInfo());
        this.setIsServerSend(customMessageBean.getIsServerSend());
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        // Zero because the parcel holds only one JSON string and no file descriptors.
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
        // Writes the same Gson JSON as encode, so parcels and sent messages are read with the same
        // field mapping.
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));

    }

    /**
     * Reads back the single string writeToParcel wrote and copies the same ten fields as the
     * byte[] constructor, so a new field has to be added to both lists.
     */
    public CustomizeVoiceMessage(Parcel in) {
        CustomMessageBean customMessageBean = new Gson().fromJson(ParcelUtils.readFromParcel(in), CustomMessageBean.class);
        this.type = customMessageBean.getType();
        this.setContent(customMessageBean.getContent());
        this.setFromUserInfo(customMessageBean.getFromUserInfo());
        this.setQuestionList(customMessageBean.getQuestionList());
        this.setGroupInfo(customMessageBean.getGroupInfo());
        this.setUrl(customMessageBean.getUrl());
        this.setGoodsInfo(customMessageBean.getGoodsInfo());
        this.setDuration(customMessageBean.getDuration());
        this.setImCustomerInfo(customMessageBean.getImCustomerInfo());
        this.setIsServerSend(customMessageBean.getIsServerSend());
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public CustomMessageBean.ImCustomerInfoBean getImCustomerInfo() {
        return imCustomerInfo;
    }

    public void setImCustomerInfo(CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        this.imCustomerInfo = imCustomerInfo;
    }

    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    private int isServerSend;//是否服务器发起的问询   0是来源买家客服，1是服务器主动发起

    private CustomMessageBean.GoodsInfoBean goodsInfo;

    private List<CustomMessageBean.QuestionBean> questionList;

    private String url;

    /**
     * Android rebuilds parcels through this public static CREATOR; because it is static, it is
     * also kept out of Gson's JSON.
     */
    public static final Parcelable.Creator<CustomizeVoiceMessage> CREATOR = new Parcelable.Creator<CustomizeVoiceMessage>() {
        @Override
        public CustomizeVoiceMessage createFromParcel(Parcel source) {
            return new CustomizeVoiceMessage(source);
        }

        @Override
        public CustomizeVoiceMessage[] newArray(int size) {
            return new CustomizeVoiceMessage[size];
        }
    };
}
