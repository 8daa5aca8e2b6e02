// Replacement for the private HTTP wrapper library: Rx transformers delivering the response on the main thread.
package com.elvirel.retrofit.location.rxandroid;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class JCompose {

    private static final Gson GSON = new Gson();

    // 整段响应文本，主线程回调
    public static <T> ObservableTransformer<T, T> normal() {
        return upstream -> upstream.observeOn(AndroidSchedulers.mainThread());
    }

    // 同 normal
    public static <T> ObservableTransformer<T, T> simple() {
        return normal();
    }

    // 整段响应按 Gson 解析为 T
    public static <T> ObservableTransformer<String, T> simpleObj(Class<T> clazz) {
        return upstream -> upstream.map(body -> {
            T t = GSON.fromJson(body, clazz);
            if (t == null) {
                throw new JsonParseException("empty body");
            }
            return t;
        }).observeOn(AndroidSchedulers.mainThread());
    }
}
