/*
 * Checks the inquiry confirmation screen against the test backend. Each test clears the server
 * cart and adds two goods through line, which also builds the bean list the screen receives. The
 * test then opens ConfirmInquiryActivity through confirm, which waits for one group per supplier.
 * The first test deletes the delivery addresses to see commit refused, saves an address, commits,
 * and compares the backend's inquiry and cart counts. The second test types, clears and retypes
 * remarks per group, then reads back the remark stored with each new inquiry.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.row;
import static com.quatatra.etamine.jobs.TradeSteps.saveAddress;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.type;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.CartToInquiryBean;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Confirm and send an inquiry (RFQ) from the cart's selection, one per supplier. */
@RunWith(AppTestRunner.class)
public class InquiryJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Saves the goods to the server cart and returns the matching bean for the intent. The number
     * is stored in the bean as a string but sent to the cart as an int.
     */
    private static CartToInquiryBean line(String goodsId, int number) {
        CartToInquiryBean b = new CartToInquiryBean();
        b.setGoodsId(goodsId);
        b.setNumber(String.valueOf(number));
        Map<String, Object> cart = new HashMap<>();
        cart.put("goodsId", goodsId);
        cart.put("number", number);
        api("POST", "b2border/shopCart/app/save", cart);
        return b;
    }

    private static ConfirmInquiryActivity confirm(ArrayList<CartToInquiryBean> goods) {
        ConfirmInquiryActivity a = open(ConfirmInquiryActivity.class, new Intent(app(), ConfirmInquiryActivity.class)
                .putExtra("goodsIds", goods).putExtra("fromShoppingCart", true));
        RecyclerView groups = a.findViewById(R.id.recyclerView);
        // G1001 and G1003 belong to two different suppliers, so two groups are expected. The wait
        // also covers the screen's load from the backend.
        waitFor("one group per supplier", () -> groups.getAdapter().getItemCount() == 2);
        return a;
    }

    private static int inquiries() {
        JsonElement page = api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=50", null);
        JsonArray list = page.getAsJsonObject().getAsJsonArray("list");
        // A missing list counts as 0 rather than failing. Because at most 50 rows are requested,
        // any count above 50 stops at 50.
        return list == null ? 0 : list.size();
    }

    @Test
    public void cartSelectionIsSentAsOneInquiryPerSupplier() {
        logIn();
        api("POST", "b2border/shopCart/app/clear", null);
        // Deletes every address on the first page of up to 50, so the first confirm screen opens
        // with no address to fill in.
        for (JsonElement a : api("GET", "bds-order/app/userDeliveryAddress/pageList?pageNum=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("list")) {
            api("DELETE", "bds-order/app/userDeliveryAddress/delete?id="
                    + a.getAsJsonObject().get("userDeliveryAddressId").getAsString(), null);
        }
        ArrayList<CartToInquiryBean> goods = new ArrayList<>();
        goods.add(line("G1001", 3));
        goods.add(line("G1003", 2));

        ConfirmInquiryActivity noAddress = confirm(goods);
        noAddress.findViewById(R.id.tv_btn_commit).performClick();
        // Commit without an address must only show this toast; the inquiry count is read after
        // this step, so the refused commit cannot affect the comparison.
        waitForToast("请选择收货地址信息");

        saveAddress();

        // One successful commit across two suppliers must add two inquiries, which gives before +
        // 2.
        int before = inquiries();
        ConfirmInquiryActivity page = confirm(goods);
        waitFor("address", () -> "收货人：张三".equals(text(page.findViewById(R.id.tv_realName))));
        RecyclerView groups = page.findViewById(R.id.recyclerView);
        assertEquals("江南纺织有限公司", text(row(groups, 0).findViewById(R.id.tv_company)));
        assertEquals("华东化纤贸易公司", text(row(groups, 1).findViewById(R.id.tv_company)));

        page.findViewById(R.id.tv_btn_commit).performClick();
        waitForToast("提交成功");
        assertEquals(before + 2, inquiries());
        // A cart total of 0 shows that the sent lines were removed from the cart.
        assertEquals(0, api("GET", "b2border/shopCart/app/count", null).getAsJsonObject().get("totalProductNumber").getAsInt());
    }

    @Test
    public void aRemarkTypedAndClearedAgainIsSentEmpty() {
        logIn();
        api("POST", "b2border/shopCart/app/clear", null);
        saveAddress();
        ArrayList<CartToInquiryBean> goods = new ArrayList<>();
        goods.add(line("G1001", 3));
        goods.add(line("G1003", 2));
        ConfirmInquiryActivity page = confirm(goods);
        waitFor("address", () -> "收货人：张三".equals(text(page.findViewById(R.id.tv_realName))));
        RecyclerView groups = page.findViewById(R.id.recyclerView);
        type(row(groups, 0).findViewById(R.id.et_buyerMessage), "急需");
        // Clearing after typing checks that the field's latest value is what gets sent. The row is
        // looked up again for each type call.
        type(row(groups, 0).findViewById(R.id.et_buyerMessage), "");
        type(row(groups, 1).findViewById(R.id.et_buyerMessage), "尽快");

        page.findViewById(R.id.tv_btn_commit).performClick();
        waitForToast("提交成功");
        // the newest inquiry comes first: the second supplier's, then the first's
        JsonArray sent = api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=2", null)
                .getAsJsonObject().getAsJsonArray("list");
        // With pageSize=2 only the two newest inquiries are read, so index 0 holds the second
        // group's remark and index 1 the first group's cleared, empty one.
        assertEquals("尽快", sent.get(0).getAsJsonObject().get("remark").getAsString());
        assertEquals("", sent.get(1).getAsJsonObject().get("remark").getAsString());
    }
}
