/*
 * Turns a titled form row into a choice between two radio buttons and keeps the choice as an
 * index: 0 for the first button, 1 for the second. The constructor reads the two button labels
 * from XML and checks the first button. It then listens to the group so that taps keep the index
 * current. Callers can pair each button with a value string and later read the chosen value or
 * label, or select a button by passing one of those values.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.quatatra.qbuikit.R;

public class QBFormChoose extends QBFormBaseView implements RadioGroup.OnCheckedChangeListener {

    /**
     * Index of the selected option; every getter treats 0 as the first button and any other value
     * as the second.
     */
    private int checkIndex;

    protected RadioGroup mRadioGroup;

    protected RadioButton mRadioButton1;
    protected RadioButton mRadioButton2;
    /**
     * Values paired with the buttons; only setRadioButton1Content and setRadioButton2Content set
     * them, so they stay null even when the labels come from XML.
     */
    protected String mContentValue1, mContentValue2;

    public QBFormChoose(Context context) {
        this(context, null);
    }

    public QBFormChoose(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormChoose(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both labels stay null when their attribute is absent, and setText then shows empty
        // buttons.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QBFormChoose);
        int indexCount = typedArray.getIndexCount();
        CharSequence mContent1 = null;
        CharSequence mContent2 = null;
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.QBFormChoose_content1) {
                mContent1 = typedArray.getText(attr);
            } else if (attr == R.styleable.QBFormChoose_content2) {
                mContent2 = typedArray.getText(attr);
            }
        }

        mRadioButton1 = findViewById(R.id.form_choose_btn1);
        mRadioButton2 = findViewById(R.id.form_choose_btn2);

        mRadioGroup = findViewById(R.id.form_choose_group);

        // This runs before the listener is registered, so the first check does not go through
        // onCheckedChanged.
        setCheckIndex(0);

        mRadioGroup.setOnCheckedChangeListener(this);
        mRadioButton1.setText(mContent1);
        mRadioButton2.setText(mContent2);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.form_choose;
    }

    @Override
    public int getImportantId() {
        return R.id.form_choose_important;
    }

    @Override
    public int getTitleId() {
        return R.id.form_choose_title;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Any other id, such as the -1 a cleared group reports, leaves the index as it was.
        if (id == R.id.form_choose_btn1) {
            checkIndex = 0;
        } else if (id == R.id.form_choose_btn2) {
            checkIndex = 1;
        }
    }

    public void setCheckIndex(int index) {
        this.checkIndex = index;
        if (checkIndex == 0) {
            mRadioGroup.check(mRadioButton1.getId());
        } else {
            mRadioGroup.check(mRadioButton2.getId());
        }
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    public void setCurContent(String content) {
        // Null or empty content keeps the current index and only re-applies it. With the second
        // value set to "F", passing "F" selects index 1 and any other text selects index 0.
        if (!TextUtils.isEmpty(content)) {
            if (content.equals(mContentValue2)) {
                checkIndex = 1;
            } else {
                checkIndex = 0;
            }
        }
        setCheckIndex(checkIndex);
    }

    public String getContentValue() {
        if (checkIndex == 0) {
            return mContentValue1;
        } else {
            return mContentValue2;
        }
    }

    /**
     * Reads the label shown on the chosen button, not its paired value.
     */
    public String getCheckStr() {
        if (checkIndex == 0) {
            return mRadioButton1.getText().toString();
        } else {
            return mRadioButton2.getText().toString();
        }
    }

    public void setRadioButton1Content(CharSequence content,String contentValue1) {
        mRadioButton1.setText(content);
        this.mContentValue1 = contentValue1;
    }

    public void setRadioButton2Content(CharSequence content,String contentValue2) {
        mRadioButton2.setText(content);
        this.mContentValue2 = contentValue2;
    }

    public RadioGroup getRadioGroup() {
        return mRadioGroup;
    }
}
