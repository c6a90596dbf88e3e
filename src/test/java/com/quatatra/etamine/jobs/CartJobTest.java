/*
 * Drives the shopping cart screen against the test backend. Each test logs in, empties the cart
 * through the API, fills it with cart lines, opens ShoppingCartActivity and clicks through its
 * views, checking both what the screen shows and what the backend counts. add and cartCount talk
 * to the backend directly. product reaches into the nested shop and product lists, and bar picks
 * out the cart's own bottom-bar views.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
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

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.CartToInquiryBean;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryActivity;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

import backend.BackendServer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The shopping cart: add, change the quantity, delete, send the selection to an inquiry. */
@RunWith(AppTestRunner.class)
public class CartJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Saves one cart line of the given quantity through the cart API without using the screen, so
     * a test can set up its cart quickly.
     */
    private static void add(String goodsId, int number) {
        Map<String, Object> line = new HashMap<>();
        line.put("goodsId", goodsId);
        line.put("number", number);
        api("POST", "b2border/shopCart/app/save", line);
    }

    private static int cartCount() {
        // totalProductNumber sums the quantities of all lines. After adding 2, 1 and 1 it reads 4,
        // and after the first line becomes 5 it reads 5 + 1 + 1 = 7.
        return api("GET", "b2border/shopCart/app/count", null).getAsJsonObject().get("totalProductNumber").getAsInt();
    }

    private static View product(RecyclerView shops, int shop, int line) {
        // Each shop row holds its own product list under rv_product, so a product is found by shop
        // index, then by line index inside that shop.
        return row((RecyclerView) row(shops, shop).findViewById(R.id.rv_product), line);
    }

    /** A view of the cart's own bar (the product rows hold views under the same ids). */
    private static View bar(android.app.Activity a, int id) {
        // Only the direct children of the content's root layout are searched, so a view with the
        // same id inside a product row is never returned; an id not found there fails the test.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no view " + id);
    }

    @Test
    public void changeQuantitySelectSendToInquiryAndDelete() {
        logIn();
        // Clearing first keeps lines left by other tests from changing the counts below.
        api("POST", "b2border/shopCart/app/clear", null);
        add("G1001", 2);
        add("G1002", 1);
        add("G1003", 1);

        ShoppingCartActivity cart = open(ShoppingCartActivity.class, null);
        RecyclerView shops = cart.findViewById(R.id.recyclerView);
        // The three goods fall into two shops, so the shop list settles at two rows once loading
        // ends.
        waitFor("two shops", () -> shops.getAdapter().getItemCount() == 2);
        assertEquals("江南纺织有限公司", text(row(shops, 0).findViewById(R.id.tv_company)));
        assertEquals("精梳棉纱 32S", text(product(shops, 0, 0).findViewById(R.id.item1_title)).trim());
        // each line shows its goods' own price (the goods are priced, not 面议)
        assertTrue(text(product(shops, 0, 0).findViewById(R.id.tv_price)).contains("23500"));

        // With nothing ticked, commit must refuse with a prompt toast instead of opening an
        // inquiry.
        cart.findViewById(R.id.tv_btn_commit).performClick();
        waitForToast("请选择商品");

        // Typing the quantity is expected to save it to the backend, which the count of 7
        // confirms.
        type(product(shops, 0, 0).findViewById(R.id.et_count), "5");
        waitFor("quantity saved", () -> cartCount() == 7);

        product(shops, 0, 0).findViewById(R.id.iv_select).performClick();
        waitFor("selection", () -> "已选1件".equals(text(bar(cart, R.id.tv_count_desc))));
        // The total is the ticked line's quantity times its price: 5 × 23500 = 117500.00.
        assertEquals("¥117500.00", text(bar(cart, R.id.tv_total_price)));

        cart.findViewById(R.id.tv_btn_commit).performClick();
        // The inquiry screen receives the ticked lines as a serializable list under the goodsIds
        // extra. String.valueOf lets the quantity compare as text whatever numeric type getNumber
        // returns.
        @SuppressWarnings("unchecked")
        List<CartToInquiryBean> goods = (List<CartToInquiryBean>) started(ConfirmInquiryActivity.class)
                .getSerializableExtra("goodsIds");
        assertEquals(1, goods.size());
        assertEquals("G1001", goods.get(0).getGoodsId());
        assertEquals("5", String.valueOf(goods.get(0).getNumber()));

        // tv_right switches the cart into delete mode, where ticking the second shop's box ticks
        // that whole shop.
        cart.findViewById(R.id.tv_right).performClick();
        row(shops, 1).findViewById(R.id.iv_select).performClick();
        cart.findViewById(R.id.tv_btn_delete).performClick();
        // the first line stays selected from before: both selected lines go, one line of the first shop stays
        waitFor("one shop left", () -> shops.getAdapter().getItemCount() == 1 && cartCount() == 1);
        assertEquals("普梳棉纱 21S", text(product(shops, 0, 0).findViewById(R.id.item1_title)).trim());
    }

    @Test
    public void tickingAShopSelectsOnlyItsGoodsOnSale() {
        logIn();
        api("POST", "b2border/shopCart/app/clear", null);
        add("G1001", 1);
        add("G1002", 1);
        // The second goods is marked off sale on the backend before the cart loads; the finally
        // block restores it so later tests see it on sale.
        BackendServer.setOffSale("G1002", true);
        try {
            ShoppingCartActivity cart = open(ShoppingCartActivity.class, null);
            RecyclerView shops = cart.findViewById(R.id.recyclerView);
            // Both goods belong to the same shop, so one shop row appears.
            waitFor("one shop", () -> shops.getAdapter().getItemCount() == 1);
            row(shops, 0).findViewById(R.id.iv_select).performClick();
            // Ticking the shop selects only its on-sale line, so the count reads one, not two.
            waitFor("selection", () -> "已选1件".equals(text(bar(cart, R.id.tv_count_desc))));

            // in delete mode the off-sale goods can be ticked, but ticking the shop before did not tick it
            cart.findViewById(R.id.tv_right).performClick();
            assertFalse("the off-sale goods is ticked", product(shops, 0, 1).findViewById(R.id.iv_select).isSelected());
            cart.findViewById(R.id.tv_btn_delete).performClick();
            // Waiting for the count to drop and then requiring exactly 1 shows that only the
            // ticked line was deleted, not the off-sale one as well.
            waitFor("goods deleted", () -> cartCount() < 2);
            assertEquals(1, cartCount());
        } finally {
            BackendServer.setOffSale("G1002", false);
        }
    }
}
