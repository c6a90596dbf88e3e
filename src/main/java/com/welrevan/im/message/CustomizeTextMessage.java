/*
 * Message content for a text message in a RongCloud IM conversation. It holds sender, group, text,
 * a question list, a link, a type string, goods info, customer info and an int isServerSend value.
 * encode and writeToParcel each serialize the full object to one Gson JSON string. The byte-array
 * and Parcel constructors parse it into CustomMessageBean and copy eight values back, including
 * isServerSend. Any field added here also has to be copied in both constructors, or it is lost on
 * the way back.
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
 * The tag value TEXT is the object name the IM library uses to route incoming messages to this
 * class.
 */
@MessageTag(value = "TEXT",flag = 3)
public class CustomizeTextMessage extends BaseMessageContent {

    private static final String TAG = "ContactMessage";

    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private String type;
    /**
     * This is a primitive int, so it is 0 until the setter or decoding sets it. The constructors
     * do not take it as a parameter.
     */
    private int isServerSend;

    /**
     * Gson serializes isServerSend and the inherited sender, group and content along with the
     * declared fields. The result is bytes the receiving side hands to the byte-array constructor.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    public CustomizeTextMessage() {
        super();
    }

    /**
     * Takes goodsInfo as a parameter, but not isServerSend, so a newly built message carries
     * isServerSend as 0.
     */
    public CustomizeTextMessage(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo, String content, List< CustomMessageBean.QuestionBean> questionList,String url, String type, CustomMessageBean.GoodsInfoBean goodsInfo, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        super();
        this.fromUserInfo = fromUserInfo;
        this.groupInfo = groupInfo;
        this.content = content;
        this.questionList = questionList;
        this.url = url;
        this.type = type;
        this.goodsInfo = goodsInfo;
        this.imCustomerInfo = imCustomerInfo;
    }

    /**
     * A thin factory that passes dataList on as questionList and keeps every other argument in the
     * same order.
     */
    public static CustomizeTextMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo, String content, List< CustomMessageBean .QuestionBean> dataList,String url,  String type, CustomMessageBean.GoodsInfoBean goodsInfo, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        return new CustomizeTextMessage(fromUserInfo,groupInfo,content,dataList,url,type,goodsInfo,imCustomerInfo);
    }

    /**
     * Decodes bytes from encode: UTF-8 to a string, then JSON to CustomMessageBean.
     */
    public CustomizeTextMessage(byte[] data) {
        super();
        String jsonStr = null;

        try {
            // UTF-8 support is required of every Java platform, so the catch is not expected to
            // run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        Gson gson = new Gson();
        // Values are copied from the bean one by one, so only keys that CustomMessageBean declares
        // come through.
        CustomMessageBean data1 = gson.fromJson(jsonStr, CustomMessageBean.class);
        this.type = data1.getType();
        setContent(data1.getContent());
        setFromUserInfo(data1.getFromUserInfo());
        setQuestionList(data1.getQuestionList());
        setGroupInfo(data1.getGroupInfo());
        setUrl(data1.getUrl());
        setGoodsInfo(data1.getGoodsInfo());
        setImCustomerInfo(data1.getImCustomerInfo());
        setIsServerSend(data1.getIsServerSend());
    }


    /**
     * flags is not used. A single JSON string is written, and it has to stay the only value
     * because the Parcel constructor reads exactly one.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(this);
        ParcelUtils.writeToParcel(dest, jsonStr);
    }

    /**
     * This creator lets the Android framework rebuild the message from a Parcel.
     */
    public static final Parcelable.Creator<CustomizeTextMessage> CREATOR = new Parcelable.Creator<CustomizeTextMessage>() {
        public CustomizeTextMessage createFromParcel(Parcel source) {
            return new CustomizeTextMessage(source);
        }

        public CustomizeTextMessage[] newArray(int size) {
            return new CustomizeTextMessage[size];
        }
    };

    /**
     * Reads the one JSON string from writeToParcel and restores the same eight values as the
     * byte-array constructor, isServerSend included.
     */
    public CustomizeTextMessage(Parcel in) {
        super();
        Gson gson = new Gson();
        String msg = ParcelUtils.readFromParcel(in);
        CustomMessageBean data1 = gson.fromJson(msg, CustomMessageBean.class);
        this.type = data1.getType();
        setContent(data1.getContent());
        setFromUserInfo(data1.getFromUserInfo());
        setQuestionList(data1.getQuestionList());
        setGroupInfo(data1.getGroupInfo());
        setUrl(data1.getUrl());
        setGoodsInfo(data1.getGoodsInfo());
        setImCustomerInfo(data1.getImCustomerInfo());
        setIsServerSend(data1.getIsServerSend());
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

    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
