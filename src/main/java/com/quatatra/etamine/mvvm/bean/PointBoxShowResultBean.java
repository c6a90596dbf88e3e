/*
 * Holds a tip text and a boolean result; ApaasRepository returns it directly rather than inside a
 * BaseResponse.
 */
package com.quatatra.etamine.mvvm.bean;

public class PointBoxShowResultBean {
    private String pointTip;
    private boolean result;

    public String getPointTip() {
        return pointTip;
    }

    public void setPointTip(String pointTip) {
        this.pointTip = pointTip;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
