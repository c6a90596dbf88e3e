package com.quatatra.qbuikit.view.share;

/**
 * One share target of the share board: its type, icon and name.
 */
public class ShareInfo {

    /**
     * All fields are final, so a target cannot change once built; to change one, build a new one.
     */
    private final int shareType;
    private final int drawableRes;
    private final String text;

    public ShareInfo(int shareType, int drawableRes, String text) {
        this.shareType = shareType;
        this.drawableRes = drawableRes;
        this.text = text;
    }

    public int getShareType() {
        return shareType;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getText() {
        return text;
    }
}
