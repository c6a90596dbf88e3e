/*
 * Turns a countdown driven by QBCountDownController into formatted text, and passes both the raw
 * milliseconds and the text to a listener on the main thread. The controller ticks on its own
 * executor thread and calls back into this object. This object formats the remaining time in the
 * current timeStyle on that thread, then posts the results to the main Looper. timeStyle also
 * picks the tick interval at start: 40 ms for HMSMS, otherwise the controller's 1000 ms.
 */
package com.quatatra.qbuikit.view.countDown;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class QBCountDown implements QBCountDownCallback {

    /**
     * Style flags for timeStyle; CN_DHMS keeps days as a separate field and labels each two-digit
     * field with a Chinese unit character.
     */
    public static final int CN_DHMS = 0x01; // 是否中文显示

    public static final int HMS = 0x02;     //默认以 00:00:00左右显示时分秒
    /**
     * Read on every tick by parseTime but only once per start(long) to pick the interval, so
     * switching to or from HMSMS mid-run changes the text but not the tick rate.
     */
    private int timeStyle = HMS;

    public static final int HMSSPAN = 0x03;
    public static final int HMSMS = 0x04;

    private QBCountDownCallback mCountDownCallback;

    private QBCountDownController mCountDownController;
    /**
     * Values below sep get a leading zero, so 0..9 print as two digits.
     */
    private final int sep = 10;
    /**
     * Bound to the main Looper so every listener call runs on the UI thread, whichever thread the
     * controller ticks on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public QBCountDown() {
        mCountDownController = new QBCountDownController();
        mCountDownController.setCountDownCallback(this);
    }

    public void setTimeStyle(int timeStyle) {
        this.timeStyle = timeStyle;
    }

    public void start(long millisInFuture) {
        // A zero or negative duration starts nothing, so no tick and no onEnd are sent.
        if (millisInFuture <= 0) return;
        if (timeStyle == HMSMS) {
            mCountDownController.start(40, millisInFuture);
        } else {
            mCountDownController.start(millisInFuture);
        }
    }

    /**
     * Only clears the controller's pause flag; it resumes a paused loop but does not start one, so
     * after stop it has no effect.
     */
    public void start() {
        mCountDownController.start();
    }

    public void stop() {
        mCountDownController.stop();
    }

    public void pause() {
        mCountDownController.pause();
    }

    /**
     * Unlinking in both directions means runnables already posted find a null listener and drop
     * their call.
     */
    public void release() {
        mCountDownController.stop();
        mCountDownController.setCountDownCallback(null);
        mCountDownCallback = null;
    }

    /**
     * Splits the remaining milliseconds into days, hours, minutes, seconds and milliseconds by
     * repeated modulo and division; for example 90061001 gives 1 day, 1 hour, 1 minute, 1 second
     * and 1 ms, which HMS shows as 25:01:01.
     */
    private CharSequence parseTime(long millisInFuture) {
        // 取得天 时 分 秒
        long days = millisInFuture / (1000 * 60 * 60 * 24);
        long hours = (millisInFuture % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = ((millisInFuture % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60))
                / (1000 * 60);
        long second = (((millisInFuture % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) % (1000 * 60)) / 1000;
        long msec = millisInFuture % 1000;
        switch (timeStyle) {
            case CN_DHMS: {
                return parseCN_DHMS(days, hours, minutes, second);
            }
            case HMS: {
                return parseHMS(days, hours, minutes, second);
            }
            case HMSSPAN: {
                return parseHMSSPAN(days, hours, minutes, second);
            }
            case HMSMS: {
                return parseHMSMS(days, hours, minutes, second, msec);
            }
            default: {
                return parseHMS(days, hours, minutes, second);
            }
        }
    }

    private String parseHMSMS(long days, long hours, long minutes, long second, long msec) {
        // Days are folded into hours, so hours can pass 23 and grow beyond two digits.
        hours = days * 24 + hours;
        StringBuilder sb = new StringBuilder();
        if (hours < sep) {
            sb.append("0");
        }
        sb.append(hours);
        sb.append(":");
        if (minutes < sep) {
            sb.append('0');
        }
        sb.append(minutes);
        sb.append(":");
        if (second < sep) {
            sb.append('0');
        }
        sb.append(second);
        sb.append(":");
        sb.append(msec);
        System.out.println("msec: " + msec);
        return sb.toString();
    }


    private String parseCN_DHMS(long days, long hours, long minutes, long second) {
        StringBuilder sb = new StringBuilder();
        if (days < sep) {
            sb.append("0");
        }
        sb.append(days);
        sb.append("天");
        if (hours < sep) {
            sb.append("0");
        }
        sb.append(hours);
        sb.append("时");
        if (minutes < sep) {
            sb.append("0");
        }
        sb.append(minutes);
        sb.append("分");
        if (second < sep) {
            sb.append("0");
        }
        sb.append(second);
        sb.append("秒");
        return sb.toString();
    }

    private String parseHMS(long days, long hours, long minutes, long second) {
        hours = days * 24 + hours;
        StringBuilder sb = new StringBuilder();
        if (hours < sep) {
            sb.append("0");
        }
        sb.append(hours);
        sb.append(":");
        if (minutes < sep) {
            sb.append('0');
        }
        sb.append(minutes);
        sb.append(":");
        if (second < sep) {
            sb.append('0');
        }
        sb.append(second);
        return sb.toString();
    }

    /**
     * Hours are not padded; ph and pm mark where the hour and minute digits end, and each
     * separator is 3 chars, so 3661000 ms gives "1 : 01 : 01" with digit spans 0-1, 4-6 and 9-11
     * and colon spans 1-4 and 6-9.
     */
    private CharSequence parseHMSSPAN(long days, long hours, long minutes, long second) {
        hours = days * 24 + hours;
        StringBuilder sb = new StringBuilder();
        //设置小时
        sb.append(hours);
        int ph = sb.length();
        sb.append(" : ");
        //设置分钟
        if (minutes < sep) {
            sb.append("0");
        }
        sb.append(minutes);
        int pm = sb.length();
        sb.append(" : ");
        //设置秒
        if (second < sep) {
            sb.append("0");
        }
        sb.append(second);
        //1、设置背景和文字
        RoundBackgroundColorSpan hoursPan = new RoundBackgroundColorSpan(Color.parseColor("#FF0036"), Color.parseColor("#FFFFFF"));
        SpannableString spannableString = new SpannableString(sb.toString());
        spannableString.setSpan(hoursPan, 0, ph, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A separate span object is used per range because setting the same span object again
        // moves it instead of adding a second range.
        RoundBackgroundColorSpan minutesPan = new RoundBackgroundColorSpan(Color.parseColor("#FF0036"), Color.parseColor("#FFFFFF"));
        spannableString.setSpan(minutesPan, ph + 3, pm, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        RoundBackgroundColorSpan secondPan = new RoundBackgroundColorSpan(Color.parseColor("#FF0036"), Color.parseColor("#FFFFFF"));
        spannableString.setSpan(secondPan, pm + 3, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //2、设置文字前景色（冒号）
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0036")), ph, ph + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0036")), pm, pm + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public void setCountDownCallback(QBCountDownCallback downCallback) {
        this.mCountDownCallback = downCallback;
    }

    @Override
    public void onStart() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCountDownCallback != null)
                    mCountDownCallback.onStart();
            }
        });
    }

    @Override
    public void onCountDown(long millisInFuture) {
        // Formatting happens on the controller's thread before posting and is skipped when no
        // listener is set; the listener is checked again inside the runnable because release may
        // clear it meanwhile.
        if (mCountDownCallback != null) {
            final CharSequence parse = parseTime(millisInFuture);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCountDownCallback != null) {
                        mCountDownCallback.onCountDown(millisInFuture);
                        mCountDownCallback.onCountDown(parse);
                    }
                }
            });
        }
    }

    @Override
    public void onCountDown(CharSequence text) {
        // nothing.
    }

    @Override
    public void onEnd() {
        // The controller sends onCountDown(0) right before onEnd, and both are posted in that
        // order to the same Handler, so the listener sees a zeroed display before the end.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCountDownCallback != null)
                    mCountDownCallback.onEnd();
            }
        });
    }
}
