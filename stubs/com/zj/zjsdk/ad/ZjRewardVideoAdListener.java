// Stand-in for the ZJ ad SDK: reward video callbacks.
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {

    void onZjAdTradeId(String tradeId, String extra, boolean isValid);

    void onZjAdLoaded(String adId);

    void onZjAdVideoCached();

    void onZjAdShow();

    void onZjAdShowError(ZjAdError error);

    void onZjAdClick();

    void onZjAdVideoComplete();

    void onZjAdExpose();

    void onZjAdReward(String tradeId);

    void onZjAdClose();

    void onZjAdError(ZjAdError error);
}
