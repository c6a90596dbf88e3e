/*
 * Serializable holder for four public strings: a file's URL, file name, object name and type.
 */
package com.quatatra.etamine.yarn.bean;

import java.io.Serializable;

public class UploadDataBean implements Serializable {

    public String url;
    public String fileName;
    public String objectName;
    public String fileType;
}
