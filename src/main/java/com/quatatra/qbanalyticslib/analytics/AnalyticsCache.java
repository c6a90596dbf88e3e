/*
 * Keeps analytics entries as strings across process restarts in one analytics.txt file under the
 * app's files directory. The lazily created singleton reads that file once, as a JSON array, into
 * an in-memory list, then deletes the file. Callers read that list with getMemCache and empty it
 * with clearMemCache. They write pending entries back to the file as a JSON array with cacheData.
 */
package com.quatatra.qbanalyticslib.analytics;

import android.content.Context;

import com.quatatra.qbanalyticslib.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AnalyticsCache {


    private static AnalyticsCache sInstance;
    private List<String> mMemCache;
    private String cachePath;

    public static AnalyticsCache getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AnalyticsCache.class) {
                if (sInstance == null) {
                    sInstance = new AnalyticsCache(context);
                }
            }
        }
        return sInstance;
    }

    private AnalyticsCache(Context context) {
        File path = context.getFilesDir();
        // getFilesDir can return null; the path is then built by hand and its parent directories
        // are created first.
        if (path == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("/data/user/0/");
            builder.append(context.getPackageName());
            builder.append("/files/analytics.txt");
            cachePath = builder.toString();
            File file = new File(cachePath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        } else {
            cachePath = path.getPath() + "/analytics.txt";
        }
        mMemCache = new ArrayList<>();
        initMemCache();
    }

    private void initMemCache() {
        byte[] bytes = FileUtils.ReadFile(cachePath);
        if (bytes != null) {
            String cacheStr = new String(bytes);
            try {
                JSONArray array = new JSONArray(cacheStr);
                if (array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        mMemCache.add(array.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The file is deleted after every load, even one that failed to parse, so on the next
        // start it holds only what cacheData wrote after this load.
        FileUtils.delete(cachePath);
    }


    public List<String> getMemCache() {
        return mMemCache;
    }


    public void clearMemCache() {
        mMemCache.clear();
    }

    public void cacheData(List<String> data) {
        // Null data leaves the file untouched; an empty list writes "[]".
        if (data != null) {
            JSONArray array = new JSONArray();
            for (String item : data) {
                array.put(item);
            }
            byte[] bytes = array.toString().getBytes();
            FileUtils.SaveFile(cachePath, bytes);
        }
    }

}
