/*
 * Builds and posts Android notifications. On Android 8.0 and later they go through one
 * notification channel, and on older versions through NotificationCompat. Chained setters store
 * display options in fields, and both builder methods read those fields on every build, so the
 * options carry over between sends from the same instance. Posted ids and saved message records
 * live in static lists that every instance shares. sendNotification records ids,
 * saveRongNotificationBean keeps titles and icons so updateRongNotification can repost with new
 * text, and the clean methods cancel what was recorded.
 */
package com.welrevan.im.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.welrevan.im.bean.RongNotificationBean;
import com.welrevan.im.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RongNotificationUtils extends ContextWrapper {
    /**
     * Both channel creation and every Android 8.0+ builder use this id, so changing it points new
     * notifications at a different channel.
     */
    public static final String CHANNEL_ID = "default";
    private static final String CHANNEL_NAME = "Default_Channel";
    /**
     * Created on first use by getManager and reused after that.
     */
    private NotificationManager mManager;
    /**
     * When remoteViews, intent, ticker, when, sound, defaults or pattern are zero, null or empty,
     * the builders skip the matching setter. Ongoing, priority and onlyAlertOnce are always
     * applied.
     */
    private boolean ongoing = false;
    private RemoteViews remoteViews = null;
    private PendingIntent intent = null;
    private String ticker = "";
    private int priority = 0;
    private boolean onlyAlertOnce = false;
    private long when = 0;
    private Uri sound = null;
    private int defaults = 0;
    private long[] pattern = null;
    /**
     * These bits are OR-ed into Notification.flags after the build. A null or empty array adds
     * nothing.
     */
    private int[] flags;
    /**
     * Static, so an id recorded through one instance can be cancelled through another.
     * saveNotification skips duplicates, so each id appears at most once.
     */
    private static List<Integer> notifyList;//保存已发送的通知集合
    /**
     * Static and shared by every instance. Only the first bean saved for a given notifyId is kept.
     */
    private static List<RongNotificationBean> rongNotificationBeanList;//融云消息通知集合

    @TargetApi(Build.VERSION_CODES.O)
    public RongNotificationUtils(Context context) {
        super(context);
        // NotificationChannel exists only from API 26, so older devices skip channel creation and
        // use the compat builder alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        // Default importance lets the channel sound and show in the status bar. VISIBILITY_SECRET
        // below hides these notifications on the lock screen.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        channel.canBypassDnd();
        channel.enableLights(true);//开启指示灯，如果设备有的话。
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setLightColor(Color.RED);
        channel.canShowBadge();
        channel.enableVibration(true);
        channel.getAudioAttributes();
        channel.getGroup();
        channel.setBypassDnd(true);
        // The first value is the delay before vibrating, and the rest alternate on and off: wait
        // 100 ms, vibrate 100 ms, pause 200 ms.
        channel.setVibrationPattern(new long[]{100, 100, 200});//设置震动模式
        channel.shouldShowLights();
        // This runs on every construction. For a channel id that already exists, the system keeps
        // most settings the user may have changed.
        getManager().createNotificationChannel(channel);
    }

    @TargetApi(Build.VERSION_CODES.O)
    public NotificationManager getManager() {
        // Lazily fetched, so the first call from any method, including createNotificationChannel
        // during construction, sets the cache.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    public void clearNotification() {
        // Cancels every notification this app has posted, including ids never recorded. notifyList
        // and the bean list are left unchanged.
        getManager().cancelAll(); //清除所有通知
    }

    /**
     * 构建通知实例
     */
    public Notification getNotification(String title, String content, int icon) {
        Notification notification;
        // The channel-aware Notification.Builder is used on API 26+, and the compat builder is
        // used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = getChannelNotification(title, content, icon).build();
        } else {
            notification = getNotificationCompat(title, content, icon).build();
        }

        //再设置其他的flags
        if (null != flags && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        return notification;
    }

    /**
     * 发送通知
     */
    public void sendNotification(int notifyId, String title, String content, int icon) {
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = getChannelNotification(title, content, icon).build();
        } else {
            notification = getNotificationCompat(title, content, icon).build();
        }
        //再设置其他的flags
        if (null != flags && flags.length > 0) {
            for (int i = 0; i < flags.length; i++) {
                notification.flags |= flags[i];
            }
        }
        // The id is recorded before posting so that cleanMsgNotify and cleanAllMsgNotify can
        // cancel it later. Posting an id again replaces the notification already shown under it.
        saveNotification(notifyId);
        getManager().notify(notifyId, notification);
    }


    private void saveNotification(int notifyId) {
        if (notifyList == null) {//批量清除前台消息通知id集合
            notifyList = new ArrayList<>();
        }
        // A linear scan, comparing the int with each boxed entry by unboxing.
        for (int i = 0; i < notifyList.size(); i++) {
            if (notifyId == notifyList.get(i)) {//id重复则不存入集
                return;
            }
        }
        notifyList.add(notifyId);//集合保存id，便于批量清除
    }

    /**
     * 保存融云消息通知信息，便于更新消息数量
     */
    public void saveRongNotificationBean(RongNotificationBean rongNotificationBean){
        if (rongNotificationBeanList == null) {//融云消息通知集合
            rongNotificationBeanList = new ArrayList<>();
        }
        // The first bean saved for an id wins, and later beans with the same id are dropped
        // without replacing it.
        for (int i = 0; i < rongNotificationBeanList.size(); i++) {
            if (rongNotificationBean.getNotifyId() == rongNotificationBeanList.get(i).getNotifyId()) {//id重复则不存入集
                return;
            }
        }
        rongNotificationBeanList.add(rongNotificationBean);//集合保存通知信息
    }

    /**
     * 清除指定消息通知
     */
    public void cleanMsgNotify(int notifyId) {
        if (notifyList == null || notifyList.size() == 0) {
            return;
        }
        // Walking from the end means remove(i) never shifts an entry that has not been visited
        // yet.
        for (int i = notifyList.size() - 1; i >= 0; i--) {
            int id = notifyList.get(i);
            if (id == notifyId) {//清除指定id通知
                getManager().cancel(id); //清除指定id通知
                notifyList.remove(i);
            }
        }
    }

    /**
     * 刷新融云通知消息
     */
    public void updateRongNotification(String uid, String msg) {
        try {
            //处理数据
            if (TextUtils.isEmpty(uid) || rongNotificationBeanList == null) {
                return;
            }
            for (int i = 0; i < rongNotificationBeanList.size(); i++) {
                // Every saved bean with this uid is reposted, so one uid can refresh several
                // notifications.
                if (uid.equals(rongNotificationBeanList.get(i).getUid())) {
                    String title = rongNotificationBeanList.get(i).getTitle();
                    String content = rongNotificationBeanList.get(i).getContent();
                    int icon = rongNotificationBeanList.get(i).getIcon();
                    Notification notification;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The saved title and icon are reused, and msg takes the place of the
                        // saved content text.
                        notification = getChannelNotification(title, msg, icon).build();
                    } else {
                        notification = getNotificationCompat(title, msg, icon).build();
                    }
                    //再设置其他的flags
                    if (null != flags && flags.length > 0) {
                        for (int j = 0; j < flags.length; j++) {
                            notification.flags |= flags[j];
                        }
                    }
                    // Reposting under the saved id replaces that notification in place. The id is
                    // not added to notifyList here.
                    getManager().notify(rongNotificationBeanList.get(i).getNotifyId(), notification);
                }
            }
        } catch (Exception e) {
            LogUtils.error(e);
        }
    }

    /**
     * 将全部消息通知-批量清除
     */
    public void cleanAllMsgNotify() {
        // When no ids are recorded, this returns before the bean list below is cleared.
        if (notifyList == null || notifyList.size() == 0) {
            return;
        }
        // Cancels and removes from the end until the list is empty. For [3, 7], it cancels 7, then
        // 3.
        for (int i = notifyList.size() - 1; i >= 0; i--) {
            int id = notifyList.get(i);
            getManager().cancel(id); //清除指定id通知
            notifyList.remove(i);
        }
        if (rongNotificationBeanList != null) {
            rongNotificationBeanList.clear();
        }
    }

    /**
     * 通过Compat通道方式发送通知
     */
    public void sendNotificationCompat(int notifyId, String title, String content, int icon) {
        // Always uses the compat builder, even on Android 8.0+. The id is not recorded, so the
        // clean methods will not cancel it.
        Notification notification = getNotificationCompat(title, content, icon).build();
        //再设置其他的flags
        if (null != flags && flags.length > 0) {
            for (int j = 0; j < flags.length; j++) {
                notification.flags |= flags[j];
            }
        }
        getManager().notify(notifyId, notification);
    }

    /**
     * 获取默认的Compat通道
     */
    private NotificationCompat.Builder getNotificationCompat(String title, String content, int icon) {
        NotificationCompat.Builder builder = null;
        // From Android 8.0 the compat builder needs the channel id. Without it the notification
        // would not be shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(this.getApplicationContext(), CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(this.getApplicationContext());
            //旧版本SDK要设置优先级
            builder.setPriority(Notification.PRIORITY_DEFAULT);
        }
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setSmallIcon(icon);
        builder.setPriority(priority);
        builder.setOnlyAlertOnce(onlyAlertOnce);
        builder.setOngoing(ongoing);

        if (null != remoteViews) {
            builder.setContent(remoteViews);
        }
        if (null != intent) {
            builder.setContentIntent(intent);
        }
        if (null != ticker && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        // Zero leaves the timestamp the builder assigns by itself.
        if (0 != when) {
            builder.setWhen(when);
        }
        if (null != sound) {
            builder.setSound(sound);
        }
        if (0 != defaults) {
            builder.setDefaults(defaults);
        }
        // The notification is dismissed when the user taps it.
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * 构建支持Channel的通知
     */
    @TargetApi(Build.VERSION_CODES.O)
    private Notification.Builder getChannelNotification(String title, String content, int icon) {
        // Only the channel path sets a vibration pattern. getNotificationCompat never reads the
        // pattern field.
        Notification.Builder builder = new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(icon)
                .setOngoing(this.ongoing)
                .setPriority(priority)
                .setOnlyAlertOnce(this.onlyAlertOnce)
                .setAutoCancel(true);
        if (null != remoteViews) {
            builder.setContent(remoteViews);
        }
        if (null != intent) {
            builder.setContentIntent(intent);
        }
        if (null != ticker && ticker.length() > 0) {
            builder.setTicker(ticker);
        }
        if (0 != when) {
            builder.setWhen(when);
        }
        if (null != sound) {
            builder.setSound(sound);
        }
        if (0 != defaults) {
            builder.setDefaults(defaults);
        }
        if (null != pattern) {
            builder.setVibrate(pattern);
        }
        return builder;
    }

    public RongNotificationUtils setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
        return this;
    }

    public RongNotificationUtils setContent(RemoteViews remoteViews) {
        this.remoteViews = remoteViews;
        return this;
    }

    public RongNotificationUtils setContentIntent(PendingIntent intent) {
        this.intent = intent;
        return this;
    }

    public RongNotificationUtils setTicker(String ticker) {
        this.ticker = ticker;
        return this;
    }

    public RongNotificationUtils setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public RongNotificationUtils setOnlyAlertOnce(boolean onlyAlertOnce) {
        this.onlyAlertOnce = onlyAlertOnce;
        return this;
    }

    public RongNotificationUtils setWhen(long when) {
        this.when = when;
        return this;
    }

    public RongNotificationUtils setSound(Uri sound) {
        this.sound = sound;
        return this;
    }

    public RongNotificationUtils setDefaults(int defaults) {
        this.defaults = defaults;
        return this;
    }

    public RongNotificationUtils setVibrate(long[] pattern) {
        this.pattern = pattern;
        return this;
    }

    /**
     * With no arguments this stores an empty array, which adds no flags.
     */
    public RongNotificationUtils setFlags(int... flags) {
        this.flags = flags;
        return this;
    }
}
