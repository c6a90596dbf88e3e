/*
 * Describes one points task through its identifiers, type and code, name, base and extended rule
 * text, points, display points, repeat times, a sort key, and finish and display flags. Most
 * values are Strings. Only sort is an int, and finish and display are booleans; when unset, these
 * default to 0 and false.
 */
package com.quatatra.etamine.mvp.model.bean;

public class IntegralTaskBean {

    private String strategyId;
    private String type;
    private String code;
    private String name;
    private String baseRule;
    private String extendRule;
    /**
     * points and displayPoints are separate text fields, and nothing here derives one from the
     * other, so the shown value can differ from the stored one.
     */
    private String points;
    private String displayPoints;
    /**
     * times is text, not a count, so it is not checked or incremented here.
     */
    private String times;
    /**
     * Because sort is an int, ordering by it compares numbers, so 2 comes before 10; as text, "10"
     * would sort before "2".
     */
    private int sort;
    private boolean finish;
    private boolean display;

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBaseRule() {
        return baseRule;
    }

    public void setBaseRule(String baseRule) {
        this.baseRule = baseRule;
    }

    public String getExtendRule() {
        return extendRule;
    }

    public void setExtendRule(String extendRule) {
        this.extendRule = extendRule;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getDisplayPoints() {
        return displayPoints;
    }

    public void setDisplayPoints(String displayPoints) {
        this.displayPoints = displayPoints;
    }

    public String getTimes() {
        return times;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }
}
