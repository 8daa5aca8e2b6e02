/*
 * Shows the user's points balance, total earnings and unsettled amount, and sends each button tap
 * to the withdrawal, exchange or invitation screen, or back to the shop. The figures are fetched
 * from "/index/user/my_points" on every onResume. The stored phone and password read in initView
 * build a per-path token for each POST. mFrequency and mFrequencyCount come from that response and
 * are read by the ad button's label and its click check. An ad can only be requested when the
 * frequency is "0"; the ad shows once it is cached, and its reward callback posts to
 * "/index/user/get_integral".
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.BaseFragment;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *  我的积分
 * */
public class IntegralActivity extends BaseActivity {
    @BindView(R.id.toolbar_menu)
    AppCompatTextView mToolbarMenu;
    @BindView(R.id.integral_num)
    AppCompatTextView mIntegralNum;
    @BindView(R.id.integral_btn)
    AppCompatButton mIntegralBtn;
    @BindView(R.id.integral_accumulative)
    AppCompatTextView mIntegralAccumulative;
    @BindView(R.id.integral_No_settlement)
    AppCompatTextView mIntegralNoSettlement;
    @BindView(R.id.integral_AD_btn)
    AppCompatButton mIntegralADBtn;
    @BindView(R.id.integral_shopping_btn)
    AppCompatButton mIntegralShoppingBtn;
    @BindView(R.id.integral_invite_btn)
    AppCompatButton mIntegralInviteBtn;
    @BindView(R.id.integral_dial_btn)
    AppCompatButton mIntegralDialBtn;
    @BindView(R.id.integral_convert_btn)
    AppCompatButton mIntegralConvertBtn;

    /**
     * The "frequency" string from the latest balance response. An ad is allowed only when it
     * equals "0", so before any response arrives it is null and the ad button shows the limit
     * toast.
     */
    private String mFrequency;
    /**
     * The "frequency_count" string from the same response, used only to build the ad button label.
     */
    private String mFrequencyCount;
    /**
     * Kept as a field so onZjAdVideoCached can call showAD on the instance that loaded. It is
     * replaced on each ad request.
     */
    private ZjRewardVideoAd zjRewardVideoAd;

    /**
     * The token from the latest reward claim, built for the get_integral path.
     */
    private String mToken;
    /**
     * Credentials read from shared preferences, defaulting to "" when absent. Every token request
     * passes them to GetTokenUtils, so they must be set before initData runs.
     */
    public String us_phone;
    public String us_pass;

    @Override
    protected int initLayout() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initView() {
        initToolBar("我的积分");
        mToolbarMenu.setVisibility(View.VISIBLE);
        mToolbarMenu.setText("积分明细");
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        // Opens the points detail screen with the extra key "IntegralActivity".
        mToolbarMenu.setOnClickListener(v -> startActivity(new Intent(IntegralActivity.this, IntegralDetailActivity.class).putExtra("IntegralActivity", "积分明细")));
    }

    /**
     * Refetches on every return to this screen, so values changed by a withdrawal or reward claim
     * are reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    private void initData() {
        // The token depends on the endpoint path as well as the credentials, so each request
        // builds its own.
        String token = GetTokenUtils.getToken("/index/user/my_points", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/user/my_points", SimpleParams
                        .create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 1 updates the views. Any other code leaves the previous
                            // values and shows nothing.
                            if (jsonObject.optInt("code") == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // optString returns "" for a missing key, so an absent field
                                // clears its text view instead of throwing.
                                String integral = data.optString("integral");
                                String profit = data.optString("profit");
                                String Unsettled = data.optString("Unsettled");
                                mFrequency = data.optString("frequency");
                                mFrequencyCount = data.optString("frequency_count");

                                // The label is built from frequency_count with a fixed total of 5.
                                // For example, "2" gives "去观看(2/5)".
                                mIntegralADBtn.setText(String.format("去观看(%s/5)", mFrequencyCount));

                                //我的积分
                                mIntegralNum.setText(integral.replace(".00", ""));
                                //累计收益
                                mIntegralAccumulative.setText(profit);
                                //未结算
                                mIntegralNoSettlement.setText(Unsettled);
                            }
                        } catch (JSONException e) {

                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Shows the failure message, and the views keep their last values.
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    @OnClick({R.id.integral_btn, R.id.integral_convert_btn, R.id.integral_dial_btn, R.id.integral_invite_btn, R.id.integral_shopping_btn,
            R.id.integral_AD_btn})
    public void onClick(View view) {
        // When BaseFragment.Utils.isFastClick() returns false, the tap only shows a toast. Only
        // true lets the switch run.
        if (!BaseFragment.Utils.isFastClick()) {
            showShortToast("请不要心急噻，反应不过来了");
            return;
        }
        switch (view.getId()) {
            //"立即提现"
            case R.id.integral_btn:
                startActivity(new Intent(IntegralActivity.this, WithdrawDepositActivity.class).putExtra("WithdrawDepositActivity", "1"));
                break;
            //"积分兑换现金"
            case R.id.integral_convert_btn:
                startActivity(new Intent(IntegralActivity.this, PresentActivity.class));
                break;
            //"积分转盘"
            case R.id.integral_dial_btn:
                showShortToast("暂未开放，敬请期待");
                break;
            //"邀请好友赚佣金"
            case R.id.integral_invite_btn:
                startActivity(new Intent(this, InvitationActivity.class));
                break;
            //"前往积分商城"
            case R.id.integral_shopping_btn:
                // Stores "Integral" = "goshopp" with a synchronous commit before leaving through
                // onBackPressed, so the flag is written before this screen closes.
                sharedPreferencesHelper.putCommit("Integral", "goshopp");
                onBackPressed();
                break;
            //看激励视频广告
            case R.id.integral_AD_btn:
                // "0" is the only value that permits an ad. Any other value, including "" or null,
                // shows the daily-limit toast.
                if ("0".equals(mFrequency)) {
                    iniDZjRewardVideoAd();
                } else {
                    showShortToast("今天的广告都被你看完嘞，明天再来吧~");
                }
                break;
        }
    }

    /**
     * Creates a new reward ad, configures it and starts loading. Display happens later in
     * onZjAdVideoCached, not here.
     */
    private void iniDZjRewardVideoAd() {
        zjRewardVideoAd = new ZjRewardVideoAd(IntegralActivity.this, "YOUR_REWARD_AD_ID", new ZjRewardVideoAdListener() {

            @Override
            public void onZjAdTradeId(String transId, String extension, boolean verify) {
                Log.d("ZjRewardVideoAd", "onZjAdTradeId");
            }

            @Override
            public void onZjAdLoaded(String adInfo) {
                Log.d("ZjRewardVideoAd", "onZjAdLoaded");
            }

            @Override
            public void onZjAdVideoCached() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoCached");
                // The ad is shown from this callback, so the order is always loadAd, then cached,
                // then showAD.
                zjRewardVideoAd.showAD();
            }

            @Override
            public void onZjAdShow() {
                Log.d("ZjRewardVideoAd", "onZjAdShow");
            }

            @Override
            public void onZjAdShowError(ZjAdError adError) {
                Log.d("ZjRewardVideoAd", "onZjAdShowError..." + "code = " + adError.getErrorCode() + " & msg = " + adError.getErrorMsg());
                // Both error callbacks report through showError.
                showError(adError);
            }

            @Override
            public void onZjAdClick() {
                Log.d("ZjRewardVideoAd", "onZjAdClick");
            }

            @Override
            public void onZjAdVideoComplete() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoComplete");
            }

            @Override
            public void onZjAdExpose() {
                Log.d("ZjRewardVideoAd", "onZjAdExpose");
            }

            @Override
            public void onZjAdReward(String arg) {
                // Claims the points as soon as the reward is reported. The balance views are not
                // refreshed here; that waits for the next onResume.
                initGetIntegral();
                Log.d("ZjRewardVideoAd", "onZjAdReward");
            }

            @Override
            public void onZjAdClose() {
                Log.d("ZjRewardVideoAd", "onZjAdClose");
            }

            @Override
            public void onZjAdError(ZjAdError adError) {
                Log.d("ZjRewardVideoAd", "onZjAdError..." + "code = " + adError.getErrorCode() + " & msg = " + adError.getErrorMsg());
                showError(adError);
            }
        });

        // These setters must run before loadAd below.
        zjRewardVideoAd.setUserId("用户名");
        zjRewardVideoAd.setRewardName("奖励名称");
        zjRewardVideoAd.setRewardAmount(10);
        zjRewardVideoAd.setExtra("扩展参数");
        zjRewardVideoAd.loadAd();
    }

    /**
     * Uses runOnUiThread so it can be called from whatever thread an ad callback uses. A null
     * error shows "未知错误"; otherwise it shows "code-msg".
     */
    private void showError(ZjAdError adError) {
        runOnUiThread(() -> {
            Toast.makeText(IntegralActivity.this, adError == null ? "未知错误" : adError.getErrorCode() + "-" + adError.getErrorMsg(), Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * 看完激励视频后领取积分
     */
    private void initGetIntegral() {
        mToken = GetTokenUtils.getToken("/index/user/get_integral", us_phone, us_pass);
        JApiImpl.with(this)
                .post(mToken, "/index/user/get_integral", SimpleParams
                        .create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 1 shows "成功". Other codes, and responses that fail to
                            // parse, show nothing.
                            if (jsonObject.optInt("code") == 1) {
                                showShortToast("成功");
                            }
                        } catch (JSONException e) {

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
}
