/*
 * Tests the IM chat screen against the test backend. Each chat comes from a group created through
 * the API and opened from the intent that the IM kit's startConversation emits. The tests cover
 * goods and inquiry cards picked on the "+" board, custom cards received or sent, a voice clip, a
 * picture, the Messages tab's service chats, and inputs that must send nothing. A MediaRecorder
 * shadow writes a generated WAV tone when recording stops, so the upload and duration readout get
 * real audio. The static controller of the opened chat is destroyed after each test, and the
 * account store is reset. Helpers walk view and fragment trees, tap board plugins and hold a view
 * pressed by real time.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.request;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.home.MainActivity;
import com.quatatra.frame.util.SPUtil;
import com.welrevan.im.activity.ConversationActivity;
import com.welrevan.im.fragment.SendGoodsMSKUFragment;
import com.welrevan.im.fragment.SendInquiryListFragment;
import com.welrevan.im.bean.CustomMessageBean;
import com.welrevan.im.message.CustomizeGoodsMessage;
import com.welrevan.im.message.CustomizeIMGMessage;
import com.welrevan.im.message.CustomizeRFQMessage;
import com.welrevan.im.plugin.GoodsPlugin;
import com.welrevan.im.plugin.IMGPlugin;
import com.welrevan.im.plugin.InquiryPlugin;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/** IM chat, goods and inquiry cards picked on the "+" board, a voice clip and a picture sent into the chat. */
@RunWith(AppTestRunner.class)
@Config(shadows = ImMediaCardJobTest.Microphone.class)
public class ImMediaCardJobTest {

    /** The device's microphone: what it records while the recorder runs is a short tone clip (a WAV file). */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Replaces the recorder's stop so that the recorded file has content; the shadow itself
         * writes nothing there.
         */
        @Implementation
        @Override
        protected void stop() {
            // The shadow's own stop bookkeeping runs first, so its state changes as for a real
            // stop.
            super.stop();
            // Writes to the output path the app gave the recorder, overwriting anything there, so
            // the app finds a playable clip where it expects one.
            try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
                out.write(toneClip());
            } catch (IOException e) {
                // stop() declares no checked exception, so a write failure is wrapped and fails
                // the recording step.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Two seconds of a 440 Hz tone, 8 kHz mono 16-bit PCM, as a WAV file. */
    static byte[] toneClip() {
        // Samples per second; the byte rate and the data length below are derived from it.
        int rate = 8000;
        // Two seconds at 8000 Hz gives 16000 samples, or 32000 data bytes at two bytes each.
        int samples = rate * 2;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        b.write('R'); b.write('I'); b.write('F'); b.write('F');
        // RIFF chunk size: the 36 header bytes after this field plus the data, 36 + 32000 = 32036.
        le(b, 36 + samples * 2, 4);
        for (char c : "WAVEfmt ".toCharArray()) {
            b.write(c);
        }
        // Length of the fmt chunk, 16 for plain PCM.
        le(b, 16, 4);
        // Audio format 1, which is uncompressed PCM.
        le(b, 1, 2);
        // One channel.
        le(b, 1, 2);
        le(b, rate, 4);
        // Byte rate: 8000 samples × 2 bytes = 16000 bytes per second.
        le(b, rate * 2, 4);
        // Block align: 2 bytes per mono 16-bit frame.
        le(b, 2, 2);
        le(b, 16, 2);
        for (char c : "data".toCharArray()) {
            b.write(c);
        }
        // Data chunk length, 32000 bytes.
        le(b, samples * 2, 4);
        for (int i = 0; i < samples; i++) {
            // Peak 8000 fits the signed 16-bit range, and the cast truncates toward zero. For i =
            // 2 the phase is 2π·440·2/8000 ≈ 0.691 rad, and sin ≈ 0.637 gives about 5099.
            le(b, (int) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)), 2);
        }
        return b.toByteArray();
    }

    /**
     * Writes the low `bytes` bytes of v least significant first, as WAV requires. For example,
     * 32036 = 0x7D24 with 4 bytes gives 0x24, 0x7D, 0x00, 0x00, and a negative sample such as -1
     * with 2 bytes gives 0xFF, 0xFF.
     */
    private static void le(ByteArrayOutputStream b, int v, int bytes) {
        for (int i = 0; i < bytes; i++) {
            b.write((v >> (8 * i)) & 0xff);
        }
    }

    @BeforeClass
    public static void backend() {
        // Started once before any test, since every test logs in or creates groups through it.
        TestBackend.start();
    }

    /** The chat this test opened; closed after it, so that its screen no longer takes the event bus's plugin events. */
    private static ActivityController<ConversationActivity> opened;

    /** The login stays in the preference utility's cached store: empty it for the tests after. */
    @After
    public void logOut() {
        // Only tests that opened a chat set the controller; the others leave it null.
        if (opened != null) {
            opened.pause().stop().destroy();
            // Cleared so that the next test neither reuses nor destroys the same screen twice.
            opened = null;
        }
        AccountSteps.freshStore();
    }

    /**
     * Concatenates the text of every TextView depth-first, each followed by "|", so that
     * assertions can match a whole text such as "name|" and not just a fragment. Only the view's
     * own visibility is checked.
     */
    private static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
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
     * Depth-first through each fragment's child manager as well, returning the first instance
     * found, or null when none exists.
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

    /** Logs in and opens the group chat the goods page's "contact the supplier" creates for this buyer. */
    private static ConversationActivity openChat() throws IOException {
        // Logs in with the fixed test account before the group is created, since the create call
        // runs as this user.
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        return chat();
    }

    private static ConversationActivity chat() throws IOException {
        // Creates the goods group for G1003 on the "quanbu" channel; the response body gives the
        // group's id and name.
        JsonObject group = JsonParser.parseString(request("POST", "bds-im/rong/imGroup/create",
                "{\"goodsId\":\"G1003\",\"channelCode\":\"quanbu\"}")).getAsJsonObject().getAsJsonObject("body");
        // A bare activity only serves as the context that startConversation launches from.
        androidx.fragment.app.FragmentActivity from = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        RongIM.getInstance().startConversation(from, Conversation.ConversationType.GROUP,
                group.get("groupId").getAsString(), group.get("groupName").getAsString(), new Bundle());
        // startConversation only starts an intent; it is taken from the launching activity's
        // started list.
        Intent view = shadowOf(from).getNextStartedActivity();
        // The intent keeps its data URI, which carries targetId and is read by later helpers,
        // while setClass names the chat screen directly.
        opened = Robolectric.buildActivity(ConversationActivity.class, view.setClass(from, ConversationActivity.class)).setup();
        // Lets the chat screen finish its posted setup, such as loading the message list.
        shadowOf(Looper.getMainLooper()).idle();
        return opened.get();
    }

    /** Taps the "+" board's plugin of this class. */
    private static void plugin(ConversationActivity chat, Class<?> cls) {
        GridView board = null;
        // The "+" board is a GridView child of the extension bar; if several exist, the last one
        // found is used.
        ViewGroup ext = chat.findViewById(R.id.rc_extension);
        for (int i = 0; i < ext.getChildCount(); i++) {
            if (ext.getChildAt(i) instanceof GridView) {
                board = (GridView) ext.getChildAt(i);
            }
        }
        // Opens the "+" board before any item on it is clicked.
        chat.findViewById(R.id.rc_plugin_toggle).performClick();
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            if (cls.isInstance(board.getAdapter().getItem(i))) {
                // Clicks every board item of the class with a null view; the position doubles as
                // the id.
                board.performItemClick(null, i, i);
            }
        }
        // Runs whatever the plugin posted, e.g. adding the picker fragment or showing a dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ListView messages(ConversationActivity chat) {
        return chat.findViewById(R.id.rc_list);
    }

    private static String row(ListView list, int i) {
        // A fresh row with no view to recycle, so its texts come from that message alone.
        return texts(list.getAdapter().getView(i, null, list));
    }

    /** Holds the view down for this long (the recorder times the press by the wall clock), then lets go. */
    private static void press(View v, long millis) throws InterruptedException {
        // One down time is shared by both events, so they form a single gesture.
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // With zero only the down event is sent, leaving the view held; the permission test needs
        // no release.
        if (millis > 0) {
            Thread.sleep(millis);
            // The up event's time is taken after the real sleep, so the recorder sees the full
            // press length.
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        }
    }

    @Test
    public void goodsAndInquiryPickedOnThePlusBoardAreSentAsCards() throws Exception {
        // Logs in first, so that the browsing and the inquiries below are recorded for this buyer.
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        // two goods the buyer looked at, and two inquiries the buyer sent
        request("GET", "b2bgoods/product/app/productDetailsDynamic/G1004", null);
        request("GET", "b2bgoods/product/app/productDetailsDynamic/G1006", null);
        // The first inquiry: 8 units of G1001.
        request("POST", "b2border/app/order/rfq/create", "{\"expire\":\"2027-06-30 00:00:00\",\"details\":"
                + "[{\"goodsId\":\"G1001\",\"rfqNum\":\"8\",\"unitCode\":\"吨\",\"expectTime\":\"2027-02-01 00:00:00\"}]}");
        // The second inquiry: 12 units of G1005.
        request("POST", "b2border/app/order/rfq/create", "{\"expire\":\"2027-06-30 00:00:00\",\"details\":"
                + "[{\"goodsId\":\"G1005\",\"rfqNum\":\"12\",\"unitCode\":\"吨\",\"expectTime\":\"2027-03-01 00:00:00\"}]}");
        // First entry of the open inquiries. The card checks below expect it to be the second
        // inquiry (12 of G1005), so the list comes newest first.
        String rfqNo = JsonParser.parseString(request("GET", "b2border/app/order/rfq/pageListDynamic?rfqStatus=0", null))
                .getAsJsonObject().getAsJsonObject("body").getAsJsonArray("list").get(0).getAsJsonObject().get("rfqNo").getAsString();
        // chat() and not openChat(), since the buyer is already logged in.
        ConversationActivity chat = chat();
        ListView list = messages(chat);
        // Later rows are counted from here, so the history already in the chat does not matter.
        int before = list.getAdapter().getCount();

        // goods: the picker lists the goods looked at; "send" on one puts its card into the chat
        plugin(chat, GoodsPlugin.class);
        // The picker is added inside the chat's fragment tree, hence the recursive search.
        SendGoodsMSKUFragment goods = find(chat.getSupportFragmentManager(), SendGoodsMSKUFragment.class);
        assertNotNull("goods picker", goods);
        RecyclerView goodsRows = goods.getView().findViewById(com.welrevan.im.R.id.recyclerView);
        // Waits for both goods the buyer looked at to be listed.
        waitFor("browsed goods", () -> ListSteps.texts(goodsRows).toString().contains("新疆皮棉 3128B")
                && ListSteps.texts(goodsRows).toString().contains("粘胶短纤 1.2D"));
        // The row's own send button, not a tap on the row itself.
        ListSteps.row(goodsRows, "粘胶短纤 1.2D").findViewById(com.welrevan.im.R.id.tv_send).performClick();
        // One more list entry means the card came back into the chat.
        waitFor("goods card", () -> list.getAdapter().getCount() == before + 1);
        String card = row(list, before);
        assertTrue(card, card.contains("粘胶短纤 1.2D"));
        // The price the backend gives this goods appears on the card.
        assertTrue(card, card.contains("13200"));

        // inquiry: the picker lists the buyer's inquiries; "send" on one puts its card into the chat
        plugin(chat, InquiryPlugin.class);
        SendInquiryListFragment inquiries = find(chat.getSupportFragmentManager(), SendInquiryListFragment.class);
        assertNotNull("inquiry picker", inquiries);
        RecyclerView inquiryRows = inquiries.getView().findViewById(com.welrevan.im.R.id.recyclerView);
        // Waits for the inquiry number and the other inquiry's goods name, so the list shows both
        // inquiries.
        waitFor("inquiries", () -> ListSteps.texts(inquiryRows).toString().contains(rfqNo)
                && ListSteps.texts(inquiryRows).toString().contains("精梳棉纱 32S"));
        ListSteps.row(inquiryRows, rfqNo).findViewById(com.welrevan.im.R.id.tv_send).performClick();
        // before + 2, since the goods card already took the row at before.
        waitFor("inquiry card", () -> list.getAdapter().getCount() == before + 2);
        card = row(list, before + 1);
        assertTrue(card, card.contains(rfqNo));
        assertTrue(card, card.contains("涤棉混纺纱 T65/C35 45S"));
        // Quantity and unit are shown joined, 12 followed by the unit.
        assertTrue(card, card.contains("12吨"));
        assertTrue(card, card.contains("待报价"));
    }

    /** An RFQ card (its imRfqDTO as the IM server carries it) that a supplier in this chat sends to the buyer. */
    private static void receiveRfqCard(ConversationActivity chat, String imRfqDTO) throws Exception {
        // Injects an incoming group message from the sender "supplier" into the chat's target,
        // wrapping the DTO as an RFQ payload; the target id comes from the chat intent's URI.
        RongIMClient.getInstance().receive(Conversation.ConversationType.GROUP, chat.getIntent().getData().getQueryParameter("targetId"),
                "RFQ", ("{\"type\":\"RFQ\",\"imRfqDTO\":" + imRfqDTO + "}").getBytes("UTF-8"), "supplier");
    }

    @Test
    public void rfqCardBoundIntoAQuoteCardsRowHasNoOrderButton() throws Exception {
        ConversationActivity chat = openChat();
        ListView list = messages(chat);
        int before = list.getAdapter().getCount();
        // A quote card with quantity, unit and price.
        receiveRfqCard(chat, "{\"type\":\"quo\",\"title\":\"报价\",\"goodsName\":\"普梳棉纱 21S\",\"quoNum\":\"8\",\"unitCode\":\"吨\",\"quoPrice\":\"22650\"}");
        // A plain inquiry card without quote fields.
        receiveRfqCard(chat, "{\"type\":\"rfq\",\"title\":\"询价\",\"goodsName\":\"精梳棉纱 32S\",\"rfqNum\":\"12\",\"unitCode\":\"吨\"}");
        waitFor("RFQ cards", () -> list.getAdapter().getCount() == before + 2);

        // the quote offers "立即下单"; the next card, drawn into the quote's recycled row, offers nothing to order
        View quote = list.getAdapter().getView(before, null, list);
        assertTrue(texts(quote), texts(quote).contains("报价数量：8吨|") && texts(quote).contains("立即下单|"));
        // Passing the quote's view as convertView reuses it the way a scrolling list does, so
        // binding the inquiry must clear what the quote set.
        String next = texts(list.getAdapter().getView(before + 1, quote, list));
        assertTrue(next, next.contains("精梳棉纱 32S|") && !next.contains("报价数量") && !next.contains("立即下单"));
    }

    /** Sends this card into the chat as a member would; it comes back as the chat's next row, whose texts are given. */
    private static String sendCard(ConversationActivity chat, MessageContent card) {
        ListView list = messages(chat);
        // The new row is found by counting from here.
        int before = list.getAdapter().getCount();
        // Sent with no callbacks; the result is seen only through the list growing by one.
        RongIM.getInstance().sendMessage(Message.obtain(chat.getIntent().getData().getQueryParameter("targetId"),
                Conversation.ConversationType.GROUP, card), null, null, null);
        waitFor("sent card", () -> list.getAdapter().getCount() == before + 1);
        // Texts of the new row, so a test can check just its own card.
        return row(list, before);
    }

    @Test
    public void goodsCardIsSentIntoTheChat() throws Exception {
        ConversationActivity chat = openChat();
        CustomMessageBean.GoodsDTO goods = new CustomMessageBean.GoodsDTO();
        // Only the title is set; the card must still render from a single field.
        goods.setTitle("新疆皮棉 3128B");
        // Built with a default group info and the "SUPPLIER_GOODS" type, with the other arguments
        // null.
        String card = sendCard(chat, CustomizeGoodsMessage.obtain(null, new CustomMessageBean.GroupInfoBean(), "[商品]", null, null,
                "SUPPLIER_GOODS", null, goods, null));
        assertTrue(card, card.contains("新疆皮棉 3128B|"));
    }

    @Test
    public void rfqCardIsSentIntoTheChat() throws Exception {
        ConversationActivity chat = openChat();
        CustomMessageBean.imRfqDTOBean rfq = new CustomMessageBean.imRfqDTOBean();
        rfq.setTitle("询价");
        rfq.setGoodsName("精梳棉纱 32S");
        // The same shape of call as the goods card, with the "RFQ" type and an RFQ DTO.
        String card = sendCard(chat, CustomizeRFQMessage.obtain(null, new CustomMessageBean.GroupInfoBean(), "[询价]", null, null,
                "RFQ", null, rfq, null));
        assertTrue(card, card.contains("精梳棉纱 32S|"));
    }

    @Test
    public void ospuGoodsCardShowsItsProperties() throws Exception {
        ConversationActivity chat = openChat();
        ListView list = messages(chat);
        int before = list.getAdapter().getCount();
        // An OSPU card received from "supplier": an alias plus a list of properties.
        RongIMClient.getInstance().receive(Conversation.ConversationType.GROUP, chat.getIntent().getData().getQueryParameter("targetId"),
                "OSPU_GOODS", "{\"OSPUCardInfo\":{\"alias\":\"新疆皮棉 3128B\",\"propertys\":[\"新疆\",\"手摘棉\"]}}".getBytes("UTF-8"), "supplier");
        waitFor("OSPU card", () -> list.getAdapter().getCount() == before + 1);
        String card = row(list, before);
        // Each property is shown as its own text beside the alias.
        assertTrue(card, card.contains("新疆皮棉 3128B|") && card.contains("新疆|") && card.contains("手摘棉|"));
    }

    @Test
    public void voiceClipAndPictureComeBackIntoTheChat() throws Exception {
        // The recorder and the picker both check these permissions, so they are granted before the
        // chat opens.
        shadowOf(AccountSteps.app()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device's player reads the uploaded clip's length
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // The media provider must be set before the chat opens, so any player the chat creates
        // reads 2000 ms.
        ConversationActivity chat = openChat();
        ListView list = messages(chat);
        int before = list.getAdapter().getCount();

        // voice: hold the talk button for over a second, then let go
        chat.findViewById(R.id.rc_voice_toggle).performClick();
        // 1300 ms clears the one-second minimum that the last test shows a shorter press fails.
        press(chat.findViewById(R.id.rc_audio_input_toggle), 1300);
        waitFor("voice message", () -> list.getAdapter().getCount() == before + 1);
        View voice = list.getAdapter().getView(before, null, list);
        // The 2000 ms from the media provider is shown as "2".
        assertEquals("2", ((TextView) voice.findViewById(com.welrevan.im.R.id.tv_voice_number)).getText().toString());

        sendPicture(chat);
        View image = list.getAdapter().getView(before + 1, null, list);
        assertNotNull(image.findViewById(com.welrevan.im.R.id.iv_message_img));
        // The picture row's message content holds the URL the upload returned.
        String url = ((CustomizeIMGMessage) ((io.rong.imkit.model.UIMessage) list.getAdapter().getItem(before + 1))
                .getContent()).getUrl();
        assertTrue(url, url.contains("/oss/"));
        assertTrue(request("GET", url.replaceAll("^.*?/oss/", "oss/"), null).length() > 0);
    }

    /** The "+" board's picture plugin opens the picker; the picked file is uploaded and comes back as the chat's next message. */
    private static void sendPicture(ConversationActivity chat) throws IOException {
        ListView list = messages(chat);
        int before = list.getAdapter().getCount();
        plugin(chat, IMGPlugin.class);
        // The plugin starts the picker for a result; it is read from the chat's started list.
        ShadowActivity.IntentForResult picker = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A real 160×90 PNG on disk, so that the upload has a decodable image.
        File picture = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker's request with the file URI as data, as a gallery app would.
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor("picture message", () -> list.getAdapter().getCount() == before + 1);
        // The new row's content is the custom image message, not the kit's built-in one.
        assertTrue(((io.rong.imkit.model.UIMessage) list.getAdapter().getItem(before)).getContent() instanceof CustomizeIMGMessage);
    }

    /** The conversation the app opened: its intent (rong://.../conversation/group) resolves to the chat screen. */
    private static Uri chatStarted(Activity from) {
        // Finds a started intent that the package manager resolves to the chat screen, so implicit
        // conversation URIs count too, and returns its data.
        return ToolSteps.startedWhere("a chat", i -> {
            android.content.pm.ResolveInfo to = from.getPackageManager().resolveActivity(i, 0);
            return to != null && ConversationActivity.class.getName().equals(to.activityInfo.name);
        }).getData();
    }

    @Test
    public void messagesTabOpensTheServiceAndAssistantChats() throws Exception {
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        // the home page asks for the user's groups; the Messages tab's entries open the service ones
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The service chat ids are stored in preferences once the group request is answered; a
        // non-empty id means the entries can open them.
        waitFor("service groups", () -> !SPUtil.getString("service_help_id", "").isEmpty());
        main.findViewById(com.quatatra.etamine.R.id.ll_home_bottom_message).performClick();
        // Lets the tab switch finish before its entries are tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(com.quatatra.etamine.R.id.ll_home_service).performClick();
        Uri service = chatStarted(main);
        main.findViewById(com.quatatra.etamine.R.id.ll_home_assistant).performClick();
        Uri assistant = chatStarted(main);
        assertEquals("在线客服", service.getQueryParameter("title"));
        assertEquals("优纱助手", assistant.getQueryParameter("title"));
        // The two entries must open different chats, not the same group twice.
        assertTrue(service.getQueryParameter("targetId"), !service.getQueryParameter("targetId").equals(assistant.getQueryParameter("targetId")));

        // a picture sent in the service chat comes back into it, as in a goods group
        shadowOf(AccountSteps.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Opens the service chat from its own URI; storing it in opened lets the after-test
        // cleanup destroy it.
        opened = Robolectric.buildActivity(ConversationActivity.class, new Intent(Intent.ACTION_VIEW, service)
                .setClass(main, ConversationActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        sendPicture(opened.get());
    }

    @Test
    public void blankTextShortPressAndMissingPermissionsSendNothing() throws Exception {
        ConversationActivity chat = openChat();
        ListView list = messages(chat);
        int before = list.getAdapter().getCount();

        // a blank text is not sent and stays in the box
        EditText input = chat.findViewById(R.id.rc_edit_text);
        // Spaces only, so the text is not empty but blank.
        input.setText("   ");
        chat.findViewById(R.id.rc_send_toggle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing was sent, so the box still holds the spaces.
        assertEquals("   ", input.getText().toString());

        // without the microphone permission holding the talk button asks for it with the code's own words
        chat.findViewById(R.id.rc_voice_toggle).performClick();
        View talk = chat.findViewById(R.id.rc_audio_input_toggle);
        // Held without release, with RECORD_AUDIO not yet granted.
        press(talk, 0);
        DialogFragment ask = (DialogFragment) find(chat.getSupportFragmentManager(), com.welrevan.im.dialog.CommonConfirmDialog.class);
        assertNotNull("permission dialog", ask);
        assertTrue(texts(ask.getDialog().getWindow().getDecorView()).contains("想获取您的录音权限,同意后可发送语音消息"));
        // Dismissed before the next dialog is looked up, so that lookup finds the storage one.
        ask.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // without the storage permission the picture plugin asks for it instead of opening the picker
        plugin(chat, IMGPlugin.class);
        DialogFragment storage = (DialogFragment) find(chat.getSupportFragmentManager(), com.welrevan.im.dialog.CommonConfirmDialog.class);
        assertNotNull("storage permission dialog", storage);
        assertTrue(texts(storage.getDialog().getWindow().getDecorView()).contains("想获取您的存储、相机权限,同意后可使用上传照片和拍照,用于发送图片消息"));
        // Drains every started-for-result intent; none may be a content picker.
        for (ShadowActivity.IntentForResult i; (i = shadowOf(chat).getNextStartedActivityForResult()) != null; ) {
            assertTrue(i.intent.toString(), !Intent.ACTION_GET_CONTENT.equals(i.intent.getAction()));
        }
        storage.dismiss();

        // with it, a press shorter than a second sends nothing
        shadowOf(AccountSteps.app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        press(talk, 400);
        // Advances the looper one second, so any delayed send would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The blank text, the held press and the short press together added no row.
        assertEquals(before, list.getAdapter().getCount());
    }
}
