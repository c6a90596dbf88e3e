/*
 * Carries a custom RongCloud chat message tagged ORDER_CREATE, holding an order card plus goods,
 * customer, question-list and size data taken from a CustomMessageBean. Apart from its tag and
 * class name, it matches OrderGoodsCustomizeMessage field for field. Encoding and parcelling both
 * write Gson JSON of the whole object. Decoding parses that JSON into a CustomMessageBean and
 * copies its values back, so each key written must be one the bean understands. Flag 3 makes the
 * message both stored and counted toward unread totals.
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
 *          订单聊天
 */
@MessageTag(value = "ORDER_CREATE", flag = 3)
public class OrderCreateCustomizeMessage extends BaseMessageContent {
    /**
     * Read only when logging a failed UTF-8 decode in the byte-array constructor.
     */
    private static final String TAG = "ContactMessage";

    private List<CustomMessageBean.QuestionBean> questionList;
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private String url;
    private CustomMessageBean.sizeBean size;
    /**
     * Being a primitive int, this holds 0 on a no-arg instance until setIsServerSend runs.
     */
    private int isServerSend;
    private String type;
    /**
     * Written under the JSON key orderCardInfo, taken from the field name. The decoded bean's
     * getOrderCardInfo only sees the value if that key matches.
     */
    private CustomMessageBean.OrderCardInfoBean orderCardInfo;

    /**
     * Gson includes inherited instance fields such as content, fromUserInfo and groupInfo. It
     * leaves out the static TAG and CREATOR.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    /**
     * All references start null and isServerSend starts at 0; the setters fill the message
     * afterwards.
     */
    public OrderCreateCustomizeMessage() {

    }

    /**
     * Copies each of the eleven values from the bean. The same copy is repeated in the byte-array
     * and Parcel constructors, so all three must change together when a field is added.
     */
    public OrderCreateCustomizeMessage(CustomMessageBean bean) {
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
     * Shorthand for the bean constructor.
     */
    public static OrderCreateCustomizeMessage obtain(CustomMessageBean bean) {
        return new OrderCreateCustomizeMessage(bean);
    }

    /**
     * Rebuilds a message from received bytes. The bytes are read as JSON into a CustomMessageBean,
     * not into this class, and the bean's values are then copied field by field.
     */
    public OrderCreateCustomizeMessage(byte[] data) {
        String jsonStr = null;
        try {
            // UTF-8 support is mandatory on every Java platform, so the catch branch is not
            // reached in practice. It is there because this constructor declares a checked
            // exception.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Any JSON key without a matching field in CustomMessageBean is dropped by Gson during
        // this parse.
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
     * Stores the message in the Parcel as one JSON string, produced the same way as encode. The
     * Parcel constructor reads back exactly that one string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * The static creator that the Parcelable contract requires. createFromParcel hands the Parcel
     * to the Parcel constructor below.
     */
    public static final Parcelable.Creator<OrderCreateCustomizeMessage> CREATOR = new Parcelable.Creator<OrderCreateCustomizeMessage>() {
        @Override
        public OrderCreateCustomizeMessage createFromParcel(Parcel source) {
            return new OrderCreateCustomizeMessage(source);
        }

        // Returns an array of the given length whose slots are all null.
        @Override
        public OrderCreateCustomizeMessage[] newArray(int size) {
            return new OrderCreateCustomizeMessage[size];
        }
    };

    /**
     * Inverse of writeToParcel: reads the one JSON string, then applies the same bean parse and
     * field copy as the byte-array constructor.
     */
    public OrderCreateCustomizeMessage(Parcel in) {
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
     * 0 signals that the parcelled data contains no file descriptors, only a JSON string.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
