/*
 * Describes one share option: an icon and a label as Android resource ids, plus the share target
 * type. The ids read 0 until set, and 0 is never a valid resource id.
 */
package com.quatatra.frame.data.bean;

import com.quatatra.frame.constants.LibConstants;
import java.io.Serializable;

public class ShareBean implements Serializable {
    public int iconResId;
    public int txtResId;
    public LibConstants.Type shareType;

    public int getIconResId() {
        return iconResId;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public int getTxtResId() {
        return txtResId;
    }

    public void setTxtResId(int txtResId) {
        this.txtResId = txtResId;
    }

    public LibConstants.Type getShareType() {
        return shareType;
    }

    public void setShareType(LibConstants.Type shareType) {
        this.shareType = shareType;
    }

}
