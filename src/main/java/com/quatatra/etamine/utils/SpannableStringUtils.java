/*
 * Builds a SpannableString whose given range, plus any text from the first period onward, is shown
 * at 10 density-independent pixels.
 */
package com.quatatra.etamine.utils;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;

public class SpannableStringUtils {
    public static SpannableString getAbsoluteSizeSpanStr(String s, int fromIndex, int length) {
        SpannableString spannableString = new SpannableString (s);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan (10, true);
        // The third argument is used as the exclusive end index.
        spannableString.setSpan (absoluteSizeSpan, fromIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // For "12.50" the period is at index 2, so ".50" is also shrunk.
        int index = s.indexOf (".");
        if (index > -1) {
            spannableString.setSpan (new AbsoluteSizeSpan (10, true), index, s.length (), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
