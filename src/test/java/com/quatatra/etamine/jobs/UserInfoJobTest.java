/*
 * Checks the user info screen under Robolectric. After logging in and storing an avatar on the
 * test backend, it reads each profile row. It then edits nickname, real name and signature through
 * their own screens and checks both the profile rows and the backend's stored user. Each edit
 * screen is opened with the intent that the profile tap started and is saved through its toolbar's
 * right-hand text. The local store is reset before each test, and the three profile values are
 * written back afterwards so later runs find the values asserted at the start.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.userField;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNameActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNickNameActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoSignatureActivity;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

import backend.BackendServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;


/** User info (name, nickname, signature) shown and edited. */
@RunWith(AppTestRunner.class)
public class UserInfoJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void freshStore() {
        AccountSteps.freshStore();
    }

    static String shown(Activity a, int id) {
        // Profile rows are SuperTextViews whose value sits in the center text view.
        return ((SuperTextView) a.findViewById(id)).getCenterTextView().getText().toString();
    }

    /**
     * Each edit screen saves through the text on the right of its toolbar.
     */
    static void done(Activity a) {
        ((QBToolBarView) a.findViewById(R.id.toolbar)).getTvRight().performClick();
    }

    @After
    public void restore() {
        AccountSteps.resetProfile("测试买家", "张三", "专注纱线采购");
    }

    /** Stores a 300 px picture on the backend as the user's avatar, as an upload from the album would. */
    private static void putAvatar() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 300 × 300 ARGB bitmap, compressed to PNG, serves as the picture.
        Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection put = (HttpURLConnection) new URL(BackendServer.baseUrl() + "oss/avatar.png").openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(png.toByteArray());
        // Reading the response code completes the PUT and waits for the backend's answer before
        // the profile is pointed at the file.
        put.getResponseCode();
        // The avatar path saved on the profile is the URL the PNG was just put at.
        AccountSteps.request("POST", "bds-member/vipusercustomer/app/saveOrUpdate",
                "{\"avatarPath\":\"" + BackendServer.baseUrl() + "oss/avatar.png\"}");
    }

    @Test
    public void editNameNicknameAndSignature() throws IOException {
        logIn(PHONE, PASSWORD);
        putAvatar();
        UserInfoActivity info = open(UserInfoActivity.class, null);
        waitFor("the profile", () -> "测试买家".equals(shown(info, R.id.stv_nickanme)));
        // the avatar is drawn at its row's given size, leaving the screen to the rows
        ImageView avatar = ((SuperTextView) info.findViewById(R.id.stv_avatar)).getLeftIconIV();
        waitFor("the avatar", () -> avatar.getDrawable() != null && avatar.getHeight() > 0);
        int screen = info.getWindow().getDecorView().getHeight();
        // The avatar must take less than a sixth of the window height, for example under 320 px of
        // a 1920 px window.
        assertTrue(avatar.getHeight() + " of " + screen, avatar.getHeight() * 6 < screen);
        assertEquals("张三", shown(info, R.id.stv_name));
        assertEquals("专注纱线采购", shown(info, R.id.stv_signature));
        assertEquals(PHONE, shown(info, R.id.stv_phone));
        assertEquals("1990-01-01", shown(info, R.id.stv_birthday));
        // Kept so the test can check that saving the nickname leaves the interests row unchanged.
        String interests = shown(info, R.id.stv_interest);

        tap(info, R.id.stv_nickanme);
        UserInfoNickNameActivity nick = open(UserInfoNickNameActivity.class, started(UserInfoNickNameActivity.class));
        assertEquals("测试买家", AccountSteps.text(nick, R.id.et_nickname));
        // A single character is refused with the bad-characters toast, and nothing is saved.
        type(nick, R.id.et_nickname, "纱");
        done(nick);
        assertEquals("请输入正确的字符", toast());
        type(nick, R.id.et_nickname, "纱线老王");
        done(nick);
        waitForToast("保存成功");
        waitFor("the nickname on the profile", () -> "纱线老王".equals(shown(info, R.id.stv_nickanme)));
        assertEquals("the save keeps the interests' names", interests, shown(info, R.id.stv_interest));

        tap(info, R.id.stv_name);
        UserInfoNameActivity name = open(UserInfoNameActivity.class, started(UserInfoNameActivity.class));
        type(name, R.id.et_name, "王五");
        done(name);
        waitFor("the name on the profile", () -> "王五".equals(shown(info, R.id.stv_name)));

        tap(info, R.id.stv_signature);
        UserInfoSignatureActivity signature = open(UserInfoSignatureActivity.class, started(UserInfoSignatureActivity.class));
        type(signature, R.id.et_signature, "只卖好纱");
        // After four characters the counter shows 196, which is 200 − 4.
        assertEquals("196", AccountSteps.text(signature, R.id.tv_count));
        done(signature);
        waitFor("the signature on the profile", () -> "只卖好纱".equals(shown(info, R.id.stv_signature)));

        // The backend's stored user is checked too, not only the profile rows.
        assertEquals("纱线老王", userField("nickname"));
        assertEquals("王五", userField("realname"));
        assertEquals("只卖好纱", userField("signature"));
    }
}
