/*
 * Adds two goods to the cart through the goods list's quantity dialog. It checks the list badge,
 * the backend's cart count, the count on the goods detail screen and the cart entries, then checks
 * the dialog's refusals and the move to login when no user is logged in. Screens are built through
 * open(), which records each controller so that closeScreens can pause, stop and destroy them
 * after every test. cottonYarns searches by keyword and waits for two rows. addToCart taps a row's
 * cart button, checks the dialog's fields, types the quantity, commits and waits for the success
 * toast.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.row;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.type;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.mvp.ui.activity.ShoppingCartActivity;
import com.quatatra.etamine.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Adding goods to the cart from the goods list's quantity dialog, the cart badge, and the cart entries. */
@RunWith(AppTestRunner.class)
public class CartAddJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's
     * screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Opens a screen and ends it after the test, so that no screen of this test stays subscribed to the app's events. */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the screen through create, start and resume before it is returned.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @After
    public void closeScreens() {
        // Ends each screen in lifecycle order; destroying them keeps a screen of this test from
        // still reacting to events raised by a later test.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    private GoodsListActivity cottonYarns() {
        GoodsListActivity goods = open(GoodsListActivity.class,
                new Intent(app(), GoodsListActivity.class).putExtra("keyWords", "棉纱"));
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        // Waits until the adapter holds exactly two goods for the keyword; the row positions used
        // below depend on that order.
        waitFor("goods", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        return goods;
    }

    /** Taps a row's cart button and returns the quantity dialog it shows. */
    private Dialog cartDialog(GoodsListActivity goods, int position) {
        row(goods.findViewById(R.id.recyclerview), position).findViewById(R.id.iv_shopping_car).performClick();
        // Takes the most recent dialog Robolectric saw; it must be showing, or the tap did not
        // open it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void addToCart(GoodsListActivity goods, int position, String quantity, String name, String price) {
        Dialog dialog = cartDialog(goods, position);
        assertEquals(name, text(dialog.findViewById(R.id.item1_title)));
        assertEquals(price, text(dialog.findViewById(R.id.item1_price)));
        // The dialog opens with a quantity of 1 before the test types its own.
        assertEquals("1", text(dialog.findViewById(R.id.ed_buyNum)));
        // the quantity is counted in the goods' unit, and the goods carries none of the top/hot/new tags
        assertEquals("吨", text(dialog.findViewById(R.id.tv_buyNumPrice)));
        for (int tag : new int[] {R.id.iv_goods_list_top, R.id.iv_goods_hotSale, R.id.iv_goods_newGoods}) {
            assertEquals(View.GONE, dialog.findViewById(tag).getVisibility());
        }
        type(dialog.findViewById(R.id.ed_buyNum), quantity);
        dialog.findViewById(R.id.tv_btn_commit).performClick();
        // The wait ends only on this exact success toast text.
        waitForToast("已加入购物车");
    }

    private static int cartCount() {
        // Reads the cart total from the backend API, independent of any screen.
        return api("GET", "b2border/shopCart/app/count", null).getAsJsonObject().get("totalProductNumber").getAsInt();
    }

    private static View line(ShoppingCartActivity cart, int position) {
        RecyclerView shops = cart.findViewById(R.id.recyclerView);
        // The cart is nested: row 0 of the shop list holds an rv_product list, and position counts
        // goods within that first shop.
        return row((RecyclerView) row(shops, 0).findViewById(R.id.rv_product), position);
    }

    @Test
    public void addTwoGoodsFromTheListThenSeeThemInTheCart() {
        logIn();
        // Empties the cart first, so the badge reads 3 after the first add and 3 + 2 = 5 after the
        // second.
        api("POST", "b2border/shopCart/app/clear", null);
        GoodsListActivity goods = cottonYarns();
        View badge = goods.findViewById(R.id.tv_shopping_count_number);

        addToCart(goods, 0, "3", "精梳棉纱 32S", "23500元/吨");
        waitFor("badge 3", () -> "3".equals(text(badge)));
        assertEquals(View.VISIBLE, badge.getVisibility());
        addToCart(goods, 1, "2", "普梳棉纱 21S", "21800元/吨");
        waitFor("badge 5", () -> "5".equals(text(badge)));
        assertEquals(5, cartCount());

        // the goods detail shows the same count, and its cart icon opens the cart
        row(goods.findViewById(R.id.recyclerview), 0).performClick();
        // Opens the detail screen from the intent that the row tap started.
        MarketDetailActivity detail = open(MarketDetailActivity.class, started(MarketDetailActivity.class));
        assertEquals("5", text(detail.findViewById(R.id.tv_shoppingCar_number)));
        detail.findViewById(R.id.iv_goods_shoppingCar).performClick();
        // Only asserts that the detail screen's cart icon started the cart; that screen is not
        // opened here.
        started(ShoppingCartActivity.class);

        goods.findViewById(R.id.iv_shopping_car_top).performClick();
        ShoppingCartActivity cart = open(ShoppingCartActivity.class, started(ShoppingCartActivity.class));
        RecyclerView shops = cart.findViewById(R.id.recyclerView);
        // Both goods come from one shop, so the cart shows a single shop row.
        waitFor("one shop", () -> shops.getAdapter().getItemCount() == 1);
        assertEquals("精梳棉纱 32S", text(line(cart, 0).findViewById(R.id.item1_title)).trim());
        assertEquals("3", text(line(cart, 0).findViewById(R.id.et_count)));
        assertEquals("普梳棉纱 21S", text(line(cart, 1).findViewById(R.id.item1_title)).trim());
        assertEquals("2", text(line(cart, 1).findViewById(R.id.et_count)));
    }

    @Test
    public void noQuantityIsRefusedAndAnAddWithoutLoginLeadsToLogin() {
        // Starts from a fresh store; the final commit is expected to lead to login.
        AccountSteps.freshStore();
        GoodsListActivity goods = cottonYarns();
        Dialog dialog = cartDialog(goods, 0);
        // Both an empty quantity and "0" are refused with the same toast, and the dialog stays
        // open.
        for (String quantity : new String[] {"", "0"}) {
            // Clears earlier toasts, so each quantity's refusal is seen anew.
            ShadowToast.reset();
            type(dialog.findViewById(R.id.ed_buyNum), quantity);
            dialog.findViewById(R.id.tv_btn_commit).performClick();
            waitForToast("请输入购买数量");
            assertTrue(dialog.isShowing());
        }

        type(dialog.findViewById(R.id.ed_buyNum), "1");
        dialog.findViewById(R.id.tv_btn_commit).performClick();
        // A valid quantity with no user logged in must start the login screen.
        started(LoginActivity.class);
    }
}
