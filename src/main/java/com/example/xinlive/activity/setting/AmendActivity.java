/*
 * Lets the user change a nickname, bind or change a phone number, or change the login password,
 * reusing one screen for all four. The intent extra "Amend" picks the mode: initView shows the
 * matching layouts and loads the stored phone and password, amend_btn routes through initData to
 * one of three request methods, and the get-code buttons send SMS code requests whose success
 * starts a 120-second countdown on the button. The three update requests are signed with
 * GetTokenUtils from the stored phone and password, and a success response (code 1) toasts the
 * server message and closes the screen.
 */
package com.example.xinlive.activity.setting;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AmendActivity extends BaseActivity {
    @BindView(R.id.amend_name_Ed)
    AppCompatEditText mAmendNameEd;
    @BindView(R.id.amend_name_layout)
    LinearLayoutCompat mAmendNameLayout;
    @BindView(R.id.register_former_phone)
    AppCompatEditText mRegisterFormerPhone;
    @BindView(R.id.register_former_code)
    AppCompatEditText mRegisterFormerCode;
    @BindView(R.id.register_former_getCode)
    TextView mRegisterFormerGetCode;
    @BindView(R.id.amend_former_layout)
    LinearLayoutCompat mAmendFormerLayout;
    @BindView(R.id.register_new_phone)
    AppCompatEditText mRegisterNewPhone;
    @BindView(R.id.tv_code)
    TextView mTvCode;
    @BindView(R.id.register_new_code)
    AppCompatEditText mRegisterNewCode;
    @BindView(R.id.register_new_getCode)
    TextView mRegisterNewGetCode;
    @BindView(R.id.amend_nov_layout)
    LinearLayoutCompat mAmendNovLayout;
    @BindView(R.id.phone_layout)
    LinearLayoutCompat mPhoneLayout;
    @BindView(R.id.worn_passw_et)
    AppCompatEditText mWornPasswEt;
    @BindView(R.id.nov_passw_et)
    AppCompatEditText mNovPasswEt;
    @BindView(R.id.confirm_passw_et)
    AppCompatEditText mConfirmPasswEt;
    @BindView(R.id.passw_phone_et)
    AppCompatEditText mPasswPhoneEt;
    @BindView(R.id.passw_code)
    TextView mPasswCode;
    @BindView(R.id.passw_edit_code)
    AppCompatEditText mPasswEditCode;
    @BindView(R.id.passw_getCode)
    TextView mPasswGetCode;
    @BindView(R.id.passw_layout)
    LinearLayoutCompat mPasswLayout;
    @BindView(R.id.amend_btn)
    AppCompatButton mAmendBtn;
    /**
     * Title passed in the "Amend" extra; it is both the toolbar text and the key that initView and
     * initData match against, so the caller must send one of the exact literals those checks test.
     */
    private String mAmend;
    /**
     * Countdown for the new-phone code button; it is kept apart from mCountDownTimerformer so both
     * buttons can count down at the same time, and onDestroy cancels it.
     */
    CountDownTimer mCountDownTimer;
    CountDownTimer mCountDownTimerformer;
    /**
     * Stored password and phone read in initView; they sign every update request, and us_pass is
     * the value the old-password field must match.
     */
    public String us_pass;
    public String us_phone;

    @Override
    protected void initView() {
        mAmend = getIntent().getStringExtra("Amend");
        initToolBar(mAmend);
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        // Only three titles change visibility here; for "修改昵称" or any other value no branch runs
        // and every layout keeps the visibility set in activity_amend. Binding hides the
        // former-phone block and shows only the new-phone block, while the "修改手机号" branch leaves
        // mAmendFormerLayout and mAmendNovLayout as the layout file sets them.
        if (mAmend.equals("绑定手机号")) {
            mAmendNameLayout.setVisibility(View.GONE);
            mAmendFormerLayout.setVisibility(View.GONE);
            mPhoneLayout.setVisibility(View.VISIBLE);
            mAmendNovLayout.setVisibility(View.VISIBLE);
            mPasswLayout.setVisibility(View.GONE);
        }else if (mAmend.equals("修改手机号")){
            mAmendNameLayout.setVisibility(View.GONE);
            mPhoneLayout.setVisibility(View.VISIBLE);
            mPasswLayout.setVisibility(View.GONE);
        }else if (mAmend.equals("修改登陆密码")){
            mAmendNameLayout.setVisibility(View.GONE);
            mPhoneLayout.setVisibility(View.GONE);
            mPasswLayout.setVisibility(View.VISIBLE);
        }
        // The before and on callbacks only log; the rule the user sees lives in afterTextChanged.
        mAmendNameEd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e(TAG, "输入文字中的状态，count是输入字符数" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(TAG, "输入文本之前的状态" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The toast fires only when the length is exactly 8, for example on typing the
                // eighth character; going from 8 to 9, or deleting down to 7, shows nothing, and
                // this code does not itself block longer input.
                if (s.toString().length() == 8) {
                    showShortToast("昵称最多输入8个字");
                }
            }
        });

    }

    /**
     * Both get-code buttons send the phone from the field beside them, type 1 for the former phone
     * and type 2 for the new phone; initSendformerCode uses that same number to pick which
     * countdown to start.
     */
    @OnClick({R.id.register_former_getCode, R.id.register_new_getCode, R.id.passw_getCode, R.id.amend_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_former_getCode:
                initSendformerCode(mRegisterFormerPhone.getText().toString().trim(),1);
                break;
            case R.id.register_new_getCode:
                initSendformerCode(mRegisterNewPhone.getText().toString().trim(),2);
                break;
            case R.id.passw_getCode:
                // The password mode delegates to the inherited everyCode with the same endpoint
                // and type 1, passing mPasswGetCode as both the clicked view and the label view.
                everyCode("/index/every/Get_verification", mPasswGetCode,mPasswGetCode, "获取验证码", mPasswPhoneEt.getText().toString().trim(),1);
                break;
            case R.id.amend_btn:
                initData(mAmend);
                break;
        }
    }

    //发送验证码
    private void initSendformerCode(String trim,int type) {
        // This request is not signed: only the phone and the type go to Get_verification, and the
        // params are turned into a string with toString before posting.
        JApiImpl.with(this)
                .post("/index/every/Get_verification", SimpleParams.create()
                        .putP("us_phone", trim)
                        .putP("type", type)
                        .toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Only code 1 counts as sent; the server's message is shown when
                            // present, otherwise a default text. A body that is not JSON is caught
                            // silently, so neither a toast nor a countdown appears.
                            if (jsonObject.optInt("code") == 1) {
                                showShortToast(jsonObject.optString("message", "验证码发送成功"));
                                // The type picks the button: 1 restarts mCountDownTimerformer on
                                // the former-phone button and 2 restarts mCountDownTimer on the
                                // new-phone button; any other type only toasts.
                                if (type==1){
                                    countdownformer(mRegisterFormerGetCode,mRegisterFormerGetCode,"获取验证码");
                                }else if (type==2){
                                    countdown(mRegisterNewGetCode,mRegisterNewGetCode,"获取验证码");
                                }
                            } else {
                                showShortToast(jsonObject.optString("message", "验证码发送失败"));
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

    /**
     * Disables clickView and counts down from 120 seconds in 1-second ticks, re-enabling it at the
     * end; it differs from countdown only in owning mCountDownTimerformer.
     */
    private void countdownformer(TextView clickView, TextView showView, String normalShow) {
        clickView.setEnabled(false);
        if (null != mCountDownTimerformer) {
            mCountDownTimerformer.cancel();
        }
        // Any running timer is cancelled first so two timers never write to the same label; with
        // 120000 ms in total and a 1000 ms interval the label runs from about 120S down to 1S.
        mCountDownTimerformer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction, so 45999 ms left shows "45S".
                showView.setText(String.format(Locale.getDefault(), "%dS", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                clickView.setEnabled(true);
                showView.setText(TextUtils.isEmpty(normalShow) ? "获取验证码" : normalShow);
            }
        };
        mCountDownTimerformer.start();
    }


    /**
     * Overrides the base countdown so the timer lives in mCountDownTimer, where onDestroy can
     * cancel it; it behaves like countdownformer, and onFinish falls back to the default label
     * when normalShow is empty.
     */
    @Override
    protected void countdown(View view, TextView showView, String normalShow) {
        view.setEnabled(false);
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showView.setText(String.format(Locale.getDefault(), "%dS", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                showView.setText(TextUtils.isEmpty(normalShow) ? "获取验证码" : normalShow);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_amend;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so no tick or finish callback touches views after the activity
        // is destroyed.
        if (null != mCountDownTimer) {
            mCountDownTimer.cancel();
        }
        if (null != mCountDownTimerformer) {
            mCountDownTimerformer.cancel();
        }
    }

    /**
     * Dispatches on the same title as initView. Binding and changing a phone share one path that
     * reads all four phone and code fields, and an unmatched title makes amend_btn do nothing.
     */
    private void initData(String name) {
        switch (name) {
            case "修改昵称"://修改昵称
                String amend_name = mAmendNameEd.getText().toString().trim();
                initDateUser(amend_name);
                break;
            case "绑定手机号"://绑定手机号
            case "修改手机号"://修改手机号
                String former_phone = mRegisterFormerPhone.getText().toString().trim();
                String former_code = mRegisterFormerCode.getText().toString().trim();
                String new_phone = mRegisterNewPhone.getText().toString().trim();
                String new_code = mRegisterNewCode.getText().toString().trim();
                initBindings(former_phone, former_code, new_phone, new_code);
                break;
            case "修改登陆密码"://修改登陆密码
                String usedPass = mWornPasswEt.getText().toString().trim();
                String newPass = mNovPasswEt.getText().toString().trim();
                String usPass = mConfirmPasswEt.getText().toString().trim();
                String newPhone = mPasswPhoneEt.getText().toString().trim();
                String code = mPasswEditCode.getText().toString().trim();
                initLoginPassword(usedPass,newPass,usPass,newPhone,code);
                break;
        }
    }

    /**
     * Checks run in a fixed order and the first failure toasts and returns: old password empty,
     * old password not equal to the stored us_pass, new password empty, confirmation empty, new
     * and confirmation differ, phone empty, code empty. For example, old "abc" against stored
     * "abd" stops at the second check before the new fields are looked at.
     */
    private void initLoginPassword(String usedPass, String newPass, String usPass, String newPhone, String code) {
        String us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        if (usedPass.isEmpty()){
            showShortToast("请输入旧密码");
            return;
        }if (!this.us_pass.equals(usedPass)){
            showShortToast("旧密码错误");
            return;
        }else if (newPass.isEmpty()){
            showShortToast("请输入新密码");
            return;
        }else if (usPass.isEmpty()){
            showShortToast("请确认新密码");
            return;
        }else if (!newPass.equals(usPass)){
            showShortToast("请确认输入的两次密码是否一致");
            return;
        }else if (newPhone.isEmpty()){
            showShortToast("请输入正确手机号");
            return;
        }else if (code.isEmpty()){
            showShortToast("请输入验证码");
            return;
        }
        // The signature is computed from the stored phone and password loaded in initView, not
        // from the phone typed on this screen, which is sent separately as us_phone.
        String sign = GetTokenUtils.getToken("/index/user/login_pass",this.us_phone,this.us_pass);
        JApiImpl.with(this)
                .post(sign, "/index/user/login_pass",
                        SimpleParams.create()
                        .putP("used_pass", usedPass)
                        .putP("new_pass", newPass)
                        .putP("us_pass", usPass)
                        .putP("code", code)
                        .putP("us_phone", newPhone)
                        .toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getInt throws when "code" is missing or not numeric; that lands in
                            // the catch, and nothing is shown to the user.
                            int code = jsonObject.getInt("code");
                            if (code==1){
                                showShortToast(jsonObject.optString("msg"));
                                // The stored preferences are cleared before the screen closes, so
                                // the phone and password used for signing are gone after a
                                // successful change.
                                sharedPreferencesHelper.clearApply();
                                finish();
                            }else {
                                showShortToast(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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

    //绑定手机号码
    private void initBindings(String former_phone, String former_code, String new_phone, String new_code) {
        // No local checks run here: empty phone or code fields are sent as they are, and any
        // rejection comes back as the server's message. Success clears the stored preferences and
        // closes the screen, as the password change does.
        String sign = GetTokenUtils.getToken("/index/user/bindings",us_phone,us_pass);
        JApiImpl.with(this)
                .post(sign, "/index/user/bindings", SimpleParams.create()
                        .putP("used_number", former_phone)
                        .putP("used_code",  former_code)
                        .putP("new_number",  new_phone)
                        .putP("new_code",  new_code)
                        .toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code==1){
                                showShortToast(jsonObject.optString("msg"));
                                sharedPreferencesHelper.clearApply();
                                finish();
                            }else {
                                showShortToast(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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

    //修改昵称
    private void initDateUser(String amend_name) {
        // Unlike the other requests, the params object is passed without toString. On success the
        // screen closes but the stored preferences are kept.
        String sign = GetTokenUtils.getToken("/index/user/dateUser",us_phone,us_pass);
        JApiImpl.with(this).post(sign, "/index/user/dateUser", SimpleParams.create()
                .putP("us_name", amend_name))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code==1){
                                showShortToast(jsonObject.optString("msg"));
                                finish();
                            }else {
                                showShortToast(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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
