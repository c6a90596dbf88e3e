// Stand-in for the MVP framework (com.jess.arms): small text, number, date and keyboard helpers.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.jess.arms.base.BaseApplication;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TmsUtils {
    private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private TmsUtils() {
    }

    /** The application context. */
    public static Context getAppContext() {
        return BaseApplication.getInstance();
    }

    /** Milliseconds since the epoch of a "yyyy-MM-dd HH:mm:ss" date in the default time zone. */
    public static long dateToStamps(String date) {
        try {
            return new SimpleDateFormat(DATE_TIME_FORMAT, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a " + DATE_TIME_FORMAT + " date: " + date, e);
        }
    }

    /** The number as plain text without trailing zeros ("1000", "12.5"); "0" for null. */
    public static String nullDouble(Double value) {
        if (value == null) {
            return "0";
        }
        return subZeroAndDot(new BigDecimal(String.valueOf(value)).toPlainString(), "0");
    }

    /**
     * Drops the trailing zeros of a decimal number, and the dot if nothing follows it ("12.50" to
     * "12.5", "12.00" to "12"); an empty value gives {@code defaultValue}.
     */
    public static String subZeroAndDot(String value, String defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        if (value.indexOf('.') > 0) {
            value = value.replaceAll("0+$", "").replaceAll("\\.$", "");
        }
        return value;
    }

    /** Focuses the field and opens the soft keyboard on it. */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
