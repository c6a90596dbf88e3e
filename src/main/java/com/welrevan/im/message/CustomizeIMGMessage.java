/*
 * Carries an image chat message under the IMG tag, holding a url and a size bean alongside
 * optional product and customer-service data. obtain builds an outgoing message. encode and
 * writeToParcel both serialize the whole object as one Gson JSON string. The byte[] and Parcel
 * constructors parse that string into a CustomMessageBean and copy each value back through the
 * setters. Sender, group and content are inherited fields and ride in the same JSON.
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
 * IMG消息
 */
@MessageTag(value = "IMG", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class CustomizeIMGMessage extends BaseMessageContent {
    /**
     * Log tag, used only when incoming bytes fail UTF-8 decoding.
     */
    private static final String TAG = "ContactMessage";

    private String type;
    private String url;
    private CustomMessageBean.sizeBean size;//图片长宽
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;//客服清单
    private List<CustomMessageBean.QuestionBean> questionList;
    /**
     * Not a constructor parameter, so messages built with obtain encode 0 unless setIsServerSend
     * runs first.
     */
    private int isServerSend;

    /**
     * Gson serializes each non-static field, inherited ones included, and skips null ones, so an
     * image message without goodsInfo simply has no goodsInfo key. Field names are the JSON keys
     * that CustomMessageBean must read for the decoding constructors to recover them.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Leaves all references null and isServerSend at 0.
     */
    public CustomizeIMGMessage() {}

    /**
     * Keeps the caller's objects by reference; nothing is validated or copied.
     */
    public CustomizeIMGMessage(CustomMessageBean.FromUserInfoBean fromUserInfo,
                               CustomMessageBean.GroupInfoBean groupInfo,
                               String content,
                               List<CustomMessageBean.QuestionBean> questionList,
                               String url,
                               String type,
                               CustomMessageBean.sizeBean size,
                               CustomMessageBean.GoodsInfoBean goodsInfo,
                               CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        this.fromUserInfo = fromUserInfo;
        this.groupInfo = groupInfo;
        this.content = content;
        this.questionList = questionList;
        this.url = url;
        this.type = type;
        this.size = size;
        this.goodsInfo = goodsInfo;
        this.imCustomerInfo = imCustomerInfo;
    }

    /**
     * Forwards every argument to the constructor in the same order, with question becoming
     * questionList.
     */
    public static CustomizeIMGMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfo,
                                               CustomMessageBean.GroupInfoBean groupInfo,
                                               String content,
                                               List<CustomMessageBean.QuestionBean> question,
                                               String url,
                                               String type,
                                               CustomMessageBean.sizeBean size,
                                               CustomMessageBean.GoodsInfoBean goodsInfo,
                                             CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        CustomizeIMGMessage model = new CustomizeIMGMessage(fromUserInfo, groupInfo, content, question, url, type, size, goodsInfo,imCustomerInfo);
        return model;
    }

    /**
     * Decodes the bytes from encode as UTF-8, parses them with Gson into a CustomMessageBean, then
     * copies its values one by one; any key that the bean does not read is lost.
     */
    public CustomizeIMGMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            Log.e(TAG, "UnsupportedEncodingException ", e1);
        }

        Gson gson = new Gson();
        CustomMessageBean pojo = gson.fromJson(jsonStr, CustomMessageBean.class);
        // type has no setter in this class, so it is assigned directly.
        this.type = pojo.getType();
        this.setContent(pojo.getContent());
        this.setFromUserInfo(pojo.getFromUserInfo());
        this.setQuestionList(pojo.getQuestionList());
        this.setGroupInfo(pojo.getGroupInfo());
        this.setUrl(pojo.getUrl());
        // size must be copied here and in the Parcel constructor, or it is lost when the message
        // is decoded.
        this.setSize(pojo.getSize());
        this.setGoodsInfo(pojo.getGoodsInfo());
        this.setImCustomerInfo(pojo.getImCustomerInfo());
        this.setIsServerSend(pojo.getIsServerSend());
    }

    /**
     * Writes the same JSON text as encode as a single string, which the Parcel constructor reads
     * back in one call.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * Parcel counterpart of the byte[] constructor with an identical copy list. A field added to
     * the class must be copied in both, or it disappears on decode or after a Parcel round trip.
     */
    public CustomizeIMGMessage(Parcel in) {
        String jsonStr = ParcelUtils.readFromParcel(in);
        Gson gson = new Gson();
        CustomMessageBean pojo = gson.fromJson(jsonStr, CustomMessageBean.class);
        this.type = pojo.getType();
        this.setContent(pojo.getContent());
        this.setFromUserInfo(pojo.getFromUserInfo());
        this.setQuestionList(pojo.getQuestionList());
        this.setGroupInfo(pojo.getGroupInfo());
        this.setUrl(pojo.getUrl());
        this.setSize(pojo.getSize());
        this.setGoodsInfo(pojo.getGoodsInfo());
        this.setImCustomerInfo(pojo.getImCustomerInfo());
        this.setIsServerSend(pojo.getIsServerSend());
    }

    /**
     * Static creator that the Parcelable contract requires for rebuilding instances and arrays;
     * both methods only construct.
     */
    public static final Parcelable.Creator<CustomizeIMGMessage> CREATOR = new Parcelable.Creator<CustomizeIMGMessage>() {
        @Override
        public CustomizeIMGMessage createFromParcel(Parcel source) {
            return new CustomizeIMGMessage(source);
        }

        @Override
        public CustomizeIMGMessage[] newArray(int size) {
            return new CustomizeIMGMessage[size];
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
    public CustomMessageBean.sizeBean getSize() {
        return size;
    }

    public void setSize(CustomMessageBean.sizeBean size) {
        this.size = size;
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
     * No file descriptors are written, so 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
