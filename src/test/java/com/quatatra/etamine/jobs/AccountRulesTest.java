/*
 * Each test opens account screens through the AccountSteps helpers, acts on their views and checks
 * the toasts, started intents and view state that follow. BackendServer answers the requests, and
 * its lastSmsCode lets a test type the code just sent or one sure to be wrong. Every test starts
 * from AccountSteps.freshStore, and keys types like a keyboard wherever input filters are tested.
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
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.ForgetPassWordActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterCheckCodeActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterNewActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetPasswordActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNameActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNickNameActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoSignatureActivity;
import com.quatatra.etamine.mvp.ui.popwindow.BlockPuzzleDialog;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.utils.verification.VerificationCodeView;

import backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Rules of the account screens: the no-account login steps, the code screen, the password rule, profile input. */
@RunWith(AppTestRunner.class)
public class AccountRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void freshStore() {
        AccountSteps.freshStore();
    }

    /** Types as a keyboard does, one character at a time, so the field's filters judge each one. */
    private static void keys(Activity a, int id, String keys) {
        EditText field = a.findViewById(id);
        // Cleared first so the new keys do not follow earlier text.
        field.setText("");
        for (char c : keys.toCharArray()) {
            // append inserts one character per call, so each InputFilter sees single characters;
            // setText of the whole string would be filtered as one insertion.
            field.append(String.valueOf(c));
        }
    }

    @Test
    public void newNumberNeedsItsCodeAndAnotherNumberStartsOver() {
        // The number that goes on; the test later expects it prefilled.
        String phone = "13900000004";
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.ll_remember_protocol);
        type(login, R.id.cet_phone, phone);
        tap(login, R.id.tv_next);
        waitFor("the code field", () -> login.findViewById(R.id.ll_sms_verify).getVisibility() == View.VISIBLE);
        // getShownDialogs lists every dialog shown during the test, so the isShowing check skips
        // those already closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BlockPuzzleDialog && d.isShowing()) {
                d.dismiss();
            }
        }
        // (the one-tap sign-in may report its own failure meanwhile: tap until this screen's message is the latest)
        waitFor("the code asked for", () -> {
            // Each poll taps again, so the latest toast can come from this screen after any other
            // message.
            tap(login, R.id.tv_next);
            return "请先获取验证码".equals(toast());
        });

        // another number leaves the no-account steps: the code field goes
        type(login, R.id.cet_phone, "13900000005");
        // Checked right after typing, with no wait: changing the number hides the code row.
        assertEquals(View.GONE, login.findViewById(R.id.ll_sms_verify).getVisibility());

        // the number that went on is offered the next time the login screen opens
        assertEquals(phone, text(open(LoginActivity.class, null), R.id.cet_phone));
    }

    /** A number the flow can't take ends in a dialog whose confirm leaves the flow. */
    @Test
    public void unknownOrTakenNumbersLeadOutOfTheirFlow() {
        ForgetPassWordActivity forget = open(ForgetPassWordActivity.class,
                new Intent(app(), ForgetPassWordActivity.class).putExtra("phone", "13900000007"));
        tap(forget, R.id.btn_next);
        waitFor("the not-registered dialog",
                () -> forget.getSupportFragmentManager().findFragmentByTag(ForgetPassWordActivity.class.getName()) != null);
        tapInDialog(forget, R.id.tv_confirm);
        // Confirming the dialog starts LoginActivity and finishes the forget screen.
        started(LoginActivity.class);
        assertTrue(forget.isFinishing());

        RegisterNewActivity register = open(RegisterNewActivity.class, null);
        // PHONE is the number logIn uses with PASSWORD, so registering it must be refused.
        type(register, R.id.cet_phone, PHONE);
        tap(register, R.id.tv_next);
        waitFor("the already-registered dialog",
                () -> register.getSupportFragmentManager().findFragmentByTag(RegisterNewActivity.class.getName()) != null);
        tapInDialog(register, R.id.tv_confirm);
        assertTrue(register.isFinishing());
    }

    @Test
    public void codeScreenMasksTheNumberClearsAWrongCodeAndResendsAfterTheCountdown() throws Exception {
        ForgetPassWordActivity forget = open(ForgetPassWordActivity.class,
                new Intent(app(), ForgetPassWordActivity.class).putExtra("phone", PHONE));
        tap(forget, R.id.btn_next);
        // Builds the code screen from the intent the forget screen started.
        RegisterCheckCodeActivity check = open(RegisterCheckCodeActivity.class, started(RegisterCheckCodeActivity.class));
        // The expected mask keeps the first three and last four digits and stars the rest; the
        // message is the actual text, so a failure shows it.
        assertTrue(text(check, R.id.tv_send_code), text(check, R.id.tv_send_code).contains("138****0000"));
        View again = check.findViewById(R.id.tv_send_again);
        assertFalse("no resend during the countdown", again.isEnabled());

        EditText code = ((VerificationCodeView) check.findViewById(R.id.view_verification_code)).getEditText();
        // The code the server last sent to PHONE; the reset clears earlier toasts so the null
        // check below sees only new ones.
        String sent = BackendServer.lastSmsCode(PHONE);
        ShadowToast.reset();
        code.setText(sent.substring(0, 5));
        // The real sleep and idle give any check time to answer before asserting that none came.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("five digits are not checked", toast());
        // A six-digit code sure to differ from the one sent: 111111 when the sent code is 000000.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        waitForToast("验证码错误或已失效");
        assertEquals("", code.getText().toString());

        // Moves the main looper's clock 61 s ahead without waiting, running the countdown out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(again.isEnabled());
        assertEquals("重新发送", text(check, R.id.tv_send_again));
        // Two digits are typed so the clearing done by resend can be seen.
        code.setText("12");
        tap(check, R.id.tv_send_again);
        assertEquals("", code.getText().toString());
        assertFalse(again.isEnabled());
        // Polled until the server's last code differs from the first, so the code typed next is
        // the new one.
        waitFor("a new code", () -> !sent.equals(BackendServer.lastSmsCode(PHONE)));
        code.setText(BackendServer.lastSmsCode(PHONE));
        // The code extra holds resetPassWord, not the typed digits.
        assertEquals("resetPassWord", started(RegisterSetPasswordActivity.class).getStringExtra("code"));
    }

    @Test
    public void aPasswordNeedsLettersAndDigitsAndEightToTwentyCharacters() {
        RegisterSetPasswordActivity password = open(RegisterSetPasswordActivity.class,
                new Intent(app(), RegisterSetPasswordActivity.class).putExtra("phone", "13900000006"));
        View length = password.findViewById(R.id.stv_char_length);
        View kinds = password.findViewById(R.id.stv_char_normal);
        // Each row is password, expected length tick, expected kinds tick: ten letters pass the
        // length but lack digits, and the 21 characters (3 letters, 18 digits) mix both kinds but
        // exceed 20. Both must bring the same toast.
        String[][] refused = {{"abcdefghij", "true", "false"}, {"Abc123456789012345678", "false", "true"}};
        for (String[] p : refused) {
            ShadowToast.reset();
            type(password, R.id.cet_passWord, p[0]);
            assertEquals(p[0], Boolean.parseBoolean(p[1]), length.isSelected());
            assertEquals(p[0], Boolean.parseBoolean(p[2]), kinds.isSelected());
            tap(password, R.id.tv_next);
            assertEquals(p[0], "密码需为8-20位字母和数字组合", toast());
        }
        // Neither refusal starts a screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void profileFieldsRefuseSpecialCharactersAndKeepTheirLimits() {
        logIn(PHONE, PASSWORD);
        UserInfoActivity info = open(UserInfoActivity.class, null);
        // Waits for the profile to load: AccountSteps.userField must give a nickname and the row
        // must show text.
        waitFor("the profile", () -> AccountSteps.userField("nickname") != null && ((com.allen.library.SuperTextView)
                info.findViewById(R.id.stv_nickanme)).getCenterTextView().getText().length() > 0);

        tap(info, R.id.stv_nickanme);
        UserInfoNickNameActivity nick = open(UserInfoNickNameActivity.class, started(UserInfoNickNameActivity.class));
        keys(nick, R.id.et_nickname, "纱@线#老王！");
        // Filtered one key at a time, @, # and the full-width ！ are dropped, leaving the four
        // Chinese characters.
        assertEquals("纱线老王", text(nick, R.id.et_nickname));

        tap(info, R.id.stv_name);
        UserInfoNameActivity name = open(UserInfoNameActivity.class, started(UserInfoNameActivity.class));
        keys(name, R.id.et_name, "一二三四五六七八九十一二三四五六七八九十一二三");
        // Twenty-three characters typed, twenty kept: the field holds at most 20.
        assertEquals("一二三四五六七八九十一二三四五六七八九十", text(name, R.id.et_name));
        keys(name, R.id.et_name, "   ");
        ((QBToolBarView) name.findViewById(R.id.toolbar)).getTvRight().performClick();
        // Only spaces: saving is refused with this toast and the screen stays open.
        assertEquals("请输入正确的字符", toast());
        assertFalse(name.isFinishing());

        // a signature may hold spaces, and the counter counts them; an empty one is never saved
        tap(info, R.id.stv_signature);
        UserInfoSignatureActivity signature = open(UserInfoSignatureActivity.class, started(UserInfoSignatureActivity.class));
        keys(signature, R.id.et_signature, "只卖 好纱");
        assertEquals("只卖 好纱", text(signature, R.id.et_signature));
        // The counter shows what is left of 200: five characters, the space included, leave 195.
        assertEquals("195", text(signature, R.id.tv_count));
        tap(signature, R.id.iv_clear);
        // Clearing empties the field, so the counter is back at 200.
        assertEquals("200", text(signature, R.id.tv_count));
        ((QBToolBarView) signature.findViewById(R.id.toolbar)).getTvRight().performClick();
        // Lets any save request post back before checking that the screen stays open and the
        // server's signature is unchanged.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(signature.isFinishing());
        assertEquals("专注纱线采购", AccountSteps.userField("signature"));
    }
}
