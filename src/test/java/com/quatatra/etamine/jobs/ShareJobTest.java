/*
 * Tests sharing. A post's share button sends its own link to QQ. The share dialog handles WeChat
 * being missing, copying the link, and Weibo. The WeChat entry screen forwards the sign-in code.
 * Packages count as installed only when installed registers them with the shadow package manager.
 * The started intents, the clipboard, toasts and EventBus events show what each tap did.
 */
package com.quatatra.etamine.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.data.event.WXGetAccessTokenEvent;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.ui.dialog.DialogShare;
import com.quatatra.etamine.wxapi.WXEntryActivity;
import com.quatatra.frame.util.EventBusUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.quatatra.etamine.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Share (WeChat and others) and the WeChat entry screen. */
@RunWith(AppTestRunner.class)
public class ShareJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void sharingAPostFromMyPublishHandsItsLinkToQq() throws Exception {
        // Logging in comes first because posts are created for the current user; momentId reads
        // each new post's id from the backend's answer.
        AccountSteps.logIn(AccountSteps.PHONE, AccountSteps.PASSWORD);
        String first = momentId(AccountSteps.request("POST", "bds-infomation/app/moment",
                "{\"momentType\":\"BUY\",\"content\":\"求购40S棉纱20吨，要求现货。\"}"));
        String second = momentId(AccountSteps.request("POST", "bds-infomation/app/moment",
                "{\"momentType\":\"BUY\",\"content\":\"求购涤纶长丝150D，月需30吨。\"}"));
        // Registering com.tencent.mobileqq makes QQ count as installed, so the QQ target sends its
        // intent instead of asking for an install.
        installed("com.tencent.mobileqq");

        MyPublishActivity publish = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        RecyclerView list = publish.findViewById(R.id.recyclerView);
        AccountSteps.waitFor("two posts", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
        // Measuring at 1080 wide and at most 4000 tall, then laying out, creates the row views;
        // without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // newest first: row 1 is the first post; a later share carries its own post, not the first one's
        String text = shareToQq(publish, list, 1);
        // The text is the failure message, so a wrong link shows in the report.
        assertTrue(text, text.endsWith(Api.CIRCLE_DETAIL_H5 + first));
        assertFalse(text.contains(second));
        text = shareToQq(publish, list, 0);
        assertTrue(text, text.endsWith(Api.CIRCLE_DETAIL_H5 + second));
    }

    /** Taps the row's share, then QQ on the share sheet; returns the text handed to QQ. */
    private static String shareToQq(MyPublishActivity publish, RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_share).performClick();
        idle();

        // The share sheet is the first DialogFragment among the activity's fragments; a
        // DialogFragment is needed because getDialog is used.
        DialogFragment pop = (DialogFragment) publish.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
        assertNotNull("share sheet", pop);
        ViewGroup content = pop.getDialog().findViewById(android.R.id.content);
        // The targets are reached by position (content's first child, then its first child), and
        // child 2 is taken as QQ, so any change to this layout breaks the lookup.
        LinearLayout targets = (LinearLayout) ((LinearLayout) content.getChildAt(0)).getChildAt(0);
        View qq = targets.getChildAt(2);
        qq.performClick();
        idle();

        Intent send = shadowOf(publish).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mobileqq", send.getPackage());
        // Picking a target must also dismiss the sheet.
        assertFalse(pop.isAdded());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareDialogWithoutWechatTellsToInstallItAndCopyPutsTheLinkOnTheClipboard() {
        Activity host = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        DialogShare dialog = new DialogShare(host);
        // Title, text and link are given with no picture, and initShareData fills the grid of
        // targets.
        dialog.show("棉纱行情", "今日32S棉纱报价", "https://example.test/news/7", null);
        dialog.initShareData();
        idle();
        GridView grid = findGrid(dialog.getWindow().getDecorView());
        // Six targets; these tests use position 1 as WeChat, 4 as Weibo and 5 as copy link.
        assertEquals(6, grid.getAdapter().getCount());

        // performItemClick passes a null view, with the index as both position and id.
        grid.performItemClick(null, 1, 1);   // WeChat
        idle();
        // No WeChat package is registered in this test, so the dialog shows the install prompt
        // instead of sharing.
        assertEquals(host.getString(R.string.lib_please_install_wechat), AccountSteps.toast());
        assertFalse(dialog.isShowing());

        // The earlier tap closed the dialog, so it is shown again; the same grid instance is
        // reused.
        dialog.show("棉纱行情", "今日32S棉纱报价", "https://example.test/news/7", null);
        grid.performItemClick(null, 5, 5);   // copy link
        idle();
        ClipboardManager cm = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.test/news/7", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(host.getString(R.string.lib_copy_ok), AccountSteps.toast());

        // Weibo has no install check: the link goes to the installed app
        installed("com.sina.weibo");
        dialog.show("棉纱行情", "今日32S棉纱报价", "https://example.test/news/7", null);
        grid.performItemClick(null, 4, 4);
        idle();
        Intent send = shadowOf(host).getNextStartedActivity();
        assertEquals("com.sina.weibo", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://example.test/news/7"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void wechatEntryPassesTheSignInCodeOnAndCloses() {
        Context app = AccountSteps.app();
        // A successful SendAuth response is serialized into a Bundle and sent with MMessageActV2,
        // as WeChat would deliver it to WXEntryActivity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code-42";
        resp.state = "umeng";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // The intent that MMessageActV2 started is taken from the application's shadow and used to
        // build the entry activity.
        Intent fromWechat = shadowOf(AccountSteps.app()).getNextStartedActivity();

        Codes codes = new Codes();
        // The subscriber is registered before the activity is built, because the code is posted
        // while the activity is created; it is unregistered in finally.
        EventBusUtil.register(codes);
        try {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWechat).setup().get();
            assertEquals(1, codes.codes.size());
            assertEquals("wx-code-42", codes.codes.get(0));
            assertTrue(entry.isFinishing());
        } finally {
            EventBusUtil.unregister(codes);
        }
    }

    /**
     * Collects the code of every WXGetAccessTokenEvent it receives, in order of arrival.
     */
    public static class Codes {
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void on(WXGetAccessTokenEvent e) {
            codes.add(e.getCode());
        }
    }

    /**
     * A PackageInfo with only a package name is enough for the package manager to report that
     * package as installed.
     */
    private static void installed(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(AccountSteps.app().getPackageManager()).installPackage(info);
    }

    /**
     * Depth-first search returning the first GridView under v, or null if there is none.
     */
    private static GridView findGrid(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                GridView found = findGrid(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the tasks waiting on the main looper, such as posted clicks, toasts and dialog
     * dismissals.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads body.momentId as a string from the JSON answer; a missing field throws and stops the
     * test.
     */
    private static String momentId(String answer) {
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("body").get("momentId").getAsString();
    }
}
