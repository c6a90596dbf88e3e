/*
 * Checks the Messages tab's conversation list against two IM group chats that the test opens
 * itself. chatAndSend creates a group through the backend, opens it as the IM kit would, sends one
 * text and waits until the message list grows by one. After two such chats, the main screen's
 * message tab must list them newest first. Tapping the older row must start a chat screen aimed at
 * that row's group. Each chat controller is kept in chats so that close can tear it down after the
 * test.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.request;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.home.MainActivity;
import com.welrevan.im.activity.ConversationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** IM chat, the Messages tab's conversation list (last message of each chat, latest first; a tap opens it). */
@RunWith(AppTestRunner.class)
public class ConversationListJobTest {
    /**
     * Filled by chatAndSend. close destroys each of these after the test.
     */
    private final List<ActivityController<ConversationActivity>> chats = new ArrayList<>();

    @After
    public void close() {
        // Runs each chat screen down through pause, stop and destroy, then resets the account
        // store for the next test.
        for (ActivityController<ConversationActivity> chat : chats) {
            chat.pause().stop().destroy();
        }
        AccountSteps.freshStore();
    }

    /**
     * Collects the text of every TextView under a view, depth first, each followed by a bar. A row
     * holding a name and a message gives "name|message|", and the assertions compare that string
     * whole.
     */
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

    /** Opens the chat the goods page's "contact the supplier" creates and sends a text in it; returns the group. */
    private JsonObject chatAndSend(String goodsId, String text) throws Exception {
        // The group is taken from the body of the backend's reply. Its id and name feed the
        // conversation start below.
        JsonObject group = JsonParser.parseString(request("POST", "bds-im/rong/imGroup/create",
                "{\"goodsId\":\"" + goodsId + "\",\"channelCode\":\"quanbu\"}")).getAsJsonObject().getAsJsonObject("body");
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // startConversation only records an intent on the bare host activity.
        // getNextStartedActivity takes that intent, and setClass pins it to ConversationActivity
        // so Robolectric can build the chat from its data.
        RongIM.getInstance().startConversation(from, Conversation.ConversationType.GROUP,
                group.get("groupId").getAsString(), group.get("groupName").getAsString(), new Bundle());
        Intent view = shadowOf(from).getNextStartedActivity();
        ActivityController<ConversationActivity> chat =
                Robolectric.buildActivity(ConversationActivity.class, view.setClass(from, ConversationActivity.class)).setup();
        chats.add(chat);
        // Idling the main looper lets the chat load before the count is taken, so before is the
        // count that the sent message adds one to.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = chat.get().findViewById(R.id.rc_list);
        int before = list.getAdapter().getCount();
        ((EditText) chat.get().findViewById(R.id.rc_edit_text)).setText(text);
        chat.get().findViewById(R.id.rc_send_toggle).performClick();
        // The send completes asynchronously, and success means the list holds exactly one more
        // message.
        waitFor("sent", () -> list.getAdapter().getCount() == before + 1);
        return group;
    }

    @Test
    public void messagesTabListsTheChatsLatestFirstAndOpensOne() throws Exception {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        JsonObject first = chatAndSend("G1001", "32S还有现货吗？");
        Thread.sleep(20); // the list orders by the messages' send times
        JsonObject second = chatAndSend("G1003", "1.4D涤纶短纤报个价");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the Messages tab from the bottom bar. Idling afterwards lets the conversation list
        // fill.
        main.findViewById(com.quatatra.etamine.R.id.ll_home_bottom_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.findViewById(R.id.rc_list);
        // each row: the group's name and its last message, without the sender's name in front
        assertEquals("华东化纤贸易公司|1.4D涤纶短纤报个价|", texts(list.getAdapter().getView(0, null, list)));
        assertEquals("江南纺织有限公司|32S还有现货吗？|", texts(list.getAdapter().getView(1, null, list)));

        // Taps row 1, the older chat, passing 1 as both position and id.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // The started intent is picked out by what the package manager resolves it to, not by an
        // explicit class.
        Uri opened = ToolSteps.startedWhere("a chat", i -> {
            android.content.pm.ResolveInfo to = main.getPackageManager().resolveActivity(i, 0);
            return to != null && ConversationActivity.class.getName().equals(to.activityInfo.name);
        }).getData();
        assertEquals(first.get("groupId").getAsString(), opened.getQueryParameter("targetId"));
        assertEquals("江南纺织有限公司", opened.getQueryParameter("title"));
        // The opened chat must be the first group and must not be the second.
        assertTrue(!second.get("groupId").getAsString().equals(opened.getQueryParameter("targetId")));
    }
}
