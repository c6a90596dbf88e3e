package com.quatatra.etamine.jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.activity.LoginAccountActivity;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.util.MemberUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Steps the account jobs' tests share: typing, tapping, waiting for the app's HTTP calls, and logging in. */
final class AccountSteps {
    static final String PHONE = "13800000000";
    static final String PASSWORD = "Test123456";

    private AccountSteps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Empties the app's preference store: its utility keeps the store of an earlier test's application,
     * so a login or a flag would otherwise carry over from test to test.
     */
    static void freshStore() {
        SPUtils.getInstance(AppUtils.getAppPackageName()).clear();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before a step touches them.
        return Robolectric.buildActivity(cls, intent == null ? new Intent(app(), cls) : intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread before the step returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; RxJava's io() threads answer meanwhile (up to 8 s). */
    static void waitFor(String what, BooleanSupplier condition) {
        // The deadline uses the wall clock because the io() threads run in real time, not on the
        // looper's clock.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // This advances the paused main looper by 20 ms, so delayed posts run as well as
            // posted ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + toast() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Activities the app started and no step has taken yet (Robolectric hands them out latest first). */
    private static final List<Intent> pending = new ArrayList<>();
    /**
     * This remembers which application the queue belongs to; a later test's application makes the
     * queued intents stale.
     */
    private static Application pendingApp;

    /** Waits until the app starts an activity of this class and returns its intent. */
    static Intent started(Class<? extends Activity> cls) {
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> {
            if (pendingApp != app()) {
                pending.clear();
                pendingApp = app();
            }
            Intent next;
            // Each call hands out one intent and drops it, so all are moved into the queue and
            // intents of other classes wait for later calls.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                pending.add(next);
            }
            for (Intent i : pending) {
                if (i.getComponent() != null && cls.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    // Removing during the loop is fine only because the loop returns straight
                    // after.
                    pending.remove(i);
                    return true;
                }
            }
            return false;
        });
        // This is never null: waitFor returns only once the condition has set it, and throws
        // otherwise.
        return found[0];
    }

    /** The text of the latest toast: the app's toasts carry their text in a custom view (tv_msg). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        View v = t.getView();
        TextView tv = v == null ? null : v.findViewById(R.id.tv_msg);
        // A toast without the tv_msg view falls back to its plain text.
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Taps a view of the dialog fragment the screen shows (the latest one). */
    static void tapInDialog(FragmentActivity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The last dialog fragment with a live dialog wins, which is taken to be the latest
            // one shown.
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                shown = (DialogFragment) f;
            }
        }
        assertNotNull("a dialog on " + a, shown);
        shown.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sets a user's password back through the backend's reset (code, then confirm), for tests that change it. */
    static void resetPassword(String phone, String password) {
        try {
            HttpURLConnection send = (HttpURLConnection) new URL(BackendServer.baseUrl()
                    + "bds-member/security/app/optimize/sendSmsForResetPassword?mobile=" + phone).openConnection();
            // Reading the response is what sends the GET; the code it triggers is read back below
            // through lastSmsCode.
            send.getInputStream().close();
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl()
                    + "bds-member/security/app/optimize/confirmForResetPassword").openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            // The JSON is built by concatenation, so the values must hold no quote or backslash.
            c.getOutputStream().write(("{\"mobile\":\"" + phone + "\",\"smsCode\":\"" + BackendServer.lastSmsCode(phone)
                    + "\",\"password\":\"" + password + "\"}").getBytes(StandardCharsets.UTF_8));
            c.getInputStream().close();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Puts the seed user's profile back through the backend (for tests that change it); no-op when logged out. */
    static void resetProfile(String nickname, String realname, String signature) {
        try {
            // Built by concatenation like resetPassword's body: quotes or backslashes in the
            // values would break the JSON.
            request("POST", "bds-member/vipusercustomer/app/saveOrUpdate", "{\"nickname\":\"" + nickname + "\",\"realname\":\""
                    + realname + "\",\"signature\":\"" + signature + "\",\"avatarPath\":null}");
        } catch (IOException loggedOut) {
            // nothing was changed
        }
    }

    /** Sends a request with the logged-in user's token (and JSON, unless null) and returns the answer's text. */
    static String request(String method, String path, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // This is the logged-in user's token, sent on every request.
        c.setRequestProperty("accessToken", MemberUtils.getToken());
        if (json != null) {
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            // With "\\A" as the delimiter the whole body is one token; an empty body throws
            // NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    /** A field of the logged-in user as the backend stored it (what the app's user centre would read). */
    static String userField(String field) {
        try {
            JsonElement v = JsonParser.parseString(request("POST", "bds-member/vipusercustomer/app/vipUserCenter", "{}"))
                    .getAsJsonObject().getAsJsonObject("body").get(field);
            // A missing field or JSON null gives null, a primitive gives its string, and an object
            // or array gives its JSON text.
            return v == null || v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in with phone and password on the app's password login screen, as the user would. */
    static void logIn(String phone, String password) {
        LoginAccountActivity login = open(LoginAccountActivity.class,
                new Intent(app(), LoginAccountActivity.class).putExtra("phone", phone));
        type(login, R.id.pet_pwd, password);
        tap(login, R.id.tv_next);
        // The web view starting marks the login as done; the user info is stored after that, so it
        // is waited for separately.
        started(YarnWebViewActivity.class);
        waitFor("user info", () -> phone.equals(MemberUtils.getUserInfo().getMobile()));
    }
}
