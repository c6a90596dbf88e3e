/*
 * Tests four separate rules of the goods screens. The search history kept under
 * "SEARCH_HISTORY_goods" lists each word once, latest first, and a confirmed delete clears it for
 * later screens too. An empty result's post button opens the demand form at position 0. The shared
 * compare list holds at most three goods, each once. Likes added through the API can be deleted
 * singly or all at once in manage mode.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.TradeSteps.api;
import static com.quatatra.etamine.jobs.TradeSteps.app;
import static com.quatatra.etamine.jobs.TradeSteps.logIn;
import static com.quatatra.etamine.jobs.TradeSteps.open;
import static com.quatatra.etamine.jobs.TradeSteps.row;
import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.toast;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static com.quatatra.etamine.jobs.TradeSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.mvp.ui.activity.MyLikeActivity;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.etamine.utils.CompareGoodsManager;
import com.quatatra.etamine.utils.MmkvUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Rules of the goods screens: the search history, an empty result, the compare limit, managing likes. */
@RunWith(AppTestRunner.class)
public class GoodsRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static SearchActivity search() {
        // Each call opens a new search screen, so later calls show the history as stored, not as
        // held by an earlier screen.
        return open(SearchActivity.class, new Intent(app(), SearchActivity.class).putExtra("formType", SearchActivity.HOME_FROM_TYPE));
    }

    /** Taps a hot word, which searches for it; returns the words the goods list opens with. */
    private static String tapHotWord(SearchActivity search, String words) {
        RecyclerView hot = search.findViewById(R.id.hot_search);
        waitFor("hot words", () -> ListSteps.texts(hot).contains(words));
        ListSteps.row(hot, words).performClick();
        return started(GoodsListActivity.class).getStringExtra("keyWords");
    }

    /** The words the history shows, in order. */
    private static List<String> history(SearchActivity search) {
        ViewGroup tags = search.findViewById(R.id.search_history);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = tags.getChildAt(i).findViewById(R.id.tv_tag);
            out.add(tag.getText().toString());
        }
        return out;
    }

    private static List<?> data(RecyclerView list) {
        // Returns the adapter's data, which leaves out the empty-view row that getItemCount
        // counts.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @Test
    public void searchesAreRememberedLatestFirstOnceEachUntilTheHistoryIsDeleted() {
        // Removing the key makes the history start empty whatever earlier runs stored, so the
        // section starts GONE.
        MmkvUtils.getInstance().removeKey("SEARCH_HISTORY_goods");
        SearchActivity search = search();
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals("涤纶短纤", tapHotWord(search, "涤纶短纤"));
        assertEquals("皮棉", tapHotWord(search, "皮棉"));
        // Worked case: "涤纶短纤", then "皮棉", then "涤纶短纤" again gives ["涤纶短纤", "皮棉"]. The repeat moves
        // to the front instead of being added a second time.
        assertEquals("涤纶短纤", tapHotWord(search, "涤纶短纤"));
        assertEquals(Arrays.asList("涤纶短纤", "皮棉"), history(search));

        // A new screen shows the same order, so the history is kept in storage.
        SearchActivity again = search();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(Arrays.asList("涤纶短纤", "皮棉"), history(again));
        again.findViewById(R.id.iv_delete).performClick();
        // Delete asks for confirmation. After confirming, the section hides here and also on a
        // newly opened screen.
        tapInDialog(again, R.id.tv_confirm);
        assertEquals(View.GONE, again.findViewById(R.id.ll_search_history).getVisibility());
        assertEquals(View.GONE, search().findViewById(R.id.ll_search_history).getVisibility());
    }

    @Test
    public void anEmptyResultOffersToPostADemand() {
        GoodsListActivity goods = open(GoodsListActivity.class, new Intent(app(), GoodsListActivity.class).putExtra("keyWords", "羊绒"));
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        waitFor("the empty view", () -> list.getAdapter().getItemCount() == 1 && row(list, 0).findViewById(R.id.tv_publish) != null);
        TextView post = row(list, 0).findViewById(R.id.tv_publish);
        assertEquals("发布求购", text(post));
        post.performClick();
        // The default of -1 makes a missing extra fail differently from the expected 0.
        assertEquals(0, started(PostMessageActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void atMostThreeGoodsAreComparedEachOnce() {
        // The compare manager is a shared instance whose list outlives each screen. Clearing it
        // before and after the test makes the count start at zero.
        CompareGoodsManager.getInstance().mGoodsList.clear();
        // Without keyWords the list loads all goods; four are needed to go past the limit.
        GoodsListActivity goods = open(GoodsListActivity.class, new Intent(app(), GoodsListActivity.class));
        RecyclerView list = goods.findViewById(R.id.recyclerview);
        waitFor("all goods", () -> data(list).size() >= 4);
        row(list, 0).findViewById(R.id.iv_compare).performClick();
        // A second tap on the same goods keeps the count at 1.
        row(list, 0).findViewById(R.id.iv_compare).performClick();
        assertEquals("the same goods twice counts once", 1, CompareGoodsManager.getInstance().mGoodsList.size());
        row(list, 1).findViewById(R.id.iv_compare).performClick();
        row(list, 2).findViewById(R.id.iv_compare).performClick();
        // The fourth pick is refused with the limit toast. The count stays 3 and that goods is not
        // marked selected.
        row(list, 3).findViewById(R.id.iv_compare).performClick();
        waitForToast("最多选择3件商品对比");
        assertEquals(3, CompareGoodsManager.getInstance().mGoodsList.size());
        assertFalse(((ProductDetailBean) data(list).get(3)).isSelect());
        CompareGoodsManager.getInstance().mGoodsList.clear();
    }

    @Test
    public void likesAreManagedOneByOneOrAllAtOnce() {
        logIn();
        // Three goods are liked through the API before the screen opens. At least three rows are
        // then expected, since earlier likes may remain.
        for (String id : new String[] {"G1001", "G1003", "G1005"}) {
            Map<String, Object> like = new HashMap<>();
            like.put("itemId", id);
            api("POST", "bds-infomation/app/favorite/goods", like);
        }
        MyLikeActivity likes = open(MyLikeActivity.class, null);
        RecyclerView list = likes.findViewById(R.id.recyclerview);
        waitFor("liked goods", () -> data(list).size() >= 3);
        View bar = likes.findViewById(R.id.cl_bottom);
        // The bottom bar with delete and select-all stays hidden until manage mode.
        assertEquals(View.GONE, bar.getVisibility());
        TextView manage = ((QBToolBarView) likes.findViewById(R.id.toolbar)).getTvRight();
        manage.performClick();
        waitFor("manage mode", () -> bar.getVisibility() == View.VISIBLE);
        assertEquals("完成", text(manage));

        likes.findViewById(R.id.tv_btn_delete).performClick();
        // Delete with nothing selected only shows a toast.
        assertEquals("请选择商品", toast());
        // In manage mode a row tap selects the goods instead of opening it.
        row(list, 0).performClick();
        assertTrue(((ProductDetailBean) data(list).get(0)).isSelect());
        String first = ((ProductDetailBean) data(list).get(0)).getId();
        // The size is recorded before the delete so that exactly one fewer like can be expected
        // after it.
        int before = data(list).size();
        likes.findViewById(R.id.tv_btn_delete).performClick();
        tapInDialog(likes, R.id.tv_confirm);
        waitForToast("已删除");
        waitFor("one like fewer", () -> data(list).size() == before - 1);
        // The deleted goods' id must be gone from the remaining data.
        for (Object g : data(list)) {
            assertFalse(first.equals(((ProductDetailBean) g).getId()));
        }

        likes.findViewById(R.id.tv_select_all).performClick();
        likes.findViewById(R.id.tv_btn_delete).performClick();
        tapInDialog(likes, R.id.tv_confirm);
        // After deleting all, the data is empty and the single row is the empty view with its own
        // message.
        waitFor("no likes left", () -> data(list).isEmpty() && list.getAdapter().getItemCount() == 1);
        assertEquals("您还没有商品信息，去逛逛吧。", text(row(list, 0).findViewById(R.id.tv_empty)));
    }
}
