/*
 * Answer of a file upload: the file's URL, its name, a second uuid-based name, and root and sub
 * content strings. All fields are plain strings stored as given.
 */
package com.quatatra.frame.data.bean;

import java.io.Serializable;

public class UploadCommonBean implements Serializable {
    private String imgUrl;
    private String fileName;
    private String rootContent;
    private String subContent;
    /**
     * Separate from fileName; nothing here derives one from the other.
     */
    private String uuidFileName;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getRootContent() {
        return rootContent;
    }

    public void setRootContent(String rootContent) {
        this.rootContent = rootContent;
    }

    public String getSubContent() {
        return subContent;
    }

    public void setSubContent(String subContent) {
        this.subContent = subContent;
    }

    public String getUuidFileName() {
        return uuidFileName;
    }

    public void setUuidFileName(String uuidFileName) {
        this.uuidFileName = uuidFileName;
    }

}
