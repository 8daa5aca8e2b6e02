// Stand-in for the ZJ ad SDK: the splash shows a plain placeholder, counts down and is dismissed, all on the main thread.
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class ZjSplashAd {

    // 开屏展示时长（毫秒）
    private static final long SHOW_MILLIS = 3000;

    private final Activity mActivity;
    private final ZjSplashAdListener mListener;
    private final String mPosId;
    private final int mTimeOut;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public ZjSplashAd(Activity activity, ZjSplashAdListener listener, String posId, int timeOut) {
        mActivity = activity;
        mListener = listener;
        mPosId = posId;
        mTimeOut = timeOut;
    }

    /**
     * This stub loads no ad and never reads timeOut, so onZjAdLoadTimeOut never fires. A plain
     * white view takes the ad's place for three seconds.
     */
    public void fetchAndShowIn(ViewGroup container) {
        mHandler.post(() -> {
            mListener.onZjAdLoaded();
            View view = new View(mActivity);
            view.setBackgroundColor(Color.WHITE);
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mListener.onZjAdShow();
            mHandler.postDelayed(() -> {
                // 页面已关闭则不再回调
                if (mActivity.isFinishing()) {
                    return;
                }
                mListener.onZjAdTickOver();
                if (!mActivity.isFinishing()) {
                    mListener.onZjAdDismissed();
                }
            }, SHOW_MILLIS);
        });
    }
}
