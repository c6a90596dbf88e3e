/*
 * Wraps one private SharedPreferences file named by mTAG behind a lazily created shared instance,
 * with typed put, get and remove helpers and fixed-key accessors for the token, user id, user
 * name, password and name. Writes go through the single shared editor and are committed
 * synchronously, except clear(), which applies asynchronously on a fresh editor. The password
 * setter stores a SHA-256 hex digest, so its getter returns that digest rather than the text that
 * was passed in.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.utils.TmsUtils;

import okio.ByteString;

/**
 * SharedPreferences数据库工具类
 */

public class SharedPreferencesUtils {

    /**
     * Static and assigned in the constructor, so each new instance rebinds the preferences and
     * editor that every other instance uses.
     */
    private static SharedPreferences mPreferences;
    private static SharedPreferencesUtils mSharedPreferencesUtil;
    public static final String mTAG = "afwl-tms";
    private static SharedPreferences.Editor mEditor;



    public SharedPreferencesUtils(Context context) {
        mPreferences = context.getSharedPreferences(mTAG, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }


    /**
     * 获取SP的实例
     *
     * @return
     */
    public static SharedPreferencesUtils getInstance() {
        if (mSharedPreferencesUtil == null) {
            // Built from the application context on the first call; later calls return the same
            // object.
            mSharedPreferencesUtil=new SharedPreferencesUtils(TmsUtils.getAppContext());
        }
        return mSharedPreferencesUtil;
    }

    /**
     * 保存键值对
     *
     * @param key
     * @param obj
     */
    public void putSP(String key, Object obj) {
        // The value's runtime type picks the editor method; a Long, another type or null matches
        // no branch, so nothing is staged for the key, though commit still runs.
        if (obj instanceof String) {
            mEditor.putString(key, (String) obj);
        } else if (obj instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Integer) {
            mEditor.putInt(key, (Integer) obj);
        } else if (obj instanceof Float) {
            mEditor.putFloat(key, (Float) obj);
        }
        mEditor.commit();
    }

    /**
     * 获取键值对
     *
     * @param key
     * @param defObj 类型
     * @return
     */
    public Object get(String key, Object defObj) {
        // The default's type decides which getter reads the key; a Long is handled here although
        // putSP cannot store one, and a null or other default returns null without a read.
        if (defObj instanceof String) {
            return mPreferences.getString(key, (String) defObj);
        } else if (defObj instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defObj);
        } else if (defObj instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defObj);
        } else if (defObj instanceof Float) {
            return mPreferences.getFloat(key, (Float) defObj);
        } else if (defObj instanceof Long) {
            return mPreferences.getLong(key, (Long) defObj);
        } else {
            return null;
        }
    }

    /**
     * 根据key取值
     *
     * @param key
     * @return
     */
    public String getSP(String key) {
        // A missing key yields an empty string, so callers cannot tell an absent value from a
        // stored empty one.
        String tmp = mPreferences.getString(key, "");
        return tmp;
    }

    /**
     * 根据key取值
     *
     * @param key
     * @param defaultValue
     * @return
     */
    public String getSP(String key, String defaultValue) {
        String tmp = mPreferences.getString(key, defaultValue);
        return tmp;
    }

    /**
     * 根据Key取值
     *
     * @param key
     * @return
     */
    public int getInt(String key) {
        int value = mPreferences.getInt(key, 0);

        return value;
    }

    /**
     * 获取对应的值
     *
     * @param key
     * @return
     */
    public boolean getBoolean(String key) {
        boolean value = mPreferences.getBoolean(key, false);
        return value;
    }

    /**
     * 移除对应key值的对象
     *
     * @param key
     */
    public void removeSP(String key) {
        mEditor.remove(key);
        mEditor.commit();
    }


    /***
     * 存储token
     */
    public void setAccessToken(String accessToken) {
        putSP("access_token", accessToken);
    }

    /**
     * 获取token
     *
     * @return
     */
    public String getAccessToken() {
        return getSP("access_token");
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Uses apply, so the clear is queued and written in the background, unlike the synchronous
        // commits elsewhere.
        mPreferences.edit().clear().apply();
    }

    public void setUserId(String userId) {
        putSP("user_id", userId);
    }

    public void setUserName(String userName) {
        putSP("user_name", userName);
    }

    public void setPassWord(String passWord) {
        // Stores the lowercase hex SHA-256 of the UTF-8 bytes, always 64 characters; a null
        // password stores nothing and leaves any earlier digest in place.
        putSP("user_passWord", passWord == null ? null : ByteString.encodeUtf8(passWord).sha256().hex());
    }

    public String getUserId() {
        String userId = getSP("user_id");
        return userId;
    }

    public String getUserName() {
        String userName = getSP("user_name");
        return userName;
    }

    public String getPassWord() {
        String passWord = getSP("user_passWord");
        return passWord;
    }

    public void setName(String name) {
        putSP("name", name);
    }

    public String getName() {
        String name = getSP("name");
        return name;
    }

}
