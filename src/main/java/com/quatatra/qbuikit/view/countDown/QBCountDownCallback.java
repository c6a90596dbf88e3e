package com.quatatra.qbuikit.view.countDown;

/**
 * Listener for QBCountDown. All four methods are delivered on the UI thread because QBCountDown
 * posts them through a main-looper Handler.
 */
public interface QBCountDownCallback {
    /**
     * 开始倒计时, Invoke in ui-thread.
     */
    void onStart();

    /**
     * 当前倒计时时间, Invoke in ui-thread.
     * @param millisInFuture 毫秒
     */
    void onCountDown(long millisInFuture);

    /**
     * 当前倒计时时间, Invoke in ui-thread
     * @param text 形如: HH:mm:ss 这样的一个时间
     */
    void onCountDown(CharSequence text);

    /**
     * 倒计时结束, Invoke in ui-thread.
     */
    void onEnd();
}
