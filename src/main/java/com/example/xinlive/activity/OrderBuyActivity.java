/*
 * Shows an order-confirmation screen and submits the order. The "OrderBuyActivity" extra picks the
 * mode: "购物车" means a cart checkout keyed by the "ids" list, and any other value is sent as the
 * product id (pd_id). Every onResume fetches a preview from /index/order/addAddr that fills the
 * address, freight, price, piece count and item list, and the quantity buttons change and reload
 * that preview. The confirm button submits to /index/order/payOrder, either at once with payType 3
 * for redemption or through a payment popup. mPopupWindow, mDeductionBeans, deduction_id and
 * payType are shared between the deduction picker, the payment popup and the submit request.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.OrderAdapter;
import com.example.xinlive.activity.adapter.OrderPoPAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.base.utils.DiyDialog;
import com.example.xinlive.bean.OrderBean;
import com.jgkj.basic.eventbus.RefreshUI;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class OrderBuyActivity extends BaseActivity {


    @BindView(R.id.confirm_select_site)
    CardView mConfirmSelectSite;
    @BindView(R.id.visible_site)
    RelativeLayout mVisibleSite;
    @BindView(R.id.confirm_money)
    AppCompatTextView mConfirmMoney;
    @BindView(R.id.heji)
    AppCompatTextView mHeji;
    @BindView(R.id.confirm_price)
    AppCompatTextView mConfirmPrice;
    @BindView(R.id.confirm_btn)
    AppCompatButton mConfirmBtn;
    @BindView(R.id.order_jifen)
    AppCompatTextView mOrderJifen;
    @BindView(R.id.text)
    AppCompatTextView mText;
    @BindView(R.id.switch1)
    AppCompatTextView mSwitch1;
    @BindView(R.id.liuyan)
    AppCompatTextView mLiuyan;
    @BindView(R.id.confirm_numa)
    AppCompatTextView mConfirmNuma;
    @BindView(R.id.confirm_priceone)
    AppCompatEditText mConfirmPriceone;
    @BindView(R.id.order_jifen_car)
    CardView mOrderJifenCar;
    @BindView(R.id.confirm_num)
    AppCompatTextView mConfirmNum;
    @BindView(R.id.order_change)
    RelativeLayout mOrderChange;
    @BindView(R.id.visible_addsit)
    RelativeLayout mVisibleAddsit;
    @BindView(R.id.confirm_name)
    AppCompatTextView mConfirmName;
    @BindView(R.id.confirm_phone)
    AppCompatTextView mConfirmPhone;
    @BindView(R.id.confirm_site)
    AppCompatTextView mConfirmSite;
    @BindView(R.id.confirm_Recycler)
    RecyclerView mConfirmRecycler;
    /**
     * Launch mode, and outside cart mode also the product id sent as pd_id and passed on as
     * "orderid". initView calls equals on it, so the launching intent must always carry this
     * extra.
     */
    private String mOrderBuyActivity;
    private DiyDialog mDiyDialog;
    /**
     * Detail lines of the latest preview. This same list object is handed to each new
     * OrderAdapter, so clearing or refilling it changes what the adapter holds.
     */
    private ArrayList<OrderBean.DataBean.DetailBean> mList = new ArrayList<>();
    /**
     * Holds whichever popup is open, the deduction picker or the payment popup. The dismiss paths
     * set it back to null so the next open builds a fresh window.
     */
    private PopupWindow mPopupWindow;
    /**
     * Deduction options, copied from mData when the picker opens and cleared when it closes.
     * initPOP treats an empty list as "picker not open".
     */
    private ArrayList<OrderBean.DataBean.DeductionBean> mDeductionBeans = new ArrayList<>();
    /**
     * 0 means no deduction. It is reset on resume and on every quantity change, because those
     * reload the prices that a deduction was taken from.
     */
    private int deduction_id = 0;
    /**
     * Stays 0 until a payment checkbox is tapped. 1 is Alipay and 2 is WeChat, while redemption
     * passes 3 straight to initSubmitOrder without using this field.
     */
    private int payType = 0;
    private OrderBean.DataBean.AddrBean mAddr;
    private OrderBean.DataBean mData;
    @BindView(R.id.order_sub)
    AppCompatTextView mOrderSub;
    @BindView(R.id.order_num)
    AppCompatTextView mOrderNum;
    @BindView(R.id.order_add)
    AppCompatTextView mOrderAdd;
    private String mSubmitOrder;
    /**
     * Total pieces, summed over every detail line on each successful preview.
     */
    private int Pd_num;
    public String mSpcId;
    public String mPd_num;
    private String mIntegral;
    private String mSimpleP;
    /**
     * Cart ids. They are set only in cart mode and sent as "id" in the preview and submit
     * requests.
     */
    private ArrayList<String> mIds;
    public  String us_phone;
    public  String us_pass;
    /**
     * Cart id of the first detail line. Only initData sets it, and initshoppNum sends it when the
     * quantity changes.
     */
    private String mCart_id;
    @Override
    protected int initLayout() {
        return R.layout.activity_order_buy;
    }

    @Override
    protected void initView() {
        // Both branches read spcId, pd_num and integral. Only cart mode also reads the ids list.
        Intent intent = getIntent();
        mOrderBuyActivity = intent.getStringExtra("OrderBuyActivity");
        if (mOrderBuyActivity.equals("购物车")) {
            mIds = intent.getStringArrayListExtra("ids");
            mSpcId = intent.getStringExtra("spcId");
            mPd_num = intent.getStringExtra("pd_num");
            mIntegral = intent.getStringExtra("integral");
        } else {
            mSpcId = intent.getStringExtra("spcId");
            mPd_num = intent.getStringExtra("pd_num");
            mIntegral = intent.getStringExtra("integral");
        }

        // Shows the requested quantity before any preview arrives. The first initData in onResume
        // reads this text back as pd_num, so it must be set here.
        mOrderNum.setText(mPd_num);//默认显示购买数量

        // A redemption order is marked by integral equal to "立即兑换". It hides the deduction card
        // and relabels the button, and onClick repeats the same test to submit with payType 3.
        if (mIntegral.equals("立即兑换")){
            mOrderJifenCar.setVisibility(View.GONE);
            mConfirmBtn.setText(mIntegral);
        }

        initToolBar("确认订单");
        // Stored credentials. Every request token is built from the request path plus these two
        // values.
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");

    }
    @Override
    protected void onResume() {
        // This runs after initView and again on return from SiteActivity, so an address picked
        // there shows up after the reload. Resetting the label and deduction_id keeps them in step
        // with the fresh prices.
        super.onResume();
        mOrderJifen.setText("暂不使用积分");
        deduction_id = 0;
        initData(mOrderBuyActivity);


    }
    /**
     * In direct mode the argument is the product id sent as pd_id. The list and the piece count
     * are cleared before the request is sent, not when the answer arrives.
     */
    private void initData(String orderBuyActivity) {
        mList.clear();
        Pd_num = 0;
        // Cart mode sends only the ids and lets the server supply the quantities. Direct mode
        // sends the displayed quantity and the spec id.
        if (mOrderBuyActivity.equals("购物车")){
            mSimpleP = SimpleParams.create()//post添加字段
                    .putP("id", mIds)
                    .toString();
        }else{
            mSimpleP = SimpleParams.create()//post添加字段
                    .putP("pd_id", orderBuyActivity)
                    .putP("pd_num", mOrderNum.getText().toString().trim())
                    .putP("spcId", mSpcId)
                    .toString();
        }
        // The token is built for the same path that the post goes to. Any other endpoint needs its
        // own token.
        String token = GetTokenUtils.getToken("/index/order/addAddr", us_phone, us_pass);
        JApiImpl.with(this).post(token, "/index/order/addAddr",mSimpleP)  //调用对应方法
                .compose(JCompose.simpleObj(OrderBean.class))
                .subscribe(new SimpleObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean response) {
                        // Only code 1 updates the screen. Any other code is ignored with no
                        // message.
                        if (response.getCode() == 1){
                            mList.addAll(response.getData().getDetail());
                            mAddr = response.getData().getAddr();
                            mData= response.getData();
                            // Takes the cart id from the first detail line, so a successful answer
                            // needs at least one line.
                            mCart_id = mData.getDetail().get(0).getCart_id();
                            // A null ad_addr shows the "add address" row in place of the address
                            // card. The confirm button checks that row's visibility to block
                            // orders with no address.
                            mVisibleSite.setVisibility(mAddr.getAd_addr()==null?View.GONE:View.VISIBLE);
                            mVisibleAddsit.setVisibility(mAddr.getAd_addr()==null?View.VISIBLE:View.GONE);
                            mConfirmName.setText(mAddr.getAd_name());
                            mConfirmPhone.setText(mAddr.getAd_tel());
                            mConfirmSite.setText(mAddr.getAd_street()+mAddr.getAd_addr());
                            // replace strips ".00" wherever it occurs. For example, a freight of
                            // "12.00" shows as "¥12", while "12.50" stays "¥12.50".
                            mSwitch1.setText(String.format("¥%s",mData.getFreight().replace(".00","")));
                            // The quantity box is overwritten with the server's quantity for the
                            // first line, which later quantity changes read from.
                            mOrderNum.setText(String.valueOf(response.getData().getDetail().get(0).getPd_num()));
                            // For example, lines with 2 and 3 pieces give Pd_num 5, shown as "共 5
                            // 件".
                            for (int i = 0; i < mList.size(); i++) {
                                Pd_num+=mList.get(i).getPd_num();
                            }
                            // ro_id 1 or 2 shows ord_gwb as a "¥" amount. ro_id 3 shows it
                            // unstripped with the "积分" suffix, and any other value leaves the
                            // previous text.
                            if (mData.getRo_id()==1||mData.getRo_id()==2){
                                mConfirmPrice.setText(String.format("¥ %s", mData.getOrd_gwb().replace(".00", "")));
                                mConfirmMoney.setText(String.format("¥ %s", mData.getOrd_gwb().replace(".00", "")));
                            }else if (mData.getRo_id()==3){
                                mConfirmPrice.setText(String.format("%s 积分", mData.getOrd_gwb()));
                                mConfirmMoney.setText(String.format("%s 积分", mData.getOrd_gwb()));
                            }
                            mConfirmNum.setText(String.format("共 %s 件", Pd_num));
                            mConfirmNuma.setText(String.format("共 %s 件", Pd_num));
                            // The quantity stepper is shown only when the order has exactly one
                            // line.
                            mOrderChange.setVisibility(mList.size()>1?View.GONE:View.VISIBLE);



                            // A new adapter is built and bound on every successful load.
                            OrderAdapter adapter = new OrderAdapter(mActivity,mList);
                            mConfirmRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                            mConfirmRecycler.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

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

    @OnClick({R.id.confirm_btn,R.id.order_jifen_car,R.id.visible_site,R.id.visible_addsit,R.id.order_add,R.id.order_sub})
    public void onClick(View v) {
        // Taps that come too soon after the previous one are dropped before any case runs.
        if (!BaseFragment.Utils.isFastClick()) return;//防止重复点击
        switch (v.getId()) {
            case R.id.order_sub:
                // The quantity text is parsed as an int, with 1 as the floor. At 1 a toast is
                // shown, but isUpdateNum below still runs and reloads the same quantity.
                if (Integer.valueOf(mOrderNum.getText().toString().trim()) <= 1) {
                    showShortToast("宝贝不能在减了");
                } else {
                    int num = Integer.valueOf(mOrderNum.getText().toString().trim())-1;
                    mOrderNum.setText(String.valueOf(num));
                }
                isUpdateNum();
                break;
            case R.id.order_add:
                // 999 is the ceiling, with the same toast-then-reload behaviour as the floor.
                if (Integer.valueOf(mOrderNum.getText().toString().trim()) >= 999) {
                    showShortToast("宝贝一次最多买999");
                } else {
                    int num = Integer.valueOf(mOrderNum.getText().toString().trim())+1;
                    mOrderNum.setText(String.valueOf(num));
                }
                isUpdateNum();
                break;
            case R.id.visible_site:
            case R.id.visible_addsit:
                // Both address rows open SiteActivity with the "确认订单" flag. onResume reloads the
                // preview when the user comes back.
                startActivity(new Intent(mActivity, SiteActivity.class).putExtra("Add_Site", "确认订单"));
                break;

            case R.id.confirm_btn:
                // A visible "add address" row means the preview had no address, so submission
                // stops here.
                if (mVisibleAddsit.getVisibility()==View.VISIBLE){
                    showShortToast("请选择收货地址");
                    return;
                }
                if (mIntegral.equals("立即兑换")){
                    mOrderJifenCar.setVisibility(View.GONE);
                    mConfirmBtn.setText(mIntegral);
                    // Redemption skips the payment popup. It sends payType 3 and the note text as
                    // remarks, and mAddr must already be loaded by a preview.
                    initSubmitOrder(mOrderBuyActivity,mAddr.getId(),deduction_id,mConfirmPriceone.getText().toString().trim(),3);
                }else {
                    initPOPSubmitOrder();//点击确认按钮
                }

                break;
            case R.id.order_jifen_car:
                initPOP();
                break;
            default:
        }
    }

    /**
     * In cart mode the server-side cart line is changed first and the preview reloads after that.
     * In direct mode the preview is reloaded straight away with the new number.
     */
    private void isUpdateNum() {
        if (mOrderBuyActivity.equals("购物车")){
            initshoppNum(mOrderNum.getText().toString().trim());
        }else {
            initNum(mOrderNum.getText().toString().trim());
        }
    }

    private void initPOPSubmitOrder() {

        View v = LayoutInflater.from(mActivity).inflate(R.layout.popup_payorder, null, false);

        // Both branches build a new full-screen, focusable popup anchored to the confirm button.
        // Only the first branch also turns clipping off.
        if (mPopupWindow == null || mDeductionBeans.size() == 0) {
            mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//PopupWindow设置宽高
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.showAsDropDown(mConfirmBtn);
        } else {
            mPopupWindow= new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.showAsDropDown(mConfirmBtn);
        }

        // Closing asks for confirmation. Confirming resets payType and the deductions, drops the
        // popup, opens MyOrderActivity with 0 and leaves this screen, while cancelling only closes
        // the dialog.
        v.findViewById(R.id.pay_finish).setOnClickListener(v1 -> {
            mDiyDialog = showDiyDialog("放弃", "继续付款", "是否放弃本次付款？");
            mDiyDialog.setDialogClickListener(new DiyDialog.DialogClickListener() {

                @Override
                public void cancle() {
                    mDiyDialog.cancle();
                }

                @Override
                public void ok() {
                    payType = 0;
                    mDeductionBeans.clear();
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                    mDiyDialog.cancle();
                    MyOrderActivity.start(mActivity,0);
                    onBackPressed();
                }
            });
            mDiyDialog.builder().show();
        });

        AppCompatTextView pay_price = v.findViewById(R.id.pay_price);
        CheckBox pop_alipay = v.findViewById(R.id.pop_alipay);
        CheckBox pay_wechat = v.findViewById(R.id.pay_wechat);
        View pop_btn = v.findViewById(R.id.pop_btn);
        // Submits only after a payment method is picked. payType is a field, so a choice made in
        // an earlier popup counts until it is reset after a successful submit or an abandon.
        pop_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payType==0){
                    showShortToast("请选择支付方式");
                    return;
                }else{
                    initSubmitOrder(mOrderBuyActivity,mAddr.getId(),deduction_id,mConfirmPriceone.getText().toString().trim(),payType);
                }
            }
        });

        // Copies the confirm price text as displayed, including any "¥ " prefix and any deduction
        // already applied by initPOP.
        pay_price.setText(String.format("%s",mConfirmPrice.getText().toString().trim().replace(".00","")));
        // The two checkboxes act as a pair. Each tap sets payType and checks only the tapped box.
        pop_alipay.setOnClickListener(v12 -> {
            payType = 1;
            pay_wechat.setChecked(false);
            pop_alipay.setChecked(true);
        });
        pay_wechat.setOnClickListener(v13 -> {
            payType = 2;
            pay_wechat.setChecked(true);
            pop_alipay.setChecked(false);
        });
    }
    /**
     * buy_id is the product id, site the address id and prices the note text, which is sent as
     * "remarks". buytype is 1, 2 or 3, and cart mode replaces the product fields with the ids
     * list.
     */
    private void initSubmitOrder(String buy_id, String site, int deduction_id, String prices, int buytype) {

        if (mOrderBuyActivity.equals("购物车")){
            mSubmitOrder = SimpleParams.create()//post添加字段
                    .putP("addr_id", site)
                    .putP("deduction_id", deduction_id)
                    .putP("remarks", prices)
                    .putP("payType", buytype)
                    .putP("id", mIds)
                    .toString();
        }else {
            mSubmitOrder = SimpleParams.create()//post添加字段
                    .putP("addr_id", site)
                    .putP("deduction_id", deduction_id)
                    .putP("remarks", prices)
                    .putP("payType", buytype)
                    .putP("pd_id", buy_id)
                    .putP("pd_num", mOrderNum.getText().toString().trim())
                    .putP("spcId", mSpcId)
                    .toString();
        }
        String token = GetTokenUtils.getToken("/index/order/payOrder", us_phone, us_pass);
        JApiImpl.with(this).post(token, "/index/order/payOrder",mSubmitOrder)  //调用对应方法
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The raw body is parsed by hand because the two payment types return
                        // different "data" shapes.
                        JSONObject object = null;
                        try {
                            object = new JSONObject(response);

                            // Alipay gets "data" as a string and WeChat gets it as a JSON object.
                            // Both close the popup first and report back through payCallback,
                            // while any other type goes straight to the success screen.
                            if (object.optInt("code") == 1) {
                                if (buytype == 1) {//支付宝支付
                                    mPopupWindow.dismiss();
                                    mPopupWindow = null;
                                    alipay(object.optString("data"), payCallback);
                                } else if (buytype == 2) {
                                    mPopupWindow.dismiss();
                                    mPopupWindow = null;
                                    JSONObject jsonObject = object.getJSONObject("data");
                                    wxpay(jsonObject, payCallback);
                                } else {
                                    startActivity(new Intent(mActivity, AccomplishActivity.class).putExtra("AccomplishActivity", "支付成功").putExtra("orderid",mOrderBuyActivity));
                                    onBackPressed();
                                }
                                // Cleared after every successful submission, so the next payment
                                // popup starts with no choice.
                                payType = 0;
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
     * Changing the quantity voids any deduction. After the server answers, the order is reloaded
     * so the count, prices and deductions match the server's cart.
     */
    private void initshoppNum(String pd_num) {

        mOrderJifen.setText("暂不使用积分");
        deduction_id = 0;
        String token = GetTokenUtils.getToken("/index/cart/addnum", us_phone, us_pass);
        // Sends the cart id of the first line and the new quantity parsed to an int.
        JApiImpl.with(this).post(token, "/index/cart/addnum",SimpleParams.create()
                .putP("cart_id",mCart_id)
                .putP("pd_num",Integer.valueOf(pd_num))  //调用对应方法
        ).compose(JCompose.normal()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                JSONObject object = null;
                try {
                    object = new JSONObject(response);
                    int code = object.optInt("code");
                    // A refused change shows the server message, but the preview reloads anyway,
                    // so the stepper goes back to the quantity the server holds.
                    if (code != 1) {
                        showShortToast(object.optString("msg"));
                    }
                    initData(mOrderBuyActivity);

                } catch (JSONException e) {

                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showShortToast(msg);
                // The preview also reloads after a network failure, for the same reason.
                initData(mOrderBuyActivity);
            }

            @Override
            public void onFinish() {
            }
        });
    }
    /**
     * Acts as a toggle. With no open popup or no loaded deductions it builds and shows the picker,
     * otherwise it clears the list and closes the current popup.
     */
    private void initPOP() {

        View v = LayoutInflater.from(mActivity).inflate(R.layout.popup_method, null, false);

        if (mPopupWindow == null || mDeductionBeans.size() == 0) {
            mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//PopupWindow设置宽高
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.showAsDropDown(mConfirmBtn);

            v.findViewById(R.id.pay_finish).setOnClickListener(v1 -> {

                // Recomputes the shown price from ord_gwb minus the label's amount. For example,
                // "59.90" with label "-¥10" gives round(4990)/100.0 = 49.9, shown as "¥49.9".
                String price = mOrderJifen.getText().toString().trim();

                if (price.equals("暂不使用积分")) {//未使用积分时显示原价
                    mConfirmPrice.setText(String.format("¥%s", mData.getOrd_gwb().replace(".00", "")));
                } else {
                    // The "-¥" prefix written by PoPItem is stripped so the rest parses as a
                    // Double. Neither character is special in a regex.
                    String price1 = price.replaceAll("-¥", "");//除去符号
                    Double dou1 = Double.valueOf(mData.getOrd_gwb());
                    Double dou2 = Double.valueOf(price1);
                    mConfirmPrice.setText(String.format("¥%s",  Math.round((dou1 - dou2) * 100) / 100.0).replace(".00", ""));
                }
                // Emptying the list and nulling the popup makes the next tap on the card rebuild
                // the picker.
                mDeductionBeans.clear();
                mPopupWindow.dismiss();
                mPopupWindow = null;
            });

            AppCompatTextView pay_price = v.findViewById(R.id.pay_price);
            CheckBox pop_no_jifen = v.findViewById(R.id.pop_no_jifen);
            RecyclerView pop_recyc = v.findViewById(R.id.pop_recyc);
            AppCompatButton pop_btn = v.findViewById(R.id.pop_btn);
            // Shows the user's points balance from the preview.
            pay_price.setText(String.format("积分余额：%s", mData.getIntegral()));
            // The adapter shares this list, so the select flags changed below are the ones it
            // draws.
            mDeductionBeans.addAll(mData.getDeduction());
            OrderPoPAdapter adapter = new OrderPoPAdapter(this,mDeductionBeans);
            pop_recyc.setLayoutManager(new LinearLayoutManager(mActivity));
            pop_recyc.setAdapter(adapter);
            // Picking an option unchecks "no deduction", stores its id, and writes the "-¥price"
            // label that the close handlers parse back.
            adapter.setOnPopClick(new OrderPoPAdapter.OnPopClick() {
                @Override
                public void PoPItem(int position) {
                    pop_no_jifen.setChecked(false);
                    deduction_id = mDeductionBeans.get(position).getId();
                    mOrderJifen.setText(String.format("-¥%s",mDeductionBeans.get(position).getDeduction_price().replace(".00","")));
                }
            });

            // The "no deduction" box restores the placeholder label, clears every select flag and
            // zeroes deduction_id, then redraws the list.
            pop_no_jifen.setOnClickListener(v14 -> {
                mOrderJifen.setText("暂不使用积分");
                for (int i = 0; i < mDeductionBeans.size(); i++) {
                    mDeductionBeans.get(i).setSelect(false);
                }
                deduction_id = 0;
                adapter.notifyDataSetChanged();
            });

            // The confirm button applies the same price calculation and teardown as the close
            // button, so either way of leaving keeps the price in step with the label.
            pop_btn.setOnClickListener(v15 -> {
                String price = mOrderJifen.getText().toString().trim();
                if (price.equals("暂不使用积分")) {//未使用积分时显示原价
                    mConfirmPrice.setText(String.format("¥%s", mData.getOrd_gwb().replace(".00", "")));
                } else {
                    String price1 = price.replaceAll("-¥", "");//除去符号
                    Double dou1 = Double.valueOf(mData.getOrd_gwb());
                    Double dou2 = Double.valueOf(price1);

                    mConfirmPrice.setText(String.format("¥%s",  Math.round((dou1 - dou2) * 100) / 100.0).replace(".00", ""));
                }
                mDeductionBeans.clear();
                mPopupWindow.dismiss();
                mPopupWindow = null;
            });
        } else {
            // Reached when a popup is already held and deductions are loaded. It closes the popup
            // without changing the price.
            mDeductionBeans.clear();
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    /**
     * Same reload as initData but with an explicit quantity. It resets the deduction first and
     * does not refresh mCart_id. The list is replaced only when the answer arrives.
     */
    private void initNum(String num) {

        mOrderJifen.setText("暂不使用积分");
        deduction_id = 0;

        // isUpdateNum calls this only in direct mode, so in practice the request carries num, the
        // product id and the spec id.
        if (mOrderBuyActivity.equals("购物车")){
            mSimpleP = SimpleParams.create()//post添加字段
                    .putP("id", mIds)
                    .toString();
        }else{
            mSimpleP = SimpleParams.create()//post添加字段
                    .putP("pd_id", mOrderBuyActivity)
                    .putP("pd_num", num)
                    .putP("spcId", mSpcId)
                    .toString();
        }
        String token = GetTokenUtils.getToken("/index/order/addAddr", us_phone, us_pass);
        JApiImpl.with(this).post(token, "/index/order/addAddr",mSimpleP)  //调用对应方法
                .compose(JCompose.simpleObj(OrderBean.class))
                .subscribe(new SimpleObserver<OrderBean>() {
                    @Override
                    public void onSuccess(OrderBean response) {
                        // Unlike initData, the list and piece count are cleared only after a
                        // successful answer, so a failed reload keeps the old items.
                        if (response.getCode() == 1){
                            mList.clear();
                            Pd_num = 0;
                            mList.addAll(response.getData().getDetail());
                            mAddr = response.getData().getAddr();
                            mData= response.getData();

                            mVisibleSite.setVisibility(mAddr.getAd_addr()==null?View.GONE:View.VISIBLE);
                            mVisibleAddsit.setVisibility(mAddr.getAd_addr()==null?View.VISIBLE:View.GONE);
                            mConfirmName.setText(mAddr.getAd_name());
                            mConfirmPhone.setText(mAddr.getAd_tel());
                            mConfirmSite.setText(mAddr.getAd_street()+mAddr.getAd_addr());
                            mSwitch1.setText(String.format("¥%s",mData.getFreight().replace(".00","")));
                            // The box is set back to the server's quantity, which may differ from
                            // the num sent.
                            mOrderNum.setText(String.valueOf(response.getData().getDetail().get(0).getPd_num()));
                            for (int i = 0; i < mList.size(); i++) {
                                Pd_num+=mList.get(i).getPd_num();
                            }
                            if (mData.getRo_id()==1||mData.getRo_id()==2){
                                mConfirmPrice.setText(String.format("¥ %s", mData.getOrd_gwb().replace(".00", "")));
                                mConfirmMoney.setText(String.format("¥ %s", mData.getOrd_gwb().replace(".00", "")));
                            }else if (mData.getRo_id()==3){
                                mConfirmPrice.setText(String.format("%s 积分", mData.getOrd_gwb()));
                                mConfirmMoney.setText(String.format("%s 积分", mData.getOrd_gwb()));
                            }
                            mConfirmNum.setText(String.format("共 %s 件", Pd_num));
                            mConfirmNuma.setText(String.format("共 %s 件", Pd_num));
                            mOrderChange.setVisibility(mList.size()>1?View.GONE:View.VISIBLE);

                            OrderAdapter adapter = new OrderAdapter(mActivity,mList);
                            mConfirmRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                            mConfirmRecycler.setAdapter(adapter);
                            adapter.notifyDataSetChanged();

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
     * 支付回调接口
     */
    private IPayCallback payCallback = new IPayCallback() {
        @Override
        public void success() {
            // Runs on the main thread whatever thread reports success. It posts RefreshUI(true) on
            // the default EventBus, opens the success screen with the mode or product id as
            // "orderid", and leaves this screen.
            mActivity.runOnUiThread(() -> {
                EventBus.getDefault().post(new RefreshUI(true));
                startActivity(new Intent(mActivity,AccomplishActivity.class)
                        .putExtra("AccomplishActivity","支付成功").putExtra("orderid",mOrderBuyActivity));
                onBackPressed();
            });
        }

        @Override
        public void failed(int code, String error) {
            // Shows the payment code and error text. The user stays on the confirm screen with
            // payType already reset to 0.
            showShortToast("支付失败：code=" + code + "-message=" + error);
        }

        @Override
        public void cancel() {
            // Cancelling only shows a toast, so the user must reopen the payment popup and choose
            // a method again.
            showShortToast("支付取消");
        }
    };
}
