/*
 * Custom IM message content for FAQ replies, sent as Gson JSON of the whole object and rebuilt
 * from that JSON through CustomMessageBean. It takes the same encode, parcel and decode path as
 * the auto-reply message. Beside the inherited fields, it keeps only the type, question list, url,
 * goods info and customer info. Instances are built only by the byte-array and Parcel
 * constructors.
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
 * The tag value names this message type for the IM library's decoding.
 */
@MessageTag(value = "FAQ", flag = 3)
public class CustomizeFAQMessage extends BaseMessageContent {
    private final static String TAG = "ContactMessage";
    private String type;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;

    @Override
    public byte[] encode() {
        // Serializes every non-static, non-transient field, inherited ones included. Bean fields
        // that this class lacks are simply absent from the JSON.
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Parses UTF-8 JSON into CustomMessageBean and copies only the fields this class has;
     * expandAfterSale stays false.
     */
    public CustomizeFAQMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        CustomMessageBean bean = new Gson().fromJson(jsonStr, CustomMessageBean.class);

        this.type = bean.getType();
        this.setContent(bean.getContent());
        this.setFromUserInfo(bean.getFromUserInfo());
        this.setQuestionList(bean.getQuestionList());
        this.setGroupInfo(bean.getGroupInfo());
        this.setUrl(bean.getUrl());
        this.setGoodsInfo(bean.getGoodsInfo());
        this.setImCustomerInfo(bean.getImCustomerInfo());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel carries the same JSON that encode produces, as one string.
        String result = new Gson().toJson(this);
        ParcelUtils.writeToParcel(dest, result);
    }

    public static final Parcelable.Creator<CustomizeFAQMessage> CREATOR = new Parcelable.Creator<CustomizeFAQMessage>() {
        @Override
        public CustomizeFAQMessage createFromParcel(Parcel source) {
            return new CustomizeFAQMessage(source);
        }

        @Override
        public CustomizeFAQMessage[] newArray(int size) {
            return new CustomizeFAQMessage[size];
        }
    };

    /**
     * Must read exactly what writeToParcel wrote, one string, and copies the same fields as the
     * byte-array constructor.
     */
    public CustomizeFAQMessage(Parcel in) {
        String jsonStr = ParcelUtils.readFromParcel(in);
        CustomMessageBean bean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.type = bean.getType();
        this.setContent(bean.getContent());
        this.setFromUserInfo(bean.getFromUserInfo());
        this.setQuestionList(bean.getQuestionList());
        this.setGroupInfo(bean.getGroupInfo());
        this.setUrl(bean.getUrl());
        this.setGoodsInfo(bean.getGoodsInfo());
        this.setImCustomerInfo(bean.getImCustomerInfo());
    }

    /**
     * The decoding constructors fill fields through these setters, so any logic added to a setter
     * also runs during decode.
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

    /**
     * Not used by the decoding constructors, which assign type directly.
     */
    public void setType(String type) {
        this.type = type;
    }
}
