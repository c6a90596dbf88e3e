/*
 * Wraps one private SharedPreferences file named by mTAG in typed read and write helpers, plus
 * fixed-key accessors for the access token and the user's id, name, password hash and display
 * name. The constructor must run before any other method, because it fills the static preference
 * and editor fields that every instance shares.
 */
package com.welrevan.im.mvvm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrevan.im.util.Utils;

import okio.ByteString;

public class SharedPreferencesUtils {

    private static SharedPreferencesUtils mSharedPreferencesUtil;

    /**
     * SharedPreferences
     */
    private static SharedPreferences mPreferences;

    /**
     * SharedPreferences.Editor
     */
    private static SharedPreferences.Editor mEditor;

    public static final String mTAG = "afwl-tms";

    /**
     * Each new instance overwrites the shared static fields, so all instances end up reading and
     * writing the same file through the most recently created editor.
     */
    public SharedPreferencesUtils() {
        mPreferences = Utils.getApp().getSharedPreferences(mTAG, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();
    }

    /**
     * Only String, Boolean, Integer and Float values are written. A null, Long or any other type
     * stores nothing, but commit still runs synchronously.
     */
    public void putSP(String key, Object value) {
        if (value instanceof String) {
            mEditor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            mEditor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            mEditor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            mEditor.putFloat(key, (Float) value);
        }

        mEditor.commit();
    }

    /**
     * The type of defValue picks the getter, so get("k", 0) reads an int. Long is readable here
     * but putSP cannot write it. A null or unsupported default returns null.
     */
    public Object get(String key, Object defValue) {
        Object o = null;
        if (defValue instanceof String) {
            o = mPreferences.getString(key, (String) defValue);
        } else if (defValue instanceof Integer) {
            o = mPreferences.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            o = mPreferences.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Float) {
            o = mPreferences.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            o = mPreferences.getLong(key, (Long) defValue);
        }

        return o;
    }

    public String getSP(String key) {
        return mPreferences.getString(key, "");
    }

    public String getSP(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public int getInt(String key) {
        return mPreferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return mPreferences.getBoolean(key, false);
    }

    public void removeSP(String key) {
        mEditor.remove(key);
        mEditor.commit();
    }

    public void setAccessToken(String accessToken) {
        putSP("access_token", accessToken);
    }

    public String getAccessToken() {
        return getSP("access_token");
    }

    /**
     * Uses a fresh editor and apply, so the wipe is written asynchronously, unlike the commit
     * calls elsewhere.
     */
    public void clear() {
        mPreferences.edit().clear().apply();
    }
    public void setUserId(String userId) {
        putSP("user_id", userId);
    }
    public void setUserName(String userName) {
        putSP("user_name", userName);
    }
    public void setPassWord(String passWord) {
        // Stores the 64-character lowercase hex SHA-256 of the UTF-8 bytes, so getPassWord returns
        // that hash. A null password leaves any stored value unchanged.
        putSP("user_passWord", passWord == null ? null : ByteString.encodeUtf8(passWord).sha256().hex());
    }

    public String getUserId() {
        return getSP("user_id");
    }
    public String getUserName() {
        return getSP("user_name");
    }
    public String getPassWord() {
        return getSP("user_passWord");
    }



    public void setName(String name) {
        putSP("name", name);
    }
    public String getName() {
        return getSP("name");
    }

}
