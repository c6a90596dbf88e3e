/*
 * Drives the cart, inquiry detail, order confirmation and inquiry confirmation screens under
 * Robolectric against the test backend, checking the rules the trade jobs rest on. Each test first
 * logs in through the login screen and seeds its state with direct backend calls: it clears the
 * cart, creates inquiries and quotes, certifies an enterprise or removes addresses. It then opens
 * a screen, clicks its views and runs the main looper until the expected text, toast or started
 * intent appears. The backend must be running before any test, and every api call uses the token
 * that logIn leaves behind.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.row;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.type;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.CartToInquiryBean;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.activity.ChooseBuyerActivity;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryActivity;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryOrderActivity;
import com.quatatra.etamine.mvp.ui.activity.ConfirmOrderActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rules the cart, inquiry and order jobs (9-11) rest on: selection across shops, quote and expiry states, the order quantity. */
@RunWith(AppTestRunner.class)
public class TradeRulesTest {

    /**
     * Starts the shared test backend once for the whole class, because every api call and every
     * screen that loads data talks to it.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Builds a request body from alternating keys and values: ("goodsId", "G1001", "number", 2)
     * gives goodsId→G1001 and number→2. Keys must be Strings. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its last value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A view of the cart's own bar (its rows hold views under the same ids). */
    private static View bar(Activity a, int id) {
        // Only the direct children of the layout root are searched, so a list row's view with the
        // same id is never returned, which the activity's own findViewById could do.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        // Fails the test instead of returning null when the bar has no view with this id.
        throw new AssertionError("no view " + id);
    }

    private static View line(RecyclerView shops, int shop, int line) {
        // row() lays out the shop list so the shop row is bound. It then lays out that row's inner
        // goods list (rv_product) and returns its line at this position.
        return row((RecyclerView) row(shops, shop).findViewById(R.id.rv_product), line);
    }

    @Test
    public void cartShopToggleSelectsItsLinesAcrossShopsAndDeleteAllLeavesTheEmptyCart() {
        // Clearing the cart first keeps the counts independent of earlier tests; the three goods
        // fall into two shops, which the wait below checks.
        logIn();
        api("POST", "b2border/shopCart/app/clear", null);
        api("POST", "b2border/shopCart/app/save", map("goodsId", "G1001", "number", 2));
        api("POST", "b2border/shopCart/app/save", map("goodsId", "G1002", "number", 1));
        api("POST", "b2border/shopCart/app/save", map("goodsId", "G1003", "number", 1));
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, null);
        RecyclerView shops = cart.findViewById(R.id.recyclerView);
        waitFor("two shops", () -> shops.getAdapter().getItemCount() == 2);

        // manage mode swaps the total and commit for the delete buttons; deleting nothing is refused
        cart.findViewById(R.id.tv_right).performClick();
        assertEquals(View.GONE, bar(cart, R.id.ll_shopping_car_total_price).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.tv_btn_commit).getVisibility());
        cart.findViewById(R.id.tv_btn_delete).performClick();
        waitForToast("请选择商品");
        // Tapping tv_right again leaves manage mode, so the commit button is back before anything
        // is selected.
        cart.findViewById(R.id.tv_right).performClick();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tv_btn_commit).getVisibility());

        // the shop toggle picks both of its lines; a line of the other shop adds to the same total
        row(shops, 0).findViewById(R.id.iv_select).performClick();
        // Selecting the shop selects both of its lines; the bar then shows two selected and their
        // total of ¥68800.00.
        waitFor("shop picked", () -> "已选2件".equals(text(bar(cart, R.id.tv_count_desc))));
        assertEquals("¥68800.00", text(bar(cart, R.id.tv_total_price)));
        line(shops, 1, 0).findViewById(R.id.iv_select).performClick();
        waitFor("three lines", () -> "已选3件".equals(text(bar(cart, R.id.tv_count_desc))));
        // The first line of the second shop adds ¥7350.00 to the same total: 68800 + 7350 = 76150.
        assertEquals("¥76150.00", text(bar(cart, R.id.tv_total_price)));

        // the shop stays picked while one of its lines is, and is cleared with the last one
        line(shops, 0, 0).findViewById(R.id.iv_select).performClick();
        // Unselecting the first line of shop 0 drops the total to ¥29150.00, so that line came to
        // 76150 − 29150 = 47000 and the shop's other line to 68800 − 47000 = 21800.
        waitFor("one line off", () -> "¥29150.00".equals(text(bar(cart, R.id.tv_total_price))));
        assertTrue(row(shops, 0).findViewById(R.id.iv_select).isSelected());
        line(shops, 0, 1).findViewById(R.id.iv_select).performClick();
        waitFor("shop off", () -> "已选1件".equals(text(bar(cart, R.id.tv_count_desc))));
        // With both of its lines off, the shop toggle clears and only the second shop's line stays
        // selected.
        assertFalse(row(shops, 0).findViewById(R.id.iv_select).isSelected());

        // Back into manage mode, where tv_delete_all removes the lines.
        cart.findViewById(R.id.tv_right).performClick();
        cart.findViewById(R.id.tv_delete_all).performClick();
        // The empty cart is a single row of the same list that holds tv_empty, not a separate
        // view.
        waitFor("empty cart", () -> shops.getAdapter().getItemCount() == 1
                && row(shops, 0).findViewById(R.id.tv_empty) != null);
        assertEquals("还没有商品信息，去逛逛吧", text(row(shops, 0).findViewById(R.id.tv_empty)));
        // The backend's own count confirms the lines were deleted there and not just hidden on
        // screen.
        assertEquals("0", api("GET", "b2border/shopCart/app/count", null).getAsJsonObject().get("totalProductNumber").getAsString());
        row(shops, 0).findViewById(R.id.tv_stroll).performClick();
        // The stroll link starts the main screen at tab position 0; the default of -1 would mean
        // the extra was missing.
        assertEquals(0, started(MainActivity.class).getIntExtra("mCurPos", -1));
    }

    /** Sends an inquiry of these goods with this expiry; returns its id. */
    private static String inquiry(String expire, String... goods) {
        // Every goods line asks for 3 with the same expected time, and the remark carries the
        // expiry so that the inquiries can be told apart.
        List<Map<String, Object>> details = new ArrayList<>();
        for (String g : goods) {
            details.add(map("goodsId", g, "rfqNum", 3, "expectTime", "2027-03-01 00:00:00"));
        }
        api("POST", "b2border/app/order/rfq/create", map("details", details, "expire", expire, "remark", "规则" + expire));
        // The id is read from the first entry of the inquiry list, so the new inquiry has to come
        // first there.
        return api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("rfqInfoId").getAsString();
    }

    private static InquiryDetailActivity detail(String id, String status) {
        // Opens the detail by id and waits until its status text equals the expected one, which
        // means the loaded data has been bound.
        InquiryDetailActivity a = open(InquiryDetailActivity.class,
                new Intent(app(), InquiryDetailActivity.class).putExtra("inquiryId", id));
        waitFor("status " + status, () -> status.equals(text(a.findViewById(R.id.tv_status))));
        return a;
    }

    @Test
    public void aPartlyQuotedInquiryOrdersOnlyItsQuotedLineAndAnExpiredOneOnlyDeletes() {
        logIn();
        // Two goods are asked for, but the supplier quotes only G1001 at 21500, which leaves the
        // inquiry partly quoted.
        String part = inquiry("2027-06-30 23:59:59", "G1001", "G1002");
        api("POST", "b2border/app/supplier/quo/saveQuoInfo", map("rfqInfoId", part,
                "quoInfoDTOS", java.util.Collections.singletonList(map("goodsId", "G1001", "price", 21500, "expire", "2027-06-30 23:59:59"))));
        InquiryDetailActivity partly = detail(part, "部分报价");
        RecyclerView lines = partly.findViewById(R.id.recyclerView);
        // The quoted line shows its price and can be selected; the unquoted line shows no price
        // and has no visible select box.
        assertEquals("报 ¥21500", text(row(lines, 0).findViewById(R.id.tv_inquiry_price)));
        assertEquals(View.VISIBLE, row(lines, 0).findViewById(R.id.iv_select).getVisibility());
        assertEquals("未报价", text(row(lines, 1).findViewById(R.id.tv_inquiry_price)));
        assertFalse(row(lines, 1).findViewById(R.id.iv_select).getVisibility() == View.VISIBLE);
        // Committing passes only the quoted line to the order confirmation, with the quoted price
        // as its price with tax.
        partly.findViewById(R.id.tv_btn_commit).performClick();
        @SuppressWarnings("unchecked")
        List<InquiryResultBean.DetailsBean> ordered = (List<InquiryResultBean.DetailsBean>)
                started(ConfirmInquiryOrderActivity.class).getSerializableExtra("orderDetailList");
        assertEquals(1, ordered.size());
        assertEquals("21500", ordered.get(0).getPriceTax());

        // An expiry in the past makes the inquiry expired, and then delete is the only button
        // offered.
        String old = inquiry("2020-01-01 23:59:59", "G1003");
        InquiryDetailActivity expired = detail(old, "已失效");
        assertEquals(View.VISIBLE, expired.findViewById(R.id.tv_btn_delete).getVisibility());
        assertFalse(expired.findViewById(R.id.tv_btn_commit).getVisibility() == View.VISIBLE);
        assertFalse(expired.findViewById(R.id.tv_btn_update).getVisibility() == View.VISIBLE);
        expired.findViewById(R.id.tv_btn_delete).performClick();
        // Delete asks for confirmation in a dialog, and the detail screen finishes after the
        // confirm tap.
        AccountSteps.tapInDialog(expired, R.id.tv_confirm);
        waitFor("deleted", expired::isFinishing);
        // The deleted inquiry must be absent from the first 50 inquiries the backend lists.
        for (JsonElement q : api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("list")) {
            assertFalse(old.equals(q.getAsJsonObject().get("rfqInfoId").getAsString()));
        }
    }

    @Test
    public void anEmptyOrZeroOrderQuantityIsOneAndAnOrderNeedsAnAddress() {
        logIn();
        // Certifies an enterprise through save and the SMS code the backend recorded for that
        // phone, so that the order screen has a buyer.
        api("POST", "bds-member/enterprisevisa/app/save",
                map("name", "湖州丝绸采购有限公司", "creditCode", "91330500MA3RULE03Z", "legalTelephone", "13900000029"));
        api("GET", "b2bmember/enterprisevisa/app/smsVerification?smsCode="
                + backend.BackendServer.lastSmsCode("13900000029"), null);
        // Deletes every address among the first 50 listed, so the order has no address to use.
        for (JsonElement a : api("GET", "bds-order/app/userDeliveryAddress/pageList?pageNum=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("list")) {
            api("DELETE", "bds-order/app/userDeliveryAddress/delete?id="
                    + a.getAsJsonObject().get("userDeliveryAddressId").getAsString(), null);
        }
        // The page gets the product as the app's bean, parsed with Gson from the backend's product
        // detail for G1002.
        ConfirmOrderActivity page = open(ConfirmOrderActivity.class,
                new Intent(app(), ConfirmOrderActivity.class).putExtra("orderDetailResult", new Gson().fromJson(
                        api("GET", "b2bgoods/product/app/productDetailsDynamic/G1002", null), ProductDetailBean.class)));
        waitFor("buyer", () -> text(page.findViewById(R.id.tv_buy_company_name)).endsWith("有限公司"));
        View quantity = page.findViewById(R.id.ed_buyNum);
        type(quantity, "3");
        // Three tons at 21800 give 3 × 21800 = 65400.
        waitFor("three tons", () -> "¥ 65400.00".equals(text(page.findViewById(R.id.tv_total))));
        type(quantity, "");
        // Clearing the field puts 1 back at once, and the total returns to one ton's 21800.
        assertEquals("1", text(quantity));
        waitFor("one ton", () -> "¥ 21800.00".equals(text(page.findViewById(R.id.tv_total))));
        type(quantity, "0");
        // Zero is replaced by 1 in the same way.
        assertEquals("1", text(quantity));

        // Without an address, commit only shows the choose-address toast and the page stays open.
        page.findViewById(R.id.tv_btn_commit).performClick();
        waitForToast("请选择收货地址信息");
        assertFalse(page.isFinishing());
    }

    @Test
    public void theInquirysBuyerIsTheCertifiedEnterpriseTheUserChooses() {
        logIn();
        // nanoTime makes the name unique, so the buyer row found by name below is this run's
        // enterprise.
        String name = "无锡规则纺织有限公司" + System.nanoTime();
        api("POST", "bds-member/enterprisevisa/app/save",
                map("name", name, "creditCode", "91320200MA4RULE04W", "legalTelephone", "13900000049"));
        api("GET", "b2bmember/enterprisevisa/app/smsVerification?smsCode="
                + backend.BackendServer.lastSmsCode("13900000049"), null);
        // A default address lets the inquiry page fill in its receiver line, which is awaited
        // below.
        api("POST", "bds-order/app/userDeliveryAddress/save", map("realName", "钱八", "telPhone", "13900008888",
                "province", "江苏省", "city", "无锡市", "area", "锡山区", "address", "东港镇纺织路8号", "defaultFlag", "1"));
        api("POST", "b2border/shopCart/app/save", map("goodsId", "G1004", "number", 4));
        CartToInquiryBean line = new CartToInquiryBean();
        line.setGoodsId("G1004");
        line.setNumber("4");
        ArrayList<CartToInquiryBean> goods = new ArrayList<>();
        goods.add(line);
        // The inquiry page gets the cart line as a list of CartToInquiryBean, marked as coming
        // from the cart.
        ConfirmInquiryActivity page = open(ConfirmInquiryActivity.class, new Intent(app(), ConfirmInquiryActivity.class)
                .putExtra("goodsIds", goods).putExtra("fromShoppingCart", true));
        waitFor("the supplier", () -> page.<RecyclerView>findViewById(R.id.recyclerView).getAdapter().getItemCount() == 1);
        waitFor("an address", () -> text(page.findViewById(R.id.tv_realName)).startsWith("收货人："));

        // Tapping the buyer row starts ChooseBuyerActivity; that intent is captured and used to
        // open the chooser.
        page.findViewById(R.id.ll_buy_company).performClick();
        Intent toChoose = started(ChooseBuyerActivity.class);
        ChooseBuyerActivity choose = open(ChooseBuyerActivity.class, toChoose);
        RecyclerView enterprises = choose.findViewById(R.id.recyclerView);
        ListSteps.waitForRow(enterprises, name);
        ListSteps.row(enterprises, name).performClick();
        ShadowActivity chosen = Shadows.shadowOf(choose);
        assertEquals(Activity.RESULT_OK, chosen.getResultCode());
        // The two activities are built separately, so the chooser's result is handed back to the
        // inquiry page by hand, together with the intent that started it.
        Shadows.shadowOf(page).receiveResult(toChoose, chosen.getResultCode(), chosen.getResultIntent());
        assertEquals(name, text(page.findViewById(R.id.tv_buy_company_name)));

        page.findViewById(R.id.tv_btn_commit).performClick();
        waitForToast("提交成功");
        // The newest inquiry's enterpriseId must equal the id of the bean that the chooser
        // returned.
        com.google.gson.JsonObject sent = api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        String chosenId = ((com.quatatra.etamine.mvp.model.bean.EnterPriseVisaListResult)
                chosen.getResultIntent().getSerializableExtra("bean")).getId();
        assertEquals(chosenId, sent.get("enterpriseId").getAsString());
    }
}
