/*
 * Custom IM message content for auto replies, carried as JSON. encode and writeToParcel both
 * serialize the whole object with Gson, so every non-static, non-transient field goes onto the
 * wire, inherited public fields included. The byte-array and Parcel constructors parse that JSON
 * into CustomMessageBean and copy each field over through setters. obtain and the field
 * constructor build an outgoing message from its parts. Only fields that CustomMessageBean exposes
 * survive a round trip, so a new field needs a getter there and a copy line in both decoding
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
 * The tag value is the message type name the IM library matches against incoming content to pick
 * this class for decoding.
 */
@MessageTag(value = "AUTO_REPLY", flag = 3)
public class CustomizeAutoReplyMessage extends BaseMessageContent {
    private final static String TAG = "ContactMessage";
    /**
     * Subtype text; the decoding constructors assign it directly rather than through setType.
     */
    private String type;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    /**
     * 是否是服务器发送消息
     */
    private int isServerSend;
    /**
     * Not taken by the field constructor, so it is set only by decoding or by its setter.
     */
    private CustomMessageBean.imRfqDTOBean imRfqDTO;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.GoodsDTO goodsDTO;
    private CustomMessageBean.AutoReplyBean autoReplyDTO;

    @Override
    public byte[] encode() {
        // Gson walks this class and its superclasses, so static TAG and CREATOR stay out while
        // content, expandAfterSale, fromUserInfo and groupInfo go in. getBytes with no charset
        // uses the platform default, which on Android is UTF-8, the same charset the decoder
        // reads.
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Leaves every field at its default until the setters fill it.
     */
    public CustomizeAutoReplyMessage() {
    }

    /**
     * Stores each part as given. imRfqDTO and isServerSend are not parameters here, so they stay
     * null and 0 until set.
     */
    public CustomizeAutoReplyMessage(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo, String content
            , List<CustomMessageBean.QuestionBean> questionList, String url, String type, CustomMessageBean.GoodsInfoBean goodsInfo,
                                     CustomMessageBean.GoodsDTO goodsDTO, CustomMessageBean.ImCustomerInfoBean imCustomerInfo,
                                     CustomMessageBean.AutoReplyBean autoReplyDTO) {
        this.fromUserInfo = fromUserInfo;
        this.groupInfo = groupInfo;
        this.content = content;
        this.questionList = questionList;
        this.url = url;
        this.type = type;
        this.goodsInfo = goodsInfo;
        this.goodsDTO = goodsDTO;
        this.imCustomerInfo = imCustomerInfo;
        this.autoReplyDTO = autoReplyDTO;
    }

    /**
     * Static factory that only forwards to the field constructor.
     */
    public static CustomizeAutoReplyMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo, String content
            , List<CustomMessageBean.QuestionBean> questionList, String url, String type, CustomMessageBean.GoodsInfoBean goodsInfo,
                                                   CustomMessageBean.GoodsDTO goodsDTO, CustomMessageBean.ImCustomerInfoBean imCustomerInfo,
                                                   CustomMessageBean.AutoReplyBean autoReplyDTO) {

        return new CustomizeAutoReplyMessage(fromUserInfo, groupInfo, content, questionList, url, type, goodsInfo, goodsDTO, imCustomerInfo, autoReplyDTO);
    }

    /**
     * Decodes the JSON written by encode: the bytes are read as UTF-8, parsed into
     * CustomMessageBean, and each field is copied over. expandAfterSale is not copied, so it
     * decodes as false.
     */
    public CustomizeAutoReplyMessage(byte[] data) {

        String jsonStr = null;

        try {
            // UTF-8 is a charset every Java platform must support, so the checked exception cannot
            // occur here.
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
        this.setImRfqDTO(bean.getImRfqDTO());
        this.setImCustomerInfo(bean.getImCustomerInfo());
        this.setGoodsDTO(bean.getGoodsDTO());
        this.setIsServerSend(bean.getIsServerSend());
        this.setAutoReplyDTO(bean.getAutoReplyDTO());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole message goes into the parcel as one JSON string, the same text encode
        // produces, and flags are not used.
        String result = new Gson().toJson(this);
        ParcelUtils.writeToParcel(dest, result);
    }

    /**
     * Lets Android rebuild the message from a parcel through the Parcel constructor.
     */
    public static final Parcelable.Creator<CustomizeAutoReplyMessage> CREATOR = new Parcelable.Creator<CustomizeAutoReplyMessage>() {
        @Override
        public CustomizeAutoReplyMessage createFromParcel(Parcel source) {
            return new CustomizeAutoReplyMessage(source);
        }

        @Override
        public CustomizeAutoReplyMessage[] newArray(int size) {
            return new CustomizeAutoReplyMessage[size];
        }
    };

    /**
     * Reads back the single string written by writeToParcel, so the two must stay in step; the
     * field copying mirrors the byte-array constructor.
     */
    public CustomizeAutoReplyMessage(Parcel in) {
        String jsonStr = ParcelUtils.readFromParcel(in);
        CustomMessageBean bean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.type = bean.getType();
        this.setContent(bean.getContent());
        this.setFromUserInfo(bean.getFromUserInfo());
        this.setQuestionList(bean.getQuestionList());
        this.setGroupInfo(bean.getGroupInfo());
        this.setUrl(bean.getUrl());
        this.setGoodsInfo(bean.getGoodsInfo());
        this.setImRfqDTO(bean.getImRfqDTO());
        this.setImCustomerInfo(bean.getImCustomerInfo());
        this.setGoodsDTO(bean.getGoodsDTO());
        this.setIsServerSend(bean.getIsServerSend());
        this.setAutoReplyDTO(bean.getAutoReplyDTO());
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

    public CustomMessageBean.GoodsDTO getGoodsDTO() {
        return goodsDTO;
    }

    public void setGoodsDTO(CustomMessageBean.GoodsDTO goodsDTO) {
        this.goodsDTO = goodsDTO;
    }

    /**
     * Held as an int and copied as-is from CustomMessageBean.getIsServerSend.
     */
    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public CustomMessageBean.AutoReplyBean getAutoReplyDTO() {
        return autoReplyDTO;
    }

    public void setAutoReplyDTO(CustomMessageBean.AutoReplyBean autoReplyDTO) {
        this.autoReplyDTO = autoReplyDTO;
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
