/*
 * Plain event holding a type and a business id. Both stay null until their setters are called,
 * because there is no constructor that takes them.
 */
package com.quatatra.etamine.mvp.data.event;

public class NotificationApproveHomeEvent {
    private String type;
    private String businessId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

}
