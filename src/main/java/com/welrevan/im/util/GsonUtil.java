/*
 * Wraps Gson in static helpers that build a new Gson on each call to turn objects into JSON text,
 * JSON text into an object of a given class, and a JSON array into a typed list.
 */
package com.welrevan.im.util;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

    public static <T> T jsonToBean(String jsonStr, Class<T> cl) {
        return new Gson().fromJson(jsonStr, cl);
    }

    public static String bean2String(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> String listToJsonString(List<T> list) {
        // A null list returns the text "null" without creating a Gson.
        if (list == null) return "null";
        return new Gson().toJson(list);
    }

    /**
     * Converts each array element separately with the element class, which avoids needing a
     * generic Type for List<T>. Any failure, such as null input, a non-array or a bad element,
     * returns null rather than a partial list.
     */
    @Nullable
    public static <T> List<T> jsonToList(String string, Class<T> cls) {
        List<T> mList;
        try {
            Gson gson = new Gson();
            mList = new ArrayList<>();
            JsonArray array = new JsonParser().parse(string).getAsJsonArray();
            for (final JsonElement elem : array) {
                mList.add(gson.fromJson(elem, cls));
            }
        } catch (Exception e) {
            return null;
        }
        return mList;
    }
}
