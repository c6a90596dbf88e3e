/*
 * Inflates a layout holding one hidden numeric input and a container into which six square text
 * boxes are added in code. The input takes at most six characters and is drawn transparent,
 * leaving only the boxes visible. After each edit a watcher copies character i into box i and
 * blanks the rest. It then tells the listener whether the text grew or kept its length, or shrank.
 * Tapping any box focuses the hidden input, so typing always lands there.
 */
package com.quatatra.etamine.utils.verification;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quatatra.etamine.databinding.LayoutIdentifyingCodeBinding;

/**
 * SMS code input: a row of boxes (etNumber, 6) showing the digits typed into one hidden input.
 * The listener hears each change; inputComplete when a digit is added, deleteContent when one is
 * removed.
 */
public class VerificationCodeView extends RelativeLayout {

    private static final int ET_NUMBER = 6;

    private final PwdEditText editText;
    private final TextView[] boxes = new TextView[ET_NUMBER];
    private InputCompleteListener inputCompleteListener;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutIdentifyingCodeBinding binding = LayoutIdentifyingCodeBinding.inflate(LayoutInflater.from(context), this, true);
        editText = binding.et;
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter caps the text at ET_NUMBER characters, so no digit beyond the last box is
        // stored.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ET_NUMBER)});
        // Transparent text and no background hide the input itself behind the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.setBackground(null);

        float density = getResources().getDisplayMetrics().density;
        // Boxes are 44 dp squares with a 4 dp margin on each side.
        int size = (int) (44 * density);
        for (int i = 0; i < ET_NUMBER; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(0xFF333333);
            box.setBackgroundColor(0xFFF2F2F2);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            binding.containerEt.addView(box, lp);
            box.setOnClickListener(v -> editText.requestFocus());
            boxes[i] = box;
        }

        editText.addTextChangedListener(new TextWatcher() {
            // The length before each edit, compared in afterTextChanged to tell additions from
            // deletions.
            private int before;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                before = s.length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int b, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < ET_NUMBER; i++) {
                    // Example: the text 123 fills boxes 0 to 2 and blanks boxes 3 to 5.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener != null) {
                    // An edit that keeps the length, such as replacing one digit, reports
                    // inputComplete rather than deleteContent.
                    if (s.length() >= before) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.deleteContent();
                    }
                }
            }
        });
    }

    public String getInputContent() {
        // Never returns null; an empty input gives an empty string.
        return editText.getText() == null ? "" : editText.getText().toString();
    }

    public void clearInputContent() {
        // Goes through the watcher, so the boxes are blanked. deleteContent fires when there was
        // text, while on already empty text the equal lengths report inputComplete.
        editText.setText("");
    }

    public int getEtNumber() {
        return ET_NUMBER;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
