/*
 * Message content for a stored style notification in a RongCloud IM conversation, holding sender,
 * group, text, a question list, a link, a type string and customer info. Encoding and parceling
 * both turn the whole object into one Gson JSON string. The byte-array and Parcel constructors
 * parse that JSON into CustomMessageBean and copy its values in through the setters. Only values
 * the bean exposes survive a round trip, so a new field has to be added to the bean, to this class
 * and to both decoding constructors together.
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
 * The tag value is the object name the IM library uses to map an incoming message to this class,
 * so it must differ from the other message tags.
 */
@MessageTag(value = "STYLE_NTF",flag = MessageTag.ISPERSISTED)
public class CustomizeStyleNtfMessage extends BaseMessageContent {
    private static final String TAG = "ContactMessage";

    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private String type;

    /**
     * Gson writes every non-static field, including fromUserInfo, groupInfo and content from the
     * base class, and skips the static TAG and CREATOR. The byte-array constructor on the
     * receiving side parses this JSON back.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    public CustomizeStyleNtfMessage() {
        super();
    }

    /**
     * goodsInfo is not a parameter here, so it stays null until setGoodsInfo is called or a
     * decoded message fills it.
     */
    public CustomizeStyleNtfMessage(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo, String content, List< CustomMessageBean.QuestionBean> questionList,String url, String type, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        super();
        this.fromUserInfo = fromUserInfo;
        this.groupInfo = groupInfo;
        this.content = content;
        this.questionList = questionList;
        this.url = url;
        this.type = type;
        this.imCustomerInfo = imCustomerInfo;
    }

    /**
     * Forwards straight to the full constructor; dataList becomes questionList.
     */
    public static CustomizeStyleNtfMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo,String content, List< CustomMessageBean.QuestionBean> dataList,String url,  String type, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        return new CustomizeStyleNtfMessage(fromUserInfo,groupInfo,content,dataList,url,type,imCustomerInfo);
    }

    /**
     * Rebuilds a message from bytes that encode produced on the sending side.
     */
    public CustomizeStyleNtfMessage(byte[] data) {
        super();
        String jsonStr = null;

        try {
            // Java requires every platform to support UTF-8, so in practice this catch only logs.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        Gson gson = new Gson();
        // The JSON is parsed into CustomMessageBean, not into this class, and each value is then
        // copied across, so any key the bean does not declare is dropped.
        CustomMessageBean data1 = gson.fromJson(jsonStr, CustomMessageBean.class);
        this.type = data1.getType();
        setContent(data1.getContent());
        setFromUserInfo(data1.getFromUserInfo());
        setQuestionList(data1.getQuestionList());
        setGroupInfo(data1.getGroupInfo());
        setUrl(data1.getUrl());
        setGoodsInfo(data1.getGoodsInfo());
        setImCustomerInfo(data1.getImCustomerInfo());
    }


    /**
     * flags is not used. The whole message goes into the Parcel as one JSON string, so the Parcel
     * constructor has to read exactly that one string back.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(this);
        ParcelUtils.writeToParcel(dest, jsonStr);
    }

    /**
     * The Android framework uses this creator to rebuild instances from a Parcel, and it delegates
     * to the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomizeStyleNtfMessage> CREATOR = new Parcelable.Creator<CustomizeStyleNtfMessage>() {
        public CustomizeStyleNtfMessage createFromParcel(Parcel source) {
            return new CustomizeStyleNtfMessage(source);
        }

        public CustomizeStyleNtfMessage[] newArray(int size) {
            return new CustomizeStyleNtfMessage[size];
        }
    };

    /**
     * Mirrors writeToParcel by reading the single JSON string. It then copies values in the same
     * way as the byte-array constructor, so both paths restore the same fields.
     */
    public CustomizeStyleNtfMessage(Parcel in) {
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Nothing in the parcel is a file descriptor, so the mask is 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
