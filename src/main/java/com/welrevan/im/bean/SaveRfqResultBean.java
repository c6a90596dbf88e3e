package com.welrevan.im.bean;

import java.io.Serializable;

/**
 * Payload of the answer to POST bds-order/app/vip/rfq/close, POST bds-order/app/vip/rfq/sure.
 */
public class SaveRfqResultBean implements Serializable {
    /**
     * Stays false unless the answer sets it.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
