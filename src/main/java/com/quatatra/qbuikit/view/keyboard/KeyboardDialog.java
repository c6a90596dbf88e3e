/*
 * Shows a bottom-anchored dialog holding the numeric keypad and a custom content area, with a text
 * toggle switching between them. keyboardType tracks the visible mode: showInput shows the keypad
 * and hideInput shows the custom area, and each updates the toggle's label and icon. The listener
 * given at construction is forwarded to the keypad for key events and also receives onSwitch after
 * each toggle tap.
 */
package com.quatatra.qbuikit.view.keyboard;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.utils.DeviceUtils;

public class KeyboardDialog extends Dialog {

    private CustomKeyboardView keyboardView;
    private ConstraintLayout keyboardChooser;

    private ColorStateList mSelectedTextColor = ColorStateList.valueOf(Color.BLUE);
    private ColorStateList mUnSelectedTextColor = ColorStateList.valueOf(Color.BLACK);

    private IKeyboardListener keyboardListener;

    private TextView tvVoice;
    private FrameLayout flVoice;


    public static final int TYPE_NUMBER = 0;
    public static final int TYPE_VOICE = 1;

    /**
     * Current mode, starting as TYPE_NUMBER; only showInput and hideInput change it, and the
     * toggle handler reads it to choose the next mode.
     */
    private int keyboardType = 0;
    private OnClickVoiceCallback onClickVoiceCallback;

    public KeyboardDialog(@NonNull Context context, IKeyboardListener keyboardListener) {
        super(context, R.style.NoFrameDialog);
        this.keyboardListener = keyboardListener;
        // Content must be set before initView, since initView looks up child views by id; the
        // listener is stored first so it can be handed to the keypad.
        setContentView(R.layout.dialog_keyboard);
        initView();
    }

    private void initView(){
        keyboardView = (CustomKeyboardView) this.findViewById(R.id.keyboard_view);
        keyboardView.setKeyboardListener(keyboardListener);
        keyboardChooser = (ConstraintLayout) this.findViewById(R.id.keyboard_chooser_voice);
        tvVoice = (TextView) this.findViewById(R.id.tv_voice_choose);
        flVoice = (FrameLayout) this.findViewById(R.id.layout_custom);
        tvVoice.setOnClickListener(view -> {
            // In number mode with a voice callback set, only the callback runs and the mode stays
            // TYPE_NUMBER; without one, hideInput switches to TYPE_VOICE.
            if(keyboardType == TYPE_NUMBER){
                if(onClickVoiceCallback != null){
                    onClickVoiceCallback.clickVoice();
                }else {
                    hideInput();
                }
            }else if(keyboardType == TYPE_VOICE){
                showInput();
            }

            // Runs after any switch, so it reports the resulting mode: a tap in voice mode sends
            // TYPE_NUMBER, and a tap in number mode with a callback set also sends TYPE_NUMBER.
            if(keyboardListener != null){
                keyboardListener.onSwitch(keyboardType);
            }
        });
    }

    public void setCustomLayout(View view){
        // Each call adds another child to the container, which is visible only while the dialog is
        // in TYPE_VOICE mode.
        flVoice.addView(view);
    }

    public void hideInput(){
        keyboardType = TYPE_VOICE;
        tvVoice.setText("点击键盘输入");
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_keyboard_number);
        // Bounds are required because setCompoundDrawables, unlike the intrinsic-bounds variant,
        // draws with the drawable's current bounds; here they fix the icon at 22dp square.
        drawable.setBounds(0, 0, (int)DeviceUtils.dpToPixel(getContext(),22), (int)DeviceUtils.dpToPixel(getContext(),22));
        tvVoice.setCompoundDrawables(drawable,null,null,null);
        flVoice.setVisibility(View.VISIBLE);
        keyboardView.setVisibility(View.GONE);
    }

    public void showInput(){
        keyboardType = TYPE_NUMBER;
        tvVoice.setText("点击语音输入");
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.icon_keyboard_voice);
        drawable.setBounds(0, 0, (int)DeviceUtils.dpToPixel(getContext(),22), (int)DeviceUtils.dpToPixel(getContext(),22));
        tvVoice.setCompoundDrawables(drawable,null,null,null);
        flVoice.setVisibility(View.GONE);
        keyboardView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = this.getWindow();
        if(window != null){
            WindowManager.LayoutParams windowParams = window.getAttributes();
            //按键控件居底部位置
            windowParams.gravity = Gravity.BOTTOM;
            windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Assignment replaces the existing flags; FLAG_NOT_FOCUSABLE leaves key focus with the
            // window behind, and the platform also lets touches outside pass through to it.
            windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

            // Taps outside the dialog do not dismiss it.
            this.setCanceledOnTouchOutside(false);
            window.setAttributes(windowParams);
            //设置动画
            window.setWindowAnimations(R.style.KeyboardDialogAnimation);
        }
    }

    public void setKeyboardViewBackground(Drawable drawable){
        if(keyboardView != null){
            keyboardView.setBackground(drawable);
        }
    }

    public void setKeyboardChooserBackground(Drawable drawable){
        if(keyboardChooser != null){
            keyboardChooser.setBackground(drawable);
        }
    }


    public void setSelectedTextColor(ColorStateList selectedTextColor) {
        this.mSelectedTextColor = selectedTextColor;
    }

    public void setUnSelectedTextColor(ColorStateList unSelectedTextColor) {
        this.mUnSelectedTextColor = unSelectedTextColor;
    }


    private boolean isPortrait() {
        return getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void hideKeyboard() {
        dismiss();
    }

    /**
     * Lets the host take over the toggle tap in number mode instead of the built-in switch to the
     * custom area.
     */
    public interface OnClickVoiceCallback{
        public void clickVoice();
    }

    public void setOnClickVoiceCallback(OnClickVoiceCallback onClickVoiceCallback) {
        this.onClickVoiceCallback = onClickVoiceCallback;
    }
}
