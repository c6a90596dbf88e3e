package com.quatatra.etamine.jobs;

import static com.quatatra.etamine.jobs.AccountSteps.app;
import static com.quatatra.etamine.jobs.AccountSteps.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.Predicate;

/** Steps the tool jobs' tests (settings, browser, scan, voice) add to AccountSteps. */
final class ToolSteps {

    private ToolSteps() {
    }

    /**
     * Runs only what is queued on the main looper; it does not wait for background threads.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app starts an activity whose intent passes the test (an installer, a viewer) and returns it. */
    static Intent startedWhere(String what, Predicate<Intent> test) {
        Intent[] found = new Intent[1];
        waitFor(what + " to start", () -> {
            Intent next;
            // Started intents are consumed as they are read, so ones that fail the test are lost
            // to later calls.
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                if (test.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** A square PNG of this size saved on the device, as the picture picker hands it back. */
    static LocalMedia pickedPicture(int size) throws IOException {
        File picture = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality of 100 has no effect; the bitmap is a blank one of
            // size by size pixels.
            Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        // Path and real path are set to the same absolute path.
        media.setPath(picture.getAbsolutePath());
        media.setRealPath(picture.getAbsolutePath());
        return media;
    }
}
