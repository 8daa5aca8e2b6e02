// Stand-in for the Alipay channel of EasyPay: no Alipay service exists here, so every payment fails (never paid).
package com.elvirel.alipay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.elvirel.easypay.IPayStrategy;
import com.elvirel.easypay.callback.IPayCallback;

public class AliPay implements IPayStrategy<AlipayInfoImpli> {

    // 支付宝错误码：支付失败
    public static final int PAY_ERROR = 4000;

    @Override
    public void pay(Activity activity, AlipayInfoImpli payInfo, IPayCallback payCallback) {
        new Handler(Looper.getMainLooper()).post(() -> payCallback.failed(PAY_ERROR, "支付宝支付服务不可用"));
    }
}
