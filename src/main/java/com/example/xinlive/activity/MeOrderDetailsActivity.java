/*
 * Shows one shop order and lets the user act on it: pay, cancel, confirm receipt, write a review,
 * delete the order or view logistics. The order number arrives as an Intent extra. initData posts
 * it to the order information endpoint on each resume and then every 60 seconds through a Handler,
 * and refills the address, prices, times and product list from the reply. initCondition turns the
 * order status into button labels, and the click handlers pick an action by reading those labels
 * back. Payment runs through a popup that sets payType and then calls initSubmitOrder, whose reply
 * goes to the Alipay or WeChat flow, with payCallback receiving the result.
 */
package com.example.xinlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvirel.easypay.callback.IPayCallback;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.MyOrDerSonAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.base.utils.DiyDialog;
import com.example.xinlive.base.utils.datepicker.DateFormatUtils;
import com.example.xinlive.bean.MeOrderBean;
import com.jgkj.basic.eventbus.RefreshUI;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class MeOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.details_image)
    AppCompatImageView mDetailsImage;
    @BindView(R.id.details_state)
    AppCompatTextView mDetailsState;
    @BindView(R.id.tim_of_payment)
    AppCompatTextView mTimOfPayment;
    @BindView(R.id.details_fee)
    AppCompatTextView mDetailsFee;
    @BindView(R.id.details_leave)
    AppCompatTextView mDetailsLeave;
    @BindView(R.id.details_subtotal)
    AppCompatTextView mDetailsSubtotal;
    @BindView(R.id.details_total)
    AppCompatTextView mDetailsTotal;
    @BindView(R.id.paytime)
    AppCompatTextView mPaytime;
    @BindView(R.id.send_time)
    AppCompatTextView mSendTime;
    @BindView(R.id.receipt_time)
    AppCompatTextView mReceiptTime;
    @BindView(R.id.orderid)
    AppCompatTextView mOrderid;
    @BindView(R.id.create_time)
    AppCompatTextView mCreateTime;
    @BindView(R.id.confirm_site)
    AppCompatTextView mConfirmSite;
    @BindView(R.id.confirm_phone)
    AppCompatTextView mConfirmPhone;
    @BindView(R.id.confirm_name)
    AppCompatTextView mConfirmName;
    @BindView(R.id.confirm_Recycler)
    RecyclerView mConfirmRecycler;
    @BindView(R.id.operation)
    ConstraintLayout mOperation;
    @BindView(R.id.details_site)
    RelativeLayout mDetailsSite;
    @BindView(R.id.visible_addsit)
    RelativeLayout mVisibleAddsit;
    @BindView(R.id.confirm_btn)
    AppCompatButton mConfirmBtn;
    @BindView(R.id.confirm_btn_del)
    AppCompatButton mConfirmBtnDel;
    @BindView(R.id.details_finish)
    AppCompatTextView mDetailsFinish;
    @BindView(R.id.confirm_img_vis)
    AppCompatImageView mConfirmImgVis;
    @BindView(R.id.confirm_select_site)
    CardView mConfirmSelectSite;
    /**
     * Last order body from a reply with code 1. It is null until the first such reply, and
     * initCondition reads the pay way and end time from it.
     */
    private MeOrderBean.DataBean mData;
    /**
     * Delivery address from the same reply. Its id is sent as addr_id when paying.
     */
    private MeOrderBean.DataBean.AddrBean mAddr;//地址
    /**
     * Order number taken from the Intent. It is sent as orderid to the information and payment
     * endpoints, and as id to the receipt endpoint.
     */
    private String mMeorderId;
    /**
     * The order body's id field, sent as id to the cancel and delete endpoints.
     */
    private String mId;
    /**
     * Filled by addAll on every successful reply to initData. The adapter is built from the
     * reply's own detail list, not from this one.
     */
    private ArrayList<MeOrderBean.DataBean.DetailBean> detail = new ArrayList<>(); //商品详情
    /**
     * Price kind from the reply. Values 1 and 2 show yen amounts and pay through the popup. Value
     * 3 shows a points icon with raw amounts and pays directly. Any other value leaves the price
     * rows untouched and makes 立即付款 do nothing.
     */
    private int mRo_id;
    /**
     * Read from shared preferences in initView. Every request passes these, with its endpoint
     * path, to GetTokenUtils to build its token.
     */
    public String us_pass;
    public String us_phone;
    /**
     * Payment popup. It is rebuilt on each call to initPOPSubmitOrder, and set to null when
     * dismissed after a code 1 payment reply or when the user gives up.
     */
    PopupWindow mPopupWindow;
    DiyDialog mDiyDialog;
    /**
     * Handler and Runnable form the 60 second poll: initData reposts the Runnable, and the
     * Runnable calls initData.
     */
    private Handler mHandler;
    private Runnable mRunnable;

    /**
     * Opens this screen for one order. The extra key must match the one initView reads.
     */
    public static void start(Activity activity, String MeorderId) {
        Intent intent = new Intent(activity, MeOrderDetailsActivity.class);
        intent.putExtra("meorderId", MeorderId);
        activity.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_me_order_details;
    }

    @Override
    protected void initView() {
        // Must run before onResume, which passes this value to initData.
        mMeorderId = getIntent().getStringExtra("meorderId");
        // Stored credentials default to an empty string when absent.
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        // Created on the main thread, so the Runnable and the initData it calls run there.
        mHandler = new Handler();
        mRunnable = new Runnable() {
            @Override
            public void run() { // 轮询
                initData(mMeorderId);
            }
        };

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, which also restarts the 60 second timer.
        initData(mMeorderId);
    }

    /**
     * Fills the screen only when the reply code is 1. Other codes change nothing, and transport
     * failures show the message as a toast. The poll is rescheduled at the end in every case,
     * because the request is asynchronous and its callback comes later.
     */
    private void initData(String MeorderId) {
        String info = GetTokenUtils.getToken("/index/order/information", us_phone, us_pass);
        JApiImpl.with(this).post(info, "/index/order/information", SimpleParams
                .create()
                .putP("orderid", MeorderId)
                .toString())
                .compose(JCompose.simpleObj(MeOrderBean.class))
                .subscribe(new SimpleObserver<MeOrderBean>() {
                    @Override
                    public void onSuccess(MeOrderBean response) {
                        if (response.getCode() == 1) {
                            mData = response.getData();
                            detail.addAll(mData.getDetail());
                            mAddr = mData.getAddr();
                            mConfirmName.setText(mAddr.getAd_name());
                            mConfirmPhone.setText(mAddr.getAd_tel());
                            // Street and detail address are joined with no separator.
                            mConfirmSite.setText(mAddr.getAd_street() + mAddr.getAd_addr());
                            mDetailsState.setText(mData.getNote());
                            // The arrow and taps on the address area are enabled only while the
                            // note text equals 等待卖家付款 exactly.
                            mConfirmImgVis.setVisibility(mData.getNote().equals("等待卖家付款")? View.VISIBLE:View.GONE);
                            mDetailsSite.setClickable(mData.getNote().equals("等待卖家付款"));
                            // Only the text ".00" is removed. For example, "12.00" shows as ¥12,
                            // while "12.50" stays ¥12.50.
                            mDetailsFee.setText(String.format("¥%s", mData.getFreight().replace(".00","")));
                            // An empty remark shows 买家未留言 instead.
                            mDetailsLeave.setText(String.format("买家留言：%s",mData.getRemarks().isEmpty()?"买家未留言":mData.getRemarks()));
                            mOrderid.setText(String.format("订单编号: %s", mData.getOrderid()));
                            mRo_id = mData.getRo_id();
                            if (mRo_id == 1||mRo_id ==2) {
                                mDetailsSubtotal.setText(String.format("¥%s", mData.getSubtotal().replace(".00","")));
                                mDetailsTotal.setText(String.format("¥%s", mData.getOrd_gwb().replace(".00","")));
                            } else if (mRo_id == 3) {
                                // The icon takes the place of the currency sign. setBounds is
                                // needed because setCompoundDrawables draws nothing without
                                // bounds.
                                Drawable drawable = getResources().getDrawable(R.mipmap.order_jifen);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                mDetailsSubtotal.setCompoundDrawables(drawable, null, null, null);
                                mDetailsTotal.setCompoundDrawables(drawable, null, null, null);
                                mDetailsSubtotal.setText(String.format("%s", mData.getSubtotal()));
                                mDetailsTotal.setText(String.format("%s", mData.getOrd_gwb()));
                            }
                            // An all-zero time marks a step not yet reached, and its row is
                            // hidden. The text below is still set.
                            mPaytime.setVisibility(mData.getUpdate_time().equals("0000-00-00 00:00:00")? View.GONE:View.VISIBLE);
                            mSendTime.setVisibility(mData.getDeliver_time().equals("0000-00-00 00:00:00")? View.GONE:View.VISIBLE);
                            mReceiptTime.setVisibility(mData.getDeal_time().equals("0000-00-00 00:00:00")? View.GONE:View.VISIBLE);

                            mCreateTime.setText(String.format("下单时间: %s", mData.getCreate_time()));
                            mPaytime.setText(String.format("付款时间: %s", mData.getUpdate_time()));
                            mSendTime.setText(String.format("发货时间: %s", mData.getDeliver_time()));
                            mReceiptTime.setText(String.format("收货时间: %s", mData.getDeal_time()));
                            mId = mData.getId();
                            int status = mData.getStatus();
                            // Runs after mData is stored, because initCondition reads the pay way
                            // and end time from it.
                            initCondition(status);
                            // A new adapter is built from this reply's items on every successful
                            // load.
                            MyOrDerSonAdapter adapter = new MyOrDerSonAdapter(mActivity, mData.getDetail());
                            mConfirmRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                            mConfirmRecycler.setAdapter(adapter);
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
        // Removing the pending Runnable first keeps at most one poll queued. Calls from onResume,
        // the Runnable and initCancel therefore do not stack timers.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 60000);
    }

    /*订单状态*/
    private void initCondition(int status) {
        // The button labels set here are the keys initRed and initType switch on. A label changed
        // here must be changed there too, or the tap does nothing. Both buttons show unless the
        // state hides them, so a state seen at a later poll gets its buttons back.
        mConfirmBtn.setVisibility(View.VISIBLE);
        mConfirmBtnDel.setVisibility(View.VISIBLE);
        switch (status) {
            case 0:
                // With pay way 0 the screen shows a countdown, 取消订单 and 立即付款. With a pay way above
                // 0 only 取消订单 remains. A negative pay way matches neither branch and keeps the
                // previous labels.
                if (mData.getPay_way() == 0 && status == 0) {
                    long now = System.currentTimeMillis();
                    // now is divided by 1000 first, and a Date built from a long returns that same
                    // long from getTime, so time holds whole seconds since the epoch. For example,
                    // now = 5,000,999 ms gives time = 5,000.
                    long time = new Date(now / 1000).getTime();
                    // The end time is compared in the same seconds. For example, end 9,000 and
                    // time 5,400 pass "3600" to Hourmin with the 剩HH小时mm分自动关闭 pattern.
                    String Hourmin = DateFormatUtils.Hourmin(String.valueOf((mData.getEnd_time() - time)), "剩HH小时mm分自动关闭");
                    mTimOfPayment.setText(Hourmin);
                    mConfirmBtnDel.setText("取消订单");
                    mConfirmBtn.setText("立即付款");
                    Glide.with(this).load(R.mipmap.order_imga).into(mDetailsImage);
                    // The order is cancelled from here once the time is up at a refresh, however
                    // long ago it ran out.
                    if ((mData.getEnd_time() - time) <= 0) {
                        initCancel(mId);
                    }
                } else if (mData.getPay_way() > 0 && status == 0) {
                    mTimOfPayment.setText("请耐心等待哦~");
                    mConfirmBtnDel.setText("取消订单");
                    mConfirmBtn.setVisibility(View.GONE);
                    Glide.with(this).load(R.mipmap.order_imgb).into(mDetailsImage);
                }
                break;
            // Shipped: only 确认收货 shows. The second button gets 查看物流 but stays hidden.
            case 1:
                mTimOfPayment.setText("正在运输中~");
                mConfirmBtn.setText("确认收货");
                mConfirmBtnDel.setVisibility(View.GONE);
                mConfirmBtnDel.setText("查看物流");
                Glide.with(this).load(R.mipmap.order_imgc).into(mDetailsImage);
                break;
            // Received: only 立即评价 shows.
            case 2:
                mTimOfPayment.setText("写评价分享你的购物心情吧");
                mConfirmBtnDel.setVisibility(View.GONE);
                mConfirmBtn.setText("立即评价");
                Glide.with(this).load(R.mipmap.order_imgd).into(mDetailsImage);
                break;
            // Both buttons are hidden, so this 删除订单 label is never tapped.
            case 3:
                mTimOfPayment.setText("快去把好物分享给你的小伙伴们吧~");
                mConfirmBtnDel.setText("删除订单");
                mConfirmBtnDel.setVisibility(View.GONE);
                mConfirmBtn.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.order_imgd).into(mDetailsImage);
                break;
            // Closed: only 删除订单 shows.
            case 4:
                mTimOfPayment.setText("交易关闭");
                mConfirmBtnDel.setText("删除订单");
                mConfirmBtn.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.order_imge).into(mDetailsImage);
                break;

        }
    }

    /**
     * details_site is bound here but falls to default, so tapping it does nothing in this handler.
     */
    @OnClick({R.id.details_finish, R.id.confirm_btn_del, R.id.confirm_btn, R.id.details_site})
    public void onClick(View view) {
        // 防快速点击
        if (!BaseFragment.Utils.isFastClick()) {
            return;
        }
        // Buttons are routed by their current label text, so the action depends on what
        // initCondition last set.
        switch (view.getId()) {
            case R.id.confirm_btn:
                initRed(mConfirmBtn.getText().toString().trim());
                break;
            case R.id.confirm_btn_del:
                initType(mConfirmBtnDel.getText().toString().trim());
                break;
            case R.id.details_finish:
                finish();
                break;
            default:
                break;
        }
    }

    /*确认按钮事件*/
    private void initRed(String title) {
        // Labels not listed here fall through and do nothing.
        switch (title) {
            case "立即付款":
                // Points orders skip the popup and pass mRo_id, which is 3, as the pay type.
                // initSubmitOrder then takes its last branch: it shows the server message and
                // closes the screen.
                if (mRo_id == 3) {
                    initSubmitOrder(mMeorderId, mAddr.getId(), mDetailsLeave.getText().toString().trim(), mRo_id);
                } else if (mRo_id == 1||mRo_id == 2) {
                    initPOPSubmitOrder();
                }
                break;
            case "确认收货":
                mDiyDialog = showDiyDialog("取消", "确认收货","请确认货物是否收到？");
                // The cancle callback confirms receipt. The ok callback only closes the dialog.
                mDiyDialog.setDialogClickListener(new DiyDialog.DialogClickListener() {
                    @Override
                    public void cancle() {
                        mDiyDialog.cancle();
                        initConfirmReceipt();
                    }

                    @Override
                    public void ok() {
                        mDiyDialog.cancle();
                    }
                });
                mDiyDialog.builder().show();
                break;
            case "立即评价":
                // The evaluate screen gets the order number under the key MeorderId, and then this
                // screen closes.
                startActivity(new Intent(mActivity, EvaluateActivity.class).putExtra("MeorderId", mMeorderId));
                onBackPressed();
                break;

        }
    }

    /*收货*/
    private void initConfirmReceipt() {
        // Sends the order number, not mId, as id. On code 1 it opens the result screen with the
        // order number and closes this one. Any other code shows 收货失败.
        String del = GetTokenUtils.getToken("/index/order/update", us_phone, us_pass);
        JApiImpl.with(this).post(del, "/index/order/update",
                SimpleParams.create()
                        .putP("id", mMeorderId))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1) {
                                showShortToast("收货成功");
                                startActivity(new Intent(mActivity,AccomplishActivity.class).
                                        putExtra("AccomplishActivity","收货成功").
                                        putExtra("orderid",mMeorderId));
                                onBackPressed();
                            } else {
                                showShortToast("收货失败");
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

    /*确认删除按钮*/
    private void initType(String title) {
        // Labels come from initCondition. 查看物流 opens the logistics screen without passing the
        // order.
        switch (title) {
            case "取消订单":
                initCancel(mId);
                break;
            case "删除订单":
                initDelete(mId);
                break;
            case "查看物流":
                startActivity(new Intent(this, LogisticsActivity.class));
                break;
        }


    }

    /*删除*/
    private void initDelete(String id) {
        // On code 1 a toast shows and the screen closes. Other codes show 删除订单失败.
        String del = GetTokenUtils.getToken("/index/order/delete", us_phone, us_pass);
        JApiImpl.with(this).post(del, "/index/order/delete",
                SimpleParams.create()
                        .putP("id", id))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1) {
                                showShortToast("订单删除成功");
                                onBackPressed();
                            } else {
                                showShortToast("删除订单失败");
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

    /*取消*/
    private void initCancel(String id) {
        // Called both by the 取消订单 button and by initCondition once the payment time has run out.
        // On code 1 the order is reloaded so the screen shows its new state. Other codes change
        // nothing and show no message.
        String can = GetTokenUtils.getToken("/index/order/cancel", us_phone, us_pass);
        JApiImpl.with(this).post(can, "/index/order/cancel",
                SimpleParams.create()
                        .putP("id", id))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 1) {
                                initData(mMeorderId);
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

    /*立即支付*/
    private void initPOPSubmitOrder() {
        // A new view and window are built on every call, so checkboxes start unchecked, and so
        // does payType.
        payType = 0;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.popup_payorder, null);
        if (mPopupWindow == null) {
            // Only the first window turns clipping off, which lets it extend past the screen
            // edges. Windows built on later calls keep the default.
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.showAsDropDown(mConfirmBtn);
        } else {
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.showAsDropDown(mConfirmBtn);
        }
        // Giving up through the ok callback clears payType, dismisses and drops the popup, and
        // leaves the screen. The cancle callback only closes the dialog and keeps the popup.
        view.findViewById(R.id.pay_finish).setOnClickListener(c ->
        {
            mDiyDialog = showDiyDialog("放弃", "继续付款","是否放弃本次付款？");
            mDiyDialog.setDialogClickListener(new DiyDialog.DialogClickListener() {
                @Override
                public void cancle() {
                    mDiyDialog.cancle();
                }

                @Override
                public void ok() {
                    payType = 0;
                    mPopupWindow.dismiss();
                    mPopupWindow = null;
                    mDiyDialog.cancle();
                    onBackPressed();
                }
            });
            mDiyDialog.builder().show();
        });
        AppCompatTextView pay_Price = view.findViewById(R.id.pay_price);
        CheckBox pop_alipay = view.findViewById(R.id.pop_alipay);
        CheckBox pay_wechat = view.findViewById(R.id.pay_wechat);
        // A payment method must be chosen first. While payType is 0, a tap shows a hint instead of
        // sending a request.
        view.findViewById(R.id.pop_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View c) {
                if (payType == 0) {
                    showShortToast("请选择支付方式");
                } else {
                    initSubmitOrder(mMeorderId, mAddr.getId(), mDetailsLeave.getText().toString().trim(), payType);
                }
            }
        });
        // The price is copied from the total already shown, so it keeps whatever ¥ sign or points
        // form that row has.
        pay_Price.setText(String.format("%s", mDetailsTotal.getText().toString().trim().replace(".00","")));
        // The two checkboxes act as a radio pair. Each tap sets payType (1 for Alipay, 2 for
        // WeChat), unchecks the other box, and re-checks the tapped box even if the tap had just
        // cleared it.
        pop_alipay.setOnClickListener(c -> {
            payType = 1;
            pay_wechat.setChecked(false);
            pop_alipay.setChecked(true);
        });
        pay_wechat.setOnClickListener(c ->
        {
            payType = 2;
            pay_wechat.setChecked(true);
            pop_alipay.setChecked(false);
        });
    }

    /*购买订单*/
    private void initSubmitOrder(String OrderId, String id, String leave, int payType1) {
        // The remark sent is the whole text of the remark row, including its 买家留言： prefix. The
        // address id is the one from the last load.
        String payment = GetTokenUtils.getToken("/index/order/payment", us_phone, us_pass);
        JApiImpl.with(this).post(payment, "/index/order/payment",
                SimpleParams.create()
                        .putP("orderid", OrderId) //订单id
                        .putP("addr_id", id)      //地址id
                        .putP("remarks", leave)//备注
                        .putP("payType", payType1)//支付方式
                        .toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only code 1 acts. optInt returns 0 for a missing code, so that case,
                            // like any other code, shows nothing and keeps the popup open.
                            if (jsonObject.optInt("code") == 1) {
                                // The popup is dismissed and dropped before the payment call, so a
                                // later 立即付款 builds a new one.
                                if (payType1 == 1) {
                                    mPopupWindow.dismiss();
                                    mPopupWindow = null;
                                    /*支付宝支付*/
                                    alipay(jsonObject.optString("data"), payCallback);
                                } else if (payType1 == 2) {
                                    mPopupWindow.dismiss();
                                    mPopupWindow = null;
                                    /*微信支付*/
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // WeChat needs data as a JSON object. If it is not, the
                                    // JSONException skips both the payment and the reset of
                                    // payType, after the popup has already closed.
                                    wxpay(data, payCallback);
                                } else {
                                    showShortToast(jsonObject.optString("msg"));
                                    finish();
                                }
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
     * Chosen method: 0 for none, 1 for Alipay, 2 for WeChat. The popup listeners and
     * initSubmitOrder share it, and initSubmitOrder clears it after a code 1 reply.
     */
    int payType = 0;
    /**
     * Receives the result of the payment flow. On success it posts RefreshUI(true) through
     * EventBus on the UI thread. Failure and cancel only show toasts.
     */
    private IPayCallback payCallback = new IPayCallback() {

        @Override
        public void success() {
            mActivity.runOnUiThread(()->{
                EventBus.getDefault().post(new RefreshUI(true));
            });
        }

        @Override
        public void failed(int code, String message) {
            showShortToast("支付失败：code=" + code + "-message=" + message);
        }

        @Override
        public void cancel() {
            showShortToast("支付取消");
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending poll, so initData is not called after the screen is destroyed.
        mHandler.removeCallbacks(mRunnable); // 关闭定时器处理
    }
}
