/*
 * Provides the setup and helpers shared by every screen subclass. onCreate registers the activity
 * with ActivityCollector, sets a light status bar and the window background, inflates initLayout,
 * binds ButterKnife views, and creates the preferences helper before calling initView. This order
 * lets subclasses use bound views and preferences in initView. Helpers cover click throttling, the
 * toolbar, one reused centred toast, the keyboard, verification-code requests followed by a
 * two-minute countdown, WeChat and Alipay payment through EasyPay, and wrapping HTML fragments.
 * onDestroy cancels the toast and timer and unregisters the activity.
 */
package com.example.xinlive.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.elvirel.alipay.alipay.AliPay;
import com.elvirel.alipay.alipay.AlipayInfoImpli;
import com.elvirel.easypay.EasyPay;
import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.wechatpay.wxpay.WXPay;
import com.elvirel.wechatpay.wxpay.WXPayInfoImpli;
import com.example.xinlive.R;
import com.example.xinlive.base.utils.ActivityCollector;
import com.example.xinlive.base.utils.DiyDialog;
import com.example.xinlive.base.utils.SharedPreferencesHelper;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the runtime subclass's simple name, not "BaseActivity", because getClass is resolved
     * on the actual instance.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Assigned at the start of onCreate and null before that, so helpers that use it as a Context
     * only work after onCreate.
     */
    public Activity mActivity;
    private DiyDialog mDiyDialog;
    private Resources mResources;
    /**
     * One toast per activity, reused so that a new message replaces the visible one instead of
     * queuing behind it.
     */
    private Toast mToast;
    /**
     * At most one countdown per activity; countdown cancels any previous timer before starting a
     * new one, and onDestroy cancels it too.
     */
    CountDownTimer mCountDownTimer;
    public SharedPreferencesHelper sharedPreferencesHelper;

    /**
     * Layout resource id for setContentView. It is read before ButterKnife.bind, so the annotated
     * views must be in this layout.
     */
    protected abstract int initLayout();
    /**
     * Runs last in onCreate, after views are bound and sharedPreferencesHelper exists.
     */
    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mResources = getResources();
        ActivityCollector.addActivity(this);
        int currentVersion = Build.VERSION.SDK_INT;
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep the
        // default status bar icons.
        if(currentVersion>=Build.VERSION_CODES.M) {
            // 状态栏浅色模式（深色图标）
            int flags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            View decorView = getWindow().getDecorView();
            if(decorView!=null) {
                // ORs the flag into the current visibility so that any system UI flags already set
                // stay on.
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flags);
            }
        }
        Window window = getWindow();
        // Makes the window draw the system bar backgrounds itself, paired with the background
        // drawable set on the next line.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setBackgroundDrawable(getDrawable(R.drawable.toobar));
        setContentView(initLayout());

        // Must follow setContentView, because ButterKnife looks the annotated views up in the
        // layout that was just inflated.
        ButterKnife.bind(this);

        sharedPreferencesHelper=new SharedPreferencesHelper(this);
        initView();
    }

    protected boolean isLogin(){
        // Treats the user as logged in when the stored "user" preference is a non-empty string.
        // The default given for a missing key is empty, so a missing key counts as logged out.
        return !TextUtils.isEmpty(sharedPreferencesHelper.getSharedPreference("user",""+"").toString());
    }

    //region 点击事件
    public abstract class OnSingleClickListener implements View.OnClickListener {

        /**
         * Each listener instance keeps its own lastClickTime, so the 500 ms window applies per
         * listener and not across different views.
         */
        private static final int MIN_CLICK_DELAY_TIME = 500;
        private long lastClickTime = 0;

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // A rejected click does not update lastClickTime. Example: clicks at 1000 and 1300 ms
            // are 300 ms apart, so the second is dropped and the stored time stays 1000; a click
            // at 1500 is then 500 ms later and passes.
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                onSingleClick(v);
            }
        }

        public abstract void onSingleClick(View v);
    }

    /**
     * Forwards every click with no throttling, so it has the same shape as OnSingleClickListener
     * for handlers that must not drop taps.
     */
    public abstract class OnMultiClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);

    }

    //工具类
    public static abstract class Utils {
        /**
         * Static, so one timestamp is shared by every caller in the process, whatever view or
         * screen they belong to.
         */
        private static long lastClickTime;
        private static final int MIN_CLICK_DELAY_TIME = 500;

        // 距上次点击已超过间隔时返回 true
        public static boolean isFastClick() {
            long currentTime = System.currentTimeMillis();
            boolean isAllowClick;
            if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                isAllowClick = true;
            }else {
                isAllowClick = false;
            }
            // Updated even when the click is refused, so the gap is measured from the last attempt
            // and not from the last allowed click. Example: taps at 0, 300 and 600 ms give true
            // (for the first call), false, false.
            lastClickTime = currentTime;
            return isAllowClick;
        }
    }
    //endregion

    //region ToolBar
    /**
     * 初始化 ToolBar
     * @param title 标题
     */
    public Toolbar initToolBar(String title) {
        // Expects the layout to hold R.id.toolbar containing R.id.toolbar_title. If the toolbar is
        // missing, null is returned, but any action bar from the theme still gets the up arrow.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            TextView toolbarTitle=toolbar.findViewById(R.id.toolbar_title);
            toolbarTitle.setText(title);
            initToolbarTouchListener(toolbar);
        }
        ActionBar actionBar=getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            // The built-in title is hidden because the title text goes into the custom
            // toolbar_title view instead.
            actionBar.setDisplayShowTitleEnabled(false);
        }
        return toolbar;
    }

    /**
     * Toolbar TouchListener
     * @param toolbar  Toolbar
     */
    private void initToolbarTouchListener(Toolbar toolbar) {

        // The up arrow behaves like the system back button.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());

        GestureDetector detector = new GestureDetector(mActivity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public boolean onDoubleTap(MotionEvent event) {
                return super.onDoubleTap(event);
            }
        });
        toolbar.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }
    //endregion

    //region dialog 弹框
    public DiyDialog showDiyDialog(String ok,String cancel,String content){
        // Builds a new DiyDialog on each call and stores it in mDiyDialog, replacing any earlier
        // one. No show call is made here; the caller gets the dialog to finish and display.
        mDiyDialog=new DiyDialog(this);
        mDiyDialog.setOk(ok);
        mDiyDialog.setCancle(cancel);
        mDiyDialog.setContent(content);
        return mDiyDialog;
    }
    //endregion

    //region Toast
    public void showShortToast(String msg) {
        showToast(mActivity, msg, Toast.LENGTH_SHORT);
    }

    /**
     * Resolves the string through mResources, which is cached in onCreate, so this can be called
     * only after onCreate.
     */
    public void showShortToast(int strRes) {
        showShortToast(mResources.getString(strRes));
    }

    public void showToast(Context context, String msg, int length) {
        // The first call creates the toast with empty text and then sets msg. Later calls update
        // text, duration and gravity on the same toast, so quick successive messages replace each
        // other.
        if (mToast == null) {
            mToast = Toast.makeText(context, "", length);
            mToast.setText(msg);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        } else {
            mToast.setText(msg);
            mToast.setDuration(length);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            mToast.show();
        }
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
        }
    }
    //endregion

    /*********************************************
     *                  隐藏键盘
     *********************************************/
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus, because the focused view's window token is needed
        // to pick the window whose keyboard is closed.
        if(this.getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
    }
    /*********************************************
     *                  显示键盘
     *********************************************/
    public void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(this.getCurrentFocus() != null && imm != null) {
            // Without a focused view there is no target for input, so nothing is shown.
            imm.showSoftInput(this.getCurrentFocus(), 0);
        }
    }

    /*********************************************
     *                  发送验证码
     *********************************************/
    protected void everySendCode(final View clickView, final TextView showView, final String normalShow, String usTel) {
        // Checks the number before any request. A bad number gets a one-off toast directly instead
        // of going through mToast.
        if (!isMobile(usTel)) {
            Toast.makeText(mActivity, "请验证输入的手机号是否正确", Toast.LENGTH_SHORT).show();
            return;
        }
        // Posts us_phone to the get-code path, then parses the returned data string again as JSON.
        // A code of 1 shows the server message (or a default success text) and starts the
        // countdown; any other code shows the message or a default failure text. A parse error
        // shows the generic failure text.
        JApiImpl.with(this).post(ApiConsts.API_INDEX_EVERY_GETCODE, SimpleParams.create()
                .putP("us_phone", usTel).toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject result;
                        try {
                            result = new JSONObject(data);
                            // optInt gives 0 when "code" is absent or not numeric, so such replies
                            // fall into the failure branch.
                            if (result.optInt("code") == 1) {
                                showShortToast(result.optString("message", "验证码发送成功"));
                                countdown(clickView, showView, normalShow);
                            }  else {
                                showShortToast(result.optString("message", "验证码发送失败"));
                            }
                        } catch (JSONException e) {
                            showShortToast("验证码发送失败");
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /*********************************************
     *          按类型向指定接口发送验证码
     *********************************************/
    protected void everyCode(String url, final View clickView, final TextView showView, final String normalShow, String usTel, int type) {
        // Same flow as everySendCode, except that the caller chooses the URL and a type value is
        // sent alongside us_phone. Reply handling is identical.
        if (!isMobile(usTel)) {
            Toast.makeText(mActivity, "请验证输入的手机号是否正确", Toast.LENGTH_SHORT).show();
            return;
        }
        JApiImpl.with(this).post(url, SimpleParams.create()
                .putP("us_phone", usTel).putP("type", type).toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        JSONObject result;
                        try {
                            result = new JSONObject(data);
                            if (result.optInt("code") == 1) {
                                showShortToast(result.optString("message", "验证码发送成功"));
                                countdown(clickView, showView, normalShow);
                            }  else {
                                showShortToast(result.optString("message", "验证码发送失败"));
                            }
                        } catch (JSONException e) {
                            showShortToast("验证码发送失败");
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /*********************************************
     *                  验证手机号
     *********************************************/
    // 判断手机格式是否正确
    public static boolean isMobile(String mobiles) {
        // Requires exactly 11 digits, with 1 as the first, and matches() tests the whole string.
        // "13812345678" passes; "+8613812345678" and "1381234567" fail. A null argument makes
        // Pattern.matcher throw NullPointerException.
        String regex = "^(1)[0-9]{10}";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    /*********************************************
     *                  倒计时
     *********************************************/
    protected void countdown(final View clickView, final TextView showView, final String normalShow) {
        // Disables clickView for the whole countdown. The earlier timer is cancelled first so two
        // timers never write to the views at once.
        clickView.setEnabled(false);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // 2 * 60 * 1000 = 120000 ms with a 1000 ms tick. Each tick shows whole seconds left, so
        // 119500 ms remaining is displayed as "119S".
        mCountDownTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showView.setText(String.format(Locale.getDefault(),"%dS", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                clickView.setEnabled(true);
                // A null or empty normalShow falls back to the default label.
                showView.setText(TextUtils.isEmpty(normalShow) ? "获取验证码" : normalShow);
            }
        }.start();
    }

    /**
     * Builds the WeChat pay request from the server's JSON fields partnerid, prepayid, package,
     * noncestr, timestamp and sign. Each missing field becomes an empty string, and the appid
     * comes from a string resource. The outcome arrives through payCallback.
     */
    protected void wxpay(JSONObject result, IPayCallback payCallback) {
        WXPay wxPay = WXPay.getInstance();
        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
        wxPayInfoImpli.setAppid(getString(R.string.weixin_appid));
        wxPayInfoImpli.setPartnerid(result.optString("partnerid", ""));
        wxPayInfoImpli.setPrepayId(result.optString("prepayid", ""));
        wxPayInfoImpli.setPackageValue(result.optString("package", ""));
        wxPayInfoImpli.setNonceStr(result.optString("noncestr", ""));
        wxPayInfoImpli.setTimestamp(result.optString("timestamp", ""));
        wxPayInfoImpli.setSign(result.optString("sign", ""));
        EasyPay.pay(wxPay, this, wxPayInfoImpli, payCallback);
    }

    /**
     * The order string is passed unchanged as Alipay's order info, and the outcome arrives through
     * payCallback.
     */
    protected void alipay(String order, IPayCallback payCallback) {
        AliPay aliPay = new AliPay();
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        alipayInfoImpli.setOrderInfo(order);
        EasyPay.pay(aliPay,this, alipayInfoImpli, payCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelToast();
        // Stops the timer so that its onTick and onFinish do not touch views of a destroyed
        // activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        ActivityCollector.removeActivity(this);
    }

    /*********************************************
     *                  内容
     *********************************************/
    protected String convStringData(String content){
        // Wraps an HTML fragment in a full UTF-8 page. The page fixes the viewport at scale 1,
        // makes html, body, p, img and video full width with automatic height, hides embed
        // elements and removes body margins. The content is inserted verbatim, without escaping.
        return "<html lang=\"zh-CN\"><head><meta charset=\"UTF-8\"><meta name=\"viewport\" content=\"width=100%, initial-scale=1.0,minimum-scale=1.0,maximum-scale=1.0,user-scalable=no\">" +
                "<style>" +
                "html, body, p, img, video{width: 100%;height:auto;}" +
                "embed{display: none;}</style></head><body style=\"margin: 0; padding: 0\">" + content + "</body></html>";
    }

}
