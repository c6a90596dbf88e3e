/*
 * Holds an int level and a list of code Strings. Level reads 0 until set, while codes stays null,
 * and the list is stored and returned without copying.
 */
package com.welrevan.im.bean;

import java.io.Serializable;
import java.util.List;

public class ApaasRequestBean implements Serializable {
    private int level;
    private List<String> codes;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<String> getCodes() {
        return codes;
    }

    public void setCodes(List<String> codes) {
        this.codes = codes;
    }

}
