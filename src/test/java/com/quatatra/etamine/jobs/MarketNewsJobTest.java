/*
 * Opens the market search results with the keyword 棉 and the first tab, then checks that the
 * flashes holding the keyword appear and that one without it is absent. Rows are read through
 * ListSteps, which matches texts by substring.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketSearchResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Market: a market search lists the news flashes that hold the keyword. */
@RunWith(AppTestRunner.class)
public class MarketNewsJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void marketSearchListsTheMatchingNewsFlashes() {
        MarketSearchResultActivity search = open(MarketSearchResultActivity.class,
                new Intent(app(), MarketSearchResultActivity.class).putExtra("keyword", "棉").putExtra("tab", 0));
        RecyclerView flashes = search.findViewById(R.id.fragment_market1_recyclerview);
        waitForRow(flashes, "郑棉主力合约收涨0.8%。");
        waitForRow(flashes, "32S棉纱主流报价23500元/吨。");
        // Asserts that this flash, which lacks the keyword, is not listed.
        assertFalse(texts(flashes).toString(), texts(flashes).contains("涤纶短纤工厂库存降至7天。"));
    }
}
