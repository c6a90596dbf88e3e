/*
 * Carries the two inputs of an inquiry check, an enterprise record id and a channel platform. Both
 * are Strings that stay null unless set.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Request body of POST plmz-osp-crm/rfq/api/getInquiryCheck, POST
 * plmz-osp-crm/rfq/api/grey/getInquiryCheck.
 */
public class InquiryCheckRequestBean implements Serializable {
    /**
     * This is a String here, while GroupInfoResult holds a same-named value as an int. A caller
     * copying it across must convert it.
     */
    private String enterpriseRecordId;
    private String channelPlatform;

    public String getEnterpriseRecordId() {
        return enterpriseRecordId;
    }

    public void setEnterpriseRecordId(String enterpriseRecordId) {
        this.enterpriseRecordId = enterpriseRecordId;
    }

    public String getChannelPlatform() {
        return channelPlatform;
    }

    public void setChannelPlatform(String channelPlatform) {
        this.channelPlatform = channelPlatform;
    }

}
