/*
 * onResult delivers a T value; onError signals failure with no detail.
 */
package com.welrevan.im.callback;

public interface RongYunHistoryConversationCallback<T> {
    void onResult(T data);

    void onError();
}
