/*
 * A CountDownTimer that drives a TextView. Each tick disables the view, applies the disabled
 * colour and shows the remaining seconds; finish restores startStr, the enabled colour and
 * clickability. The start text and both colours default to what the view shows when the timer is
 * built, so the colour setters must be called for the colour to change. onStateChanged runs after
 * each of these switches so subclasses can react.
 */
package com.quatatra.frame.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复可点并显示 startStr
 */
public class TimeSmsCode extends CountDownTimer {

    private final TextView mTextView;
    private String mStartStr;
    private String mSendingStr = "%ds后重新获取";
    private int mClickableTxtColor;
    private int mClickableNoTxtColor;

    public TimeSmsCode(TextView textView) {
        // Defaults to a 60 s countdown that ticks each second.
        this(textView, 60 * 1000L, 1000L);
    }

    public TimeSmsCode(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
        mStartStr = textView.getText().toString();
        mClickableTxtColor = textView.getCurrentTextColor();
        mClickableNoTxtColor = mClickableTxtColor;
    }

    /** 结束后显示的文字 */
    public void setStartStr(String startStr) {
        mStartStr = startStr;
    }

    /** 计时中的文字，含 %d 时填入剩余秒数，否则在后面加上 (Ns) */
    public void setSendingStr(String sendingStr) {
        mSendingStr = sendingStr;
    }

    /** 可点击时的文字颜色 */
    public void setClickableTxtColorId(int color) {
        mClickableTxtColor = color;
    }

    /** 不可点击时的文字颜色 */
    public void setClickableNoTxtColorId(int color) {
        mClickableNoTxtColor = color;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up, e.g. 59001 ms gives 60 and 1 ms gives 1, so the label never shows 0 before
        // finish.
        long seconds = (millisUntilFinished + 999) / 1000;
        mTextView.setClickable(false);
        mTextView.setEnabled(false);
        mTextView.setTextColor(mClickableNoTxtColor);
        onStateChanged(false);
        // A text containing % is used as a format string for the seconds; any other text gets the
        // count appended, e.g. Resend becomes Resend(42s).
        if (mSendingStr.contains("%")) {
            mTextView.setText(String.format(mSendingStr, seconds));
        } else {
            mTextView.setText(mSendingStr + "(" + seconds + "s)");
        }
    }

    @Override
    public void onFinish() {
        mTextView.setText(mStartStr);
        mTextView.setClickable(true);
        mTextView.setEnabled(true);
        mTextView.setTextColor(mClickableTxtColor);
        onStateChanged(true);
    }

    /** 可点状态变化时调用，子类改变背景等 */
    protected void onStateChanged(boolean clickable) {
    }

    protected TextView getTextView() {
        return mTextView;
    }
}
