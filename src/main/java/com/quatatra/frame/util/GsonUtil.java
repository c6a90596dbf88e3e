package com.quatatra.frame.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Gson helpers (bean and list conversion same as com.welrevan.im.util.GsonUtil).
 */
public class GsonUtil extends com.welrevan.im.util.GsonUtil {

    /** Top-level keys of a JSONObject as a map; a null object gives an empty map. */
    public static Map<String, Object> jsonToMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }
        // Only top-level keys are read. Nested objects and arrays stay as JSONObject and JSONArray
        // values.
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                map.put(key, jsonObject.get(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }
}
