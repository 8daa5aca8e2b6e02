// Stand-in for the EasyPay payment library: one payment channel (Alipay, WeChat Pay).
package com.elvirel.easypay;

import android.app.Activity;

import com.elvirel.easypay.callback.IPayCallback;

public interface IPayStrategy<T> {

    void pay(Activity activity, T payInfo, IPayCallback payCallback);
}
