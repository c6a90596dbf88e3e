/*
 * Checks the order in which three merchant forms validate their fields: a withdrawal's amount, a
 * bank card's fields, and a product quote's area, tax rate and price. The withdrawal and card
 * screens are opened directly with made-up extras, so only the forms' own checks run. Before the
 * quote screen, the test registers a new enterprise through the backend API, switches to it, and
 * logs in again. Every save or commit is followed by a check of the toast it raised.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.merchant.activity.BankAddActivity;
import com.quatatra.etamine.merchant.activity.GetCashAddActivity;
import com.quatatra.etamine.merchant.activity.ProductAddActivity;
import com.quatatra.etamine.merchant.activity.ProductQuoteCommitActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Rules the merchant centre's money forms rest on: each field of a withdrawal and of a bank card, in the code's order. */
@RunWith(AppTestRunner.class)
public class MerchantRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Idles the main looper after the save click, so its toast or dialog is posted before the
     * caller checks it.
     */
    private static void save(Activity a) {
        a.findViewById(R.id.tv_right).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first NumberPicker. The loop condition also tests for ViewGroup,
     * so any other view ends its branch with null.
     */
    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker) {
            return (NumberPicker) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            NumberPicker w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    @Test
    public void withdrawalAmountMustBeAboveZeroAndBankCardNeedsBranchNumberAndHolder() {
        logIn(PHONE, PASSWORD);
        // The form gets the same two extras the order list passes it, here with made-up values.
        GetCashAddActivity cash = open(GetCashAddActivity.class, new Intent(app(), GetCashAddActivity.class)
                .putExtra("id", "SAG-RULES").putExtra("businessesCode", "B-RULES"));
        save(cash);
        assertEquals("请填写本次申请金额", toast());
        type(cash, R.id.cet_input, "0");
        save(cash);
        // An empty amount and a zero amount raise different toasts, in that order.
        assertEquals("请填写大于0的金额", toast());

        BankAddActivity bank = open(BankAddActivity.class, new Intent(app(), BankAddActivity.class)
                .putExtra("businessesCode", "B-RULES"));
        tap(bank, R.id.ll_choose_bank);
        // A one-element array lets the lambda record the dialog, since a lambda can only capture
        // effectively final locals. The loop keeps the last shown dialog that holds a wheel.
        Dialog[] picker = new Dialog[1];
        waitFor("the bank picker", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && wheel(d.getWindow().getDecorView()) != null) {
                    picker[0] = d;
                }
            }
            return picker[0] != null;
        });
        // Confirms without moving the wheel, so whatever bank the wheel starts on is chosen; the
        // test only checks that some name was filled in.
        ViewGroup bar = (ViewGroup) ((ViewGroup) wheel(picker[0].getWindow().getDecorView()).getParent()).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        assertFalse(text(bank, R.id.tv_bankName).isEmpty());

        // Branch, card number and holder are then checked in that order, and each save fills in
        // only the field the previous toast asked for.
        save(bank);
        assertEquals("请输入开户支行", toast());
        type(bank, R.id.ed_branchName, "苏州吴江支行");
        save(bank);
        assertEquals("请输入银行卡号", toast());
        // A holder made only of spaces counts as missing. A 9-digit card number is not refused at
        // this point, so the holder check comes before the card-number format check that the other
        // card test reaches.
        type(bank, R.id.ed_cardNumber, " 622700123 ");
        type(bank, R.id.ed_accountName, "  ");
        save(bank);
        assertEquals("请输入开户名", toast());
        assertFalse(bank.isFinishing());
    }

    /** The view of this class inside a row view (the merchant's input rows hold a check box and an edit text). */
    private static <T extends View> T child(View v, Class<T> cls) {
        if (cls.isInstance(v)) {
            return cls.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = child(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Taps commit and expects exactly this toast, so each call pins the next rule in the form's
     * order.
     */
    private static void commit(ProductQuoteCommitActivity a, String message) {
        tap(a, R.id.tv_commit);
        assertEquals(message, toast());
    }

    @Test
    public void aQuoteNeedsItsAreaThenItsTaxRateUnlessTaxIsUnticked() {
        logIn(PHONE, PASSWORD);
        // Name and credit code carry the nanosecond clock so each run registers a new enterprise.
        // The code's suffix is the clock modulo 10,000,000, which is at most seven digits.
        String name = "嘉兴规则纺织有限公司" + System.nanoTime();
        Map<String, Object> e = new HashMap<>();
        e.put("name", name);
        e.put("creditCode", "91330400MA2" + System.nanoTime() % 10000000);
        e.put("legalTelephone", "13900000039");
        TradeSteps.api("POST", "bds-member/enterprisevisa/app/save", e);
        // The SMS check uses the code the test backend recorded for that phone number.
        TradeSteps.api("GET", "b2bmember/enterprisevisa/app/smsVerification?smsCode=" + BackendServer.lastSmsCode("13900000039"), null);
        // Lists the enterprises, switches to the one with this name, and then logs in again.
        for (JsonElement x : TradeSteps.api("POST", "bds-member/enterprisevisa/app/pageList", new HashMap<>()).getAsJsonObject().getAsJsonArray("list")) {
            if (name.equals(x.getAsJsonObject().get("name").getAsString())) {
                TradeSteps.api("PUT", "bds-member/vipusercustomer/app/switchEnterprise", Collections.singletonMap(
                        "enterpriseRecordId", x.getAsJsonObject().get("enterpriseRecordId").getAsString()));
            }
        }
        logIn(PHONE, PASSWORD);

        ProductAddActivity add = open(ProductAddActivity.class, null);
        RecyclerView all = add.findViewById(R.id.recyclerview);
        ListSteps.waitForRow(all, "粘胶短纤 1.2D");
        // Tapping the product row selects it, and commit launches the quote form, which is opened
        // from the intent it started.
        ListSteps.row(all, "粘胶短纤 1.2D").performClick();
        tap(add, R.id.tv_commit);
        ProductQuoteCommitActivity quote = open(ProductQuoteCommitActivity.class, AccountSteps.started(ProductQuoteCommitActivity.class));
        RecyclerView rows = quote.findViewById(R.id.recyclerview);
        waitFor("the product to quote", () -> rows.getAdapter().getItemCount() == 1);
        // Only the stock is filled in, so the first commit is refused for the missing delivery
        // area.
        child(ListSteps.rowAt(rows, 0).findViewById(R.id.stock_merchant_view), EditText.class).setText("60");
        commit(quote, "请输入发货区域");

        ListSteps.rowAt(rows, 0).findViewById(R.id.ll_area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The area sheet is taken as the last dialog fragment with a live dialog. The click then
        // goes to the last child of the first child of its content's first view, accepting the
        // sheet's default choice.
        Dialog sheet = null;
        for (Fragment f : quote.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                sheet = ((DialogFragment) f).getDialog();
            }
        }
        ViewGroup content = sheet.findViewById(android.R.id.content);
        ViewGroup sheetBar = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        sheetBar.getChildAt(sheetBar.getChildCount() - 1).performClick();
        commit(quote, "请输入税率");

        // a quote without tax needs no rate: the next check is the price
        child(ListSteps.rowAt(rows, 0).findViewById(R.id.have_tax_merchant_view), CheckBox.class).performClick();
        // With tax unticked, the same commit skips the rate and stops at the missing price, and
        // the form stays open.
        commit(quote, "请输入销售价");
        assertFalse(quote.isFinishing());
    }
}
