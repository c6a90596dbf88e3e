/*
 * Adds a camera entry to the chat input's plugin panel. On tap it records the conversation from
 * the extension and gets a request code. It then checks storage and camera permissions: if
 * granted, it opens the picture selector's camera in image mode; if not, it asks the extension to
 * request them. onRequestPermissionResult receives that answer, opens the camera if the
 * permissions are now held, and otherwise shows the failure alert.
 */
package com.welrevan.im.plugin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrevan.im.R;

import io.rong.imkit.RongExtension;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;

public class CameraPlugin extends ImagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    WeakReference<RongExtension> mExtension;
    Conversation.ConversationType conversationType;
    private int mRequestCode = -1;
    String targetId;
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.plugin_take_photo_selector);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {

        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        // The extension gives out a plugin-specific request code from base 188.
        // openPictureSelector passes it to forResult, and it stays -1 until the first click.
        mRequestCode = extension.getPluginRequestCode(188, this);
        mExtension = new WeakReference<>(extension);
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), permissions)) {
            openPictureSelector(currentFragment);
        } else {
            // 211 is the code for this permission request. The answer comes back through
            // onRequestPermissionResult because this object is passed as the callback.
            extension.requestPermissionForPluginResult(permissions, 211, this);
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Permissions are re-checked against the current state rather than read from grantResults,
        // so the camera opens only if all three are now held.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            openPictureSelector(fragment);
        } else {
            if (fragment.getActivity() != null) {
                String permissionName = PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults);
                extension.showRequestPermissionFailedAlter(permissionName);
            }
        }
        // Returns true in every case, whether or not permission was granted.
        return true;
    }

    private void openPictureSelector(Fragment fragment) {
        // Stops when the fragment has no context, for example after it has been detached.
        if (fragment == null || fragment.getContext() == null) return;
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .forResult(mRequestCode);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍摄";
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
