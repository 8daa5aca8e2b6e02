/*
 * Shows the user's withdrawable points, their value, cumulative totals and withdrawal history, and
 * sends the Alipay and WeChat buttons either to a withdrawal screen or to an account-entry screen.
 * Each onResume reloads the stored phone and password and requests the bound account details from
 * /index/user/information. Only when that request answers with code 1 does it call initData, which
 * posts to /index/user/record with the type from the launching intent. The account fields set by
 * the first request decide where onClick goes, and the record request fills the text views and the
 * list.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.WithdrawAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.WithdrawBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现
 */
public class WithdrawDepositActivity extends BaseActivity {

    /**
     * WithdrawDepositActivity_ViewBinding assigns these fields by id and throws if an id is
     * missing from the layout, so they cannot be private.
     */
    @BindView(R.id.withdraw_integral)
    AppCompatTextView mWithdrawIntegral;
    @BindView(R.id.withdraw_price)
    AppCompatTextView mWithdrawPrice;
    @BindView(R.id.withdraw_accumulative)
    AppCompatTextView mWithdrawAccumulative;
    @BindView(R.id.img)
    AppCompatImageView mImg;
    @BindView(R.id.withdraw_title)
    AppCompatTextView mWithdrawTitle;
    @BindView(R.id.withdraw_subtitle)
    AppCompatTextView mWithdrawSubtitle;
    @BindView(R.id.isEmay)
    AppCompatTextView isEmay;
    @BindView(R.id.withdraw_btn)
    RelativeLayout mWithdrawBtn;
    @BindView(R.id.withdraw_recycl)
    RecyclerView mWithdrawRecycl;
    @BindView(R.id.wechat_btn)
    RelativeLayout mWechatBtn;

    private WithdrawAdapter mWithdrawAdapter;
    /**
     * Backing list for the record adapter: initData clears it and refills it on success.
     */
    private ArrayList<WithdrawBean.DataBean.RecordBean> mList = new ArrayList<>();
    /**
     * Read from shared preferences on each onResume and used only to build request tokens.
     */
    public String us_phone, us_pass;
    /**
     * Taken from the "WithdrawDepositActivity" intent extra, so it is null when that extra is
     * absent. It is sent as "type" to the record endpoint and passed on to AlipayWithdrawActivity.
     */
    private String mType;
    /**
     * The four account fields are set only after /index/user/information answers with code 1. Until
     * then, and for a missing key, they are "", which onClick treats as unbound.
     */
    private String mAlipay_account = "";
    private String mAlipay_name = "";
    private String mWechat_account = "";
    private String mWechat_name = "";

    @Override
    protected int initLayout() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void initView() {
        initToolBar("提现");
        mType = getIntent().getStringExtra("WithdrawDepositActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading credentials and rechecking accounts here rather than in initView picks up
        // changes made while this screen was paused. For example, an account bound on
        // Write_withdrawActivity changes the button routing on return.
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        initBindingAccount();
    }

    @OnClick({R.id.withdraw_btn, R.id.wechat_btn})
    public void onClick(View v) {
        // Both buttons follow one rule and differ only in which pair of fields is checked and in
        // user_way ("1" Alipay, "2" WeChat). If both account and name are non-empty,
        // AlipayWithdrawActivity opens with mType. Otherwise Write_withdrawActivity opens without
        // it. Example: wechat_account set but wechat_name "" routes to Write_withdrawActivity with
        // user_way "2".
        switch (v.getId()) {
            case R.id.wechat_btn:
                if (!mWechat_account.isEmpty() && !mWechat_name.isEmpty()) {
                    startActivity(new Intent(mActivity, AlipayWithdrawActivity.class).putExtra("AlipayWithdrawActivity", mType).putExtra("user_way", "2"));
                } else {
                    startActivity(new Intent(mActivity, Write_withdrawActivity.class).putExtra("user_way", "2"));
                }
                break;
            case R.id.withdraw_btn:
                if (!mAlipay_account.isEmpty() && !mAlipay_name.isEmpty()) {
                    startActivity(new Intent(mActivity, AlipayWithdrawActivity.class).putExtra("AlipayWithdrawActivity", mType).putExtra("user_way", "1"));
                } else {
                    startActivity(new Intent(mActivity, Write_withdrawActivity.class).putExtra("user_way", "1"));
                }
                break;
        }
    }


    private void initBindingAccount() {
        // The token is built from the request path and the credentials, so the path given here
        // must match the one requested.
        String token = GetTokenUtils.getToken("/index/user/information", us_phone, us_pass);
        JApiImpl.with(this).get(token, "/index/user/information", SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.optInt("code");
                            // On any other code, or a JSONException such as a missing "data"
                            // object, no field is assigned and initData is not called. The totals
                            // and records then stay unloaded.
                            if (code == 1) {
                                JSONObject json = jsonObject.getJSONObject("data");
                                mAlipay_account = json.optString("alipay_account");
                                mAlipay_name = json.optString("alipay_name");
                                mWechat_account = json.optString("wechat_account");
                                mWechat_name = json.optString("wechat_name");
                                // The record request is chained here, so it runs only after the
                                // account fields have been updated.
                                initData(mType);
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


    private void initData(String type) {
        // Cleared before each request so that repeated calls from onResume do not append a second
        // copy of the records.
        mList.clear();
        String token = GetTokenUtils.getToken("/index/user/record", us_phone, us_pass);
        JApiImpl.with(this).post(token, "/index/user/record", SimpleParams.create()
                .putP("type", type))
                .compose(JCompose.simpleObj(WithdrawBean.class))
                .subscribe(new SimpleObserver<WithdrawBean>() {
                    @Override
                    public void onSuccess(WithdrawBean withdrawBean) {
                        if (withdrawBean.getCode() == 1) {
                            WithdrawBean.DataBean dataBean = withdrawBean.getData();
                            // Removes every ".00" in the string, so "120.00" shows as "120" while
                            // "120.50" is shown unchanged.
                            mWithdrawIntegral.setText(dataBean.getIntegral().replace(".00", ""));
                            mWithdrawPrice.setText(String.format("价值%s元", dataBean.getWorth()));
                            mWithdrawAccumulative.setText(String.format("已累计提现积分 %s，提现金额 %s 元", dataBean.getCumulative_integral(), dataBean.getCumulative_price()));
                            mList.addAll(dataBean.getRecord());
                            // A new layout manager and adapter are set on every successful
                            // response instead of notifying an existing adapter.
                            mWithdrawRecycl.setLayoutManager(new LinearLayoutManager(mActivity));
                            mWithdrawAdapter = new WithdrawAdapter(mActivity, mList);
                            mWithdrawRecycl.setAdapter(mWithdrawAdapter);
                            // The empty-state text is visible only when the server returns no
                            // records.
                            isEmay.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // On failure only the message is shown. The list stays cleared and the
                        // text views keep their earlier values.
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }


}
