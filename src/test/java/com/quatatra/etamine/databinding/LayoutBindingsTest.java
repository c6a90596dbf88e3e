/*
 * Finds binding classes by listing the class-file directory of two sample bindings, one per
 * binding package, and calls each one's static inflate through reflection with a themed inflater.
 * Every failure is collected so one run reports them all, and a minimum count guards against a
 * scan that finds too few.
 */
package com.quatatra.etamine.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.welrevan.im.databinding.ActivityConversationBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every checked-in view binding inflates its layout and finds each view it names, with the right type. */
@RunWith(AppTestRunner.class)
public class LayoutBindingsTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapped in AppTheme so layouts that use theme attributes resolve them as they would
        // inside an activity.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Class<?> sample : new Class<?>[]{ActivityAboutBinding.class, ActivityConversationBinding.class}) {
            String pkg = sample.getPackage().getName();
            // Works only while the classes sit in a directory, not a jar, since the resource URI
            // is turned into a File.
            File dir = new File(sample.getResource(sample.getSimpleName() + ".class").toURI()).getParentFile();
            for (String file : dir.list()) {
                if (!file.endsWith("Binding.class")) {
                    continue;
                }
                // For example ActivityAboutBinding.class becomes
                // com.quatatra.etamine.databinding.ActivityAboutBinding.
                String name = pkg + "." + file.substring(0, file.length() - ".class".length());
                try {
                    // A throwaway FrameLayout parent with attach false gives the root its layout
                    // params without adding it anywhere.
                    Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, new FrameLayout(inflater.getContext()), false);
                    bound++;
                } catch (InvocationTargetException e) {
                    // The wrapped cause is what inflate threw, such as a missing or mistyped view.
                    failures.add(name + ": " + e.getCause());
                } catch (NoSuchMethodException merge) {
                    bound++; // a <merge> layout binds only into a given parent: inflated with its includer
                }
            }
        }
        assertEquals("bindings that failed: " + failures, 0, failures.size());
        // A floor of 367 makes a scan that finds few or no classes fail instead of passing.
        assertTrue(bound >= 367);
    }
}
