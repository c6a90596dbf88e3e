/*
 * Follows one inquiry through the buyer's inquiry manager against the test backend. The test
 * creates the inquiry by request, opens MainActivity on the mine tab, and reaches the inquiry's
 * row and detail through fromMineTab, listed and listedDetail, while detail waits for a given
 * status text. Supplier quotes are posted in two steps, with the detail and list checked after
 * each. On the 待确认 tab, mine and mineCount locate the inquiry's pending quotes so one can be
 * confirmed and the other refused through the error dialog, each outcome read back from the
 * backend. shown reads the pager's current tab, so each list helper depends on the tab last
 * selected.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.row;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.model.bean.InquiryResultBean;
import com.quatatra.etamine.mvp.model.bean.InquiryListNewResult;
import com.quatatra.etamine.mvp.ui.activity.ConfirmInquiryOrderActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.InquiryManageActivity;
import com.quatatra.etamine.mvp.ui.fragment.dialog.InquiryErrorDialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The buyer's inquiries from the mine tab, their detail before and after the supplier quotes, 立即下单, and the buyer confirming one quote and refusing another. */
@RunWith(AppTestRunner.class)
public class InquiryManageJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * The key argument lets one helper build both an inquiry line (rfqNum) and a quote line
     * (price).
     */
    private static Map<String, Object> line(String goodsId, Object n, String key) {
        Map<String, Object> d = new HashMap<>();
        d.put("goodsId", goodsId);
        d.put(key, n);
        return d;
    }

    /**
     * Builds an explicit intent carrying the inquiry id. The other overload accepts an intent
     * recorded from a click, so both paths share the same status wait.
     */
    private static InquiryDetailActivity detail(String rfqId, String status) {
        return detail(new Intent(app(), InquiryDetailActivity.class).putExtra("inquiryId", rfqId), status);
    }

    private static InquiryDetailActivity detail(Intent intent, String status) {
        InquiryDetailActivity a = open(InquiryDetailActivity.class, intent);
        // Polling until the status text matches means the caller receives the activity after its
        // data has loaded.
        waitFor("status " + status, () -> status.equals(text(a.findViewById(R.id.tv_status))));
        return a;
    }

    /** Taps an entry of the mine tab; returns the inquiry manager it opens, on the tab it shows first. */
    private static InquiryManageActivity fromMineTab(MainActivity main, int id, int tab) {
        main.findViewById(id).performClick();
        InquiryManageActivity manage = open(InquiryManageActivity.class, started(InquiryManageActivity.class));
        // The assertion pins which tab the entry opens on, because shown and listed then work on
        // that tab's list.
        assertEquals(tab, ((ViewPager) manage.findViewById(R.id.market_pager)).getCurrentItem());
        return manage;
    }

    /** The list of the tab shown. */
    private static RecyclerView shown(InquiryManageActivity manage) {
        int tab = ((ViewPager) manage.findViewById(R.id.market_pager)).getCurrentItem();
        // The tag follows FragmentPagerAdapter's naming, "android:switcher:" plus pager id plus
        // ":" plus item id, with the position as id. This finds the fragment of the current tab.
        return manage.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.market_pager + ":" + tab)
                .getView().findViewById(R.id.recyclerview);
    }

    /** Waits for the buyer's inquiry in the list shown; returns its row. */
    private static View listed(InquiryManageActivity manage, String no) {
        RecyclerView sheets = shown(manage);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) sheets.getAdapter();
        // The one-element array lets the lambda record the index. Each poll scans all the data and
        // keeps the last match, and -1 means the inquiry is not listed yet.
        int[] at = {-1};
        waitFor("inquiry " + no + " listed", () -> {
            for (int i = 0; i < adapter.getData().size(); i++) {
                at[0] = no.equals(((InquiryResultBean) adapter.getData().get(i)).getRfqNo()) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // at[0] is an adapter position, and row turns it into that row's view.
        return row(sheets, at[0]);
    }

    /** Waits for the buyer's inquiry in the list shown, taps its first line and returns the detail that opens. */
    private static InquiryDetailActivity listedDetail(InquiryManageActivity manage, String no, String status) {
        row((RecyclerView) listed(manage, no).findViewById(R.id.rv_product), 0).performClick();
        return detail(started(InquiryDetailActivity.class), status);
    }

    @Test
    public void quotedInquiryIsShownAndItsPricesConfirmedOrRefused() {
        logIn();
        List<Map<String, Object>> details = new ArrayList<>();
        details.add(line("G1001", 5, "rfqNum"));
        details.add(line("G1002", 2, "rfqNum"));
        // Both inquiry lines share the same expected time.
        for (Map<String, Object> d : details) {
            d.put("expectTime", "2027-01-30 00:00:00");
        }
        Map<String, Object> rfq = new HashMap<>();
        rfq.put("details", details);
        rfq.put("remark", "月底前到货");
        api("POST", "b2border/app/order/rfq/create", rfq);
        // The newest inquiry is taken as the first of the list; its id is used to address quotes
        // and its number to find rows.
        JsonObject sent = api("GET", "b2border/app/order/rfq/pageListDynamic?pageNum=1&pageSize=50", null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject();
        String id = sent.get("rfqInfoId").getAsString();
        String no = sent.get("rfqNo").getAsString();

        // the mine tab's 询单管理 lists the buyer's inquiries (全部) before any quote; a line opens its detail
        MainActivity main = open(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("mCurPos", 4));
        // The mCurPos extra opens the main screen at position 4, where the 询单管理 entry is tapped,
        // and the inquiry manager is expected on tab 0.
        InquiryDetailActivity open = listedDetail(fromMineTab(main, R.id.tv_btn_inquiry, 0), no, "未报价");
        assertEquals("询价单号：" + no, text(open.findViewById(R.id.tv_inquiry_no)));
        assertEquals("月底前到货", text(open.findViewById(R.id.tv_buyerMessage)));
        RecyclerView lines = open.findViewById(R.id.recyclerView);
        assertEquals(2, lines.getAdapter().getItemCount());

        List<Map<String, Object>> quotes = new ArrayList<>();
        quotes.add(line("G1001", 21500, "price"));
        quotes.get(0).put("expire", "2027-01-31 00:00:00");
        Map<String, Object> quote = new HashMap<>();
        quote.put("rfqInfoId", id);
        quote.put("quoInfoDTOS", quotes);
        // The first post quotes only G1001, so the detail must show the partial status.
        api("POST", "b2border/app/supplier/quo/saveQuoInfo", quote);
        detail(id, "部分报价");
        // quote holds a reference to this same list, so adding G1002 here makes the second post
        // carry both quoted lines.
        quotes.add(line("G1002", 9800, "price"));
        quotes.get(1).put("expire", "2027-01-31 00:00:00");
        api("POST", "b2border/app/supplier/quo/saveQuoInfo", quote);

        // 我的询单 > 已报价 lists the quoted inquiries with each line's quote and the row's 立即下单, before any detail
        // is opened; the detail's 立即下单 orders the quoted lines
        main.findViewById(R.id.tv_mine_quote).performClick();
        InquiryManageActivity manage = fromMineTab(main, R.id.fl_icon_quoted, 4);
        View sheet = listed(manage, no);
        // Row 1 of the nested list is G1002, the second line, and it must show its 9800 quote.
        assertEquals("报 ¥9800", text(row((RecyclerView) sheet.findViewById(R.id.rv_product), 1).findViewById(R.id.tv_inquiry_price)));
        assertTrue(sheet.findViewById(R.id.tv_comfirm).isShown());
        listedDetail(manage, no, "已报价").findViewById(R.id.tv_btn_commit).performClick();
        // The detail's commit records a ConfirmInquiryOrderActivity intent whose orderDetailList
        // extra holds both quoted lines.
        assertEquals(2, ((List<?>) started(ConfirmInquiryOrderActivity.class).getSerializableExtra("orderDetailList")).size());

        // the quotes wait for the buyer's confirmation on 待确认
        TextView toConfirm = ((SlidingTabLayout) manage.findViewById(R.id.market_tab)).getTitle(3);
        assertEquals("待确认", text(toConfirm));
        // Clicking the fourth tab title switches the pager, so shown then returns the 待确认 list.
        toConfirm.performClick();
        RecyclerView list = shown(manage);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor("quotes to confirm", () -> mine(adapter, no) >= 0);
        int at = mine(adapter, no);
        // Two quotes are pending, one per line. After one is confirmed, the reload must bring the
        // count down to 1.
        assertEquals(2, mineCount(adapter, no));
        InquiryListNewResult first = (InquiryListNewResult) adapter.getData().get(at);
        assertEquals("待确认", first.getCustomerStatusName());
        row(list, at).findViewById(R.id.tv_inquiry_confirm).performClick();
        waitForToast("确认成功");
        // The result is read back from the backend by the quote's record id, not from the list.
        JsonObject confirmed = api("GET", "bds-order/app/order/saleInquiry/" + first.getSaleInquiryRecordId(), null)
                .getAsJsonObject();
        assertEquals("已确认", confirmed.get("customerStatusName").getAsString());

        waitFor("list reloaded", () -> mineCount(adapter, no) == 1);
        int wrong = mine(adapter, no);
        // After the reload, positions shift, so mine is called again to find the remaining pending
        // quote.
        InquiryListNewResult second = (InquiryListNewResult) adapter.getData().get(wrong);
        row(list, wrong).findViewById(R.id.tv_inquiry_error).performClick();
        // Idling lets the dialog fragment attach; the loop keeps the last
        // InquiryErrorDialogFragment it finds.
        ToolSteps.idle();
        Dialog dialog = null;
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof InquiryErrorDialogFragment) {
                dialog = ((InquiryErrorDialogFragment) f).getDialog();
            }
        }
        List<View> views = new ArrayList<>();
        // The dialog's tree is flattened so that the test fills every EditText with the reason and
        // clicks every TextView whose text is 确定, finding them by type and text rather than by id.
        collect(dialog.getWindow().getDecorView(), views);
        for (View v : views) {
            if (v instanceof EditText) {
                ((EditText) v).setText("单价高于市场价");
            }
        }
        for (View v : views) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        waitForToast("提交成功");
        JsonObject refused = api("GET", "bds-order/app/order/saleInquiry/" + second.getSaleInquiryRecordId(), null)
                .getAsJsonObject();
        assertEquals("已拒绝", refused.get("customerStatusName").getAsString());
        assertEquals("单价高于市场价", refused.get("sellOrderRemark").getAsString());
    }

    /**
     * Collects views in pre-order: each view is added before its children.
     */
    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** How many of this inquiry's quotes still wait for the buyer. */
    private static int mineCount(BaseQuickAdapter<?, ?> adapter, String no) {
        int n = 0;
        for (Object o : adapter.getData()) {
            InquiryListNewResult r = (InquiryListNewResult) o;
            // Counts the rows whose inquiry number matches and whose customer status is 1; other
            // inquiries' rows in the same list are not counted.
            n += no.equals(r.getInquiryNo()) && r.getCustomerStatus() == 1 ? 1 : 0;
        }
        return n;
    }

    /**
     * Returns the first matching position, or -1 when no row matches, whereas listed keeps the
     * last match.
     */
    private static int mine(BaseQuickAdapter<?, ?> adapter, String no) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            InquiryListNewResult r = (InquiryListNewResult) adapter.getData().get(i);
            if (no.equals(r.getInquiryNo()) && r.getCustomerStatus() == 1) {
                return i;
            }
        }
        return -1;
    }
}
