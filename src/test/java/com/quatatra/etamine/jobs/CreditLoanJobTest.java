/*
 * Tests credit financing of unpaid orders. Orders are placed through the backend, and the wait-pay
 * list is opened by simulating a tapped push whose scheme names that screen. Each order's pay
 * button starts a credit apply that opens the lender's page in the in-app browser. The first test
 * lists the resulting loans through FinanceViewModel into a LoansListAdapter built here, then
 * checks that a status refresh shows them disbursed. The second test checks that an apply for an
 * order cancelled meanwhile is refused, and that confirming the finance register's success screen
 * reloads the list.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.QueryLoanRecordBean;
import com.quatatra.etamine.mvp.model.bean.RefreshLoanStatusResult;
import com.quatatra.etamine.mvp.ui.activity.FinanceRegisterSuccessActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderWaitPayListActivity;
import com.quatatra.etamine.mvp.ui.adapter.LoansListAdapter;
import com.quatatra.etamine.mvvm.viewmodel.FinanceViewModel;
import com.quatatra.etamine.mvvm.viewmodel.RefreshLoanStatusViewModel;
import com.quatatra.etamine.ui.activity.BrowserActivity;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Credit apply from the wait-pay list that a push opens (its scheme names the screen), the loans that
 * apply records and their status refresh, and the finance register's success screen.
 */
@RunWith(AppTestRunner.class)
public class CreditLoanJobTest {

    /**
     * Starts the test backend once before the class.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void creditApplyFromThePushedWaitPayListRecordsLoansThatARefreshDisburses() {
        logIn();
        // Places two orders with one goods line each, of quantities 1 and 3.
        String first = placeOrder("G1002", 1);
        String second = placeOrder("G1004", 3);
        OrderWaitPayListActivity page = waitPayListFromPush();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        waitForRow(list, "DD" + first);
        waitForRow(list, "DD" + second);
        // a row counts the goods lines of its order
        String money = text(row(list, "DD" + second).findViewById(R.id.tv_item_order_money));
        // The second order holds 3 units on a single line, so the count reads 1 and not 3.
        assertTrue(money, money.startsWith("共1件商品"));

        // Each pay tap starts its own credit apply, so the two batch numbers must differ.
        String firstBatch = pay(list, first);
        String secondBatch = pay(list, second);
        assertFalse(firstBatch.equals(secondBatch));

        // the loans of both applies, as the loan records' adapter shows them; a status refresh disburses them
        FinanceViewModel finance = new ViewModelProvider(page).get(FinanceViewModel.class);
        // The loan rows render into a list built here, not on any app screen, through the same
        // adapter the loan records use.
        RecyclerView loans = new RecyclerView(page);
        loans.setLayoutManager(new LinearLayoutManager(page));
        LoansListAdapter adapter = new LoansListAdapter();
        loans.setAdapter(adapter);
        // Each record reply replaces the adapter's rows, so a later query also updates this list.
        finance.mQueryLoanRecordResult.observe(page, r -> adapter.setNewData(r.getBody().getList()));
        finance.queryLoanRecord(new QueryLoanRecordBean());
        waitForRow(loans, firstBatch);
        waitForRow(loans, secondBatch);
        // A loan not yet disbursed shows an expected-disbursement date. The amount is shown with a
        // thousands separator and no decimals.
        assertTrue(shown(loans, firstBatch, R.id.tv_loans_date).startsWith("预计放款日期："));
        assertEquals("¥39,600", shown(loans, secondBatch, R.id.tv_total));

        RefreshLoanStatusViewModel refresh = new ViewModelProvider(page).get(RefreshLoanStatusViewModel.class);
        // The refresh's reply triggers a fresh record query, which the observer above turns into
        // new rows.
        refresh.refreshLoanStatus.observe(page, r -> finance.queryLoanRecord(new QueryLoanRecordBean()));
        refresh.refreshLoanStatus(new RefreshLoanStatusResult());
        // Once a loan is disbursed, its date label drops the expected prefix. The test waits on
        // the second batch and then checks the first.
        waitFor("disbursed", () -> shown(loans, secondBatch, R.id.tv_loans_date).startsWith("放款日期："));
        assertTrue(shown(loans, firstBatch, R.id.tv_loans_date).startsWith("放款日期："));
    }

    @Test
    public void aStaleRowsCreditApplyIsRefusedAndTheRegisterSuccessRefreshesTheList() {
        logIn();
        String kept = placeOrder("G1001", 2);
        String cancelled = placeOrder("G1003", 1);
        OrderWaitPayListActivity page = waitPayListFromPush();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        waitForRow(list, "DD" + cancelled);

        // cancelled elsewhere while the list still shows it: the lender refuses with its reason
        Map<String, Object> cancel = new HashMap<>();
        cancel.put("orderId", cancelled);
        api("POST", "b2border/order/quanbu/cancelOrder", cancel);
        // Waiting here keeps this tap from being dropped as a double tap.
        afterAPause();
        // The row still shows the order, but the backend now refuses the apply. The toast names
        // the order with its DD prefix.
        row(list, "DD" + cancelled).findViewById(R.id.tv_payment).performClick();
        waitForToast("订单DD" + cancelled + "不是待付款状态，不能申请融资");

        // the finance register's success screen tells the lists to refresh when confirmed
        String added = placeOrder("G1002", 4);
        FinanceRegisterSuccessActivity success = open(FinanceRegisterSuccessActivity.class, null);
        afterAPause();
        // Confirming finishes the success screen and reloads the list: the new order appears, the
        // cancelled one leaves, and the kept one stays.
        success.findViewById(R.id.tv_confirm).performClick();
        assertTrue(success.isFinishing());
        waitForRow(list, "DD" + added);
        waitFor("the cancelled order to leave the list", () -> texts(list).stream().noneMatch(t -> t.contains("DD" + cancelled)));
        waitForRow(list, "DD" + kept);
    }

    /** A tapped push whose scheme names the wait-pay list (native://package/class?extras), opened as the push routes it. */
    private static OrderWaitPayListActivity waitPayListFromPush() {
        // The scheme is built from the package, the activity's class name, and extras as query
        // parameters, here mDetailId and messageContentType.
        String scheme = "native://" + app().getPackageName() + "/" + OrderWaitPayListActivity.class.getName()
                + "?mDetailId=M2&messageContentType=text";
        // apnsInfo carries the scheme and id as a JSON string nested inside the JSON, so
        // JSONObject.quote escapes the inner object.
        String apns = "{\"apnsInfo\":" + JSONObject.quote("{\"scheme\":\"" + scheme + "\",\"id\":\"M2\"}") + "}";
        // Opening the notification routes to the screen the scheme names. The intent it starts
        // must carry the query extras, as the mDetailId check shows.
        PushServiceFactory.getCloudPushService().openNotification(app(), "订单待付款", "点击付款", apns, false);
        Intent pushed = started(OrderWaitPayListActivity.class);
        assertEquals("M2", pushed.getStringExtra("mDetailId"));
        return open(OrderWaitPayListActivity.class, pushed);
    }

    /** Taps the order's pay button: the credit apply opens the lender's page with its token; returns the apply's batch number. */
    private static String pay(RecyclerView list, String orderId) {
        // Waiting first keeps back-to-back pay taps on two rows from being taken as a double tap.
        afterAPause();
        row(list, "DD" + orderId).findViewById(R.id.tv_payment).performClick();
        Intent browser = started(BrowserActivity.class);
        // The browser receives the wallet token as an extra. Its url points at the lender's
        // finance page for this app and carries the apply's batch number.
        assertFalse(browser.getStringExtra("key_wallet_token").isEmpty());
        Uri url = Uri.parse(browser.getStringExtra("url"));
        assertTrue(url.toString(), url.getPath().endsWith("h5/finance"));
        assertEquals("quanbu", url.getQueryParameter("app"));
        return url.getQueryParameter("applyBatchNo");
    }

    /** Taps closer than half a second apart are dropped as double taps. */
    private static void afterAPause() {
        // Advances both the main looper's clock and the wall clock by 600 ms, just over half a
        // second, so the gap shows on whichever clock the guard reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            // An interrupt fails the test rather than silently shortening the pause.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads one text view in the loan row that shows this batch number.
     */
    private static String shown(RecyclerView loans, String batch, int id) {
        return text(row(loans, batch).findViewById(id));
    }

    /** Places an order of this goods through the backend (ordering itself is OrderJobTest's job); returns its id. */
    private static String placeOrder(String goodsId, int number) {
        Map<String, Object> item = new HashMap<>();
        item.put("goodsId", goodsId);
        item.put("number", number);
        Map<String, Object> order = new HashMap<>();
        order.put("orderItems", Collections.singletonList(item));
        // The order id comes from the save reply. The wait-pay list shows it with a DD prefix.
        return api("POST", "b2border/order/app/save", order).getAsJsonObject().get("orderId").getAsString();
    }
}
