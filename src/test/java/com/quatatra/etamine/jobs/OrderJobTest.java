/*
 * Tests that drive the order-confirmation screen against the test backend, which starts once for
 * the class. Both tests first log in and certify an enterprise through logInWithEnterprise, so the
 * screen has a buyer to show. The first test builds the screen from product details fetched
 * through the API, enters a quantity and submits. It then reads the new order back from the
 * backend by the id handed to the success screen. The second opens the screen for product G1099,
 * which answers with the off-sale toast, and checks that no RxJava error escapes and the screen
 * stays open.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.saveAddress;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.type;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.ConfirmOrderActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderSucceedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Confirm an order for a goods with the buyer's enterprise and address; it waits for payment. */
@RunWith(AppTestRunner.class)
public class OrderJobTest {

    @BeforeClass
    public static void backend() {
        // Starts the backend before every test in the class, since each test logs in and calls the
        // API against it.
        TestBackend.start();
    }

    @Test
    public void confirmAnOrderOfTwoTons() {
        logInWithEnterprise();
        // The address is saved before the screen opens, so the screen can fill in the saved
        // recipient, "张三", checked below.
        saveAddress();

        // The screen gets its product as the "orderDetailResult" extra: the backend's dynamic
        // details for G1002, parsed by Gson into ProductDetailBean.
        ConfirmOrderActivity page = open(ConfirmOrderActivity.class,
                new Intent(app(), ConfirmOrderActivity.class).putExtra("orderDetailResult", new com.google.gson.Gson().fromJson(
                        api("GET", "b2bgoods/product/app/productDetailsDynamic/G1002", null),
                        com.quatatra.etamine.mvp.model.bean.ProductDetailBean.class)));
        // the buyer is the user's current enterprise (other tests of the run may have certified others before)
        waitFor("buyer", () -> text(page.findViewById(R.id.tv_buy_company_name)).endsWith("有限公司"));
        waitFor("address", () -> "张三".equals(text(page.findViewById(R.id.tv_realName))));
        type(page.findViewById(R.id.ed_buyNum), "2");
        // For a quantity of 2 the screen must show 43600.00, and the stored order's totalMoney
        // below must be the same figure.
        waitFor("total", () -> "¥ 43600.00".equals(text(page.findViewById(R.id.tv_total))));

        page.findViewById(R.id.tv_btn_commit).performClick();
        // The new order's id comes from the "id" extra of the intent that started
        // OrderSucceedActivity, so the click must have created the order first.
        String orderId = started(OrderSucceedActivity.class).getStringExtra("id");
        JsonObject order = api("GET", "b2border/order/quanbu/findById?id=" + orderId, null).getAsJsonObject();
        // A freshly confirmed order is expected in the awaiting-payment state.
        assertEquals("待付款", order.get("orderStatusName").getAsString());
        assertEquals("43600.00", order.get("totalMoney").getAsString());
    }

    @Test
    public void aProductTakenOffSaleLeavesTheScreenOpenOnceTheBuyerIsKnown() {
        logInWithEnterprise();
        // an error that reaches no handler would crash the app
        List<Throwable> crashes = new ArrayList<>();
        // The collecting handler must be installed before the screen opens, so that any error
        // reaching RxJavaPlugins lands in the list instead of being rethrown.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            ConfirmOrderActivity page = open(ConfirmOrderActivity.class,
                    new Intent(app(), ConfirmOrderActivity.class).putExtra("productId", "G1099"));
            waitForToast("商品不存在或已下架");
            // the buyer's reply recalculates the price of the order
            waitFor("buyer", () -> text(page.findViewById(R.id.tv_buy_company_name)).endsWith("有限公司"));
            // An empty list means no error went unhandled while the screen handled the off-sale
            // product and the buyer reply.
            assertEquals(Collections.emptyList(), crashes);
            assertFalse(page.isFinishing());
        } finally {
            // Restores the default handler even when an assertion fails, so later tests in the run
            // don't keep collecting errors silently.
            RxJavaPlugins.setErrorHandler(null);
        }
    }

    private static void logInWithEnterprise() {
        logIn();
        Map<String, Object> enterprise = new HashMap<>();
        enterprise.put("name", "苏州纺织采购有限公司");
        enterprise.put("creditCode", "91320500MA1TEST01X");
        enterprise.put("legalTelephone", "13900000009");
        // The visa is verified with the latest SMS code the backend holds for the legal telephone,
        // so this call must come after the save.
        api("POST", "bds-member/enterprisevisa/app/save", enterprise);
        api("GET", "b2bmember/enterprisevisa/app/smsVerification?smsCode="
                + backend.BackendServer.lastSmsCode("13900000009"), null);
    }
}
