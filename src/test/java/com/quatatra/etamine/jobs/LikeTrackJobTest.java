/*
 * Checks that goods liked through the backend API show up on the likes screen, and that its filter
 * panel narrows and restores that list. The test logs in and posts two likes before it opens
 * MyLikeActivity. It then polls the list adapter's data rather than the bound rows, so no layout
 * pass is needed. The filter steps find rows by their text through ListSteps and reach the panel
 * through Robolectric's ShadowDialog. Both helpers cast the adapter to BaseQuickAdapter and its
 * items to ProductDetailBean.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.activity.MyLikeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import com.quatatra.etamine.AppTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The goods the user likes are listed on the likes screen, the latest first. */
@RunWith(AppTestRunner.class)
public class LikeTrackJobTest {

    @BeforeClass
    public static void backend() {
        // Runs once, before any test of the class; the log-in and API calls below depend on it.
        TestBackend.start();
    }

    @Test
    public void likedGoodsAreListed() {
        logIn();
        // The likes are posted in this order. With the latest-first listing, the item at index 0
        // should be the one posted last.
        for (String id : new String[] {"G1004", "G1006"}) {
            Map<String, Object> like = new HashMap<>();
            like.put("itemId", id);
            api("POST", "bds-infomation/app/favorite/goods", like);
        }
        MyLikeActivity likes = open(MyLikeActivity.class, null);
        RecyclerView list = likes.findViewById(R.id.recyclerview);
        // The list fills in after the screen opens, so the size is polled. The ">= 2" condition
        // still passes if the list holds more than these two likes.
        waitFor("liked goods", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() >= 2);
        Object first = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0);
        assertEquals("新疆皮棉 3128B", ((ProductDetailBean) first).getName());

        // the filter panel: picking 新疆 leaves out the goods from 江苏; its reset brings them back
        Dialog panel = filterPanel(likes);
        // The panel row is matched by a text that contains the label. Its nested rv_item list
        // holds the choices, and 新疆 is then tapped inside it.
        RecyclerView origins = ListSteps.row(panel.findViewById(R.id.rv_filter_panel), "产地").findViewById(R.id.rv_item);
        ListSteps.row(origins, "新疆").performClick();
        panel.findViewById(R.id.tv_comfirm).performClick();
        // Success is shown only by the 江苏 item leaving the list, so the poll waits for it to drop
        // out.
        waitFor("filtered", () -> !names(list).contains("粘胶短纤 1.2D"));
        // The panel is looked up afresh: filterPanel taps the classify view again and takes the
        // newest dialog.
        filterPanel(likes).findViewById(R.id.tv_reset).performClick();
        waitFor("filter reset", () -> names(list).contains("粘胶短纤 1.2D"));
    }

    private static Dialog filterPanel(MyLikeActivity likes) {
        likes.findViewById(R.id.tv_classify).performClick();
        // Checking isShowing keeps an earlier dialog that is no longer shown from ending the wait.
        waitFor("filter panel", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            // Every item is cast to ProductDetailBean. An item of any other type would end the
            // check with a ClassCastException.
            out.add(((ProductDetailBean) o).getName());
        }
        return out;
    }
}
