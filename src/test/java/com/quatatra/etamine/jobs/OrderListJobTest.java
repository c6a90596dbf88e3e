/*
 * Robolectric tests of the buyer's order screens against the test backend, which is started once
 * for the class. Orders are made through the API by placeOrder and are sometimes moved on through
 * the status API; the screens are then opened on them, many with the order id as an extra. Results
 * are checked on screen and on the backend, where status() reads back an order's status name.
 * tab() finds an order-centre tab's fragment by its class and its "tag" argument, and list()
 * returns that fragment's recycler view.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.type;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.CommentActivity;
import com.quatatra.etamine.mvp.ui.activity.CommitSatisfactionActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderManageActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderSucceedActivity;
import com.quatatra.etamine.mvp.ui.fragment.OrderManageFragment;
import com.quatatra.etamine.mvp.ui.fragment.OrderWaitPayListFragment;
import com.quatatra.etamine.ui.activity.BrowserActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The order centre's lists, the wait-pay list and its pay link, the order detail, cancel, comment and the survey. */
@RunWith(AppTestRunner.class)
public class OrderListJobTest {

    /**
     * Runs once before any test; the orders made through api() and the screens below all use this
     * backend.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void allOrdersListCancelsOneAndItsDetailCancelsAnother() {
        // Logs in through TradeSteps, unlike MerchantCentreJobTest, which uses AccountSteps.
        logIn();
        String first = placeOrder("G1001", 1);
        String second = placeOrder("G1003", 2);
        OrderManageActivity page = open(OrderManageActivity.class, new Intent(app(), OrderManageActivity.class));
        // Tab 0 is the all-orders list; its rows show the order id after a DD prefix.
        RecyclerView all = list(tab(page, OrderManageFragment.class, 0));
        waitForRow(all, "DD" + first);
        waitForRow(all, "DD" + second);

        // Cancels the first order from its row; the cancellation takes effect only after the
        // confirmation dialog.
        row(all, "DD" + first).findViewById(R.id.tv_cancel).performClick();
        tapInDialog(page, R.id.tv_confirm);
        waitForToast("取消成功");
        // The cancellation is checked on the backend, not only by the toast.
        assertEquals("已取消", status(first));

        // a goods row opens the order's detail
        ((RecyclerView) row(all, "DD" + second).findViewById(R.id.rv_product)).getChildAt(0).performClick();
        // The goods row must start the detail screen with the order id as its "id" extra.
        Intent detail = started(OrderSucceedActivity.class);
        assertEquals(second, detail.getStringExtra("id"));
        OrderSucceedActivity shown = open(OrderSucceedActivity.class, detail);
        // Waits until the detail has loaded before its cancel button is used.
        waitFor("order number", () -> ("DD" + second).equals(text(shown.findViewById(R.id.tv_orderNo))));
        shown.findViewById(R.id.tv_cancel).performClick();
        tapInDialog(shown, R.id.tv_confirm);
        // Waits on the backend status first, then expects the toast.
        waitFor("the detail's cancel", () -> "已取消".equals(status(second)));
        waitForToast("取消成功");
    }

    @Test
    public void waitPayListOpensThePayLink() {
        logIn();
        String first = placeOrder("G1002", 1);
        String second = placeOrder("G1004", 3);
        // An order of G1007, whose price is later checked to show in grouped digits.
        String line = placeOrder("G1007", 1);
        OrderManageActivity page = open(OrderManageActivity.class,
                new Intent(app(), OrderManageActivity.class).putExtra("mInitIndex", 2));
        RecyclerView waiting = list(tab(page, OrderWaitPayListFragment.class, 2));
        waitForRow(waiting, "DD" + first);
        waitForRow(waiting, "DD" + second);
        waitForRow(waiting, "DD" + line);
        // a goods price of eight digits shows grouped
        RecyclerView lineGoods = row(waiting, "DD" + line).findViewById(R.id.rv_goods);
        assertEquals("¥10,000,000", text(ListSteps.rowAt(lineGoods, 0).findViewById(R.id.tv_price)));
        // an unpaid row tells its locked amount, not a paid one
        String money = text(row(waiting, "DD" + second).findViewById(R.id.tv_item_order_money));
        assertTrue(money, money.contains("，锁定金额¥"));

        // The pay button starts the browser on a finance page, flagged as coming from the wallet.
        row(waiting, "DD" + second).findViewById(R.id.tv_payment).performClick();
        Intent browser = started(BrowserActivity.class);
        assertTrue(browser.getStringExtra("url"), browser.getStringExtra("url").contains("h5/finance"));
        assertTrue(browser.getBooleanExtra("key_from_wallet", false));
    }

    @Test
    public void commentOnAReceivedOrder() throws IOException {
        logIn();
        String id = placeOrder("G1002", 2);
        Map<String, Object> received = new HashMap<>();
        received.put("orderId", id);
        // Moves the order to status 3 through the API, after which its detail is expected to offer
        // a comment.
        received.put("orderStatus", 3);
        api("POST", "b2border/order/app/updateOrderStatus", received);
        OrderSucceedActivity detail = open(OrderSucceedActivity.class,
                new Intent(app(), OrderSucceedActivity.class).putExtra("id", id).putExtra("isDetail", true));
        waitFor("order number", () -> ("DD" + id).equals(text(detail.findViewById(R.id.tv_orderNo))));
        assertTrue("a received order offers its comment", detail.findViewById(R.id.tv_comment).isShown());
        detail.findViewById(R.id.tv_comment).performClick();
        CommentActivity comment = open(CommentActivity.class, started(CommentActivity.class));

        // every good starts picked; unpicking the only one leaves nothing to send
        RecyclerView goods = comment.findViewById(R.id.recyclerView);
        // Each goods row shows its unit price per ton.
        assertEquals("21800元/吨", text(ListSteps.rowAt(goods, 0).findViewById(R.id.tv_price)));
        ListSteps.rowAt(goods, 0).findViewById(R.id.ll_check).performClick();
        comment.findViewById(R.id.tv_btn_commit).performClick();
        waitForToast("请选择要评价的商品");
        // Picks the goods again so the comment can be sent.
        ListSteps.rowAt(goods, 0).findViewById(R.id.ll_check).performClick();
        type(ListSteps.rowAt(goods, 0).findViewById(R.id.et_content), "质量很好，发货及时");
        // a picture picked through the card's "add" tile is uploaded; only it is stored, not the tile
        RecyclerView pictures = ListSteps.rowAt(goods, 0).findViewById(R.id.recyclerView_picture);
        // Tapping the first tile starts the picture picker for a result.
        ListSteps.rowAt(pictures, 0).performClick();
        LocalMedia media = ToolSteps.pickedPicture(60);
        // Returns the picked picture to the intent that the tap started for a result, in the form
        // PictureSelector puts into its result intent.
        shadowOf(comment).receiveResult(shadowOf(comment).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Two items in the picture list means the uploaded picture plus the add tile.
        waitFor("picture uploaded", () -> ListSteps.rowAt(goods, 0).<RecyclerView>findViewById(R.id.recyclerView_picture).getAdapter().getItemCount() == 2);
        comment.findViewById(R.id.tv_btn_commit).performClick();
        waitForToast("评价成功");
        assertEquals("已完成", status(id));
        // Reads the stored comment back to check its pictures.
        JsonArray images = api("GET", "b2border/order/quanbu/findById?id=" + id, null).getAsJsonObject()
                .getAsJsonObject("comment").getAsJsonArray("comments").get(0).getAsJsonObject().getAsJsonArray("images");
        assertEquals(1, images.size());
        // The stored picture is an uploaded file's link, not a local path.
        assertTrue(images.toString(), images.get(0).getAsString().contains("/oss/"));
    }

    @Test
    public void orderDetailPaysAndConfirmsReceipt() {
        logIn();
        String id = placeOrder("G1001", 2);
        OrderDetailActivity page = open(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("id", id));
        // Waits until the detail shows the wait-pay status, in which the pay button is offered.
        waitFor("status", () -> "待付款".equals(text(page.findViewById(R.id.tv_status))));
        assertTrue(page.findViewById(R.id.tv_btn_commit).isShown());
        page.findViewById(R.id.tv_btn_commit).performClick();
        tapInDialog(page, R.id.tv_confirm);
        waitFor("paid", () -> "待发货".equals(text(page.findViewById(R.id.tv_status))));

        Map<String, Object> shipped = new HashMap<>();
        shipped.put("orderId", id);
        // Shipping is done through the API, and a new detail screen is opened to show the changed
        // status.
        api("POST", "b2border/order/app/sureDeliverOrder", shipped);
        OrderDetailActivity again = open(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("id", id));
        waitFor("shipped", () -> "待收货".equals(text(again.findViewById(R.id.tv_status))));
        assertTrue(again.findViewById(R.id.tv_receipt).isShown());
        again.findViewById(R.id.tv_receipt).performClick();
        tapInDialog(again, R.id.tv_confirm);
        // Confirming receipt moves the order on to waiting for a comment.
        waitFor("received", () -> "待评价".equals(text(again.findViewById(R.id.tv_status))));
    }

    @Test
    public void orderDetailCancelsAWaitPayOrder() {
        logIn();
        String id = placeOrder("G1003", 1);
        OrderDetailActivity page = open(OrderDetailActivity.class, new Intent(app(), OrderDetailActivity.class).putExtra("id", id));
        waitFor("status", () -> "待付款".equals(text(page.findViewById(R.id.tv_status))));
        // Cancels from the detail screen; the cancellation takes effect only after the
        // confirmation dialog.
        page.findViewById(R.id.tv_order_cancel).performClick();
        tapInDialog(page, R.id.tv_confirm);
        waitFor("cancelled", () -> "已取消".equals(text(page.findViewById(R.id.tv_status))));
        assertEquals("已取消", status(id));
    }

    @Test
    public void satisfactionSurveyNeedsARemark() {
        logIn();
        CommitSatisfactionActivity page = open(CommitSatisfactionActivity.class, null);
        // The right bar button submits the survey; with no remark it is refused.
        page.findViewById(R.id.tv_right).performClick();
        waitForToast("请输入您的建议");
        type(page.findViewById(R.id.et_signature), "下单流程再简单些");
        page.findViewById(R.id.tv_right).performClick();
        waitForToast("保存成功");
        // The backend must now report that a survey exists for this user.
        assertTrue(api("POST", "bds-operation/app/satisfactionSurvey/hasSurvey", new HashMap<>()).getAsBoolean());
    }

    /** Places an order of this goods through the backend (ordering itself is OrderJobTest's job); returns its id. */
    private static String placeOrder(String goodsId, int number) {
        Map<String, Object> item = new HashMap<>();
        item.put("goodsId", goodsId);
        item.put("number", number);
        Map<String, Object> order = new HashMap<>();
        order.put("orderItems", Collections.singletonList(item));
        // The new order's id is read from the save response.
        return api("POST", "b2border/order/app/save", order).getAsJsonObject().get("orderId").getAsString();
    }

    /**
     * Returns the status's display name, the value the tests compare with the screen's texts.
     */
    private static String status(String orderId) {
        return api("GET", "b2border/order/quanbu/findById?id=" + orderId, null).getAsJsonObject().get("orderStatusName").getAsString();
    }

    /**
     * Matches on both the fragment class and the integer "tag" argument. The default of -1 keeps
     * fragments without that argument from matching tag 0. Throws AssertionError when no fragment
     * matches, as when the tab is not yet attached.
     */
    private static <F extends Fragment> F tab(FragmentActivity a, Class<F> cls, int tag) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getArguments() != null && f.getArguments().getInt("tag", -1) == tag) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no tab " + tag);
    }

    /**
     * The fragment's view must already exist; otherwise getView returns null and the call throws.
     */
    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recyclerview);
    }
}
