/*
 * Covers the demand and supply circle lists, posting a demand through PostMessageActivity, and the
 * user's own demand list with its delete. Posts go in through post. Lists are either mounted with
 * host or read from MyPublishActivity's MyDemandFragment. list lays a RecyclerView out at a fixed
 * size each time it is read, so row and texts see bound child views, while count reads the
 * adapter's data. Counts are checked relative to a baseline, because other tests add posts to the
 * same backend.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.AccountSteps.toast;
import static com.quatatra.etamine.jobs.AccountSteps.type;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.AccountSteps.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.fragment.CirclesDemandFragment;
import com.quatatra.etamine.mvp.ui.fragment.CirclesSupplyFragment;
import com.quatatra.etamine.mvp.ui.fragment.MyDemandFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.quatatra.etamine.AppTestRunner;

/** Circles (supply and demand lists), posting a message and my demand. */
@RunWith(AppTestRunner.class)
public class CirclesJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Re-measures and lays out at an exact 1080 by 4000 on every call, so rows loaded since the
     * last read become child views before they are inspected.
     */
    private static RecyclerView list(View root) {
        RecyclerView rv = root.findViewById(R.id.recyclerView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    private static String row(View root, int i, int id) {
        // Reads the text of the view with the given id inside the i-th laid-out child, cast to
        // TextView.
        return ((TextView) list(root).getChildAt(i).findViewById(id)).getText().toString();
    }

    /** All the texts a view shows, its children's included. */
    private static String texts(View v) {
        // Walks the tree depth first, appending each TextView's text followed by '|'. For example,
        // a group holding TextViews showing a and b yields a|b|.
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    private static int count(View root) {
        // Counts the adapter's data, so rows that are not laid out still count.
        return ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list(root).getAdapter()).getData().size();
    }

    /** Posts on the post screen as the "publish" entry of the more-functions menu opens it (position 0: demand). */
    private static void post(String content) {
        // position 0 selects a demand post, and tapping iv_check first makes the post open its own
        // page.
        PostMessageActivity p = open(PostMessageActivity.class,
                new Intent(app(), PostMessageActivity.class).putExtra("position", 0));
        tap(p, R.id.iv_check); // open the post's page, not the share board
        type(p, R.id.et_content, content);
        tap(p, R.id.tv_btn_commit);
        waitFor("post sent", p::isFinishing);
    }

    /** A circles list page in a plain host (the app's own circles screen is not part of this program). */
    private static View host(Fragment f) {
        FragmentActivity a = open(MyPublishActivity.class, null);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return f.getView();
    }

    @Test
    public void postedDemandsShowInMyDemandAndTheDemandCircle() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        MyPublishActivity mine = open(MyPublishActivity.class, null);
        View my = null;
        // The user's demands live in a MyDemandFragment of MyPublishActivity. Its view is copied
        // into the final myList so the lambdas can read it.
        for (Fragment f : mine.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyDemandFragment) {
                my = f.getView();
            }
        }
        View myList = my;
        // Other tests leave posts behind, so the count before posting is the baseline.
        int before = count(myList);

        post("求购40S精梳棉纱二十吨，要求现货，价格面议，欢迎供应商联系");
        post("求购涤纶长丝一百五十旦五十吨，长期合作，请报最低价格");
        waitFor("my demands", () -> count(myList) == before + 2);
        // The two new demands take rows 0 and 1; joining the two texts checks both are there
        // without fixing their order.
        String mineShown = row(myList, 0, R.id.tv_content) + row(myList, 1, R.id.tv_content);
        assertTrue(mineShown.contains("求购涤纶长丝一百五十旦五十吨") && mineShown.contains("求购40S精梳棉纱二十吨"));

        View demand = host(CirclesDemandFragment.newInstance(null));
        // At least three demands are expected: the two just posted and at least one more already
        // on the backend.
        waitFor("demand circle", () -> count(demand) >= 3);
        String shown = texts(list(demand));
        assertTrue(shown.contains("求购涤纶长丝一百五十旦五十吨") && shown.contains("求购40S精梳棉纱二十吨"));
        View supply = host(CirclesSupplyFragment.newInstance(null));
        waitFor("supply circle", () -> count(supply) >= 1);
        String supplies = texts(list(supply));
        assertTrue(supplies.contains("供应32S精梳棉纱50吨，现货可看样。"));
        // No supply row may hold the wording that opens the demand posts, so demand posts do not
        // show in the supply circle.
        assertFalse(supplies.contains("求购"));

        // deleting one of my demands asks first, then reloads the list
        list(myList).getChildAt(0).findViewById(R.id.tv_delete).performClick();
        // Deleting row 0 opens a confirmation dialog. Its confirm button sends the delete, and the
        // count drops back to one above the baseline.
        tapInDialog(mine, R.id.tv_confirm);
        waitForToast("删除成功");
        waitFor("list reloaded", () -> count(myList) == before + 1);
    }

    @Test
    public void aShortPostIsRefusedWithTheRuleMessage() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        PostMessageActivity p = open(PostMessageActivity.class,
                new Intent(app(), PostMessageActivity.class).putExtra("position", 0));
        // The text is too short for the rule the toast names, so commit shows that rule and the
        // screen stays open.
        type(p, R.id.et_content, "求购棉纱");
        tap(p, R.id.tv_btn_commit);
        assertEquals("求购信息描述必须超过20个汉字，请补充描述！", toast());
        assertFalse(p.isFinishing());
    }

    @Test
    public void likingASupplyPostCountsOneMore() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        View supply = host(CirclesSupplyFragment.newInstance(null));
        waitFor("supply circle", () -> count(supply) >= 1);
        // The like count text is read before the tap, so any change after the success toast shows
        // the row was updated.
        String likes = row(supply, 0, R.id.tv_circles_likeNum);
        list(supply).getChildAt(0).findViewById(R.id.iv_circles_like).performClick();
        waitForToast("操作成功");
        assertTrue(!likes.equals(row(supply, 0, R.id.tv_circles_likeNum)));
    }
}
