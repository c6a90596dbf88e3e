/*
 * Shows a countdown as eight single-digit TextViews, two each for days, hours, minutes and
 * seconds, inflated from view_count_down. setTime replaces any running CountDownTimer with a new
 * one that ticks every second. On each tick the remaining milliseconds are split into units, each
 * unit is zero-padded to two characters, and one character goes into each TextView. cancel stops
 * the held timer and drops the reference. setTime calls cancel first, so a timer started earlier
 * from here stops updating the digits.
 */
package com.quatatra.etamine.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.LogUtils;

public class CountDownView extends LinearLayout {

    private CountDownTimer mCountDownTimer;

    private TextView mDayFirstTv;
    private TextView mDayEndTv;
    private TextView mHourFirstTv;
    private TextView mHourEndTv;
    private TextView mMinuteFirstTv;
    private TextView mMinuteEndTv;
    private TextView mSecondFirstTv;
    private TextView mSecondEndTv;
    private Typeface mTypeface;

    public CountDownView(Context context) {
        super(context);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with this view as root, so the layout's children attach under this LinearLayout and
     * findViewById finds them here. It must run before any tick, because onTick writes to these
     * fields.
     */
    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_count_down, this);
        mDayFirstTv = findViewById(R.id.tv_day_first);
        mDayEndTv = findViewById(R.id.tv_day_end);
        mHourFirstTv = findViewById(R.id.tv_hour_first);
        mHourEndTv = findViewById(R.id.tv_hour_end);
        mMinuteFirstTv = findViewById(R.id.tv_minute_first);
        mMinuteEndTv = findViewById(R.id.tv_minute_end);
        mSecondFirstTv = findViewById(R.id.tv_second_first);
        mSecondEndTv = findViewById(R.id.tv_second_end);
    }

    public void setTime(long millisInFuture) {
        cancel();
        // The tick interval is 1000 ms, and the first onTick arrives right after start with close
        // to the full remaining time.
        mCountDownTimer = new CountDownTimer(millisInFuture, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mHourFirstTv == null || mHourEndTv == null || mMinuteFirstTv == null || mMinuteEndTv == null) {
                    return;
                }
                try {
                    // Example: 90061000 ms is 90061 s, so day is 1, hour is 25 % 24 = 1, minute is
                    // 1501 % 60 = 1 and second is 1, and every pair shows 0 then 1.
                    int day = (int) (millisUntilFinished / 1000 / 3600 / 24);
                    int hour = (int) (millisUntilFinished / 1000 / 60 / 60 % 24);
                    int minute = (int) (millisUntilFinished / 1000 / 60 % 60);
                    int second = (int) (millisUntilFinished / 1000 % 60);

                    String dayString = day >= 10 ? "" + day : "0" + day;
                    String hourString = hour >= 10 ? "" + hour : "0" + hour;
                    String minuteString = minute >= 10 ? "" + minute : "0" + minute;
                    String secondString = second >= 10 ? "" + second : "0" + second;
                    // A day count of 100 or more gives three characters, and then the second and
                    // third characters fill the two day views, so 123 days shows 2 and 3.
                    if (dayString.length() > 2) {
                        mDayFirstTv.setText("" + dayString.charAt(1));
                        mDayEndTv.setText("" + dayString.charAt(2));
                    } else {
                        mDayFirstTv.setText("" + dayString.charAt(0));
                        mDayEndTv.setText("" + dayString.charAt(1));
                    }
                    mHourFirstTv.setText("" + hourString.charAt(0));
                    mHourEndTv.setText("" + hourString.charAt(1));
                    mMinuteFirstTv.setText("" + minuteString.charAt(0));
                    mMinuteEndTv.setText("" + minuteString.charAt(1));
                    mSecondFirstTv.setText("" + secondString.charAt(0));
                    mSecondEndTv.setText("" + secondString.charAt(1));
                } catch (Exception e) {
                    LogUtils.error(e);
                }
            }

            // Inside the anonymous timer, cancel() resolves to CountDownTimer.cancel on this
            // timer, not the view's cancel. mCountDownTimer therefore keeps its reference until
            // the view's cancel or the next setTime.
            @Override
            public void onFinish() {
                cancel();
            }
        }.start();
    }

    /**
     * Does nothing when no timer is held, so calling it before any setTime or twice in a row has
     * no effect.
     */
    public void cancel() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
