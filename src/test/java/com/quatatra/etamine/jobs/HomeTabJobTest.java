/*
 * Drives the main screen's home tab in Robolectric against the test backend started once for the
 * class. The first test places an order through the API and builds MainActivity. It waits for the
 * backend-fed sections, then taps through tabs, search, a category tile and a goods row, checking
 * the intent each tap starts. The second test shows a pop-up ad dialog, saves and destroys the
 * activity, and rebuilds it from the saved bundle. It then checks that the restored dialog still
 * opens the category page. Two helpers walk the fragment list and the view tree to find the list
 * and text views the assertions read.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.started;
import static com.quatatra.etamine.jobs.TradeSteps.text;
import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.StartAppTest;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.bean.BannerListBean;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;
import com.quatatra.etamine.mvp.ui.activity.SearchActivity;
import com.quatatra.etamine.mvp.ui.fragment.HomeRecommendFragment;
import com.quatatra.etamine.mvp.ui.fragment.dialog.PopupAdDialog;

import backend.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The main screen's home tab: banner, daily averages, menu, its recommend tabs and goods, the way to search, to a category and to a goods' detail. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabJobTest {

    @BeforeClass
    public static void backend() {
        // Started before any test runs, since the first test's API calls and the home sections it
        // waits for are answered by this backend.
        TestBackend.start();
    }

    /** The list of the recommend page (type 0) that the home tab's pager shows first. */
    private static RecyclerView recommendList(MainActivity main) {
        // Only the activity's own fragment manager is searched, not child managers, so the
        // recommend pages must be registered there.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Several recommend pages can exist side by side; the "type" argument 0 picks the one
            // the pager shows first.
            if (f instanceof HomeRecommendFragment && f.getArguments().getInt("type") == 0) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        // Fails the test outright rather than returning null, e.g. when the pager has not built
        // its first page yet.
        throw new AssertionError("no recommend page");
    }

    /** The text view under this view that shows the text. */
    private static TextView shownIn(View v, String text) {
        // contentEquals compares characters, so a styled or spanned text still matches the plain
        // string.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        // Depth-first in child order; for a view that is not a ViewGroup the loop condition is
        // false at once, so leaves end here.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = shownIn(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        // Null when nothing under this view shows the text; the first test's wait treats that as
        // "not yet".
        return null;
    }

    @Test
    public void homeTabShowsTheBackendsSectionsAndATapOpensTheGoods() throws Exception {
        // The order save below needs a logged-in session.
        TradeSteps.logIn();
        // an order placed with no delivery address still shows among the latest deals
        Map<String, Object> item = new HashMap<>();
        // One order line: goods G1006, quantity 2, with no delivery address in the request.
        item.put("goodsId", "G1006");
        item.put("number", 2);
        // The total the backend computes is read back so that the marquee can be matched against
        // exactly that amount.
        String total = TradeSteps.api("POST", "b2border/order/app/save", Collections.singletonMap("orderItems",
                Collections.singletonList(item))).getAsJsonObject().get("totalMoney").getAsString();
        // setup() runs create, start and resume, which starts the home tab's backend requests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The marquee entry shows the total with the "¥ " prefix, e.g. a total of "100" must
        // appear as "¥ 100".
        waitFor("the latest deals", () -> main.findViewById(R.id.ll_live).getVisibility() == View.VISIBLE
                && shownIn(main.findViewById(R.id.marquee_view_live), "¥ " + total) != null);
        // the IM groups the backend dismissed are asked for at the start, and answered
        assertFalse(BackendServer.unhandledPaths().toString(), BackendServer.unhandledPaths().contains("POST b2bim/app/im/dismissGroup"));
        // Looked up only after the first wait, when the pager has had time to create its first
        // page.
        RecyclerView goods = recommendList(main);
        // Waits on one name so that the snapshot below reads a filled list rather than an empty
        // one.
        waitFor("recommended goods", () -> ListSteps.texts(goods).contains("普梳棉纱 21S"));
        List<String> shown = ListSteps.texts(goods);
        assertTrue(shown.toString(), shown.contains("精梳棉纱 32S") && shown.contains("棉纱现货价格小幅上涨"));
        // Loading the sections must not move the pager off its first page.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        // two banners: the dots show, and the banner area takes the first one's colour
        waitFor("banners", () -> main.findViewById(R.id.pager_dots).getVisibility() == View.VISIBLE);
        // Opaque ARGB colour of the first banner, set as a ColorDrawable on the banner area.
        assertEquals(0xFF1E88E5, ((ColorDrawable) main.findViewById(R.id.cl_banner).getBackground()).getColor());
        waitFor("daily averages", () -> main.findViewById(R.id.ll_home_average).getVisibility() == View.VISIBLE);
        // The daily averages' date label, as the backend's data gives it.
        assertEquals("12-11", text(main.findViewById(R.id.tv_home_average_data)));
        RecyclerView averages = main.findViewById(R.id.rl_average);
        assertEquals(2, averages.getAdapter().getItemCount());
        // Holds both a product name and its average value, so rows are bound with data and not
        // only counted.
        assertTrue(ListSteps.texts(averages).containsAll(Arrays.asList("棉纱", "22650")));
        // A screenshot labelled "home" of the loaded tab.
        StartAppTest.screenshot(main, "home");

        main.findViewById(R.id.tab_item_sale).performClick();
        // The sale tab moves the shared pager to page 2.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        // Back to the recommend tab, whose goods list the last step taps.
        main.findViewById(R.id.tab_item_recommend).performClick();
        main.findViewById(R.id.search_text).performClick();
        // started gives back the intent of the activity the tap launched.
        started(SearchActivity.class);
        ((View) shownIn(main.findViewById(R.id.type_pager), "化纤").getParent()).performClick();
        Intent category = started(GoodsListActivity.class);
        // The tapped tile's category id travels as the "id" extra.
        assertEquals("C2", category.getStringExtra("id"));

        // Taps the row found by its goods name; the row is the same list checked above.
        ListSteps.row(goods, "普梳棉纱 21S").performClick();
        Intent detail = started(MarketDetailActivity.class);
        // The detail page gets a web URL ending in the goods id that the backend gives this row.
        assertTrue(detail.getStringExtra("web_url"), detail.getStringExtra("web_url").endsWith("G1002"));
    }

    @Test
    public void aPopUpAdRestoredAfterTheProcessEndedStillFollowsItsLink() {
        // The controller is kept so that the activity's lifecycle can be driven step by step
        // below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        BannerListBean ad = new BannerListBean();
        ad.setAdLinkType("GOODS_CATEGORY");
        // A category link; the page it opens is checked at the end.
        ad.setAdLink("C2");
        // Tagged "ad" so that the restored copy can be found by the same tag.
        PopupAdDialog.newInstance(ad).show(main.get().getSupportFragmentManager(), "ad");
        // Runs the pending fragment transaction so that the dialog is added before state is saved.
        shadowOf(Looper.getMainLooper()).idle();
        Bundle saved = new Bundle();
        // Saving after stop and then destroying stands for the process ending; the bundle keeps
        // the fragment manager's state.
        main.pause().stop().saveInstanceState(saved).destroy();
        // setup(saved) passes the bundle to onCreate, so the fragment manager recreates the dialog
        // from its saved arguments.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        // Lets the recreated dialog build its view and window.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment shown = (DialogFragment) restored.getSupportFragmentManager().findFragmentByTag("ad");
        // The dialog window's content frame; the first child of its layout root is the view the ad
        // tap goes to.
        ViewGroup content = shown.getDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(0).performClick();
        // After recreation the dialog still carries the link and opens the category it names.
        assertEquals("C2", started(GoodsListActivity.class).getStringExtra("id"));
    }
}
