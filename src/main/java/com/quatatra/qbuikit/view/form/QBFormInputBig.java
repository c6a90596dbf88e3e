/*
 * Extends the input row with a bigger layout and a tip view that counts typed characters against
 * the maximum length. setShowTip shows or hides the tip and adds or removes a text watcher. After
 * each edit, that watcher writes the current length and getMaxLength into the tip.
 */
package com.quatatra.qbuikit.view.form;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quatatra.qbuikit.R;

public class QBFormInputBig extends QBFormInput {
    /**
     * Mirrors the last setShowTip call; the tip's visibility before any call comes from the
     * layout.
     */
    private boolean mShowTip = false;
    private TextView mTipView;

    public QBFormInputBig(Context context) {
        this(context, null);
    }

    public QBFormInputBig(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QBFormInputBig(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTipView = findViewById(R.id.form_input_tip);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.form_input_big;
    }

    public boolean isShowTip() {
        return mShowTip;
    }

    /**
     * The counter text changes only after the next edit, so turning the tip on does not refresh it
     * at once.
     */
    public void setShowTip(boolean showTip) {
        this.mShowTip = showTip;
        if (showTip) {
            mTipView.setVisibility(VISIBLE);
            mInputView.addTextChangedListener(mWatcher);
        } else {
            mInputView.removeTextChangedListener(mWatcher);
            mTipView.setVisibility(GONE);
        }
    }

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A null Editable counts as length 0.
            int length = 0;
            if (s != null) {
                length = s.length();
            }
            // For example, 15 characters with a maximum of 200 show "15/200".
            mTipView.setText(length + "/" + getMaxLength());
        }
    };
}
