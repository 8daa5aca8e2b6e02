// Stand-in for the WeChat Pay channel of EasyPay: no WeChat Pay service exists here, so every payment fails (never paid).
package com.elvirel.wechatpay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.elvirel.easypay.IPayStrategy;
import com.elvirel.easypay.callback.IPayCallback;

public class WXPay implements IPayStrategy<WXPayInfoImpli> {

    // 微信错误码：一般错误
    public static final int PAY_ERROR = -1;

    private static WXPay sInstance;

    protected WXPay() {
    }

    public static synchronized WXPay getInstance() {
        if (sInstance == null) {
            sInstance = new WXPay();
        }
        return sInstance;
    }

    @Override
    public void pay(Activity activity, WXPayInfoImpli payInfo, IPayCallback payCallback) {
        new Handler(Looper.getMainLooper()).post(() -> payCallback.failed(PAY_ERROR, "微信支付服务不可用"));
    }
}
