/*
 * Sends two buyer inquiries through the API, then checks that both show in the merchant's quote
 * list and that tapping one opens its detail with the right inquiry and goods ids. On the detail
 * screen, the quote form's checks are driven in order: first the tax rate, then, after a confirm
 * dialog, the price. Login here uses TradeSteps.logIn, not the AccountSteps one used by the other
 * tests.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ListSteps.layOut;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.merchant.activity.MyQuoteActivity;
import com.quatatra.etamine.merchant.activity.MyQuoteDetailActivity;
import com.quatatra.etamine.merchant.bean.MyQuoteManageResult;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Merchant centre: buyers' inquiries wait in "my quotes"; one opens its detail, where a quote needs its tax rate and price. */
@RunWith(AppTestRunner.class)
public class MerchantQuoteJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** Sends an inquiry for one goods (as a buyer would) and returns its id. */
    private static String inquiry(String goodsId, String remark) {
        Map<String, Object> line = new HashMap<>();
        line.put("goodsId", goodsId);
        // Each inquiry asks for 3 of the goods in a fixed unit, and the detail screen later shows
        // that unit in its price label.
        line.put("num", 3);
        line.put("remark", remark);
        line.put("unitCode", "吨");
        line.put("expectTime", "2027-03-01 00:00:00");
        Map<String, Object> rfq = new HashMap<>();
        rfq.put("details", Collections.singletonList(line));
        api("POST", "b2border/app/order/rfq/create", rfq);
        // The create call's reply is not read. Instead the first 50 inquiries are listed, and the
        // one whose JSON text contains this remark gives the id; the test fails if none does.
        for (JsonElement q : api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("list")) {
            if (q.toString().contains(remark)) {
                return q.getAsJsonObject().get("rfqInfoId").getAsString();
            }
        }
        throw new AssertionError("inquiry not stored: " + remark);
    }

    /**
     * Returns the adapter position of the item with this inquiry id, or -1. The data is copied
     * before the loop, and each item is cast to MyQuoteManageResult.
     */
    private static int indexOf(BaseQuickAdapter<?, ?> adapter, String rfqInfoId) {
        List<?> data = new ArrayList<>(adapter.getData());
        for (int i = 0; i < data.size(); i++) {
            if (rfqInfoId.equals(((MyQuoteManageResult) data.get(i)).getRfqInfoId())) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void inquiriesWaitInMyQuotesAndOpenTheirDetail() {
        logIn();
        String tag = "R3-" + System.nanoTime();
        String first = inquiry("G1001", tag + "-a");
        String second = inquiry("G1003", tag + "-b");

        MyQuoteActivity quotes = open(MyQuoteActivity.class, new Intent(app(), MyQuoteActivity.class));
        RecyclerView list = quotes.findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Polls the adapter's data until both ids are present, which can happen before their rows
        // are laid out.
        waitFor("both inquiries listed", () -> indexOf(adapter, first) >= 0 && indexOf(adapter, second) >= 0);

        // The list is laid out, scrolled to the second inquiry, then laid out again, so a view
        // holder exists at that position before its item is clicked.
        layOut(list);
        int at = indexOf(adapter, second);
        list.scrollToPosition(at);
        layOut(list);
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent toDetail = started(MyQuoteDetailActivity.class);
        assertEquals(second, toDetail.getStringExtra("inquiryId"));
        assertEquals("G1003", toDetail.getStringExtra("goodsId"));

        MyQuoteDetailActivity detail = open(MyQuoteDetailActivity.class, toDetail);
        waitFor("the inquiry's remark", () -> (tag + "-b").equals(text(detail, R.id.tv_detail_remark)));
        assertEquals("元/吨", text(detail, R.id.tv_quote_detail_unitCode));

        tap(detail, R.id.tv_btn_confirm);
        // A confirm on the empty form is refused first for the missing tax rate.
        assertEquals("请填写税率", toast());
        // The rate field is a compound view, so each EditText directly inside it gets 13.
        ViewGroup tax = detail.findViewById(R.id.mv_quote_rate);
        for (int i = 0; i < tax.getChildCount(); i++) {
            if (tax.getChildAt(i) instanceof EditText) {
                ((EditText) tax.getChildAt(i)).setText("13");
            }
        }
        // With a rate entered, confirm opens a dialog, and only after that dialog's confirm does
        // the missing price raise its toast.
        tap(detail, R.id.tv_btn_confirm);
        tapInDialog(detail, R.id.tv_confirm);
        assertEquals("请输入报价价格", toast());
    }
}
