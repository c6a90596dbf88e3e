package com.quatatra.qbanalyticslib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatatra.qbanalyticslib.analyticsData.BaseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * JSON of the analytics reports.
 */
public class JsonUtils {

    /**
     * A single Gson instance is shared; Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();

    /** One event as JSON. */
    public static String parseAnalyticsData(BaseData data) {
        // Gson writes every field; eo is replaced below.
        JsonObject json = GSON.toJsonTree(data).getAsJsonObject();
        if (data.getEo() != null) {
            // org.json's JSONObject has no Gson form of its own: its text is the parameters object
            json.add("eo", JsonParser.parseString(data.getEo().toString()));
        }
        return json.toString();
    }

    /**
     * Body of a report in the Kafka REST proxy form: {"records":[{"value":event},...]}; an entry
     * that is not a JSON object is sent as a string value.
     */
    public static String makePostJson(List<String> datas) {
        // An empty list gives {"records":[]}.
        JSONArray records = new JSONArray();
        try {
            for (String data : datas) {
                JSONObject record = new JSONObject();
                try {
                    record.put("value", new JSONObject(data));
                } catch (JSONException e) {
                    // A record that is not an object goes out as a string, e.g. abc gives
                    // {"value":"abc"}.
                    record.put("value", data);
                }
                records.put(record);
            }
            return new JSONObject().put("records", records).toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // If building fails, an empty record list is returned instead of null.
            return "{\"records\":[]}";
        }
    }
}
