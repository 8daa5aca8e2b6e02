// Stand-in for the ZJ ad SDK: the reward video "plays" at once and grants the reward, callbacks on the main thread.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class ZjRewardVideoAd {

    private final Activity mActivity;
    private final String mPosId;
    private final ZjRewardVideoAdListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mUserId;
    private String mRewardName;
    private int mRewardAmount;
    private String mExtra;

    public ZjRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener) {
        mActivity = activity;
        mPosId = posId;
        mListener = listener;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setRewardName(String rewardName) {
        mRewardName = rewardName;
    }

    public void setRewardAmount(int rewardAmount) {
        mRewardAmount = rewardAmount;
    }

    public void setExtra(String extra) {
        mExtra = extra;
    }

    /**
     * Unlike the ZJ SDK, which requests an ad from its servers, this stub fetches nothing and
     * reports loaded and cached on the next main-thread turn.
     */
    public void loadAd() {
        mHandler.post(() -> {
            mListener.onZjAdLoaded(mPosId);
            mListener.onZjAdVideoCached();
        });
    }

    /**
     * In this stub no video plays and a valid reward is always granted: one posted task runs show
     * through close at once. The SDK plays a video first.
     */
    public void showAD() {
        mHandler.post(() -> {
            String tradeId = UUID.randomUUID().toString();
            mListener.onZjAdShow();
            mListener.onZjAdExpose();
            mListener.onZjAdVideoComplete();
            mListener.onZjAdTradeId(tradeId, mExtra, true);
            mListener.onZjAdReward(tradeId);
            mListener.onZjAdClose();
        });
    }
}
