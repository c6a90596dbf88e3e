/*
 * Compares the shared static version against the installed version code, then offers the update in
 * a dialog fragment. On confirm it asks for storage permission on API 23 and above, opens a
 * non-cancelable progress dialog and starts a worker thread. That thread streams the package to
 * disk and posts message codes to mHandler. mHandler updates the progress bar on the UI thread and
 * launches the system installer when the download ends. The static version must be filled before
 * isUpdate or showNoticeDialog run. The constructor requires the context to be a LibBaseActivity.
 */
package com.quatatra.etamine.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.fragment.CheckUpdateDialogFragment;
import com.quatatra.etamine.utils.LogUtils;
import com.quatatra.frame.base.LibBaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import timber.log.Timber;

/**
 * 版本，下载
 */
public class UpdateManager {

    /**
     * Message codes that the download thread posts to mHandler, which switches on them in
     * handleMessage.
     */
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int APK_ALREADY_EXIST = 3;
    private static final int APK_LENGTH = 4;
    //最新版本信息保存在这里
    public static Version version = new Version();
    /**
     * Request code passed to startActivityForResult, so the hosting activity can recognize the
     * installer's return.
     */
    public final static int INSTALL_APK_CODE = 0xb;
    private static String TAG = "UpdateManager";

    private LibBaseActivity mContext;
    private FragmentManager mFragmentManager;

    private ProgressBar mProgress;
    private AlertDialog mDownloadDialog;

    private String mSavePath;

    /**
     * The download thread writes mLength and progress, and handleMessage reads them on the UI
     * thread.
     */
    private int mLength;
    private int progress;
    private boolean cancelUpdate = false;
    private String mActivityFlag;


    /**
     * A Handler built without a Looper argument binds to the looper of the thread that constructs
     * it. UpdateManager must therefore be created on the main thread for these UI updates to be
     * legal.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD:
                    try {
                        // The dialog may already be gone when late progress messages arrive, so
                        // the bar and title are only touched while it is showing.
                        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                            mProgress.setProgress(progress);
                            Log.d(TAG, "版本，下载进度跟新" + progress);
                            mDownloadDialog.setTitle("正在更新" + progress + "%");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case DOWNLOAD_FINISH:
                    installApk();
                    break;
                case APK_ALREADY_EXIST:
                    installApk();
                    mDownloadDialog.dismiss();
                    break;
                case APK_LENGTH:
                    // The maximum is fixed at 100 rather than mLength, because progress is a
                    // percentage.
                    mProgress.setMax(100);
                    Log.d(TAG, "版本，下载总长度" + mLength);
                    break;

            }
        }
    };

    private CheckUpdateDialogFragment dialogFragment;
    private boolean isActivityForResult = true;

    public UpdateManager(Context context) {
        // Throws ClassCastException when the context is not a LibBaseActivity.
        this.mContext = (LibBaseActivity) context;
        mFragmentManager = mContext.getSupportFragmentManager();
    }

    /**
     * 判断是否需要升级
     *
     * @return true:需要升级，false:不需要升级
     */
    public static boolean isUpdate() {
        int versionCode = getVersionCode(Utils.getApp().getApplicationContext());
        Log.d(TAG, "版本 version.code=" + version.code + " versionCode=" + versionCode);
        // The int versionCode is widened to double for the comparison. For example, a published
        // code of 12 against an installed 11 returns true. The default published code of 0 never
        // exceeds a real installed code.
        return version.code > versionCode;
    }

    /**
     * 返回当前程序版本代码
     */
    public static int getVersionCode(Context context) {
        // Stays 0 if the package lookup fails, so any positive published code then counts as
        // newer.
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error(e);
        }
        return versionCode;
    }

    /**
     * 返回当前程序版本名
     */
    public static String getVersionName(Context context) {
        // Falls back to an empty string when the package lookup fails.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error(e);
        }
        return versionName;
    }

    /**
     * 版本更新（dialog提示）
     */
    public void showNoticeDialog() {
        String title = mContext.getResources().getString(R.string.app_name);
        // Name, content and the force flag come from the static version; what the fragment does
        // with the force flag is decided inside it.
        dialogFragment = CheckUpdateDialogFragment.newInstance(title,
                UpdateManager.version.name, UpdateManager.version.content, UpdateManager.version.isForce);
        dialogFragment.setOnConfirmClickListener(() -> {
            // Runtime permissions exist only from API 23 (M). Below that, the permission is
            // granted at install time and the download starts directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RxPermissions rxPermissions = new RxPermissions(mContext);
                rxPermissions.requestEach("android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(permission -> { // will emit 1 Permission object
                            if (permission.granted) {
                                showDownloadDialog();
                            } else {
                                Timber.e("%s is denied.", permission.name);

                            }
                        });
            } else {
                showDownloadDialog();
            }
        });
        dialogFragment.show(mFragmentManager, getClass().getName());
    }

    /**
     * 版本，下载对话框
     */
    private void showDownloadDialog() {

        Log.d(TAG, "版本，下载对话框开始");
        mDownloadDialog = new AlertDialog.Builder(mContext).create();
        mDownloadDialog.setTitle(R.string.soft_updating);
        // Made non-cancelable so the back key cannot close the progress dialog while the thread is
        // still writing.
        mDownloadDialog.setCancelable(false);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.softupdate_progress, null);
        mProgress = layout.findViewById(R.id.update_progress);
        mDownloadDialog.setView(layout);
        mDownloadDialog.show();

        Log.d(TAG, "版本， apk开始下载");
        downloadApk();
    }

    public static final void dialogTitleColor(Dialog dialog, int color) {
        Resources res = dialog.getContext().getResources();
        // getIdentifier resolves the fully qualified framework id and returns 0 when it does not
        // exist. findViewById then finds nothing, which is why the null check follows.
        int alertTitleId = res.getIdentifier("android:id/alertTitle", null, null);
        TextView alertTitle = (TextView) dialog.findViewById(alertTitleId);
        if (alertTitle != null) {
            alertTitle.setTextColor(color);
        }
    }

    public static final void dialogTitleLineColor(Dialog dialog, int color) {
        Resources res = dialog.getContext().getResources();
        int titleDividerId = res.getIdentifier("android:id/titleDivider", null, null);
        View titleDivider = dialog.findViewById(titleDividerId);
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(color);
        }
    }

    /**
     * Does all work only while external storage reports MEDIA_MOUNTED. Even when the cache
     * directory is the target, this check still applies. Whatever the outcome, the dialog is
     * dismissed at the end of run.
     */
    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            FileOutputStream fos = null;
            try {
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    mSavePath = getDownloadDir();
                    URL url = new URL(version.url);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();

                    Log.d(TAG, "版本，开始链接");
                    // HttpURLConnection returns -1 here when the server sends no length.
                    mLength = conn.getContentLength();
                    mHandler.sendEmptyMessage(APK_LENGTH);

                    InputStream is = conn.getInputStream();

                    File file = new File(mSavePath);
                    // mkdir creates only the last path segment, not missing parents.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // An existing file with the same name is deleted first, so the new download
                    // never appends to an old package.
                    File apkFile = new File(mSavePath, version.apk);
                    if (apkFile.exists()) {
                        SecurityManager checker = new SecurityManager();
                        checker.checkDelete(mSavePath);
                        if (apkFile.isFile()) {
                            if (!apkFile.delete()) {
                                com.blankj.utilcode.util.LogUtils.e("删除失败");
                            }
                        }
                    }

                    fos = new FileOutputStream(apkFile);
                    Log.d(TAG, "版本，开始缓存下载");
                    int count = 0;
                    byte[] buf = new byte[1024];
                    while (true) {
                        int numberReading = is.read(buf);
                        count += numberReading;
                        // The float cast avoids integer division, which would give 0 until
                        // completion. For example, 512000 of 1024000 bytes gives 0.5 * 100 = 50.
                        progress = (int) (((float) count / mLength) * 100);
                        mHandler.sendEmptyMessage(DOWNLOAD);
                        // read returns -1 at end of stream. That posts DOWNLOAD_FINISH, and
                        // handleMessage then runs installApk on the UI thread.
                        if (numberReading <= 0) {
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            Log.d(TAG, "版本， pak下载完成");
                            break;
                        }
                        fos.write(buf, 0, numberReading);
                        // Checked after each 1024-byte chunk is written. Breaking here leaves a
                        // partial file and sends no finish message, so no install starts.
                        if (cancelUpdate) break;
                    }
                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                LogUtils.error(e);
            } catch (IOException e) {
                LogUtils.error(e);
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        LogUtils.error(e.toString());
                    }
                }
            }
            // Runs after success, failure and an unmounted storage state alike.
            mDownloadDialog.dismiss();
        }
    }


    public String getDownloadDir() {
        String savePath = "";
        // On API 29 and above the package goes to the app cache directory; older versions use the
        // download folder at the external storage root.
        if (Build.VERSION.SDK_INT >= 29) {
            savePath = mContext.getCacheDir().getAbsolutePath();
        } else {
            String sdDir = Environment.getExternalStorageDirectory() + "/";
            savePath = sdDir + "download";
        }
        return savePath;
    }

    /**
     * 版本，下载
     */
    private void downloadApk() {
        new downloadApkThread().start();
        Log.d(TAG, "版本， 下载线程开启");
    }

    /**
     * 版本，安装
     */
    private void installApk() {
        // installApk points an ACTION_VIEW intent at the package-archive MIME type, so the system
        // installer handles it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        File apkFile = new File(mSavePath, version.apk);
        if (Build.VERSION.SDK_INT >= 24) {
            String appPkgName = com.quatatra.etamine.utils.Utils.getPackageName(mContext);
            uri = FileProvider.getUriForFile(mContext, appPkgName + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else
            uri = Uri.fromFile(apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // If the file is missing, the method returns without launching anything or reporting an
        // error.
        if (!apkFile.exists()) {
            return;
        }
        Log.d(TAG, "版本， 去安装apk");

        // With the default true, the installer result returns to the activity under
        // INSTALL_APK_CODE.
        if (isActivityForResult) {
            mContext.startActivityForResult(intent, INSTALL_APK_CODE);
        } else {
            mContext.startActivity(intent);
        }
    }

    public boolean isActivityForResult() {
        return isActivityForResult;
    }

    /**
     * 安装结果返回
     *
     * @param activityForResult true：安装结果返回 false：安装后不管
     */
    public void setActivityForResult(boolean activityForResult) {
        isActivityForResult = activityForResult;
    }

    /**
     * 当前版本信息
     */
    public static class Version {
        public String apk;//安装包文件名
        public String domain;//版本更新地址所在域名
        public String name;//版本名称
        public String content;//更新的内容
        /**
         * Passed to the notice dialog fragment as its force flag.
         */
        public int isForce = 0;
        public String url;
        /**
         * Stored as a double, so the int installed code is widened when compared. The 0L literal
         * becomes 0.0, and that default makes isUpdate return false.
         */
        public double code = 0L;
    }

    public interface IEventListener {
        void confirm();

        void cancel();
    }
}
