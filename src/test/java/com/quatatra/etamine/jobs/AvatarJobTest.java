/*
 * Drives the avatar change on the profile screen end to end. The test logs in, opens
 * UserInfoActivity, taps the avatar and picks the album option. It answers the album request and
 * the crop request with results it builds itself, then polls the user's stored avatarPath until it
 * changes to an /oss/ address and fetches the stored file. The screen starts both the album and
 * the crop for a result, so nextForResult waits for each start and the test feeds the answer back
 * with receiveResult on the same intent.
 */
package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.PASSWORD;
import static com.quatatra.etamine.jobs.AccountSteps.PHONE;
import static com.quatatra.etamine.jobs.AccountSteps.logIn;
import static com.quatatra.etamine.jobs.AccountSteps.open;
import static com.quatatra.etamine.jobs.AccountSteps.tap;
import static com.quatatra.etamine.jobs.AccountSteps.tapInDialog;
import static com.quatatra.etamine.jobs.AccountSteps.userField;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatatra.etamine.AppTestRunner;
import com.quatatra.etamine.R;
import com.quatatra.etamine.TestBackend;
import com.quatatra.etamine.mvp.ui.activity.UserInfoActivity;
import com.yalantis.ucrop.UCrop;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/** The avatar picked from the album, cropped, uploaded through OSSViewModel and saved on the profile. */
@RunWith(AppTestRunner.class)
public class AvatarJobTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    /** The next activity the screen started for a result, with the request code it used. */
    private static ShadowActivity.IntentForResult nextForResult(Activity a) {
        ShadowActivity.IntentForResult[] got = new ShadowActivity.IntentForResult[1];
        // Polls because the start may follow asynchronous work; each returned entry is taken off
        // the shadow's queue, so the next call yields a later start.
        waitFor("an activity started for a result", () -> (got[0] = shadowOf(a).getNextStartedActivityForResult()) != null);
        return got[0];
    }

    @Test
    public void pickCropAndUploadTheAvatar() throws IOException {
        logIn(PHONE, PASSWORD);
        // The old path, which may be null, so the wait below accepts only a changed value.
        String before = userField("avatarPath");
        // Both permissions are granted up front, so the picker is not held back by a permission
        // request.
        shadowOf(AccountSteps.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserInfoActivity info = open(UserInfoActivity.class, null);
        waitFor("the profile", () -> userField("nickname") != null);
        tap(info, R.id.stv_avatar);
        tapInDialog(info, R.id.tv_picture);

        LocalMedia media = ToolSteps.pickedPicture(120);
        ShadowActivity.IntentForResult gallery = nextForResult(info);
        // The album's answer holds the single picked picture, packed the way PictureSelector
        // expects.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // Handling the album result is what starts the crop, so the looper must run before the
        // next start is looked for.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult crop = nextForResult(info);
        assertTrue(crop.intent.getComponent().getClassName(), crop.intent.getComponent().getClassName().contains("UCrop"));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        assertNotNull(output);
        // Writes a real 80×80 PNG at the crop's output path, so that the upload has an image to
        // send.
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop's answer points back at the same output URI that was just written.
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        waitFor("the avatar saved", () -> {
            String now = userField("avatarPath");
            return now != null && !now.equals(before) && now.contains("/oss/");
        });
        byte[] stored = AccountSteps.request("GET", userField("avatarPath").replaceAll("^.*?/oss/", "oss/"), null).getBytes("ISO-8859-1");
        assertTrue(stored.length > 0);
    }
}
