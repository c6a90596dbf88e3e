/*
 * Holds one login image placement: ids for the image and its position, a position code, a name, an
 * image URL, a number and a sort value, all as text. Because phSort is a String, ordering it as
 * text puts "10" before "9", and nothing here converts it.
 */
package com.quatatra.etamine.mvp.model.bean;

public class LoginImageResultBean {
    private String phId;
    private String phPositionId;
    private String phPositionCode;
    private String name;
    /**
     * phImgUrl is stored as given, with no URL checks.
     */
    private String phImgUrl;
    private String phNo;
    private String phSort;

    public String getPhId() {
        return phId;
    }

    public void setPhId(String phId) {
        this.phId = phId;
    }

    public String getPhPositionId() {
        return phPositionId;
    }

    public void setPhPositionId(String phPositionId) {
        this.phPositionId = phPositionId;
    }

    public String getPhNo() {
        return phNo;
    }

    public void setPhNo(String phNo) {
        this.phNo = phNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhPositionCode() {
        return phPositionCode;
    }

    public void setPhPositionCode(String phPositionCode) {
        this.phPositionCode = phPositionCode;
    }

    public String getPhSort() {
        return phSort;
    }

    public void setPhSort(String phSort) {
        this.phSort = phSort;
    }

    public String getPhImgUrl() {
        return phImgUrl;
    }

    public void setPhImgUrl(String phImgUrl) {
        this.phImgUrl = phImgUrl;
    }
}
