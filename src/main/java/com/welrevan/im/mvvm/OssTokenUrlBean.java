package com.welrevan.im.mvvm;

/**
 * Request body for an upload token or a file's address: the file name, the store's root folder
 * and its sub folder.
 */
public class OssTokenUrlBean {
    private String fileName;
    private String rootContent;
    private String subContent;

    /**
     * There are no setters. The three parts are fixed here, and none is checked for null or empty.
     */
    public OssTokenUrlBean(String fileName, String rootContent, String subContent) {
        this.fileName = fileName;
        this.rootContent = rootContent;
        this.subContent = subContent;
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
