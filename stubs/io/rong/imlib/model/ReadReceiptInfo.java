// Stand-in for RongCloud imlib: whether a sent message asked its readers for read receipts.
package io.rong.imlib.model;

public class ReadReceiptInfo {
    private boolean isReadReceiptMessage;

    public boolean isReadReceiptMessage() {
        return isReadReceiptMessage;
    }

    public void setIsReadReceiptMessage(boolean isReadReceiptMessage) {
        this.isReadReceiptMessage = isReadReceiptMessage;
    }
}
