/*
 * Holds the assistant wake-up settings returned by the server: whether to prompt automatically,
 * and the two tip texts to show.
 */
package com.quatatra.etamine.mvvm.bean;

public class AssistantWakeUpBean {


    /**
     * "isAutomaticWakeUp": true,  是否自动提示,true-是，false-否
     *     "guideTips": 引导唤醒文字
     *     "automaticTips": 自动唤醒后提示文字
     *
     */

    private boolean isAutomaticWakeUp;
    private String guideTips;
    private String automaticTips;

    /**
     * Gson fills fields by name, so the doubled "Is" in this getter does not affect parsing of the
     * isAutomaticWakeUp key.
     */
    public boolean isIsAutomaticWakeUp() {
        return isAutomaticWakeUp;
    }

    public void setIsAutomaticWakeUp(boolean isAutomaticWakeUp) {
        this.isAutomaticWakeUp = isAutomaticWakeUp;
    }

    public String getGuideTips() {
        return guideTips;
    }

    public void setGuideTips(String guideTips) {
        this.guideTips = guideTips;
    }

    public String getAutomaticTips() {
        return automaticTips;
    }

    public void setAutomaticTips(String automaticTips) {
        this.automaticTips = automaticTips;
    }
}
