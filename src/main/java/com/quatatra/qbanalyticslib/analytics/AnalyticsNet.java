/*
 * Builds analytics records and hands them off for reporting. The event methods that send data fill
 * a BaseData subclass through createData with client, device, session and config fields, add their
 * own fields, and pass it to postSync, which turns it into JSON and enqueues the body on
 * QueueSingleton. Page visits recorded through onPVEvent(context, ru, pu) share an id per Context
 * through mQbpvid with the next heartbeat for that Context. Each such PV also schedules a
 * heartbeat 30 minutes later on the main-thread Handler. onPost sends already-serialized strings
 * straight to the report URL and hands them to AnalyticsCache when the request fails.
 */
package com.quatatra.qbanalyticslib.analytics;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.quatatra.qbanalyticslib.analyticsData.BaseData;
import com.quatatra.qbanalyticslib.analyticsData.EVData;
import com.quatatra.qbanalyticslib.analyticsData.ExpData;
import com.quatatra.qbanalyticslib.analyticsData.HBData;
import com.quatatra.qbanalyticslib.analyticsData.LaunchData;
import com.quatatra.qbanalyticslib.analyticsData.PVData;
import com.quatatra.qbanalyticslib.analyticsData.PageData;
import com.quatatra.qbanalyticslib.analyticsData.PageExpData;
import com.quatatra.qbanalyticslib.analyticsData.TopData;
import com.quatatra.qbanalyticslib.log.QBLog;
import com.quatatra.qbanalyticslib.net.Headers;
import com.quatatra.qbanalyticslib.net.NetCallback;
import com.quatatra.qbanalyticslib.net.QBHttpClient;
import com.quatatra.qbanalyticslib.net.RequestBody;
import com.quatatra.qbanalyticslib.net.Response;
import com.quatatra.qbanalyticslib.utils.AppConfig;
import com.quatatra.qbanalyticslib.utils.CommonUtils;
import com.quatatra.qbanalyticslib.utils.DeviceUtils;
import com.quatatra.qbanalyticslib.utils.JsonUtils;
import com.quatatra.qbanalyticslib.utils.LocationCacheUtil;
import com.quatatra.qbanalyticslib.utils.QBAnalyticsConfig;
import com.quatatra.qbanalyticslib.utils.QueueSingleton;
import com.quatatra.qbanalyticslib.utils.SPUtils;
import com.quatatra.qbanalyticslib.utils.TimeUtils;
import com.quatatra.qbanalyticslib.utils.Utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 埋点网络层
 */
public class AnalyticsNet {
    private static final String TAG = "AnalyticsNet";
    private static final int MESSAGE_ID = 1001;
    private static AnalyticsNet sInstance;

    private AnalyticsNet() {}

    /**
     * Bound to the main looper, so the heartbeat runnable scheduled by startTimer runs on the main
     * thread whichever thread called onPVEvent.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    //pv后发送心跳的延迟时间
    private final long mPvDuration = 30 * 60 * 1000;
    /**
     * Set by the first onExit call and never reset in this class, so later onExit calls on this
     * instance return at once.
     */
    private boolean exit;
    /**
     * Maps a Context's toString() to a page-visit id waiting to be paired; getQbpvid creates an
     * entry on one call and removes it on the next.
     */
    protected final Map<String, String> mQbpvid = new ConcurrentHashMap<>();

    public static AnalyticsNet getInstance() {
        if (sInstance == null) {
            synchronized (AnalyticsNet.class) {
                if (sInstance == null) {
                    sInstance =  new AnalyticsNet();
                }
            }
        }
        return sInstance;
    }

    /**
     * Sends a launch record carrying only the common fields from createData, and returns without
     * sending if createData gives null.
     */
    public void onLaunchEvent(Context context,String pu, Uri uri) {
        LaunchData data = createData(context, LaunchData.class, true);
        if (data == null) {
            return;
        }
        postAsyn(data, null);
    }

    public void onLocEvent(Context context) {
    }

    /**
     * Posts the in-memory cached strings as one batch through onPost from the calling thread, then
     * clears the memory cache once onPost has returned.
     */
    public void onCacheData(Context context) {
        List<String> datas = new ArrayList<>();
        datas.addAll(AnalyticsCache.getInstance(context).getMemCache());
        onPost(AnalyticsNetConst.REPORT, datas);
        AnalyticsCache.getInstance(context).clearMemCache();
    }

    /**
     * Overload with a caller-supplied pvid: it skips getQbpvid and leaves lastHB as it is, so
     * onExit's heartbeat still covers an earlier visit from the three-argument overload, if there
     * was one.
     */
    public void onPVEvent(Context context, String ru, String pu, String qbpvid) {
        PVData data = createData(context, PVData.class, true);
        data.setPu(pu);
        data.setRu(ru);
        data.setPvid(qbpvid);
        postAsyn(data, null);
        startTimer(qbpvid);
    }

    public void onPVEvent(Context context, String ru, String pu) {
        PVData data = createData(context, PVData.class, true);
        if (data == null) {
            return;
        }
        String qbpvid = getQbpvid(context, pu);

        data.setPu(pu);
        data.setRu(ru);
        data.setPvid(qbpvid);
        postAsyn(data, null);
        // Restarting the timer drops the heartbeat pending for any earlier visit, so only the
        // latest visit gets one after 30 minutes.
        startTimer(qbpvid);

        SPUtils.getInstance().put("lastHB", qbpvid);
    }

    /**
     * Alternates per Context: a call with no waiting id creates one and stores it, and the next
     * call removes and returns that same id. Example: a PV on context C builds id X (epoch seconds
     * plus 6 characters from CommonUtils.getRandomString) and stores it. A later onHBEvent(C, pu)
     * gets X and leaves no entry, so the following PV on C gets a new id. pu is not part of the
     * key.
     */
    private String getQbpvid(Context context, String pu) {
        String key = context.toString();
        String qbpvid = mQbpvid.remove(key);
        if (TextUtils.isEmpty(qbpvid)) {
            qbpvid = (System.currentTimeMillis() / 1000) + CommonUtils.getRandomString(6);
            mQbpvid.put(key, qbpvid);
        }
        return qbpvid;
    }

    /**
     * Sends one closing heartbeat for the pvid stored in lastHB, clears lastHB so it is not sent
     * twice, and cancels the pending 30-minute heartbeat. The synchronized modifier together with
     * the exit flag lets this body run at most once per instance, even under concurrent calls.
     */
    public synchronized void onExit() {
        if (exit) {
            return;
        }
        exit = true;
        String lastHB = SPUtils.getInstance().getString("lastHB", "");
        if (!TextUtils.isEmpty(lastHB)) {
            HBData data = createData(Utils.getApp(), HBData.class, true);
            data.setPvid(lastHB);
            SPUtils.getInstance().put("lastHB", "");

            postAsyn(data,null);
            // The timer is cancelled only when a heartbeat was sent here; with an empty lastHB any
            // pending timer stays scheduled.
            cancelTimer();
        }
    }

    private Runnable mTimerRunnabe;
    /**
     * Replaces any pending heartbeat with one for qbpvid after mPvDuration (30 × 60 × 1000 =
     * 1,800,000 ms, that is 30 minutes).
     */
    private void startTimer(String qbpvid) {
        cancelTimer();
        mTimerRunnabe = new Runnable() {
            @Override
            public void run() {
                onHBEvent(qbpvid);
                cancelTimer();
            }
        };
        mHandler.postDelayed(mTimerRunnabe, mPvDuration);
    }

    private void cancelTimer() {
        if (mTimerRunnabe != null) {
            mHandler.removeCallbacks(mTimerRunnabe);
        }
    }

    /**
     * Used by the timer and by onExit: it builds the record from Utils.getApp() and uses the given
     * pvid as it is, without touching mQbpvid.
     */
    public void onHBEvent(String qbpvid) {
        HBData data = createData(Utils.getApp(), HBData.class, true);
        if (data == null) {
            return;
        }

        data.setPvid(qbpvid);
        postAsyn(data,null);
    }

    /**
     * Page-leave heartbeat: after onPVEvent(context, ru, pu) on the same Context it reuses and
     * removes that visit's id. Without a prior PV it creates and stores a fresh id, which the next
     * PV on that Context then takes over.
     */
    public void onHBEvent(Context context, String pu) {
        String qbpvid = getQbpvid(context, pu);
        HBData data = createData(context, HBData.class, true);
        data.setPu(pu);
        data.setPvid(qbpvid);
        postAsyn(data,null);

    }

    /**
     * Page record in which ec and pu are both set to pu.
     */
    public void onPageEvent(Context context, String ru, String pu) {
        PageData data = createData(context, PageData.class, true);
        data.setEc(pu);
        data.setPu(pu);
        data.setRu(ru);
        postAsyn(data,null);
    }

    /**
     * Instantiates classOfT by reflection, which needs an accessible no-argument constructor, and
     * fills the fields every record shares. App version, rr and network type are set only when
     * context is non-null; a failure reading the network type is only logged and leaves sg unset.
     * ch and chver are empty strings, pt is "Android" and lng is fixed to "zh_CN".
     */
    public <T extends BaseData> T createData(Context context, Class<T> classOfT, Boolean newSession) {
        T data = null;
        try {
            data = classOfT.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        data.setCid(QBAnalyticsConfig.getClientId());

        if (context != null) {
            data.setCver(AppConfig.getVersionName(context));
            //分辨率
            data.setRr(DeviceUtils.getDeviceDpi(context));
            //网络
            try {
                data.setSg(DeviceUtils.getNetworkTypeName(context));
            } catch (Exception e) {
                QBLog.e(TAG, e.toString());
            }
        }
        data.setCh("");  //渠道
        data.setOv(DeviceUtils.getSDKVersionName());
        data.setChver("");
        data.setUid(QBAnalyticsConfig.getUacId());
        data.setSid(AnalyticsLifecycleUtils.qbSid);
        data.setOc(QBAnalyticsConfig.getOrgCode());
        data.setPt("Android");
        data.setDvm(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        //时区
        data.setZone(DeviceUtils.getTimeZone());
        data.setLng("zh_CN");
        data.setRpt(TimeUtils.getCurrentTimeInString());
        // newSession goes straight to AnalyticsLifecycleUtils.getLatestSessionNum; every caller in
        // this class passes true.
        data.setNum(AnalyticsLifecycleUtils.getLatestSessionNum(newSession));     //session累加
        data.setMsid(AnalyticsLifecycleUtils.generateMsgId());

        data.setAn(QBAnalyticsConfig.qbAn);
        data.setPid(QBAnalyticsConfig.qbPid);
        // ctt is the creation time in epoch milliseconds as a string, apart from rpt, which holds
        // TimeUtils' current time string.
        data.setCtt(String.valueOf(System.currentTimeMillis()));
        data.setDuid(QBAnalyticsConfig.qbDuid);
        data.setUnm(QBAnalyticsConfig.qbUnm);
        //组织编码
        data.setOcn(QBAnalyticsConfig.qbOcn);
        //公司id
        data.setCtid(QBAnalyticsConfig.qbCtid);
        //商品id
        data.setCpid(QBAnalyticsConfig.qbCpid);
        //商品类别
        data.setSpid(QBAnalyticsConfig.qbSpid);
        data.setImei(QBAnalyticsConfig.qbImei);
        data.setMacip(QBAnalyticsConfig.qbMacip);
        return data;
    }

    /**
     * Builds a plain BaseData record from a caller's template. pu is copied, or set to "" when
     * empty. pid, ctt and rpt replace the createData values only when the template's are
     * non-empty. type, ec and en are copied as they are, null included. Each map entry becomes a
     * key of eo; if JSONObject.put throws, for instance on a NaN or infinite double, eo stays
     * unset and the record is still sent.
     */
    public void onCommonEvent(Context context, BaseData commonData, Map<String, Object> map) {
        BaseData data = createData(context, BaseData.class, true);
        if (data == null) {
            data = new BaseData();
        }
        if (!TextUtils.isEmpty(commonData.getPu())) {
            data.setPu(commonData.getPu());
        } else {
            data.setPu("");
        }
        if (!TextUtils.isEmpty(commonData.getPid())) {
            data.setPid(commonData.getPid());
        }
        if (!TextUtils.isEmpty(commonData.getCtt())) {
            data.setCtt(commonData.getCtt());
        }
        if (!TextUtils.isEmpty(commonData.getRpt())) {
            data.setRpt(commonData.getRpt());
        }
        data.setType(commonData.getType());
        data.setEc(commonData.getEc());
        data.setEn(commonData.getEn());
        if (map != null) {
            try {
                JSONObject eo = new JSONObject();
                for (Map.Entry<String, Object> stringObjectEntry : map.entrySet()) {
                    eo.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                }
                data.setEo(eo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        postSync(data);
    }

    /**
     * Takes pu, ec and en from the arguments and puts map entries into eo as onCommonEvent does;
     * onPageExpEvent, onExpEvent and onTopEvent follow the same steps with their own record
     * classes.
     */
    public void onEVEvent(Context context, String pu, String type, String ec, String en, Map<String, Object> map) {
        EVData data = createData(context, EVData.class, true);
        if (data == null) {
            data = new EVData();
        }
        data.setPu(pu);
        data.setEc(ec);
        data.setEn(en);
        if (map != null) {
            try {
                JSONObject eo = new JSONObject();
                for (Map.Entry<String, Object> stringObjectEntry : map.entrySet()) {
                    eo.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                }
                data.setEo(eo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        postSync(data);
    }

    public void onPageExpEvent(Context context, String pu, String type, String ec, String en, Map<String, Object> map) {
        PageExpData data = createData( context, PageExpData.class, true);
        if (data == null) {
            data = new PageExpData();
        }
        data.setPu(pu);
        data.setEc(ec);
        data.setEn(en);
        if (map != null) {
            try {
                JSONObject eo = new JSONObject();
                for (Map.Entry<String, Object> stringObjectEntry : map.entrySet()) {
                    eo.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                }
                data.setEo(eo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        postSync(data);
    }

    public void onExpEvent(Context context, String pu, String type, String ec, String en, Map<String, Object> map) {
        ExpData data = createData( context, ExpData.class, true);
        if (data == null) {
            data = new ExpData();
        }
        data.setPu(pu);
        data.setEc(ec);
        data.setEn(en);
        if (map != null) {
            try {
                JSONObject eo = new JSONObject();
                for (Map.Entry<String, Object> stringObjectEntry : map.entrySet()) {
                    eo.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                }
                data.setEo(eo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        postSync(data);
    }

    public void onTopEvent(Context context, String pu, String type, String ec, String en, Map<String, Object> map) {
        TopData data = createData( context, TopData.class, true);
        if (data == null) {
            data = new TopData();
        }
        data.setPu(pu);
        data.setEc(ec);
        data.setEn(en);
        if (map != null) {
            try {
                JSONObject eo = new JSONObject();
                for (Map.Entry<String, Object> stringObjectEntry : map.entrySet()) {
                    eo.put(stringObjectEntry.getKey(), stringObjectEntry.getValue());
                }
                data.setEo(eo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        postSync(data);
    }

    /**
     * Fills LocationCacheUtil's static fields once: it returns unless both fine and coarse
     * location permission are granted, and it returns if a location is already cached.
     */
    private static void addLocData(Context context, BaseData data) {
        if ((ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                || (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        if (LocationCacheUtil.cached) {
            return;
        }
        Location location = DeviceUtils.getLocation(context.getApplicationContext());
        // cached is set only inside this branch, so a null location lets the next call try again;
        // a geocoding IOException still marks the coordinates as cached, with no place names.
        if (location != null) {
            LocationCacheUtil.qblong = location.getLongitude();
            LocationCacheUtil.qblat = location.getLatitude();
            Geocoder geocoder = new Geocoder(context, Locale.CHINA);
            List<Address> addresses = null;
            try {
                // Asks for up to 10 matches in Locale.CHINA and uses only the first for the
                // country, admin area, locality and sub-locality fields.
                addresses = geocoder.getFromLocation(location.getLatitude(),location.getLongitude(),10);
                if(addresses != null && addresses.size() > 0){
                    Address address = addresses.get(0);
                    LocationCacheUtil.qbcountry = address.getCountryName();
                    LocationCacheUtil.qbprovince = address.getAdminArea();
                    LocationCacheUtil.qbcity = address.getLocality();
                    LocationCacheUtil.qbarea = address.getSubLocality();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            LocationCacheUtil.cached = true;
        }
    }

    public void onAbnormalData(final String version, final String channel, final String event, final String errorMsg, final NetCallback callback) {

    }

    private void postSync(final BaseData data) {
        postSync(data, null);
    }

    /**
     * Delegates to postSync(data, callback), so these records are also queued through
     * QueueSingleton.
     */
    private void postAsyn(final BaseData data, NetCallback callback) {
        postSync(data, callback);
    }

    /**
     * Wraps one record in a list for onPostSync; an empty cid is only logged, and the record is
     * still queued.
     */
    private void postSync(final BaseData data, NetCallback callback) {
        if (TextUtils.isEmpty(data.getCid())) {
            QBLog.e(TAG, "注意！注意！！注意！！！cid为空了，请检查");
        }
        List<BaseData> datas = new ArrayList<>();
        datas.add(data);
        onPostSync(AnalyticsNetConst.REPORT, datas, callback);
    }

    /**
     * Turns each record into a string with JsonUtils.parseAnalyticsData and joins them with
     * JsonUtils.makePostJson into one body. It resumes QueueSingleton's thread pools, then
     * enqueues the body; no HTTP request is made here. It returns with a warning on a null or
     * empty list or an empty url.
     */
    private void onPostSync(String url, List<BaseData> datas, NetCallback callback) {
        if (datas == null || datas.size() == 0 || TextUtils.isEmpty(url)) {
            QBLog.w(TAG, "onPostSync===url===" + url + "===data===" + datas);
            return;
        }
        List<String> ds = new ArrayList<>();
        for (BaseData data : datas) {
            ds.add(JsonUtils.parseAnalyticsData(data));
        }
        String body = JsonUtils.makePostJson(ds);
        QueueSingleton.getInstance().resumeThreadPools();
        QueueSingleton.getInstance().enqueue(body);
    }

    private void postData(final String data) {
        postData(data, null);
    }

    private void postData(final String data, NetCallback callback) {
        List<String> datas = new ArrayList<>();
        datas.add(data);
        onPost(AnalyticsNetConst.REPORT, datas, callback);
    }

    /**
     * Sends the strings as one POST to url from the calling thread, with Kafka JSON v2 content and
     * accept types. A non-200 response, or any exception while building or executing the request,
     * hands the whole batch to cacheLocal and then to callback.onFailed. The exception argument is
     * null for a non-200 response, and response is null when execute itself threw.
     */
    private void onPost(String url, List<String> datas, NetCallback callback) {
        if (datas == null || datas.size() == 0 || TextUtils.isEmpty(url)) {
            QBLog.w(TAG, "onPost===url===" + url + "===data===" + datas);
            return;
        }
        String body = JsonUtils.makePostJson(datas);
        QBLog.w(TAG, "execute===thread===" + Thread.currentThread().getName());
        RequestBody requestBody = new RequestBody();
        requestBody.setBodyString(body);
        Headers headers = new Headers();
        headers.header("Content-Type", "application/vnd.kafka.json.v2+json");
        headers.header("Accept", "application/vnd.kafka.v2+json");
        QBHttpClient httpClient = new QBHttpClient.Builder().setUrl(url).post(requestBody).headers(headers).build();
        Response response = null;
        try {
            response = httpClient.execute();
            // Only HTTP 200 counts as success; a 201 or 204 is cached and reported as a failure.
            if (response.getState() != HttpURLConnection.HTTP_OK) {
                QBLog.e(TAG, "onFailed");
                QBLog.e(TAG, "code:" + response.getState());
                QBLog.e(TAG, "message:" + response.getResponseMessage());
                cacheLocal(datas);
                if (callback != null) {
                    callback.onFailed(response, null);
                }
            } else {
                QBLog.e(TAG, "onSuccess");
                QBLog.e(TAG, "onResponse:");
                QBLog.e(TAG, new String(response.getBody()));
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            QBLog.e(TAG, "onPost===Error===url===" + url + "===errorMsg===" + e);
            //网络不可用时保存信息本地
            cacheLocal(datas);
            if (callback != null) {
                callback.onFailed(response, e);
            }
        }
    }

    private void onPost(String url, List<String> datas) {
        onPost(url, datas, null);
    }

    /**
     * Caches through AnalyticsCache bound to AnalyticsLifecycleUtils.getApplication(), not to a
     * caller's Context.
     */
    private void cacheLocal(List<String> data) {
        AnalyticsCache.getInstance(AnalyticsLifecycleUtils.getApplication()).cacheData(data);
        QBLog.e(TAG, "cacheLocal===cacheData===" + data);
    }

}
