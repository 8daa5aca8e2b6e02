// Replacement for the private HTTP wrapper library (no registry serves it): global settings of the OkHttp client.
package com.elvirel.retrofit;

import android.app.Application;
import android.text.TextUtils;

import com.elvirel.retrofit.location.retrofit.ParseInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NetWorkManager {

    private static String sBaseUrl;
    private static Application sApplication;
    private static int sRetry;
    private static int sTimeOut = 60;
    private static final List<ParseInfo> sParseInfos = new ArrayList<>();
    private static ApiCallBack sApiCallBack;
    private static OkHttpClient sClient;

    /**
     * 失败时的提示回调，返回值为展示给用户的提示
     */
    public interface ApiCallBack {
        String onApiCallBack(String code, String msg, String extra);
    }

    public static void init(String baseUrl, Application application) {
        sBaseUrl = baseUrl;
        sApplication = application;
    }

    public static void setDefaultRetry(int retry) {
        sRetry = retry;
    }

    // 超时（秒）
    public static synchronized void setDefaultTimeOut(int seconds) {
        sTimeOut = seconds;
        sClient = null;
    }

    // 响应各字段的键名；调用方自己解析整段响应
    public static void addParseInfo(ParseInfo parseInfo) {
        sParseInfos.add(parseInfo);
    }

    public static void setApiCallBack(ApiCallBack apiCallBack) {
        sApiCallBack = apiCallBack;
    }

    public static int getRetry() {
        return sRetry;
    }

    public static synchronized OkHttpClient getClient() {
        if (sClient == null) {
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(sTimeOut, TimeUnit.SECONDS)
                    .readTimeout(sTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(sTimeOut, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /**
     * 请求地址：路径拼在基础地址后；系统属性 api.path 设置时替换基础地址，也替换完整地址的协议、主机和端口（路径不变）
     */
    public static String url(String url) {
        String apiPath = System.getProperty("api.path");
        boolean full = url.startsWith("http://") || url.startsWith("https://");
        if (full && TextUtils.isEmpty(apiPath)) {
            return url;
        }
        String path = url;
        if (full) {
            int slash = url.indexOf('/', url.indexOf("://") + 3);
            path = slash < 0 ? "" : url.substring(slash);
        } else if (!path.startsWith("/")) {
            path = "/" + path;
        }
        String base = TextUtils.isEmpty(apiPath) ? sBaseUrl : apiPath;
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + path;
    }

    // 失败提示经过 App 设置的回调
    public static String message(String code, String msg, String extra) {
        return sApiCallBack == null ? msg : sApiCallBack.onApiCallBack(code, msg, extra);
    }
}
