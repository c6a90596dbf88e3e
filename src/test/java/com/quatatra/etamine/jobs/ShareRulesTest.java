/*
 * Checks share dialog rules with an empty title and an empty link but a picture address. A QQ
 * target is tried first without QQ installed, then again with QQ registered. The started intents
 * show whether anything was sent, and to which package with which text.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.ToolSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.MyPublishActivity;
import com.quatatra.etamine.ui.dialog.DialogShare;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The share rules: QQ targets need QQ; a share without a title uses its text, and without a link sends the picture's address. */
@RunWith(AppTestRunner.class)
public class ShareRulesTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /**
     * QZONE and QQ are the grid positions of those targets in the share dialog.
     */
    private static final int QZONE = 2;
    private static final int QQ = 3;

    @Test
    public void qqTargetsNeedQqAndAShareWithoutTitleOrLinkUsesItsTextAndPicture() {
        Activity host = Robolectric.buildActivity(MyPublishActivity.class).setup().get();
        DialogShare dialog = new DialogShare(host);
        // With an empty title and an empty link, the share is expected to fall back to its text
        // and the picture address.
        dialog.show("", "32S棉纱今日报价", "", "https://example.test/img/32s.png");
        dialog.initShareData();
        idle();
        GridView grid = grid(dialog.getWindow().getDecorView());

        grid.performItemClick(null, QQ, QQ);
        idle();
        assertEquals(host.getString(R.string.lib_please_install_qq), AccountSteps.toast());
        assertFalse(dialog.isShowing());
        // Every intent started so far is drained, and none may be ACTION_SEND.
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertFalse("nothing is sent", Intent.ACTION_SEND.equals(i.getAction()));
        }

        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // With QQ registered, a QZone share is sent to QQ's package.
        shadowOf(AccountSteps.app().getPackageManager()).installPackage(qq);
        dialog.show("", "32S棉纱今日报价", "", "https://example.test/img/32s.png");
        grid.performItemClick(null, QZONE, QZONE);
        idle();
        Intent send = shadowOf(host).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", send.getPackage());
        // The text and the picture address are joined by one space.
        assertEquals("32S棉纱今日报价 https://example.test/img/32s.png", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Depth-first search returning the first GridView under v, or null.
     */
    private static GridView grid(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView found = grid(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
