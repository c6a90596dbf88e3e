/*
 * Voice input panel that runs a hold-to-talk gesture and then offers the recognised text for
 * sending or clearing. Touching the input icon switches to a pressed style and calls
 * PressCallBack.press; lifting or cancelling calls release and restores the idle style 200ms
 * later. The idle style depends on mContent: with no text it shows the pack icon and the tips;
 * with text it shows clear and send. setTextContent sets that text, setVoiceChanged resizes the
 * background circle by volume, and the three callback interfaces carry press, send and pack events
 * out to the host.
 */
package com.quatatra.etamine.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatra.etamine.R;

/**
 * VoiceInputView
 * <p>
 * 自定义语音输入View
 */

public class VoiceInputView extends LinearLayout {

    private ImageView mInputIv;
    private View mVoiceBgView;

    private TextView mContentTv;

    private TextView mClearTv;
    private TextView mSendTv;

    private View mVoiceBtnCl;

    private TextView mTipsTv;

    private ImageView mPackIv;

    /**
     * True from a handled ACTION_DOWN until the following ACTION_UP or ACTION_CANCEL; it stops a
     * second press callback while one press is active.
     */
    private boolean mPressStatus;

    private PressCallBack mPressCallBack;
    private PackCallback mPackCallback;
    private SendTextCallback mSendTextCallback;

    /**
     * Base size in dp of the voice background circle, scaled by volume in setVoiceChanged.
     */
    private int mDefaultWidth = 65;

    private ValueAnimator mFloatAnimator;

    private int mVoiceeBgWidth;

    private String mContent = "";

    public VoiceInputView(Context context) {
        super(context);
        initView(context);
    }

    public VoiceInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoiceInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_voice_input, this);
        // An empty listener still makes the panel clickable, so taps on it are consumed and do not
        // reach views underneath.
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {

            }
        });
        mInputIv = findViewById(R.id.iv_input);
        mContentTv = findViewById(R.id.tv_content);
        mVoiceBgView = findViewById(R.id.view_voice_bg);

        mPackIv = findViewById(R.id.iv_pack);

        mVoiceBtnCl = findViewById(R.id.cl_voice_btn);
        mClearTv = findViewById(R.id.tv_clear);
        mSendTv = findViewById(R.id.tv_send);

        mTipsTv = findViewById(R.id.tv_tips);

        mVoiceBtnCl.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {

            }
        });
        // Clearing empties mContent first, so the idle style that follows shows the pack icon and
        // tips again.
        mClearTv.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                setTextContent("");
                setReleaseStyle();
            }
        });
        mSendTv.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Text is sent and cleared only when a send callback is set; without one the tap
                // leaves the content as it is.
                if (mSendTextCallback != null) {
                    mSendTextCallback.send(mContent);
                    setTextContent("");
                    setReleaseStyle();
                }
            }
        });
        mPackIv.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (mPackCallback != null) {
                    mPackCallback.pack();
                }
            }
        });

        mVoiceeBgWidth = dip2px(context, 65);

        mInputIv.setOnTouchListener(new OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A press only begins when a press callback is set; without one the touch is
                    // consumed but no style change or flag update happens.
                    if (!mPressStatus && mPressCallBack != null) {
                        mPressStatus = true;
                        setPressedStyle();

                        mPressCallBack.press();
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    mPressStatus = false;
                    // Release is reported at once, but the idle style is applied 200ms later
                    // through postDelayed.
                    if (mPressCallBack != null) {
                        mPressCallBack.release();
                    }
                    postDelayed(new Runnable() {
                        @Override public void run() {
                            setReleaseStyle();
                        }
                    }, 200);
                }
                // Returning true for every event, ACTION_DOWN included, keeps the following move,
                // up and cancel events coming to this listener.
                return true;
            }
        });
    }

    /**
     * Lets callers check whether the input icon is being held at this moment.
     */
    public boolean isPressStatus() {
        return mPressStatus;
    }

    /**
     * Chooses the idle layout from mContent, so setTextContent must run before this for new text
     * to show the clear and send buttons.
     */
    private void setReleaseStyle() {
        mVoiceBgView.setVisibility(GONE);
        mInputIv.setPressed(false);

        if (TextUtils.isEmpty(mContent)) {
            mPackIv.setVisibility(VISIBLE);

            mClearTv.setVisibility(GONE);
            mSendTv.setVisibility(GONE);

            mTipsTv.setVisibility(VISIBLE);
        } else {
            mPackIv.setVisibility(GONE);

            mClearTv.setVisibility(VISIBLE);
            mSendTv.setVisibility(VISIBLE);

            mTipsTv.setVisibility(INVISIBLE);
        }
    }

    /**
     * Hides everything except the background circle and the pressed icon while the user is holding
     * down.
     */
    private void setPressedStyle() {
        mVoiceBgView.setVisibility(VISIBLE);
        mInputIv.setPressed(true);

        mPackIv.setVisibility(GONE);

        mClearTv.setVisibility(GONE);
        mSendTv.setVisibility(GONE);

        mTipsTv.setVisibility(GONE);
    }

    public void setPressCallBack(PressCallBack pressCallBack) {
        this.mPressCallBack = pressCallBack;
    }

    public void setSendTextCallback(SendTextCallback sendTextCallback) {
        this.mSendTextCallback = sendTextCallback;
    }

    public void setPackCallback(PackCallback packCallback) {
        this.mPackCallback = packCallback;
    }

    /**
     * Changes only the shown text and leaves mContent alone, so the idle style still treats the
     * panel as empty.
     */
    public void setStartContent(String startContent) {
        mContentTv.setText(startContent);
    }

    /**
     * Stores the text that the send button passes on and that decides the idle layout.
     */
    public void setTextContent(String text) {
        mContent = text;
        mContentTv.setText(mContent);
    }

    /**
     * The resize is posted to the view's message queue and applied on the UI thread later.
     */
    public void setVoiceChanged(final int volume) {
        post(new Runnable() {
            @Override public void run() {
                // Size grows linearly with volume: 50 gives rate 1.5 and 1.5 × 65 = 97.5, cut to
                // 97dp; volume 0 keeps 65dp, and 100 doubles it to 130dp.
                float rate = 1f + ((float) volume) / 100f;
                mVoiceeBgWidth = (int) (rate * mDefaultWidth);
                mVoiceBgView.getLayoutParams().height =
                    dip2px(getContext(), mVoiceeBgWidth);
                mVoiceBgView.getLayoutParams().width = dip2px(getContext(), mVoiceeBgWidth);
                mVoiceBgView.requestLayout();
            }
        });
    }

    public interface PressCallBack {
        void press();

        void release();
    }

    public interface SendTextCallback {
        void send(String text);
    }

    public interface PackCallback {
        void pack();
    }

    /**
     * Converts dp to pixels with the screen density, adding 0.5 so the cast rounds to the nearest
     * pixel: at density 2.75, 65dp gives 178.75 + 0.5, which becomes 179.
     */
    public int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void startFloatAnimate(final View voiceBgView, int start, int end) {
        if (mFloatAnimator != null && mFloatAnimator.isRunning()) {
            mFloatAnimator.cancel();
        }
        mFloatAnimator = ValueAnimator.ofInt(start, end);
        mFloatAnimator.setTarget(voiceBgView);
        mFloatAnimator.setInterpolator(new LinearInterpolator());
        mFloatAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                voiceBgView.getLayoutParams().height = (Integer) animation.getAnimatedValue();
                voiceBgView.getLayoutParams().width = (Integer) animation.getAnimatedValue();
                voiceBgView.requestLayout();
            }
        });
        mFloatAnimator.setDuration(100).start();
    }
}
