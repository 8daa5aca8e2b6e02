/*
 * Withdrawal screen for points, titled and labelled for Alipay when the "user_way" extra is "1"
 * and for WeChat otherwise. On each resume it derives a token for /index/user/dotixian and GETs
 * the balance and value figures, and it repeats that GET with the typed amount on every edit. The
 * submit button loads a rewarded video ad, and closing the ad POSTs the withdrawal to the same
 * path with type, integral and user_way. mToken, mType, mIntegral and mUser_way are shared between
 * the preview and submit requests.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayWithdrawActivity extends BaseActivity {
    public String us_phone;
    public String us_pass;
    @BindView(R.id.alipay_integral)
    AppCompatTextView mAlipayIntegral;
    @BindView(R.id.alipay_price)
    AppCompatTextView mAlipayPrice;
    @BindView(R.id.alipay_withdraw_price)
    AppCompatTextView mAlipayWithdrawPrice;
    @BindView(R.id.alipay_phone)
    AppCompatTextView mAlipayPhone;
    @BindView(R.id.alipay_name)
    AppCompatTextView mAlipayName;
    @BindView(R.id.alipay_edit)
    AppCompatEditText mAlipayEdit;
    @BindView(R.id.alipay_btn)
    AppCompatButton mAlipayBtn;
    @BindView(R.id.text_phone)
    AppCompatTextView mTextPhone;
    @BindView(R.id.text_name)
    AppCompatTextView mTextName;
    /**
     * Sent as type; read from the extra keyed "AlipayWithdrawActivity".
     */
    private String mType;
    private String mUser_way;
    /**
     * Set in onResume and reused by both the GET preview and the POST submit.
     */
    private String mToken;
    /**
     * Last text typed in the amount field; the submit after the ad sends this value.
     */
    private String mIntegral;

    @Override
    protected int initLayout() {
        return R.layout.activity_alipay_withdraw;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        mType = intent.getStringExtra("AlipayWithdrawActivity");
        mUser_way = intent.getStringExtra("user_way");

        // Any value other than "1" takes the WeChat branch, which only retitles the two labels;
        // the values still come from the alipay_account and alipay_name fields of the response.
        if (mUser_way.equals("1")) {
            initToolBar("支付宝提现");
        } else {
            initToolBar("微信提现");
            mTextPhone.setText("微信账号");
            mTextName.setText("微信姓名");
        }

        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");


        mAlipayEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("beforeTextChanged", s.toString());
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e("onTextChanged", s.toString());
            }

            // Every edit re-sends the GET with the full current text; for example, typing 100
            // sends three requests with integral 1, 10 and 100.
            @Override
            public void afterTextChanged(Editable s) {
                mIntegral = s.toString();
                initData(mType, mIntegral);
            }
        });

        // The button does not withdraw directly. It loads a rewarded video, and the withdrawal is
        // sent only when the ad is closed. Taps while an ad is loading or showing are ignored.
        mAlipayBtn.setOnClickListener(v -> iniDZjRewardVideoAd());


    }

    /**
     * Non-null from the tap until the ad closes or reports an error, which is what makes extra
     * taps return early.
     */
    private ZjRewardVideoAd zjRewardVideoAd;

    private void iniDZjRewardVideoAd() {
        if (zjRewardVideoAd != null) {
            return;
        }
        zjRewardVideoAd = new ZjRewardVideoAd(this, "ZJ_REWARD_VIDEO_AD_ID", new ZjRewardVideoAdListener() {

            @Override
            public void onZjAdTradeId(String tradeId, String extra, boolean isValid) {
                Log.d("ZjRewardVideoAd", "onZjAdTradeId");
            }

            /**
             * 广告请求成功
             */
            @Override
            public void onZjAdLoaded(String adId) {
                Log.d("ZjRewardVideoAd", "onZjAdLoaded");
            }

            /**
             * 广告视频缓存成功
             */
            @Override
            public void onZjAdVideoCached() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoCached");
                // The ad is shown as soon as its video is cached, with no further step from the
                // user.
                zjRewardVideoAd.showAD();
            }

            /**
             * 广告曝光
             */
            @Override
            public void onZjAdShow() {
                Log.d("ZjRewardVideoAd", "onZjAdShow");
            }

            /**
             * 广告异常信息反馈
             */
            @Override
            public void onZjAdShowError(ZjAdError zjAdError) {
                Log.d("ZjRewardVideoAd", "onZjAdShowError..." + "code = " + zjAdError.getErrorCode() + " & msg = " + zjAdError.getErrorMsg());
                // Cleared on each error path so a later tap can load a fresh ad.
                zjRewardVideoAd = null;
                showError(zjAdError);
            }

            /**
             * 广告点击
             */
            @Override
            public void onZjAdClick() {
                Log.d("ZjRewardVideoAd", "onZjAdClick");
            }

            /**
             * 广告视频播放完成
             */
            @Override
            public void onZjAdVideoComplete() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoComplete");
            }

            /**
             * 视频曝光上报
             */
            @Override
            public void onZjAdExpose() {
                Log.d("ZjRewardVideoAd", "onZjAdExpose");
            }

            @Override
            public void onZjAdReward(String tradeId) {
                // Only logs; the withdrawal does not wait for this reward callback.
                Log.d("ZjRewardVideoAd", "onZjAdReward");
            }

            /**
             * 广告被关闭
             */
            @Override
            public void onZjAdClose() {
                // Cleared first so the field is free again, then the withdrawal is sent. This
                // happens whenever the ad closes, whether or not it played to the end, since the
                // completion callback only logs.
                zjRewardVideoAd = null;
                initAlipay(mType, mIntegral);
                Log.d("ZjRewardVideoAd", "onZjAdClose");
            }

            /**
             * 广告播放异常
             */
            @Override
            public void onZjAdError(ZjAdError zjAdError) {
                Log.d("ZjRewardVideoAd", "onZjAdError..." + "code = " + zjAdError.getErrorCode() + " & msg = " + zjAdError.getErrorMsg());
                zjRewardVideoAd = null;
                showError(zjAdError);
            }

        });
        zjRewardVideoAd.setUserId("用户名");
        zjRewardVideoAd.setRewardName("奖励名称");
        zjRewardVideoAd.setRewardAmount(10);
        zjRewardVideoAd.setExtra("扩展参数");
        zjRewardVideoAd.loadAd();
    }

    private void showError(ZjAdError error) {
        // Posts the toast to the UI thread, so it can be called from whichever thread the ad
        // callbacks run on; a null error falls back to a fixed message.
        runOnUiThread(() -> Toast.makeText(this, (error == null ? "未知错误" : error.getErrorCode() + "-" + error.getErrorMsg()), Toast.LENGTH_SHORT).show());
    }


    /**
     * Posts the withdrawal with the token from the last onResume.
     */
    private void initAlipay(String type, String integral) {
        JApiImpl.with(this).post(mToken, "/index/user/dotixian",
                SimpleParams.create().putP("type", type)
                        .putP("integral", integral)
                        .putP("user_way", mUser_way)).compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Code 1 means the request was accepted, pending review. The screen
                            // then goes back; other codes show the server's message and leave it open.
                            if (object.optInt("code") == 1) {
                                showShortToast("提现成功，待审核");
                                onBackPressed();
                            } else {
                                showShortToast(object.optString("msg"));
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

    @Override
    protected void onResume() {
        super.onResume();
        // The token is recomputed on every resume, before the preview request that uses it.
        mToken = GetTokenUtils.getToken("/index/user/dotixian", us_phone, us_pass);
        // An empty integral asks for the figures with no amount entered.
        initData(mType, "");
    }

    private void initData(String type, String integral) {
        JApiImpl.with(this).get(mToken, "/index/user/dotixian",
                SimpleParams.create().putP("type", type)
                        .putP("integral", integral)
                        .putP("user_way", mUser_way)).compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Other codes leave the figures unchanged and show nothing; a missing
                            // data object throws JSONException, which is caught and ignored.
                            if (object.optInt("code") == 1) {
                                JSONObject jsonObject = object.getJSONObject("data");
                                mAlipayIntegral.setText(jsonObject.optString("integral"));
                                // replace strips ".00" wherever it occurs; for example, worth
                                // "12.00" shows as 价值12元, while "12.50" stays as is.
                                mAlipayPrice.setText(String.format("价值%s元", jsonObject.optString("worth").replace(".00", "")));
                                mAlipayWithdrawPrice.setText(String.format("¥%s", jsonObject.optString("integral_worth").replace(".00", "")));
                                mAlipayPhone.setText(jsonObject.optString("alipay_account"));
                                mAlipayName.setText(jsonObject.optString("alipay_name"));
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
