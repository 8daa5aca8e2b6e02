/*
 * Lets the user buy an agency for a region. initView loads the stored phone and password, and
 * initData uses them to GET /index/order/agent, which returns a background image and the price.
 * The price goes into mAgent and the button label. Tapping the card opens a province-city-district
 * wheel that fills the region text and the name fields. The button requires both a region and a
 * price before it opens a payment popup. In that popup, a checkbox picks payType 1 or 2, and
 * confirming posts the region text and payType to the same path. The returned data goes to alipay
 * or wxpay with payCallback, whose success posts RefreshUI and leaves the screen.
 */
package com.example.xinlive.activity;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvirel.citypicker.Interface.OnCityItemClickListener;
import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;
import com.elvirel.citypicker.citywheel.CityConfig;
import com.elvirel.citypicker.style.citypickerview.CityPickerView;
import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.utils.DiyDialog;
import com.jgkj.basic.eventbus.RefreshUI;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加代理区域
 */
public class AddAreaAgencyActivity extends BaseActivity {

    @BindView(R.id.addarea_img)
    AppCompatImageView mAddareaImg;
    @BindView(R.id.addarea_region)
    AppCompatTextView mAddareaRegion;
    @BindView(R.id.addarea_btn)
    AppCompatButton mAddareaBtn;
    @BindView(R.id.addarea_toolbar)
    Toolbar mAddareaToolbar;
    @BindView(R.id.addarea_car)
    CardView mAddareaCar;

    /**
     * Must be initialised with init(this) in initView before showCityPicker is called.
     */
    private CityPickerView mCityPickerView = new CityPickerView();
    /**
     * mProvince stays null until the first wheel selection, and onClick uses that null as the "no
     * region chosen" gate.
     */
    private String mProvince, mCity, mDistrict;
    /**
     * Price string from the server; it is null until initData succeeds, and it gates ordering and
     * the popup's price text.
     */
    private String mAgent;

    DiyDialog mDiyDialog;
    /**
     * 0 means no method chosen, 1 is the pop_alipay box and 2 is the pay_wechat box; as a field, a
     * choice made in an earlier popup carries over to the next one.
     */
    int payType = 0;
    PopupWindow mPopupWindow;
    /**
     * Read from preferences in initView; both requests derive their token from these two values.
     */
    public String us_phone, us_pass;

    @Override
    protected int initLayout() {
        return R.layout.activity_add_area_agency;
    }

    @Override
    protected void initView() {
        mCityPickerView.init(this);
        mAddareaToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        // Runs after the credentials are loaded, because the GET token is computed from them.
        initData();
    }

    private void initData() {
        // The token is computed from the request path plus the credentials, so the path string
        // must match the one passed to get.
        String token = GetTokenUtils.getToken("/index/order/agent", us_phone, us_pass);
        JApiImpl.with(this).get(token, "/index/order/agent", SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // Only code 1 updates the image and price; other codes leave mAgent
                            // null, and ordering stays blocked.
                            if (code == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");

                                String agent_background = data.optString("agent_background");
                                // The regex matches a backslash followed by a slash, so
                                // "img\/bg.png" becomes "img/bg.png" before it is appended to the
                                // base address.
                                agent_background = agent_background.replaceAll("\\\\/", "/");
                                Log.e("========", agent_background);
                                Glide.with(mActivity).load("http://app.example/" + agent_background).into(mAddareaImg);
                                mAgent = data.optString("agent");
                                // For example, agent "99.00" makes the label "99.00元开通区域代理".
                                mAddareaBtn.setText(String.format("%s元开通区域代理", mAgent));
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


    @OnClick({R.id.addarea_btn, R.id.addarea_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addarea_btn:
                // The region check comes first, so a user with neither a region nor a price sees
                // the region prompt.
                if (mProvince == null) {
                    showShortToast("请选择开通的代理区域");
                    return;
                }
                if (mAgent == null) {
                    showShortToast("未获取到代理价格");
                    return;
                }
                initPOPSubmitOrder();
                break;
            case R.id.addarea_car:
                isSelectSite();
                break;
        }
    }

    /**
     * The agent parameter here carries the displayed region text, not the price; the type
     * parameter carries payType.
     */
    private void initPostData(String agent, int payType) {
        String mToken = GetTokenUtils.getToken("/index/order/agent", us_phone, us_pass);
        JApiImpl.with(this).post(mToken, "/index/order/agent", SimpleParams.create()
                .putP("agent", agent)
                .putP("type", payType).toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                // For type 1 the data field is passed on as a string, and for type
                                // 2 it is parsed as a JSON object for wxpay; both share
                                // payCallback.
                                if (payType == 1) {
                                    alipay(jsonObject.optString("data"), payCallback);
                                } else if (payType == 2) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    wxpay(data, payCallback);
                                }
                            } else {
                                // A code other than 1 shows the server's msg and starts no
                                // payment.
                                showShortToast(jsonObject.optString("msg"));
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

    private void initPOPSubmitOrder() {

        // A fresh popup view is inflated on every call, so its checkboxes start unchecked even
        // when payType still holds an older value.
        View popview = LayoutInflater.from(mActivity).inflate(R.layout.popup_payorder, null);
        if (mPopupWindow == null) {
            // Fills the screen, takes focus, and is anchored to mAddareaBtn.
            mPopupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            // With clipping disabled, the popup may extend past the screen edges.
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.showAsDropDown(mAddareaBtn);

        } else {
            mPopupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.showAsDropDown(mAddareaBtn);

        }

        //结束付款
        popview.findViewById(R.id.pay_finish).setOnClickListener(view -> {
            // 放弃
            mDiyDialog = showDiyDialog("放弃", "继续付款", "是否放弃本次付款？");
            // keepClick closes only the confirm dialog and keeps the popup open; giveupClick
            // closes both.
            mDiyDialog.setDialogClickListener(new DiyDialog.DiyDialogClick() {
                @Override
                public void keepClick() {
                    mDiyDialog.dissmiss();
                }

                @Override
                public void giveupClick() {
                    mDiyDialog.dissmiss();
                    mPopupWindow.dismiss();
                }
            });
            mDiyDialog.builder().show();
        });


        AppCompatTextView pay_price = popview.findViewById(R.id.pay_price);
        CheckBox alipay_cbx = popview.findViewById(R.id.pop_alipay);
        CheckBox wechat_cbx = popview.findViewById(R.id.pay_wechat);

        popview.findViewById(R.id.pop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payType 0 means no checkbox has been tapped yet, so no request is sent.
                if (payType == 0) {
                    showShortToast("请选择支付方式");
                } else {
                    initPostData(mAddareaRegion.getText().toString().trim(), payType);
                }
            }
        });
        // Relies on mAgent being non-null, which onClick checks first; for example, "99.00" shows
        // as "99", while "99.50" is left unchanged.
        pay_price.setText(String.format("%s", mAgent.replace(".00", "")));
        // The two boxes act as a radio pair: each tap sets payType and forces the other box off.
        alipay_cbx.setOnClickListener(view -> {
            payType = 1;
            wechat_cbx.setChecked(false);
            alipay_cbx.setChecked(true);
        });
        wechat_cbx.setOnClickListener(view -> {
            payType = 2;
            wechat_cbx.setChecked(true);
            alipay_cbx.setChecked(false);
        });

    }

    private void isSelectSite() {
        // A three-level province-city-district wheel with five visible rows, non-cyclic wheels,
        // and 北京 preselected; it is rebuilt on every tap.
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
                // Without a district, the text ends in a bare "-" and mDistrict becomes empty; the
                // text formats the bean objects, while the fields store getName().
                if (district == null) {
                    mAddareaRegion.setText(String.format("%s-%s-%s", province, city, ""));
                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = "";
                } else {
                    mAddareaRegion.setText(String.format("%s-%s-%s", province, city, district));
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
     * Shared by both payment paths; only success switches to the UI thread before posting
     * RefreshUI and leaving, while failed and cancel just toast.
     */
    private IPayCallback payCallback = new IPayCallback() {
        @Override
        public void success() {
            mActivity.runOnUiThread(() -> {
                EventBus.getDefault().post(new RefreshUI(true));
                onBackPressed();
            });
        }

        @Override
        public void failed(int code, String message) {
            // The code and message from the payment result are shown verbatim in the toast.
            showShortToast("支付失败：code=" + code + "-message=" + message);
        }

        @Override
        public void cancel() {
            showShortToast("支付取消");
        }
    };

}
