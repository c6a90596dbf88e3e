/*
 * Checks the message list against the messages the test backend serves: which rows appear, their
 * unread badges, where a recommendation leads, and how the noticeType extra picks the title and
 * the list. Read state is checked by opening a second list, so the badges come from the server's
 * reply rather than from the first screen.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.started;
import static com.quatatra.etamine.jobs.ListSteps.row;
import static com.quatatra.etamine.jobs.ListSteps.texts;
import static com.quatatra.etamine.jobs.ListSteps.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.NotificationMessageListActivity;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;

/** Notifications and the message centre, with read state. */
@RunWith(AppTestRunner.class)
public class NotificationJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * Returns the visibility of the unread badge in the row holding this title; the tests expect
     * VISIBLE for unread and GONE for read.
     */
    private static int unreadBadge(RecyclerView list, String title) {
        return row(list, title).findViewById(R.id.tv_message_unRead).getVisibility();
    }

    /** The message centre opens the list; its plain-text messages are marked read, a recommendation opens its page. */
    @Test
    public void listMarksTextMessagesReadAndOpensARecommendation() throws Exception {
        logIn(PHONE, PASSWORD);
        // With no extras, the list uses the general notice title and leaves out messages of
        // another type.
        NotificationMessageListActivity list = open(NotificationMessageListActivity.class, null);
        assertEquals("消息通知", ((QBToolBarView) list.findViewById(R.id.toolbar)).getTitle().getText().toString());
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitForRow(rows, "欢迎使用");
        waitForRow(rows, "年末采购节");
        assertFalse("another type's message", texts(rows).contains("询价提醒"));
        assertEquals(View.VISIBLE, unreadBadge(rows, "年末采购节"));

        // Tapping the recommendation starts the market detail screen with a web URL on the backend
        // base that carries isRead=1, plus an mDetailId.
        row(rows, "年末采购节").performClick();
        Intent page = started(MarketDetailActivity.class);
        assertEquals(BackendServer.baseUrl() + "h5/activity?id=A1&isRead=1", page.getStringExtra("web_url"));
        assertEquals("M4", page.getStringExtra("mDetailId"));
        // the promotion's page is its own, not the market article that shares its id
        String html = AccountSteps.request("GET", page.getStringExtra("web_url").substring(BackendServer.baseUrl().length()), null);
        assertTrue(html, html.contains("<h2>h5/activity</h2>") && !html.contains("棉纱现货价格小幅上涨"));

        // Opened again, the list shows the read state the server now keeps: the plain-text message read.
        RecyclerView again = open(NotificationMessageListActivity.class, null).findViewById(R.id.recyclerView);
        waitForRow(again, "欢迎使用");
        // On the second load only the plain-text message is read; the recommendation stays unread
        // even though it was opened.
        assertEquals(View.GONE, unreadBadge(again, "欢迎使用"));
        assertEquals(View.VISIBLE, unreadBadge(again, "年末采购节"));
    }

    /** Notice type 0 is the market hot-spot list; a type with no messages shows the empty view. */
    @Test
    public void noticeTypesChooseTitleAndList() {
        logIn(PHONE, PASSWORD);
        // noticeType 0 gives the hot-spot title. Type 9, which has no messages, shows the
        // empty-view row instead.
        NotificationMessageListActivity hot = open(NotificationMessageListActivity.class,
                new Intent(app(), NotificationMessageListActivity.class).putExtra("noticeType", 0));
        assertEquals("行情热点", ((QBToolBarView) hot.findViewById(R.id.toolbar)).getTitle().getText().toString());

        NotificationMessageListActivity none = open(NotificationMessageListActivity.class,
                new Intent(app(), NotificationMessageListActivity.class).putExtra("noticeType", 9));
        RecyclerView rows = none.findViewById(R.id.recyclerView);
        waitForRow(rows, "暂时没有数据！");
    }
}
