package com.quatatra.etamine.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.regex.Pattern;

/**
 * Input limits of edit texts.
 */
public class InputUtils {

    private static final Pattern SPECIAL = Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

    /** Refuses special characters and limits the text to maxLength characters. */
    public static void setEditTextInhibitInputSpeChat(EditText editText, int maxLength) {
        // If any special character is in the inserted chunk, the whole chunk is dropped ("");
        // returning null keeps it as typed. A pasted "ab!" is refused entirely, not trimmed to
        // "ab".
        InputFilter special = (source, start, end, dest, dstart, dend) ->
                SPECIAL.matcher(source.subSequence(start, end)).find() ? "" : null;
        // setFilters replaces any filters already on the view, so the length limit must be added
        // here.
        editText.setFilters(new InputFilter[]{special, new InputFilter.LengthFilter(maxLength)});
    }
}
