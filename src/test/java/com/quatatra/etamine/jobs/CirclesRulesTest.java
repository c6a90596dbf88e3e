/*
 * Checks how a supply circle row renders one particular post already on the backend: its comment
 * count capped at 99+, its full timestamp, and a dial intent carrying the poster's phone. The
 * fragment is mounted in a MyPublishActivity host. The post is then found in the adapter's data
 * and scrolled into view, and the checks run on the bound row.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static com.quatatra.etamine.jobs.ToolSteps.startedWhere;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.mvp.ui.fragment.CirclesSupplyFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The circles' rules: a post's row caps its comment count at 99+, shows an old post's date, and calls the poster's phone. */
@RunWith(AppTestRunner.class)
public class CirclesRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void aBusyOldPostShowsNinetyNinePlusItsDateAndCallsItsPoster() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        String content = "供应人棉纱R30S八十吨，可开专票。";
        FragmentActivity host = open(MyPublishActivity.class, null);
        CirclesSupplyFragment supply = CirclesSupplyFragment.newInstance(null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, supply).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = supply.getView().findViewById(R.id.recyclerView);
        // the seeded post comes after those posted by other tests: find it in the page, then scroll to it
        List<?> posts = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        // A one-element array lets the lambda record the index. Each pass rescans the current data
        // and keeps the last matching position, and the wait ends once any match is found.
        int[] at = {-1};
        waitFor("the post", () -> {
            for (int i = 0; i < posts.size(); i++) {
                at[0] = content.equals(((CirclesListResult) posts.get(i)).getContent()) ? i : at[0];
            }
            return at[0] >= 0;
        });
        // Scrolling and then laying out binds the row at that position, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        list.scrollToPosition(at[0]);
        ListSteps.layOut(list);
        View row = list.findViewHolderForAdapterPosition(at[0]).itemView;
        assertEquals("99+", ((TextView) row.findViewById(R.id.iv_circles_commentNum)).getText().toString());
        assertEquals("2026-11-20 08:00:00", ((TextView) row.findViewById(R.id.tv_circles_time)).getText().toString());

        // The phone button starts a dial intent rather than a direct call, and its data is a tel:
        // URI with the poster's number.
        row.findViewById(R.id.tv_circles_phone).performClick();
        Intent dial = startedWhere("the dialer", i -> Intent.ACTION_DIAL.equals(i.getAction()));
        assertEquals("tel:13900001111", dial.getDataString());
    }
}
