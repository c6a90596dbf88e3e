/*
 * Gathers push registration data into a string map: the registration id, the current login token
 * and, when present, the tags as a JSON array string. Tags come either from the caller or from the
 * "push_tag" set in shared preferences. The registration id is read from the SDK's PushAgent.
 */
package com.quatatra.etamine.upush;

import android.content.Context;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UPushService {

    public static void pushRegistration(Context applicationContext, String registrationId, Set<String> tags) {
        Map<String, String> userMap = new HashMap<>(16);

        userMap.put("upushRegistrationId", registrationId);
        userMap.put("loginToken", MemberUtils.getToken());
        // With null tags the "upushTags" key is left out entirely. A set {"a","b"} becomes the
        // JSON string ["a","b"], in the set's iteration order.
        if (tags != null) {
            List<String> list = new ArrayList<String>(tags);
            String tagString = GsonUtils.toJson(list);
            userMap.put("upushTags", tagString);
        }

    }

    public static void pushRegistration(Context applicationContext) {
        Set<String> st = null;
        try {
            // If reading preferences throws, st stays null, so the tags entry is simply omitted.
            st = SPUtil.getStringSet("push_tag");
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

        pushRegistration(applicationContext, PushAgent.getInstance(applicationContext).getRegistrationId(), st);
    }

    public static String getRegistrationId(Context applicationContext) {
        return PushAgent.getInstance(applicationContext).getRegistrationId();
    }

    public static void saveTag(Context applicationContext, Set<String> tags) {
    }

    public static void saveAlias(Context applicationContext, String tagAlias) {
    }
}
