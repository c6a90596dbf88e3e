/*
 * Carries an RFQ chat message under the RFQ tag, pairing RFQ data with optional product info,
 * questions and customer-service data. obtain builds an outgoing message from every field except
 * isServerSend. encode and writeToParcel both serialize the whole object to one Gson JSON string.
 * The byte[] and Parcel constructors parse that string into a CustomMessageBean and copy the
 * values back. Unlike the other two message classes here, it exposes getType and setType.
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
 * 自定义消息模板
 * RFQ消息
 */
@MessageTag(value = "RFQ", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomizeRFQMessage extends BaseMessageContent {
    /**
     * Log tag, used only when incoming bytes cannot be decoded as UTF-8.
     */
    private static final String TAG = "ContactMessage";

    private String type;
    private String url;
    private CustomMessageBean.GoodsInfoBean goodsInfo;//产品
    private CustomMessageBean.imRfqDTOBean imRfqDTO;//RFQ
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    /**
     * Stays 0 on messages built with obtain; only decoding or setIsServerSend changes it.
     */
    private int isServerSend;

    /**
     * Gson writes all non-static fields, including the inherited sender, group and content, and
     * omits nulls. The JSON keys are the field names, so renaming one breaks decoding unless
     * CustomMessageBean uses the same name.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Leaves every reference null and isServerSend at 0.
     */
    public CustomizeRFQMessage() {}

    /**
     * Holds each argument by reference; goodsInfo and imRfqDTO may both be given, and either may
     * be null, which Gson then leaves out of the JSON.
     */
    public CustomizeRFQMessage(CustomMessageBean.FromUserInfoBean fromUserInfo,
                               CustomMessageBean.GroupInfoBean groupInfo,
                               String content,
                               List<CustomMessageBean.QuestionBean> questionList,
                               String url,
                               String type,
                               CustomMessageBean.GoodsInfoBean goodsInfo,
                               CustomMessageBean.imRfqDTOBean imRfqDTO,
                               CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        this.fromUserInfo = fromUserInfo;
        this.groupInfo = groupInfo;
        this.content = content;
        this.questionList = questionList;
        this.url = url;
        this.type = type;
        this.goodsInfo = goodsInfo;
        this.imRfqDTO = imRfqDTO;
        this.imCustomerInfo = imCustomerInfo;
    }

    /**
     * Only forwards to the constructor, in the same argument order, with question stored as
     * questionList.
     */
    public static CustomizeRFQMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfo,
                                               CustomMessageBean.GroupInfoBean groupInfo,
                                               String content,
                                               List<CustomMessageBean.QuestionBean> question,
                                               String url,
                                               String type,
                                               CustomMessageBean.GoodsInfoBean goodsInfo,
                                               CustomMessageBean.imRfqDTOBean imRfqDTO,
                                               CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        CustomizeRFQMessage model = new CustomizeRFQMessage(fromUserInfo, groupInfo, content, question, url, type, goodsInfo,imRfqDTO,imCustomerInfo);
        return model;
    }

    /**
     * Decodes the output of encode: the bytes are read as UTF-8, parsed by Gson into a
     * CustomMessageBean and copied value by value, so only keys the bean reads survive.
     */
    public CustomizeRFQMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }

        Gson gson = new Gson();
        CustomMessageBean pojo = gson.fromJson(jsonStr, CustomMessageBean.class);
        // Assigned directly although setType exists; both simply store the string.
        this.type = pojo.getType();
        this.setContent(pojo.getContent());
        this.setFromUserInfo(pojo.getFromUserInfo());
        this.setQuestionList(pojo.getQuestionList());
        this.setGroupInfo(pojo.getGroupInfo());
        this.setUrl(pojo.getUrl());
        this.setGoodsInfo(pojo.getGoodsInfo());
        this.setImRfqDTO(pojo.getImRfqDTO());
        this.setImCustomerInfo(pojo.getImCustomerInfo());
        this.setIsServerSend(pojo.getIsServerSend());
    }

    /**
     * Writes the JSON from encode as one string, so the Parcel constructor must read exactly one
     * string back; flags are ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * Parcel counterpart of the byte[] constructor. Both copy the same list, so any new field must
     * be added to each, or it is lost after decoding or a Parcel round trip.
     */
    public CustomizeRFQMessage(Parcel in) {
        String jsonStr = ParcelUtils.readFromParcel(in);
        Gson gson = new Gson();
        CustomMessageBean pojo = gson.fromJson(jsonStr, CustomMessageBean.class);
        this.type = pojo.getType();
        this.setContent(pojo.getContent());
        this.setFromUserInfo(pojo.getFromUserInfo());
        this.setQuestionList(pojo.getQuestionList());
        this.setGroupInfo(pojo.getGroupInfo());
        this.setUrl(pojo.getUrl());
        this.setGoodsInfo(pojo.getGoodsInfo());
        this.setImRfqDTO(pojo.getImRfqDTO());
        this.setImCustomerInfo(pojo.getImCustomerInfo());
        this.setIsServerSend(pojo.getIsServerSend());
    }

    /**
     * Required by the Parcelable contract; rebuilds a message from the Parcel or creates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<CustomizeRFQMessage> CREATOR = new Parcelable.Creator<CustomizeRFQMessage>() {
        @Override
        public CustomizeRFQMessage createFromParcel(Parcel source) {
            return new CustomizeRFQMessage(source);
        }

        @Override
        public CustomizeRFQMessage[] newArray(int size) {
            return new CustomizeRFQMessage[size];
        }
    };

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
    public CustomMessageBean.imRfqDTOBean getImRfqDTO() {
        return imRfqDTO;
    }
    public void setImRfqDTO(CustomMessageBean.imRfqDTOBean imRfqDTO) {
        this.imRfqDTO = imRfqDTO;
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
     * Returns whatever the constructor, decoding or setType stored; the value is never checked
     * against the RFQ tag.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    /**
     * 0 because only a string is written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
