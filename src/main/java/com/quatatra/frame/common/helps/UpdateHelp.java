/*
 * Checks the server for app updates. Both check methods post the login token and installed version
 * name through HttpUtil, parse the reply as AppUpdateEntity, store the city version under
 * "city_version_net", and compare the server's newest version with a baseline: the higher of the
 * installed version and the version stored under "ignore". hintupdateVersion also toasts when the
 * app is already current. compareVersion supplies every comparison, and request failures are
 * dropped because the fail and finish callbacks are empty.
 */
package com.quatatra.frame.common.helps;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quatatra.frame.R;
import com.quatatra.frame.base.LibBaseActivity;
import com.quatatra.frame.callback.HttpCallback;
import com.quatatra.frame.data.bean.AppUpdateBean;
import com.quatatra.frame.data.entity.AppUpdateEntity;
import com.quatatra.frame.util.HttpUtil;
import com.quatatra.frame.util.MemberUtils;
import com.quatatra.frame.util.SPUtil;
import com.quatatra.frame.util.ToastUtil;

import java.util.HashMap;

/**
 * 更新数据相关
 */
public class UpdateHelp {

    /**
     * 检查版本是否需要更新
     */
    public static void updateVersion(final LibBaseActivity mActivity) {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("loginToken", MemberUtils.getToken());
        map.put("version", AppUtils.getAppVersionName());

        HttpUtil.sendHttpPost(mActivity, "", map, new HttpCallback() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onFail(String errorCode, String msg) {
            }

            @Override
            public void onSuccess(String json) {
                AppUpdateEntity updateEntity = GsonUtils.fromJson(json, AppUpdateEntity.class);
                AppUpdateBean data = updateEntity.getData();
                // A reply without data leaves the stored values untouched.
                if (data != null) {
                    //记录城市版本
                    SPUtil.put("city_version_net", data.getCityVersion());
                    //检查新的版本号，是否高于之前忽略的版本号
                    String versionNew = data.getNewVersion();
                    // With no stored ignore version the default is the installed version, so the
                    // baseline becomes the installed version.
                    String versionIgnore = SPUtil.getString("ignore", AppUtils.getAppVersionName());
                    String versionReal = AppUtils.getAppVersionName();
                    // 当已安装版本大于忽略版本时，使用已安装的版本，反之使用忽略的版本
                    versionIgnore = compareVersion(versionReal, versionIgnore) > 0 ? versionReal : versionIgnore;
                    // 比较新版本与当前版本
                    compareVersion(versionNew, versionIgnore);
                }
            }
        });
    }

    /**
     * 检查版本是否需要更新
     */
    public static void hintupdateVersion(final LibBaseActivity mActivity) {
        HashMap<String, String> map = new HashMap<>(16);
        map.put("loginToken", MemberUtils.getToken());
        map.put("version", AppUtils.getAppVersionName());

        HttpUtil.sendHttpPost(mActivity, "", map, new HttpCallback() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onFail(String errorCode, String msg) {
            }

            @Override
            public void onSuccess(String json) {
                AppUpdateEntity updateEntity = GsonUtils.fromJson(json, AppUpdateEntity.class);
                AppUpdateBean data = updateEntity.getData();
                if (data != null) {
                    //记录城市版本
                    SPUtil.put("city_version_net",data.getCityVersion());
                    //检查新的版本号，是否高于之前忽略的版本号
                    String versionNew = data.getNewVersion();
                    // Reads the ignored version through SPUtils.getInstance() rather than through
                    // the SPUtil used by updateVersion.
                    String versionIgnore = SPUtils.getInstance().getString("ignore", AppUtils.getAppVersionName());
                    String versionReal = AppUtils.getAppVersionName();
                    // 当已安装版本大于忽略版本时，使用已安装的版本，反之使用忽略的版本
                    versionIgnore = compareVersion(versionReal, versionIgnore) > 0 ? versionReal : versionIgnore;
                    // 当新版本不高于当前版本时提示已是最新版本
                    if (compareVersion(versionNew, versionIgnore) <= 0) {
                        ToastUtil.show2Txt(R.string.lib_str_latest_version);
                    }
                }
            }
        });
    }

    /*
     * 按"."分段逐段比较版本号字符串，比如 1.3.0
     * 结果 version1 < version2 返回-1
     * 结果 version1 > version2 返回1
     * 结果 version1 = version2 返回0
     */
    public static int compareVersion(String version1, String version2) {
        // Both arguments must be non-null: a null version1 fails on equals and a null version2
        // fails on split, both before the try block.
        if (version1.equals(version2)) {
            return 0;
        }
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int minLen = Math.min(version1Array.length, version2Array.length);// 求最短有效长度
        long diff = 0;
        try {
            // 逐段比较（前面位数谁大，版本就高）
            for (int i = 0; i < minLen; i++) {
                // Segments compare as numbers, so 1.10 is above 1.9 (10 - 9 = 1) even though the
                // string "1.10" sorts lower.
                diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
                if (diff != 0) {
                    break;
                }
            }
            if (diff != 0) {
                //1>2 返回1  ；1<2 返回-1
                return diff > 0 ? 1 : -1;
            } else {
                //前几位版本号一致时，看较长的版本号后面是否有不为0的值
                for (int i = minLen; i < version1Array.length; i++) {
                    if (Integer.parseInt(version1Array[i]) > 0) {
                        return 1;
                    }
                }
                for (int i = minLen; i < version2Array.length; i++) {
                    if (Integer.parseInt(version2Array[i]) > 0) {
                        return -1;
                    }
                }
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            return 0;
        }
    }
}
