/*
 * Checks two update rules on the settings screen. The first makes the installed version code equal
 * to the published one and expects a toast and no dialog. The second sets fields on the static
 * UpdateManager.version, shows the notice dialog directly in forced and then optional mode, and
 * compares the buttons, whether the dialog can be cancelled, and what happens on a tap.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static com.quatatra.etamine.jobs.ToolSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.update.UpdateManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The settings' rules: an app as new as the published one is told so; a forced update can't be put off, an optional one can. */
@RunWith(AppTestRunner.class)
public class SettingsRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Idling first lets a dialog that was posted attach before the lookup by tag; the result is
     * null if no update dialog was shown.
     */
    private static DialogFragment updateDialog(SettingActivity settings) {
        idle();
        return (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(UpdateManager.class.getName());
    }

    @Test
    public void anAppAsNewAsThePublishedOneIsToldItIsUpToDate() {
        // The app's own mutable PackageInfo changes the version code that the update check reads
        // from the package manager.
        PackageInfo self = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        int installed = self.versionCode;
        self.versionCode = 20261201; // the published version's number
        // Both the int and the long version code are set to the same number, so they agree
        // whichever one is read.
        self.setLongVersionCode(20261201);
        try {
            SettingActivity settings = open(SettingActivity.class, null);
            tap(settings, R.id.ll_update);
            waitForToast("已是最新版本");
            assertNull("no update offered", updateDialog(settings));
        } finally {
            self.versionCode = installed;
            self.setLongVersionCode(installed);
        }
    }

    @Test
    public void aForcedUpdateOffersNoWayOutAnOptionalOneCanBeCancelled() {
        SettingActivity settings = open(SettingActivity.class, null);
        // UpdateManager.version is static and shared, so isForce is saved here and restored in
        // finally.
        int force = UpdateManager.version.isForce;
        try {
            UpdateManager.version.isForce = 1;
            UpdateManager.version.name = "3.40.0";
            UpdateManager.version.content = "必须更新";
            // showNoticeDialog shows the dialog straight from the current version fields, without
            // asking the backend.
            new UpdateManager(settings).showNoticeDialog();
            DialogFragment forced = updateDialog(settings);
            assertFalse(forced.isCancelable());
            assertEquals(View.GONE, forced.getDialog().findViewById(R.id.tv_cancel).getVisibility());
            assertEquals(View.GONE, forced.getDialog().findViewById(R.id.ll_check_update).getVisibility());
            forced.getDialog().findViewById(R.id.tv_confirm_force).performClick();
            idle();
            assertTrue("the forced dialog stays up after its button", forced.isAdded() && forced.getDialog().isShowing());
            // REQUEST_PERMISSIONS is the action of Android's runtime permission prompt, which
            // Robolectric records as an activity started for result.
            assertEquals("its button goes on to the download, which first asks for storage",
                    "android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(settings).getNextStartedActivityForResult().intent.getAction());
            // The forced dialog is dismissed so that the next lookup by the same tag finds the
            // optional dialog.
            forced.dismiss();

            UpdateManager.version.isForce = 0;
            new UpdateManager(settings).showNoticeDialog();
            DialogFragment optional = updateDialog(settings);
            assertTrue(optional.isCancelable());
            assertEquals(View.VISIBLE, optional.getDialog().findViewById(R.id.tv_cancel).getVisibility());
            assertEquals(View.GONE, optional.getDialog().findViewById(R.id.tv_confirm_force).getVisibility());
            optional.getDialog().findViewById(R.id.tv_cancel).performClick();
            idle();
            assertFalse(optional.isAdded());
            // Null means nothing new was started for result, because the forced dialog's
            // permission request was already taken off the queue above.
            assertNull("cancel downloads nothing", shadowOf(settings).getNextStartedActivityForResult());
        } finally {
            UpdateManager.version.isForce = force;
        }
    }
}
