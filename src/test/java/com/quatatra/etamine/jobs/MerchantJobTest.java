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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.merchant.activity.BankAddActivity;
import com.quatatra.etamine.merchant.activity.GetCashAddActivity;
import com.quatatra.etamine.merchant.activity.GetCashDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 14 (merchant centre): a bank card added from the withdrawal screen, then a withdrawal to it. */
@RunWith(AppTestRunner.class)
public class MerchantJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The bottom wheel picker on show, or null. */
    private static Dialog picker() {
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && wheel(d.getWindow().getDecorView()) != null) {
                return d;
            }
        }
        return null;
    }

    /** Picks the item at this index on the bottom wheel picker and confirms. */
    private static void pick(int index) {
        NumberPicker w = wheel(picker().getWindow().getDecorView());
        w.setValue(index);
        ViewGroup root = (ViewGroup) w.getParent();
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    private static void save(android.app.Activity a) {
        a.findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void addABankCardThenWithdrawToIt() {
        logIn(PHONE, PASSWORD);
        GetCashAddActivity cash = open(GetCashAddActivity.class, new Intent(app(), GetCashAddActivity.class)
                .putExtra("id", "SAG1").putExtra("businessesCode", "B1"));
        waitFor("no card yet", () -> cash.findViewById(R.id.ll_getCash_bank_empty).getVisibility() == View.VISIBLE);
        type(cash, R.id.cet_input, "1200.50");
        save(cash);
        assertEquals("请选择银行卡信息", toast());

        tap(cash, R.id.tv_get_cash_add_bank);
        Intent toBank = started(BankAddActivity.class);
        assertEquals("B1", toBank.getStringExtra("businessesCode"));
        BankAddActivity bank = open(BankAddActivity.class, toBank);
        save(bank);
        assertEquals("请选择开户银行", toast());
        tap(bank, R.id.ll_choose_bank);
        waitFor("the bank picker", () -> picker() != null);
        pick(1);
        assertEquals("中国建设银行", text(bank, R.id.tv_bankName));
        type(bank, R.id.ed_branchName, "苏州吴中支行");
        type(bank, R.id.ed_cardNumber, "62270012");
        type(bank, R.id.ed_accountName, "苏州锦纶纺织有限公司");
        save(bank);
        assertEquals("请输入正确的银行卡号", toast());
        type(bank, R.id.ed_cardNumber, "6227001234567890");
        save(bank);
        tapInDialog(bank, R.id.tv_confirm);
        waitFor("the card saved", bank::isFinishing);

        waitFor("the card shown", () -> "6227001234567890".equals(text(cash, R.id.tx_cardNumber)));
        assertEquals("中国建设银行", text(cash, R.id.tv_bankName));
        assertTrue(text(cash, R.id.tv_bankName_account).endsWith("苏州锦纶纺织有限公司"));
        save(cash);
        tapInDialog(cash, R.id.tv_confirm);
        Intent detail = started(GetCashDetailActivity.class);
        assertEquals("SAG1", detail.getStringExtra("sellerAllotGoodsCode"));
        assertTrue(cash.isFinishing());
    }
}
