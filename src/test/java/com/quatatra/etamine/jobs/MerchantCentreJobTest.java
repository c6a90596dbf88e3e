/*
 * Robolectric tests that drive the merchant screens against the test backend, which is started
 * once for the class. Each test first calls merchant(), which logs in, registers and verifies a
 * newly named enterprise through the API, switches to it and logs in again. The test then seeds
 * buyer data (inquiries through inquiry(), orders through the order API) under a nanoTime tag, so
 * rows left on the shared backend by other runs cannot be mistaken for its own. It drives the
 * activities with the AccountSteps and ListSteps helpers, and checks both the text on screen and
 * the backend's state read back through api(). indexOf finds a row in a list's adapter data, at()
 * makes that row laid out and returns its view, and confirmSheet confirms whichever
 * dialog-fragment sheet is showing.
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
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ListSteps.layOut;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.merchant.MainHomeActivity;
import com.quatatra.etamine.merchant.activity.MarketOrderActivity;
import com.quatatra.etamine.merchant.activity.MarketOrderDetailActivity;
import com.quatatra.etamine.merchant.activity.MyQuoteActivity;
import com.quatatra.etamine.merchant.activity.MyQuoteDetailActivity;
import com.quatatra.etamine.merchant.activity.ProductAddActivity;
import com.quatatra.etamine.merchant.activity.ProductQuoteActivity;
import com.quatatra.etamine.merchant.activity.ProductQuoteCommitActivity;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;
import com.quatatra.etamine.merchant.view.address.QBAddressSelectDialog;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Merchant centre: its home from the mine tab, adding products, quoting an inquiry, the market orders. */
@RunWith(AppTestRunner.class)
public class MerchantCentreJobTest {

    /**
     * Runs once before any test in the class; every api() call and every screen below talks to
     * this backend.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Logs in as a user whose current enterprise is certified: the merchant centre works for that enterprise. */
    private static void merchant() {
        // The first login gives the session that the enterprise calls below are made with.
        logIn(PHONE, PASSWORD);
        // The nanoTime suffix makes the name unique, so the list scan below can only match the
        // enterprise saved in this call.
        String name = "苏州锦纶纺织有限公司" + System.nanoTime();
        Map<String, Object> e = new HashMap<>();
        e.put("name", name);
        // The credit code also comes from nanoTime: the remainder mod 10,000,000 gives at most
        // seven digits, with no zero padding. For example, a remainder of 1234567 gives
        // "91320500MA11234567", and 42 gives "91320500MA142".
        e.put("creditCode", "91320500MA1" + System.nanoTime() % 10000000);
        e.put("legalTelephone", "13900000003");
        api("POST", "bds-member/enterprisevisa/app/save", e);
        // Reads the last SMS code the backend recorded for the legal telephone used in the save,
        // and sends it back as the verification.
        api("GET", "b2bmember/enterprisevisa/app/smsVerification?smsCode=" + BackendServer.lastSmsCode("13900000003"), null);
        // Looks the new enterprise up by its unique name to get its record id, then switches the
        // current enterprise to it.
        for (JsonElement x : api("POST", "bds-member/enterprisevisa/app/pageList", new HashMap<>()).getAsJsonObject().getAsJsonArray("list")) {
            if (name.equals(x.getAsJsonObject().get("name").getAsString())) {
                api("PUT", "bds-member/vipusercustomer/app/switchEnterprise",
                        java.util.Collections.singletonMap("enterpriseRecordId", x.getAsJsonObject().get("enterpriseRecordId").getAsString()));
            }
        }
        // Logs in again, so the screens opened afterwards start from a session made after the
        // switch.
        logIn(PHONE, PASSWORD);
    }

    /** A buyer's inquiry (the app's own request shape: goods id, number, unit, due date per line); returns its id. */
    private static String inquiry(String remark, String expire, Object... goodsAndNumbers) {
        // The varargs are read in pairs, a goods id at each even index and its number at the next
        // index. ("G1002", 5, "G1005", 8) gives two lines, and an odd count throws
        // ArrayIndexOutOfBoundsException at i + 1.
        List<Map<String, Object>> lines = new ArrayList<>();
        for (int i = 0; i < goodsAndNumbers.length; i += 2) {
            Map<String, Object> line = new HashMap<>();
            line.put("goodsId", goodsAndNumbers[i]);
            line.put("rfqNum", goodsAndNumbers[i + 1]);
            // Every line gets the same unit and the same due date; only the goods and the number
            // vary.
            line.put("unitCode", "吨");
            line.put("expectTime", "2030-06-30 00:00:00");
            lines.add(line);
        }
        Map<String, Object> rfq = new HashMap<>();
        rfq.put("details", lines);
        rfq.put("remark", remark);
        // expire may be null; anExpiredInquiryCannotBeQuoted passes a time in the past.
        rfq.put("expire", expire);
        api("POST", "b2border/app/order/rfq/create", rfq);
        // The create response is not read. The id comes from finding the inquiry again by its
        // remark, so each remark must be unique, which the callers' nanoTime tags ensure.
        return rfq(remark).get("rfqInfoId").getAsString();
    }

    /** The buyer's inquiry with this remark, as the buyer's inquiry list shows it. */
    private static JsonObject rfq(String remark) {
        // Only the first page of 100 inquiries is searched; one further back is reported as not
        // stored.
        for (JsonElement q : api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=100", null)
                .getAsJsonObject().getAsJsonArray("list")) {
            // The first inquiry whose remark matches is returned.
            if (remark.equals(q.getAsJsonObject().get("remark").getAsString())) {
                return q.getAsJsonObject();
            }
        }
        throw new AssertionError("inquiry not stored: " + remark);
    }

    /** Types into the edit text of one of the merchant's input rows. */
    private static void fill(View inputRow, String value) {
        // The row must be a ViewGroup. Only its direct children are checked, every EditText among
        // them gets the value, and a row without one is left unchanged.
        ViewGroup g = (ViewGroup) inputRow;
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i) instanceof EditText) {
                ((EditText) g.getChildAt(i)).setText(value);
            }
        }
    }

    /** Confirms the shown bottom sheet of a dialog fragment with its last bar button (the wheels keep their first choice). */
    private static void confirmSheet(FragmentActivity a) {
        // Idles first so a dialog fragment that was just requested is attached and has its dialog
        // before the search.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = null;
        // If several dialog fragments have dialogs, the last one listed wins. If none has one,
        // shown stays null and the findViewById below throws NullPointerException.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                shown = ((DialogFragment) f).getDialog();
            }
        }
        ViewGroup content = shown.findViewById(android.R.id.content);
        // The bar is the first child of the first child of the dialog's content; its last child is
        // the button that is clicked.
        ViewGroup bar = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // Idles again so the work posted by the click runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Searches the adapter data, not the laid-out views, so rows that are off screen are found
     * too. Both ids must match, because an inquiry has one row per goods line. Returns -1 when
     * there is no such row; the cast assumes a BaseQuickAdapter holding MyQuoteManageResult items.
     */
    private static int indexOf(RecyclerView list, String rfqInfoId, String goodsId) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            MyQuoteManageResult q = (MyQuoteManageResult) data.get(i);
            if (rfqInfoId.equals(q.getRfqInfoId()) && goodsId.equals(q.getGoodsId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Lays the list out, scrolls, and lays it out again, so a view holder exists for the position.
     * A position that still has no holder, such as -1 from indexOf, makes the last line throw
     * NullPointerException.
     */
    private static View at(RecyclerView list, int position) {
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void theMerchantHomeOpensFromTheMineTabWithItsCounts() {
        merchant();
        // Two inquiries of 7 and 9 tons, told apart from other tests' rows by the tag in their
        // remarks.
        String tag = "MC-home-" + System.nanoTime();
        inquiry(tag + "-a", null, "G1001", 7);
        inquiry(tag + "-b", null, "G1003", 9);

        MainActivity main = open(MainActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        tap(main, R.id.home_bottom_mine);
        // Waits until the mine tab's supplier switch is inflated before tapping it; the tap then
        // opens a dialog that must be confirmed.
        waitFor("the mine tab", () -> main.findViewById(R.id.iv_choose_supplier) != null);
        tap(main, R.id.iv_choose_supplier);
        tapInDialog(main, R.id.tv_confirm);
        // Opens the merchant home from the intent that the confirmation started.
        MainHomeActivity home = open(MainHomeActivity.class, started(MainHomeActivity.class));

        // The expected count is read from the backend, not fixed, because other tests leave
        // inquiries on the shared backend.
        String waiting = api("GET", "b2border/app/supplier/enquiry/tipSupplierToDo/x", null)
                .getAsJsonObject().get("toBeQuoted").getAsString();
        waitFor("the inquiries waiting for a quote", () -> waiting.equals(text(home, R.id.tv_tip_merchant_home_quote_num)));
        RecyclerView preview = home.findViewById(R.id.rv_quote);
        // Both seeded inquiries must appear in the home's preview, each shown by its number and
        // unit.
        waitForRow(preview, "9吨");
        waitForRow(preview, "7吨");
        assertTrue(texts(preview).toString(), texts(preview).toString().contains("涤纶短纤 1.4D"));

        tap(home, R.id.ll_goto_quote);
        // Only checks that the tap starts the quote list; that screen is not opened here.
        started(MyQuoteActivity.class);
    }

    @Test
    public void addTwoProductsAndPublishTheirQuotes() {
        merchant();
        MainHomeActivity home = open(MainHomeActivity.class, null);
        // The issue tab starts the product picker.
        tap(home, R.id.home_bottom_issue);
        ProductAddActivity add = open(ProductAddActivity.class, started(ProductAddActivity.class));
        RecyclerView all = add.findViewById(R.id.recyclerview);
        // Waits for the products to load, so the empty commit below is refused for having no
        // product selected, not for a list still loading.
        waitForRow(all, "涤纶短纤 1.4D");
        tap(add, R.id.tv_commit);
        assertEquals("请选择产品", toast());
        // Clicking a row selects it; two products are picked for the commit screen.
        row(all, "粘胶短纤 1.2D").performClick();
        row(all, "新疆皮棉 3128B").performClick();
        tap(add, R.id.tv_commit);

        ProductQuoteCommitActivity commit = open(ProductQuoteCommitActivity.class, started(ProductQuoteCommitActivity.class));
        RecyclerView rows = commit.findViewById(R.id.recyclerview);
        // Waits until both selected products have reached the commit list.
        waitFor("both products to quote", () -> rows.getAdapter().getItemCount() == 2);
        tap(commit, R.id.tv_commit);
        // With nothing filled in, the first check to fail is the stock.
        assertEquals("请输入库存数量", toast());
        String[] prices = {"14260", "24310"};
        String[] stocks = {"75", "42"};
        // Each row gets its stock and a tax rate of 13, then an area, taken as the picker's
        // default choice through confirmSheet.
        for (int i = 0; i < 2; i++) {
            View r = at(rows, i);
            fill(r.findViewById(R.id.stock_merchant_view), stocks[i]);
            fill(r.findViewById(R.id.have_tax_merchant_view), "13");
            r.findViewById(R.id.ll_area).performClick();
            confirmSheet(commit);
            // On the first row, with stock, tax and area set but no price, the commit is refused
            // for the sale price, so the price is checked after the stock.
            if (i == 0) {
                tap(commit, R.id.tv_commit);
                assertEquals("请输入销售价", toast());
            }
            // Gets the row again through at() rather than using r, since the list may have been
            // laid out again after the sheet and the commit.
            fill(at(rows, i).findViewById(R.id.sale_price_merchant_view), prices[i]);
        }
        tap(commit, R.id.tv_commit);
        // A successful publish finishes the commit screen.
        waitFor("published", commit::isFinishing);
        assertEquals("发布成功", toast());

        // Returns to the home activity opened at the start, which is still alive, to open the
        // product quote list.
        tap(home, R.id.fl_goToUpdate);
        ProductQuoteActivity mine = open(ProductQuoteActivity.class, started(ProductQuoteActivity.class));
        assertEquals("产品报价", text(mine, R.id.tvTitle));
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        // Each published price is shown as ¥, the price and the unit, with no space between them.
        waitForRow(list, "¥14260吨");
        waitForRow(list, "¥24310吨");
        assertTrue(texts(list).contains("库存 75吨") && texts(list).contains("库存 42吨"));
        assertTrue(texts(list).contains("已更新"));
        // the 已更新 tag's green stands out from its background
        TextView updated = row(list, "¥14260吨").findViewById(R.id.tv_status);
        // Takes the pixel at (0, 0) of the tag's bitmap background as its background colour; the
        // cast requires the background to be a BitmapDrawable.
        int background = ((BitmapDrawable) updated.getBackground()).getBitmap().getPixel(0, 0);
        // A contrast ratio above 2 between text and background counts as standing out.
        assertTrue(ColorUtils.calculateContrast(updated.getCurrentTextColor(), background) > 2);
    }

    @Test
    public void theAreaPickerClosesWhenTheQuoteIsRestoredAfterTheProcessEnded() {
        merchant();
        ProductAddActivity add = open(ProductAddActivity.class, null);
        RecyclerView all = add.findViewById(R.id.recyclerview);
        waitForRow(all, "粘胶短纤 1.2D");
        row(all, "粘胶短纤 1.2D").performClick();
        tap(add, R.id.tv_commit);
        Intent intent = started(ProductQuoteCommitActivity.class);
        // The commit screen is built by hand from the started intent, so its controller can later
        // be driven through saving its state and being destroyed.
        ActivityController<ProductQuoteCommitActivity> commit = Robolectric.buildActivity(ProductQuoteCommitActivity.class, intent).setup();
        RecyclerView rows = commit.get().findViewById(R.id.recyclerview);
        waitFor("the product to quote", () -> rows.getAdapter().getItemCount() == 1);
        // the row opens the picker once the provinces have come
        waitFor("area picker", () -> commit.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QBAddressSelectDialog)
                || !at(rows, 0).findViewById(R.id.ll_area).performClick());
        Bundle saved = new Bundle();
        // Pauses, stops, saves the state into the bundle and destroys the activity, as happens
        // when the process ends with the screen in the background.
        commit.pause().stop().saveInstanceState(saved).destroy();
        // Recreates the screen from the same intent and the saved bundle, from which the fragment
        // manager restores the fragments it had.
        ProductQuoteCommitActivity restored = Robolectric.buildActivity(ProductQuoteCommitActivity.class, intent).setup(saved).get();
        // Lets the restore's posted work run before the fragments are inspected.
        shadowOf(Looper.getMainLooper()).idle();
        // the restored picker would have empty wheels and no row to write the area to
        List<Fragment> shown = restored.getSupportFragmentManager().getFragments();
        assertTrue(shown.toString(), shown.stream().noneMatch(f -> f instanceof QBAddressSelectDialog));
    }

    @Test
    public void quoteBothLinesOfAnInquiry() {
        merchant();
        String tag = "MC-quote-" + System.nanoTime();
        // One inquiry with two lines, 5 tons of G1002 and 8 tons of G1005.
        String id = inquiry(tag, null, "G1002", 5, "G1005", 8);

        MyQuoteActivity quotes = open(MyQuoteActivity.class, null);
        RecyclerView list = quotes.findViewById(R.id.recyclerview);
        // Both lines must be in the adapter data before either is opened.
        waitFor("both lines waiting", () -> indexOf(list, id, "G1002") >= 0 && indexOf(list, id, "G1005") >= 0);
        // Each entry holds the goods id, the price and the number to quote for it.
        String[][] quote = {{"G1002", "21500", "5"}, {"G1005", "18300", "8"}};
        for (String[] q : quote) {
            // The row's index is looked up again on each pass instead of being kept from the wait
            // above.
            at(list, indexOf(list, id, q[0])).performClick();
            MyQuoteDetailActivity detail = open(MyQuoteDetailActivity.class, started(MyQuoteDetailActivity.class));
            // The title changes to this text once the line has loaded for quoting.
            waitFor("the line to quote", () -> "确认报价".equals(text(detail, R.id.tvTitle)));
            ((TextView) detail.findViewById(R.id.cet_detail_price)).setText(q[1]);
            fill(detail.findViewById(R.id.mv_quote_rate), "13");
            // Compares references with the first array, so this block runs on the first pass only.
            if (q == quote[0]) {
                // With a price and a tax rate but no number, the confirmation dialog still opens
                // and the quote is then refused for its number.
                tap(detail, R.id.tv_btn_confirm);
                tapInDialog(detail, R.id.tv_confirm);
                assertEquals("请输入报价数量", toast());
            }
            ((TextView) detail.findViewById(R.id.cet_detail_num)).setText(q[2]);
            tap(detail, R.id.tv_btn_confirm);
            tapInDialog(detail, R.id.tv_confirm);
            // A quote that is sent finishes the detail screen.
            waitFor("the quote sent", detail::isFinishing);
            if (q == quote[0]) {
                // After one of the two lines is quoted, the inquiry's status must be partly
                // quoted.
                assertEquals("PART_QUO", rfq(tag).get("status").getAsString());
            }
        }
        // Once both lines are quoted, the status must be fully quoted.
        assertEquals("ALL_QUO", rfq(tag).get("status").getAsString());
        // The list shows each quoted price; the waits give the list time to refresh after the
        // detail screens close.
        waitForRow(list, "报 ¥21500");
        waitForRow(list, "报 ¥18300");
        assertTrue(texts(list).contains("报 8吨"));
        for (String goods : new String[]{"G1002", "G1005"}) {
            assertEquals("已报价", ((TextView) at(list, indexOf(list, id, goods)).findViewById(R.id.order_status)).getText().toString());
        }

        // Reopening a quoted line shows the values sent, with their units, as plain text.
        at(list, indexOf(list, id, "G1002")).performClick();
        MyQuoteDetailActivity quoted = open(MyQuoteDetailActivity.class, started(MyQuoteDetailActivity.class));
        waitFor("the quoted line", () -> "已报价".equals(text(quoted, R.id.tv_status)));
        assertEquals("21500元/吨", text(quoted, R.id.tv_detail_price));
        assertEquals("5吨", text(quoted, R.id.tv_detail_num));
    }

    @Test
    public void marketOrdersListAndDetail() {
        merchant();
        String tag = "MC-order-" + System.nanoTime();
        // Two single-line orders, each with a goods id, a number and a remark made from the tag.
        for (String[] o : new String[][]{{"G1004", "2", tag + "-1"}, {"G1006", "3", tag + "-2"}}) {
            Map<String, Object> item = new HashMap<>();
            item.put("goodsId", o[0]);
            item.put("number", Integer.parseInt(o[1]));
            Map<String, Object> order = new HashMap<>();
            order.put("orderItems", java.util.Collections.singletonList(item));
            order.put("remark", o[2]);
            String orderId = api("POST", "b2border/order/app/save", order).getAsJsonObject().get("orderId").getAsString();
            Map<String, Object> paid = new HashMap<>();
            paid.put("orderId", orderId);
            // Each order's status is moved to 1 through the status API before the merchant opens
            // the list.
            paid.put("orderStatus", 1);
            api("POST", "b2border/order/app/updateOrderStatus", paid);
        }

        MainHomeActivity home = open(MainHomeActivity.class, null);
        tap(home, R.id.home_bottom_mine);
        tap(home, R.id.ll_my_market);
        MarketOrderActivity orders = open(MarketOrderActivity.class, started(MarketOrderActivity.class));
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        // Rows show each remark after a prefix, so both orders can be found by their tags.
        waitForRow(list, "备注：" + tag + "-1");
        waitForRow(list, "备注：" + tag + "-2");
        assertTrue(texts(list).contains("新疆皮棉 3128B"));

        // Opens the second order's detail by clicking its row, found by its remark.
        row(list, tag + "-2").performClick();
        MarketOrderDetailActivity detail = open(MarketOrderDetailActivity.class, started(MarketOrderDetailActivity.class));
        waitFor("the order's detail", () -> (tag + "-2").equals(text(detail, R.id.tv_market_order_detail_remark)));
        assertEquals("待确认", text(detail, R.id.tv_status));
        // The order has one goods line, and its total is shown with thousands grouping and two
        // decimals.
        assertEquals("商品信息（1）", text(detail, R.id.tv_market_detail_goods_size));
        assertEquals("￥ 47,700.00", text(detail, R.id.tv_totalAmount));
    }

    @Test
    public void anExpiredInquiryCannotBeQuoted() {
        merchant();
        String tag = "MC-expired-" + System.nanoTime();
        // The expire time lies in the past, so the inquiry is expired as soon as it is made.
        String id = inquiry(tag, "2020-01-01 00:00:00", "G1001", 4);

        // The extra mInitIndex 4 opens the list on another tab. The poll below searches every
        // fragment's list, since the test holds no reference to that tab's fragment.
        MyQuoteActivity quotes = open(MyQuoteActivity.class, new Intent().setClass(AccountSteps.app(), MyQuoteActivity.class)
                .putExtra("mInitIndex", 4));
        waitFor("listed as expired", () -> {
            for (Fragment f : quotes.getSupportFragmentManager().getFragments()) {
                View v = f.getView() == null ? null : f.getView().findViewById(R.id.recyclerview);
                if (v instanceof RecyclerView && indexOf((RecyclerView) v, id, "G1001") >= 0) {
                    // Answers from the first list that holds the row: true once that list also
                    // shows the expired label.
                    return texts((RecyclerView) v).contains("已失效");
                }
            }
            return false;
        });

        // The detail screen is opened directly with the inquiry and goods ids, not through a row
        // click.
        MyQuoteDetailActivity detail = open(MyQuoteDetailActivity.class, new Intent(AccountSteps.app(), MyQuoteDetailActivity.class)
                .putExtra("inquiryId", id).putExtra("goodsId", "G1001"));
        waitFor("the expired inquiry", () -> "已失效".equals(text(detail, R.id.tv_status)));
        // An expired line hides both its bottom bar and its input area, so it cannot be quoted.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_bottom_bar).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_quote_detail_input).getVisibility());
    }
}
