package com.quatatra.etamine.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;


import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.activity.LoginAccountActivity;
import com.quatatra.frame.util.MemberUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/** Steps the trade jobs' tests share (goods, likes, cart, inquiries, orders): log in, open, type, tap, wait, read. */
final class TradeSteps {
    /**
     * logIn waits until the user info's mobile equals PHONE, so the account signed in with
     * PASSWORD must carry this very number.
     */
    static final String PHONE = "13800000000";
    static final String PASSWORD = "Test123456";

    private TradeSteps() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A null intent opens the class with a plain intent. setup() takes the activity through
     * create, start and resume before returning it.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent == null ? new Intent(app(), cls) : intent).setup().get();
    }

    /**
     * Any view that is not an EditText throws ClassCastException here.
     */
    static void type(View v, String text) {
        ((EditText) v).setText(text);
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Runs the main looper until the condition holds; RxJava's io() threads answer meanwhile (up to 8 s). */
    static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is wall-clock time, because the background threads run in real time and not
        // on the looper's clock.
        long end = System.currentTimeMillis() + 8000;
        while (true) {
            // Idles before each check, so work those threads posted to the main thread runs before
            // the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what + " (last toast: " + toast() + ")");
            }
            try {
                // The short sleep gives the background threads time to answer before the next
                // round.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the app starts an activity of this class and returns its intent (others started meanwhile are passed over). */
    static Intent started(Class<? extends Activity> cls) {
        // A one-slot array, because the lambda can only write to an effectively final holder.
        Intent[] found = new Intent[1];
        waitFor(cls.getSimpleName() + " to start", () -> {
            Intent next;
            // getNextStartedActivity consumes each intent, so intents passed over here are gone
            // for any later call.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The text of the latest toast: the app's toasts carry their text in a custom view (tv_msg). */
    static String toast() {
        // Null until some toast has been shown.
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        View v = t.getView();
        TextView tv = v == null ? null : v.findViewById(R.id.tv_msg);
        // Falls back to the shadow's text for a toast built without a view holding tv_msg.
        return tv != null ? tv.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /** Lays out a list so that its rows are bound, and returns the row at this position. */
    static View row(RecyclerView list, int position) {
        // An exact 1080 × 20000 px size lays out and binds every row that fits in 20000 px. A row
        // further down has no holder and fails below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(position);
        if (h == null) {
            throw new AssertionError("no row " + position);
        }
        return h.itemView;
    }

    /** Logs in with phone and password on the app's password login screen, as the user would. */
    static void logIn() {
        // The phone is passed as an extra, so only the password is typed.
        LoginAccountActivity login = open(LoginAccountActivity.class,
                new Intent(app(), LoginAccountActivity.class).putExtra("phone", PHONE));
        type(login.findViewById(R.id.pet_pwd), PASSWORD);
        login.findViewById(R.id.tv_next).performClick();
        // The token is checked before the user info, because the profile's mobile can only match
        // once a login has gone through.
        waitFor("token", MemberUtils::isLogin);
        waitFor("user info", () -> PHONE.equals(MemberUtils.getUserInfo().getMobile()));
    }

    /** Calls the backend as the logged-in user (for what another job sets up, e.g. an address); returns the body. */
    static JsonElement api(String method, String path, Object body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // Sends the token in the accessToken header, which is where the backend's optUser
            // looks first.
            c.setRequestProperty("accessToken", MemberUtils.getToken());
            c.setRequestProperty("Content-Type", "application/json");
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            // An error status makes getInputStream throw, which turns into an AssertionError.
            try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
                // The "\\A" delimiter reads the whole body as one token. An empty body throws
                // NoSuchElementException.
                JsonObject o = JsonParser.parseString(s.useDelimiter("\\A").next()).getAsJsonObject();
                // Returns only the envelope's body member. The success flag and message are not
                // checked.
                return o.get("body");
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Saves 张三's address in 苏州 as the logged-in user's default. */
    static void saveAddress() {
        // Needs a logged-in user, since the request carries the current token.
        Map<String, Object> address = new HashMap<>();
        address.put("realName", "张三");
        address.put("telPhone", "13800000000");
        address.put("province", "江苏省");
        address.put("city", "苏州市");
        address.put("area", "吴江区");
        address.put("address", "盛泽镇纺织路1号");
        // "1" marks this address as the default one.
        address.put("defaultFlag", "1");
        api("POST", "bds-order/app/userDeliveryAddress/save", address);
    }
}
