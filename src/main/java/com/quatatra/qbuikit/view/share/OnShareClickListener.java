package com.quatatra.qbuikit.view.share;

/**
 * Receives the share type of the tapped item, taken from the view's tag; only called when a
 * listener is set.
 */
public interface OnShareClickListener {

    /**
     *
     * @param shareType  QBShareBoard.SINA, WECHAT, FRIEND, QQ,
     *                   QZONE, CORY, IMG, QR_CODE
     */
    void onClick(int shareType);
}
