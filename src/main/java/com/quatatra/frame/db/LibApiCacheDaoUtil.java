package com.quatatra.frame.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quatatra.frame.data.bean.ApiCacheResult;

/**
 * Cache of API replies keyed by request (url and parameters), kept as JSON in the app's
 * preferences. A missing entry reads as an empty result, never null.
 */
public class LibApiCacheDaoUtil {

    private static final String PREFS = "lib_api_cache";
    private static final Gson GSON = new Gson();

    public static ApiCacheResult listOneApiCacheResult(Context context, String apiKey) {
        String json = prefs(context).getString(apiKey, null);
        ApiCacheResult result = null;
        if (json != null) {
            try {
                // Corrupt or mismatched JSON is treated like a missing entry rather than thrown to
                // the caller.
                result = GSON.fromJson(json, ApiCacheResult.class);
            } catch (RuntimeException e) {
                result = null;
            }
        }
        // Callers always get an object, so an empty one must be told apart by its content.
        return result != null ? result : new ApiCacheResult();
    }

    /** Stores the reply with the current time (seconds) as its stamp. */
    public static void insertOneApiCacheResult(Context context, ApiCacheResult apiResult) {
        // Overwrites any stamp the caller set. The stamp is in seconds, e.g. 5123 ms gives 5.
        apiResult.setStamp(System.currentTimeMillis() / 1000);
        // apply() writes in the background. An entry with the same apikey replaces the older one.
        prefs(context).edit().putString(apiResult.getApikey(), GSON.toJson(apiResult)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means every Context reaches the same private file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
