/*
 * Holds one cached API reply together with the request it answers: url, parameter map, key and
 * reply text. LibApiCacheDaoUtil stores it as JSON under apikey and sets stamp when saving.
 */
package com.quatatra.frame.data.bean;

import java.io.Serializable;
import java.util.HashMap;

public class ApiCacheResult implements Serializable {
    private String result;
    /**
     * Seconds since the epoch when the entry was stored; 0 on a fresh instance, which is also what
     * a cache miss returns.
     */
    private long stamp;
    public boolean successful;
    private String url;
    private HashMap<String,String> map;
    /**
     * Used as the preferences key when saving, so a second entry with the same key replaces the
     * first.
     */
    private String apikey;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public long getStamp() {
        return stamp;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HashMap<String,String> getMap() {
        return map;
    }

    public void setMap(HashMap<String,String> map) {
        this.map = map;
    }

    public String getApikey() {
        return apikey;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

}
