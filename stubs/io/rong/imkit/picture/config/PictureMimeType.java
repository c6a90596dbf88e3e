// Stand-in for RongCloud imkit's picture selector: the kinds of media it picks.
package io.rong.imkit.picture.config;

public final class PictureMimeType {
    public static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME type the system picker is asked for. */
    public static String toMimeType(int type) {
        return "image/*";
    }
}
