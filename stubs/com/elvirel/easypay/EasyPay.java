// Stand-in for the EasyPay payment library: hands the order to the chosen channel.
package com.elvirel.easypay;

import android.app.Activity;

import com.elvirel.easypay.callback.IPayCallback;

public class EasyPay {

    public static <T> void pay(IPayStrategy<T> payWay, Activity activity, T payInfo, IPayCallback payCallback) {
        payWay.pay(activity, payInfo, payCallback);
    }
}
