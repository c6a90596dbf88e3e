/*
 * Drives the settings screen and the screens it leads to, against the test backend. The update
 * test waits for the update dialog, confirms it, and checks both the installer intent and the
 * downloaded file. The cache test seeds a file and checks that clearing removes it. The About test
 * checks which links open the web screen. The environment test catches the process exit with a
 * security manager, then reads the saved choice back.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ToolSteps.idle;
import static com.quatatra.etamine.jobs.ToolSteps.startedWhere;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.ui.activity.AboutActivity;
import com.quatatra.etamine.mvp.ui.activity.ChangeEnvironmentActivity;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.update.UpdateManager;
import com.quatatra.etamine.utils.SharedPreferencesUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.Permission;

/** Settings: check for update and download, clear cache, about, environment switch. */
@RunWith(AppTestRunner.class)
public class SettingsJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void checkForUpdateDownloadsThePackageAndAsksToInstallIt() throws IOException {
        // The download writes to storage, so the storage permission and a mounted state are set
        // before the settings screen opens.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingActivity settings = open(SettingActivity.class, null);
        // The version label is "V" followed by the app's version name; for example, version name
        // 1.2.0 shows as "V1.2.0".
        assertEquals("V" + AppUtils.getAppVersionName(), text(settings, R.id.tv_version));

        tap(settings, R.id.ll_update);
        // A one-element array lets the lambda keep the fragment it finds, so the code after the
        // wait can use it.
        DialogFragment[] dialog = new DialogFragment[1];
        // The dialog counts as shown only when the fragment tagged with UpdateManager's class name
        // is attached and its Dialog has been created, because before that getDialog() returns
        // null.
        waitFor("the update dialog", () -> (dialog[0] = (DialogFragment) settings.getSupportFragmentManager()
                .findFragmentByTag(UpdateManager.class.getName())) != null && dialog[0].getDialog() != null);
        assertEquals("修复已知问题", ((TextView) dialog[0].getDialog().findViewById(R.id.tv_content)).getText().toString());
        dialog[0].getDialog().findViewById(R.id.tv_confirm).performClick();

        // startedWhere drains the started intents and keeps the first ACTION_VIEW whose MIME type
        // is an Android package archive.
        Intent install = startedWhere("the installer", i -> Intent.ACTION_VIEW.equals(i.getAction())
                && "application/vnd.android.package-archive".equals(i.getType()));
        // The package is expected in the app's cache directory, named after the apk field of the
        // published version.
        File apk = new File(settings.getCacheDir(), UpdateManager.version.apk);
        assertTrue(install.getData().toString().endsWith(UpdateManager.version.apk));
        assertEquals("update package app-update.apk from the backend stand-in\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsTheNewSize() throws IOException {
        // 3000 zero bytes make the cache size non-zero, so the size label differs from the zero
        // label before the cache is cleared.
        File junk = new File(app().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[3000]);
        }
        SettingActivity settings = open(SettingActivity.class, null);
        // byte2FitMemorySize(0, 1) is the text for zero bytes at one decimal place, the same
        // format the screen uses.
        assertFalse(ConvertUtils.byte2FitMemorySize(0, 1).equals(text(settings, R.id.tv_cache)));

        tap(settings, R.id.ll_cleanCache);
        assertFalse(junk.exists());
        assertEquals(ConvertUtils.byte2FitMemorySize(0, 1), text(settings, R.id.tv_cache));
    }

    @Test
    public void aboutOpensThePrivacyPolicyAndTheServiceTerms() {
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.id.ll_about);
        // The About screen is built from the intent that Settings started, so it gets the same
        // extras a real tap would give it.
        AboutActivity about = open(AboutActivity.class, started(AboutActivity.class));

        tap(about, R.id.tv_policy);
        assertEquals(Api.PRIVACY_AGREEMENT_URL, started(MarketDetailActivity.class).getStringExtra("web_url"));
        tap(about, R.id.tv_protocol);
        Intent terms = started(MarketDetailActivity.class);
        assertEquals(Api.PROTOCOL_AGREEMENT_URL, terms.getStringExtra("web_url"));
        // Because the default is true, this passes only if haveShare is present and set to false.
        assertFalse(terms.getBooleanExtra("haveShare", true));
    }

    /** The switch saves the choice and ends the process so that the next start reads it; the exit is caught here. */
    @Test
    @SuppressWarnings("removal")
    public void environmentSwitchSavesTheChoiceForTheNextStart() {
        ChangeEnvironmentActivity env = open(ChangeEnvironmentActivity.class, null);
        assertTrue(((RadioButton) env.findViewById(R.id.rb_release)).isChecked());

        // The current manager is saved and restored in finally; setSecurityManager is marked for
        // removal in newer JDKs, which is why the warning is suppressed.
        SecurityManager before = System.getSecurityManager();
        // The manager allows every permission check but turns System.exit into a SecurityException
        // that carries the status, so the test JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            env.findViewById(R.id.rb_qa).performClick();
            // Reaching this line means the click returned without the process trying to exit.
            fail("the switch should end the process");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // Idling runs the work posted before the exit, such as the toast, so it can be checked.
        idle();
        // The default "master" is what a read returns if nothing was saved; the release button is
        // checked by default at the start.
        assertEquals("qa", SharedPreferencesUtils.getInstance().getSP("environment", "master"));
        assertEquals("切换到QA，重启后生效", toast());

        // A fresh screen should show the saved choice, just as the next start would.
        ChangeEnvironmentActivity again = open(ChangeEnvironmentActivity.class, null);
        assertTrue(((RadioButton) again.findViewById(R.id.rb_qa)).isChecked());
        // Saving "master" again means later tests start in the default environment.
        SharedPreferencesUtils.getInstance().putSP("environment", "master");
    }
}
