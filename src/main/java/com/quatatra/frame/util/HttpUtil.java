/*
 * Sends the app's HTTP calls through OkGo and reports every outcome to a HttpCallback as success,
 * fail (with a string code) and finished. The GET and POST paths first merge shared parameters
 * into the caller's map. They then build a cache key of the URL plus the non-empty query pairs and
 * look up a stored ApiCacheResult. Depending on connectivity and cache age, they either answer
 * from that record or go to the network and may store the fresh body back under the same key. The
 * download and the two upload paths send the same shared parameters and headers but never read or
 * write the cache. Every request is tagged with the Context so it can be cancelled by that tag.
 */
package com.quatatra.frame.util;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.quatatra.frame.R;
import com.quatatra.frame.base.LibBaseBean;
import com.quatatra.frame.base.voiceBean;
import com.quatatra.frame.callback.HttpCallback;
import com.quatatra.frame.data.bean.ApiCacheResult;
import com.quatatra.frame.db.LibApiCacheDaoUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Only constants and static methods; the one state that persists between calls is the cache record
 * kept by LibApiCacheDaoUtil.
 */
public class HttpUtil {
    public static final String TAG = "HttpUtil";

    /**
     * Freshness window in seconds, substituted whenever a caller passes time 0; it is compared
     * against second-based timestamps, not milliseconds.
     */
    public static final int DEFAULT_CACHE_TIME = 10;

    public static final String CONTENT_TYPE = "Content-Type";

    // 统一的头部参数
    public static final String APP_BUILD = "appBuild";
    public static final String CHANNEL = "channel";
    /**
     * Sent as a parameter key whose value is always ANDROID, set in addCommonParams.
     */
    public static final String CLIENT = "platform";
    public static final String API_VERSION = "apiVersion";
    public static final String DEVICE_BRAND = "deviceBrand";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String DEVICE_IMEI = "imei";
    public static final String WLAN_MAC = "macAddress";
    public static final String NET_TYPE = "netType";
    public static final String USER_ID = "userId";
    public static final String ORG_CODE = "orgCode";
    public static final String VERSION = "appVersion";
    public static final String SYSTEM_VERSION = "osVersion";
    public static final String ANDROID = "Android";
    public static final String LAGUAGE = "language";
    /**
     * Never added by addCommonParams; when a caller puts this key into its own map, the POST and
     * upload paths also copy the value into a request header.
     */
    public static final String CLIENT_ID = "clientId";
    public static final String ACCESS_TOKEN = "accessToken";
    public static final String AUTHEN_TYPE = "authen-type";
    public static final String AUTHEN_V2 = "V2";

    /**
     * Used as the Content-Type header value on every request built with addCommonHeader, including
     * GETs and multipart uploads.
     */
    public static final String CONTENT_JSON = "application/json";

    public static final String ACCEPT_JSON = "application/json, text/plain, */*";

    /**
     * Added to the sent parameters only after the cache key has been built, so the per-second
     * value never changes which cached record a request matches.
     */
    public static final String TIME_STAMP = "timestamp";

    public static final String ACCEPT = "Accept";


    /**
     * get带缓存请求
     *
     * @param context:
     * @param url:
     * @param map:
     * @param isSave: 是否保存缓存
     * @param time:  缓存时间(秒) 0 使用默认缓存时间  -1 仅在无网络时调用缓存  其他则按照缓存时间调用
     * @param callback:
     */
    public static void sendHttpGetCache(final Context context, String url,
                                         HashMap<String, String> map, boolean isSave, int time, final HttpCallback callback) {
        // Seconds since the epoch; the same value drives the freshness check below and is sent as
        // the timestamp parameter.
        final String timestamp = String.valueOf(TimeUtils.getNowMills() / 1000);
        // Writes the shared entries into the caller's map, or into a new one when map is null, and
        // overwrites any caller values under those same keys.
        map = addCommonParams(context, map);
        //拼装ApiForm url
        StringBuilder sbApi = new StringBuilder(url);
        // Cache key layout: url, then "?", then "key=value&" for each kept pair in HashMap
        // iteration order; with only a=1 kept this gives "/user/info?a=1&", trailing ampersand
        // included.
        sbApi.append("?");

        final ApiCacheResult apiResult;
        final StringBuilder finalSbApi = sbApi;
        final String finalUrl = url;
        // Collects the same filtered pairs as params; it is later stored with the cache record,
        // with the timestamp included.
        HashMap<String, String> tempHM = new HashMap<>(16);
        HttpParams params = new HttpParams();
        if (map != null && map.size() > 0) {
            Set<Map.Entry<String, String>> mapSet = map.entrySet();
            Iterator<Map.Entry<String, String>> it = mapSet.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> en = it.next();
                String value = en.getValue();
                // Empty values and the literal text "null" are dropped from the request and from
                // the key; for example the empty apiVersion from addCommonParams never gets sent.
                if (StringUtils.isEmpty(value) || "null".equals(value)) {
                    continue;
                }
                // Only the key is trimmed; a value with surrounding spaces is sent and keyed as
                // is.
                String key = en.getKey().trim();
                params.put(key, value);
                tempHM.put(key, value);
                sbApi.append(key).append("=").append(value).append("&");
            }
        }
        // Everything below reads this record's result text and stamp directly; an empty result
        // means nothing usable is cached for this key.
        apiResult = LibApiCacheDaoUtil.listOneApiCacheResult(context, sbApi.toString());

        //判断是否有网络  没网络 有缓存 缓存返回  没网络 没缓存  600
        if (!NetworkUtils.isConnected()) {
            ToastUtil.show2Txt(R.string.lib_hint_not_net);
            if (!StringUtils.isEmpty(apiResult.getResult())) {
                if (null != callback && context != null) {
                    callback.onSuccess(apiResult.getResult());
                }
            } else {
                if (null != callback && context != null) {
                    callback.onFail("600", context.getString(R.string.lib_hint_not_net));
                }
            }
            // onFinished and the early return are both inside this null check on callback and
            // context.
            if (null != callback && context != null) {
                callback.onFinished();
                return;
            }
        }

        //判断上一次更新时间是否小于缓存时间 小于调用缓存
        if (time == 0) {
            time = DEFAULT_CACHE_TIME;
        }
        // Fresh-cache hit when now < stamp + time. With stamp 1000 and time 0 (so 10), now 1005
        // returns the cached text and now 1010 goes to the network. With time -1 the test needs
        // now < stamp - 1, so the cache is only served by the offline branch above.
        if (Long.parseLong(timestamp) < (apiResult.getStamp() + time)
                && !StringUtils.isEmpty(apiResult.getResult()) && null != callback) {
            callback.onSuccess(apiResult.getResult());
            callback.onFinished();
            return;
        }

        final boolean finalIsSave = isSave;
        final HashMap<String, String> finalTempHM = tempHM;
        tempHM.put(TIME_STAMP, timestamp);
        params.put(TIME_STAMP, timestamp);
        // OkGo calls onSuccess or onError and then onFinish, so the callback's onFinished arrives
        // once, after the result.
        OkGo.<String>get(url) // 请求方式和请求url
                .tag(context) // 请求的 tag, 主要用于取消对应的请求
                .headers(addCommonHeader())
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Stays false unless the parsed body says successful, which is the only
                        // case in which the body is stored.
                        boolean isRight = false;
                        if (null != context && null != callback) {
                            try {
                                String result = response.body();
                                // The raw body is placed on the record before parsing, so a cached
                                // copy holds exactly what the server returned.
                                apiResult.setResult(result);
                                LibBaseBean base = GsonUtils.fromJson(result, LibBaseBean.class);
                                isRight = base.successful;
                                if (isRight) {
                                    apiResult.successful = isRight;
                                    callback.onSuccess(result);
                                } else {
                                    // Server-reported failure: the server's own code and tips go
                                    // to the caller along with the full body, and its debugInfo is
                                    // written to the log.
                                    String code = base.responseInfo.code;
                                    String tips = base.responseInfo.tips;
                                    callback.onFail(code, tips, result);
                                    LogUtils.e(base.responseInfo.debugInfo);
                                }
                            } catch (OutOfMemoryError e) {
                                e.getStackTrace();
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                                LogUtils.e("网络请求异常-->" + e.getMessage());
                                apiResult.successful = false;
                            } catch (Exception e) {
                                e.getStackTrace();
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                                LogUtils.e("网络请求异常-->" + e.getMessage());
                                apiResult.successful = false;
                            }
                            //存储
                            if (finalIsSave) {
                                if (isRight) {
                                    apiResult.setUrl(finalUrl);
                                    apiResult.setMap(finalTempHM);
                                    apiResult.setApikey(finalSbApi.toString());
                                    LibApiCacheDaoUtil.insertOneApiCacheResult(context, apiResult);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (null != callback && context != null) {
                            // Transport-level failure (no usable HTTP response) is reported as
                            // 500, distinct from the 502 used when a response arrived but could
                            // not be parsed.
                            callback.onFail("500", context.getString(R.string.lib_net_fail));
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                    }

                    @Override
                    public void onFinish() {
                        // Runs after onSuccess or onError and only needs a callback, so onFinished
                        // still fires when context is null.
                        if (null != callback) {
                            callback.onFinished();
                        }
                    }
                });

    }

    /**
     * post 不保存缓存
     *
     * @param context
     * @param url
     * @param map
     * @param callback
     */
    public static void sendHttpPost(final Context context, String url,
                                    HashMap<String, String> map, final HttpCallback callback) {
        // Never stores and passes time -1, so a cached record can only be served through the
        // offline branch.
        sendHttpPostCache(context, url, map, false, -1, callback);
    }

    /**
     * post 开放是否保存缓存 无网络时调用缓存
     *
     * @param context
     * @param url
     * @param map
     * @param isSave
     * @param callback
     */
    public static void sendHttpPost(final Context context, String url,
                                    HashMap<String, String> map, boolean isSave, final HttpCallback callback) {
        // Same as above but lets the caller decide whether a successful response is stored.
        sendHttpPostCache(context, url, map, isSave, -1, callback);
    }


    /**
     * 保存缓存 无网络时调用缓存
     *
     * @param context
     * @param url
     * @param map
     * @param callback
     */
    public static void sendHttpPostCache(Context context, String url,
                                         HashMap<String, String> map, final HttpCallback callback) {
        // Always stores successes; with time -1 a stored copy is only returned while offline.
        sendHttpPostCache(context, url, map, true, -1, callback);
    }

    /**
     * 开放缓存时间  保存缓存
     *
     * @param context
     * @param url
     * @param map
     * @param time
     * @param callback
     */
    public static void sendHttpPostCache(Context context, String url,
                                         HashMap<String, String> map, int time, final HttpCallback callback) {
        // Always stores successes; time sets the freshness window, for example 60 means a stored
        // copy answers for the next 60 seconds.
        sendHttpPostCache(context, url, map, true, time, callback);
    }

    /**
     * OKHttp网络连接工具
     *
     * @param context  :
     * @param url      :
     * @param map      :
     * @param isSave   :
     * @param time     :
     * @param callback :
     */
    public static void sendHttpPostCache(final Context context, String url,
                                          HashMap<String, String> map, boolean isSave, int time, final HttpCallback callback) {
        // Same cache flow as sendHttpGetCache, differing in the POST body, the optional clientId
        // header and the catch handling.
        final String timestamp = String.valueOf(TimeUtils.getNowMills() / 1000);

        map = addCommonParams(context, map);
        HttpHeaders headers = new HttpHeaders();
        // Uses the merged map so a clientId the caller supplied is forwarded as a header even
        // though it is also sent as a parameter.
        if (map.containsKey(CLIENT_ID)) {
            headers.put(CLIENT_ID, map.get(CLIENT_ID));
        }
        //拼装ApiForm url
        StringBuilder sbApi = new StringBuilder(url);
        sbApi.append("?");

        final ApiCacheResult apiResult;
        final StringBuilder finalSbApi = sbApi;
        final String finalUrl = url;
        HashMap<String, String> tempHM = new HashMap<>();
        HttpParams params = new HttpParams();
        if (map != null && map.size() > 0) {
            Set<Map.Entry<String, String>> mapSet = map.entrySet();
            Iterator<Map.Entry<String, String>> it = mapSet.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> en = it.next();
                String value = en.getValue();
                if (StringUtils.isEmpty(value) || "null".equals(value)) {
                    continue;
                }
                String key = en.getKey().trim();
                params.put(key, value);
                tempHM.put(key, value);
                sbApi.append(key).append("=").append(value).append("&");
            }
        }
        apiResult = LibApiCacheDaoUtil.listOneApiCacheResult(context, sbApi.toString());

        //判断是否有网络  没网络 有缓存 缓存返回  没网络 没缓存  600
        if (!NetworkUtils.isConnected()) {
            ToastUtil.show2Txt(R.string.lib_hint_not_net);
            if (!StringUtils.isEmpty(apiResult.getResult())) {
                if (null != callback && context != null) {
                    callback.onSuccess(apiResult.getResult());
                }
            } else {
                if (null != callback && context != null) {
                    callback.onFail("600", context.getString(R.string.lib_hint_not_net));
                }
            }
            if (null != callback && context != null) {
                callback.onFinished();
                return;
            }
        }

        //判断上一次更新时间是否小于缓存时间 小于调用缓存
        if (time == 0) {
            time = DEFAULT_CACHE_TIME;
        }
        // Same freshness rule as the GET path: stamp 1000 with time 30 serves the cache until now
        // reaches 1030.
        if (Long.parseLong(timestamp) < (apiResult.getStamp() + time)
                && !StringUtils.isEmpty(apiResult.getResult()) && null != callback) {
            callback.onSuccess(apiResult.getResult());
            callback.onFinished();
            return;
        }

        final boolean finalIsSave = isSave;
        final HashMap<String, String> finalTempHM = tempHM;
        // tempHM is serialized into the JSON body below, so the body carries the timestamp while
        // the cache key built above does not.
        tempHM.put(TIME_STAMP, timestamp);
        params.put(TIME_STAMP, timestamp);

        // The body is the JSON form of the filtered pairs plus timestamp; common headers go on
        // first and the clientId header is applied after them.
        OkGo.<String>post(url) // 请求方式和请求url
                .tag(context) // 请求的 tag, 主要用于取消对应的请求
                .upJson(GsonUtils.toJson(tempHM))
                .headers(addCommonHeader())
                .headers(headers)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        boolean isRight = false;
                        // Starts as empty text so a value exists even if reading the body throws.
                        String result = "";
                        if (null != context && null != callback) {
                            try {
                                result = response.body();
                                apiResult.setResult(result);
                                LibBaseBean base = GsonUtils.fromJson(result, LibBaseBean.class);
                                isRight = base.successful;
                                if (isRight) {
                                    apiResult.successful = isRight;
                                    callback.onSuccess(result);
                                } else {
                                    String code = base.responseInfo.code;
                                    String tips = base.responseInfo.tips;
                                    callback.onFail(code, tips, result);
                                    LogUtils.e(base.responseInfo.debugInfo);
                                }
                            } catch (OutOfMemoryError e) {
                                e.getStackTrace();
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                            } catch (JsonParseException e) {
                                e.getStackTrace();
                                LogUtils.e("网络请求异常-->JsonParseException" + e.getMessage());
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                            } catch (Exception e) {
                                e.getStackTrace();
                                LogUtils.e("网络请求异常-->" + e.getMessage());
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                            }
                            //存储
                            if (finalIsSave) {
                                if (isRight) {
                                    apiResult.setUrl(finalUrl);
                                    apiResult.setMap(finalTempHM);
                                    apiResult.setApikey(finalSbApi.toString());
                                    LibApiCacheDaoUtil.insertOneApiCacheResult(context, apiResult);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (null != callback && context != null) {
                            // Code 500 here, as in the GET path, means the request itself failed.
                            callback.onFail("500", context.getString(R.string.lib_net_fail));
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                    }

                    @Override
                    public void onFinish() {
                        if (null != callback) {
                            callback.onFinished();
                        }
                    }
                });
    }

    /**
     * 文件下载
     *
     * @param context
     * @param url
     * @param f
     * @param fileName
     * @param callback
     */
    public static void downLoadFile(final Context context, String url, final String f, String fileName, final HttpCallback callback) {
        // An empty URL fails with 500 and stops here only when both callback and context are
        // present.
        if (TextUtils.isEmpty(url)) {
            if (null != callback && context != null) {
                callback.onFail("500", context.getString(R.string.lib_down_load_error));
                callback.onFinished();
                return;
            }
        }

        final String timestamp = String.valueOf(TimeUtils.getNowMills() / 1000);

        // A download sends only the shared parameters, since the method takes no caller map.
        HashMap<String, String> map = addCommonParams(context, null);
        HttpHeaders headers = new HttpHeaders();
        if (map.containsKey(CLIENT_ID)) {
            headers.put(CLIENT_ID, map.get(CLIENT_ID));
        }
        //拼装ApiForm url
        StringBuilder sbApi = new StringBuilder(url);
        sbApi.append("?");

        HashMap<String, String> tempHM = new HashMap<>();
        HttpParams params = new HttpParams();
        if (map != null && map.size() > 0) {
            Set<Map.Entry<String, String>> mapSet = map.entrySet();
            Iterator<Map.Entry<String, String>> it = mapSet.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> en = it.next();
                String value = en.getValue();
                if (StringUtils.isEmpty(value) || "null".equals(value)) {
                    continue;
                }
                String key = en.getKey().trim();
                params.put(key, value);
                tempHM.put(key, value);
                sbApi.append(key).append("=").append(value).append("&");
            }
        }

        // Timestamp is sent on downloads too, for the same second-based value used elsewhere.
        tempHM.put(TIME_STAMP, timestamp);
        params.put(TIME_STAMP, timestamp);
        // OkGo's FileCallback writes the body into directory f under fileName, and onSuccess
        // receives that file.
        OkGo.<File>get(url) // 请求方式和请求url
                .tag(context) // 请求的 tag, 主要用于取消对应的请求
                .headers(addCommonHeader())
                .headers(headers)
                .params(params)
                .execute(new FileCallback(f, fileName) {
                    @Override
                    public void onSuccess(Response<File> response) {
                        if (null != callback) {
                            // Passes a fixed success message together with the downloaded File
                            // rather than a response body string.
                            callback.onSuccess(context.getString(R.string.lib_download_success), response.body());
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        if (null != callback && context != null) {
                            callback.onFail("500", context.getString(R.string.lib_net_fail));
                        }
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Progress is only logged; the callback receives no progress updates.
                        LogUtils.i(TAG,"progress===" + progress);
                    }

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                    }

                    @Override
                    public void onFinish() {
                        if (null != callback) {
                            callback.onFinished();
                        }
                    }
                });
    }

    /**
     * 文件上传
     *
     * @param context
     * @param url
     * @param map
     * @param callback
     */
    public static void upLoadFile(final Context context, String url,
                                  HashMap<String, String> map, final HttpCallback callback) {
        // The empty-URL guard fires only when callback and context are both present as well.
        if (StringUtils.isEmpty(url) && null != callback && context != null) {
            callback.onFail("500", context.getString(R.string.lib_down_load_error));
            callback.onFinished();
            return;
        }

        final String timestamp = String.valueOf(TimeUtils.getNowMills() / 1000);
        map = addCommonParams(context, map);
        HttpHeaders headers = new HttpHeaders();
        if (map.containsKey(CLIENT_ID)) {
            headers.put(CLIENT_ID, map.get(CLIENT_ID));
        }
        //拼装ApiForm url
        StringBuilder sbApi = new StringBuilder(url);
        sbApi.append("?");

        HashMap<String, String> tempHM = new HashMap<>();
        HttpParams params = new HttpParams();
        if (map != null && map.size() > 0) {
            Set<Map.Entry<String, String>> mapSet = map.entrySet();
            Iterator<Map.Entry<String, String>> it = mapSet.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> en = it.next();
                String value = en.getValue();
                if (StringUtils.isEmpty(value) || "null".equals(value)) {
                    continue;
                }
                String key = en.getKey().trim();
                // The "picture" entry holds a local path, and it is sent as a File part built from
                // that path; every other entry stays a string.
                if ("picture".equals(key)) {
                    params.put(key, new File(value));
                } else {
                    params.put(key, value);
                }
                tempHM.put(key, value);
                sbApi.append(key).append("=").append(value).append("&");
            }
        }

        tempHM.put(TIME_STAMP, timestamp);
        params.put(TIME_STAMP, timestamp);
        // The result is a string body parsed as LibBaseBean, like the POST path, but nothing is
        // cached.
        OkGo.<String>post(url) // 请求方式和请求url
                .tag(context) // 请求的 tag, 主要用于取消对应的请求
                .headers(addCommonHeader())
                .headers(headers)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != context && null != callback) {
                            try {
                                String result = response.body();
                                LibBaseBean base = GsonUtils.fromJson(result, LibBaseBean.class);
                                // Upload accepts either successful true or statusCode 1, so a body
                                // with successful false but statusCode 1 still counts as success.
                                if (base.successful || base.statusCode == 1) {
                                    callback.onSuccess(result);
                                } else {
                                    String code = base.responseInfo.code;
                                    String tips = base.responseInfo.tips;
                                    callback.onFail(code, tips, result);
                                    LogUtils.e(base.responseInfo.debugInfo);
                                }
                            } catch (OutOfMemoryError e) {
                                e.getStackTrace();
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                            } catch (Exception e) {
                                e.getStackTrace();
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (null != callback && context != null) {
                            // Unlike the GET and POST paths, a transport failure here reports 502
                            // rather than 500.
                            callback.onFail("502", context.getString(R.string.lib_net_fail));
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                    }

                    @Override
                    public void onFinish() {
                        if (null != callback) {
                            callback.onFinished();
                        }
                    }
                });
    }

    /**
     * 文件上传 语音类 okgo 版本
     *
     * @param context
     * @param url
     * @param map
     * @param callback
     */
    public static void upLoadVoiceFile(final Context context, String url,
                                       HashMap<String, String> map, final HttpCallback callback) {
        // Same empty-URL guard as upLoadFile, including its dependence on callback and context.
        if (StringUtils.isEmpty(url) && null != callback && context != null) {
            callback.onFail("500", context.getString(R.string.lib_down_load_error));
            callback.onFinished();
            return;
        }

        final String timestamp = String.valueOf(TimeUtils.getNowMills() / 1000);
        map = addCommonParams(context, map);
        HttpHeaders headers = new HttpHeaders();
        if (map.containsKey(CLIENT_ID)) {
            headers.put(CLIENT_ID, map.get(CLIENT_ID));
        }
        //拼装ApiForm url
        StringBuilder sbApi = new StringBuilder(url);
        sbApi.append("?");

        HashMap<String, String> tempHM = new HashMap<>();
        HttpParams params = new HttpParams();
        if (map != null && map.size() > 0) {
            Set<Map.Entry<String, String>> mapSet = map.entrySet();
            Iterator<Map.Entry<String, String>> it = mapSet.iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> en = it.next();
                String value = en.getValue();
                if (StringUtils.isEmpty(value) || "null".equals(value)) {
                    continue;
                }
                String key = en.getKey().trim();
                // The "file" entry is treated as a local path and sent as a File part; the key
                // differs from upLoadFile's "picture".
                if ("file".equals(key)) {
                    params.put(key, new File(value));
                } else {
                    params.put(key, value);
                }
                tempHM.put(key, value);
                sbApi.append(key).append("=").append(value).append("&");
            }
        }

        tempHM.put(TIME_STAMP, timestamp);
        params.put(TIME_STAMP, timestamp);
        // isMultipart(true) forces a multipart form body even if no file part ends up in params.
        OkGo.<String>post(url) // 请求方式和请求url
                .tag(context) // 请求的 tag, 主要用于取消对应的请求
                .headers(addCommonHeader())
                .headers(headers)
                .isMultipart(true)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (null != context && null != callback) {
                            try {
                                String result = response.body();
                                voiceBean base = GsonUtils.fromJson(result, voiceBean.class);
                                // Success is decided by voiceBean.isOk() instead of the
                                // LibBaseBean fields.
                                if (base.isOk()) {
                                    callback.onSuccess(result);
                                } else {
                                    // A rejected upload only shows a toast; the caller gets no
                                    // onFail, just the onFinished that onFinish delivers next.
                                    ToastUtil.show2Txt("语音上传失败，请重试");
                                }
                            } catch (OutOfMemoryError e) {
                                e.getStackTrace();
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                            } catch (Exception e) {
                                e.getStackTrace();
                                callback.onFail("502", context.getString(R.string.lib_data_error));
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (null != callback && context != null) {
                            callback.onFail("502", context.getString(R.string.lib_net_fail));
                        }
                    }

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                    }

                    @Override
                    public void onFinish() {
                        if (null != callback) {
                            callback.onFinished();
                        }
                    }
                });
    }

    /**
     * Mutates and returns the given map, so callers that reuse their map will see these entries in
     * it afterwards.
     */
    public static HashMap<String, String> addCommonParams(Context context, HashMap<String, String> map) {
        if (map == null) {
            map = new HashMap<>(16);
        }
        // 设置统一的参数
        map.put(CLIENT, ANDROID);
        // The empty value means the request loops drop this key, so it is neither sent nor part of
        // a cache key.
        map.put(API_VERSION, "");
        map.put(VERSION, AppUtils.getAppVersionName());
        map.put(APP_BUILD, String.valueOf(AppUtils.getAppVersionCode()));
        // Language comes from the stored "language" preference, falling back to zh-cn; the same
        // value is also sent as a header.
        map.put(LAGUAGE, SPUtil.getString("language", "zh-cn"));
        return map;
    }

    /**
     * Builds a new header set on each call, so the user, token and network type reflect the state
     * at the moment of the request.
     */
    public static HttpHeaders addCommonHeader() {
        HttpHeaders headers = new HttpHeaders();
        headers.put(VERSION, AppUtils.getAppVersionName());
        // Channel is read from the app's manifest meta-data entry under that fixed name.
        headers.put(CHANNEL, MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"));
        headers.put(SYSTEM_VERSION, DeviceUtils.getSDKVersionName());
        headers.put(DEVICE_BRAND, DeviceUtils.getManufacturer());
        headers.put(DEVICE_MODEL, DeviceUtils.getModel());
        // The network type is taken when the request is built, not when it completes.
        headers.put(NET_TYPE, NetworkUtils.getNetworkType().toString());
        headers.put(LAGUAGE, SPUtil.getString("language", "zh-cn"));
        // Sets JSON as the Content-Type for every caller, including the multipart upload paths.
        headers.put(CONTENT_TYPE, CONTENT_JSON);
        // null2Length0 turns a missing user id or org code into empty text so the header is still
        // present.
        headers.put(USER_ID, StringUtils.null2Length0(MemberUtils.getTokenInfo().getUserId()));
        headers.put(ORG_CODE, StringUtils.null2Length0(MemberUtils.getUserInfo().getOrgCode()));
        // Access token sits next to the fixed authen-type value V2 on every request.
        headers.put(ACCESS_TOKEN, MemberUtils.getToken());
        headers.put(AUTHEN_TYPE, AUTHEN_V2);
        return headers;
    }
}
