/*
 * Exercises search and the goods list through TradeSteps helpers against the test backend. The
 * first test reads the hot words, taps one to start the goods list with it as keyword, and flips
 * the price order both ways. It then opens the first goods' detail page. The second test refuses a
 * blank keyword and shows that an unknown keyword yields a single empty-view row while the adapter
 * holds no data.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.row;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Search and hot words, goods list with its price order, goods detail. */
@RunWith(AppTestRunner.class)
public class GoodsJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Reads names from the adapter's data rather than from views, so off-screen rows count too.
     * Every item is cast to ProductDetailBean, so data of another type would throw
     * ClassCastException.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            out.add(((ProductDetailBean) o).getName());
        }
        return out;
    }

    @Test
    public void searchByAHotWordThenSortByPriceAndOpenTheDetail() {
        SearchActivity search = open(SearchActivity.class,
                new Intent(app(), SearchActivity.class).putExtra("formType", SearchActivity.HOME_FROM_TYPE));
        RecyclerView hot = search.findViewById(R.id.hot_search);
        // Exactly three hot words are expected; the first must be "棉纱".
        waitFor("hot words", () -> hot.getAdapter().getItemCount() == 3);
        assertEquals("棉纱", text(row(hot, 0).findViewById(R.id.tv_name)));

        row(hot, 0).performClick();
        Intent listIntent = started(GoodsListActivity.class);
        // The tapped word reaches the goods list as the keyWords extra.
        assertEquals("棉纱", listIntent.getStringExtra("keyWords"));

        GoodsListActivity goods = open(GoodsListActivity.class, listIntent);
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        // Waits for at least two goods, then asserts exactly two, so any extra match fails the
        // test.
        waitFor("goods", () -> list.getAdapter().getItemCount() >= 2);
        assertEquals(2, names(list).size());

        // The first tap on the price header puts the cheapest first and the second puts the
        // dearest first. Each is awaited because the list reloads.
        goods.findViewById(R.id.ll_price).performClick();
        waitFor("cheapest first", () -> names(list).get(0).equals("普梳棉纱 21S"));
        goods.findViewById(R.id.ll_price).performClick();
        waitFor("dearest first", () -> names(list).get(0).equals("精梳棉纱 32S"));

        // After the second tap, row 0 is "精梳棉纱 32S", so its detail URL must end with that goods'
        // id, G1001.
        row(list, 0).performClick();
        Intent detail = started(MarketDetailActivity.class);
        assertTrue(detail.getStringExtra("web_url"), detail.getStringExtra("web_url").endsWith("G1001"));
        MarketDetailActivity page = open(MarketDetailActivity.class, detail);
        // The goods detail bar is shown, which sets this page apart from other uses of
        // MarketDetailActivity.
        assertEquals(android.view.View.VISIBLE, page.findViewById(R.id.cl_goods_detail_bar).getVisibility());
    }

    @Test
    public void anEmptyKeywordIsRefusedAndAnUnknownOneShowsTheEmptyList() {
        SearchActivity search = open(SearchActivity.class,
                new Intent(app(), SearchActivity.class).putExtra("formType", SearchActivity.HOME_FROM_TYPE));
        EditText box = search.findViewById(R.id.search_text);
        // A keyword of spaces only is treated as empty.
        box.setText("   ");
        // Simulates the keyboard's search action instead of clicking a button.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入关键词");

        // The list is opened directly with a keyword that finds nothing, skipping the search
        // screen.
        GoodsListActivity goods = open(GoodsListActivity.class,
                new Intent(app(), GoodsListActivity.class).putExtra("keyWords", "羊绒"));
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        // An item count of 1 with empty data means the single row is the adapter's empty view,
        // identified by tv_empty.
        waitFor("empty view", () -> list.getAdapter().getItemCount() == 1
                && row(list, 0).findViewById(R.id.tv_empty) != null);
        assertEquals("对不起，没有找到相关商品，试试去发布求购吧", text(row(list, 0).findViewById(R.id.tv_empty)));
        assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
