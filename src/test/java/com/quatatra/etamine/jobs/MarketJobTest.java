/*
 * Opens the masters screen, waits for its two specials, and checks the id and title that each
 * special's row passes to the detail screen. It then opens the first special and checks its
 * toolbar title and which articles it lists. Last, it taps an article and checks the id at the end
 * of the web URL. Rows are reached through ListSteps, and the Intents through started().
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.rowAt;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.MarketMasterActivity;
import com.quatatra.etamine.market.MarketMasterDetailActivity;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

/** Market masters (the specials), a special's articles and an article's page. */
@RunWith(AppTestRunner.class)
public class MarketJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void mastersListOpensASpecialAndItsArticles() {
        MarketMasterActivity masters = open(MarketMasterActivity.class, null);
        RecyclerView specials = masters.findViewById(R.id.market_master_recyclerview);
        // The adapter data is polled, because the specials arrive after the screen opens.
        waitFor("two specials", () -> ((BaseQuickAdapter<?, ?>) specials.getAdapter()).getData().size() == 2);

        // The second row is tapped before the first, so each Intent's id is checked against its
        // own row. Only pictures are shown, so rows are found by position.
        rowAt(specials, 1).performClick();
        Intent second = started(MarketMasterDetailActivity.class);
        assertEquals("棉花周评", second.getStringExtra("title"));
        assertEquals("SP2", second.getStringExtra("id"));
        rowAt(specials, 0).performClick();
        Intent first = started(MarketMasterDetailActivity.class);
        assertEquals("SP1", first.getStringExtra("id"));

        // Opened with the first special's Intent, whose extras should set the toolbar title.
        MarketMasterDetailActivity special = open(MarketMasterDetailActivity.class, first);
        assertEquals("纱线观察", ((QBToolBarView) special.findViewById(R.id.toolbar)).getTitle().getText().toString());
        RecyclerView articles = special.findViewById(R.id.market_master_detail_recyclerview);
        waitForRow(articles, "棉纱现货价格小幅上涨");
        waitForRow(articles, "涤纶短纤成本支撑走强");
        // The special's list must leave out an article that belongs to a different special.
        assertFalse("another special's article", texts(articles).contains("新疆棉花收购进度过半"));

        row(articles, "涤纶短纤成本支撑走强").performClick();
        String url = started(MarketDetailActivity.class).getStringExtra("web_url");
        assertTrue(url, url.endsWith("A2"));
    }
}
