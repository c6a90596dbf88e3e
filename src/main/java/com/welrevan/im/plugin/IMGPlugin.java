/*
 * Adds an image-picking entry to the chat plugin panel. A tap first reports an analytics event
 * carrying the current group id and name, choosing the event key by the user's app type. It then
 * checks storage permissions. If they are granted, the gallery opens. If not, a confirmation
 * dialog explains the request, and only confirming it asks the extension for permission;
 * onRequestPermissionResult then opens the gallery or shows the failure alert.
 */
package com.welrevan.im.plugin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.welrevan.im.R;
import com.welrevan.im.RongYunIM;
import com.welrevan.im.dialog.CommonConfirmDialog;
import com.welrevan.im.util.ImUserInfoUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.picture.PictureSelector;
import io.rong.imkit.picture.config.PictureMimeType;
import io.rong.imkit.picture.engine.GlideKitImageEngine;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class IMGPlugin extends ImagePlugin implements IPluginModule, IPluginRequestPermissionResultCallback {

    WeakReference<RongExtension> mExtension;
    private int mRequestCode = -1;
    Conversation.ConversationType conversationType;
    String targetId;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.plugin_img_selector);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {

        //埋点上报
        HashMap<String,Object> paramsMap = new HashMap<>();
        // These two values go out with the analytics event under fixed keys. Which event is
        // reported depends on the user's app type, and no event is sent if neither type matches.
        paramsMap.put("key1", RongYunIM.getInstance().getImGroupId());
        paramsMap.put("key2", RongYunIM.getInstance().getImGroupName());

        if (ImUserInfoUtils.getImUserInfo().isQuanbuApp()){//全布app事件上报
            RongYunIM.getInstance().onAnalyticsEvent("qbapp_chat_jiahao_pic_click", "群聊-加号-图片-点击",paramsMap);
        } else if (ImUserInfoUtils.getImUserInfo().isWelrevanApp()) {//飞梭app事件上报
            RongYunIM.getInstance().onAnalyticsEvent("shuttleapp_chat_jiahao_pic_click", "群聊-加号-图片-点击",paramsMap);
        }

        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        // The picker result code comes from base 188, the same base the camera plugin uses. The
        // extension is trusted to tell the two plugins apart by their plugin identity.
        mRequestCode = extension.getPluginRequestCode(188, this);
        mExtension = new WeakReference<>(extension);
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), permissions)) {
            openPictureSelector(currentFragment);
        } else {
            String content = "想获取您的存储、相机权限,同意后可使用上传照片和拍照,用于发送图片消息";
            String leftBtnStr = "确定";
            String rightBtnStr = "取消";
            // The dialog is shown through the child fragment manager of the fragment the tap came
            // from, so it belongs to that screen.
            CommonConfirmDialog.newInstance(content, leftBtnStr, rightBtnStr,
                    new CommonConfirmDialog.DialogListener() {
                        @Override
                        public void onConfirm() {
                            // Only confirming leads to the system permission request, with code
                            // 255. Cancelling closes the dialog and never opens the picker.
                            extension.requestPermissionForPluginResult(permissions, 255, IMGPlugin.this);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show(currentFragment.getChildFragmentManager(),"permissionTipsDialog");
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Permissions are re-checked against the current state. The gallery opens only if both
        // storage permissions are held.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            openPictureSelector(fragment);
        } else {
            if (fragment.getActivity() != null) {
                String permissionName = PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults);
                extension.showRequestPermissionFailedAlter(permissionName);
            }
        }
        return true;
    }

    private void openPictureSelector(Fragment fragment) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        // The gallery shows images, including GIFs, in a grid of three columns, allows up to nine
        // selections and locks the screen to portrait. The video length limit comes from the IM
        // client.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideKitImageEngine.getInstance())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .videoDurationLimit(RongIMClient.getInstance().getVideoLimitTime())
                .maxSelectNum(9)
                .imageSpanCount(3)
                .isGif(true)
                .forResult(mRequestCode);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
