// Stand-in for RongCloud imkit's picture selector: one picked file, by its path or content Uri.
package io.rong.imkit.picture.entity;

public class LocalMedia {
    private String path;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
