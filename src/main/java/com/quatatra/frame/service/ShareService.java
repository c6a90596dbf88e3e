/*
 * Maps the app's share Type to a share SDK platform, then builds one share action that uses the
 * title as its text. When there is a link, the action also carries a web card with the title and
 * description. A Type with no mapped platform shares nothing. The five-argument overload passes no
 * url, so the image address becomes the link.
 */
package com.quatatra.frame.service;

import android.app.Activity;
import android.text.TextUtils;

import com.quatatra.frame.constants.LibConstants.Type;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a title, text and link to a social platform through the share SDK. Without a link the
 * image's address is shared as the link.
 */
public class ShareService {

    public static void shareImage(Activity activity, Type type, String title, String content, String imageUrl) {
        shareImage(activity, type, title, content, imageUrl, null);
    }

    public static void shareImage(Activity activity, Type type, String title, String content, String imageUrl, String url) {
        SHARE_MEDIA platform = platform(type);
        if (platform == null) {
            return;
        }
        // The title is sent as plain text whether or not a web card is attached.
        ShareAction action = new ShareAction(activity).setPlatform(platform).withText(title);
        // Example: with an empty url and a set imageUrl, imageUrl becomes the link; if both are
        // empty, only the text is shared.
        String link = !TextUtils.isEmpty(url) ? url : imageUrl;
        if (!TextUtils.isEmpty(link)) {
            UMWeb web = new UMWeb(link);
            web.setTitle(title);
            web.setDescription(content);
            action.withMedia(web);
        }
        action.share();
    }

    /**
     * Types other than the five listed give null, and shareImage then returns before building any
     * action.
     */
    private static SHARE_MEDIA platform(Type type) {
        switch (type) {
            case WEIXIN:
                return SHARE_MEDIA.WEIXIN;
            case WXMOMENT:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case QQ:
                return SHARE_MEDIA.QQ;
            case QZONE:
                return SHARE_MEDIA.QZONE;
            case SINA:
                return SHARE_MEDIA.SINA;
            default:
                return null;
        }
    }
}
