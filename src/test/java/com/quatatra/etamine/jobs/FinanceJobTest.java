/*
 * Checks the wallet entry on the main screen's mine tab for a logged-in user. The test waits until
 * the cached business user info carries its extend infos and the wallet amount shows, then taps
 * the wallet. It asserts on the intent started for BrowserActivity: it must carry a non-empty
 * wallet token and the from-wallet flag. Its URL must have a path ending in the finance page, a
 * token parameter equal to that extra, and an app parameter.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.ui.activity.BrowserActivity;
import com.quatatra.frame.util.MemberUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

/** Finance: the mine tab's wallet, opened with a finance-platform token. */
@RunWith(AppTestRunner.class)
public class FinanceJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void walletOpensWithAToken() {
        logIn(PHONE, PASSWORD);
        MainActivity main = open(MainActivity.class, null);
        // Idling lets the main screen's posted work run before the mine tab is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_bottom_mine).performClick();
        // The user info arrives asynchronously, so both it and its extend infos are null-checked
        // before the wallet is tapped.
        waitFor("the finance whitelist", () -> MemberUtils.getUserInfoBusiness() != null
                && MemberUtils.getUserInfoBusiness().getCustomerExtendInfos() != null);
        // contains("50") is a loose match; FinanceRulesTest checks the exact amount.
        waitFor("the wallet amount", () -> ((TextView) main.findViewById(R.id.tv_mine_price)).getText().toString().contains("50"));

        main.findViewById(R.id.ll_mine_qianbao).performClick();
        Intent wallet = started(BrowserActivity.class);
        // If the extra were missing, getStringExtra would return null and this line would throw
        // NullPointerException instead of failing the assertion.
        assertFalse(wallet.getStringExtra("key_wallet_token").isEmpty());
        assertTrue(wallet.getBooleanExtra("key_from_wallet", false));
        // the finance page's address: its own query (the token), then the app's parameters
        Uri url = Uri.parse(wallet.getStringExtra("url"));
        assertTrue(url.toString(), url.getPath().endsWith("h5/finance"));
        // The token must appear as a query parameter of the URL, not only as a separate extra.
        assertEquals(wallet.getStringExtra("key_wallet_token"), url.getQueryParameter("token"));
        assertEquals("quanbu", url.getQueryParameter("app"));
    }
}
