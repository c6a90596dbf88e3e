/*
 * Checks the task list of the points screen after a login. The test takes the task fragment's
 * RecyclerView, waits for at least three rows, lays them out and finds rows by their text through
 * ListSteps. It checks which row shows the to-do button, the colour of the point change, and that
 * to-do starts MainActivity on tab 0 and finishes the points screen.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.etamine.mvp.ui.activity.IntegralActivity;
import com.quatatra.etamine.mvp.ui.fragment.IntegralTaskFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The points' rules: only the unfinished "post supply or demand" task offers a to-do button, earning tasks show in red, and the button goes home. */
@RunWith(AppTestRunner.class)
public class PointsRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void onlyTheUnfinishedPostingTaskOffersToDoAndItLeadsHome() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        IntegralActivity points = open(IntegralActivity.class, null);
        // The loop keeps the last task fragment found, and its value is copied into the
        // effectively final list so the lambda can use it.
        RecyclerView tasks = null;
        for (Fragment f : points.getSupportFragmentManager().getFragments()) {
            if (f instanceof IntegralTaskFragment) {
                tasks = f.getView().findViewById(R.id.recyclerView);
            }
        }
        RecyclerView list = tasks;
        waitFor("three tasks", () -> list.getAdapter().getItemCount() >= 3);
        // Rows exist as children only after this layout, so ListSteps.row must come after it.
        ListSteps.layOut(list);
        View login = ListSteps.row(list, "每日登录");
        View posting = ListSteps.row(list, "发布供求信息");
        assertEquals(View.GONE, login.findViewById(R.id.tv_todo).getVisibility());
        assertEquals(View.VISIBLE, posting.findViewById(R.id.tv_todo).getVisibility());
        // earning tasks, the daily login among them, in the earning colour
        assertEquals(0xFFFF0036, ((TextView) posting.findViewById(R.id.tv_change_number)).getCurrentTextColor());
        assertEquals(0xFFFF0036, ((TextView) login.findViewById(R.id.tv_change_number)).getCurrentTextColor());

        posting.findViewById(R.id.tv_todo).performClick();
        // The default of -1 makes a missing "mCurPos" extra fail the check instead of reading as
        // tab 0.
        assertEquals(0, started(MainActivity.class).getIntExtra("mCurPos", -1));
        assertTrue(points.isFinishing());
    }
}
