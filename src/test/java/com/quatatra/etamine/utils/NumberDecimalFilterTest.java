/*
 * Checks NumberDecimalFilter's decimal limit on a bare EditText, both key by key and as one
 * appended chunk.
 */
package com.quatatra.etamine.utils;

import static org.junit.Assert.assertEquals;

import android.text.InputFilter;
import android.widget.EditText;

import com.quatatra.etamine.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The price and quantity fields take at most the given number of decimals, through the app's own filter. */
@RunWith(AppTestRunner.class)
public class NumberDecimalFilterTest {

    private EditText field(int digits) {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setFilters(new InputFilter[]{new NumberDecimalFilter().setDigits(digits)});
        return editText;
    }

    /**
     * Appends one character at a time so the filter judges each key on its own, as typing would.
     */
    private static void type(EditText editText, String keys) {
        for (char key : keys.toCharArray()) {
            editText.append(String.valueOf(key));
        }
    }

    @Test
    public void keepsTwoDecimalsAndPadsALeadingPoint() {
        EditText price = field(2);
        // After 12.34 each further digit would make three decimals, so the 5 and the 6 are both
        // dropped.
        type(price, "12.3456");
        assertEquals("12.34", price.getText().toString());
        price.setText("");
        price.append("1.234");
        assertEquals("a paste with too many decimals is refused whole", "", price.getText().toString());

        EditText other = field(2);
        type(other, ".5");
        assertEquals("0.5", other.getText().toString());
        // Also confirms that the runner resolves the app's string resources.
        assertEquals("Etamine", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
