// Stand-in for the Umeng share SDK: the app ids the app configures per share platform.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, Platform> sConfigs = new EnumMap<>(SHARE_MEDIA.class);

    public static class Platform {
        public final SHARE_MEDIA media;
        public String appId;
        public String appkey;

        Platform(SHARE_MEDIA media) {
            this.media = media;
        }
    }

    public static void setWeixin(String appId, String appSecret) {
        for (SHARE_MEDIA media : new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE}) {
            Platform platform = getPlatform(media);
            platform.appId = appId;
            platform.appkey = appSecret;
        }
    }

    public static synchronized Platform getPlatform(SHARE_MEDIA media) {
        Platform platform = sConfigs.get(media);
        if (platform == null) {
            platform = new Platform(media);
            sConfigs.put(media, platform);
        }
        return platform;
    }
}
