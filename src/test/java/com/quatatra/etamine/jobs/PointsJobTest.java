/*
 * Tests the points screen and the reward-animation screen. The first test logs in, claims the
 * daily login reward through the API and reads the wallet balance. It then expects the screen's
 * balance, the task list and the detail list, each shown by its own fragment, to reflect that
 * reward. list finds a fragment's RecyclerView, and row forces a 1080×1920 layout so rows exist as
 * children before reading one of their texts. The second test launches the animation screen
 * through its companion starter and drives the main looper's clock to check the count-down and
 * both ways of closing.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.request;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.text;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.IntegralActivity;
import com.quatatra.etamine.mvp.ui.fragment.IntegralDetailFragment;
import com.quatatra.etamine.mvp.ui.fragment.IntegralTaskFragment;
import com.quatatra.etamine.yarn.activity.IntegralGetSvgaAty;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.quatatra.etamine.AppTestRunner;

import java.time.Duration;

/** Points (balance, tasks, detail) and the reward animation screen. */
@RunWith(AppTestRunner.class)
public class PointsJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Returns the RecyclerView of the first attached fragment of the given class, and fails the
     * test if none is attached.
     */
    private static RecyclerView list(IntegralActivity a, Class<? extends Fragment> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static String row(RecyclerView rv, int i, int id) {
        // Without a window the RecyclerView lays out no children; measuring and laying it out at a
        // fixed 1080×1920 creates them, and i indexes those laid-out children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return ((TextView) rv.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void pointsScreenShowsBalanceTasksAndDetail() throws Exception {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        // the daily login reward, as the points service grants it after a login
        request("POST", "apaas-backend/runtime/a0d83/app/ntF0AP4haD-prod/apiproxy/get_point_for_login", "{}");
        // The balance arrives as the "body" string and is compared verbatim with the screen text.
        String balance = JsonParser.parseString(request("GET", "b2bmarketing/app/wallet/point", null))
                .getAsJsonObject().get("body").getAsString();

        IntegralActivity a = open(IntegralActivity.class, null);
        waitFor("balance", () -> balance.equals(text(a, R.id.tv_banlance)));
        // the back shows its worded placeholder as it is, not painted white on the red bar
        assertNull(((ImageView) a.findViewById(R.id.iv_back)).getImageTintList());
        RecyclerView tasks = list(a, IntegralTaskFragment.class);
        // The lists load asynchronously, so the test waits for the rows before reading them.
        waitFor("tasks", () -> tasks.getAdapter().getItemCount() >= 2);
        assertEquals("每日登录", row(tasks, 0, R.id.tv_descript));
        assertEquals("+20", row(tasks, 1, R.id.tv_change_number));

        RecyclerView detail = list(a, IntegralDetailFragment.class);
        waitFor("detail", () -> detail.getAdapter().getItemCount() >= 1);
        assertEquals("每日登录", row(detail, 0, R.id.tv_descript));
    }

    @Test
    public void rewardAnimationShowsThePointsAndClosesItself() {
        // A throwaway, fully set-up FragmentActivity serves only as the context that launches the
        // screen with the text "+10 积分".
        IntegralGetSvgaAty.Companion.jump2Here(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "+10 积分");
        // The same started intent is used for both instances opened below.
        Intent sent = started(IntegralGetSvgaAty.class);
        IntegralGetSvgaAty a = open(IntegralGetSvgaAty.class, sent);
        assertEquals("+10 积分", text(a, R.id.tvIntegralSum));
        // Three seconds in, the timer reads "7s", so the count-down starts from 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("7s后自动关闭", text(a, R.id.tvTimer));
        // Eight more seconds, 11 in all, carries the clock past the end of the count-down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue("closed when the count-down ends", a.isFinishing());

        // A second instance from the same intent checks that the button closes the screen without
        // waiting.
        IntegralGetSvgaAty b = open(IntegralGetSvgaAty.class, sent);
        b.findViewById(R.id.btnGet).performClick();
        assertTrue("closed by its button", b.isFinishing());
    }
}
