/*
 * Lazily created singleton that downloads a URL into a cacheFile folder under the app cache,
 * naming each file by the MD5 of the URL plus the URL's extension. The save folder is set once by
 * init; fileDownload calls init on demand, while download takes the folder as an argument. Results
 * go to each non-null registered DownloadCallback. A file already on disk is reported at once on
 * the calling thread. Otherwise OkHttp fetches the file asynchronously, and success or failure is
 * reported from OkHttp's background thread.
 */
package com.quatatra.etamine.yarn.utils;

import android.content.Context;
import android.text.TextUtils;

import cc.shinichi.library.tool.text.MD5Util;

import com.quatatra.frame.util.FileUtil;
import com.quatatra.frame.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**.
 * 下载工具       
 */

public class DownloadUtils {
    /**
     * Created on the first getInstance call and kept for the process.
     */
    private static DownloadUtils sInstance;
    /**
     * Makes init compute the save path only once; later calls do nothing, even with another
     * context.
     */
    private boolean mHasInit = false;
    private List<DownloadCallback> mCallbacks = new ArrayList<>();

    public interface DownloadCallback {
        void onSuccess(String path);

        void onFailed(String msg);
    }

    /**
     * 私有构造函数
     */
    private DownloadUtils() {

    }

    /**
     * 获取单例
     *
     * @return
     */
    public static DownloadUtils getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building one.
        if (sInstance == null) {
            synchronized (DownloadUtils.class) {
                if (sInstance == null) {
                    sInstance = new DownloadUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * 初始化
     *
     * @param appContext
     */
    public void init(Context appContext) {
        if (!mHasInit) {
            initSavePath(appContext);
            mHasInit = true;
        }
    }

    /**
     * 添加下载监听器
     *
     * @param callback
     */
    public void addDownloadCallback(DownloadCallback callback) {
        // Duplicates are allowed, so a callback added twice is told twice. ArrayList.remove drops
        // only the first match.
        mCallbacks.add(callback);
    }

    /**
     * 移除下载监听器
     *
     * @param callback
     */
    public void removeDownloadCallback(DownloadCallback callback) {
        mCallbacks.remove(callback);
    }

    /**
     * 移除所有监听器
     */
    public void removeAllCallback() {
        mCallbacks.clear();
    }

    private String fileSavePath;

    /**
     * 初始化文件保存地址
     */
    private void initSavePath(Context appContext) {
        //缓存文件目录
        fileSavePath = appContext.getCacheDir().getAbsolutePath() + File.separator + "cacheFile";
        //判断是否存在
        checkAndCreateDirectory(fileSavePath);
    }

    /**
     * 判断文件是否存在
     *
     * @param path
     */
    private void checkAndCreateDirectory(String path) {
        //创建文件夹
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
    }


    /**
     * 下载文件
     *
     * @param appContext
     * @param url
     */
    public void fileDownload(Context appContext, String url) {
        // An empty path means init has not run yet, so the context is read only on that first
        // call.
        if (TextUtils.isEmpty(fileSavePath)) {
            init(appContext);
        }
        download(url, fileSavePath);
    }

    /**
     * 下载文件
     *
     * @param url
     * @param fileSavePath
     */
    public void download(String url, String fileSavePath) {
        // Bad input reports through onFailed instead of throwing. Only http and https URLs go on.
        if (TextUtils.isEmpty(url) || (!url.startsWith("http://") && !url.startsWith("https://"))) {
            onFailed("文件路径不对");
            return;
        }
        //获取后缀名
        int lastIndexOf = url.lastIndexOf(".");
        if (lastIndexOf < 0) {
            onFailed("文件路径不对");
            return;
        }
        String type = url.substring(lastIndexOf + 1);
        if (TextUtils.isEmpty(type)) {
            onFailed("文件路径不对");
            return;
        }
        //要保存的地址-- 带?的问题
        if (type.indexOf("?") > 0) {
            type = type.substring(0, type.indexOf("?"));
        }
        // The name depends only on the URL, so the exists check below works as a cache: a URL
        // whose file is still on disk is not fetched again.
        final String finalSavePath = fileSavePath + File.separator + MD5Util.md5Encode(url) + "." + type;
        final File file = new File(finalSavePath);
        if (file.exists()) {
            //已下载过，直接通知完成
            for (DownloadCallback callback : mCallbacks) {
                if (callback != null) {
                    callback.onSuccess(finalSavePath);
                }
            }
            return;
        }


        //下载开始
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // 创建OkHttpClient对象
        OkHttpClient okHttpClient = new OkHttpClient();

        // 通过okhttpClient来获取执行并加入新的请求，返回新的请求call
        Call call = okHttpClient.newCall(request);

        // 加入队列中等待异步执行，callback回调方法在子线程中运行的
        call.enqueue(new Callback() {
            // Network failures toast and tell the registered callbacks.
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtil.show2Txt("下载失败");
                onFailed("下载失败");
            }

            @Override
            public void onResponse(Call call, Response res) {
                // The whole body is read into memory before SaveFile writes it to the final path.
                try {
                    //同步
                    boolean res1 = FileUtil.SaveFile(finalSavePath, res.body().bytes());
                    if (res1) {
                        //通知完成
                        for (DownloadCallback callback : mCallbacks) {
                            if (callback != null) {
                                callback.onSuccess(finalSavePath);
                            }
                        }

                    } else {
                        //删除
                        final File file = new File(finalSavePath);
                        // Removing a partly written file keeps the exists check from later taking
                        // it as a finished download.
                        file.delete();
                        onFailed("下载数据失败");
                    }

                } catch (IOException e) {
                    // An IOException while reading the body prints and tells the callbacks.
                    e.printStackTrace();
                    onFailed("下载数据失败");
                }
            }
        });
    }

    /**
     * Sends the message to each non-null callback on the caller's thread. That may be the UI
     * thread or an OkHttp thread.
     */
    private void onFailed(String msg) {
        for (DownloadCallback callback : mCallbacks) {
            if (callback != null) {
                callback.onFailed(msg);
            }
        }
    }
}
