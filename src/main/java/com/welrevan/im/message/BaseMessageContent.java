/*
 * Abstract IM message content that holds the text, sender, group and after-sale expand flag shared
 * by its subclasses.
 */
package com.welrevan.im.message;

import com.welrevan.im.bean.CustomMessageBean;

import io.rong.imlib.model.MessageContent;

public abstract class BaseMessageContent extends MessageContent {
    public String content;
    public boolean expandAfterSale;
    public CustomMessageBean.FromUserInfoBean fromUserInfo;
    public CustomMessageBean.GroupInfoBean groupInfo;
}
