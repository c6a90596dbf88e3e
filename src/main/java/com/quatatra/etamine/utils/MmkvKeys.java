/*
 * Key names for MMKV storage.
 */
package com.quatatra.etamine.utils;

import com.quatatra.frame.util.MemberUtils;

/**
 * MMKV 存储用的键
 */
public class MmkvKeys {

    /** 是否还要弹出行情看法（客户画像）弹框，按用户区分 */
    public static String getBigDataKey() {
        // With no token or user id, the key is just "BIG_DATA_", shared by every logged-out state.
        String userId = MemberUtils.getTokenInfo() == null ? null : MemberUtils.getTokenInfo().getUserId();
        return "BIG_DATA_" + (userId == null ? "" : userId);
    }
}
