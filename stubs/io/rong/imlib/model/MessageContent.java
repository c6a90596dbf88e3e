// Stand-in for RongCloud imlib: base of every message content; encode() gives the bytes the server carries.
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * Holds no fields of its own: the module's contents serialize themselves (and their super classes)
 * with Gson, so anything kept here would end up in their wire JSON.
 */
public abstract class MessageContent implements Parcelable {
    public MessageContent() {
    }

    public abstract byte[] encode();
}
