// Replacement for the private HTTP wrapper library: Observer split into success / failure (code, message) / finish.
package com.elvirel.retrofit.location.rxandroid;

import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.google.gson.JsonParseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(String code, String msg);

    // 成功或失败之后都会调用
    public abstract void onFinish();

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String code;
        String msg;
        String extra;
        if (e instanceof JApiImpl.ApiException) {
            JApiImpl.ApiException api = (JApiImpl.ApiException) e;
            code = api.code;
            msg = api.getMessage();
            extra = api.body;
        } else if (e instanceof JsonParseException) {
            code = "-2";
            msg = "数据解析错误";
            extra = e.toString();
        } else {
            code = "-1";
            msg = "网络连接失败，请检查网络";
            extra = e.toString();
        }
        onFailure(code, NetWorkManager.message(code, msg, extra));
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
