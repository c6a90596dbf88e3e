package com.quatatra.etamine.app;

import com.jess.arms.base.BaseApplication;
import com.quatatra.etamine.mvp.model.bean.QualityLevelDictBean;

/**
 * The manifest's application class. The framework's BaseApplication runs GlobalConfiguration and
 * its lifecycles; this class holds the app-wide state that screens share through static fields.
 */
public class MyApplication extends BaseApplication {
    /** The running application, set first thing in onCreate. */
    public static MyApplication SELF;
    /** Start time of the current session (ms), reset by UserInfoUtils.createLatestSessionId. */
    public static long appStartTime;
    /** Set once the user has been asked to turn on notifications in this run. */
    public static boolean isNotificationOpen;
    /**
     * Only a static field here; this class neither reads nor writes it.
     */
    public static boolean isRefresh;
    /** Cart total last returned by the server, shown by every screen with a cart badge. */
    public static int shoppingCarNum;
    /** News id to open when the market news tab shows next. */
    public static String jumpNewId = "";
    /** Deep link the app was opened with; MainActivity consumes it on resume. */
    public static String jumpScheme = "";
    /** What a tapped push asked for ("clickPush", "openImConversation", ...). */
    public static String pushJump = "";
    /**
     * pushRead and pushReadMessageId start empty, not null, like the other jump fields.
     */
    public static String pushRead = "";
    public static String pushReadMessageId = "";

    /**
     * Kept only in memory, so it is lost when the process ends.
     */
    private QualityLevelDictBean mQualityLevelDictBean;

    @Override
    public void onCreate() {
        // Set before super.onCreate, so SELF is ready for GlobalConfiguration and the lifecycles
        // that run inside it.
        SELF = this;
        // Also taken before super.onCreate, so the session starts before any setup runs.
        appStartTime = System.currentTimeMillis();
        super.onCreate();
    }

    public QualityLevelDictBean getQualityLevelDictBean() {
        return mQualityLevelDictBean;
    }

    public void setQualityLevelDictBean(QualityLevelDictBean qualityLevelDictBean) {
        mQualityLevelDictBean = qualityLevelDictBean;
    }
}
