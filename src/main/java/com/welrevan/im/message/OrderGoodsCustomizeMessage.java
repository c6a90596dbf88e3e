/*
 * Carries a custom RongCloud chat message tagged ORDER_GOODS, holding an order card plus goods,
 * customer, question-list and size data taken from a CustomMessageBean. Its fields and methods
 * match OrderCreateCustomizeMessage; only the tag and class differ. encode and writeToParcel turn
 * the whole object into Gson JSON. The byte-array and Parcel constructors parse that JSON into a
 * CustomMessageBean and copy its values back, so the keys written must be ones the bean maps. Flag
 * 3 persists the message and counts it as unread.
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
 *          加工单货品详情
 */
@MessageTag(value = "ORDER_GOODS", flag = 3)
public class OrderGoodsCustomizeMessage extends BaseMessageContent {
    /**
     * Read only by the log call that runs if UTF-8 decoding fails.
     */
    private static final String TAG = "ContactMessage";

    private List<CustomMessageBean.QuestionBean> questionList;
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private String url;
    private CustomMessageBean.sizeBean size;
    /**
     * A primitive int, so it is 0 on an instance made with the no-arg constructor until set.
     */
    private int isServerSend;
    private String type;
    /**
     * Gson writes this under the key orderCardInfo, taken from the field name. Renaming the field
     * changes what the decoded bean's getOrderCardInfo receives.
     */
    private CustomMessageBean.OrderCardInfoBean orderCardInfo;

    /**
     * Gson writes every non-static, non-transient field, including content, fromUserInfo and
     * groupInfo from BaseMessageContent. Static TAG and CREATOR do not appear in the JSON.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Starts with null references and isServerSend 0, to be filled through the setters.
     */
    public OrderGoodsCustomizeMessage() {

    }

    /**
     * Copies the eleven values out of the bean. The byte-array and Parcel constructors repeat this
     * copy, so adding a field means editing all three plus its getter and setter.
     */
    public OrderGoodsCustomizeMessage(CustomMessageBean bean) {
        this.content = bean.getContent();
        this.fromUserInfo = bean.getFromUserInfo();
        this.questionList = bean.getQuestionList();
        this.groupInfo = bean.getGroupInfo();
        this.url = bean.getUrl();
        this.size = bean.getSize();
        this.goodsInfo = bean.getGoodsInfo();
        this.imCustomerInfo = bean.getImCustomerInfo();
        this.isServerSend = bean.getIsServerSend();
        this.orderCardInfo = bean.getOrderCardInfo();
        this.type = bean.getType();
    }

    /**
     * Static factory that just calls the bean constructor.
     */
    public static OrderGoodsCustomizeMessage obtain(CustomMessageBean bean) {
        return new OrderGoodsCustomizeMessage(bean);
    }

    /**
     * Builds a message from received bytes. The bytes are parsed as JSON into a CustomMessageBean,
     * and its values are then copied onto this instance.
     */
    public OrderGoodsCustomizeMessage(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 must be supported by every Java platform, so the catch is not reached in
            // practice. It is present only because the checked exception is declared.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Gson skips JSON keys that CustomMessageBean has no field for.
        CustomMessageBean bean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = bean.getContent();
        this.fromUserInfo = bean.getFromUserInfo();
        this.questionList = bean.getQuestionList();
        this.groupInfo = bean.getGroupInfo();
        this.url = bean.getUrl();
        this.size = bean.getSize();
        this.goodsInfo = bean.getGoodsInfo();
        this.imCustomerInfo = bean.getImCustomerInfo();
        this.isServerSend = bean.getIsServerSend();
        this.orderCardInfo = bean.getOrderCardInfo();
        this.type = bean.getType();
    }

    /**
     * Puts the object into the Parcel as one JSON string, using the same Gson form as encode. The
     * Parcel constructor reads exactly that one string back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * Required by the Parcelable contract. createFromParcel defers to the Parcel constructor,
     * which undoes writeToParcel.
     */
    public static final Parcelable.Creator<OrderGoodsCustomizeMessage> CREATOR = new Parcelable.Creator<OrderGoodsCustomizeMessage>() {
        @Override
        public OrderGoodsCustomizeMessage createFromParcel(Parcel source) {
            return new OrderGoodsCustomizeMessage(source);
        }

        // Returns an array of the requested length, filled with nulls.
        @Override
        public OrderGoodsCustomizeMessage[] newArray(int size) {
            return new OrderGoodsCustomizeMessage[size];
        }
    };

    /**
     * Reads the single JSON string written by writeToParcel, then performs the same bean parse and
     * copy as the byte-array constructor.
     */
    public OrderGoodsCustomizeMessage(Parcel in) {
        String jsonStr = ParcelUtils.readFromParcel(in);
        CustomMessageBean bean = new Gson().fromJson(jsonStr, CustomMessageBean.class);
        this.content = bean.getContent();
        this.fromUserInfo = bean.getFromUserInfo();
        this.questionList = bean.getQuestionList();
        this.groupInfo = bean.getGroupInfo();
        this.url = bean.getUrl();
        this.size = bean.getSize();
        this.goodsInfo = bean.getGoodsInfo();
        this.imCustomerInfo = bean.getImCustomerInfo();
        this.isServerSend = bean.getIsServerSend();
        this.orderCardInfo = bean.getOrderCardInfo();
        this.type = bean.getType();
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

    public CustomMessageBean.OrderCardInfoBean getOrderCardInfo() {
        return orderCardInfo;
    }

    public void setOrderCardInfo(CustomMessageBean.OrderCardInfoBean orderCardInfo) {
        this.orderCardInfo = orderCardInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 0 because the Parcel holds no file descriptors, just a JSON string.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
