/*
 * Runs the seller's market-order screens end to end against the test backend, which is started
 * once for the class. Helpers create orders through the backend API as a buyer would. They then
 * open the order list from the home screen and switch its state tabs, so each test's UI steps only
 * see data that test created. Each test adds a nanosecond stamp to its remarks, so rows left by
 * other tests or runs never match. Confirming and rejecting are checked on screen and also through
 * the buyer's view of the same order.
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
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.merchant.MainHomeActivity;
import com.quatatra.etamine.merchant.activity.GetCashDetailActivity;
import com.quatatra.etamine.merchant.activity.MarketOrderActivity;
import com.quatatra.etamine.merchant.activity.MarketOrderDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

/** Merchant centre: the seller confirms or rejects market orders; the list's state tabs; the withdrawals of an order. */
@RunWith(AppTestRunner.class)
public class MarketOrderJobTest {

    /**
     * Runs once before any test in the class; every helper that calls api needs this backend.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** A buyer's paid order of one goods with this remark; returns its id. */
    static String paidOrder(String goodsId, int number, String remark) {
        // The order body is a single item line, wrapped in a one-element list under orderItems.
        // The remark is stored with it so the row can be found later by its text.
        Map<String, Object> item = new HashMap<>();
        item.put("goodsId", goodsId);
        item.put("number", number);
        Map<String, Object> order = new HashMap<>();
        order.put("orderItems", java.util.Collections.singletonList(item));
        order.put("remark", remark);
        // The save call returns the new order's id, and the status update needs that id. Setting
        // orderStatus 1 in a second call puts the order in the state the seller then sees as
        // waiting for confirmation.
        String id = api("POST", "b2border/order/app/save", order).getAsJsonObject().get("orderId").getAsString();
        Map<String, Object> paid = new HashMap<>();
        paid.put("orderId", id);
        paid.put("orderStatus", 1);
        api("POST", "b2border/order/app/updateOrderStatus", paid);
        return id;
    }

    /** The buyer's view of the order's state. */
    private static String buyerStatus(String orderId) {
        // Reads orderStatusName from the buyer-side lookup, so a test can check that a seller's
        // action reached the order the buyer sees.
        return api("GET", "b2border/order/quanbu/findById?id=" + orderId, null).getAsJsonObject().get("orderStatusName").getAsString();
    }

    /** The seller's order list, opened from the merchant centre's mine tab. */
    static MarketOrderActivity orders() {
        // Taps through the mine tab and the market entry, so the list opens from the intent the
        // app itself sends. started returns the intent that the last tap launched, and open builds
        // the activity from it.
        MainHomeActivity home = open(MainHomeActivity.class, null);
        tap(home, R.id.home_bottom_mine);
        tap(home, R.id.ll_my_market);
        return open(MarketOrderActivity.class, started(MarketOrderActivity.class));
    }

    /** Taps the state tab with this title and returns its page's list. */
    static RecyclerView tab(MarketOrderActivity a, String title) {
        // Finds the tab by counting i up until a tab's text equals title, so title must be one of
        // the tab titles.
        SlidingTabLayout tabs = a.findViewById(R.id.market_tab);
        int i = 0;
        while (!title.contentEquals(tabs.getTitle(i).getText())) {
            i++;
        }
        // Idling the main looper lets the tab click switch the pager and create the page's
        // fragment before the lookup below.
        tabs.getTitle(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pages are looked up by the "android:switcher:<pager id>:<position>" tag that
        // FragmentPagerAdapter gives its fragments, so i must also be the page's pager position.
        Fragment page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.market_pager + ":" + i);
        return page.getView().findViewById(R.id.recyclerview);
    }

    /**
     * Taps the row whose text holds this remark, opens the detail from the launched intent, and
     * waits until the detail shows the same remark. This way the order has loaded before any
     * status is read.
     */
    private static MarketOrderDetailActivity detail(RecyclerView list, String remark) {
        row(list, remark).performClick();
        MarketOrderDetailActivity d = open(MarketOrderDetailActivity.class, started(MarketOrderDetailActivity.class));
        waitFor("the order's detail", () -> remark.equals(text(d, R.id.tv_market_order_detail_remark)));
        return d;
    }

    /** The message of the dialog on show. */
    private static String dialogText(FragmentActivity a) {
        // Idles first so that a dialog shown by the last tap is attached. The loop keeps the last
        // dialog fragment that has a live dialog, and null means no dialog is showing.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                shown = ((TextView) ((DialogFragment) f).getDialog().findViewById(R.id.tv_content)).getText().toString();
            }
        }
        return shown;
    }

    @Test
    public void confirmOneOrderRejectAnotherAndTheStateTabsShowThem() {
        logIn(PHONE, PASSWORD);
        // The nanosecond tag keeps these remarks apart from orders that any other test or run left
        // on the shared backend.
        String tag = "MO-" + System.nanoTime();
        String confirmed = paidOrder("G1004", 2, tag + "-confirm");
        String rejected = paidOrder("G1006", 3, tag + "-reject");
        // The third order is left untouched, so the waiting tab still has a row to wait for after
        // the other two leave it.
        paidOrder("G1001", 1, tag + "-wait");

        MarketOrderActivity orders = orders();
        RecyclerView all = tab(orders, "全部");
        waitForRow(all, tag + "-wait");

        MarketOrderDetailActivity one = detail(all, tag + "-confirm");
        assertEquals("待确认", text(one, R.id.tv_status));
        // Confirm first shows a message dialog, which may appear only after the looper runs;
        // waitFor polls dialogText until it is non-null.
        tap(one, R.id.tv_btn_confirm);
        waitFor("the thanks", () -> dialogText(one) != null);
        assertEquals("确认该笔销售单后，请及时发货！\n感谢您的配合！", dialogText(one));
        tapInDialog(one, R.id.tv_confirm);
        // Once the dialog's confirm is tapped, the status changes to the in-progress name. The
        // action bar is hidden, and the buyer side reports its own name for the same order.
        waitFor("confirmed", () -> "待处理".equals(text(one, R.id.tv_status)));
        assertEquals(View.GONE, one.findViewById(R.id.ll_bottom_bar).getVisibility());
        assertEquals("待发货", buyerStatus(confirmed));

        MarketOrderDetailActivity two = detail(all, tag + "-reject");
        // The reject dialog is cancelled once to show that cancelling leaves the order waiting.
        // Only the second reject, confirmed, cancels it.
        tap(two, R.id.tv_btn_reject);
        assertEquals("您将拒绝该笔销售单，请确认！", dialogText(two));
        tapInDialog(two, R.id.tv_cancel);
        assertEquals("待确认", text(two, R.id.tv_status));
        tap(two, R.id.tv_btn_reject);
        tapInDialog(two, R.id.tv_confirm);
        waitFor("rejected", () -> "已取消".equals(text(two, R.id.tv_status)));
        assertEquals("已取消", buyerStatus(rejected));

        // Each state tab is reopened by title on the same activity. Each tab is waited on for the
        // row it should hold, then checked for the absence of rows that belong elsewhere.
        RecyclerView waiting = tab(orders, "待确认");
        waitForRow(waiting, tag + "-wait");
        assertFalse(texts(waiting).toString().contains(tag + "-confirm"));
        assertFalse(texts(waiting).toString().contains(tag + "-reject"));
        RecyclerView inHand = tab(orders, "待处理");
        waitForRow(inHand, tag + "-confirm");
        assertFalse(texts(inHand).toString().contains(tag + "-wait"));
        RecyclerView cancelled = tab(orders, "已取消");
        waitForRow(cancelled, tag + "-reject");
        assertFalse(texts(cancelled).toString().contains(tag + "-confirm"));
    }

    @Test
    public void anOrderChangedSinceItWasShownIsReloadedNotChanged() {
        logIn(PHONE, PASSWORD);
        String tag = "MO-stale-" + System.nanoTime();
        String id = paidOrder("G1002", 4, tag);
        RecyclerView all = tab(orders(), "全部");
        waitForRow(all, tag);
        // Two detail screens of one order are opened in turn, so the second still holds the order
        // as it was before the first confirms it.
        MarketOrderDetailActivity first = detail(all, tag);
        MarketOrderDetailActivity second = detail(all, tag);

        tap(first, R.id.tv_btn_confirm);
        waitFor("the thanks", () -> dialogText(first) != null);
        tapInDialog(first, R.id.tv_confirm);
        waitFor("confirmed", () -> "待处理".equals(text(first, R.id.tv_status)));
        // The second screen was not reloaded, so it still shows the waiting state.
        assertEquals("待确认", text(second, R.id.tv_status));
        // Rejecting from the stale screen is refused with a dialog saying the order changed and
        // the page will refresh. Confirming that dialog reloads the screen to the confirmed state.
        // The buyer's state shows that the confirmation stood.
        tap(second, R.id.tv_btn_reject);
        tapInDialog(second, R.id.tv_confirm);
        waitFor("the change told", () -> dialogText(second) != null);
        assertEquals("该笔订单信息已经发生变更， \n页面将会重新刷新。", dialogText(second));
        tapInDialog(second, R.id.tv_confirm);
        waitFor("reloaded", () -> "待处理".equals(text(second, R.id.tv_status)));
        assertEquals("待发货", buyerStatus(id));
    }

    @Test
    public void theOrdersWithdrawalsShowTheirStateAndOneIsCancelled() {
        logIn(PHONE, PASSWORD);
        String tag = "MO-cash-" + System.nanoTime();
        String id = paidOrder("G1003", 2, tag);
        RecyclerView all = tab(orders(), "全部");
        waitForRow(all, tag);
        MarketOrderDetailActivity order = detail(all, tag);
        // The order's allot-goods code is read off the detail screen, because the payment-request
        // call takes both that code and the order id.
        String code = text(order, R.id.tv_sellerAllotGoodsCode);
        // Two requests are sent, for 1000 and 2500.5. The list shows them with a thousands
        // separator and the currency suffix, for example "1,000元" and "2,500.5元".
        for (String amount : new String[]{"1000", "2500.5"}) {
            Map<String, Object> apply = new HashMap<>();
            apply.put("sellerAllotGoodsId", id);
            apply.put("sellerAllotGoodsCode", code);
            apply.put("requestAmount", amount);
            apply.put("bankName", "中国建设银行");
            apply.put("cardNumber", "6227001234567890");
            apply.put("accountName", "苏州锦纶纺织有限公司");
            api("POST", "b2border/app/sellerAllotGoods/applyPaymentRequest", apply);
        }

        tap(order, R.id.ll_item_market_order_gathering);
        GetCashDetailActivity cash = open(GetCashDetailActivity.class, started(GetCashDetailActivity.class));
        RecyclerView requests = cash.findViewById(R.id.recyclerView);
        waitForRow(requests, "2,500.5元");
        assertEquals(code, text(cash, R.id.tv_sellerAllotGoodsCode));
        // Rows are labelled by their position, numbered from 1, and a fresh request shows the
        // not-yet-submitted approval state.
        assertTrue(texts(requests).toString(), texts(requests).containsAll(java.util.Arrays.asList("申请信息1", "申请信息2", "1,000元")));
        assertEquals("未送审", ((TextView) row(requests, "申请信息1").findViewById(R.id.tv_approveStatus)).getText().toString());

        // Cancelling the 1000 row asks for confirmation. After the success toast the list reloads
        // to one row, and that amount is gone.
        row(requests, "1,000元").findViewById(R.id.tv_cash_detail_cancel).performClick();
        assertEquals("确认取消申请？", dialogText(cash));
        tapInDialog(cash, R.id.tv_confirm);
        waitForToast("操作成功");
        waitFor("one request left", () -> requests.getAdapter().getItemCount() == 1);
        assertFalse(texts(requests).contains("1,000元"));
    }
}
