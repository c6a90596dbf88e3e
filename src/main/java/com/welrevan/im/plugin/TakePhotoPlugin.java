/*
 * Adds a camera entry to the chat input extension panel. A click logs an analytics event and
 * checks the storage and camera permissions. If any permission is missing, it shows a consent
 * dialog and then requests them. Once the permissions are held, it launches the system camera with
 * an output URI. requestCamera stores that target in mTakePictureUri, and onActivityResult later
 * wraps it in a LocalMedia and hands it to the extension's click listener as an image result. The
 * extension field is set in onClick and read by requestCamera and onActivityResult, so onClick
 * must run before either.
 */
package com.welrevan.im.plugin;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.dialog.CommonConfirmDialog;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.IExtensionClickListener;
import io.rong.imkit.RongExtension;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TakePhotoPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    /**
     * Target of the latest capture. On API 29 and above it is a MediaStore content URI; below that
     * it is a file URI under the public Pictures directory. onActivityResult reads it after the
     * camera returns.
     */
    Uri mTakePictureUri;
    /**
     * Extension captured on the most recent click. requestCamera needs its context, and
     * onActivityResult reads its private listener.
     */
    RongExtension extension;
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.plugin_take_photo_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return "拍摄";
    }

    @Override
    public void onClick(Fragment fragment, RongExtension extension) {
        // Event properties hold the current group id under key1 and the group name under key2. The
        // event is sent only for the two app variants checked below; for any other app nothing is
        // logged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("key1", RongYunIM.getInstance().getImGroupId());
        map.put("key2", RongYunIM.getInstance().getImGroupName());
        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_jiahao_camera_click", "群聊-加号-拍照-点击", map);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_jiahao_camera_click", "群聊-加号-拍照-点击", map);
        }
        this.extension = extension;
        // All three permissions must be held before the camera opens. Storage access is needed to
        // write the picture file below API 29.
        final String[] permissions = {  Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA };
        if (PermissionCheckUtil.checkPermissions(fragment.getContext(), permissions)) {
            openPictureSelector(fragment);
        } else {
            // When permissions are missing, the dialog explains first. Only on confirm does it ask
            // the extension to request them with code 255, which routes the result to
            // onRequestPermissionResult here. Cancel does nothing.
            CommonConfirmDialog dialogFragment = CommonConfirmDialog.newInstance("想获取您的存储、相机权限,同意后可使用上传照片和拍照,用于发送图片消息", "确定", "取消", new CommonConfirmDialog.DialogListener() {
                @Override
                public void onConfirm() {
                    extension.requestPermissionForPluginResult(permissions, 255, TakePhotoPlugin.this);
                }

                @Override
                public void onCancel() {

                }
            });
            dialogFragment.show(fragment.getChildFragmentManager(), "permissionTipsDialog");
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Rechecks the requested permissions instead of reading grantResults. If all are now held,
        // the camera opens; otherwise the extension shows which ones were refused. Returning true
        // marks the result as handled.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            openPictureSelector(fragment);
        } else if (fragment.getActivity() != null) {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 23 is the capture request, and a cancelled capture leaves no image, so nothing is
        // reported. Any other result goes on to report mTakePictureUri.
        if (requestCode == 23 && resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (mTakePictureUri != null) {
            Field fd;
            try {
                // The listener is private in RongExtension, so it is read via reflection
                fd = RongExtension.class.getDeclaredField("mExtensionClickListener");
                fd.setAccessible(true);
                IExtensionClickListener mExtensionClickListener = (IExtensionClickListener) fd.get(extension);
                if (mExtensionClickListener != null) {
                    ArrayList<LocalMedia> selectMedia = new ArrayList<>();

                    LocalMedia mTmpLM = new LocalMedia();
                    // On API 29 and above the path is the content URI string. Below that it is the
                    // plain file path, because mTakePictureUri is a file URI there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mTmpLM.setPath(mTakePictureUri.toString());
                    } else {
                        mTmpLM.setPath(mTakePictureUri.getPath());
                    }
                    selectMedia.add(mTmpLM);
                    // Hands a one-item list to the extension's image-result callback, so the
                    // captured photo is delivered as a one-item image selection.
                    mExtensionClickListener.onImageResult(selectMedia);

                }
            } catch (Exception e) {
                // Reflection or listener failures are only logged, and the photo is then not
                // delivered.
                e.printStackTrace();
            }

        }
    }

    /**
     * The fragment argument is not used; this only starts the camera.
     */
    private void openPictureSelector(Fragment fragment) {
        requestCamera();
    }

    protected void requestCamera() {
        Context appContext = extension.getContext();
        // On API 29 and above, an empty MediaStore row is inserted and the camera writes into it,
        // so no file path or FileProvider is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mTakePictureUri = createImageUri(appContext);
            // A null insert result means no row was created, so no camera is launched and no
            // message is shown.
            if (mTakePictureUri != null) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                List<ResolveInfo> resInfoList = appContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // When no activity handles image capture, a short toast from an IMKit string
                // resource is shown instead of launching.
                if (resInfoList.size() <= 0) {
                    Toast.makeText(appContext, appContext.getResources().getString(io.rong.imkit.R.string.rc_voip_cpu_error), Toast.LENGTH_SHORT).show();
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mTakePictureUri);
                    // Lets the camera write into the MediaStore URI.
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    extension.startActivityForPluginResult(intent, 23, this);
                }
            }
        } else {
            // Below API 29, the picture goes into the public Pictures directory, which is created
            // if missing.
            File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            // A millisecond-timestamp file name keeps successive captures from overwriting each
            // other.
            String fileSaveName = System.currentTimeMillis() + ".jpg";
            File file = new File(fileDir, fileSaveName);
            // The file URI is kept for onActivityResult, while the camera receives a FileProvider
            // URI for the same file.
            mTakePictureUri = Uri.fromFile(file);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            List<ResolveInfo> resInfoList = appContext.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resInfoList.size() <= 0) {
                Toast.makeText(appContext, appContext.getResources().getString(io.rong.imkit.R.string.rc_voip_cpu_error), Toast.LENGTH_SHORT).show();
            } else {
                Uri uri;
                try {
                    // The authority is the package name plus IMKit's fileprovider suffix resource.
                    // A missing provider declaration makes this throw, and the error is rethrown
                    // as a RuntimeException.
                    uri = FileProvider.getUriForFile(appContext, appContext.getPackageName() + appContext.getString(io.rong.imkit.R.string.rc_authorities_fileprovider), file);
                } catch (Exception e) {
                    throw new RuntimeException("Please check IMKit Manifest FileProvider config. Please refer to http://support.rongcloud.cn/kb/NzA1");
                }
                // The chosen camera app is not known in advance, so every activity that can handle
                // the capture intent gets read and write access to the URI.
                Iterator<ResolveInfo> iterator = resInfoList.iterator();
                while (iterator.hasNext()) {
                    ResolveInfo resolveInfo = iterator.next();
                    String packageName = resolveInfo.activityInfo.packageName;
                    appContext.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    appContext.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                extension.startActivityForPluginResult(intent, 23, this);
            }
        }


    }
    /**
     * Inserts an empty image row into the external MediaStore when external storage is mounted,
     * and into the internal one otherwise. Returns the new row's URI.
     */
    private Uri createImageUri(Context appContext) {
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡,优先使用SD卡存储,当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return appContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return appContext.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }
}
