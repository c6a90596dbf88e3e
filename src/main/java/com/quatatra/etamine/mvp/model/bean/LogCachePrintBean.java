/*
 * Holds one logged request and response (path, header, body, response) and implements Parcelable,
 * so it can be passed inside an Android Parcel. writeToParcel writes the four strings in a fixed
 * order and the Parcel constructor reads them back in that same order, so the two must change
 * together.
 */
package com.quatatra.etamine.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LogCachePrintBean implements Parcelable {
    /**
     * The fields start as empty strings, but both constructors overwrite them, so a null passed in
     * stays null.
     */
    private String path = "";
    private String header = "";
    private String body = "";
    private String response = "";

    /**
     * Reached through CREATOR.createFromParcel; the empty-string defaults are replaced by whatever
     * the Parcel holds, including null.
     */
    LogCachePrintBean(Parcel in) {
        path = in.readString();
        header = in.readString();
        body = in.readString();
        response = in.readString();
    }

    public LogCachePrintBean(String path, String header, String body, String response) {
        this.path = path;
        this.header = header;
        this.body = body;
        this.response = response;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(path);
        out.writeString(header);
        out.writeString(body);
        out.writeString(response);
    }

    /**
     * The Android framework needs a public static field named CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<LogCachePrintBean> CREATOR = new Parcelable.Creator<LogCachePrintBean>() {
        @Override
        public LogCachePrintBean createFromParcel(Parcel in) {
            return new LogCachePrintBean(in);
        }

        @Override
        public LogCachePrintBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new LogCachePrintBean[size];
        }
    };
}
