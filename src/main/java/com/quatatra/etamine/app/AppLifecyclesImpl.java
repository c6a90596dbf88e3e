package com.quatatra.etamine.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.jess.arms.base.delegate.AppLifecycles;
import com.quatatra.etamine.constants.AppConfig;
import com.quatatra.etamine.market.MarketDetailActivity;
import com.quatatra.etamine.mvp.model.api.Api;
import com.quatatra.etamine.mvp.ui.activity.InquiryDetailActivity;
import com.quatatra.etamine.mvp.ui.activity.OrderSucceedActivity;
import com.quatatra.etamine.statistics.Statistics;
import com.quatatra.etamine.upush.UMessageHandler;
import com.quatatra.etamine.upush.UNotificationClickHandler;
import com.quatatra.etamine.yarn.utils.UserInfoUtils;
import com.quatatra.frame.constants.LibAppConfig;
import com.quatatra.qbanalyticslib.QBAnalytics;
import com.quatatra.qbanalyticslib.analytics.Environment;
import com.umeng.message.PushAgent;
import com.umeng.socialize.PlatformConfig;
import com.welrevan.im.RongYunIM;

import java.util.Map;

import timber.log.Timber;

/**
 * Runs with the application's own lifecycle: sets up the libraries the app calls from its first
 * screen on (utils, logging, analytics with its MMKV store, the device id), push and share, and
 * the IM module with the host's side of it (card clicks open the app's screens, a lost login
 * goes back to login).
 */
public class AppLifecyclesImpl implements AppLifecycles {

    /** RongCloud app key; the IM server here is the local stand-in, which does not check it. */
    private static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";

    @Override
    public void attachBaseContext(Context base) {
    }

    @Override
    public void onCreate(Application application) {
        com.blankj.utilcode.util.Utils.init(application);
        // The debug tree is planted only in debug builds. Release builds plant no tree, so Timber
        // calls there log nothing.
        if (LibAppConfig.IS_DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }
        // Also initializes MMKV, which MmkvUtils reads from.
        QBAnalytics.initialize(application, LibAppConfig.IS_DEBUG ? Environment.QA : Environment.MASTER,
                LibAppConfig.IS_DEBUG, true);
        Statistics.init(application);
        // Runs after QBAnalytics.initialize, so MMKV is ready if the device id is kept there.
        UserInfoUtils.initDUID();

        PushServiceFactory.init(application);
        // These handlers decide what a received push message and a tapped notification do.
        PushAgent.getInstance(application).setMessageHandler(new UMessageHandler());
        PushAgent.getInstance(application).setNotificationClickHandler(new UNotificationClickHandler());
        // Sets the WeChat app id and secret used for sharing.
        PlatformConfig.setWeixin(AppConfig.QUANBU_SHARE_WX_APP_ID, AppConfig.QUANBU_SHARE_WX_APP_SECRET);

        RongYunIM im = RongYunIM.getInstance();
        // Set before init, so the IM module starts with the same request environment as Api.
        im.setEnvironment(Api.REQUEST_ENV);
        im.init(application, RONG_APP_KEY);
        // A lost IM login sends the user back to the login screen.
        im.setLogOutCallBack(UserInfoUtils::jump2Login);
        // The listener holds the Application context, which is why start adds the new-task flag.
        im.setIMCardClickListener(new ImCardClickListener(application));
    }

    @Override
    public void onTerminate(Application application) {
    }

    /** Opens the app's detail screens for the cards tapped in a chat. */
    private static class ImCardClickListener implements RongYunIM.IMCardClickListener {
        /**
         * The Application context. Starting an activity from it needs FLAG_ACTIVITY_NEW_TASK.
         */
        private final Context context;

        ImCardClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void inquiryAction(Map<String, String> params) {
            // A missing inquiryId key puts a null extra.
            start(new Intent(context, InquiryDetailActivity.class).putExtra("inquiryId", params.get("inquiryId")));
        }

        @Override
        public void openUrl(String url) {
            MarketDetailActivity.startGoodsDetailByUrl(context, url);
        }

        @Override
        public void ospuGoodsAction(String goodsId) {
            MarketDetailActivity.startGoodsDetail(context, goodsId);
        }

        /** goodsIdAndSku is "goodsId&skuId=..", which the detail page's query takes as it is. */
        @Override
        public void mskuGoodsAction(String goodsIdAndSku) {
            MarketDetailActivity.startGoodsDetail(context, goodsIdAndSku);
        }

        @Override
        public void orderAction(String orderId) {
            start(new Intent(context, OrderSucceedActivity.class).putExtra("id", orderId).putExtra("isDetail", true));
        }

        /** The inquiry landing pages for service staff have no screen in this app. */
        @Override
        public void substituteAddInquiryAction(Map<String, String> params) {
        }

        @Override
        public void substituteOSPUInquiryAction(Map<String, String> params) {
        }

        @Override
        public void substituteMSKUInquiryAction(Map<String, String> params) {
        }

        /**
         * Without the new-task flag, startActivity from a non-activity context can throw.
         */
        private void start(Intent intent) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
