/*
 * Bundles one event record: a type, an id and a description, four short string fields and a
 * free-form map of extra values, with plain accessors and no checks.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.Map;

public class H5PointEventBean implements Serializable {
    private String eventType;
    private String eventId;
    private String eventDes;
    private String pu;
    private String pid;
    private String ctt;
    private String rpt;
    /**
     * Kept as the same map reference that was passed in and null until set; nothing here
     * constrains its keys or value types, so any Object can go in.
     */
    private Map<String,Object> map;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventDes() {
        return eventDes;
    }

    public void setEventDes(String eventDes) {
        this.eventDes = eventDes;
    }

    public String getPu() {
        return pu;
    }

    public void setPu(String pu) {
        this.pu = pu;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCtt() {
        return ctt;
    }

    public void setCtt(String ctt) {
        this.ctt = ctt;
    }

    public String getRpt() {
        return rpt;
    }

    public void setRpt(String rpt) {
        this.rpt = rpt;
    }

    public Map<String,Object> getMap() {
        return map;
    }

    public void setMap(Map<String,Object> map) {
        this.map = map;
    }

}
