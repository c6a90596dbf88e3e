/*
 * Runs the order-from-quote flow against the test backend. Backend calls first log in, certify an
 * enterprise by SMS code, save a delivery address and create an inquiry that the supplier quotes.
 * The UI then opens that inquiry's detail, confirms both quoted lines, picks the saved address and
 * submits. The order the backend then holds is checked against what was picked. quotedInquiry and
 * line build the request bodies, and TradeSteps and ListSteps supply the screen and backend
 * helpers.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.ListSteps.row;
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
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.address.AddressListActivity;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryOrderActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderSucceedActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Confirm order, as the app opens it from a quoted inquiry's detail, for two quoted lines and a picked address. */
@RunWith(AppTestRunner.class)
public class ConfirmOrderJobTest {

    /**
     * Starts the test backend once for the class, before any test logs in.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void aQuotedInquirysTwoLinesAreOrderedToAPickedAddress() {
        logIn();
        Map<String, Object> enterprise = new HashMap<>();
        enterprise.put("name", "嘉兴化纤采购有限公司");
        enterprise.put("creditCode", "91330400MA2TEST02Y");
        enterprise.put("legalTelephone", "13900000019");
        api("POST", "bds-member/enterprisevisa/app/save", enterprise);
        // The verification sends back the code the test backend last sent to the legal telephone
        // given above, so the two phone numbers must match.
        api("GET", "b2bmember/enterprisevisa/app/smsVerification?smsCode="
                + backend.BackendServer.lastSmsCode("13900000019"), null);
        Map<String, Object> address = new HashMap<>();
        address.put("realName", "周七");
        address.put("telPhone", "13900007777");
        address.put("province", "浙江省");
        address.put("city", "嘉兴市");
        address.put("area", "桐乡市");
        address.put("address", "濮院镇羊毛衫路7号");
        // This receiver is the row the address list must later show and the order must carry.
        api("POST", "bds-order/app/userDeliveryAddress/save", address);
        String rfqId = quotedInquiry();

        InquiryDetailActivity detail = open(InquiryDetailActivity.class,
                new Intent(app(), InquiryDetailActivity.class).putExtra("inquiryId", rfqId));
        // The detail loads asynchronously, so rows are tapped only once the status shows as quoted
        // and the lines exist.
        waitFor("quoted", () -> "已报价".equals(text(detail.findViewById(R.id.tv_status))));
        // both quoted lines come picked; with none picked there is nothing to order
        RecyclerView lines = detail.findViewById(R.id.recyclerView);
        ListSteps.rowAt(lines, 0).performClick();
        ListSteps.rowAt(lines, 1).performClick();
        detail.findViewById(R.id.tv_btn_commit).performClick();
        waitForToast("请选择商品");
        // A second tap on each row picks it again, so the confirm page opens with both lines.
        ListSteps.rowAt(lines, 0).performClick();
        ListSteps.rowAt(lines, 1).performClick();
        detail.findViewById(R.id.tv_btn_commit).performClick();
        // started returns the intent the commit launched, and open builds the confirm page from it
        // with the picked lines.
        ConfirmInquiryOrderActivity page = open(ConfirmInquiryOrderActivity.class, started(ConfirmInquiryOrderActivity.class));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // The buyer name fills in from a later reply and should end with the company suffix of the
        // enterprise certified above.
        waitFor("buyer", () -> text(page.findViewById(R.id.tv_buy_company_name)).endsWith("有限公司"));
        // 5 t of G1001 at 23500 and 2 t of G1003 at 7350
        waitFor("total", () -> "¥ 132200.00".equals(text(page.findViewById(R.id.tv_total))));

        // Tapping the address bar opens the address list. A tapped row there hands its address
        // back to the confirm page, which sets the receiver line.
        page.findViewById(R.id.ll_confirmAddress).performClick();
        AddressListActivity addresses = open(AddressListActivity.class, started(AddressListActivity.class));
        RecyclerView rows = addresses.findViewById(R.id.address_list);
        waitForRow(rows, "周七");
        row(rows, "周七").performClick();
        assertEquals("收货人：周七", text(page.findViewById(R.id.tv_realName)));

        page.findViewById(R.id.tv_btn_commit).performClick();
        // Submitting launches the success screen with the new order's id, and the backend look-up
        // below uses that id.
        String orderId = started(OrderSucceedActivity.class).getStringExtra("id");
        JsonObject order = api("GET", "b2border/order/quanbu/findById?id=" + orderId, null).getAsJsonObject();
        assertEquals(rfqId, order.get("rfqInfoId").getAsString());
        assertEquals("周七", order.getAsJsonObject("orderDeliveryAddress").get("realName").getAsString());
        JsonArray items = order.getAsJsonArray("orderItems");
        assertEquals(2, items.size());
        // 5 × 23500 = 117500 and 2 × 7350 = 14700 add up to 132200.00, the same total the confirm
        // page showed.
        assertEquals("132200.00", order.get("totalMoney").getAsString());
        // The confirm page finishes itself once the order is placed.
        assertTrue(page.isFinishing());
    }

    /** An inquiry of two lines that the supplier has quoted in full; returns its id. */
    private static String quotedInquiry() {
        // Two inquiry lines ask for 5 and 2 of two goods, and each line gets the same expected
        // time.
        List<Map<String, Object>> details = new ArrayList<>();
        details.add(line("G1001", 5, "rfqNum"));
        details.add(line("G1003", 2, "rfqNum"));
        for (Map<String, Object> d : details) {
            d.put("expectTime", "2027-02-28 00:00:00");
        }
        Map<String, Object> rfq = new HashMap<>();
        rfq.put("details", details);
        rfq.put("remark", "两个品种一起发");
        api("POST", "b2border/app/order/rfq/create", rfq);
        // The id is read from the first entry of the inquiry list, so this relies on the inquiry
        // just created coming first.
        String id = api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("rfqInfoId").getAsString();
        List<Map<String, Object>> quotes = new ArrayList<>();
        // The quote prices each inquiry line by its goodsId. These unit prices are the ones behind
        // the total checked in the test.
        quotes.add(line("G1001", 23500, "price"));
        quotes.add(line("G1003", 7350, "price"));
        for (Map<String, Object> q : quotes) {
            q.put("expire", "2027-01-31 00:00:00");
        }
        Map<String, Object> quote = new HashMap<>();
        quote.put("rfqInfoId", id);
        quote.put("quoInfoDTOS", quotes);
        api("POST", "b2border/app/supplier/quo/saveQuoInfo", quote);
        return id;
    }

    /**
     * Builds one line map from the goods id plus a single value under the given key. The key is
     * rfqNum for an inquiry line or price for a quote, which is why n is an Object.
     */
    private static Map<String, Object> line(String goodsId, Object n, String key) {
        Map<String, Object> d = new HashMap<>();
        d.put("goodsId", goodsId);
        d.put(key, n);
        return d;
    }
}
