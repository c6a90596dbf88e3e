/*
 * Tests the scan screen's guard against empty and repeated codes. Each test opens the scan
 * activity with its permissions granted, finds the scan view inside the frame layout, and passes
 * decoded strings to it directly. Whether the activity is finishing, and the "result" extra it
 * sets, show whether a code was accepted. The guard runs on the wall clock and lasts across
 * activities, so the order of steps and the waits decide the outcome.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;

import com.huawei.hms.hmsscankit.RemoteView;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.base.BaseScanActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The scanner's rules: an empty code is ignored, and so is a code read within 3 s of the last one. */
@RunWith(AppTestRunner.class)
public class ScanRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Granting camera and phone-state permissions before the activity opens lets it start scanning
     * without a permission prompt.
     */
    private static BaseScanActivity scanner() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        return open(BaseScanActivity.class, null);
    }

    private static RemoteView camera(BaseScanActivity scan) {
        // The scan view is taken as child 0 of frame_layout, so this helper relies on that view
        // being the frame's first child.
        return (RemoteView) ((ViewGroup) scan.findViewById(R.id.frame_layout)).getChildAt(0);
    }

    /** The scanner's guard is the wall clock's: the test waits out the 3 s after any earlier tap. */
    @Test
    public void emptyAndTooQuickCodesAreIgnored() throws InterruptedException {
        BaseScanActivity scan = scanner();
        // A 3100 ms wait gets past the 3 s window that any code accepted earlier in the same
        // process may have left.
        Thread.sleep(3100);
        camera(scan).onDecoded("");
        assertFalse("an empty code keeps scanning", scan.isFinishing());
        // The first non-empty code is accepted, so the activity finishes and returns the code as
        // its "result" extra.
        camera(scan).onDecoded("6901234567892");
        assertTrue(scan.isFinishing());
        assertEquals("6901234567892", shadowOf(scan).getResultIntent().getStringExtra("result"));

        // This second scanner opens right after the first code was accepted, so its code arrives
        // well inside the 3 s window.
        BaseScanActivity next = scanner();
        camera(next).onDecoded("6909876543210");
        assertFalse("a code within 3 s of the last is ignored", next.isFinishing());
    }
}
