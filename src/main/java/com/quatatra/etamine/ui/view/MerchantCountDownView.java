/*
 * Text view that counts down to zero with CountDownTimer, rewriting its text once a second, and
 * calls the listener with the row position given to setTime at the end. Only one timer is held:
 * setTime and detaching from the window both cancel the earlier one, so a recycled row never runs
 * two.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text countdown of a list row ("1天 02:03:04"); when it ends the listener gets the row's
 * position. A new setTime replaces the running countdown.
 */
public class MerchantCountDownView extends AppCompatTextView {

    private CountDownTimer timer;

    public MerchantCountDownView(Context context) {
        super(context);
    }

    public MerchantCountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MerchantCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTime(long millisInFuture, final TimerListener listener, final int position) {
        cancel();
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 93784000 ms left is 93784 s, so day is 1, hours 26 % 24 = 2, minutes
                // 1563 % 60 = 3 and seconds 4, giving "1天 02:03:04"; with day 0 the day prefix is
                // dropped.
                long seconds = millisUntilFinished / 1000;
                long day = seconds / 86400;
                String time = String.format("%02d:%02d:%02d", seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
                setText(day > 0 ? day + "天 " + time : time);
            }

            @Override
            public void onFinish() {
                setText("00:00:00");
                if (listener != null) {
                    listener.onFinish(position);
                }
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancel();
    }

    public interface TimerListener {
        void onFinish(int value);
    }
}
