/*
 * Login screen with two modes, switched by the textPasw and message tabs and tracked in tope:
 * account plus password (1) and phone plus SMS code (2). The enter button requires the consent box
 * and then calls initLogin or initLoginCode. Code login first verifies the code, then passes the
 * phone and password the server returns to initCodeLogin, which sends the same login request as
 * initLogin. A successful login writes the user fields to sharedPreferencesHelper and leaves the
 * screen. The remember flag stored under isUs_pass makes onResume prefill the saved phone and
 * password.
 */
package com.example.xinlive.login;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.imageView)
    AppCompatImageView mImageView;
    @BindView(R.id.login_img)
    AppCompatImageView mLoginImg;
    @BindView(R.id.login_et_phone)
    AppCompatEditText mLoginEtPhone;
    @BindView(R.id.login_et_passw)
    AppCompatEditText mLoginEtPassw;
    @BindView(R.id.login_passw_enter)
    RelativeLayout mLoginPasswEnter;
    @BindView(R.id.login_selector_pass)
    CheckBox mLoginSelectorPass;
    @BindView(R.id.login_forget_passw)
    AppCompatTextView mLoginForgetPassw;
    @BindView(R.id.btn_erter)
    AppCompatButton mBtnErter;
    @BindView(R.id.login_enroll)
    AppCompatTextView mLoginEnroll;
    @BindView(R.id.login_consent)
    CheckBox mLoginConsent;
    @BindView(R.id.login_agreement)
    AppCompatTextView mLoginAgreement;
    @BindView(R.id.textPasw)
    AppCompatTextView mTextPasw;
    @BindView(R.id.login_et_code)
    AppCompatEditText mLoginEtCode;
    @BindView(R.id.login_getCode)
    AppCompatTextView mLoginGetCode;
    @BindView(R.id.login_code_enter)
    RelativeLayout mLoginCodeEnter;
    @BindView(R.id.message)
    AppCompatTextView mMessage;
    /**
     * Underline drawn below the active tab. Its bounds are set once in initView because
     * setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing without bounds.
     */
    private Drawable mBottom;
    /**
     * Login mode: 1 for password (the initial value) and 2 for SMS code. Only the enter button
     * reads it.
     */
    private int tope = 1;

    @Override
    protected int initLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        mBottom = getResources().getDrawable(R.mipmap.login_btn_bj);
        mBottom.setBounds(0, 0, mBottom.getMinimumWidth(), mBottom.getMinimumHeight());
        // Starts with the password tab underlined, matching the initial tope = 1.
        mTextPasw.setCompoundDrawables(null, null, null, mBottom);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is read on every resume, so coming back from registration or the agreement
        // screen refreshes the fields. The default "" means a missing flag unchecks the box.
        String isUs_pass = (String) sharedPreferencesHelper.getSharedPreference("isUs_pass", "");
        if (isUs_pass.equals("记住密码")) {
            mLoginSelectorPass.setChecked(true);
            // These are whatever the last successful login stored. initLogin and initCodeLogin
            // remove them before each request, so after a failed attempt they read back as empty
            // strings.
            String us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
            String us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
            mLoginEtPhone.setText(us_phone);
            mLoginEtPassw.setText(us_pass);
        } else {
            mLoginSelectorPass.setChecked(false);
        }
    }


    @OnClick({R.id.login_agreement, R.id.btn_erter, R.id.login_enroll, R.id.login_getCode,
            R.id.login_selector_pass, R.id.textPasw, R.id.login_forget_passw, R.id.message})
    public void onClick(View view) {
        // A click is handled only when Utils.isFastClick() returns true; otherwise it is dropped
        // with a toast.
        if (Utils.isFastClick()) {
            switch (view.getId()) {
                case R.id.textPasw:
                    // Both tab branches set tope, visibility, hint, input type, filters, icon and
                    // underline on the shared phone field. Each branch must set every one of
                    // these, or the previous mode's settings carry over.
                    tope = 1;
                    mMessage.setTextColor(0xFF000000);
                    mTextPasw.setTextColor(0xFFFF5150);
                    mLoginPasswEnter.setVisibility(View.VISIBLE);
                    mLoginSelectorPass.setVisibility(View.VISIBLE);
                    mLoginCodeEnter.setVisibility(View.GONE);
                    mLoginEtPhone.setHint("请输入账号");
                    mLoginEtPhone.setInputType(InputType.TYPE_CLASS_TEXT);
                    // An empty filter array removes the 11-character limit that the code tab adds.
                    mLoginEtPhone.setFilters(new InputFilter[0]);
                    mLoginImg.setImageDrawable(getDrawable(R.mipmap.login_account));
                    mTextPasw.setCompoundDrawables(null, null, null, mBottom);
                    mMessage.setCompoundDrawables(null, null, null, null);
                    break;
                case R.id.message:
                    tope = 2;
                    mMessage.setTextColor(0xFFFF5150);
                    mTextPasw.setTextColor(0xFF000000);
                    mLoginPasswEnter.setVisibility(View.GONE);
                    mLoginSelectorPass.setVisibility(View.GONE);
                    mLoginCodeEnter.setVisibility(View.VISIBLE);
                    mLoginEtPhone.setHint("请输入手机号");
                    mLoginEtPhone.setInputType(InputType.TYPE_CLASS_PHONE);
                    // Caps the phone field at 11 characters while in code mode.
                    mLoginEtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    mLoginImg.setImageDrawable(getDrawable(R.mipmap.login_phone));
                    mMessage.setCompoundDrawables(null, null, null, mBottom);
                    mTextPasw.setCompoundDrawables(null, null, null, null);
                    break;
                case R.id.btn_erter:
                    // The consent box gates both login paths. The keyboard is hidden before the
                    // request starts.
                    if (mLoginConsent.isChecked()) {
                        hideSoftInput();
                        if (tope == 1) {
                            initLogin();
                        } else if (tope == 2) {
                            initLoginCode();
                        }
                    } else {
                        showShortToast("请您认真阅读并同意用户隐私协议");
                    }
                    break;
                case R.id.login_agreement:
                    // This extra value makes AgreementActivity show the privacy title and text.
                    Intent intent = new Intent(LoginActivity.this, AgreementActivity.class).putExtra("AgreementActivity", "隐私条款");
                    startActivity(intent);
                    break;
                case R.id.login_enroll:
                    // The enroll link passes typecon "1" and the forgot-password link passes "2",
                    // so both open the same RegisterActivity.
                    Intent intent1 = new Intent(LoginActivity.this, RegisterActivity.class).putExtra("typecon", "1");
                    startActivity(intent1);
                    break;
                case R.id.login_forget_passw:
                    Intent intent2 = new Intent(LoginActivity.this, RegisterActivity.class).putExtra("typecon", "2");
                    startActivity(intent2);
                    break;
                case R.id.login_getCode:
                    String url = "/index/every/Get_verification";
                    // The typed phone number is trimmed before being passed along with the
                    // endpoint, the code button (twice) and its label.
                    everyCode(url, mLoginGetCode, mLoginGetCode, "获取验证码", mLoginEtPhone.getText().toString().trim(), 1);
                    break;
                case R.id.login_selector_pass:
                    // The checkbox has already toggled when the click arrives, so isChecked is the
                    // new state. Unchecking removes only the flag and leaves any stored phone and
                    // password in place.
                    if (mLoginSelectorPass.isChecked()) {
                        showShortToast("记住密码");
                        sharedPreferencesHelper.putCommit("isUs_pass", "记住密码");
                    } else {
                        sharedPreferencesHelper.removeCommit("isUs_pass");
                    }
                    break;
            }
        } else {
            showShortToast("请不要心急哟，反应不过来了");
        }

    }

    /**
     * First step of code login: posts the phone and code to the verification endpoint, with the
     * token built from the url and the same two values.
     */
    private void initLoginCode() {
        String mLoginEtCod = mLoginEtCode.getText().toString().trim();
        String us_phone = mLoginEtPhone.getText().toString().trim();
        final String url = "/index/every/verification";
        String token = GetTokenUtils.getToken(url, us_phone,mLoginEtCod);
        JApiImpl.with(this)
                .post(token, url, SimpleParams.create()
                        .putP("us_phone", us_phone)
                        .putP("code", mLoginEtCod)
                )
                .compose(JCompose.<String>normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // On code 1 the response's data carries us_phone and us_pass, which
                            // feed the regular login. Other codes produce no visible result.
                            if (code == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                initCodeLogin(data.optString("us_phone"),data.optString("us_pass"));
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Failures here show the same wrong-credentials toast as password login.
                        showShortToast("您输入的账号或密码有误");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Second step of code login: the same request and success handling as initLogin, but with
     * credentials from the verification response rather than the input fields.
     */
    private void initCodeLogin(String us_phone, String us_pass) {
        sharedPreferencesHelper.removeCommit("us_phone");
        sharedPreferencesHelper.removeCommit("us_pass");
        final String url = "/index/login/index";
        // The request params are empty, so the phone and password reach the server only through
        // the token GetTokenUtils builds from them and the url.
        String token = GetTokenUtils.getToken(url, us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, url, SimpleParams.create()
                )
                .compose(JCompose.<String>normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                // Stores the whole data object as JSON text under "user", plus
                                // selected fields under their own keys, before closing the screen
                                // with onBackPressed.
                                JSONObject data = jsonObject.getJSONObject("data");
                                String us_rank = data.optString("us_rank");
                                sharedPreferencesHelper.putCommit("user",jsonObject.optString("data"));
                                sharedPreferencesHelper.putCommit("us_rank", us_rank);
                                sharedPreferencesHelper.putCommit("us_name", data.optString("us_name"));
                                sharedPreferencesHelper.putCommit("us_phone", data.optString("us_phone"));
                                sharedPreferencesHelper.putCommit("user_id", data.optString("id"));
                                sharedPreferencesHelper.putCommit("us_referral", data.optString("us_referral"));
                                // The password stored is the one passed in, not a field of the
                                // login response.
                                sharedPreferencesHelper.putCommit("us_pass", us_pass);
                                onBackPressed();
                                showShortToast(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast("您输入的账号或密码有误");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * Password login: clears any saved phone and password first, then posts to the login endpoint.
     * On success it stores the user record and returns to the previous screen.
     */
    private void initLogin() {
        sharedPreferencesHelper.removeCommit("us_phone");
        sharedPreferencesHelper.removeCommit("us_pass");
        String mEtPassw = mLoginEtPassw.getText().toString().trim();
        final String url = "/index/login/index";
        // As in initCodeLogin, the typed phone and password travel only inside the token, since
        // the params are empty.
        String token = GetTokenUtils.getToken(url, mLoginEtPhone.getText().toString().trim(), mEtPassw);
        JApiImpl.with(this)
                .post(token, url, SimpleParams.create()
                 )
                .compose(JCompose.<String>normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String us_rank = data.optString("us_rank");
                                sharedPreferencesHelper.putCommit("user",jsonObject.optString("data"));
                                sharedPreferencesHelper.putCommit("us_rank", us_rank);
                                sharedPreferencesHelper.putCommit("us_name", data.optString("us_name"));
                                sharedPreferencesHelper.putCommit("us_phone", data.optString("us_phone"));
                                sharedPreferencesHelper.putCommit("user_id", data.optString("id"));
                                sharedPreferencesHelper.putCommit("us_referral", data.optString("us_referral"));
                                // The password saved is the trimmed input read when the request
                                // was sent, captured by the callback as an effectively final
                                // local.
                                sharedPreferencesHelper.putCommit("us_pass", mEtPassw);
                                onBackPressed();
                                showShortToast(jsonObject.optString("msg"));
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast("您输入的账号或密码有误");
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }


}
