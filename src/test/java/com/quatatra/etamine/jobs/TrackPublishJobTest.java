/*
 * Tests the footprint list and the user's own posts. Goods opened from a search list must show up
 * in the footprints, most recent first. Posts created through the API must show in the publish
 * list, newest first, and one is deleted through its confirm dialog. The lists are read through
 * the adapter data, waiting for the backend's answers to arrive.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.row;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.mvp.ui.activity.MyTrackActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The goods the user looked at (footprints) and the user's own posts, listed latest first. */
@RunWith(AppTestRunner.class)
public class TrackPublishJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * This cast assumes the list's adapter is a BaseQuickAdapter.
     */
    private static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void viewedGoodsAreListedAsFootprints() {
        logIn();
        // the goods are opened from a search's list, as the user would
        GoodsListActivity goods = open(GoodsListActivity.class,
                new Intent(app(), GoodsListActivity.class).putExtra("keyWords", "棉纱"));
        RecyclerView found = goods.findViewById(R.id.recyclerview);
        // The search for this keyword is expected to return exactly two goods.
        waitFor("goods", () -> data(found).size() == 2);
        String[] opened = new String[2];
        for (int i = 0; i < 2; i++) {
            opened[i] = ((ProductDetailBean) data(found).get(i)).getId();
            // A tap on the row starts the detail screen, which is then built from the started
            // intent, as the user would reach it.
            row(found, i).performClick();
            open(MarketDetailActivity.class, started(MarketDetailActivity.class));
            String id = opened[i];
            // Waiting until the first track page, of size 1, shows this id makes sure each view is
            // recorded before the next one, so the order of the two views is fixed.
            waitFor(id + " recorded", () -> api("GET", "b2bgoods/parity/app/tracks?pageNum=1&pageSize=1", null).toString()
                    .contains("\"id\":\"" + id + "\""));
        }
        MyTrackActivity track = open(MyTrackActivity.class, null);
        RecyclerView list = track.findViewById(R.id.recyclerview);
        waitFor("footprints", () -> data(list).size() >= 2);
        // Latest first, so the good opened second is at index 0.
        assertEquals(opened[1], ((ProductDetailBean) data(list).get(0)).getId());
        assertEquals(opened[0], ((ProductDetailBean) data(list).get(1)).getId());
    }

    @Test
    public void ownPostsAreListedAndOneIsDeleted() {
        logIn();
        for (String content : new String[] {"求购 40S 涤棉纱 5 吨", "求购 32S 精梳棉纱 10 吨"}) {
            Map<String, Object> post = new HashMap<>();
            post.put("momentType", "BUY");
            post.put("content", content);
            api("POST", "bds-infomation/app/moment", post);
        }
        MyPublishActivity publish = open(MyPublishActivity.class, null);
        RecyclerView list = publish.findViewById(R.id.recyclerView);
        waitFor("own posts", () -> data(list).size() >= 2);
        // The post created second is listed first.
        assertEquals("求购 32S 精梳棉纱 10 吨", ((CirclesListResult) data(list).get(0)).getContent());
        assertEquals("求购 40S 涤棉纱 5 吨", ((CirclesListResult) data(list).get(1)).getContent());

        // The size is taken before the delete, so the wait can look for exactly one fewer row.
        int before = data(list).size();
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation in a dialog; tapping tv_confirm there carries it out.
        tapInDialog(publish, R.id.tv_confirm);
        waitFor("post deleted", () -> data(list).size() == before - 1);
        assertEquals("求购 40S 涤棉纱 5 吨", ((CirclesListResult) data(list).get(0)).getContent());
    }
}
