package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.activity.MyLikeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Job 8: the goods the user likes are listed on the likes screen, the latest first. */
@RunWith(AppTestRunner.class)
public class LikeTrackJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void likedGoodsAreListed() {
        logIn();
        // The goods are liked in this order, so the one liked last should head the list.
        for (String id : new String[] {"G1004", "G1006"}) {
            Map<String, Object> like = new HashMap<>();
            like.put("itemId", id);
            api("POST", "bds-infomation/app/favorite/goods", like);
        }
        MyLikeActivity likes = open(MyLikeActivity.class, null);
        RecyclerView list = likes.findViewById(R.id.recyclerview);
        // The list fills after the screen opens, so the test waits until both rows are in the
        // adapter before reading the first.
        waitFor("liked goods", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= 2);
        Object first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        // The first row must be the goods liked last, since the list puts the latest first.
        assertEquals("新疆皮棉 3128B", ((ProductDetailBean) first).getName());
    }
}
