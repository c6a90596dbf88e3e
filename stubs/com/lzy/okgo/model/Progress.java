// Stand-in for OkGo: how far a download has got.
package com.lzy.okgo.model;

public class Progress {
    public String url;
    public String filePath;
    public long totalSize = -1;
    public long currentSize;
    public float fraction;

    @Override
    public String toString() {
        return "Progress{url=" + url + ", filePath=" + filePath + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", fraction=" + fraction + "}";
    }
}
