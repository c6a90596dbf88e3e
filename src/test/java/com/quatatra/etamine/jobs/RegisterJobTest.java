/*
 * Tests registration and phone binding screen by screen against the test backend. The first test
 * registers NEW_PHONE from the login screen with code and password, picks tags and then edits the
 * new profile, checking what the backend stored along the way. The second walks the phone checks
 * of the register screen and ends on the already-registered dialog for PHONE. The third starts
 * from a WeChat sign-in record and checks that the code is sent but the binding is refused. Every
 * test starts from AccountSteps.freshStore.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.BindPhoneActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterCheckCodeActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterNewActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetPasswordActivity;
import com.quatatra.etamine.mvp.ui.activity.RegisterSetTagActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoNickNameActivity;
import com.quatatra.etamine.ui.activity.LoginActivity;
import com.quatatra.etamine.utils.verification.VerificationCodeView;
import com.quatatra.etamine.yarn.activity.YarnWebViewActivity;
import com.quatatra.frame.data.bean.ThirdUserInfo;
import com.quatatra.frame.util.MemberUtils;

import backend.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

/** Register (phone, code, password, tags) and bind a phone. */
@RunWith(AppTestRunner.class)
public class RegisterJobTest {
    /**
     * A phone distinct from AccountSteps.PHONE, which the register screen must report as already
     * registered.
     */
    private static final String NEW_PHONE = "13900000001";

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void freshStore() {
        // Registration ends with a logged-in user while the bind test asserts there is none, so
        // each test starts from freshStore's state.
        AccountSteps.freshStore();
    }

    @Test
    public void registerFromTheLoginScreen() {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login, R.id.tv_register);
        RegisterNewActivity register = open(RegisterNewActivity.class, started(RegisterNewActivity.class));
        type(register, R.id.cet_phone, NEW_PHONE);
        tap(register, R.id.tv_next);

        // Setting the SMS code text submits it; the next screen is then read from the started
        // intent without a tap.
        RegisterCheckCodeActivity check = open(RegisterCheckCodeActivity.class, started(RegisterCheckCodeActivity.class));
        ((VerificationCodeView) check.findViewById(R.id.view_verification_code)).getEditText()
                .setText(BackendServer.lastSmsCode(NEW_PHONE));

        Intent next = started(RegisterSetPasswordActivity.class);
        assertEquals(NEW_PHONE, next.getStringExtra("phone"));
        RegisterSetPasswordActivity password = open(RegisterSetPasswordActivity.class, next);
        // "short1" has only 6 characters, so the length indicator stays unselected and the 8-20
        // rule toast appears; "Secret2024", with 10, selects it.
        type(password, R.id.cet_passWord, "short1");
        assertFalse(password.findViewById(R.id.stv_char_length).isSelected());
        tap(password, R.id.tv_next);
        assertEquals("密码需为8-20位字母和数字组合", toast());
        type(password, R.id.cet_passWord, "Secret2024");
        assertTrue(password.findViewById(R.id.stv_char_length).isSelected());
        tap(password, R.id.tv_next);

        // After the password the web view is started first and the tag screen after it; the login
        // completes asynchronously, hence the wait for the user's mobile.
        started(YarnWebViewActivity.class);
        waitFor("the new user", () -> NEW_PHONE.equals(MemberUtils.getUserInfo().getMobile()));
        assertTrue(MemberUtils.isLogin());

        RegisterSetTagActivity tags = open(RegisterSetTagActivity.class, started(RegisterSetTagActivity.class));
        RecyclerView rv = tags.findViewById(R.id.rv);
        // Both the adapter count and the child count must reach 3, since the clicks below go to
        // laid-out children 0 and 2.
        waitFor("the tags", () -> rv.getAdapter().getItemCount() == 3 && rv.getChildCount() == 3);
        tap(tags, R.id.tv_next);
        assertEquals("请选择标签", toast());
        // Picking the first and third tags stores their codes "C1" and "C3", in that order, as the
        // user's interests.
        rv.getChildAt(0).performClick();
        rv.getChildAt(2).performClick();
        tap(tags, R.id.tv_next);
        waitFor("the tags to be saved", tags::isFinishing);
        assertEquals("[\"C1\",\"C3\"]", AccountSteps.userField("interests"));

        // the new user, who has no sex yet, edits the profile
        UserInfoActivity info = open(UserInfoActivity.class, null);
        waitFor("the profile", () -> NEW_PHONE.equals(UserInfoJobTest.shown(info, R.id.stv_phone)));
        assertEquals("纱线,棉花", UserInfoJobTest.shown(info, R.id.stv_interest));
        tap(info, R.id.stv_nickanme);
        UserInfoNickNameActivity nick = open(UserInfoNickNameActivity.class, started(UserInfoNickNameActivity.class));
        type(nick, R.id.et_nickname, "新来的纱商");
        // UserInfoJobTest.done submits the nickname page; the success toast and the profile's new
        // nickname confirm the save.
        UserInfoJobTest.done(nick);
        waitForToast("保存成功");
        waitFor("the nickname on the profile", () -> "新来的纱商".equals(UserInfoJobTest.shown(info, R.id.stv_nickanme)));
        // Saving the nickname must leave the interests as they were and the sex still unset.
        assertEquals("纱线,棉花", UserInfoJobTest.shown(info, R.id.stv_interest));
        assertNull(AccountSteps.userField("sex"));
    }

    @Test
    public void registerChecksThePhone() {
        RegisterNewActivity register = open(RegisterNewActivity.class, null);
        tap(register, R.id.tv_next);
        // An empty field gets the enter-phone toast, and the seven digits "1380000" get the format
        // toast.
        assertEquals("请输入电话号码", toast());
        type(register, R.id.cet_phone, "1380000");
        tap(register, R.id.tv_next);
        assertEquals("请输入正确格式的手机号", toast());
        type(register, R.id.cet_phone, NEW_PHONE);
        // The first tap turns off the agreement, which blocks next; the second tap turns it back
        // on before PHONE is tried.
        tap(register, R.id.ll_remember_protocol);
        tap(register, R.id.tv_next);
        assertEquals("请阅读并接受服务协议与隐私政策", toast());
        tap(register, R.id.ll_remember_protocol);
        type(register, R.id.cet_phone, PHONE);
        tap(register, R.id.tv_next);
        // The already-registered dialog is found by the fragment tag equal to the activity's class
        // name.
        waitFor("the already-registered dialog",
                () -> register.getSupportFragmentManager().findFragmentByTag(RegisterNewActivity.class.getName()) != null);
    }

    /** Binding follows a WeChat/Alipay sign-in, whose service can't be had here: the code goes out, the binding is refused. */
    @Test
    public void bindPhoneAfterThirdPartySignIn() {
        // The sign-in result reaches the screen as a serializable "thirdInfo" extra with a type
        // and union id only.
        ThirdUserInfo third = new ThirdUserInfo();
        third.setThirdType("Wechat");
        third.setUnionId("union-1");
        Bundle extras = new Bundle();
        extras.putSerializable("thirdInfo", third);
        BindPhoneActivity bind = open(BindPhoneActivity.class, new Intent(app(), BindPhoneActivity.class).putExtras(extras));
        tap(bind, R.id.tv_sms_code);
        // With no phone typed, the SMS button only shows the phone toast.
        assertEquals("请输入正确的手机号", toast());
        type(bind, R.id.cet_phone, PHONE);
        tap(bind, R.id.tv_sms_code);
        waitForToast("短信已发送");
        assertNotNull(BackendServer.lastSmsCode(PHONE));
        // After a send the SMS button stays disabled, so the code can't be requested again at
        // once.
        assertFalse(bind.findViewById(R.id.tv_sms_code).isEnabled());
        type(bind, R.id.et_sms, BackendServer.lastSmsCode(PHONE));
        tap(bind, R.id.tv_bind_phone);
        // The binding is refused with the service-unavailable toast, and no session is created.
        waitForToast("第三方登录服务不可用");
        assertFalse(MemberUtils.isLogin());
    }
}
