/*
 * A single screen serves two flows, chosen by the "typecon" intent extra: the value "1" selects
 * registration, and any other value selects password reset. initView reads that extra and shows or
 * hides views to match. onClick then sends taps to the agreement screen, the region picker, the
 * code request or the submit call, with each branch checking the mode again. The region picker
 * writes its result into three string fields, and only the registration request reads them. Both
 * submit methods trim the form fields, post them, and parse the response as JSON with an integer
 * "code", where 1 means success.
 */
package com.example.xinlive.login;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.citypicker.Interface.OnCityItemClickListener;
import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;
import com.elvirel.citypicker.citywheel.CityConfig;
import com.elvirel.citypicker.style.citypickerview.CityPickerView;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_invite_code)
    AppCompatEditText mRegisterInviteCode;
    @BindView(R.id.register_invite_layout)
    LinearLayoutCompat mRegisterInviteLayout;
    @BindView(R.id.register_phone)
    AppCompatEditText mRegisterPhone;
    @BindView(R.id.register_code)
    AppCompatEditText mRegisterCode;
    @BindView(R.id.register_getCode)
    AppCompatTextView mRegisterGetCode;
    @BindView(R.id.register_one_password)
    AppCompatEditText mRegisterOnePassword;
    @BindView(R.id.register_tow_password)
    AppCompatEditText mRegisterTowPassword;
    @BindView(R.id.register_invite_btn)
    AppCompatButton mRegisterInviteBtn;
    @BindView(R.id.register_consent)
    CheckBox mRegisterConsent;
    @BindView(R.id.register_deal)
    AppCompatTextView mRegisterDeal;
    @BindView(R.id.register_diqu)
    AppCompatTextView mRegisterDiqu;
    /**
     * Read once in initView and compared with "1" in every branch of onClick. Any value other than
     * "1" is handled as the password-reset flow.
     */
    private String mTypecon;
    private CityPickerView mCityPickerView = new CityPickerView();
    /**
     * The three region parts start as empty strings. An empty mProvince means no region was
     * picked, and in that case the registration request sends an empty "region" instead of "--".
     */
    private String mProvince="";
    private String mCity="";
    private String mDistrict="";

    @Override
    protected void initView() {
        Window window = getWindow();
        // Sets the flag that lets the window draw the system bar backgrounds, then replaces the
        // window background with the toolbar drawable.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setBackgroundDrawable(getDrawable(R.drawable.toobar));
        mTypecon = getIntent().getStringExtra("typecon");
        // Registration mode shows the invite-code row and relabels the submit button. Reset mode
        // hides the consent box and the agreement link, so the reset submit never checks consent.
        if (mTypecon.equals("1")) {
            initToolBar("注册");
            mRegisterInviteLayout.setVisibility(View.VISIBLE);
            mRegisterInviteBtn.setText("注册");
        } else {
            initToolBar("忘记密码");
            mRegisterConsent.setVisibility(View.GONE);
            mRegisterDeal.setVisibility(View.GONE);
        }
        // The picker is initialised with this activity once, here, before isSelectSite can
        // configure and show it.
        mCityPickerView.init(this);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_register;
    }

    /**
     * register_consent is listed but has no case below, so tapping it only toggles the CheckBox.
     * Its state is read when the submit button is pressed.
     */
    @OnClick({R.id.register_deal, R.id.register_invite_btn, R.id.register_getCode, R.id.register_diqu, R.id.register_consent})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register_deal:
                startActivity(new Intent(this, AgreementActivity.class).putExtra("AgreementActivity", "用户隐私"));
                break;
            case R.id.register_diqu:
                // The keyboard is hidden before the wheel opens so the picker is not drawn
                // underneath it.
                hideSoftInput();
                isSelectSite();
                break;
            case R.id.register_getCode:
                // Registration and reset request codes through different helpers. Only the reset
                // path passes an explicit endpoint path and the trailing argument 1. Both pass the
                // untrimmed phone text.
                if (mTypecon.equals("1")) {
                    everySendCode(mRegisterGetCode, mRegisterGetCode, "获取验证码", mRegisterPhone.getText().toString());
                }else{
                    everyCode("/index/every/Get_verification", mRegisterGetCode, mRegisterGetCode, "获取验证码", mRegisterPhone.getText().toString(), 1);
                }
                break;
            case R.id.register_invite_btn:
                if(mTypecon.equals("1")) {
                    // In registration mode an unchecked consent box blocks the request: the user
                    // sees a toast and nothing is sent.
                    if (mRegisterConsent.isChecked()) {
                        indexeverydoRegister();
                    } else {
                        showShortToast("请您认真阅读并同意用户隐私协议");
                    }
                } else{
                    forgetThePassword();
                }
                break;
        }
    }

    private void isSelectSite() {
         // The config sets up a three-level province, city and district wheel showing 5 items,
         // with none of the wheels wrapping around, and a default starting province.
         CityConfig cityConfig= new CityConfig.Builder()
                .visibleItemsCount(5)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
                .showBackground(true)
                 .setShowGAT(true)
                 .provinceCyclic(false)
                 .cityCyclic(false)
                 .districtCyclic(false)
                 .cancelTextColor("#999999")
                 .confirTextColor("#FE283C")
                 .setLineColor("#DDDDDD")
                .province("北京")//默认显示的省份
                .build();
        mCityPickerView.setConfig(cityConfig);
        // Setting the listener again each time the picker opens replaces the previous listener, so
        // only the latest one writes to the fields.
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label is built from the beans' string forms, while the fields store
                // getName(). With no district, the label ends in a dash and mDistrict is cleared.
                // For example, names P and C give fields P, C and "", and the request later sends
                // "region" as "P-C-".
                if(district==null){
                    mRegisterDiqu.setText(String.format("%s-%s-%s",province,city,""));
                    mProvince = province.getName();
                    mCity=city.getName();
                    mDistrict="";
                }else{
                    mRegisterDiqu.setText(String.format("%s-%s-%s",province,city,district));
                    mProvince = province.getName();
                    mCity=city.getName();
                    mDistrict=district.getName();
                }

            }
            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    //忘记密码
    private void forgetThePassword() {
        // Posts phone, code and both password entries, all trimmed, to the reset endpoint. Whether
        // the two passwords match is not checked here.
        JApiImpl.with(this).post("/index/every/forget",
                SimpleParams.create()
                        .putP("us_phone", mRegisterPhone.getText().toString().trim())
                        .putP("code", mRegisterCode.getText().toString().trim())
                        .putP("us_pass", mRegisterOnePassword.getText().toString().trim())
                        .putP("us_pass2", mRegisterTowPassword.getText().toString().trim())
                        .toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            // Both outcomes show the server's "msg", but only code 1 closes the
                            // screen. A body that is not JSON leaves the screen unchanged with no
                            // toast.
                            if (object.optInt("code") == 1) {
                                showShortToast(object.optString("msg"));
                                onBackPressed();
                            } else {
                                showShortToast(object.optString("msg"));
                            }
                        } catch (JSONException ignored) {

                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Transport or server failures show only the message passed to this
                        // callback.
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    //注册。
    private void indexeverydoRegister() {
        // Sends the invite code, phone, code, both passwords and the region. The region is "P-C-D"
        // from the picker, or an empty string when nothing was picked.
        JApiImpl.with(this)
                .post("/index/every/doRegister", SimpleParams.create()
                        .putP("Invitation", mRegisterInviteCode.getText().toString().trim())
                        .putP("us_phone", mRegisterPhone.getText().toString().trim())
                        .putP("code", mRegisterCode.getText().toString().trim())
                        .putP("us_pass", mRegisterOnePassword.getText().toString().trim())
                        .putP("us_pass2", mRegisterTowPassword.getText().toString().trim())
                        .putP("region",mProvince.isEmpty()?"":String.format("%s-%s-%s",mProvince,mCity,mDistrict))
                        .toString()
                )
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        Log.e("====================",s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Unlike the reset flow, the result is shown with fixed toast texts,
                            // not the server's "msg". Only code 1 returns to the previous screen.
                            if (jsonObject.optInt("code") == 1) {
                                showShortToast("注册成功！");
                                onBackPressed();
                            } else {
                                showShortToast("注册失败！");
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
