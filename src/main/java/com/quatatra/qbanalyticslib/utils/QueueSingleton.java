/*
 * Buffers analytics payload strings and posts each one to the report endpoint, keeping failures
 * for retry and storing them in MMKV. enqueue puts a string on mainQueue and submits one consume
 * task to a pool of ten threads. A task whose post fails moves its item to tempQueue. Every 10
 * seconds one timer retries tempQueue and then flushes whatever is left to MMKV. A second timer
 * reads the MMKV entries back, merges each entry's lines into one batch, posts it and deletes the
 * entry on success.
 */
package com.quatatra.qbanalyticslib.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.quatatra.qbanalyticslib.analytics.AnalyticsNetConst;
import com.quatatra.qbanalyticslib.analyticsData.UACStaticsticsBean;
import com.quatatra.qbanalyticslib.log.QBLog;
import com.quatatra.qbanalyticslib.net.Headers;
import com.quatatra.qbanalyticslib.net.QBHttpClient;
import com.quatatra.qbanalyticslib.net.RequestBody;
import com.quatatra.qbanalyticslib.net.Response;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class QueueSingleton {
    public static final int NUMBER_OF_THREADS = 10;
    public static final int RETRY_INTERVAL_SECONDS = 10;
    private static final String TAG = "QueueSingleton";
    private static final String MMKV_POINT_LIST_KEY = "mmkv_point_list_key";
    private static final String FAIL_POINT_LIST = "fail_point_list";
    /**
     * Volatile so the double-checked read in getInstance never sees a partly built instance.
     */
    private static volatile QueueSingleton instance;
    /**
     * Guards only the pool recreation in ensureExecutorServiceRunning; no other method takes it.
     */
    private final Object lock = new Object();
    private Queue<String> mainQueue;
    private Queue<String> tempQueue; // 添加临时队列用于存放消费失败的数据
    private ExecutorService executorService;
    private ScheduledExecutorService retryFailScheduledExecutor;
    private ScheduledExecutorService cacheScheduledExecutor;

    private static final int TEMP_QUEUE_MAX_SIZE = 200; // 临时队列的最大容量

    private QueueSingleton() {
        // Both queues are concurrent because the ten consumer threads and two timer threads add
        // to, poll and iterate them at the same time without locking.
        mainQueue = new ConcurrentLinkedQueue<>();
        tempQueue = new ConcurrentLinkedQueue<>();
        executorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS);
        // 初始化重试调度器
        retryFailScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // The first retry runs 10 seconds after construction and then every 10 seconds. Fixed rate
        // on a single thread means a slow pass delays the next one instead of overlapping it.
        retryFailScheduledExecutor.scheduleAtFixedRate(this::retryTempQueue, RETRY_INTERVAL_SECONDS, RETRY_INTERVAL_SECONDS, TimeUnit.SECONDS);

        cacheScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // The cache upload pass has its own thread, so a slow upload of stored entries does not
        // hold up the retry of tempQueue.
        cacheScheduledExecutor.scheduleAtFixedRate(this::uploadPointFromCache, RETRY_INTERVAL_SECONDS, RETRY_INTERVAL_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * The first call builds the instance and so starts both timers. Later calls skip the lock once
     * instance is set.
     */
    public static QueueSingleton getInstance() {
        if (instance == null) {
            synchronized (QueueSingleton.class) {
                if (instance == null) {
                    instance = new QueueSingleton();
                }
            }
        }
        return instance;
    }

    /**
     * Null or empty strings are dropped with a warning. Each accepted string gets its own consume
     * task, so up to ten posts run at once. After shutdownNow, the submit throws
     * RejectedExecutionException to the caller while the string stays on mainQueue.
     */
    public void enqueue(String data) {
        if (data == null || data.isEmpty()) {
            QBLog.w(TAG, "尝试添加空数据到队列");
            return;
        }

        // 将数据添加到主队列中
        mainQueue.offer(data);
        // 提交一个任务给线程池进行消费操作
        executorService.submit(this::consumeQueue);
    }

    /**
     * Each task polls one item, which need not be the one its own enqueue added, so tasks and
     * items match in count but not in identity.
     */
    private void consumeQueue() {
        try {
            // The item goes into tempQueue only after its post has failed, so the retry timer
            // never takes an item whose request is still in flight.
            String data = mainQueue.poll();
            // Null means other tasks or saveAllQueueToCache already drained the queue, and the
            // task ends without doing anything.
            if (data != null) {
                if (!consumeData(data)) {
                    // 将数据添加到临时队列
                    tempQueue.offer(data);
                    // 判断 tempQueue 容量是否超过设置的阈值即 TEMP_QUEUE_MAX_SIZE
                    if (tempQueue.size() > TEMP_QUEUE_MAX_SIZE) {
                        // Over 200 failed items, the whole tempQueue is moved to MMKV.
                        saveTempQueueToCache();
                    }
                }
            }
        } catch (Exception e) {
            QBLog.e("AnalyticsNet", e.toString());
        }
    }

    /**
     * Turns any exception from the post into false, so the caller treats it as a failed send and
     * keeps the data.
     */
    private boolean consumeData(String data) {
        try {
            return onPostSync(data);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Blocks the calling thread until the HTTP call finishes. Only status 200 counts as success.
     * Any other code, including other 2xx codes, or an exception returns false.
     */
    private boolean onPostSync(String data) {
        QBLog.w("AnalyticsNet", "execute===thread===" + Thread.currentThread().getName());
        RequestBody body = new RequestBody();
        body.setBodyString(data);
        Headers headers = new Headers();
        // The body is sent with the Kafka REST JSON v2 media type, and a Kafka v2 response is
        // requested.
        headers.header("Content-Type", "application/vnd.kafka.json.v2+json");
        headers.header("Accept", "application/vnd.kafka.v2+json");
        QBHttpClient client = new QBHttpClient.Builder()
                .setUrl(AnalyticsNetConst.REPORT)
                .post(body)
                .headers(headers)
                .build();
        try {
            Response response = client.execute();
            if (response.getState() != 200) {
                QBLog.e("AnalyticsNet", "onFailed");
                QBLog.e("AnalyticsNet", "code:" + response.getState());
                QBLog.e("AnalyticsNet", "message:" + response.getResponseMessage());
                return false;
            } else {
                QBLog.e("AnalyticsNet", "onSuccess");
                QBLog.e("AnalyticsNet", "onResponse:");
                QBLog.e("AnalyticsNet", new String(response.getBody()));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            QBLog.e("AnalyticsNet", "onPost===Error===url===" + AnalyticsNetConst.REPORT + "===errorMsg===" + e);
            return false;
        }
    }

    /**
     * Runs on the retry timer thread. The queue's iterator is weakly consistent, so items that
     * consumers add during the pass may or may not be retried in it. The final save drains
     * tempQueue on every tick, so items that still fail move to MMKV and are picked up by
     * uploadPointFromCache.
     */
    private void retryTempQueue() {
        try {
            // 检查是否有网络连接
            if (NetworkUtils.isConnected()) {
                Iterator<String> iterator = tempQueue.iterator();
                while (iterator.hasNext()) {
                    String data = iterator.next();
                    if (consumeData(data)) {
                        // 如果重试成功，从临时队列中移除数据
                        iterator.remove();
                    }
                }
                // 不论队列是否为空，都进行保存操作，防止遗漏数据
                saveTempQueueToCache();
            } else {
                // Without a network no post is tried, and every failed item goes straight to MMKV.
                saveTempQueueToCache();
            }
        } catch (Exception e) {
            // A failure partway through still flushes what is left, so items are not held in
            // memory past this tick.
            saveTempQueueToCache();
            QBLog.e("AnalyticsNet", e.toString());
        }
    }

    /**
     * Drains tempQueue item by item, joins the items with newlines and writes them as one MMKV
     * string under fail_point_list plus the current milliseconds. For example, items a and b are
     * stored as a\nb. Nothing is written if the queue was empty. Consumer threads and the retry
     * timer both call this, and poll hands each item to only one of them.
     */
    public void saveTempQueueToCache() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            while (!tempQueue.isEmpty()) {
                stringBuilder.append(tempQueue.poll()).append("\n");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.setLength(stringBuilder.length() - 1); // 移除最后一个换行符
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                // 将 tempQueue 中的数据保存到缓存中
                MMKV mmkv = MMKV.mmkvWithID(getMmkvPointListKey());
                mmkv.encode(FAIL_POINT_LIST + System.currentTimeMillis(), stringBuilder.toString());
            }
        } catch (Exception e) {
            QBLog.e("AnalyticsNet", e.toString());
        }
    }

    /**
     * Works like saveTempQueueToCache, but drains tempQueue first and then mainQueue into a single
     * entry, so items not yet posted are stored too. Consume tasks already submitted then poll
     * null and do nothing.
     */
    public void saveAllQueueToCache() {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            // 遍历 tempQueue
            while (!tempQueue.isEmpty()) {
                stringBuilder.append(tempQueue.poll()).append("\n");
            }

            // 遍历 mainQueue
            while (!mainQueue.isEmpty()) {
                stringBuilder.append(mainQueue.poll()).append("\n");
            }

            if (stringBuilder.length() > 0) {
                stringBuilder.setLength(stringBuilder.length() - 1); // 移除最后一个换行符
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                // 将 tempQueue 和 mainQueue 中的数据保存到缓存中
                MMKV mmkv = MMKV.mmkvWithID(getMmkvPointListKey());
                mmkv.encode(FAIL_POINT_LIST + System.currentTimeMillis(), stringBuilder.toString());
            }
        } catch (Exception e) {
            QBLog.e("AnalyticsNet", e.toString());
        }
    }


    /**
     * 从缓存中上传数据
     * <p>
     * 该方法尝试从缓存中获取所有键，并根据这些键上传相应的数据。
     * 如果当前有网络连接，则遍历所有缓存键，获取相关数据并上传。
     * 上传成功后，移除对应的缓存数据。
     */
    public void uploadPointFromCache() {
        // Each key holds newline-joined payloads. Every line is parsed as a UACStaticsticsBean and
        // only its first record goes into the batch, so one post carries one record per stored
        // line. If no line has a record, the entry is neither posted nor removed.
        try {
            // 检查网络连接状态
            if (NetworkUtils.isConnected()) {
                QBLog.w("AnalyticsNet", "uploadPointFromCache");
                // 初始化MMKV实例，用于管理缓存数据
                MMKV mmkv = MMKV.mmkvWithID(getMmkvPointListKey());
                // 获取所有缓存的键
                String[] keys = mmkv.allKeys();

                // 如果存在缓存的键，则遍历这些键并上传数据
                if (keys != null) {
                    for (int j = 0; j < keys.length; j++) {
                        // 初始化要上传的数据包
                        UACStaticsticsBean staticsticsBean = new UACStaticsticsBean();
                        staticsticsBean.records = new ArrayList<>();

                        // 解码数据并分割成多个字符串
                        String[] strs = mmkv.decodeString(keys[j]).split("\n");
                        for (int i = 0; i < strs.length; i++) {
                            // 反序列化字符串到UACStaticsticsBean对象
                            UACStaticsticsBean bean = GsonUtils.fromJson(strs[i], UACStaticsticsBean.class);
                            // 验证数据有效性并添加到数据包中
                            if (bean != null && bean.records != null && bean.records.size() > 0) {
                                staticsticsBean.records.add(bean.records.get(0));
                            }
                        }

                        // 如果数据包非空，则执行上传操作
                        if (staticsticsBean.records.size() > 0) {
                            // 序列化数据包为JSON字符串
                            String data = GsonUtils.toJson(staticsticsBean);
                            // 尝试上传数据
                            Boolean onPostSync = onPostSync(data);
                            // 上传成功后，移除缓存数据
                            if (onPostSync) {
                                // A failed post leaves the entry in place for the next 10-second
                                // pass, with no limit on the number of attempts.
                                mmkv.removeValueForKey(keys[j]);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // 捕获异常并记录日志
            QBLog.e("AnalyticsNet", e.toString());
        }
    }

    /**
     * 从缓存中上传数据并执行任务
     * <p>
     * 该方法在缓存线程池运行中时，提交一个任务以执行从缓存上传数据的操作
     * 启动任务前，会记录一条日志信息以便于调试
     */
    public void uploadPointFromCacheExecute() {
        // 判断线程池是否在运行中
        if (isExecutorServiceRunning(cacheScheduledExecutor)) {
            // 提交一个任务给线程池以执行从缓存上传数据的操作
            cacheScheduledExecutor.execute(new Runnable() {
                // The cache executor has one thread, so this extra pass waits behind any scheduled
                // pass already running and never overlaps it.
                @Override
                public void run() {
                    QBLog.w("AnalyticsNet", "uploadPointFromCacheExecute");
                    // 调用上传点从缓存的方法
                    uploadPointFromCache();
                }
            });
        }
    }

    /**
     * Interrupts running tasks and stops both timers. Queued strings stay in memory unless
     * saveAllQueueToCache is called. The pools stay stopped until resumeThreadPools runs, or, for
     * the consumer pool only, until ensureExecutorServiceRunning runs.
     */
    public void shutdownNow() {
        if (executorService != null) {
            executorService.shutdownNow();
        }
        if (retryFailScheduledExecutor != null) {
            retryFailScheduledExecutor.shutdownNow();
        }
        if (cacheScheduledExecutor != null) {
            cacheScheduledExecutor.shutdownNow();
        }
    }

    public String getMmkvPointListKey() {
        // The environment suffix gives each environment its own MMKV store, so one environment's
        // pass never uploads another's stored payloads.
        return MMKV_POINT_LIST_KEY + "_" + AnalyticsNetConst.getEnvironment();
    }

    /**
     * 检查ExecutorService是否在运行中
     *
     * @param executorService 待检查的ExecutorService实例
     * @return 如果ExecutorService不为空、未关闭且未终止，则返回true，否则返回false
     */
    public boolean isExecutorServiceRunning(ExecutorService executorService) {
        if (executorService == null) {
            return false;
        }
        // 已关闭或已终止时返回false，表示不在运行中;否则返回true
        return executorService.isShutdown() || executorService.isTerminated() ? false : true;
    }

    /**
     * Recreates only the consumer pool, under lock so two callers cannot both replace it. The
     * timers are left unchanged, and items still on mainQueue are not resubmitted.
     */
    public void ensureExecutorServiceRunning() {
        synchronized (lock) {
            if (executorService == null || executorService.isShutdown() || executorService.isTerminated()) {
                executorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS);
            }
        }
    }

    /**
     * 恢复线程池的运行状态
     * 此方法会检查所有相关的线程池是否已经关闭，如果已关闭，则重新创建
     * 这是一个防护性方法，确保即使线程池被意外关闭，也能自动恢复
     */
    public void resumeThreadPools() {
        // Replaces each shut-down executor with a new one and, for the timers, reschedules the
        // same 10-second task. It does not take lock. Items left on mainQueue get a consume task
        // only when the next enqueue submits one.
        boolean needResume = false;

        // 检查主线程池是否已关闭
        boolean mainPoolNeedResume = executorService.isShutdown() || executorService.isTerminated();

        // 检查重试线程池是否已关闭
        boolean retryPoolNeedResume = retryFailScheduledExecutor.isShutdown() || retryFailScheduledExecutor.isTerminated();

        // 检查缓存线程池是否已关闭
        boolean cachePoolNeedResume = cacheScheduledExecutor.isShutdown() || cacheScheduledExecutor.isTerminated();

        // 如果主线程池已关闭，重新创建
        if (mainPoolNeedResume) {
            QBLog.i(TAG, "主线程池已关闭，重新创建");
            executorService = Executors.newFixedThreadPool(NUMBER_OF_THREADS);
            needResume = true;
        }

        // 如果重试线程池已关闭，重新创建
        if (retryPoolNeedResume) {
            QBLog.i(TAG, "重试线程池已关闭，重新创建");
            retryFailScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            retryFailScheduledExecutor.scheduleAtFixedRate(
                    this::retryTempQueue,
                    RETRY_INTERVAL_SECONDS,
                    RETRY_INTERVAL_SECONDS,
                    TimeUnit.SECONDS
            );
            needResume = true;
        }

        // 如果缓存线程池已关闭，重新创建
        if (cachePoolNeedResume) {
            QBLog.i(TAG, "缓存线程池已关闭，重新创建");
            cacheScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            cacheScheduledExecutor.scheduleAtFixedRate(
                    this::uploadPointFromCache,
                    RETRY_INTERVAL_SECONDS,
                    RETRY_INTERVAL_SECONDS,
                    TimeUnit.SECONDS
            );
            needResume = true;
        }

        if (needResume) {
            QBLog.i(TAG, "线程池恢复完成");
        } else {
            QBLog.i(TAG, "所有线程池都在正常运行，无需重新创建");
        }
    }
}
