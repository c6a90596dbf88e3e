/*
 * Renders CustomizeVoiceMessage rows as voice bubbles whose width grows with the clip length. A
 * tap hands playback off through an event. newView keeps the icon, number, unit and background
 * views in a ViewHolder tag. bindView turns the duration into whole seconds, picks a width step
 * and sets the background by direction. onItemClick takes the icon's background as an
 * AnimationDrawable and posts a PlayVoiceEvent with the message and that drawable, leaving
 * playback to the event's receiver.
 */
package com.welrevan.im.provider;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.welrevan.im.R;
import com.welrevan.im.event.PlayVoiceEvent;
import com.welrevan.im.message.CustomizeVoiceMessage;
import com.welrevan.im.util.EventBusUtil;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

@ProviderTag(messageContent = CustomizeVoiceMessage.class)
public class MyMessageItemVoiceProvider extends IContainerItemProvider.MessageProvider<CustomizeVoiceMessage> {
    private Context context;

    /**
     * Written only in onItemClick. It holds the drawable from the most recently tapped row.
     */
    private AnimationDrawable voiceDrawable;

    public MyMessageItemVoiceProvider(Context context) {
        this.context = context;
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voice_message, group, false);
        ViewHolder viewHolder = new ViewHolder();
        viewHolder.voiceNumber = view.findViewById(R.id.tv_voice_number);
        viewHolder.voiceUnit = view.findViewById(R.id.tv_voice_unit);
        viewHolder.voiceBg = view.findViewById(R.id.ll_voice_bg);
        viewHolder.imageViewVoice = view.findViewById(R.id.iv_voice_message);
        view.setTag(viewHolder);
        return view;
    }

    @Override
    public void bindView(View view, int position, CustomizeVoiceMessage content, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        ViewGroup.LayoutParams params = viewHolder.voiceBg.getLayoutParams();
        // A null duration skips sizing, so the width and number stay as a recycled view last had
        // them.
        if (content.getDuration() != null) {
            // The duration string must parse as a number, since parseDouble throws otherwise. It
            // is rounded to the nearest long and then integer-divided by 1000, which treats it as
            // milliseconds. For example, "15400.6" rounds to 15401 and gives 15.
            double longNumber = Double.parseDouble(content.getDuration());
            long voiceDurationLong = Math.round(longNumber);
            int voiceNumber = (int) voiceDurationLong/1000;

            // Width steps in dp: under 10 s is 65, under 20 is 80, under 30 is 100, under 40 is
            // 120, under 50 is 140, and anything longer is 160. For example, 15 s gives 80 dp, and
            // a negative value falls in the first step.
            if (voiceNumber < 10) {
                params.width = ConvertUtils.dp2px(65f);
            }else if (voiceNumber < 20) {
                params.width = ConvertUtils.dp2px(80f);
            }else if (voiceNumber < 30) {
                params.width = ConvertUtils.dp2px(100f);
            }else if (voiceNumber < 40) {
                params.width = ConvertUtils.dp2px(120f);
            }else if (voiceNumber < 50) {
                params.width = ConvertUtils.dp2px(140f);
            }else {
                params.width = ConvertUtils.dp2px(160f);
            }
            // The params are set back on the view so the new width takes effect in the next layout
            // pass.
            viewHolder.voiceBg.setLayoutParams(params);
            viewHolder.voiceNumber.setText(String.valueOf(voiceNumber));
        }

        // Only SEND gets the send background. Every other direction gets the white rounded shape.
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            viewHolder.voiceBg.setBackgroundResource(R.drawable.shape_im_send_text_bg);
        }else {
            viewHolder.voiceBg.setBackgroundResource(R.drawable.shape_round_white_10);
        }
    }

    @Override
    public Spannable getContentSummary(CustomizeVoiceMessage content) {
        if (content != null && content.getContent() != null) {
            return new SpannableString(content.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int i, CustomizeVoiceMessage content, UIMessage uiMessage) {
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        // The icon's background in the layout must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        voiceDrawable= (AnimationDrawable) viewHolder.imageViewVoice.getBackground();
        EventBusUtil.post(new PlayVoiceEvent(content,voiceDrawable));
    }

    @Override
    public void onItemLongClick(View view, int i, CustomizeVoiceMessage content, UIMessage uiMessage) {

    }
    class ViewHolder {
       ImageView imageViewVoice;
       TextView voiceNumber;
       TextView voiceUnit;
       LinearLayout voiceBg;
    }
}
