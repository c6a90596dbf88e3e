/*
 * Builds one horizontal row in code: a check box carrying the title, a single-line decimal number
 * field that takes the remaining width, and a unit label. The title and hint come from the
 * standard text and hint XML attributes. Checking or unchecking the box, by touch or through
 * setChecked, enables or disables the field and passes the new state to an optional listener.
 */
package com.quatatra.etamine.merchant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatra.etamine.utils.NumberDecimalFilter;

/**
 * Merchant input row: a check box that enables the input (checked by default), the title from
 * android:text, a numeric input with the hint from android:hint, and a unit label.
 */
public class MerchantInputEnableView extends LinearLayout {

    private final CheckBox checkBox;
    private final EditText editText;
    private final TextView unitView;
    private CheckChangeListener checkChangeListener;
    private TextWatcher textWatcher;

    public MerchantInputEnableView(Context context) {
        this(context, null);
    }

    public MerchantInputEnableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        // Indexes 0 and 1 of the result match the order of the two attributes in this array.
        // recycle releases the array once both values are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        CharSequence title = ta.getText(0);
        CharSequence hint = ta.getText(1);
        ta.recycle();

        checkBox = new CheckBox(context);
        checkBox.setText(title);
        // Set before the change listener is attached, so this first check does not fire it, and
        // the field starts enabled.
        checkBox.setChecked(true);
        addView(checkBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setHint(hint);
        editText.setSingleLine(true);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Width 0 with weight 1 lets the field take whatever width the check box and unit label
        // leave.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        unitView = new TextView(context);
        addView(unitView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Every state change of the box, whether from the user or from setChecked, sets the
        // field's enabled state and then calls the listener if one is set.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            editText.setEnabled(isChecked);
            if (checkChangeListener != null) {
                checkChangeListener.onCheck(isChecked);
            }
        });
    }

    public boolean isChecked() {
        return checkBox.isChecked();
    }

    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
        // CompoundButton fires its change listener only when the state really changes. Enabling
        // the field directly here covers setting the value it already has.
        editText.setEnabled(checked);
    }

    public String getContentString() {
        // Trimmed, so input of only spaces gives an empty string.
        return editText.getText().toString().trim();
    }

    public void setContentString(String content) {
        // Null becomes an empty string, which clears the field.
        editText.setText(content == null ? "" : content);
    }

    public void setUnitString(String unit) {
        unitView.setText(unit);
    }

    /** Limits the input to this many decimal places. */
    public void setDigits(int digits) {
        // Replaces the field's whole filter array with this one decimal filter, so a later call
        // drops the earlier limit along with any other filter.
        editText.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(digits)});
    }

    public void setHintColor(int color) {
        editText.setHintTextColor(color);
    }

    public void setTextWatcher(TextWatcher watcher) {
        // The previously set watcher is removed before the new one is added, so at most one
        // watcher set through this method is active at a time.
        editText.removeTextChangedListener(textWatcher);
        textWatcher = watcher;
        editText.addTextChangedListener(watcher);
    }

    public void setCheckChangeListener(CheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }

    public interface CheckChangeListener {
        void onCheck(boolean isChecked);
    }
}
