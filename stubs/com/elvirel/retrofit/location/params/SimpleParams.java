// Replacement for the private HTTP wrapper library: request parameters as a JSON object (Gson).
package com.elvirel.retrofit.location.params;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public class SimpleParams {

    private static final Gson GSON = new Gson();
    private final JsonObject mJson = new JsonObject();

    public static SimpleParams create() {
        return new SimpleParams();
    }

    // 值可为字符串、数字、null、列表或实体（按 Gson 序列化）
    public SimpleParams putP(String key, Object value) {
        mJson.add(key, GSON.toJsonTree(value));
        return this;
    }

    public Iterable<Map.Entry<String, JsonElement>> entries() {
        return mJson.entrySet();
    }

    @Override
    public String toString() {
        return mJson.toString();
    }
}
