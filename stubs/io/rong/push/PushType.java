// Stand-in for RongCloud io.rong.push: the push channel a notification came through.
package io.rong.push;

public enum PushType {
    /**
     * Only RONG here; RongCloud also lists vendor push channels.
     */
    RONG
}
