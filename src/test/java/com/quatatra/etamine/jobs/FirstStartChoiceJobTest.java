/*
 * Covers the first start after a login. The store is reset and the user logs in, then the splash
 * is opened with the launcher intent. Confirming the privacy dialog lets it start the main screen
 * and the identity screen. The identity screen needs one choice and keeps only the last one
 * picked. The interest screen needs at least one choice and takes a choice back on a second tap.
 * Submitting finishes both screens and saves identity and interests to the user's fields, and the
 * profile reached from the mine tab shows the same choice by name.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.freshStore;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.userField;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.ui.activity.SplashActivity;
import com.quatatra.etamine.mvp.ui.activity.SplashIdActivity;
import com.quatatra.etamine.mvp.ui.activity.SplashInterestActivity;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

/** On the first start after a login the user chooses an identity, then interests, which are saved. */
@RunWith(AppTestRunner.class)
public class FirstStartChoiceJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void firstStartAfterLoginSavesTheChosenIdentityAndInterests() {
        // The store is reset before the login, so the splash starts with a logged-in user and
        // nothing else stored.
        freshStore();
        logIn(PHONE, PASSWORD);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        open(SplashActivity.class, launcher);
        // The latest dialog shown by the splash is taken as the privacy dialog. Idling after
        // confirming runs the navigation it posts.
        Dialog privacy = ShadowDialog.getLatestDialog();
        privacy.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        started(MainActivity.class);

        // the identity screen lists the identities; "next" needs one
        SplashIdActivity identity = open(SplashIdActivity.class, started(SplashIdActivity.class));
        RecyclerView identities = identity.findViewById(R.id.recyclerView);
        waitForRow(identities, "供应商");
        // With nothing chosen, next only shows a toast and starts no screen.
        tap(identity, R.id.btn_next);
        assertEquals("请选择您的身份", toast());
        // "采购商" is picked first and "供应商" last. The "2" sent on shows that only the later pick is
        // kept, so "2" stands for "供应商", as the profile check below confirms.
        row(identities, "采购商").findViewById(R.id.ll_splash10).performClick();
        row(identities, "供应商").findViewById(R.id.ll_splash10).performClick();
        tap(identity, R.id.btn_next);
        Intent next = started(SplashInterestActivity.class);
        assertEquals("one identity only: the last one chosen", "2", next.getStringExtra("valueId"));

        // interests: several may be chosen; tapping one twice takes it back
        SplashInterestActivity interests = open(SplashInterestActivity.class, next);
        RecyclerView list = interests.findViewById(R.id.recyclerView);
        waitForRow(list, "比价");
        tap(interests, R.id.btn_next);
        assertEquals("请选择感兴趣的内容", toast());
        // "大师讲堂" is tapped twice, which takes it back and leaves two interests. The saved JSON
        // lists them in the order they were first picked.
        for (String name : new String[] {"纱线行情", "大师讲堂", "比价", "大师讲堂"}) {
            row(list, name).findViewById(R.id.ll_splash10).performClick();
        }
        tap(interests, R.id.btn_next);
        // Submitting interests closes the identity screen too, not only the interest screen.
        waitFor("both choice screens to close", () -> interests.isFinishing() && identity.isFinishing());
        assertEquals("2", userField("identity"));
        assertEquals("[\"YARN_MARKET\",\"COMPARE_PRICES\"]", userField("interests"));

        // the profile, from the mine tab, names the choice
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("mCurPos", 4));
        tap(main, R.id.me_name);
        UserInfoActivity profile = open(UserInfoActivity.class, started(UserInfoActivity.class));
        waitFor("the profile", () -> "供应商".equals(UserInfoJobTest.shown(profile, R.id.stv_identity)));
        // The profile joins the interest names with commas and no spaces.
        assertEquals("纱线行情,比价", UserInfoJobTest.shown(profile, R.id.stv_interest));
    }
}
