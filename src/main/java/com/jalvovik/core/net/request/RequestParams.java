/*
 * Collects request parameters in a lazily created map, and can flatten an object into string pairs
 * through a Gson round trip. Callers chain put calls after create(). Both getParams and put go
 * through ensureParams, so the map exists before its first use.
 */
package com.jalvovik.core.net.request;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * 请求参数
 */

public class RequestParams {

    public HashMap<String, Object> params;

    /**
     * Serialises t to JSON, then parses that JSON back as a String-to-String map; a null t returns
     * null.
     */
    public static <T> HashMap<String, String> toStringMap(T t) {
        if (t == null) return null;
        String content = new GsonBuilder().create().toJson(t);
        return new GsonBuilder().create()
                .fromJson(content, new TypeToken<HashMap<String, String>>() {
                }.getType());
    }

    public static RequestParams create() {
        return new RequestParams();
    }

    public HashMap<String, Object> getParams() {
        return ensureParams();
    }

    public final HashMap<String, Object> ensureParams() {
        if (null == params) {
            params = new HashMap<>();
        }
        return params;
    }

    /**
     * 通常做法是这样的:put("key", String.valueOf(value));
     *
     * @param key   key
     * @param value value
     */
    public RequestParams put(String key, String value) {
        ensureParams().put(key, value);
        return this;
    }
}
