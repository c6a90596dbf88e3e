/*
 * Carries a product-card chat message under the SUPPLIER_GOODS tag and moves it between a Java
 * object, raw bytes and an Android Parcel. Callers build one with obtain. encode and writeToParcel
 * each turn the whole object into one Gson JSON string. The byte[] and Parcel constructors parse
 * such a string into a CustomMessageBean and copy its values back through the setters. Sender,
 * group and content sit in inherited fields and travel in the same JSON as the fields declared
 * here.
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
 * 产品消息
 */
@MessageTag(value = "SUPPLIER_GOODS", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomizeGoodsMessage extends BaseMessageContent {
    /**
     * Log tag, used only when the incoming bytes cannot be read as UTF-8.
     */
    private static final String TAG = "ContactMessage";

    private String type;
    private String url;
    private CustomMessageBean.GoodsInfoBean goodsInfo;//产品
    /**
     * Not a constructor or obtain parameter, so it stays null on messages built here and is filled
     * only by decoding or by setImRfqDTO.
     */
    private CustomMessageBean.imRfqDTOBean imRfqDTO;//RFQ
    private CustomMessageBean.GoodsDTO goodsDTO;//tj产品
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    /**
     * Never set by the constructors, so a locally built message encodes 0 here unless
     * setIsServerSend is called first.
     */
    private int isServerSend;

    /**
     * Gson writes every non-static field of this object and its superclasses under its own name,
     * so TAG and CREATOR are left out while the inherited sender, group and content are included.
     * Null fields are omitted. Renaming a field changes its JSON key, and decoding then works only
     * if CustomMessageBean reads the same key.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Leaves every reference field null and isServerSend at 0.
     */
    public CustomizeGoodsMessage() {}

    /**
     * Stores each argument by reference without checks, so the list and beans stay shared with the
     * caller and later changes to them also change what encode writes.
     */
    public CustomizeGoodsMessage(CustomMessageBean.FromUserInfoBean fromUserInfo,
                                 CustomMessageBean.GroupInfoBean groupInfo,
                                 String content,
                                 List<CustomMessageBean.QuestionBean> questionList,
                                 String url,
                                 String type,
                                 CustomMessageBean.GoodsInfoBean goodsInfo,
                                 CustomMessageBean.GoodsDTO goodsDTO,
                                 CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        this.fromUserInfo = fromUserInfo;
        this.groupInfo = groupInfo;
        this.content = content;
        this.questionList = questionList;
        this.url = url;
        this.type = type;
        this.goodsInfo = goodsInfo;
        this.goodsDTO = goodsDTO;
        this.imCustomerInfo = imCustomerInfo;
    }

    /**
     * Only forwards to the constructor; the list parameter named question lands in questionList.
     */
    public static CustomizeGoodsMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfo,
                                               CustomMessageBean.GroupInfoBean groupInfo,
                                               String content,
                                               List<CustomMessageBean.QuestionBean> question,
                                               String url,
                                               String type,
                                               CustomMessageBean.GoodsInfoBean goodsInfo,
                                               CustomMessageBean.GoodsDTO goodsDTO,
                                               CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        CustomizeGoodsMessage model = new CustomizeGoodsMessage(fromUserInfo, groupInfo, content, question, url, type, goodsInfo,goodsDTO,imCustomerInfo);
        return model;
    }

    /**
     * Reverses encode: the bytes are read as UTF-8, parsed by Gson into a CustomMessageBean, and
     * each value is copied into this object, so a key absent from the JSON leaves whatever
     * CustomMessageBean holds for it.
     */
    public CustomizeGoodsMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }

        Gson gson = new Gson();
        CustomMessageBean pojo = gson.fromJson(jsonStr, CustomMessageBean.class);
        // type is assigned directly because this class declares no setter for it.
        this.type = pojo.getType();
        this.setContent(pojo.getContent());
        this.setFromUserInfo(pojo.getFromUserInfo());
        this.setQuestionList(pojo.getQuestionList());
        this.setGroupInfo(pojo.getGroupInfo());
        this.setUrl(pojo.getUrl());
        this.setGoodsInfo(pojo.getGoodsInfo());
        // RFQ data is copied as well as product data, so a SUPPLIER_GOODS payload that carries
        // imRfqDTO keeps it after decoding.
        this.setImRfqDTO(pojo.getImRfqDTO());
        this.setImCustomerInfo(pojo.getImCustomerInfo());
        this.setGoodsDTO(pojo.getGoodsDTO());
        this.setIsServerSend(pojo.getIsServerSend());
    }

    /**
     * Writes the same single JSON string that encode produces, so the Parcel constructor must read
     * back exactly one string; flags are not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * Same field copy as the byte[] constructor, fed from the string ParcelUtils reads back. A new
     * field needs a line in both constructors, or it is dropped whenever the message is decoded or
     * crosses a Parcel.
     */
    public CustomizeGoodsMessage(Parcel in) {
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
        this.setGoodsDTO(pojo.getGoodsDTO());
        this.setIsServerSend(pojo.getIsServerSend());
    }

    /**
     * The Parcelable contract has Android look up this static CREATOR to rebuild instances; it
     * builds the message from the Parcel or an empty array of the requested size.
     */
    public static final Parcelable.Creator<CustomizeGoodsMessage> CREATOR = new Parcelable.Creator<CustomizeGoodsMessage>() {
        @Override
        public CustomizeGoodsMessage createFromParcel(Parcel source) {
            return new CustomizeGoodsMessage(source);
        }

        @Override
        public CustomizeGoodsMessage[] newArray(int size) {
            return new CustomizeGoodsMessage[size];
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
    public CustomMessageBean.GoodsDTO getGoodsDTO() {
        return goodsDTO;
    }

    public void setGoodsDTO(CustomMessageBean.GoodsDTO goodsDTO) {
        this.goodsDTO = goodsDTO;
    }
    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    /**
     * 0 because the Parcel carries only a string and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
