// Replacement for the private HTTP wrapper library: requests on OkHttp, each one an Rx Observable of the raw body.
package com.elvirel.retrofit.location.retrofit;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class JApiImpl {

    private static final MediaType JSON = MediaType.get("application/json");

    public static JApiImpl with(Activity activity) {
        return new JApiImpl();
    }

    public static JApiImpl with(Fragment fragment) {
        return new JApiImpl();
    }

    public Observable<String> post(String url, SimpleParams params) {
        return post(null, url, params.toString());
    }

    public Observable<String> post(String url, String json) {
        return post(null, url, json);
    }

    public Observable<String> post(String token, String url, SimpleParams params) {
        return post(token, url, params.toString());
    }

    // 请求体为 JSON 文本
    public Observable<String> post(String token, String url, String json) {
        return request(token, () -> new Request.Builder()
                .url(NetWorkManager.url(url))
                .post(RequestBody.create(JSON, json.getBytes(StandardCharsets.UTF_8))));
    }

    // 参数拼成查询串，字符串不带引号
    public Observable<String> get(String token, String url, SimpleParams params) {
        return request(token, () -> {
            HttpUrl.Builder builder = HttpUrl.get(NetWorkManager.url(url)).newBuilder();
            for (Map.Entry<String, JsonElement> entry : params.entries()) {
                JsonElement value = entry.getValue();
                boolean string = value.isJsonPrimitive() && value.getAsJsonPrimitive().isString();
                builder.addQueryParameter(entry.getKey(), string ? value.getAsString() : value.toString());
            }
            return new Request.Builder().url(builder.build()).get();
        });
    }

    private interface RequestFactory {
        Request.Builder create();
    }

    // 每次订阅（含重试）发起一次请求，在 io 线程执行
    private Observable<String> request(String token, RequestFactory factory) {
        return Observable.<String>create(emitter -> {
            try {
                Request.Builder builder = factory.create();
                if (token != null) {
                    builder.header("token", token);
                }
                Call call = NetWorkManager.getClient().newCall(builder.build());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    String text = body == null ? "" : body.string();
                    if (!response.isSuccessful()) {
                        throw new ApiException(String.valueOf(response.code()),
                                response.message().isEmpty() ? "HTTP " + response.code() : response.message(), text);
                    }
                    emitter.onNext(text);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                // 已取消时不再上报
                emitter.tryOnError(e);
            }
        }).retry(NetWorkManager.getRetry(), e -> e instanceof IOException)
                .subscribeOn(Schedulers.io());
    }

    /**
     * 非 2xx 响应
     */
    public static class ApiException extends RuntimeException {
        public final String code;
        public final String body;

        public ApiException(String code, String msg, String body) {
            super(msg);
            this.code = code;
            this.body = body;
        }
    }
}
