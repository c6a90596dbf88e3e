/*
 * Walks a seller through collecting payment on one order. The order is created and taken on
 * through the backend API, then the test goes from the in-progress tab to the withdrawal form,
 * adds a bank card from there, and submits a withdrawal to that card. It reuses
 * MarketOrderJobTest's helpers for the order and its list, and finds the bank wheel by searching
 * shown dialogs for a NumberPicker. Each step checks the intent extras one screen passes to the
 * next and the toast each validation raises.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.HashMap;
import java.util.Map;

/** Merchant centre: 收款 of an order the seller took on, a bank card added from its withdrawal screen, then a withdrawal to it. */
@RunWith(AppTestRunner.class)
public class MerchantJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Depth-first search of a view tree for the first NumberPicker. A view that is neither a
     * picker nor a group ends its branch, and null means none was found.
     */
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
        // Idles the main looper so a dialog opened by the last tap is showing. It then returns the
        // first shown dialog whose window contains a wheel.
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
        // picker() must be non-null here. After setting the wheel's value, the confirm is taken as
        // the last child of the first child of the wheel's parent, so the dialog layout must keep
        // the button bar first and that button last.
        NumberPicker w = wheel(picker().getWindow().getDecorView());
        w.setValue(index);
        ViewGroup root = (ViewGroup) w.getParent();
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
    }

    /**
     * Both forms in this test save through the toolbar's right-hand button.
     */
    private static void save(android.app.Activity a) {
        a.findViewById(R.id.tv_right).performClick();
    }

    @Test
    public void addABankCardThenWithdrawToIt() {
        logIn(PHONE, PASSWORD);
        // a paid order the seller took on offers 收款 in the order list
        String tag = "MJ-" + System.nanoTime();
        // The paid order comes from the market-order helper. Setting comfirmStatus 2 through the
        // API (the key is spelled as the call expects) moves the order into the in-progress tab,
        // where the test then waits for it.
        String id = MarketOrderJobTest.paidOrder("G1005", 1, tag);
        Map<String, Object> confirm = new HashMap<>();
        confirm.put("sellerAllotGoodsId", id);
        confirm.put("comfirmStatus", "2");
        api("POST", "b2border/app/sellerAllotGoods/updateStatus", confirm);
        RecyclerView inHand = MarketOrderJobTest.tab(MarketOrderJobTest.orders(), "待处理");
        waitForRow(inHand, tag);
        View gathering = row(inHand, tag).findViewById(R.id.tv_item_market_order_gathering);
        assertEquals(View.VISIBLE, gathering.getVisibility());
        gathering.performClick();
        Intent toCash = started(GetCashAddActivity.class);
        // The withdrawal form receives the order id prefixed with "DD" and a business code. The
        // bank screen later receives the same code, and the detail screen receives the prefixed
        // id.
        assertEquals("DD" + id, toCash.getStringExtra("id"));
        assertEquals("S1", toCash.getStringExtra("businessesCode"));
        GetCashAddActivity cash = open(GetCashAddActivity.class, toCash);
        assertEquals("收款申请", text(cash, R.id.tvTitle));
        // The order's remaining amount and the card state arrive asynchronously, so both are
        // polled. The empty-card view shows because this account has no card yet.
        waitFor("the order's amount left", () -> "18,600.00元".equals(text(cash, R.id.tv_enableApplyAmount)));
        waitFor("no card yet", () -> cash.findViewById(R.id.ll_getCash_bank_empty).getVisibility() == View.VISIBLE);
        type(cash, R.id.cet_input, "1200.50");
        save(cash);
        // With an amount but no card, the form refuses to save and asks for a card.
        assertEquals("请选择银行卡信息", toast());

        tap(cash, R.id.tv_get_cash_add_bank);
        Intent toBank = started(BankAddActivity.class);
        assertEquals("S1", toBank.getStringExtra("businessesCode"));
        BankAddActivity bank = open(BankAddActivity.class, toBank);
        save(bank);
        // Saving the empty card form gives the bank-choice toast, so the bank is checked before
        // the other fields.
        assertEquals("请选择开户银行", toast());
        tap(bank, R.id.ll_choose_bank);
        waitFor("the bank picker", () -> picker() != null);
        // the wheel names each bank
        assertEquals("中国建设银行", wheel(picker().getWindow().getDecorView()).getDisplayedValues()[1]);
        pick(1);
        assertEquals("中国建设银行", text(bank, R.id.tv_bankName));
        type(bank, R.id.ed_branchName, "苏州吴中支行");
        type(bank, R.id.ed_cardNumber, "62270012");
        type(bank, R.id.ed_accountName, "苏州锦纶纺织有限公司");
        save(bank);
        // An 8-digit card number is refused. The 16-digit one passes, and a confirm dialog must be
        // accepted before the card is saved and the screen finishes.
        assertEquals("请输入正确的银行卡号", toast());
        type(bank, R.id.ed_cardNumber, "6227001234567890");
        save(bank);
        tapInDialog(bank, R.id.tv_confirm);
        waitFor("the card saved", bank::isFinishing);
        assertEquals("操作成功", toast());

        // The test expects the still-open withdrawal form to show the new card without being
        // reopened.
        waitFor("the card shown", () -> "6227001234567890".equals(text(cash, R.id.tx_cardNumber)));
        assertEquals("中国建设银行", text(cash, R.id.tv_bankName));
        assertTrue(text(cash, R.id.tv_bankName_account).endsWith("苏州锦纶纺织有限公司"));
        // Saving the withdrawal and confirming its dialog launches the detail screen with the
        // prefixed order code and finishes the form.
        save(cash);
        tapInDialog(cash, R.id.tv_confirm);
        Intent detail = started(GetCashDetailActivity.class);
        assertEquals("DD" + id, detail.getStringExtra("sellerAllotGoodsCode"));
        assertTrue(cash.isFinishing());
        assertEquals("操作成功", toast());
        GetCashDetailActivity shown = open(GetCashDetailActivity.class, detail);
        assertEquals("收款详情", text(shown, R.id.tvTitle));
        RecyclerView requests = shown.findViewById(R.id.recyclerView);
        waitForRow(requests, "1,200.5");
        assertTrue(texts(requests).toString(), texts(requests).contains("中国建设银行"));
        // 已付金额, 累计申请金额 and 累计已付金额 of the request
        View request = row(requests, "中国建设银行");
        // A fresh request shows 0.00 paid, the full 1200.50 applied, and 0.00 paid in total.
        assertEquals("0.00元", ((TextView) request.findViewById(R.id.tv_payAmount)).getText().toString());
        assertEquals("1,200.50元", ((TextView) request.findViewById(R.id.tv_appliedAmount)).getText().toString());
        assertEquals("0.00元", ((TextView) request.findViewById(R.id.tv_paidAmount)).getText().toString());
    }
}
