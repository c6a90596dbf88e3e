/*
 * Hands a subscriber both a custom voice message and an AnimationDrawable in one event, so one
 * handler can work with the audio and with that animation together.
 */
package com.welrevan.im.event;

import android.graphics.drawable.AnimationDrawable;
import com.welrevan.im.message.CustomizeVoiceMessage;

/**
 * EventBus event posted by MyMessageItemVoiceProvider.
 */
public class PlayVoiceEvent {
    private CustomizeVoiceMessage customizeVoiceMessage;
    /**
     * Held by reference, not copied, so start or stop calls a subscriber makes on it act on the
     * same drawable object the poster passed in.
     */
    private AnimationDrawable animationDrawable;

    public PlayVoiceEvent(CustomizeVoiceMessage customizeVoiceMessage, AnimationDrawable animationDrawable) {
        this.customizeVoiceMessage = customizeVoiceMessage;
        this.animationDrawable = animationDrawable;
    }

    public CustomizeVoiceMessage getCustomizeVoiceMessage() {
        return customizeVoiceMessage;
    }

    public void setCustomizeVoiceMessage(CustomizeVoiceMessage customizeVoiceMessage) {
        this.customizeVoiceMessage = customizeVoiceMessage;
    }

    public AnimationDrawable getAnimationDrawable() {
        return animationDrawable;
    }

    public void setAnimationDrawable(AnimationDrawable animationDrawable) {
        this.animationDrawable = animationDrawable;
    }

}
