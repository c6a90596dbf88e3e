/*
 * Builds a titled form row around an editable text field with an optional unit label beside it.
 * The constructor collects the XML attributes into locals with defaults and looks up the child
 * views. It then passes each value through the same public setters that callers use later, so XML
 * and code configure the row the same way. The last maximum length is stored so that
 * QBFormInputBig can show it in its counter.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.quatatra.qbuikit.R;
import com.quatatra.qbuikit.view.ClearEditText;

public class QBFormInput extends QBFormBaseView {

    /**
     * Last value passed to setMaxInputLength; it is Integer.MAX_VALUE when the XML gives none.
     */
    private int mMaxLength;

    // R.id.form_input_input
    protected EditText mInputView;

    // R.id.unit_fr
    protected Group mUnitFr;
    // R.id.unit
    protected TextView mUnit;

    public QBFormInput(Context context) {
        this(context, null);
    }

    public QBFormInput(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormInput(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QBFormInput);
        int indexCount = typedArray.getIndexCount();
        boolean showUnit = false;
        boolean inputAble = true;
        // 0 means android:inputType was not given, and the layout's own input type is kept.
        int inputType = 0;
        CharSequence input = null;
        CharSequence unitStr = null;
        // Default chosen so that the LengthFilter installed below sets no practical limit.
        int maxLength = Integer.MAX_VALUE;
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.QBFormInput_input) {
                input = typedArray.getText(attr);
            } else if (attr == R.styleable.QBFormInput_unit_str) {
                unitStr = typedArray.getText(attr);
            } else if (attr == R.styleable.QBFormInput_input_able) {
                inputAble = typedArray.getBoolean(attr, true);
            } else if (attr == R.styleable.QBFormInput_android_inputType) {
                inputType = typedArray.getInt(attr, 0);
            } else if (attr == R.styleable.QBFormInput_android_maxLength) {
                maxLength = typedArray.getInt(attr, Integer.MAX_VALUE);
            } else if (attr == R.styleable.QBFormInput_show_unit) {
                showUnit = typedArray.getBoolean(attr, false);
            }
        }

        mInputView = findViewById(R.id.form_input_input);
        mUnitFr = findViewById(R.id.unit_fr);
        mUnit = findViewById(R.id.unit);

        if (inputType != 0) {
            mInputView.setInputType(inputType);
        }

        // The initial text is set before setMaxInputLength installs its filter, so that text is
        // not checked against android:maxLength.
        setInputContent(input);
        setInputAble(inputAble);
        setMaxInputLength(maxLength);
        showUnit(showUnit);
        setUnitStr(unitStr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.form_input;
    }

    @Override
    public int getImportantId() {
        return R.id.form_input_important;
    }

    @Override
    public int getTitleId() {
        return R.id.form_input_title;
    }

    public void showUnit(boolean show) {
        // The unit views are found by id and are null when the layout from getLayoutResId lacks
        // them; both unit methods then do nothing.
        if (mUnitFr == null) {
            return;
        }
        if (show) {
            mUnitFr.setVisibility(VISIBLE);
        } else {
            mUnitFr.setVisibility(GONE);
        }
    }

    public void setUnitStr(CharSequence str) {
        if (mUnit == null) {
            return;
        }
        mUnit.setText(str);
    }

    public void setInputAble(boolean enable) {
        // Enabling also turns touch-mode focus back on, so the field can be tapped into again
        // after being disabled.
        if (enable) {
            mInputView.setEnabled(true);
            mInputView.setFocusable(true);
            mInputView.setFocusableInTouchMode(true);
        } else {
            mInputView.setEnabled(false);
            mInputView.setFocusable(false);
        }
    }


    public void showClearIcon(boolean show) {
        // Takes effect only when the layout's input view is a ClearEditText; for a plain EditText
        // the call is ignored.
        if (mInputView instanceof ClearEditText) {
            ((ClearEditText) mInputView).showClearIcon(show);
        }
    }

    public void setInputContent(CharSequence content) {
        // Null leaves the current text in place instead of clearing it.
        if (content != null) {
            mInputView.setText(content);
        }
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    public void setMaxInputLength(int maxLength) {
        this.mMaxLength = maxLength;
        // Replaces the field's whole filter array with one LengthFilter, so any filters set before
        // are dropped.
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public CharSequence getInputContent() {
        // Returns the field's live text object, which keeps changing with later typing.
        return mInputView.getText();
    }

    public EditText getInputView() {
        return mInputView;
    }
}
