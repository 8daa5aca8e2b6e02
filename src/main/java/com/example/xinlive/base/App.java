/*
 * Sets up the shared network client once at app start: base URL, zero default retries, a 60-second
 * timeout, and a ParseInfo naming the code, data and msg fields along with "1". It also installs a
 * callback that turns certain status codes into fixed Chinese messages, then starts ZjSdk only
 * when running in the main process.
 */
package com.example.xinlive.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.retrofit.ParseInfo;
import com.zj.zjsdk.ZjSdk;

import java.util.List;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        NetWorkManager.init(ApiConsts.API_PATH, this);
        NetWorkManager.setDefaultRetry(0);
        // 默认就1分钟
        NetWorkManager.setDefaultTimeOut(60);
        NetWorkManager.addParseInfo(new ParseInfo("code", "data", "msg", "1"));
        // Receives the code as a string and returns the text to show. The codes 503, 500, 400, 403
        // and 404 get a fixed message, and any other code returns the msg it was given, unchanged.
        NetWorkManager.setApiCallBack((code, msg, extra) -> {
            Logger.i("TAG_App", "onApiCallBack: code = " + code + " , msg = " + msg);
            switch (code){
                case "503":
                    return "服务器当前不能处理客户端的请求，一段时间后可能恢复正常";
                case "500":
                    return "服务器发生不可预期的错误";
                case "400":
                    return "客户端请求有语法错误，不能被服务器所理解；或者请求未经授权";
                case "403":
                    return "服务器收到请求，但是拒绝提供服务";
                case "404":
                    return "服务器无法根据客户端的请求找到资源";
            }
            return msg;
        });
        // Application.onCreate runs once in every process of the app, so this guard stops the SDK
        // from being initialised again in secondary processes.
        if (shouldInit()) {
            ZjSdk.init(App.this, "YOUR_ZJ_APP_ID");
        }
    }

    //过滤重复初始化，只在主进程中初始化
    private boolean shouldInit() {
        // Walks the running-process list for an entry whose pid is this process and whose name
        // equals the application's default process name. It returns false when nothing matches,
        // for example in a process named with a ":suffix".
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
