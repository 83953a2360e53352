/*
 * Converts objects between types by round-tripping them through JSON with one shared Gson
 * instance.
 */
package com.hzy.turtle.utils;

import android.util.Log;

import com.google.gson.Gson;

public class GsonUtils {

    public static Gson gson = new Gson();

    /**
     * 通过JSON转换对象类型
     */
    public static <T> T convert(Object origObj, Class<T> clazz) {
        return gson.fromJson(gson.toJson(origObj), clazz);
    }

    public static <T> T convertFromLoggedJson(Object origObj, Class<T> clazz) {
        return gson.fromJson(toLoggedJson(origObj), clazz);
    }

    public static String toLoggedJson(Object object) {
        String json = gson.toJson(object);
        // Wraps the JSON under a data key in single-quote, equals-sign form, which Gson's lenient
        // fromJson accepts. convertFromLoggedJson's target class therefore reads the value from a
        // data field.
        json = "{'data'=" + json + "}";
        Log.e("json", json);
        return json;
    }
}
