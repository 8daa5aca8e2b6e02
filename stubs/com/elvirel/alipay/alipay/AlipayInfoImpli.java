// Stand-in for the Alipay channel of EasyPay: the signed order string from the server.
package com.elvirel.alipay.alipay;

public class AlipayInfoImpli {

    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
