/*
 * Defines the IM message content registered under the tag MSKU_GOODS. It holds an MSKU card in the
 * MSKUCardInfo field alongside goods, customer, question, size, url, sender and group data. A
 * CustomMessageBean fills it through obtain or the bean constructor. encode and writeToParcel emit
 * the object as Gson JSON, and the byte[] and Parcel constructors parse that JSON into a
 * CustomMessageBean and copy the same eleven values back. The fields content, fromUserInfo and
 * groupInfo come from BaseMessageContent.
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
 * The value is the type name the IM library compares with each incoming message to decide whether
 * to decode it into this class.
 */
@MessageTag(value = "MSKU_GOODS", flag = 3)
public class MSKUGoodsCustomizeMessage extends BaseMessageContent {

    /**
     * Gson skips this static field; it serves only as the tag for the log line in the byte[]
     * constructor.
     */
    private static final String TAG = "ContactMessage";
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private CustomMessageBean.sizeBean size;
    private int isServerSend;
    /**
     * The capitalised field name becomes the JSON key MSKUCardInfo, so decoding restores it only
     * while CustomMessageBean reads that exact key.
     */
    private CustomMessageBean.MSKUCardInfoBean MSKUCardInfo;
    private String type;

    @Override
    public byte[] encode() {
        // Produces JSON from all non-static fields, inherited ones included. Null fields are
        // omitted by Gson's default, so a message without an MSKU card carries no MSKUCardInfo
        // key.
        return new Gson().toJson(this).getBytes();
    }

    public MSKUGoodsCustomizeMessage() {
    }

    /**
     * Takes eleven values from the bean; obtain just wraps this constructor.
     */
    public MSKUGoodsCustomizeMessage(CustomMessageBean beans) {
        content = beans.getContent();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend = beans.getIsServerSend();
        MSKUCardInfo = beans.getMSKUCardInfo();
        type = beans.getType();
    }

    public static MSKUGoodsCustomizeMessage obtain(CustomMessageBean beans) {
        return new MSKUGoodsCustomizeMessage(beans);
    }

    /**
     * Parses the bytes from encode. They are read as UTF-8, mapped by Gson onto a
     * CustomMessageBean, and each of the eleven values is copied over. Every Java platform must
     * support UTF-8, so the catch is not expected to be reached. Malformed JSON makes Gson throw
     * out of this constructor.
     */
    public MSKUGoodsCustomizeMessage(byte[] data) {

        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        CustomMessageBean beans = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = beans.getContent();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend=beans.getIsServerSend();
        MSKUCardInfo = beans.getMSKUCardInfo();
        type = beans.getType();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // One JSON string carries the whole message; the Parcel constructor depends on finding
        // exactly that single string.
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * Android uses this static CREATOR to recreate the message from a parcel. It delegates to the
     * Parcel constructor and builds typed arrays on request.
     */
    public static final Parcelable.Creator<MSKUGoodsCustomizeMessage> CREATOR = new Parcelable.Creator<MSKUGoodsCustomizeMessage>() {
        @Override
        public MSKUGoodsCustomizeMessage createFromParcel(Parcel source) {
            return new MSKUGoodsCustomizeMessage(source);
        }

        @Override
        public MSKUGoodsCustomizeMessage[] newArray(int size) {
            return new MSKUGoodsCustomizeMessage[size];
        }
    };

    public MSKUGoodsCustomizeMessage(Parcel in) {

        // Reads the single JSON string written by writeToParcel and decodes it through
        // CustomMessageBean, just as the byte[] constructor decodes its bytes.
        String jsonStr = ParcelUtils.readFromParcel(in);
        CustomMessageBean beans = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = beans.getContent();
        fromUserInfo = beans.getFromUserInfo();
        questionList=beans.getQuestionList();
        groupInfo = beans.getGroupInfo();
        url = beans.getUrl();
        size = beans.getSize();
        goodsInfo = beans.getGoodsInfo();
        imCustomerInfo = beans.getImCustomerInfo();
        isServerSend=beans.getIsServerSend();
        MSKUCardInfo = beans.getMSKUCardInfo();
        type = beans.getType();

    }

    /**
     * Accessors for content, fromUserInfo and groupInfo read and write fields inherited from
     * BaseMessageContent.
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
     * Starts at 0 under the no-argument constructor and is otherwise copied from the bean.
     */
    public int getIsServerSend() {
        return isServerSend;
    }

    public void setIsServerSend(int isServerSend) {
        this.isServerSend = isServerSend;
    }

    public CustomMessageBean.MSKUCardInfoBean getMSKUCardInfo() {
        return MSKUCardInfo;
    }

    public void setMSKUCardInfo(CustomMessageBean.MSKUCardInfoBean MSKUCardInfo) {
        this.MSKUCardInfo = MSKUCardInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
