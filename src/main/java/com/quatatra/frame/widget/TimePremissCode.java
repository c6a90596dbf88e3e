/*
 * Reuses TimeSmsCode's countdown and adds background switching: onStateChanged picks the clickable
 * or non-clickable background set through the two setters and is called on each tick and at
 * finish. A resource of 0 is skipped, so the current background stays.
 */
package com.quatatra.frame.widget;

import android.widget.TextView;

/**
 * 权限说明按钮的倒计时：计时中与结束后使用不同的背景（计时同 TimeSmsCode）
 */
public class TimePremissCode extends TimeSmsCode {

    private int mClickableResId;
    private int mClickableNoResId;

    public TimePremissCode(TextView textView, long millisInFuture, long countDownInterval) {
        super(textView, millisInFuture, countDownInterval);
    }

    /** 可点击时的背景 */
    public void setClickableResId(int resId) {
        mClickableResId = resId;
    }

    /** 不可点击时的背景 */
    public void setClickableNoResId(int resId) {
        mClickableNoResId = resId;
    }

    @Override
    protected void onStateChanged(boolean clickable) {
        int resId = clickable ? mClickableResId : mClickableNoResId;
        if (resId != 0) {
            getTextView().setBackgroundResource(resId);
        }
    }
}
