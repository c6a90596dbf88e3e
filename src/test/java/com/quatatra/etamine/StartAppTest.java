/*
 * Each test begins from a cleared preference store, starts the launcher activity named in the
 * manifest, then walks the app screen by screen: dialog buttons are clicked, and each activity the
 * app starts is taken from Robolectric's queue of started intents and built by hand, because
 * Robolectric records a start instead of running it. Between steps settle pumps the main looper
 * with short real sleeps, so replies from BackendServer threads can post back.
 */
package com.quatatra.etamine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quatatra.etamine.app.MyApplication;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.home.fragment.HomeFragment;
import com.quatatra.etamine.home.fragment.MessageCenterFragment;
import com.quatatra.etamine.home.fragment.MineFragment;
import com.quatatra.etamine.market.MarketFragment;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.ui.activity.SplashActivity;
import com.quatatra.etamine.mvp.ui.fragment.CategoryListFragment;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.frame.data.bean.PwdTokenBean;
import com.quatatra.frame.util.MemberUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

import backend.BackendServer;

/**
 * The program's start as Android runs it: the manifest's application (MyApplication) and launcher
 * activity, against the backend stand-in on this machine. A fresh install agrees to the privacy
 * terms and reaches MainActivity with its five tabs; a screenshot of that screen goes to
 * target/screenshots/start.png.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    /**
     * Set in freshInstall to the application Robolectric created for the current test.
     */
    private Application app;

    /** Runs before Robolectric creates the application, so Api reads the stand-in's address. */
    @BeforeClass
    public static void startBackend() {
        BackendServer.start(0);
    }

    @Before
    public void freshInstall() {
        app = RuntimeEnvironment.getApplication();
        // the utility library keeps its preference stores across tests: start each one empty
        SPUtils.getInstance(AppUtils.getAppPackageName()).clear(true);
    }

    @Test
    public void startReachesMainWithItsTabs() throws Exception {
        // The manifest must name MyApplication, and Api.HOST must equal the server's base URL;
        // otherwise Api read its host before the server gave its address.
        assertEquals(MyApplication.class, app.getClass());
        assertEquals("Api must read the stand-in's address", BackendServer.baseUrl(), Api.HOST);

        Activity splash = launch();
        // Confirming the privacy dialog moves on to MainActivity and finishes the splash.
        tapPrivacy(R.id.tv_confirm);
        MainActivity main = follow(MainActivity.class);
        assertTrue(splash.isFinishing());

        // Paired by index with pages: clicking tabs[i] must show pages[i].
        int[] tabs = {R.id.home_bottom_store, R.id.home_bottom_market, R.id.ll_home_bottom_message,
                R.id.home_bottom_mine, R.id.cl_bottom_home};
        Class<?>[] pages = {CategoryListFragment.class, MarketFragment.class, MessageCenterFragment.class,
                MineFragment.class, HomeFragment.class};
        assertShown(main, HomeFragment.class);
        for (int i = 0; i < tabs.length; i++) {
            View tab = main.findViewById(tabs[i]);
            assertNotNull(tab);
            tab.performClick();
            settle();
            // The first four tabs move to positions 1 to 4 and the last back to 0: i = 0 clicks
            // home_bottom_store and expects 1, i = 4 clicks cl_bottom_home and expects 0.
            assertEquals(i == tabs.length - 1 ? 0 : i + 1, main.getCurrentPos());
            assertShown(main, pages[i]);
        }
        // Taken after the loop, so it shows the home tab again.
        screenshot(main, "start");
    }

    @Test
    public void declinedPrivacyClosesTheApp() {
        Activity splash = launch();
        tapPrivacy(R.id.tv_cancel);
        assertTrue(splash.isFinishing());
        // Declining starts nothing: the queue of started intents stays empty.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedLoginThatTheServerRefusesLeadsToLogin() throws Exception {
        // A token the app treats as a stored login before the splash runs; the test expects the
        // server to refuse it.
        PwdTokenBean stale = new PwdTokenBean();
        stale.setUserId("10001");
        stale.setAccessToken("stale-access-token");
        stale.setRefreshToken("stale-refresh-token");
        MemberUtils.saveTokenInfo(stale);

        launch();
        tapPrivacy(R.id.tv_confirm);
        // The refusal comes back asynchronously, so this polls; peek leaves the intent in the
        // queue for follow to take.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        follow(LoginActivity.class);
        assertFalse(MemberUtils.isLogin());
    }

    /** Starts the activity the manifest names as launcher, as the home screen would. */
    private Activity launch() {
        // Resolves the manifest's MAIN/LAUNCHER activity, which the next lines require to be
        // SplashActivity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the window visible.
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        settle();
        return splash;
    }

    /** Taps a button of the privacy agreement dialog the splash shows. */
    private void tapPrivacy(int buttonId) {
        // Takes the latest dialog created, so the privacy dialog must be the last one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the privacy agreement is not shown", dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(buttonId).performClick();
        settle();
        assertFalse(dialog.isShowing());
    }

    /** Opens the activity the app started last, which must be of the given class. */
    private <T extends Activity> T follow(Class<T> expected) {
        // getNextStartedActivity removes the intent from the queue, so each start is followed once
        // and the next call sees the following start.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing was started, " + expected.getSimpleName() + " expected", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        settle();
        return activity;
    }

    private static void assertShown(FragmentActivity activity, Class<?> page) {
        int shown = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments hidden by earlier tab switches are not visible, so only the current tab
            // counts; exactly one must show, of the expected class.
            if (f.getId() == R.id.home_frag_container && f.isVisible()) {
                shown++;
                assertEquals(page, f.getClass());
            }
        }
        assertEquals("tabs shown at once", 1, shown);
    }

    /** Lets the main thread run what is due, and requests on other threads post back. */
    private static void settle() {
        // Five rounds of idle plus a 40 ms sleep, about 200 ms, then a last idle; answers slower
        // than this need waitFor.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(40);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Up to 200 checks 50 ms apart, about 10 s; the final check makes a timeout fail with
        // "timed out".
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(50);
        }
        assertTrue("timed out", condition.call());
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    /** Draws the activity's window into target/screenshots/NAME.png. */
    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out window: Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; mkdirs creates the folder on the first run.
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
