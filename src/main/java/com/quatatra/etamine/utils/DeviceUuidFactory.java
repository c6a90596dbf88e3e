/*
 * Returns one UUID per install, cached in the singleton after the first call. The first lookup
 * reads a saved string from a private preferences file; if there is none, it derives a name-based
 * UUID from ANDROID_ID, or makes a random one when that id is missing, empty or equal to one
 * excluded value, then saves it so later runs get the same id.
 */
package com.quatatra.etamine.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stable id of this install: made once from ANDROID_ID (a random UUID when there is none) and kept
 * in SharedPreferences.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static volatile DeviceUuidFactory instance;
    private UUID uuid;

    public static DeviceUuidFactory getInstance() {
        if (instance == null) {
            synchronized (DeviceUuidFactory.class) {
                if (instance == null) {
                    instance = new DeviceUuidFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized so that two threads on a first call cannot each make and save a different
     * random id.
     */
    public synchronized UUID getDeviceUuid(Context context) {
        if (uuid != null) {
            return uuid;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id != null) {
            uuid = UUID.fromString(id);
            return uuid;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId != null && !androidId.isEmpty() && !"9774d56d682e549c".equals(androidId)) {
            uuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        } else {
            uuid = UUID.randomUUID();
        }
        prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        return uuid;
    }
}
