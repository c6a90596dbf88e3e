/*
 * Robolectric tests for filtering the goods list and comparing picked goods, run against a test
 * backend. The expected lists are not fixed in the tests. backendNames asks the same backend with
 * the same keyword and filters, and the screen must match its answer exactly. The helpers read
 * list contents from adapter data, or by forcing a large layout, and then drive the drop-down
 * popup, the side panel dialog and the compare tray through their views. The compare picks live in
 * the shared CompareGoodsManager singleton, which is emptied before every test.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.row;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.activity.CompareGoodsDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.utils.CompareGoodsManager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The goods list's filters (drop-down and side panel) and the comparison of goods picked from the list. */
@RunWith(AppTestRunner.class)
public class GoodsFilterCompareJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void noGoodsPicked() {
        // The manager is a process-wide singleton, so without this step picks from one test would
        // carry into the next.
        CompareGoodsManager.getInstance().mGoodsList.clear();
    }

    /** The goods list as the search screen opens it for a keyword. */
    private static GoodsListActivity goodsFor(String keyWords) {
        // Waits until at least two goods are in the adapter, so every caller starts from a loaded
        // list.
        GoodsListActivity goods = open(GoodsListActivity.class,
                new Intent(app(), GoodsListActivity.class).putExtra("keyWords", keyWords));
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        waitFor("goods", () -> names(list).size() >= 2);
        return goods;
    }

    /**
     * Reads the adapter's data rather than the views, so rows count even when they are not laid
     * out.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((ProductDetailBean) o).getName());
        }
        return out;
    }

    /** The names the backend answers for the keyword and these filters (field, picked values, ...). */
    private static List<String> backendNames(String keyWords, Map<String, List<String>> filters) {
        // Each filter becomes one search entry with its field and picked values. For example,
        // {"产地": ["江苏"]} becomes one entry whose searchField is 产地 and whose values are ["江苏"]. An
        // empty map sends no entries, which gives the unfiltered list.
        List<Map<String, Object>> search = new ArrayList<>();
        filters.forEach((field, values) -> {
            Map<String, Object> s = new HashMap<>();
            s.put("searchField", field);
            s.put("values", values);
            search.add(s);
        });
        Map<String, Object> body = new HashMap<>();
        body.put("keyWords", keyWords);
        body.put("priceOrderBy", -1);
        body.put("search", search);
        List<String> out = new ArrayList<>();
        // Names are kept in the order the backend returns them, because the screen's list is
        // compared with equals.
        for (JsonElement g : api("POST", "b2bgoods/product/app/commodityList", body).getAsJsonObject().getAsJsonArray("list")) {
            out.add(g.getAsJsonObject().get("name").getAsString());
        }
        return out;
    }

    /** The compare button of the list's top bar (rows have their own). */
    private static View topCompare(Activity a) {
        // Only the direct children of the screen's root layout are searched, because each row has
        // a button with the same id.
        ViewGroup root = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.iv_compare) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no compare button");
    }

    /** The texts of a sideways list laid out wide enough for all its columns. */
    private static List<String> columnTexts(RecyclerView list) {
        // An exact 6000 by 1920 px size makes the sideways list create a child for every column,
        // not just the ones that fit a phone screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 6000, 1920);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A nested list is measured at its own width and at most 1920 px tall, then laid out, so
        // its rows exist before they are read.
        if (v instanceof RecyclerView) { // a list inside a column
            v.measure(View.MeasureSpec.makeMeasureSpec(v.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getTop() + v.getMeasuredHeight());
        }
        // Only visible, non-empty texts are kept, in depth-first order; the order checks in the
        // compare test rely on this order.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static View popup() {
        // The latest popup window, which is either a filter drop-down or the compare tray,
        // depending on what was tapped last.
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    private static void pickForCompare(RecyclerView list, String name) {
        // Finds the row by the goods' position in the adapter data and clicks that row's own
        // compare button.
        row(list, names(list).indexOf(name)).findViewById(R.id.iv_compare).performClick();
    }

    @Test
    public void filtersFromTheDropDownAndThePanelNarrowTheList() {
        GoodsListActivity goods = goodsFor("纱");
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        RecyclerView bar = goods.findViewById(R.id.rv_filter);
        waitFor("filter bar", () -> ListSteps.texts(bar).containsAll(Arrays.asList("产地", "支数")));
        // The unfiltered list holds all three yarns before any filter is applied.
        assertTrue(names(list).toString(), names(list).containsAll(Arrays.asList("精梳棉纱 32S", "普梳棉纱 21S", "涤棉混纺纱 T65/C35 45S")));

        // the drop-down of one filter: pick two origins
        ListSteps.row(bar, "产地").performClick();
        // The drop-down lists the origin terms in the order the filter bar received them.
        RecyclerView terms = popup().findViewById(R.id.rv_pop_client_filter_list);
        assertEquals(Arrays.asList("江苏", "山东", "河南"), ListSteps.texts(terms));
        ListSteps.row(terms, "江苏").performClick();
        ListSteps.row(terms, "河南").performClick();
        popup().findViewById(R.id.tv_comfirm).performClick();
        // A LinkedHashMap keeps the origin entry first and still sends the count field, with no
        // values.
        List<String> expected = backendNames("纱", new java.util.LinkedHashMap<String, List<String>>() {{
                put("产地", Arrays.asList("江苏", "河南"));
                put("支数", new ArrayList<>());
            }});
        // The list must match the backend's answer in both content and order.
        waitFor("origins filtered", () -> names(list).equals(expected));
        assertTrue(expected.toString(), expected.containsAll(Arrays.asList("精梳棉纱 32S", "涤棉混纺纱 T65/C35 45S")));
        assertFalse(expected.contains("普梳棉纱 21S"));
        // Once terms are picked, the bar shows them joined by a comma.
        assertTrue(ListSteps.texts(bar).toString(), ListSteps.texts(bar).contains("江苏,河南"));

        // the side panel with every filter: add a count to the origins kept
        goods.findViewById(R.id.ll_classify).performClick();
        // The side panel opens as a dialog; the test waits until it is showing before looking up
        // its views.
        waitFor("filter panel", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View panel = ShadowDialog.getLatestDialog().findViewById(R.id.rv_filter_panel);
        // The count terms are a nested list inside the panel's 支数 group row.
        RecyclerView counts = ListSteps.row((RecyclerView) panel, "支数").findViewById(R.id.rv_item);
        ListSteps.row(counts, "45S").performClick();
        // Confirming the panel keeps the earlier origin picks, so the backend is asked with both
        // filters together.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comfirm).performClick();
        List<String> both = backendNames("纱", new java.util.LinkedHashMap<String, List<String>>() {{
                put("产地", Arrays.asList("江苏", "河南"));
                put("支数", Arrays.asList("45S"));
            }});
        waitFor("count filtered", () -> names(list).equals(both));
        assertTrue(both.toString(), both.contains("涤棉混纺纱 T65/C35 45S") && !both.contains("精梳棉纱 32S"));
        assertTrue(ListSteps.texts(bar).toString(), ListSteps.texts(bar).containsAll(Arrays.asList("江苏,河南", "45S")));

        // reset: every filter cleared, the whole list again
        goods.findViewById(R.id.tv_reset_filter_drop).performClick();
        List<String> all = backendNames("纱", new HashMap<>());
        waitFor("filters reset", () -> names(list).equals(all));
        assertEquals(Arrays.asList("产地", "支数"), ListSteps.texts(bar));
    }

    @Test
    public void resettingADropDownBeforePickingAnythingKeepsTheWholeList() {
        GoodsListActivity goods = goodsFor("纱");
        RecyclerView bar = goods.findViewById(R.id.rv_filter);
        waitFor("filter bar", () -> ListSteps.texts(bar).contains("产地"));
        ListSteps.row(bar, "产地").performClick();
        // Resetting with nothing picked must still leave the unfiltered list.
        popup().findViewById(R.id.tv_reset).performClick();
        List<String> all = backendNames("纱", new HashMap<>());
        waitFor("whole list", () -> names(goods.findViewById(R.id.recyclerview)).equals(all));
    }

    @Test
    public void theFilterBarIsHiddenWhenTheFoundGoodsHaveNothingToFilterBy() {
        GoodsListActivity goods = open(GoodsListActivity.class,
                new Intent(app(), GoodsListActivity.class).putExtra("keyWords", "羊绒"));
        // For this keyword the found goods give no filter groups, so the bar is gone and its
        // adapter is empty.
        waitFor("filter bar hidden", () -> goods.findViewById(R.id.ll_filter_bar).getVisibility() == View.GONE);
        assertEquals(0, goods.<RecyclerView>findViewById(R.id.rv_filter).getAdapter().getItemCount());
    }

    @Test
    public void theFilterPanelClosesWhenTheScreenIsRestoredAfterTheProcessEnded() {
        Intent intent = new Intent(app(), GoodsListActivity.class).putExtra("keyWords", "纱");
        // A controller lets the test drive the lifecycle by hand, so it can save and restore state
        // the way the system does after ending the process.
        ActivityController<GoodsListActivity> goods = Robolectric.buildActivity(GoodsListActivity.class, intent).setup();
        RecyclerView bar = goods.get().findViewById(R.id.rv_filter);
        waitFor("filter bar", () -> ListSteps.texts(bar).contains("产地"));
        goods.get().findViewById(R.id.ll_classify).performClick();
        waitFor("filter panel", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Bundle saved = new Bundle();
        // The activity is torn down with the panel still showing, and its state is saved into the
        // bundle.
        goods.pause().stop().saveInstanceState(saved).destroy();
        // Recreating from the bundle also restores the panel's fragment. Idling the main looper
        // lets the restored dialog run onCreateDialog, where it dismisses itself because it has no
        // callback.
        GoodsListActivity restored = Robolectric.buildActivity(GoodsListActivity.class, intent).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        // the restored panel would have no filters and no one to hand them to
        assertEquals(null, restored.getSupportFragmentManager().findFragmentByTag(GoodsListActivity.class.getName()));
    }

    @Test
    public void twoGoodsPickedFromTheListAreComparedFieldByField() {
        GoodsListActivity goods = goodsFor("棉纱");
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        pickForCompare(list, "精梳棉纱 32S");
        pickForCompare(list, "普梳棉纱 21S");
        // Both picks land in the shared manager, and the first row's compare icon switches to the
        // grey drawable.
        assertEquals(2, CompareGoodsManager.getInstance().mGoodsList.size());
        ImageView picked = row(list, 0).findViewById(R.id.iv_compare);
        assertEquals(R.drawable.good_pk_gray_icon, shadowOf(picked.getDrawable()).getCreatedFromResId());

        // The top bar's button opens the compare tray; its confirm starts the comparison screen,
        // which open then launches from the started intent.
        topCompare(goods).performClick();
        popup().findViewById(R.id.tv_comfirm).performClick();
        CompareGoodsDetailActivity compare = open(CompareGoodsDetailActivity.class, started(CompareGoodsDetailActivity.class));

        RecyclerView cards = compare.findViewById(R.id.rv_goods);
        waitFor("compared goods", () -> cards.getAdapter().getItemCount() == 2);
        List<String> shown = columnTexts(cards);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("精梳棉纱 32S", "23500元/吨", "普梳棉纱 21S", "21800元/吨")));
        // The field names column lists the fields in the order the value columns use.
        assertEquals(Arrays.asList("单价", "规格", "供应商", "产地", "支数"), ListSteps.texts(compare.findViewById(R.id.rv_field)));
        // one column of values per goods, in the order of the field names
        List<String> columns = columnTexts(compare.findViewById(R.id.rv_product));
        assertTrue(columns.toString(), columns.containsAll(Arrays.asList("32S/1 精梳", "江苏", "32S", "21S/1 普梳", "山东", "21S")));
        // Each goods' origin comes before its count, and both come before the second goods' name,
        // so the values are laid out goods by goods in field order.
        assertTrue(columns.indexOf("江苏") < columns.indexOf("32S") && columns.indexOf("32S") < columns.indexOf("普梳棉纱 21S"));
    }

    @Test
    public void compareRefusesFewerThanTwoGoodsAndGoodsOfDifferentKinds() {
        // This keyword finds yarns and a staple fibre, so goods of two kinds can be picked.
        GoodsListActivity goods = goodsFor("江苏");
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        pickForCompare(list, "精梳棉纱 32S");
        topCompare(goods).performClick();
        View tray = popup();
        // With a single pick, confirm only shows a toast asking for two or more goods.
        tray.findViewById(R.id.tv_comfirm).performClick();
        waitForToast("请选择两个及以上商品");

        // a staple fibre is another kind than a yarn
        pickForCompare(list, "粘胶短纤 1.2D");
        // The tray view is reused; two goods of different kinds give a different toast and start
        // no activity.
        tray.findViewById(R.id.tv_comfirm).performClick();
        waitForToast("所选商品不为同一种类型");
        assertEquals(null, shadowOf(app()).getNextStartedActivity());

        // the tray's reset empties the picks
        tray.findViewById(R.id.tv_reset).performClick();
        assertTrue(CompareGoodsManager.getInstance().mGoodsList.isEmpty());
        tray.findViewById(R.id.tv_comfirm).performClick();
        waitForToast("请选择两个及以上商品");
    }
}
