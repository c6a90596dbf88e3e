/*
 * Checks the market tab of the main screen: the price list's sorting, the news channels, the
 * headlines, the video list and paging. Each test builds MainActivity through Robolectric, taps
 * the bottom market tab, and finds pages by fragment class among those with a view. The helpers
 * run the main looper until it is idle after each tap, so clicks and fragment changes take effect
 * before anything is read. Row texts come from ListSteps.texts, which lays the list out first.
 * Sort order is judged only on the known quote names.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ListSteps.layOut;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.market.MarketFragment;
import com.quatatra.etamine.market.MarketMasterActivity;
import com.quatatra.etamine.market.fragment.MarketHeadlineFragment;
import com.quatatra.etamine.market.fragment.MarketMasterFragment;
import com.quatatra.etamine.market.fragment.MarketIndexFragment;
import com.quatatra.etamine.market.fragment.MarketNewsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The market tab of the main screen: the price list (市场行情), the news channels (快讯) and the headlines (头条). */
@RunWith(AppTestRunner.class)
public class MarketIndexJobTest {
    /**
     * The quote names the price list is expected to show; quotes() keeps only these from the row
     * texts.
     */
    private static final List<String> QUOTES = Arrays.asList("32S精梳棉纱", "涤纶短纤", "3128B皮棉");

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted work and fragment transactions
        // finish before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen with its bottom bar's market tab tapped. */
    private static MainActivity marketTab() {
        // setup() takes the activity through create, start and resume.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.home_bottom_market).performClick();
        idle();
        return main;
    }

    /**
     * Only fragments with a view count, and the first match in the fragment manager's order is
     * returned.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " on the market tab");
    }

    /** Taps the tab with this title in a tab strip. */
    private static void tapTab(SlidingTabLayout tabs, String title) {
        // The titles may arrive after the strip is shown, so the wait precedes indexOf. With
        // duplicate titles, the first one is tapped.
        waitFor("tab " + title + " in " + titles(tabs), () -> titles(tabs).contains(title));
        tabs.getTitle(titles(tabs).indexOf(title)).performClick();
        idle();
    }

    private static List<String> titles(SlidingTabLayout tabs) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            out.add(tabs.getTitle(i).getText().toString());
        }
        return out;
    }

    private static SlidingTabLayout tabs(Fragment f) {
        return f.getView().findViewById(R.id.tab_layout);
    }

    private static RecyclerView list(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** The quote names the price list shows, in order. */
    private static List<String> quotes(RecyclerView list) {
        // retainAll drops every text that is not a quote name but keeps the order. For example,
        // [32S精梳棉纱, 23500, 0.64, 涤纶短纤] becomes [32S精梳棉纱, 涤纶短纤].
        List<String> out = new ArrayList<>(texts(list));
        out.retainAll(QUOTES);
        return out;
    }

    /**
     * Taps a sort header and waits until the quote names appear in exactly the given order.
     */
    private static void sortBy(Fragment index, int id, RecyclerView list, String... order) {
        index.getView().findViewById(id).performClick();
        waitFor("quotes in order " + Arrays.toString(order), () -> quotes(list).equals(Arrays.asList(order)));
    }

    @Test
    public void priceListSortsAsTheUserChoosesAndOpensAQuote() {
        MainActivity main = marketTab();
        tapTab(tabs(page(main, MarketFragment.class)), "市场行情");
        MarketIndexFragment index = page(main, MarketIndexFragment.class);
        RecyclerView list = list(index, R.id.recyclerview);

        sortBy(index, R.id.ll_price_change, list, "32S精梳棉纱", "涤纶短纤", "3128B皮棉");
        List<String> shown = texts(list);
        // These figures must appear somewhere in the bound rows, whichever row holds them.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("23500", "0.64", "1200", "-0.75", "2100")));
        // A second tap on the same header is expected to reverse the first order.
        sortBy(index, R.id.ll_price_change, list, "3128B皮棉", "涤纶短纤", "32S精梳棉纱");
        sortBy(index, R.id.ll_turnover, list, "涤纶短纤", "3128B皮棉", "32S精梳棉纱");

        row(list, "3128B皮棉").performClick();
        String url = started(MarketDetailActivity.class).getStringExtra("web_url");
        // The chosen quote's detail page is told apart by the code at the end of its URL.
        assertTrue(url, url.endsWith("quotesCode=Q3"));
    }

    @Test
    public void newsChannelShowsItsFlashesAndAHeadlineOpensItsDetail() {
        MainActivity main = marketTab();
        MarketNewsFragment news = page(main, MarketNewsFragment.class);
        RecyclerView flashes = list(news, R.id.fragment_market1_recyclerview);
        // waitForRow matches any text that contains the given one, so a prefixed mark doesn't stop
        // a match.
        waitForRow(flashes, "涤纶短纤工厂库存降至7天。");
        waitForRow(flashes, "郑棉主力合约收涨0.8%。");

        SlidingTabLayout channels = tabs(news);
        tapTab(channels, "棉纺");
        assertTrue(titles(channels).toString(), titles(channels).containsAll(Arrays.asList("全部", "棉纺", "坯布")));
        // The channel is applied once the flash that is not in 棉纺 has left the list.
        waitFor("the channel's flashes only", () -> !texts(flashes).contains("涤纶短纤工厂库存降至7天。"));
        List<String> shown = texts(flashes);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("郑棉主力合约收涨0.8%。", "32S棉纱主流报价23500元/吨。", "15:00")));

        tapTab(tabs(page(main, MarketFragment.class)), "头条");
        RecyclerView headlines = list(page(main, MarketHeadlineFragment.class), R.id.fragment_market1_recyclerview);
        waitForRow(headlines, "棉纱现货价格小幅上涨");
        waitForRow(headlines, "新疆棉花收购进度过半");
        // the first page holds every headline: the list ends there
        assertTrue(texts(headlines).contains("没有更多数据"));
        row(headlines, "新疆棉花收购进度过半").performClick();
        String url = started(MarketDetailActivity.class).getStringExtra("web_url");
        assertTrue(url, url.endsWith("articleId=A3"));

        // 视频: the articles of the market's video strategy, under a header whose link opens the masters
        tapTab(tabs(page(main, MarketFragment.class)), "视频");
        RecyclerView videos = list(page(main, MarketMasterFragment.class), R.id.fragment_market1_recyclerview);
        waitForRow(videos, "纱线质检三步看懂条干");
        assertFalse(texts(videos).contains("棉纱现货价格小幅上涨"));
        // The RecyclerView is searched, so the link is found inside the list's header. isShown
        // requires the link and all of its ancestors to be visible.
        View more = videos.findViewById(R.id.tv_market_master_more);
        waitFor("the masters link", () -> more.isShown());
        more.performClick();
        started(MarketMasterActivity.class);
    }

    /**
     * A channel longer than a page loads the next on scrolling (after a refused try, on a tap on the footer) and stops
     * at an empty page; an empty channel says so.
     */
    @Test
    public void channelPagingEndsAndAnEmptyChannelShowsTheEmptyState() {
        MainActivity main = marketTab();
        MarketNewsFragment news = page(main, MarketNewsFragment.class);
        RecyclerView flashes = list(news, R.id.fragment_market1_recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) flashes.getAdapter();
        tapTab(tabs(news), "坯布");
        // The first page of this channel is expected to hold exactly 20 flashes.
        waitFor("a page of 20 flashes", () -> adapter.getData().size() == 20);

        // a refused page 2 leaves a footer that offers a retry; a tap on it asks again
        BackendServer.refusePageOnce("POST bds-infomation/app/newsFlash/pageList", 2);
        waitFor("the retry footer", () -> {
            // Each poll scrolls to the last item and lays the list out again, so the footer row is
            // bound and can ask for the next page.
            flashes.scrollToPosition(adapter.getItemCount() - 1);
            layOut(flashes);
            return texts(flashes).contains("加载失败，请点我重试");
        });
        // The refused page leaves the data as it was.
        assertEquals(20, adapter.getData().size());
        row(flashes, "加载失败，请点我重试").performClick();

        waitFor("the end of the channel", () -> {
            flashes.scrollToPosition(adapter.getItemCount() - 1);
            layOut(flashes);
            return texts(flashes).contains("没有更多数据");
        });
        // Page 2 adds one flash, for 21 in all.
        assertEquals(21, adapter.getData().size());
        assertEquals(View.VISIBLE, news.getView().findViewById(R.id.ll_date).getVisibility());

        tapTab(tabs(news), "针织");
        waitFor("the empty state", () -> texts(flashes).contains("暂时没有数据！"));
        assertEquals(0, adapter.getData().size());
        // The date strip is hidden once the channel has no flashes.
        assertEquals(View.GONE, news.getView().findViewById(R.id.ll_date).getVisibility());
        // An empty channel shows the empty state and not the end-of-list footer.
        assertFalse(texts(flashes).contains("没有更多数据"));
    }
}
