/*
 * Message content for a system notice, holding sender, group, text, an action bean, a type string
 * and customer info, with no question list or link. Encoding and parceling both serialize the
 * whole object to one Gson JSON string. The byte-array and Parcel constructors parse that string
 * into CustomMessageBean and copy six values back through the setters.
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

/**
 * The object name SYSTEM_NOTICE is what the IM library matches to choose this class when decoding.
 * The flag controls how the library stores the message.
 */
@MessageTag(value = "SYSTEM_NOTICE",flag = 3)
public class CustomizeSystemNoticeMessage extends BaseMessageContent {
    private static final String TAG = "ContactMessage";

    /**
     * Customer, action and type are declared here, while sender, group and content are inherited
     * from the base class.
     */
    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    private CustomMessageBean.ActionBean action;
    private String type;

    /**
     * The JSON includes inherited fields as well as the three declared here. Static members are
     * left out by Gson.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    public CustomizeSystemNoticeMessage() {
        super();
    }

    /**
     * The arguments come in as action then type, and the assignments use the same order, so
     * callers must not swap them.
     */
    public CustomizeSystemNoticeMessage(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo, String content, CustomMessageBean.ActionBean action, String type, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        super();
        this.fromUserInfo = fromUserInfo;
        this.groupInfo = groupInfo;
        this.content = content;
        this.action = action;
        this.imCustomerInfo = imCustomerInfo;
        this.type = type;
    }

    /**
     * Forwards to the full constructor with the arguments in the same order.
     */
    public static CustomizeSystemNoticeMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo,String content,  CustomMessageBean.ActionBean action, String type, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        return new CustomizeSystemNoticeMessage(fromUserInfo,groupInfo,content,action,type,imCustomerInfo);
    }

    /**
     * Reads bytes that encode produced. They are decoded as UTF-8 and then parsed as JSON.
     */
    public CustomizeSystemNoticeMessage(byte[] data) {
        super();
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        Gson gson = new Gson();
        // Parsing goes through CustomMessageBean, so only action, type, content, sender, group and
        // customer info are carried over; any other key in the JSON is ignored.
        CustomMessageBean data1 = gson.fromJson(jsonStr, CustomMessageBean.class);
        this.setContent(data1.getContent());
        setFromUserInfo(data1.getFromUserInfo());
        setGroupInfo(data1.getGroupInfo());
        setImCustomerInfo(data1.getImCustomerInfo());
        setAction(data1.getAction());
        setType(data1.getType());
    }


    /**
     * Writes one JSON string, and the Parcel constructor depends on reading back exactly that
     * single value.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(this);
        ParcelUtils.writeToParcel(dest, jsonStr);
    }

    /**
     * The framework calls createFromParcel to rebuild an instance and newArray to size arrays of
     * them.
     */
    public static final Parcelable.Creator<CustomizeSystemNoticeMessage> CREATOR = new Parcelable.Creator<CustomizeSystemNoticeMessage>() {
        public CustomizeSystemNoticeMessage createFromParcel(Parcel source) {
            return new CustomizeSystemNoticeMessage(source);
        }

        public CustomizeSystemNoticeMessage[] newArray(int size) {
            return new CustomizeSystemNoticeMessage[size];
        }
    };

    /**
     * Uses the same six setters as the byte-array constructor, so a message rebuilt from a Parcel
     * matches one decoded from bytes.
     */
    public CustomizeSystemNoticeMessage(Parcel in) {
        super();
        Gson gson = new Gson();
        String msg = ParcelUtils.readFromParcel(in);
        CustomMessageBean data1 = gson.fromJson(msg, CustomMessageBean.class);
        this.setContent(data1.getContent());
        setFromUserInfo(data1.getFromUserInfo());
        setGroupInfo(data1.getGroupInfo());
        setImCustomerInfo(data1.getImCustomerInfo());
        setAction(data1.getAction());
        setType(data1.getType());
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

    public CustomMessageBean.ImCustomerInfoBean getImCustomerInfo() {
        return imCustomerInfo;
    }

    public void setImCustomerInfo(CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        this.imCustomerInfo = imCustomerInfo;
    }

    public CustomMessageBean.ActionBean getAction() {
        return action;
    }

    public void setAction(CustomMessageBean.ActionBean action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
