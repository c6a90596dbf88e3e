/*
 * Message content for a transfer message that holds the text fields plus goods info, a goods DTO,
 * an RFQ DTO, a question list, a link, a type string and customer info. Its tag flag is NONE
 * rather than the persisted flag used by the style notification. Sending and parceling both use
 * one Gson JSON string of the whole object. The byte-array and Parcel constructors parse that
 * string into CustomMessageBean and copy back nine values, including imRfqDTO, which no
 * constructor takes as a parameter.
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
 * The IM library matches the object name STYLE_TRANSFER to select this class.
 */
@MessageTag(value = "STYLE_TRANSFER",flag = MessageTag.NONE)
public class CustomizeTransferMessage extends BaseMessageContent {
    private static final String TAG = "ContactMessage";

    private CustomMessageBean.ImCustomerInfoBean imCustomerInfo;
    /**
     * goodsDTO and imRfqDTO both ride in the JSON next to goodsInfo. Only goodsDTO can be passed
     * to a constructor; imRfqDTO is set by its setter or by decoding.
     */
    private CustomMessageBean.GoodsDTO goodsDTO;
    private CustomMessageBean.imRfqDTOBean imRfqDTO;
    private CustomMessageBean.GoodsInfoBean goodsInfo;
    private List<CustomMessageBean.QuestionBean> questionList;
    private String url;
    private String type;

    /**
     * Gson includes inherited sender, group and content along with every declared field, and
     * excludes the static TAG and CREATOR.
     */
    @Override
    public byte[] encode() {
        return new Gson().toJson(this).getBytes();
    }

    public CustomizeTransferMessage() {
        super();
    }

    /**
     * Assigns nine values. imRfqDTO stays null until setImRfqDTO is called or a decoded message
     * supplies it.
     */
    public CustomizeTransferMessage(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo, String content, List<CustomMessageBean.QuestionBean> questionList, String url, String type, CustomMessageBean.GoodsInfoBean goodsInfo, CustomMessageBean.GoodsDTO goodsDTO, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        super();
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
     * Forwards to the full constructor with dataList passed on as questionList.
     */
    public static CustomizeTransferMessage obtain(CustomMessageBean.FromUserInfoBean fromUserInfo, CustomMessageBean.GroupInfoBean groupInfo, String content, List<CustomMessageBean.QuestionBean> dataList, String url, String type, CustomMessageBean.GoodsInfoBean goodsInfo, CustomMessageBean.GoodsDTO goodsDTO, CustomMessageBean.ImCustomerInfoBean imCustomerInfo) {
        return new CustomizeTransferMessage(fromUserInfo, groupInfo, content, dataList, url, type, goodsInfo, goodsDTO, imCustomerInfo);
    }

    /**
     * Rebuilds the message from bytes that encode produced, reading them as UTF-8 before JSON
     * parsing.
     */
    public CustomizeTransferMessage(byte[] data) {
        super();
        String jsonStr = null;

        try {
            // Every Java platform must support UTF-8, so this catch only logs.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException ", e);
        }

        Gson gson = new Gson();
        // The JSON goes through CustomMessageBean, so only its getters decide what is restored. A
        // key the bean lacks, such as one added only to this class, is dropped.
        CustomMessageBean data1 = gson.fromJson(jsonStr, CustomMessageBean.class);
        this.type = data1.getType();
        setContent(data1.getContent());
        setFromUserInfo(data1.getFromUserInfo());
        setQuestionList(data1.getQuestionList());
        setGroupInfo(data1.getGroupInfo());
        setUrl(data1.getUrl());
        setGoodsInfo(data1.getGoodsInfo());
        // imRfqDTO is restored here even though neither constructor accepts it, so it survives a
        // round trip through encode.
        setImRfqDTO(data1.getImRfqDTO());
        setImCustomerInfo(data1.getImCustomerInfo());
        setGoodsDTO(data1.getGoodsDTO());
    }


    /**
     * flags is not used. The single JSON string written here is the only value the Parcel
     * constructor reads.
     */
    public void writeToParcel(Parcel dest, int flags) {
        Gson gson = new Gson();
        String jsonStr = gson.toJson(this);
        ParcelUtils.writeToParcel(dest, jsonStr);
    }

    /**
     * The Android framework uses createFromParcel to rebuild the message and newArray to allocate
     * typed arrays.
     */
    public static final Parcelable.Creator<CustomizeTransferMessage> CREATOR = new Parcelable.Creator<CustomizeTransferMessage>() {
        public CustomizeTransferMessage createFromParcel(Parcel source) {
            return new CustomizeTransferMessage(source);
        }

        public CustomizeTransferMessage[] newArray(int size) {
            return new CustomizeTransferMessage[size];
        }
    };

    /**
     * Restores the same nine values in the same order as the byte-array constructor, so both
     * decoding paths agree.
     */
    public CustomizeTransferMessage(Parcel in) {
        super();
        Gson gson = new Gson();
        String msg = ParcelUtils.readFromParcel(in);
        CustomMessageBean data1 = gson.fromJson(msg, CustomMessageBean.class);
        this.type = data1.getType();
        setContent(data1.getContent());
        setFromUserInfo(data1.getFromUserInfo());
        setQuestionList(data1.getQuestionList());
        setGroupInfo(data1.getGroupInfo());
        setUrl(data1.getUrl());
        setGoodsInfo(data1.getGoodsInfo());
        setImRfqDTO(data1.getImRfqDTO());
        setImCustomerInfo(data1.getImCustomerInfo());
        setGoodsDTO(data1.getGoodsDTO());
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
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
