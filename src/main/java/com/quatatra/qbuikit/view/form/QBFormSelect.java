/*
 * Shows a titled form row with a TextView slot for a chosen value, filled from the input attribute
 * or by setInputContent. Unlike QBFormInput, it handles no editing, length or unit. The caller
 * makes the selection and writes the result back as text.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quatatra.qbuikit.R;

public class QBFormSelect extends QBFormBaseView {

    private TextView mInputView;

    public QBFormSelect(Context context) {
        this(context, null);
    }

    public QBFormSelect(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormSelect(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QBFormSelect);
        int indexCount = typedArray.getIndexCount();
        CharSequence input = null;
        for (int i = 0; i < indexCount; i++) {
            int attr = typedArray.getIndex(i);
            // The input attribute is the only one read from the set.
            if (attr == R.styleable.QBFormSelect_input) {
                input = typedArray.getText(attr);
            }
        }
        mInputView = findViewById(R.id.form_select_content);
        // Called even when the attribute is absent, in which case null is passed on.
        setInputContent(input);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.form_select;
    }

    @Override
    public int getImportantId() {
        return R.id.form_select_important;
    }

    @Override
    public int getTitleId() {
        return R.id.form_select_title;
    }

    public TextView getInputView() {
        return mInputView;
    }

    public void setInputContent(CharSequence input) {
        // Unlike QBFormInput.setInputContent, this passes null straight to setText, which leaves
        // the text empty.
        mInputView.setText(input);
    }

    public CharSequence getInputContent() {
        // Returns whatever the TextView holds now, including text set directly through
        // getInputView.
        return mInputView.getText();
    }
}
