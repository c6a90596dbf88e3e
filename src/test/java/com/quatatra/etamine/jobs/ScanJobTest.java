/*
 * Tests the scanner screen. When the camera permission is granted up front, opening the screen
 * puts a RemoteView into frame_layout. The test then toggles the torch and feeds a value straight
 * into onDecoded, expecting the screen to finish with it as the "result" extra. When nothing is
 * granted the screen shows an explanation dialog, and confirming it adds the
 * "XXPermissionsStandIn" fragment. The test answers that fragment by calling
 * onRequestPermissionsResult with code 1025, which stands in for the system prompt. camera returns
 * null when the frame is empty, so null means the scanner never started.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.ToolSteps.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.huawei.hms.hmsscankit.RemoteView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.base.BaseScanActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.quatatra.etamine.AppTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The scanner asks for the camera, decodes a code in its frame and hands the value back to the caller. */
@RunWith(AppTestRunner.class)
public class ScanJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }
    /**
     * The grant results passed below are matched to this order, camera first and phone second.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    private static RemoteView camera(BaseScanActivity scan) {
        ViewGroup frame = scan.findViewById(R.id.frame_layout);
        // The camera view, if any, is the frame's first child; an empty frame yields null.
        return frame.getChildCount() == 0 ? null : (RemoteView) frame.getChildAt(0);
    }

    /** The dialog the scanner shows last. */
    private static DialogFragment dialog(BaseScanActivity scan) {
        // Idling first lets pending fragment transactions commit; the loop keeps the last
        // DialogFragment in the manager's list.
        idle();
        DialogFragment shown = null;
        for (Fragment f : scan.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                shown = (DialogFragment) f;
            }
        }
        return shown;
    }

    private static String dialogText(DialogFragment d, int id) {
        return ((TextView) d.getDialog().findViewById(id)).getText().toString();
    }

    @Test
    public void aDecodedCodeGoesBackToTheCaller() {
        // Granting before opening skips the explanation dialog, so the camera view is added
        // straight away.
        shadowOf(app()).grantPermissions(PERMISSIONS);
        BaseScanActivity scan = open(BaseScanActivity.class, null);
        RemoteView camera = camera(scan);
        assertNotNull("the camera view starts once the camera is granted", camera);

        tap(scan, R.id.btn_light);
        // The torch toggles on, and the button label switches to the turn-off wording.
        assertTrue(camera.getLightStatus());
        assertEquals("关闭手电筒", ((TextView) scan.findViewById(R.id.btn_light)).getText().toString());

        // The scanner takes one code per 3 s (a static guard shared with other screens' clicks): let them pass.
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // The decoded value is passed to the camera view's callback directly, and the screen must
        // finish with RESULT_OK.
        camera.onDecoded("6901234567892");
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("6901234567892", shadowOf(scan).getResultIntent().getStringExtra("result"));
    }

    /** The user confirms the explanation and answers the system prompt: camera, then phone. */
    private static BaseScanActivity answered(int camera, int phone) {
        BaseScanActivity scan = open(BaseScanActivity.class, null);
        // Confirming the explanation and then idling adds the request fragment, which must be
        // present before it is answered.
        dialog(scan).getDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        scan.getSupportFragmentManager().findFragmentByTag("XXPermissionsStandIn")
                .onRequestPermissionsResult(1025, PERMISSIONS, new int[]{camera, phone});
        idle();
        return scan;
    }

    @Test
    public void onlyTheCameraDecidesWhetherTheScannerStarts() {
        // Each answer opens a fresh screen; refusing the phone alone still starts the camera, and
        // refusing the camera alone does not.
        assertNull("phone granted, camera refused: no camera view",
                camera(answered(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED)));
        assertNotNull("camera granted, phone refused: the camera view starts",
                camera(answered(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)));
    }

    @Test
    public void withoutTheCameraTheScreenExplainsAndSendsTheUserToTheSettings() {
        BaseScanActivity refused = open(BaseScanActivity.class, null);
        DialogFragment explain = dialog(refused);
        assertEquals("想获取您的相机、电话权限,同意后可使用二维码扫码功能", dialogText(explain, R.id.tv_content));
        explain.getDialog().findViewById(R.id.tv_cancel).performClick();
        // Cancelling the explanation finishes the scanner without asking for anything.
        assertTrue("cancel closes the scanner", refused.isFinishing());

        BaseScanActivity scan = open(BaseScanActivity.class, null);
        dialog(scan).getDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
        Fragment request = scan.getSupportFragmentManager().findFragmentByTag("XXPermissionsStandIn");
        request.onRequestPermissionsResult(1025, PERMISSIONS,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        DialogFragment settings = dialog(scan);
        assertEquals("提示", dialogText(settings, R.id.tv_title));
        assertEquals("请前往“应用设置-权限”，允许应用访问你的相机和手机信息权限", dialogText(settings, R.id.tv_content));
        assertEquals("取消", dialogText(settings, R.id.tv_cancel));
        // Confirming the settings dialog starts the application-details settings page for a
        // result.
        settings.getDialog().findViewById(R.id.tv_confirm).performClick();
        idle();

        Intent page = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        // Coming back from the settings with the permission still refused leaves the frame empty.
        shadowOf(scan).receiveResult(page, Activity.RESULT_CANCELED, null);
        assertEquals("still refused, the camera stays off", null, camera(scan));
    }
}
