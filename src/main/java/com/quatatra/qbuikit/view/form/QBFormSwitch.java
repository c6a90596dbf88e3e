/*
 * Wraps a SwitchButton from the kyleduo switchbutton library in a titled form row and mirrors its
 * checked state. The checked attribute sets the starting state. After that, setChecked and
 * isChecked pass straight through to the button.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.kyleduo.switchbutton.SwitchButton;
import com.quatatra.qbuikit.R;

public class QBFormSwitch extends QBFormBaseView {

    // R.id.switch_button
    protected SwitchButton mSwitchButton;

    public QBFormSwitch(Context context) {
        this(context, null);
    }

    public QBFormSwitch(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormSwitch(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QBFormSwitch);
        int indexCount = typedArray.getIndexCount();
        // Starts as true when the attribute is absent, and getBoolean also falls back to true, so
        // the row is on unless the XML says false.
        boolean checked = true;
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.QBFormSwitch_checked) {
                checked = typedArray.getBoolean(attr,true);
            }
        }

        mSwitchButton = findViewById(R.id.switch_button);

        // Applied through the public setter, so XML and code change the button the same way.
        setChecked(checked);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.form_switch;
    }

    @Override
    public int getImportantId() {
        return R.id.form_switch_important;
    }

    @Override
    public int getTitleId() {
        return R.id.form_switch_title;
    }

    public void setChecked(boolean checked) {
        mSwitchButton.setChecked(checked);
    }

    public boolean isChecked() {
        // Reads the button itself, so it also reflects taps by the user.
        return mSwitchButton.isChecked();
    }
}
