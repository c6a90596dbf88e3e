/*
 * Tests a group conversation against the test backend. After logging in and creating a goods group
 * by request, the test starts the conversation through RongIM, checks that the intent resolves to
 * ConversationActivity, and opens it in touch mode. It sends two texts, then a third after
 * advancing the clock past the chat's delayed scroll, and reads each new row through row and
 * texts. From the same chat it opens the members screen from the toolbar and the report screen
 * from the report plugin, files the second reason, and polls the view model's report result.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.request;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.etamine.TestBackend;
import com.welrevan.im.activity.ConversationActivity;
import com.welrevan.im.activity.GroupInfoActivity;
import com.welrevan.im.activity.ReportActivity;
import com.welrevan.im.plugin.ReportPlugin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowSystemClock;
import com.quatatra.etamine.AppTestRunner;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.time.Duration;

/** IM chat (a group conversation, text sent and shown, group members, report). */
@RunWith(AppTestRunner.class)
public class ImJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** All the texts a view shows, its children's included. */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) {
            b.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

    /**
     * Binds adapter position i into a fresh view with no convert view and flattens its texts.
     * Because of this, i counts adapter rows, not visible children.
     */
    private static String row(ListView list, int i) {
        return texts(list.getAdapter().getView(i, null, list));
    }

    @Test
    public void chatSendsTextShowsMembersAndTakesAReport() throws Exception {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        // the group the goods page's "contact the supplier" creates for this buyer and the goods' supplier
        JsonObject group = JsonParser.parseString(request("POST", "bds-im/rong/imGroup/create",
                "{\"goodsId\":\"G1001\",\"channelCode\":\"quanbu\"}")).getAsJsonObject().getAsJsonObject("body");
        String groupId = group.get("groupId").getAsString();
        String name = group.get("groupName").getAsString();

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RongIM.getInstance().startConversation(from, Conversation.ConversationType.GROUP, groupId, name, new Bundle());
        Intent view = shadowOf(from).getNextStartedActivity();
        // Resolving through the package manager checks that the app's manifest maps the recorded
        // intent to ConversationActivity. The test does this before it sets the class on the
        // intent by hand.
        assertEquals(ConversationActivity.class.getName(),
                from.getPackageManager().resolveActivity(view, 0).activityInfo.name);
        // the user's finger is on the screen (touch mode, as on a phone)
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true);
        // The intent is made explicit so that open builds exactly this activity, carrying the
        // conversation's extras.
        ConversationActivity chat = open(ConversationActivity.class, view.setClass(from, ConversationActivity.class));
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = chat.findViewById(R.id.rc_list);
        // This baseline count lets the later waits and row indexes refer only to the messages this
        // test sends.
        int before = list.getAdapter().getCount();
        EditText input = chat.findViewById(R.id.rc_edit_text);
        input.setText("你好，32S棉纱还有现货吗？");
        // Each click sends whatever the input holds at that moment, so the text is set again
        // before the second click.
        chat.findViewById(R.id.rc_send_toggle).performClick();
        input.setText("要五十吨，请报价");
        chat.findViewById(R.id.rc_send_toggle).performClick();
        waitFor("sent messages", () -> list.getAdapter().getCount() == before + 2);
        assertTrue(row(list, before).contains("你好，32S棉纱还有现货吗？"));
        assertTrue(row(list, before + 1).contains("要五十吨，请报价"));
        // An empty input after the second send shows that sending clears the field.
        assertEquals("", input.getText().toString());

        // a message sent while the main thread is busy past the chat's own scroll to the bottom (due a second after
        // it opened: ListView.setSelection with the list's bottom pixel), which then runs before the new rows' layout
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        input.setText("今天能发货吗？");
        chat.findViewById(R.id.rc_send_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(row(list, before + 2).contains("今天能发货吗？"));

        // the toolbar's "···" opens the group's members
        com.welrevan.im.mvvm.util.IMToolBarView bar = chat.findViewById(com.welrevan.im.R.id.toolbar);
        // Clicking the toolbar's right text records a GroupInfoActivity intent, which started
        // returns and open launches.
        bar.getTvRight().performClick();
        Intent info = started(GroupInfoActivity.class);
        GroupInfoActivity members = open(GroupInfoActivity.class, info);
        RecyclerView rv = members.findViewById(com.welrevan.im.R.id.recyclerView);
        // The count of two matches the group's two parties, the buyer and the goods' supplier.
        waitFor("members", () -> rv.getAdapter().getItemCount() == 2);

        // the "+" board's report plugin opens the report screen; picking a reason files it
        GridView board = null;
        // Uses the same scan as for any plugin board: direct children of the extension view, with
        // the last GridView kept.
        View ext = chat.findViewById(R.id.rc_extension);
        for (int i = 0; i < ((ViewGroup) ext).getChildCount(); i++) {
            if (((ViewGroup) ext).getChildAt(i) instanceof GridView) {
                board = (GridView) ((ViewGroup) ext).getChildAt(i);
            }
        }
        int report = -1;
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            if (board.getAdapter().getItem(i) instanceof ReportPlugin) {
                report = i;
            }
        }
        // The report plugin's position is passed as both position and id, with a null view. Idling
        // lets the report activity's start be recorded.
        board.performItemClick(null, report, report);
        shadowOf(Looper.getMainLooper()).idle();
        ReportActivity r = open(ReportActivity.class, started(ReportActivity.class));
        RecyclerView reasons = r.findViewById(com.welrevan.im.R.id.recyclerView);
        // The RecyclerView is measured and laid out at 1080x1920 by hand so that it creates child
        // views. Without this, getChildAt(1) would return null.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        reasons.layout(0, 0, 1080, 1920);
        // There must be six reasons; the child at index 1 is the second reason on screen.
        assertEquals(6, reasons.getAdapter().getItemCount());
        reasons.getChildAt(1).performClick();
        // the screen's "complaint filed" toast follows this result (the toast itself is drawn by a window toast)
        com.welrevan.im.viewmodel.ImViewModel vm = new androidx.lifecycle.ViewModelProvider(r).get(com.welrevan.im.viewmodel.ImViewModel.class);
        waitFor("complaint filed", () -> vm.mReportResult.getValue() != null && vm.mReportResult.getValue().isSuccess());
    }
}
