// Stand-in for RongCloud imkit: what the input bar (RongExtension) hands to its conversation screen.
package io.rong.imkit;

import android.view.MotionEvent;
import android.view.View;

import io.rong.imkit.picture.entity.LocalMedia;

import java.util.List;

public interface IExtensionClickListener {
    void onSendToggleClick(View v, String text);

    void onImageResult(List<LocalMedia> selectedMedias);

    void onVoiceInputToggleTouch(View v, MotionEvent event);
}
