package com.quatatra.qbuikit.view.countDown;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the tick loop on a single scheduled thread. The first tick runs with no delay, and each
 * later tick subtracts one interval from remainTime.
 */
public class QBCountDownController {
    /**
     * remainTime被多个线程操作
     */
    private volatile long remainTime;

    private QBCountDownCallback mCountDownCallback;
    /**
     * @value 是否暂停
     */
    private AtomicBoolean isPause = new AtomicBoolean();
    private ScheduledExecutorService mScheduledExecutorService;

    public void start(long millisInFuture) {
        // 毫秒
        start(1000, millisInFuture);
    }

    public void start() {
        this.isPause.set(false);
    }

    /**
     * The remaining time may not divide evenly by the interval, e.g. 1000 ms at a 40 ms interval
     * reaches exactly 0, but 1010 ms goes to -30, so remainTime can be negative when the end is reported.
     */
    public synchronized void start(final int countDownInterval, long millisInFuture) {
        // Stops any earlier loop first, then creates a fresh executor. A second start without
        // stop therefore replaces the earlier loop instead of running beside it.
        stop();
        initExecutorService();
        this.remainTime = millisInFuture;
        mScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                // Checked before the pause flag, so a countdown already at zero still finishes
                // even while it is paused.
                if (remainTime <= 0) {
                    onEnd();
                    stop();
                    return;
                }
                // While paused, the loop keeps running but stops subtracting, so the time frozen
                // by the pause is not counted.
                if (isPause.get()) return;
                if (mCountDownCallback != null)
                    mCountDownCallback.onCountDown(remainTime);
                // 减去完成的时间间隔 ms
                remainTime -= countDownInterval;
            }
        }, 0, countDownInterval, TimeUnit.MILLISECONDS);
    }

    private void initExecutorService() {
        if (mScheduledExecutorService == null) {
            mScheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        }
    }

    private void onEnd() {
        // 结束前补发一次0ms的回调，让显示归零
        if (mCountDownCallback != null) {
            mCountDownCallback.onCountDown(0);
            mCountDownCallback.onEnd();
        }
    }

    /**
     * Shuts down the executor without waiting for it. Setting the field to null lets the next
     * start create a fresh executor.
     */
    public synchronized void stop() {
        if (mScheduledExecutorService != null) {
            mScheduledExecutorService.shutdown();
            mScheduledExecutorService = null;
        }
    }

    public void pause() {
        this.isPause.set(true);
    }

    public void setCountDownCallback(QBCountDownCallback downCallback) {
        this.mCountDownCallback = downCallback;
    }
}
