/*
 * Checks supply posts in the supply circle and saving them into the favourites list, using the
 * test backend and circle fragments hosted in a plain activity. Posts are made either through
 * PostMessageActivity or straight through the moment API with supplyPost. circle then mounts a
 * fresh circles fragment, and the tests find posts by their content, either in the adapter's data
 * with post or in laid-out rows with shows and ListSteps. Every test logs in with the shared test
 * account first. Posts from earlier tests stay on the backend, so rows are looked up by text.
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
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.model.bean.CirclesListResult;
import com.quatatra.etamine.mvp.ui.activity.MyLikeActivity;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.mvp.ui.activity.PostMessageActivity;
import com.quatatra.etamine.mvp.ui.fragment.CirclesDemandFragment;
import com.quatatra.etamine.mvp.ui.fragment.CirclesSupplyFragment;
import com.quatatra.etamine.mvp.ui.fragment.MyLikeSupplyFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

/** Supply posts in the supply circle, and saving ("following") circle posts into my favourites. */
@RunWith(AppTestRunner.class)
public class CirclesAttentionJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** A circles list page in a plain host (the app's own circles screen is not part of this program). */
    private static RecyclerView circle(Fragment f) {
        // Each call opens a new MyPublishActivity only to serve as a host. It adds the fragment
        // over that host's content at once with commitNow, then idles the main looper so the
        // fragment's first load runs before the list is returned.
        FragmentActivity a = open(MyPublishActivity.class, null);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return f.getView().findViewById(R.id.recyclerView);
    }

    /** The post of the list that shows this text. */
    private static CirclesListResult post(RecyclerView list, String content) {
        // Searches the adapter's data rather than the views, so a post is found even when its row
        // is off screen. The first post whose content matches exactly is returned; no match fails
        // the test.
        for (Object o : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            if (content.equals(((CirclesListResult) o).getContent())) {
                return (CirclesListResult) o;
            }
        }
        throw new AssertionError("no post " + content);
    }

    /** Whether a row of the whole list (laid out tall enough for all of it) shows this text. */
    private static boolean shows(RecyclerView list, String text) {
        // An exact 1080 by 40000 size makes the RecyclerView lay out as many rows as fit in that
        // height, and only rows bound by this layout are checked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_circles_content);
            if (t != null && text.equals(t.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    private static void tapOnRow(RecyclerView list, String content, int id) {
        // Finds the row by its text, clicks the view with the given id in it, and idles the main
        // looper so work the click posts runs before the caller checks the result.
        ListSteps.row(list, content).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts a supply through the backend; returns its momentId. */
    private static String supplyPost(String content) {
        Map<String, Object> body = new HashMap<>();
        body.put("momentType", "SALE");
        body.put("content", content);
        // momentType SALE marks a supply post. The reply carries the new post's momentId, which
        // the share test compares against the shared link.
        return TradeSteps.api("POST", "bds-infomation/app/moment", body).getAsJsonObject().get("momentId").getAsString();
    }

    /** Taps the row's share, then QQ on the share sheet; returns the text handed to QQ. */
    private static String shareToQq(FragmentActivity host, RecyclerView list, String content) {
        tapOnRow(list, content, R.id.iv_circles_share);
        // The share sheet is taken to be the first DialogFragment the host holds after the tap.
        DialogFragment pop = (DialogFragment) host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
        // The target is reached by position: the sheet content's first child, then its first
        // child, then that view's third child (index 2), which is clicked.
        ViewGroup sheet = pop.getDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) sheet.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The click must start an activity aimed at the installed package, and its EXTRA_TEXT is
        // the text handed over.
        Intent send = shadowOf(host).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", send.getPackage());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void postedSuppliesShowInTheSupplyCircleWithTheOthers() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        String[] mine = {"供应60S精梳紧密纺棉纱三十吨，新疆长绒棉，可提供检测报告", "供应涤纶低弹丝七十五旦一百吨，厂家直供，价格优惠"};
        for (String content : mine) {
            // position 1 opens the post screen for a supply, while position 0 is a demand.
            PostMessageActivity p = open(PostMessageActivity.class,
                    new Intent(app(), PostMessageActivity.class).putExtra("position", 1));
            tap(p, R.id.iv_check); // open the post's page, not the share board
            type(p, R.id.et_content, content);
            tap(p, R.id.tv_btn_commit);
            waitFor("post sent", p::isFinishing);
        }
        // The supply circle shows both new posts next to a supply post the test did not make. The
        // demand circle shows an existing demand and none of the new supplies.
        RecyclerView supply = circle(CirclesSupplyFragment.newInstance(null));
        waitForRow(supply, mine[0]);
        assertTrue(shows(supply, mine[1]) && shows(supply, "供应32S精梳棉纱50吨，现货可看样。"));
        RecyclerView demand = circle(CirclesDemandFragment.newInstance(null));
        waitFor("demand circle", () -> shows(demand, "求购1.4D涤纶短纤100吨，长期合作。"));
        assertFalse(shows(demand, mine[0]));
    }

    @Test
    public void savedSupplyPostsAreListedInMyFavouritesAndOneCanBeTakenOff() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        String[] posts = {"供应再生涤纶短纤一点五旦二百吨，环保认证齐全", "供应粘胶长丝一百二十旦五十吨，光泽好，欢迎看样"};
        for (String content : posts) {
            supplyPost(content);
        }
        // Each post is saved with its own collect button, and the wait watches the adapter's
        // favourite flag until it turns true.
        RecyclerView supply = circle(CirclesSupplyFragment.newInstance(null));
        for (String content : posts) {
            waitForRow(supply, content);
            tapOnRow(supply, content, R.id.iv_circles_collect);
            waitFor("saved", () -> post(supply, content).isIsFavorite());
        }

        MyLikeActivity likes = open(MyLikeActivity.class, null);
        RecyclerView saved = null;
        // The favourites screen holds several fragments; only MyLikeSupplyFragment's list is used.
        // It is copied into an effectively final local so the lambdas can read it.
        for (Fragment f : likes.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyLikeSupplyFragment) {
                saved = f.getView().findViewById(R.id.recyclerView);
            }
        }
        RecyclerView list = saved;
        waitForRow(list, posts[0]);
        assertTrue(texts(list).contains(posts[1]));
        assertTrue(texts(list).contains("喜欢 1"));

        // Removing a favourite asks for confirmation first. After the success toast the list
        // reloads without that post, while the other saved post stays.
        tapOnRow(list, posts[0], R.id.tv_delete);
        tapInDialog(likes, R.id.tv_confirm);
        waitForToast("操作成功");
        waitFor("list reloaded", () -> !texts(list).contains(posts[0]));
        assertTrue(texts(list).contains(posts[1]));
    }

    @Test
    public void theSupplyRowsSaveButtonTogglesAndAPostWithoutPhoneCannotBeCalled() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        String content = "供应锦纶六高弹丝七十旦三十吨，染色均匀，量大从优";
        supplyPost(content);
        RecyclerView supply = circle(CirclesSupplyFragment.newInstance(null));
        waitForRow(supply, content);
        tapOnRow(supply, content, R.id.iv_circles_collect);
        waitFor("saved", () -> post(supply, content).isIsFavorite());
        // A second tap toggles the save back off.
        tapOnRow(supply, content, R.id.iv_circles_collect);
        waitFor("unsaved", () -> !post(supply, content).isIsFavorite());
        // A fresh fragment reloads from the backend, so the flag is checked as stored, not only as
        // the first list last showed it.
        RecyclerView again = circle(CirclesSupplyFragment.newInstance(null));
        waitForRow(again, content);
        assertFalse(post(again, content).isIsFavorite());

        // A post made through supplyPost carries no phone number, so tapping its phone shows the
        // error toast instead of dialing.
        tapOnRow(again, content, R.id.tv_circles_phone);
        assertEquals("电话不存在，请确认后再试", toast());
    }

    @Test
    public void sharingTwoSupplyPostsOneAfterTheOtherHandsEachItsOwnLink() {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        String[] posts = {"供应精梳棉纱四十支二十吨，现货充足，可寄样", "供应涤纶短纤一点四旦八十吨，长期稳定供货"};
        String first = supplyPost(posts[0]);
        String second = supplyPost(posts[1]);
        // Installing a package with this name lets the share sheet find the target app in
        // Robolectric's package manager.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(app().getPackageManager()).installPackage(qq);
        CirclesSupplyFragment f = CirclesSupplyFragment.newInstance(null);
        RecyclerView supply = circle(f);
        waitForRow(supply, posts[0]);
        // newest first: the first post is row 1, the second row 0
        String text = shareToQq(f.requireActivity(), supply, posts[0]);
        // The text must end with the detail-page base plus the post's own momentId, so the second
        // share cannot reuse the first post's link.
        assertTrue(text, text.endsWith(Api.CIRCLE_DETAIL_H5 + first));
        text = shareToQq(f.requireActivity(), supply, posts[1]);
        assertTrue(text, text.endsWith(Api.CIRCLE_DETAIL_H5 + second));
    }
}
