/*
 * Tests the forgot-password and change-password flows one screen at a time. Each next screen is
 * opened from the intent the previous one started, and its extras are checked first. Every test
 * starts from AccountSteps.freshStore. Afterwards the account's password is reset to PASSWORD,
 * because two tests change it and the other tests log in with PASSWORD. enterCode fills the
 * verification code view directly, and the codes come from BackendServer.lastSmsCode, so the tests
 * use the real code the backend sent.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.ChangePassWordActivity;
import com.quatatra.etamine.mvp.ui.activity.ForgetPassWordActivity;
import com.quatatra.etamine.mvp.ui.activity.LoginAccountActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterCheckCodeActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetPasswordActivity;
import com.quatatra.etamine.mvp.ui.activity.SettingActivity;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.utils.verification.VerificationCodeView;
import com.quatatra.frame.util.MemberUtils;

import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

/** Forgot password (from the login screen) and change password (from the settings). */
@RunWith(AppTestRunner.class)
public class PasswordJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void freshStore() {
        // Runs before every test, so the login-screen flows begin from the same store state
        // regardless of earlier tests.
        AccountSteps.freshStore();
    }

    @After
    public void restorePassword() {
        // Runs even after a failed test, so a half-finished reset or change still leaves PHONE
        // usable with PASSWORD.
        AccountSteps.resetPassword(PHONE, PASSWORD);
    }

    /**
     * Writing the full code into the view's edit text is enough to submit it: the tests expect the
     * next screen or toast without any tap.
     */
    private static void enterCode(RegisterCheckCodeActivity check, String code) {
        ((VerificationCodeView) check.findViewById(R.id.view_verification_code)).getEditText().setText(code);
    }

    @Test
    public void forgotPasswordFromTheLoginScreen() {
        LoginAccountActivity account = open(LoginAccountActivity.class,
                new Intent(app(), LoginAccountActivity.class).putExtra("phone", PHONE));
        tap(account, R.id.tv_forget_password);
        // Opened from the intent the login screen started, so it carries the phone given to the
        // login screen and cet_phone comes prefilled.
        ForgetPassWordActivity forget = open(ForgetPassWordActivity.class, started(ForgetPassWordActivity.class));
        assertEquals(PHONE, text(forget, R.id.cet_phone));
        tap(forget, R.id.btn_next);

        Intent next = started(RegisterCheckCodeActivity.class);
        // The "code" extra tells the code screen which flow it serves; this one is "findPassWord",
        // while the set-password step below gets "resetPassWord".
        assertEquals("findPassWord", next.getStringExtra("code"));
        RegisterCheckCodeActivity check = open(RegisterCheckCodeActivity.class, next);
        String sent = BackendServer.lastSmsCode(PHONE);
        // The wrong code is picked so it can never match the sent one: if the backend sent
        // "000000" the test enters "111111", otherwise "000000".
        enterCode(check, sent.equals("000000") ? "111111" : "000000");
        waitForToast("验证码错误或已失效");
        // Entering the real code afterwards on the same screen shows that a failed attempt does
        // not block a correct one.
        enterCode(check, sent);

        next = started(RegisterSetPasswordActivity.class);
        assertEquals("resetPassWord", next.getStringExtra("code"));
        RegisterSetPasswordActivity reset = open(RegisterSetPasswordActivity.class, next);
        type(reset, R.id.cet_passWord, "Reset2025x");
        tap(reset, R.id.tv_next);
        waitForToast("密码已重置，请重新登录");

        // Logging in with the new password proves the reset reached the backend, not just the
        // screen.
        logIn(PHONE, "Reset2025x");
        assertTrue(MemberUtils.isLogin());
    }

    @Test
    public void forgotPasswordChecksThePhone() {
        // A null intent opens the screen with no phone extra, so the field starts empty and the
        // empty-phone case is hit first.
        ForgetPassWordActivity forget = open(ForgetPassWordActivity.class, null);
        tap(forget, R.id.btn_next);
        // The format toast is read at once, with no waiting, after tapping next with an empty
        // field.
        assertEquals("请输入正确格式的手机号", toast());
        type(forget, R.id.cet_phone, "13900000002");
        tap(forget, R.id.btn_next);
        // For 13900000002 the screen shows its not-registered dialog, found by the fragment tag
        // equal to the activity's class name.
        waitFor("the not-registered dialog",
                () -> forget.getSupportFragmentManager().findFragmentByTag(ForgetPassWordActivity.class.getName()) != null);
    }

    @Test
    public void changePasswordFromTheSettings() {
        logIn(PHONE, PASSWORD);
        SettingActivity settings = open(SettingActivity.class, null);
        tap(settings, R.id.ll_set_passWord);
        // From the settings the flow goes through the code screen, and then the set-password
        // screen, which itself starts ChangePassWordActivity with the phone as "mobile".
        RegisterCheckCodeActivity check = open(RegisterCheckCodeActivity.class, started(RegisterCheckCodeActivity.class));
        enterCode(check, BackendServer.lastSmsCode(PHONE));
        open(RegisterSetPasswordActivity.class, started(RegisterSetPasswordActivity.class));
        Intent next = started(ChangePassWordActivity.class);
        assertEquals(PHONE, next.getStringExtra("mobile"));
        ChangePassWordActivity change = open(ChangePassWordActivity.class, next);

        // The checks fire in a fixed order: empty password, empty confirmation, fewer than 6
        // characters ("abc12" has 5), then mismatch.
        tap(change, R.id.btn_next);
        assertEquals("请输入密码", toast());
        type(change, R.id.ed_password, "abc12");
        tap(change, R.id.btn_next);
        assertEquals("请再次输入新密码", toast());
        type(change, R.id.ed_passwords, "abc12");
        tap(change, R.id.btn_next);
        assertEquals("密码最少输入6位数", toast());
        type(change, R.id.ed_password, "Changed88");
        type(change, R.id.ed_passwords, "Changed89");
        tap(change, R.id.btn_next);
        // "Changed88" against "Changed89" passes the length check and fails only on the mismatch.
        assertEquals("密码不一致\n请重新输入", toast());
        type(change, R.id.ed_passwords, "Changed88");
        tap(change, R.id.btn_next);

        // A successful change sends the user to LoginActivity, and the new password then logs in.
        started(LoginActivity.class);
        logIn(PHONE, "Changed88");
        assertTrue(MemberUtils.isLogin());
    }
}
