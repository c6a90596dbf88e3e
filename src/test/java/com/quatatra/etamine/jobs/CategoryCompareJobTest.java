package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.TradeSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.ui.activity.GoodsListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

/** Goods, the category tab (first-level categories on the left, the chosen one's sub-categories on the right). */
@RunWith(AppTestRunner.class)
public class CategoryCompareJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    private static void idle() {
        // Runs the tasks posted to the main looper, such as adapter updates after a tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's tap on the middle of a row (the category list takes taps through a touch listener). */
    private static void tap(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        // Coordinates are relative to the list, which is what dispatchTouchEvent on the list
        // expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        // Down and up fall on the same point 50 ms apart, so the touch listener reads a tap, not a
        // drag.
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        idle();
    }

    @Test
    public void categoryTabListsCategoriesAndShowsTheChosenOnesSubCategories() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The store tab holds the two category lists.
        main.findViewById(R.id.home_bottom_store).performClick();
        idle();
        RecyclerView types = main.findViewById(R.id.category_type_rv);
        RecyclerView items = main.findViewById(R.id.category_item_rv);
        waitFor("categories", () -> ListSteps.texts(types).contains("化纤"));
        // the search bar stands as tall as the home tab's, so its hint shows whole
        assertEquals(main.findViewById(R.id.home_search_bar).getHeight(), main.findViewById(R.id.categorylist_search_bar).getHeight());
        List<String> left = ListSteps.texts(types);
        assertTrue(left.toString(), left.indexOf("纱线") < left.indexOf("化纤") && left.indexOf("化纤") < left.indexOf("棉花"));
        // the first category is chosen at first: its sub-categories show on the right
        List<String> right = ListSteps.texts(items);
        assertTrue(right.toString(), right.contains("棉纱") && right.contains("混纺纱"));

        tap(types, ListSteps.row(types, "化纤"));
        right = ListSteps.texts(items);
        assertTrue(right.toString(), right.contains("化纤短纤"));
        assertFalse(right.toString(), right.contains("棉纱"));
        // "化纤" has exactly one sub-category entry.
        assertEquals(1, items.getAdapter().getItemCount());

        // a sub-category's entry opens the goods list of that entry: its goods, named in the rows
        RecyclerView grid = ListSteps.row(items, "化纤短纤").findViewById(R.id.item_category_item);
        ListSteps.row(grid, "涤纶短纤").performClick();
        Intent opened = TradeSteps.started(GoodsListActivity.class);
        // The entry is passed on by its classifyId only.
        assertEquals("C211", opened.getStringExtra("classifyId"));
        RecyclerView goods = TradeSteps.open(GoodsListActivity.class, opened).findViewById(R.id.recyclerview);
        ListSteps.waitForRow(goods, "涤纶短纤 1.4D");
        assertFalse(ListSteps.texts(goods).toString(), ListSteps.texts(goods).toString().contains("粘胶短纤"));
    }
}
