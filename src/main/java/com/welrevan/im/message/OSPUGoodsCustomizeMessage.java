/*
 * Carries a custom RongCloud chat message tagged OSPU_GOODS, holding goods, customer,
 * question-list, size and card data taken from a CustomMessageBean. Data leaves as JSON: encode
 * and writeToParcel both serialize the whole object with Gson. It comes back through the
 * byte-array and Parcel constructors, which parse that JSON into a CustomMessageBean and copy its
 * values across. The flag value 3 marks the message as both persisted and counted, so stored
 * messages also count toward unread totals. A value survives the round trip only if
 * CustomMessageBean maps the JSON key this class writes for it.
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
 *          云中心源处货品详情
 */
@MessageTag(value = "OSPU_GOODS", flag = 3)
public class OSPUGoodsCustomizeMessage extends BaseMessageContent {
    /**
     * Read only by the log call in the byte-array constructor when decoding the bytes as UTF-8
     * fails.
     */
    private static final String TAG = "ContactMessage";

    private List<CustomMessageBean.QuestionBean> questionList;
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private String url;
    private CustomMessageBean.sizeBean size;
    /**
     * Primitive int, so an instance built with the no-arg constructor holds 0 here until
     * setIsServerSend is called.
     */
    private int isServerSend;
    private String type;
    /**
     * Gson uses the field name as the JSON key because no other name is given. Renaming this field
     * changes the encoded key that getOSPUCardInfo on the decoded bean depends on.
     */
    private CustomMessageBean.OSPUCardInfoBean OSPUCardInfo;

    /**
     * Gson serializes every non-static, non-transient field, including content, fromUserInfo and
     * groupInfo inherited from BaseMessageContent. Static members such as TAG and CREATOR are left
     * out of the JSON.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    /**
     * Leaves all references null and isServerSend at 0; callers fill the message through the
     * setters.
     */
    public OSPUGoodsCustomizeMessage() {

    }

    /**
     * Copies each of the eleven values out of the bean. The byte-array and Parcel constructors
     * repeat the same copy, so a new field must be added to all three, along with a getter and
     * setter.
     */
    public OSPUGoodsCustomizeMessage(CustomMessageBean bean) {
        this.content = bean.getContent();
        this.fromUserInfo = bean.getFromUserInfo();
        this.questionList = bean.getQuestionList();
        this.groupInfo = bean.getGroupInfo();
        this.url = bean.getUrl();
        this.size = bean.getSize();
        this.goodsInfo = bean.getGoodsInfo();
        this.imCustomerInfo = bean.getImCustomerInfo();
        this.isServerSend = bean.getIsServerSend();
        this.OSPUCardInfo = bean.getOSPUCardInfo();
        this.type = bean.getType();
    }

    /**
     * Static factory equivalent to calling the bean constructor directly.
     */
    public static OSPUGoodsCustomizeMessage obtain(CustomMessageBean bean) {
        return new OSPUGoodsCustomizeMessage(bean);
    }

    /**
     * Decoding path for raw message bytes. The bytes are read as JSON, parsed into a
     * CustomMessageBean rather than into this class, and the bean's values are copied onto the new
     * instance.
     */
    public OSPUGoodsCustomizeMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Every Java platform must support UTF-8, so the catch below is not reached in
            // practice. It exists only because this String constructor declares the checked
            // exception.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Gson fills a fresh CustomMessageBean and ignores any JSON keys that the bean has no
        // field for.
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
        this.OSPUCardInfo = bean.getOSPUCardInfo();
        this.type = bean.getType();
    }

    /**
     * Writes the whole object to the Parcel as a single JSON string, built the same way as in
     * encode. The Parcel constructor must read back exactly this one string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, new Gson().toJson(this));
    }

    /**
     * The Parcelable contract requires this static field. createFromParcel passes the Parcel to
     * the Parcel constructor, which reverses writeToParcel.
     */
    public static final Parcelable.Creator<OSPUGoodsCustomizeMessage> CREATOR = new Parcelable.Creator<OSPUGoodsCustomizeMessage>() {
        @Override
        public OSPUGoodsCustomizeMessage createFromParcel(Parcel source) {
            return new OSPUGoodsCustomizeMessage(source);
        }

        // Returns a typed array of the requested length with every slot null, as the contract
        // expects.
        @Override
        public OSPUGoodsCustomizeMessage[] newArray(int size) {
            return new OSPUGoodsCustomizeMessage[size];
        }
    };

    /**
     * Reads the single JSON string that writeToParcel wrote, then runs the same CustomMessageBean
     * parse and field copy as the byte-array constructor.
     */
    public OSPUGoodsCustomizeMessage(Parcel in) {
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
        this.OSPUCardInfo = bean.getOSPUCardInfo();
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

    public CustomMessageBean.OSPUCardInfoBean getOSPUCardInfo() {
        return OSPUCardInfo;
    }

    public void setOSPUCardInfo(CustomMessageBean.OSPUCardInfoBean OSPUCardInfo) {
        this.OSPUCardInfo = OSPUCardInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 0 means the parcelled content holds no file descriptors; the Parcel carries only one JSON
     * string.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
