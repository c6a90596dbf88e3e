/*
 * Checks the finance panel on the mine tab for the seed account: both amounts shown to two
 * decimals, the detail labels, and the eye toggle. Masking is kept under the "sp_remember_money"
 * preference, so a mine tab opened a second time loads with the amounts already masked. Tapping
 * the eye again brings them back.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.frame.util.SPUtil;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Rules of the mine tab's finance panel: an active wallet and credit line show their amounts, the eye masks them and is remembered. */
@RunWith(AppTestRunner.class)
public class FinanceRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @After
    public void showAmountsAgain() {
        SPUtil.put("sp_remember_money", false);
    }

    /**
     * Each call opens a new main screen and switches to the mine tab; callers wait for the panel
     * data themselves.
     */
    private static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home_bottom_mine).performClick();
        return main;
    }

    @Test
    public void activeAccountsShowTheirAmountsAndTheEyeMasksThemUntilTappedAgain() {
        logIn(PHONE, PASSWORD);
        MainActivity main = mineTab();
        // the seed account: wallet and credit of an enabled source (21), both active (status 4)
        waitFor("the wallet amount", () -> "50000.00".equals(text(main, R.id.tv_mine_price)));
        assertEquals("100000.00", text(main, R.id.tv_mine_price1));
        assertEquals("查看详情", text(main, R.id.tv_mine_register));
        assertEquals(main.getString(R.string.finance_detail), text(main, R.id.tv_mine_register1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_eye_money).getVisibility());

        // One tap masks both amounts with six asterisks and hides iv_jintiao_hit.
        main.findViewById(R.id.iv_eye_money).performClick();
        assertEquals("******", text(main, R.id.tv_mine_price));
        assertEquals("******", text(main, R.id.tv_mine_price1));
        assertEquals(View.GONE, main.findViewById(R.id.iv_jintiao_hit).getVisibility());

        // the choice is kept: the tab opened again loads the amounts masked
        MainActivity again = mineTab();
        // The wait needs both the eye and the loaded label, so the masked text is checked after
        // the panel has loaded, not before.
        waitFor("the panel loaded", () -> again.findViewById(R.id.iv_eye_money).getVisibility() == View.VISIBLE
                && "查看详情".equals(text(again, R.id.tv_mine_register)));
        assertEquals("******", text(again, R.id.tv_mine_price));
        again.findViewById(R.id.iv_eye_money).performClick();
        assertEquals("50000.00", text(again, R.id.tv_mine_price));
        // The credit amount is checked only as no longer masked.
        assertTrue(!"******".equals(text(again, R.id.tv_mine_price1)));
    }
}
