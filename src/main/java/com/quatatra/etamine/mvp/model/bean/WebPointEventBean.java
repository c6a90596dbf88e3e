/*
 * Describes one tracking event: a name and detail text, a current and a previous value, and a free
 * map of extra properties. Every field is null until set, and the setters store the given
 * references.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.Map;

public class WebPointEventBean implements Serializable {
    private String name;
    private String detail;
    /**
     * Extra properties keyed by name. Values are plain Objects, so Java serialization of this bean
     * succeeds only when every value put in the map is itself serializable.
     */
    private Map<String,Object> map;
    private String current;
    private String previous;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Map<String,Object> getMap() {
        return map;
    }

    public void setMap(Map<String,Object> map) {
        this.map = map;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }

}
