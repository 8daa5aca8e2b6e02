/*
 * Builds the "me" profile page. On every resume it reloads the stored phone and password. For a
 * logged-in user it fetches the profile and fills the name, rank icons, points wallet, avatar and
 * order-count badges; otherwise it resets the page to a logged-out state. All ButterKnife-bound
 * buttons go through one click handler that checks for rapid clicks and login before routing to
 * other screens, the rewarded-video ad flow or the customer-service popup. The us_phone and
 * us_pass values set in onResume feed the token of both signed requests, so those requests assume
 * onResume has already run.
 */
package com.example.xinlive.fragment;

import android.content.Intent;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.MainActivity;
import com.example.xinlive.R;
import com.example.xinlive.activity.CollectActivity;
import com.example.xinlive.activity.FaqActivity;
import com.example.xinlive.activity.IntegralActivity;
import com.example.xinlive.activity.IntegralDetailActivity;
import com.example.xinlive.activity.InvitationActivity;
import com.example.xinlive.activity.MeTeamActivity;
import com.example.xinlive.activity.MyOrderActivity;
import com.example.xinlive.activity.SiteActivity;
import com.example.xinlive.activity.Write_withdrawActivity;
import com.example.xinlive.activity.setting.ReferToActivity;
import com.example.xinlive.activity.setting.SettingActivity;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.base.utils.BitmapFileUtils;
import com.example.xinlive.bean.LoginBean;
import com.example.xinlive.login.LoginActivity;
import com.tachikoma.core.utility.UIThreadUtil;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */
public class MeFragment extends BaseFragment {
    /**
     * ButterKnife fills these fields from ids in R.layout.fragment_me; the mMe*Num views are the
     * order-count badges that inidUpdate shows only when their count is nonzero.
     */
    @BindView(R.id.me_head)
    AppCompatImageView mMeHead;
    @BindView(R.id.me_name)
    AppCompatTextView mMeName;
    @BindView(R.id.me_join_member)
    AppCompatImageView mMeJoinMember;
    @BindView(R.id.me_service)
    AppCompatTextView mMeService;
    @BindView(R.id.me_setting)
    AppCompatImageView mMeSetting;
    @BindView(R.id.me_vip)
    AppCompatImageView mMeVip;
    @BindView(R.id.me_money)
    AppCompatTextView mMeMoney;
    @BindView(R.id.me_money_look)
    AppCompatImageView mMeMoneyLook;
    @BindView(R.id.me_all_order)
    AppCompatTextView mMeAllOrder;
    @BindView(R.id.me_payment)
    AppCompatTextView mMePayment;
    @BindView(R.id.me_payment_num)
    AppCompatTextView mMePaymentNum;
    @BindView(R.id.me_shipments)
    AppCompatTextView mMeShipments;
    @BindView(R.id.me_shipments_num)
    AppCompatTextView mMeShipmentsNum;
    @BindView(R.id.me_harvest)
    AppCompatTextView mMeHarvest;
    @BindView(R.id.me_harvest_num)
    AppCompatTextView mMeHarvestNum;
    @BindView(R.id.me_evaluate)
    AppCompatTextView mMeEvaluate;
    @BindView(R.id.me_evaluate_num)
    AppCompatTextView mMeEvaluateNum;
    @BindView(R.id.me_over)
    AppCompatTextView mMeOver;
    @BindView(R.id.me_spread_order)
    AppCompatTextView mMeSpreadOrder;
    @BindView(R.id.me_spread)
    AppCompatTextView mMeSpread;
    @BindView(R.id.me_look_ad)
    AppCompatTextView mMeLookAd;
    @BindView(R.id.me_integral)
    AppCompatTextView mMeIntegral;
    @BindView(R.id.me_address)
    AppCompatTextView mMeAddress;
    @BindView(R.id.me_collect)
    AppCompatTextView mMeCollect;
    @BindView(R.id.me_issue)
    AppCompatTextView mMeIssue;
    @BindView(R.id.me_team)
    AppCompatTextView mMeTeam;
    @BindView(R.id.me_earnings)
    AppCompatTextView mMeEarnings;
    @BindView(R.id.me_about_us)
    AppCompatTextView mMeAboutUs;
    @BindView(R.id.me_play_game)
    AppCompatTextView mMePlayGame;
    @BindView(R.id.me_withdraw)
    AppCompatTextView mMeWithdraw;
    /**
     * Replaced on each ad request; the listener calls showAD through this field, so it always acts
     * on the most recently created ad.
     */
    private ZjRewardVideoAd zjRewardVideoAd;

    /**
     * Read from shared preferences in onResume, with "" when nothing is stored, and passed with
     * the request path to GetTokenUtils.getToken for every signed call.
     */
    public String us_phone, us_pass;

    @Override
    protected void initView(View view) {
        // Login state is checked at click time, so the same avatar opens LoginActivity before
        // login and SettingActivity after it.
        mMeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是否登录
                if (!isLogin()) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, SettingActivity.class));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume so that a login finished in LoginActivity is picked up when the
        // user returns to this page.
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        //判断是否登录
        if (isLogin()) {
            //如果登录，则调用获取用户信息接口，并更新相关UI
            inidUpdate();
            // A stored "Integral" value of "goshopp" makes the host MainActivity switch fragments;
            // removing the key afterwards makes this a one-time jump. The cast assumes the host is
            // MainActivity.
            if (((String) sharedPreferencesHelper.getSharedPreference("Integral", "")).equals("goshopp")) {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.showFragment();
                sharedPreferencesHelper.removeApply("Integral");

            }
        } else {
            // Resets every profile view, because this view may still show the previous user's
            // name, wallet, avatar and badges.
            mMeName.setText("未登录");
            mMeJoinMember.setVisibility(View.VISIBLE);
            mMeMoney.setText("积分钱包 *** 价值 ** 元");
            Glide.with(mContext).load(R.mipmap.login_img).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mMeHead);
            showShortToast("请点击头像登录...");
            mMePaymentNum.setVisibility(View.GONE);
            mMeShipmentsNum.setVisibility(View.GONE);
            mMeHarvestNum.setVisibility(View.GONE);
            mMeEvaluateNum.setVisibility(View.GONE);
        }
    }

    /**
     * 更新信息
     */
    private void inidUpdate() {
        // The token is derived from the same path that is posted next, so the two strings must
        // stay equal.
        String token = GetTokenUtils.getToken("/index/user/user", us_phone, us_pass);
        JApiImpl.with(this).post(token, "/index/user/user",
                SimpleParams.create()).compose(JCompose.simpleObj(LoginBean.class)).subscribe(new SimpleObserver<LoginBean>() {
            @Override
            public void onSuccess(LoginBean response) {
                // Only code 1 updates the UI; any other code leaves the views as they were.
                if (response.getCode() == 1) {
                    //获取用户信息
                    LoginBean.DataBean data = response.getData();
                    //更新UI
                    mMeName.setText(String.format("%s(ID:%s)", data.getUs_name().isEmpty() ? "未设置" : data.getUs_name(), data.getId()));
                    // A rank of "0" shows the join-member button and hides the VIP icon; any other
                    // rank does the reverse, so exactly one of the two is visible.
                    mMeJoinMember.setVisibility(data.getUs_rank().equals("0") ? View.VISIBLE : View.GONE);
                    mMeVip.setVisibility(data.getUs_rank().equals("0") ? View.GONE : View.VISIBLE);
                    mMeMoney.setText(String.format("积分钱包 %s 价值 %s 元", data.getIntegral(), data.getWorth()));
                    // Saves the referral value from the profile under "us_referral" using
                    // putCommit.
                    sharedPreferencesHelper.putCommit("us_referral", data.getUs_referral());
                    Glide.with(mContext).load(data.getUs_portrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mMeHead);
                    mMePaymentNum.setText(String.valueOf(data.getPayment()));
                    mMeShipmentsNum.setText(String.valueOf(data.getDeliver_goods()));
                    mMeHarvestNum.setText(String.valueOf(data.getReceiving()));
                    mMeEvaluateNum.setText(String.valueOf(data.getEvaluate()));
                    // A count of 0 hides its badge. For example, 3 pending payments shows "3",
                    // while 0 hides the view set just above.
                    mMePaymentNum.setVisibility(data.getPayment() == 0 ? View.GONE : View.VISIBLE);
                    mMeShipmentsNum.setVisibility(data.getDeliver_goods() == 0 ? View.GONE : View.VISIBLE);
                    mMeHarvestNum.setVisibility(data.getReceiving() == 0 ? View.GONE : View.VISIBLE);
                    mMeEvaluateNum.setVisibility(data.getEvaluate() == 0 ? View.GONE : View.VISIBLE);
                }
            }

            // Failures are ignored, so the page keeps whatever it showed before.
            @Override
            public void onFailure(String code, String msg) {
            }

            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Every listed id goes through this single handler; a new button must be added both here and
     * in the switch.
     */
    @OnClick({R.id.me_all_order, R.id.me_payment, R.id.me_shipments, R.id.me_harvest, R.id.me_evaluate,
            R.id.me_over, R.id.me_join_member, R.id.me_money_look, R.id.me_service, R.id.me_setting,
            R.id.me_spread_order, R.id.me_spread, R.id.me_look_ad, R.id.me_integral, R.id.me_address,
            R.id.me_collect, R.id.me_issue, R.id.me_team, R.id.me_earnings, R.id.me_about_us, R.id.me_play_game,
            R.id.me_withdraw})
    public void onClick(View view) {
        // The click is dropped unless Utils.isFastClick() returns true.
        if (!Utils.isFastClick()) {
            return;
        }
        //判断是否登录
        if (!isLogin()) {
            showShortToast("请点击头像登录...");
            return;
        }
        switch (view.getId()) {
            case R.id.me_all_order:
                //全部订单
                MyOrderActivity.start(mContext, 0);
                break;
            case R.id.me_payment:
                //待付款
                MyOrderActivity.start(mContext, 1);
                break;
            case R.id.me_shipments:
                //待发货
                MyOrderActivity.start(mContext, 2);
                break;
            case R.id.me_harvest:
                //待收获
                MyOrderActivity.start(mContext, 3);
                break;
            case R.id.me_evaluate:
                //待评价
                MyOrderActivity.start(mContext, 4);
                break;
            case R.id.me_over:
                //已完结
                MyOrderActivity.start(mContext, 5);
                break;
            case R.id.me_join_member:
                // Casts the host to MainActivity and asks it to show its membership fragment.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.showAddFragment();
                //加入会员
                break;
            case R.id.me_money_look:
                //积分钱包
                startActivity(new Intent(mContext, IntegralActivity.class));
                break;
            case R.id.me_service:
                //客服
                initKefuPop();
                break;
            case R.id.me_setting:
                //设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.me_spread_order:
                //推广订单
                startActivity(new Intent(mContext, IntegralDetailActivity.class).putExtra("IntegralActivity", "推广订单"));
                break;
            case R.id.me_spread:
                //邀请推广
                startActivity(new Intent(mContext, InvitationActivity.class));
                break;
            case R.id.me_look_ad:
                //看广告
                initADpoints();
                break;
            case R.id.me_integral:
                //积分明细
                startActivity(new Intent(mContext, IntegralDetailActivity.class).putExtra("IntegralActivity", "积分明细"));
                break;
            case R.id.me_address:
                //收货地址管理
                startActivity(new Intent(mContext, SiteActivity.class).putExtra("Add_Site", ""));
                break;
            case R.id.me_collect:
                //我的收藏
                startActivity(new Intent(mContext, CollectActivity.class));
                break;
            case R.id.me_issue:
                //常见问题
                startActivity(new Intent(mContext, FaqActivity.class));
                break;
            case R.id.me_team:
                //我的团队
                startActivity(new Intent(mContext, MeTeamActivity.class));
                break;
            case R.id.me_earnings:
                //收益模式
                startActivity(new Intent(mContext, ReferToActivity.class).putExtra("jump", "收益模式"));
                break;
            case R.id.me_about_us:
                //关于我们
                startActivity(new Intent(mContext, ReferToActivity.class).putExtra("jump", "关于我们"));
                break;
            case R.id.me_play_game:
                //玩游戏，赢取积分
                showShortToast("暂未开放，敬请期待");
                break;
            case R.id.me_withdraw:
                Intent intent = new Intent(mContext, Write_withdrawActivity.class);
                // Opens the withdrawal screen with "user_way" set to "0".
                intent.putExtra("user_way", "0");
                startActivity(intent);
                break;
        }
    }


    //当前页面添加广告

    /**
     * 看广告
     */
    private void initADpoints() {
        // Creates a new ad object on each tap; the anonymous listener reads the zjRewardVideoAd
        // field, which by then holds this instance.
        zjRewardVideoAd = new ZjRewardVideoAd(mContext, "YOUR_REWARD_VIDEO_AD_ID", new ZjRewardVideoAdListener() {
            public void onZjAdTradeId(String tradeId, String extra, boolean isValide) {
                Log.d("ZjRewardVideoAd", "onZjAdTradeId");
            }

            public void onZjAdLoaded(String adId) {
                Log.d("ZjRewardVideoAd", "onZjAdLoaded");
            }

            // The ad is shown only after the video has finished caching, so loadAd alone never
            // displays anything.
            public void onZjAdVideoCached() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoCached");
                // 视频缓存完成后显示广告
                zjRewardVideoAd.showAD();
            }

            public void onZjAdShow() {
                Log.d("ZjRewardVideoAd", "onZjAdShow");
            }

            public void onZjAdShowError(ZjAdError error) {
                Log.d("ZjRewardVideoAd", "onZjAdShowError...code = " + error.getErrorCode() + " & msg = " + error.getErrorMsg());
                // Display errors and load errors both go to showError, which toasts the code and
                // message.
                showError(error);
            }

            public void onZjAdClick() {
                Log.d("ZjRewardVideoAd", "onZjAdClick");
            }

            // 获得奖励后领取积分
            public void onZjAdReward(String tradeId) {
                initGetIntegral();
                Log.d("ZjRewardVideoAd", "onZjAdReward");
            }

            public void onZjAdVideoComplete() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoComplete");
            }

            public void onZjAdExpose() {
                Log.d("ZjRewardVideoAd", "onZjAdExpose");
            }

            public void onZjAdClose() {
                Log.d("ZjRewardVideoAd", "onZjAdClose");
            }

            public void onZjAdError(ZjAdError error) {
                Log.d("ZjRewardVideoAd", "onZjAdError...code = " + error.getErrorCode() + " & msg = " + error.getErrorMsg());
                showError(error);
            }
        });
        zjRewardVideoAd.setUserId("用户名");
        zjRewardVideoAd.setRewardName("奖励名称");
        // 奖励数量
        zjRewardVideoAd.setRewardAmount(10);
        // 开发者拓展字段
        zjRewardVideoAd.setExtra("扩展参数");
        // Starts an asynchronous load; every later step, including showAD and the reward, happens
        // inside the listener callbacks above.
        zjRewardVideoAd.loadAd();
    }

    /**
     * 获取积分
     */
    private void initGetIntegral() {
        String token = GetTokenUtils.getToken("/index/user/get_integral", us_phone, us_pass);
        JApiImpl.with(this).post(token, "/index/user/get_integral",
                SimpleParams.create()).compose(JCompose.normal()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                // A response that is not valid JSON is silently ignored, with no toast.
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optInt("code") == 1) {
                        //消息
                        showShortToast("获得积分");
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                // On a network or server failure, the message from the observer is shown to the
                // user.
                showShortToast(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }


    /**
     * 错误
     */
    private void showError(ZjAdError error) {
        // Posts the toast to the UI thread, so it works whatever thread the ad callback runs on. A
        // null error shows "未知错误"; otherwise code 4001 with message "no fill" shows "4001-no
        // fill".
        UIThreadUtil.runOnUiThread(() ->
                Toast.makeText(mContext, (error == null ? "未知错误" : (error.getErrorCode() + "-" + error.getErrorMsg())), Toast.LENGTH_SHORT).show());
    }

    /**
     * Holds the customer-service popup while it is open; it is set to null when the popup's close
     * view is tapped.
     */
    private PopupWindow mPopupWindowKeFu;

    /**
     * 客服popupwindow
     */
    private void initKefuPop() {
        //初始化view
        View popView = LayoutInflater.from(mContext).inflate(R.layout.popup_kefu, null);
        if (mPopupWindowKeFu == null) {
            // Both branches build a new focusable, full-screen PopupWindow around the freshly
            // inflated view; only this first-time branch also turns off clipping.
            mPopupWindowKeFu = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindowKeFu.setClippingEnabled(false);
            mPopupWindowKeFu.showAsDropDown(popView);
        } else {
            mPopupWindowKeFu = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindowKeFu.showAsDropDown(popView);
        }

        AppCompatTextView kefu_phone = popView.findViewById(R.id.kefu_phone);
        AppCompatImageView kefu_img = popView.findViewById(R.id.kefu_img);
        View kefu_finish = popView.findViewById(R.id.kefu_finish);
        kefu_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the field to null after dismiss sends the next opening through the first
                // branch, so clipping is disabled again.
                mPopupWindowKeFu.dismiss();
                mPopupWindowKeFu = null;
            }
        });
        kefu_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Requests the storage permission group at runtime. If granted, the image view is
                // captured as a bitmap and saved as XinLive_IMG_<millis>.png in a XinLive folder
                // under the public DCIM directory; if denied, a toast explains why the save
                // failed.
                AndPermission.with(mContext)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(permissions -> {
                            UIThreadUtil.runOnUiThread(() ->
                                    BitmapFileUtils.saveBitmap(mContext, BitmapFileUtils.createViewShortcut(kefu_img),
                                            new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                                                    "XinLive"),
                                            String.format("XinLive_IMG_%s.png", System.currentTimeMillis())));
                        })
                        .onDenied(permissions -> showShortToast("你拒绝了访问存储权限，图片保存失败！"))
                        .start();
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });


        //获取客服信息

        JApiImpl.with(this).post("/index/index/contact",
                SimpleParams.create()).compose(JCompose.normal()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    // On code 1, fills the phone text and loads the image into the popup views
                    // found above; other codes leave them empty.
                    if (jsonObject1.optInt("code") == 1) {
                        JSONObject jsonObject = jsonObject1.getJSONObject("data");
                        kefu_phone.setText(String.format("客服电话：%s", jsonObject.optString("customer_phone")));
                        //将转义的斜杠还原，拼接图片地址
                        String customer_code = jsonObject.optString("customer_code").replaceAll("\\\\/", "/");
                        // Prepends a fixed image host to the cleaned relative path before handing
                        // it to Glide.
                        Glide.with(mContext).load("http://images.example/" + customer_code).into(kefu_img);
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
    protected int layoutId() {
        return R.layout.fragment_me;
    }
}
