// Stand-in for the EasyPay payment library (no registry serves it): result callback of a payment.
package com.elvirel.easypay.callback;

public interface IPayCallback {

    void success();

    void failed(int code, String message);

    void cancel();
}
