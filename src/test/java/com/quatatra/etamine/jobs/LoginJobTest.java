/*
 * Drives the login screens under Robolectric and judges each outcome from two sources. MemberUtils
 * gives the login state, user info and tokens, and BackendServer gives the SMS codes it sent and
 * whether a token is still accepted. The backend is started once for the class, and
 * AccountSteps.freshStore runs before every test. Screens are chained by taking the Intent that
 * started() returns and opening the next activity with it. The slide-puzzle test runs with native
 * graphics so it can read the puzzle bitmap, locate the gap and drag the slider with synthesized
 * touch events.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.ui.activity.LoginAccountActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterCheckCodeActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetPasswordActivity;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.mvp.ui.activity.SplashActivity;
import com.quatatra.etamine.mvp.ui.popwindow.BlockPuzzleDialog;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.utils.verification.VerificationCodeView;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;

import backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Log in by password or SMS code, one-tap and WeChat/Alipay sign-in, log out, token refresh. */
@RunWith(AppTestRunner.class)
public class LoginJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void freshStore() {
        // Runs before every test. Several tests assert that isLogin() is false, and that depends
        // on starting from this state.
        AccountSteps.freshStore();
    }

    @Test
    public void passwordLoginFromTheLoginScreen() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.cet_phone, PHONE);
        tap(login, R.id.ll_remember_protocol);
        tap(login, R.id.tv_account_login);
        // The Intent fired by the login screen is reused here, which is how the typed phone
        // reaches cet_phone on the account screen.
        LoginAccountActivity account = open(LoginAccountActivity.class, started(LoginAccountActivity.class));
        assertEquals(PHONE, AccountSteps.text(account, R.id.cet_phone));
        type(account, R.id.pet_pwd, PASSWORD);
        tap(account, R.id.tv_next);

        // Reaching YarnWebViewActivity marks success. The user info arrives after that, so its
        // mobile is polled instead of read at once.
        started(YarnWebViewActivity.class);
        waitFor("user info", () -> PHONE.equals(MemberUtils.getUserInfo().getMobile()));
        assertTrue(MemberUtils.isLogin());
        assertEquals("测试买家", MemberUtils.getUserInfo().getNickname());
    }

    @Test
    public void smsCodeLoginWithAWrongCodeFirst() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.cet_phone, PHONE);
        tap(login, R.id.ll_remember_protocol);
        tap(login, R.id.tv_next);
        Intent next = started(RegisterCheckCodeActivity.class);
        assertEquals("login", next.getStringExtra("code"));
        RegisterCheckCodeActivity check = open(RegisterCheckCodeActivity.class, next);
        VerificationCodeView code = check.findViewById(R.id.view_verification_code);
        // This is the code the backend recorded for this number, so the test never has to guess
        // it.
        String sent = BackendServer.lastSmsCode(PHONE);

        // A wrong code is chosen so that it always differs from the sent one: if 000000 was sent,
        // 111111 is typed, otherwise 000000. No tap follows, so a complete entry has to submit by
        // itself.
        code.getEditText().setText(sent.equals("000000") ? "111111" : "000000");
        waitForToast("验证码错误或已失效");
        assertFalse(MemberUtils.isLogin());

        code.getEditText().setText(sent);
        started(YarnWebViewActivity.class);
        waitFor("user info", () -> PHONE.equals(MemberUtils.getUserInfo().getMobile()));
        assertTrue(MemberUtils.isLogin());
    }

    /** A number with no account: the slide puzzle sends the code, and the code leads on to setting a password. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void newNumberPassesTheSlidePuzzle() {
        String phone = "13900000003";
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.cet_phone, phone);
        tap(login, R.id.ll_remember_protocol);
        tap(login, R.id.tv_next);
        // puzzleShown also requires a bitmap and laid-out widths, because gapOf and slide compute
        // with those sizes.
        waitFor("the puzzle", LoginJobTest::puzzleShown);
        Dialog puzzle = puzzle();

        // A share of 0.02 stops the piece close to its start, which this step expects to miss the
        // gap.
        slide(puzzle, 0.02f);
        // The drawable is kept so that a replacement puzzle can be detected by object identity.
        Drawable first = ((ImageView) puzzle.findViewById(R.id.iv_captcha_cover)).getDrawable();
        waitForToast("验证失败，请重试");
        // The failed slide must not have sent any code.
        assertNull(BackendServer.lastSmsCode(phone));
        // A new puzzle counts only once the slider is enabled again and the cover holds a
        // different drawable object.
        waitFor("a new puzzle", () -> puzzle.findViewById(R.id.custom_slider).isEnabled()
                && ((ImageView) puzzle.findViewById(R.id.iv_captcha_cover)).getDrawable() != first);
        slide(puzzle, gapOf(puzzle));
        waitFor("the code", () -> BackendServer.lastSmsCode(phone) != null);
        waitFor("the puzzle to close", () -> !puzzle.isShowing());
        // The countdown has started once the SMS button no longer shows its default get-code
        // label.
        waitFor("the countdown", () -> !AccountSteps.text(login, R.id.tv_sms_code).equals(login.getString(R.string.lib_get_sms_code)));

        type(login, R.id.et_login_sms, BackendServer.lastSmsCode(phone));
        tap(login, R.id.tv_next);
        assertEquals(phone, started(RegisterSetPasswordActivity.class).getStringExtra("phone"));
    }

    /**
     * Returns the first shown BlockPuzzleDialog, or null while none is shown.
     */
    private static Dialog puzzle() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BlockPuzzleDialog) {
                return d;
            }
        }
        return null;
    }

    private static boolean puzzleShown() {
        Dialog d = puzzle();
        if (d == null) {
            return false;
        }
        ImageView cover = d.findViewById(R.id.iv_captcha_cover);
        return cover.getDrawable() instanceof BitmapDrawable && cover.getWidth() > 0
                && d.findViewById(R.id.custom_slider).getWidth() > 0;
    }

    /** Where the gap is, as the user sees it: the first dark column of the background, as a share of the piece's way. */
    private static float gapOf(Dialog puzzle) {
        ImageView cover = puzzle.findViewById(R.id.iv_captcha_cover);
        ImageView block = puzzle.findViewById(R.id.iv_captcha_block);
        Bitmap bg = ((BitmapDrawable) cover.getDrawable()).getBitmap();
        // Scans column by column, and top to bottom within each column, for the first pixel whose
        // red channel is below 0x60. For example, x = 120 with a 600-wide cover and a 100-wide
        // block gives 120 / 500 = 0.24.
        for (int x = 0; x < bg.getWidth(); x++) {
            for (int y = 0; y < bg.getHeight(); y++) {
                if (Color.red(bg.getPixel(x, y)) < 0x60) {
                    return x / (float) (cover.getWidth() - block.getWidth());
                }
            }
        }
        // Reached only when no pixel of the bitmap is dark enough.
        throw new AssertionError("no gap in the puzzle");
    }

    /** Drags the slider's thumb over this share of the piece's way. */
    private static void slide(Dialog puzzle, float share) {
        View slider = puzzle.findViewById(R.id.custom_slider);
        // The thumb is treated as a square of the slider's height: it starts centred at half, and
        // its travel is the width minus the height. For example, width 600, height 60 and share
        // 0.5 give half = 30 and to = 30 + 0.5 × 540 = 300.
        float half = slider.getHeight() / 2f;
        float to = half + share * (slider.getWidth() - slider.getHeight());
        long t = SystemClock.uptimeMillis();
        // Down, a midway move, then up, timed 0, 300 and 600 ms after the down event and all on
        // the slider's vertical centre line.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, half, half, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, (half + to) / 2, half, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, to, half, 0));
    }

    @Test
    public void loginScreensCheckTheirInput() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.cet_phone, PHONE);
        tap(login, R.id.tv_next);
        // The agreement check comes before the phone checks. The later steps tick it, then clear
        // the phone, then give a malformed number, so each step meets only the next check.
        assertEquals("请阅读并同意服务条款和隐私政策后再登录", toast());
        tap(login, R.id.ll_remember_protocol);
        type(login, R.id.cet_phone, "");
        tap(login, R.id.tv_next);
        assertEquals("请输入电话号码", toast());
        type(login, R.id.cet_phone, "12345");
        tap(login, R.id.tv_next);
        assertEquals("请输入正确格式的手机号", toast());

        // Opened directly with a phone extra, which leaves the password empty for the first check.
        LoginAccountActivity account = open(LoginAccountActivity.class,
                new Intent(app(), LoginAccountActivity.class).putExtra("phone", PHONE));
        tap(account, R.id.tv_next);
        assertEquals("请输入账号和密码", toast());
        type(account, R.id.pet_pwd, "Wrong999");
        tap(account, R.id.tv_next);
        // The wrong password is judged by the backend, so its toast is awaited rather than read at
        // once.
        waitForToast("账号或密码错误");
        assertFalse(MemberUtils.isLogin());
    }

    /** WeChat, Alipay and the one-tap number sign-in can't be had here: each ends in the app's own failure message. */
    @Test
    public void thirdPartySignInsFailAsUnreachable() {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.iv_weChat);
        // Without agreement, the WeChat button stops at the same agreement message as the login
        // button.
        assertEquals("请阅读并同意服务条款和隐私政策后再登录", toast());
        tap(login, R.id.ll_remember_protocol);
        tap(login, R.id.iv_weChat);
        assertEquals("您的设备未安装微信客户端", toast());
        tap(login, R.id.iv_aliPay);
        assertEquals("检测不到支付宝，请重试", toast());
        tap(login, R.id.tvLoginOneKey);
        // The one-tap failure text isn't fixed here. Any toast other than the previous Alipay one
        // counts.
        waitFor("one-tap failure", () -> toast() != null && !toast().equals("检测不到支付宝，请重试"));
        assertFalse(MemberUtils.isLogin());
    }

    @Test
    public void logOutFromSettingsEndsTheSession() throws Exception {
        logIn(PHONE, PASSWORD);
        String token = MemberUtils.getToken();
        // get returns the response body trimmed, so the server's answer compares as a plain
        // string.
        assertEquals("true", get("uac/v2/authens/checkAccessToken?accessToken=" + token));

        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.id.ll_logout);
        // The logout asks for confirmation in a dialog, and tapInDialog taps its confirm view.
        tapInDialog(settings, R.id.tv_confirm);

        started(LoginActivity.class);
        assertFalse(MemberUtils.isLogin());
        // After logout the stored user info stays non-null, and its mobile is an empty string.
        assertEquals("", MemberUtils.getUserInfo().getMobile());
        // The same token must now be refused by the server, not just forgotten by the app.
        assertEquals("false", get("uac/v2/authens/checkAccessToken?accessToken=" + token));
    }

    @Test
    public void startRenewsTheStoredToken() {
        logIn(PHONE, PASSWORD);
        String token = MemberUtils.getToken();
        String refresh = MemberUtils.getTokenInfo().getRefreshToken();
        // Set before the splash screen opens. The test expects MainActivity to follow.
        SPUtil.put("isFirstOpen", true);

        open(SplashActivity.class, null);
        started(MainActivity.class);
        assertTrue(MemberUtils.isLogin());
        // Both the access token and the refresh token must differ from the ones stored before the
        // splash screen opened.
        assertNotEquals(token, MemberUtils.getToken());
        assertNotEquals(refresh, MemberUtils.getTokenInfo().getRefreshToken());
    }

    private static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        // The "\\A" delimiter makes the whole body a single token, and an empty body gives "". An
        // error status makes getInputStream throw, and the exception passes to the test.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return s.useDelimiter("\\A").hasNext() ? s.next().trim() : "";
        }
    }
}
