/*
 * Carries a class name, a type and a position for a list refresh post; the two ints read 0 until
 * set and no range is checked.
 */
package com.quatatra.frame.data.event;

public class CircleListRefreshEvent {
    private String className;
    private int type;
    private int postion;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

}
