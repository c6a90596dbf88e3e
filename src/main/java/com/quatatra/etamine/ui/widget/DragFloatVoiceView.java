/*
 * A draggable voice panel. Its one-argument constructor inflates item_help_voice, adds it, and
 * exposes the delete icon and title as public fields for callers to wire up. startShakeAnimate
 * wiggles the voice icon. When the view is built with attributes nothing is inflated, so those
 * fields stay null and the shake does nothing.
 */
package com.quatatra.etamine.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatatra.etamine.R;

public class DragFloatVoiceView extends DragFloatActionViewVoice {

    View viewVoice;

    public ImageView voiceDelete;

    public TextView mTextView;

    private ImageView mVoiceIv;

    public DragFloatVoiceView(Context context) {
        super(context);
        addView(context);
    }

    /**
     * This overloads ViewGroup.addView. The call at the end passes a View, so it reaches the
     * inherited method, not this one.
     */
    private void addView(Context context) {

        // Inflating with a null root drops the layout attributes on the file's root element, so
        // addView gives it the container's default layout params.
        viewVoice = LayoutInflater.from(context).inflate(R.layout.item_help_voice, null);
        //关闭
        voiceDelete = (ImageView) viewVoice.findViewById(R.id.iv_help_voice_delete);
        //声音
        mVoiceIv = (ImageView) viewVoice.findViewById(R.id.iv_help_voice);

        mTextView = (TextView) viewVoice.findViewById(R.id.tv_voice_title);
        addView(viewVoice);
    }

    public DragFloatVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void startShakeAnimate() {
        // mVoiceIv is null unless the one-argument constructor ran.
        if (mVoiceIv != null) {
            // Angles relative to the current rotation r run r, r+5, r-10, r+10, r-10, r+10, r over
            // 1000ms. Example: from 0 they go 0, 5, -10, 10, -10, 10, 0, ending where they began.
            ObjectAnimator shakeAnimator = ObjectAnimator.ofFloat(mVoiceIv, "rotation", mVoiceIv.getRotation(), mVoiceIv.getRotation()+5,mVoiceIv.getRotation()-10,mVoiceIv.getRotation()+10,mVoiceIv.getRotation()-10,mVoiceIv.getRotation()+10,mVoiceIv.getRotation());
            shakeAnimator.setDuration(1000);
            shakeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);

                }
            });
            shakeAnimator.start();
        }
    }
}
