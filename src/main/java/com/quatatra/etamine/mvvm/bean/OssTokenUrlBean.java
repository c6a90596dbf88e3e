/*
 * Keeps a file name and two content strings, which are fixed by a constructor and only readable
 * afterwards, plus an allowCustomize flag that remains settable.
 */
package com.quatatra.etamine.mvvm.bean;

public class OssTokenUrlBean {

    private String fileName;
    private String rootContent;
    private String subContent;
    private boolean allowCustomize;

    /**
     * Leaves allowCustomize at false; use the four-argument constructor or setAllowCustomize to
     * turn it on.
     */
    public OssTokenUrlBean(String fileName, String rootContent, String subContent) {
        this.fileName = fileName;
        this.rootContent = rootContent;
        this.subContent = subContent;
    }

    public OssTokenUrlBean(String fileName, String rootContent, String subContent, boolean allowCustomize) {
        this.fileName = fileName;
        this.rootContent = rootContent;
        this.subContent = subContent;
        this.allowCustomize = allowCustomize;
    }

    public boolean isAllowCustomize() {
        return allowCustomize;
    }

    public void setAllowCustomize(boolean allowCustomize) {
        this.allowCustomize = allowCustomize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getRootContent() {
        return rootContent;
    }

    public String getSubContent() {
        return subContent;
    }
}
