/*
 * Serializable holder for a server response's status code, flags, message and data.
 */
package com.quatatra.frame.base;

import com.quatatra.frame.data.bean.ResponseInfo;

import java.io.Serializable;

public class LibBaseBean implements Serializable {

    public int statusCode;
    public boolean ok;
    public boolean successful=false;
    public ResponseInfo responseInfo;

    public String message;
    /**
     * Kept as an unparsed String.
     */
    public String data;
}
