/*
 * Runs one group chat end to end against the test backend: after logging in, the test creates two
 * orders and a goods group by request, starts the conversation through RongIM and opens the
 * activity that the recorded intent names. It clicks the order plugin on the extension board's
 * grid, finds the picker fragment by searching the fragment tree with find, and taps send on the
 * second order's row. The new chat row is flattened by texts and checked for the goods name, the
 * order number and the status text. The after-each hook empties the stored login so later tests
 * start logged out.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.request;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.TestBackend;
import com.welrevan.im.activity.ConversationActivity;
import com.welrevan.im.fragment.SendOrderFragment;
import com.welrevan.im.plugin.OrderPlugin;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/** IM chat, a card picked through the "+" board's plugin (an order) is sent and shown by its provider. */
@RunWith(AppTestRunner.class)
public class ImCardJobTest {

    /**
     * Runs once before the class's tests, so the backend is up for every request the test sends.
     */
    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The login this test made stays in the preference utility's cached store: empty it for the tests after. */
    @After
    public void logOut() {
        AccountSteps.freshStore();
    }

    /**
     * Walks the view tree depth first and appends each TextView's text followed by '|'. For
     * example, a row holding the texts "A" and "B" gives "A|B|", so the assertions can use
     * contains on one string.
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

    /**
     * Searches each fragment and then that fragment's child manager, returning the first instance
     * of cls in that order, or null when none exists at any depth. This finds a picker even when
     * it is attached under another fragment rather than to the activity directly.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void orderPickedOnThePlusBoardIsSentAsACard() throws Exception {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        // two orders of this buyer for the picker to list
        request("POST", "b2border/order/app/save", "{\"orderItems\":[{\"goodsId\":\"G1001\",\"number\":3}]}");
        // Both orders go through the same save endpoint, but only the second response is parsed.
        // Its orderNo, taken from the body object, is the order the test later sends.
        JsonObject second = JsonParser.parseString(request("POST", "b2border/order/app/save",
                "{\"orderItems\":[{\"goodsId\":\"G1002\",\"number\":5}]}")).getAsJsonObject().getAsJsonObject("body");
        String orderNo = second.get("orderNo").getAsString();
        JsonObject group = JsonParser.parseString(request("POST", "bds-im/rong/imGroup/create",
                "{\"goodsId\":\"G1001\",\"channelCode\":\"quanbu\"}")).getAsJsonObject().getAsJsonObject("body");

        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Under Robolectric the started activity is only recorded on the host. The next steps take
        // that intent, point it explicitly at ConversationActivity and open it.
        RongIM.getInstance().startConversation(from, Conversation.ConversationType.GROUP,
                group.get("groupId").getAsString(), group.get("groupName").getAsString(), new Bundle());
        Intent view = shadowOf(from).getNextStartedActivity();
        ConversationActivity chat = open(ConversationActivity.class, view.setClass(from, ConversationActivity.class));
        // Idling the main looper lets the chat's posted loading finish before the row count is
        // taken as the baseline.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = chat.findViewById(R.id.rc_list);
        // The sent card must raise the adapter count to exactly this value plus one.
        int before = list.getAdapter().getCount();

        // the "+" board's order plugin opens the order picker
        GridView board = null;
        // Scans the extension view's direct children for the plugin grid; if more than one
        // GridView is present, the last one is kept.
        ViewGroup ext = chat.findViewById(R.id.rc_extension);
        for (int i = 0; i < ext.getChildCount(); i++) {
            if (ext.getChildAt(i) instanceof GridView) {
                board = (GridView) ext.getChildAt(i);
            }
        }
        int plugin = -1;
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            if (board.getAdapter().getItem(i) instanceof OrderPlugin) {
                plugin = i;
            }
        }
        // With a null view, the plugin's position is passed as both position and id. Idling
        // afterwards lets the picker fragment attach before find runs.
        board.performItemClick(null, plugin, plugin);
        shadowOf(Looper.getMainLooper()).idle();
        SendOrderFragment picker = find(chat.getSupportFragmentManager(), SendOrderFragment.class);
        assertNotNull("order picker", picker);
        RecyclerView orders = picker.getView().findViewById(com.welrevan.im.R.id.recyclerView);
        // The picker's list loads from the backend, so waitFor polls until its row texts mention
        // the second order's number.
        waitFor("orders", () -> ListSteps.texts(orders).toString().contains(orderNo));

        // "send" on the order's row: the card comes back into the chat, drawn by the order card's provider
        View row = ListSteps.row(orders, orderNo);
        // ListSteps.row gives the row whose texts include orderNo, and its send button is clicked.
        row.findViewById(com.welrevan.im.R.id.tv_send).performClick();
        waitFor("order card", () -> list.getAdapter().getCount() == before + 1);
        // Once the count reaches before + 1, getView(before, null, list) binds the new row into a
        // fresh view with no recycled view. Its texts therefore come only from the card's binding.
        String card = texts(list.getAdapter().getView(before, null, list));
        assertTrue(card, card.contains("普梳棉纱 21S"));
        assertTrue(card, card.contains(orderNo));
        assertTrue(card, card.contains("待付款"));
    }
}
