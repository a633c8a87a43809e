/*
 * Wraps one shared Gson instance for object-to-JSON and JSON-to-object conversion, and adds list
 * helpers and an org.json key lookup. The alias methods forward unchanged, so they behave
 * identically under every name.
 */
package app.lib.base.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rennefen.gvet.data.bean.response.prescrition.MedicineDosingFreqBean;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson based JSON helpers shared by the app (several call names per operation).
 */
public class JsonUtils {

    private static final String TAG = "JsonUtils";

    /**
     * Public and mutable, so replacing it changes every conversion below.
     */
    public static Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static String toJsonString(Object object) {
        return toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return fromJson(json, type);
    }

    /** The cached dosing lists (frequency, mode, unit) are all MedicineDosingFreqBean lists. */
    public static List<MedicineDosingFreqBean> parseList(String json) {
        return gson.fromJson(json, new TypeToken<List<MedicineDosingFreqBean>>() {}.getType());
    }

    /**
     * The parameterized type makes Gson build real T elements, where an erased List type would
     * give maps.
     */
    public static <T> ArrayList<T> parseList(String json, Class<T> type) {
        return gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
    }

    /** Value of one key of a JSON object text as a string, "" when absent or not JSON. */
    public static String getValue(String json, String key) {
        try {
            // optString gives "" for a missing key and the text form of other values; for example,
            // {"a":1} with key "a" gives "1". A JSONException or a NullPointerException also gives
            // "".
            return new JSONObject(json).optString(key);
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    public static String getString(String json, String key) {
        return getValue(json, key);
    }

    public static void removeNulls(List<?> list) {
        // Changes the list in place, so the list must be mutable.
        list.removeIf(item -> item == null);
    }

    public static void logList(List<?> list) {
        // Logs the list as JSON at debug level under the tag JsonUtils.
        Log.d(TAG, toJson(list));
    }

    public static String cacheList(List<?> list) {
        return toJson(list);
    }
}
