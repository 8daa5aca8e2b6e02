/*
 * Screen for creating or editing a delivery address. The intent extra "Add_Site" chooses the mode:
 * the literal "Add" means a new address, and any other value is taken as the id of an existing
 * address, whose details are loaded from /index/order/details into the form. The submit button
 * checks the fields in order and posts them to /index/order/addrEdit, adding the id only in edit
 * mode. The region label text is sent as ad_street and the detail field as ad_addr, the same way
 * the loaded record fills them. The default flag travels in def, which follows the switch's
 * checked state.
 */
package com.example.xinlive.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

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
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.bean.SiteAddBean;

import org.json.JSONException;
import org.json.JSONObject;

public class Add_SiteActivity extends BaseActivity {


    @BindView(R.id.addsite_et_name)
    EditText mAddsiteEtName;
    @BindView(R.id.addsite_et_phone)
    EditText mAddsiteEtPhone;
    @BindView(R.id.addsite_diqu)
    AppCompatTextView mAddsiteDiqu;
    @BindView(R.id.addsite_et_detail)
    EditText mAddsiteEtDetail;
    @BindView(R.id.addsite_switch)
    Switch mAddsiteSwitch;
    @BindView(R.id.addsite_btn)
    AppCompatButton mAddsiteBtn;
    /**
     * Set up in initView with this activity; isSelectSite configures and shows it on each tap of
     * the region label.
     */
    private CityPickerView mCityPickerView = new CityPickerView();
    /**
     * Inverted by each click on the switch and passed to setSelected; the request payload reads
     * def instead.
     */
    private boolean isSwitch = false;
    /**
     * Default flag sent as ad_default: 1 when the switch is checked and 0 otherwise, or the
     * server's ad_default right after loading in edit mode.
     */
    private int def = 0;
    /**
     * Either the literal "Add" or the id of the address being edited; initView and initData both
     * branch on it.
     */
    private String mAdd_site;
    /**
     * Login credentials read from shared preferences, with an empty string when absent, and passed
     * to GetTokenUtils for every request token.
     */
    public String us_phone;
    public String us_pass;
    private SiteAddBean.DataBean mData;
    private String mParams;
    /**
     * Names from the last picker selection; mDistrict is empty when the picker returns no
     * district.
     */
    private String mProvince = "";
    private String mCity;
    private String mDistrict;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_site;
    }

    @Override
    protected void initView() {
        mAdd_site = getIntent().getStringExtra("Add_Site");
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        if (mAdd_site.equals("Add")) {
            initToolBar("添加地址");
        } else {
            initToolBar("编辑地址");
            initDetails(mAdd_site);
        }

        mAddsiteSwitch.setSelected(isSwitch);
        // Must run before isSelectSite calls showCityPicker.
        mCityPickerView.init(this);
        // Keeps def in step with the checked state, including changes made by setChecked in
        // initDetails.
        mAddsiteSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    def = 1;
                } else {
                    def = 0;
                }
            }
        });
        mAddsiteEtName.addTextChangedListener(new TextWatcher() {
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
                // Only warns and does not cut the text. The toast appears each time the length
                // becomes exactly 6, for example on typing the sixth character or on deleting from
                // seven down to six.
                if (s.toString().length() == 6) {
                    showShortToast("收货人最多输入6个字");
                }
            }
        });
    }

    /**
     * Fetches one address by id and copies it into the form. Only code 1 updates the views; other
     * codes are ignored without a message, and request failures show the failure message.
     */
    private void initDetails(String id) {
        String token = GetTokenUtils.getToken("/index/order/details", us_phone, us_pass);
        JApiImpl.with(this).post(token, "/index/order/details", SimpleParams.create().putP("id", id)).compose(JCompose.simpleObj(SiteAddBean.class))
                .subscribe(new SimpleObserver<SiteAddBean>() {
                    @Override
                    public void onSuccess(SiteAddBean response) {
                        if (response.getCode() == 1) {
                            mData = response.getData();
                            mAddsiteEtName.setText(mData.getAd_name());
                            mAddsiteEtPhone.setText(mData.getAd_tel());
                            // The stored street goes into the region label, and initData sends
                            // that label back as ad_street, so an edit that leaves the region
                            // alone sends the same value back.
                            mAddsiteDiqu.setText(mData.getAd_street());
                            mAddsiteEtDetail.setText(mData.getAd_addr());
                            // def is set before setChecked. When the switch is already in the
                            // target state, no change event fires and def keeps the loaded value.
                            // When the state flips, the listener overwrites def with 0 or 1; for
                            // example, ad_default 1 on an unchecked switch ends with def 1 either
                            // way.
                            def = mData.getAd_default();
                            if (mData.getAd_default() == 0) {
                                mAddsiteSwitch.setChecked(false);
                            } else {
                                mAddsiteSwitch.setChecked(true);
                            }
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


    @OnClick({R.id.addsite_diqu, R.id.addsite_switch, R.id.addsite_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addsite_diqu:
                // Closes the keyboard before the picker opens over the form.
                hideSoftInput();
                isSelectSite();
                break;
            case R.id.addsite_switch:
                // setSelected gets the value from before the inversion, then isSwitch is inverted;
                // def is handled separately by the checked-change listener.
                mAddsiteSwitch.setSelected(isSwitch);
                if (isSwitch) {
                    isSwitch = false;
                } else {
                    isSwitch = true;
                }
                break;
            case R.id.addsite_btn:
                // A tap is rejected with a toast when BaseFragment.Utils.isFastClick() returns
                // false. Otherwise the fields are checked in order and only the first missing one
                // is reported.
                if (!BaseFragment.Utils.isFastClick()) {
                    showShortToast("请不要心急哟，反应不过来了");
                    return;
                } else {
                    if (mAddsiteEtName.getText().toString().trim().isEmpty()) {
                        showShortToast("请输入收件人");
                    } else if (mAddsiteEtPhone.getText().toString().trim().isEmpty()) {
                        showShortToast("请输入您的手机号");
                    } else if (mAddsiteDiqu.getText().toString().trim().equals("选择省、市、县乡等")) {
                        showShortToast("请选择省、市、县");
                    } else if (mAddsiteEtDetail.getText().toString().trim().isEmpty()) {
                        showShortToast("请输入街道地址");
                    } else {
                        initData();
                    }
                }
                break;
        }
    }

    /**
     * Builds a province-city-district picker configuration on each call, with five visible rows,
     * non-cyclic wheels and 北京 as the starting province, then shows it. A selection rewrites the
     * region label and the stored names; cancelling changes nothing.
     */
    private void isSelectSite() {
        CityConfig cityConfig = new CityConfig.Builder()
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
                .province("北京")
                .build();
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The label text comes from each bean's toString joined with dashes. With no
                // district it ends in a trailing dash, for example "A-B-".
                if (district == null) {
                    mAddsiteDiqu.setText(String.format("%s-%s-%s", province, city, ""));
                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = "";
                } else {
                    mAddsiteDiqu.setText(String.format("%s-%s-%s", province, city, district));
                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = district.getName();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        mCityPickerView.showCityPicker();
    }

    /**
     * Builds the form payload as a string and posts it. The two branches differ only in the id
     * parameter; both trim every field and send def as ad_default.
     */
    private void initData() {
        // The token is computed for the same path that the post below targets.
        String token = GetTokenUtils.getToken("/index/order/addrEdit", us_phone, us_pass);
        if (mAdd_site.equals("Add")) {
            mParams = SimpleParams.create().putP("ad_name", mAddsiteEtName.getText().toString().trim())
                    .putP("ad_tel", mAddsiteEtPhone.getText().toString().trim())
                    .putP("ad_addr", mAddsiteEtDetail.getText().toString().trim())
                    .putP("ad_street", mAddsiteDiqu.getText().toString().trim())
                    .putP("ad_default", def)
                    .toString();
        } else {
            mParams = SimpleParams.create().putP("id", mAdd_site).putP("ad_name", mAddsiteEtName.getText().toString().trim())
                    .putP("ad_tel", mAddsiteEtPhone.getText().toString().trim())
                    .putP("ad_addr", mAddsiteEtDetail.getText().toString().trim())
                    .putP("ad_street", mAddsiteDiqu.getText().toString().trim())
                    .putP("ad_default", def)
                    .toString();
        }

        JApiImpl.with(this).post(token, "/index/order/addrEdit", mParams).compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Code 1 shows the server message and closes the screen. Other codes
                            // show the message and leave the form open; a body that is not JSON
                            // leaves it open with no message.
                            if (object.optInt("code") == 1) {
                                showShortToast(object.optString("msg"));
                                finish();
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
}
