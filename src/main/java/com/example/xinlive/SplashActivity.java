/*
 * Shows a full-screen splash that, one second after start, requests a splash ad into the ivSplash
 * container. It moves on to the main screen when the ad times out, finishes its countdown, is
 * dismissed or fails. Before that, initView finishes at once when the app is launched again while
 * its task is already running, so a repeated launcher tap does not stack a new splash. All key
 * presses are consumed while the splash is visible.
 */
package com.example.xinlive;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.token.utils.statusbar.StatusBarUtil;
import com.example.xinlive.base.BaseActivity;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjSplashAd;
import com.zj.zjsdk.ad.ZjSplashAdListener;

public class SplashActivity extends BaseActivity implements ZjSplashAdListener {
    private static final String TAG = "TAG_SplashActivity";
    @BindView(R.id.ivSplash)
    FrameLayout ivSplash;
    private String mImage;
    private boolean mPaused;
    private Handler handler;
    private String ivSplashUrl = "";
    private int timerCount = 3;

    private static final int PERMISSIONS_REQUEST_CODE = 1024;

    // 和协议有关的
    boolean showAgreement = true;

    @Override
    protected int initLayout() {
        // Window features must be requested before content is set, so this runs ahead of
        // setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        // 判断是否是从桌面图标点击入口启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Logger.i("TAG_LAUNCHER", "0");
            finish();
            return;
        }

        // A MAIN/LAUNCHER start that is not the task root sits on top of the running app;
        // finishing returns the user to that app.
        if (!isTaskRoot()) {
            // Android启动Activity的launch types
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            Logger.i("TAG_LAUNCHER", "10");
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                Logger.i("TAG_LAUNCHER", "11");
                finish();
                return;
            }
        }


        // 设置状态栏
        StatusBarUtil.setStatusBar(this, 0, 0, false);


        ViewGroup container = (ViewGroup) this.findViewById(R.id.ivSplash);
        // Posting to the container delays the ad request by 1000 ms and runs it on the main
        // thread.
        container.postDelayed(() -> {
            showAd("YOUR_SPLASH_POS_ID");

        }, 1000);  //打开app 1秒后加载开屏广告
    }

    private void showAd(String posId) {
        // The activity is both context and listener, so the onZjAd callbacks below decide when the
        // splash is left.
        new ZjSplashAd(this, this, posId, 5).fetchAndShowIn(ivSplash);
    }


    @Override
    protected void onResume() {
        Glide.with(this).resumeRequestsRecursive();
        super.onResume();
    }

    private void next() {
        // Only a MAIN/LAUNCHER start opens MainActivity; any other start just closes the splash.
        // overridePendingTransition(0, 0) after finish removes the exit animation.
        if (isLauncher()) {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
        }
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean isLauncher() {
        Intent intent = getIntent();
        return intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction());
    }

    private void startApp() {
        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(mainIntent);
    }

    /**
     * Load, show and click only log; timeout, countdown end, dismissal and error each call next().
     */
    @Override
    public void onZjAdLoaded() {
        Log.d(TAG, "onZjAdLoaded");
    }

    @Override
    public void onZjAdLoadTimeOut() {
        Log.d(TAG, "onZjAdLoadTimeOut");
        Toast.makeText(SplashActivity.this, "加载超时", Toast.LENGTH_SHORT).show();
        next();
    }

    @Override
    public void onZjAdShow() {
        Log.d(TAG, "onZjAdShow");
    }

    @Override
    public void onZjAdClicked() {
        Log.d(TAG, "onZjAdClicked");
    }

    @Override
    public void onZjAdTickOver() {
        Log.d(TAG, "onZjAdTickOver");
        next();
    }

    @Override
    public void onZjAdDismissed() {
        Log.d(TAG, "onZjAdDismissed");
        next();
    }

    @Override
    public void onZjAdError(ZjAdError zjAdError) {
        Log.d(TAG, "onZjAdError...code = " + zjAdError.getErrorCode() + "& msg = " + zjAdError.getErrorMsg());
        Toast.makeText(SplashActivity.this, "onZjAdError...code = " + zjAdError.getErrorCode() + "& msg = " + zjAdError.getErrorMsg(), Toast.LENGTH_SHORT).show();
        next();
    }

    /**
     * Returning true for every key press and release swallows the back key too, so the user cannot
     * leave before an ad callback calls next().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return true;
    }


}
