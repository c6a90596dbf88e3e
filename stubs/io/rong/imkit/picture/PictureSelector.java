// Stand-in for RongCloud imkit's picture selector: opens the system picture picker or camera for a fragment
// and reads the picked pictures back from the result.
package io.rong.imkit.picture;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.engine.GlideKitImageEngine;
import io.rong.imkit.picture.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public Selection openGallery(int mimeType) {
        // The system content picker opens here, in place of the library's own gallery screen.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(PictureMimeType.toMimeType(mimeType))
                .addCategory(Intent.CATEGORY_OPENABLE);
        return new Selection(fragment, intent);
    }

    public Selection openCamera(int mimeType) {
        // The mimeType is ignored, so the camera always takes a still photo.
        return new Selection(fragment, new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
    }

    /**
     * The pictures of a picker result: its clip data or its single Uri; a camera's result carries the
     * photo as a bitmap, which is saved to the cache folder.
     */
    public static List<LocalMedia> obtainMultipleResult(Context context, Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        ClipData clip = data.getClipData();
        Object photo = data.getExtras() == null ? null : data.getExtras().get("data");
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                result.add(new LocalMedia(clip.getItemAt(i).getUri().toString()));
            }
        } else if (data.getData() != null) {
            result.add(new LocalMedia(data.getData().toString()));
        } else if (photo instanceof Bitmap) {
            File file = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(file.getAbsolutePath()));
            } catch (IOException ignored) {
                // nothing was saved, so nothing is returned
            }
        }
        return result;
    }

    public static class Selection {
        private final Fragment fragment;
        private final Intent intent;

        Selection(Fragment fragment, Intent intent) {
            this.fragment = fragment;
            this.intent = intent;
        }

        /**
         * The engine is ignored; the library's selector draws its thumbnails with it.
         */
        public Selection loadImageEngine(GlideKitImageEngine engine) {
            return this;
        }

        /**
         * Orientation, span count and video limit are all ignored in this stub, since the system
         * picker lays out its own screen.
         */
        public Selection setRequestedOrientation(int orientation) {
            return this;
        }

        /** Videos are not offered: only pictures are picked. */
        public Selection videoDurationLimit(int seconds) {
            return this;
        }

        public Selection maxSelectNum(int max) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1);
            return this;
        }

        public Selection imageSpanCount(int count) {
            return this;
        }

        public Selection isGif(boolean gif) {
            if (!gif) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp"});
            }
            return this;
        }

        public void forResult(int requestCode) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
