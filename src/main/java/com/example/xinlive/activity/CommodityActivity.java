/*
 * Shows one product's detail page and handles follow, spec choice, add to cart, buy or points
 * redemption, and contacting support. initView reads the product id and a "level" extra, switches
 * levels 2 and 3 to a single integral button, and starts the rank and product requests. The
 * product response fills the banner, texts, HTML description, comment list, productSpecs and
 * mTrim, and initPop returns early until mTrim is set. The spec popup shares mGgid, mPopupWindow
 * and the quantity view with initBuy and initShopping, which clear the window reference and mGgid
 * after a successful buy or cart add.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.CommAdapter;
import com.example.xinlive.activity.adapter.GuiGeAfapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.utils.BitmapFileUtils;
import com.example.xinlive.bean.CommodityBean;
import com.example.xinlive.bean.CustomViewsInfo;
import com.example.xinlive.bean.LoginBean;
import com.jgkj.basic.glide.ImageLoadEngine;
import com.stx.xhb.androidx.XBanner;
import com.tencent.smtt.sdk.WebView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * initToolBar, isLogin, showShortToast, sharedPreferencesHelper, mActivity and convStringData are
 * not declared in this class, so they are inherited members used as given.
 */
public class CommodityActivity extends BaseActivity {


    @BindView(R.id.toolbar_menu)
    TextView mToolbarMenu;
    @BindView(R.id.commodity_title)
    AppCompatTextView mCommodityTitle;
    @BindView(R.id.commodity_share)
    AppCompatTextView mCommodityShare;
    @BindView(R.id.commodity_original)
    AppCompatTextView mCommodityOriginal;
    @BindView(R.id.commodity_money)
    AppCompatTextView mCommodityMoney;
    @BindView(R.id.commodity_xbanner)
    XBanner mCommodityXbanner;
    @BindView(R.id.commodity_specification)
    AppCompatTextView mCommoditySpecification;
    @BindView(R.id.commodity_speci_select)
    RelativeLayout mCommoditySpeciSelect;
    @BindView(R.id.commodity_see_fee)
    RelativeLayout mCommoditySeeFee;
    @BindView(R.id.commodity_shopp_notice)
    RelativeLayout mCommodityShoppNotice;
    @BindView(R.id.commodity_appraise)
    AppCompatTextView mCommodityAppraise;
    @BindView(R.id.commodity_good)
    AppCompatTextView mCommodityGood;
    @BindView(R.id.commodity_centre)
    AppCompatTextView mCommodityCentre;
    @BindView(R.id.commodity_bad)
    AppCompatTextView mCommodityBad;
    @BindView(R.id.commodity_evaluate)
    LinearLayoutCompat mCommodityEvaluate;
    @BindView(R.id.commodity_recycler)
    RecyclerView mCommodityRecycler;
    @BindView(R.id.btn_buy)
    AppCompatButton mBtnBuy;
    @BindView(R.id.btn_add_shopping)
    AppCompatButton mBtnAddShopping;
    @BindView(R.id.commodity_sales)
    AppCompatTextView mCommoditySales;
    @BindView(R.id.finis_Kefu)
    AppCompatTextView mFinisKefu;
    @BindView(R.id.finis_shopping)
    AppCompatTextView mFinisShopping;
    @BindView(R.id.commodity_collect)
    CheckBox mCommodityCollect;
    @BindView(R.id.webViewDetail)
    WebView mWebViewDetail;
    @BindView(R.id.button)
    LinearLayoutCompat mButton;
    @BindView(R.id.integral_button)
    LinearLayoutCompat integralButton;
    @BindView(R.id.integral_buy)
    AppCompatButton mIntegralBuy;
    /**
     * Banner image URLs, appended on each successful product load and then handed to the XBanner.
     */
    private List<CustomViewsInfo> bannerlist = new ArrayList<>(); //轮播图
    /**
     * Specs of the current product, appended from the response; its size picks the single-spec or
     * multi-spec branch in initPop, the confirm button and initShopping.
     */
    private List<CommodityBean.DataBean.ProductBean.ProductSpecsBean> productSpecs = new ArrayList<>(); //规格
    /**
     * Spec popup; null means none is kept, and it is nulled on close, after a buy and after a
     * successful cart add.
     */
    private PopupWindow mPopupWindow;
    /**
     * These popup views are looked up again on every initPop call, so they always point at the
     * latest inflated popup layout.
     */
    private RecyclerView mPop_recyc;
    private AppCompatTextView mPop_num;
    private AppCompatTextView mPop_price;
    private AppCompatTextView mPop_yuexiao;
    private AppCompatTextView mPop_kucun;
    private AppCompatTextView mPop_guige;
    /**
     * Product id from the "CommodityActivity" extra, sent as "id" or "pd_id" in every product
     * request.
     */
    private String mId;
    /**
     * Main product image, shown in the popup until a spec with its own picture is chosen.
     */
    private String mImage;
    /**
     * Product price with ".00" already removed, used for the popup's first price label.
     */
    private String mPrice;
    /**
     * Selected spec id; the empty string means no spec is chosen yet, and it is reset to empty
     * after close, buy or a successful cart add.
     */
    private String mGgid = "";
    /**
     * Spec last tapped in the popup grid.
     */
    private CommodityBean.DataBean.ProductBean.ProductSpecsBean mProductSpecsBean;
    /**
     * List backing CommAdapter; cleared and refilled on each product load.
     */
    private ArrayList<CommodityBean.DataBean.CommentBean> comment = new ArrayList<>();
    private PopupWindow mPopupWindowKeFu;
    private String mUs_rank;
    /**
     * Trimmed integral button text, read only after the product loads; null until then, which
     * initPop treats as "data not ready".
     */
    private String mTrim;
    /**
     * Value of the "level" extra, 0 when absent; 2 and 3 switch to the integral layout, and 1 lets
     * initUsRank show or hide the original price.
     */
    private int mSort_rank;
    /**
     * Login values read from shared preferences; phone and password feed GetTokenUtils for the
     * signed requests.
     */
    public String user_id;
    public String us_phone;
    public String us_pass;


    /**
     * Reads the intent extras and cached login values, adapts the bottom bar to the level, and
     * starts the data requests before configuring the WebView.
     */
    @Override
    protected void initView() {
        initToolBar("商品详情");
        Intent intent = getIntent();
        mId = intent.getStringExtra("CommodityActivity");
        user_id = (String) sharedPreferencesHelper.getSharedPreference("user_id", "");
        mSort_rank=intent.getIntExtra("level",0);
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        // The rank refresh runs only for a logged-in user; otherwise the cached rank, empty by
        // default, is used as is.
        if (isLogin()) {
            initUsRank();
        }
        // Levels 2 and 3 hide share, original price, the normal buttons and the collect box, and
        // differ only in the button text; that text later becomes mTrim and decides between points
        // and yuan formatting.
        if(mSort_rank==2){
            mCommodityShare.setVisibility(View.GONE);
            mCommodityOriginal.setVisibility(View.GONE);
            mCommoditySales.setPadding(0,40,0,0);
            mButton.setVisibility(View.GONE);
            mCommodityCollect.setVisibility(View.GONE);
            integralButton.setVisibility(View.VISIBLE);
            mIntegralBuy.setText("立即购买");
        }else if(mSort_rank==3){
            mCommodityShare.setVisibility(View.GONE);
            mCommodityOriginal.setVisibility(View.GONE);
            mCommoditySales.setPadding(0,40,0,0);
            mButton.setVisibility(View.GONE);
            mCommodityCollect.setVisibility(View.GONE);
            integralButton.setVisibility(View.VISIBLE);
            mIntegralBuy.setText("立即兑换");
        }
        // This read does not wait for the request that initUsRank started, so initData gets
        // whatever rank was stored before that response is handled.
        mUs_rank= (String) sharedPreferencesHelper.getSharedPreference("us_rank","");
        initData(mId,mUs_rank,user_id);
        // Mixed-content mode exists only from Lollipop on; compatibility mode lets the description
        // page load some http content inside an https page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //混合内容兼容模式
            mWebViewDetail.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    /**
     * Posts a token-signed request for the user profile; on code 1 it caches us_rank, and at level
     * 1 it hides the original price when the rank is "0". Failures are ignored silently.
     */
    private void initUsRank() {
        //个人信息
        String token = GetTokenUtils.getToken("/index/user/user", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token,"/index/user/user", SimpleParams.create())
                .compose(JCompose.simpleObj(LoginBean.class))
                .subscribe(new SimpleObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean response) {
                        if (response.getCode()==1){
                            LoginBean.DataBean data = response.getData();

                            //缓存rank
                            sharedPreferencesHelper.putCommit("us_rank",data.getUs_rank());

                            if(mSort_rank==1){
                                mCommodityOriginal.setVisibility(data.getUs_rank().equals("0")?View.GONE:View.VISIBLE);
                            }

                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    /**
     * One handler for all listed ids; the popup mode passed to initPop is 1 for spec picking only,
     * 2 for normal cart or buy, and 3 for integral purchase.
     */
    @OnClick({R.id.commodity_speci_select, R.id.commodity_see_fee, R.id.commodity_shopp_notice, R.id.commodity_evaluate, R.id.finis_shopping, R.id.finis_Kefu, R.id.btn_add_shopping, R.id.btn_buy,R.id.commodity_collect,R.id.integral_buy})
    public void onClick(View view) {
        switch (view.getId()) {
           //规格选择
            case R.id.commodity_speci_select:
                // With the integral bar showing, the spec row opens the picker in mode 1 only once
                // mTrim holds one of the two integral texts, meaning the product has loaded;
                // otherwise it opens in mode 2.
                if (integralButton.getVisibility()==View.VISIBLE){
                    if("立即兑换".equals(mTrim)||"立即购买".equals(mTrim)){
                        initPop(view, 1);
                    }
                }else {
                    initPop(view, 2);
                }
                break;
            //运费须知
            case R.id.commodity_see_fee:
                startActivity(new Intent(this, ShoppNoticeActivity.class).putExtra("ShoppNoticeActivity", "运费须知"));
                break;
            //购物须知
            case R.id.commodity_shopp_notice:
                startActivity(new Intent(CommodityActivity.this, ShoppNoticeActivity.class).putExtra("ShoppNoticeActivity", "购物须知"));
                break;
            //全部评价
            case R.id.commodity_evaluate:
                // Viewing all reviews needs a login; the product id is passed on so the next
                // screen can load its reviews.
                if(!isLogin()){
                    showShortToast("未登录");
                }else {
                    startActivity(new Intent(this, AppraiseActivity.class).putExtra("AppraiseActivity", mId));
                }
                break;
            //前往购物车
            case R.id.finis_shopping:
                startActivity(new Intent(mActivity, ShoppingActivity.class));
                break;
            //联系客服
            case R.id.finis_Kefu:
                initKefuPop();
                break;
            //加入购物车
            case R.id.btn_add_shopping:
                initPop(view, 2);
                break;
            //立即购买
            case R.id.btn_buy:
                initPop(view, 2);
                break;
            // The box has already toggled when this runs, so its new state decides between follow
            // and unfollow; when logged out it is forced back to unchecked.
            case R.id.commodity_collect:
                if(!isLogin()){
                    mCommodityCollect.setChecked(false);
                    showShortToast("未登录");
                }else {
                    boolean checked = mCommodityCollect.isChecked();
                    initFollow(checked);
                }

                break;
            case R.id.integral_buy:
                initPop(view, 3);
                break;
        }
    }

    /**
     * Builds a full-screen, focusable support popup, wires close and long-press save, then fills
     * the phone number and image from the contact endpoint.
     */
    private void initKefuPop() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.popup_kefu, null);
        // Both branches create a new window from the freshly inflated view and anchor it to that
        // view; only the first branch also turns off clipping.
        if (mPopupWindowKeFu == null) {
            mPopupWindowKeFu = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindowKeFu.setClippingEnabled(false);
            mPopupWindowKeFu.showAsDropDown(inflate);
        } else {
            mPopupWindowKeFu = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindowKeFu.showAsDropDown(inflate);
        }
        AppCompatTextView kefu_phone = inflate.findViewById(R.id.kefu_phone);
        AppCompatImageView kefu_img = inflate.findViewById(R.id.kefu_img);
        // Closing dismisses the window and drops the reference, so the next call starts from the
        // null branch.
        inflate.findViewById(R.id.kefu_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindowKeFu.dismiss();
                mPopupWindowKeFu = null;
            }
        });

        // A long press asks for storage permission; once granted, it renders the image view to a
        // bitmap on the UI thread and saves it under DCIM/XinLive with a millisecond timestamp in
        // the file name.
        kefu_img.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                AndPermission
                        .with(mActivity)
                        .runtime()
                        .permission(Permission.Group.STORAGE)
                        .onGranted(permissions -> {
                            //保存图片
                            runOnUiThread(
                                    () -> BitmapFileUtils.saveBitmap(mActivity,
                                            BitmapFileUtils.createViewShortcut(kefu_img),
                                            new File(Environment.getExternalStoragePublicDirectory(
                                                    Environment.DIRECTORY_DCIM), "XinLive"), String.format("XinLive_IMG_%s.png", System.currentTimeMillis()))
                            );
                        })
                        .onDenied(permissions ->
                                showShortToast("你拒绝了访问存储权限，图片保存失败！")
                        )
                        .start();
                // Returning false leaves the long press unconsumed, so other long-click handling
                // still runs.
                return false;
            }
        });

        // The contact request is sent without a token; on code 1 the phone text and image are
        // filled, and JSON parse errors are ignored.
        JApiImpl.with(this)
                .post("/index/index/contact", SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String customer_phone = data.optString("customer_phone");
                                kefu_phone.setText(String.format("客服电话：%s", customer_phone));
                                String customer_code = data.optString("customer_code");
                                // Turns escaped slashes into plain ones, for example "img\/kf.png"
                                // becomes "img/kf.png", before the fixed shop host is put in
                                // front.
                                customer_code = customer_code.replaceAll("\\\\/", "/");
                                Glide.with(mActivity).load("http://shop.example/" + customer_code).into(kefu_img);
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
     * Sends a token-signed follow or cancel request for this product, depending on the box state,
     * and shows the server message on code 1 or the failure message otherwise.
     */
    private void initFollow(boolean checked) {
        if (checked) {
            //关注
            String token = GetTokenUtils.getToken("/index/user/follow", us_phone, us_pass);
            JApiImpl.with(this)
                    .post(token,"/index/user/follow", SimpleParams.create().putP("id", mId))
                    .compose(JCompose.normal())
                    .subscribe(new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code");
                                if (code == 1) {
                                    String msg = jsonObject.optString("msg");
                                    showShortToast(msg);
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
        } else {
            //取关
            String token = GetTokenUtils.getToken("/index/user/cancel", us_phone, us_pass);
            JApiImpl.with(this)
                    .post(token,"/index/user/cancel", SimpleParams.create().putP("id", mId))
                    .compose(JCompose.normal())
                    .subscribe(new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code");
                                if (code == 1) {
                                    String msg = jsonObject.optString("msg");
                                    showShortToast(msg);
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

    //轮播图
    private void initBanner() {
        mCommodityXbanner.setBannerData(bannerlist);
        mCommodityXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoadEngine.loadImage(view.getContext(), new ColorDrawable(Color.LTGRAY), (ImageView) view, ((CustomViewsInfo) model).getXBannerUrl(), new CenterCrop());
            }
        });
    }

    //请求数据
    public void initData(String id, String us_rank, String userid) {
        JApiImpl.with(this)
                .post("/index/index/goodsInfo", SimpleParams.create()
                        .putP("id", id)
                        .putP("level", us_rank)
                        .putP("user_id",userid)
                        )
                .compose(JCompose.simpleObj(CommodityBean.class))
                .subscribe(new SimpleObserver<CommodityBean>() {
                    @Override
                    public void onSuccess(CommodityBean response) {
                        if (response.getCode() == 1) {
                            // Only the comment list is cleared here; bannerlist and productSpecs
                            // are appended to.
                            comment.clear();
                            CommodityBean.DataBean data = response.getData();
                            comment.addAll(data.getComment());

                            List<String> pd_pic = data.getProduct().getPd_pic();

                            // Empty entries and the literal "null" are skipped; a relative path
                            // such as "up\/a.jpg" gets the shop host in front, then "\/" becomes
                            // "/", and any remaining backslash also becomes "/".
                            for (int i = 0; i < pd_pic.size(); i++) {
                                String pic = pd_pic.get(i);
                                if (!TextUtils.isEmpty(pic) && !TextUtils.equals("null", pic)) {
                                    if (!(pic.startsWith("http://") || pic.startsWith("https://"))) {
                                        pic = String.format("%s%s", "http://shop.example/", pic);
                                    }
                                    //https:\/\/xxx\/xxx.jpg
                                    pic = pic.replaceAll("\\\\/", "/");
                                    pic = pic.replaceAll("\\\\", "/");

                                    bannerlist.add(new CustomViewsInfo(pic));
                                }

                            }
                            initBanner();
                            mImage = data.getProduct().getImage();
                            // Removing ".00" turns "59.00" into "59", while "59.50" stays
                            // unchanged.
                            mPrice = data.getProduct().getPrice().replace(".00","");
                            productSpecs.addAll(data.getProduct().getProductSpecs());
                            // From here on mTrim is non-null, so the spec popup can open; "立即兑换"
                            // switches price labels from "¥" to points.
                            mTrim = mIntegralBuy.getText().toString().trim();
                            if(mTrim.equals("立即兑换")){
                                mCommodityMoney.setText(String.format("%s 积分", data.getProduct().getPrice().replace(".00","")));
                            }else {
                                mCommodityMoney.setText(String.format("¥ %s", data.getProduct().getPrice().replace(".00","")));
                            }

                            // Share points are shown only for rank "1"; any other rank, including
                            // the empty default, shows 0.
                            if(us_rank.equals("1")){
                                mCommodityShare.setText(String.format("分享赚%s积分", data.getProduct().getDirect_integral().replace(".00","")));
                            }else{
                                mCommodityShare.setText(String.format("分享赚%s积分", "0"));
                            }
                            mCommodityOriginal.setText(String.format("原价¥%s", data.getProduct().getOrdinary_price().replace(".00","")));
                            mCommoditySales.setText(String.format("销量：%s件", data.getProduct().getOrder()));
                            mCommodityTitle.setText(data.getProduct().getPd_name());
                            mCommodityAppraise.setText(String.format("商品评价(%s)", data.getTotal()));
                            mCommodityGood.setText(String.format("好评(%s)", data.getGood()));
                            mCommodityCentre.setText(String.format("中评(%s)", data.getMiddle()));
                            mCommodityBad.setText(String.format("差评(%s)", data.getDifference()));
                            // A collection value of 0 means not followed; any other value checks
                            // the box.
                            mCommodityCollect.setChecked(data.getProduct().getCollection()==0?false:true);

                            // When there are no comments the whole evaluation row is hidden.
                            if (data.getComment().size() == 0) {
                                mCommodityEvaluate.setVisibility(View.GONE);
                            }

                            //webView data
                            mWebViewDetail.setVerticalScrollBarEnabled(false);
                            mWebViewDetail.setHorizontalScrollBarEnabled(false);
                            // The description passes through convStringData and is loaded with a
                            // null base URL, so relative links in it have nothing to resolve
                            // against.
                            String html = convStringData(data.getProduct().getPd_n_message());
                            mWebViewDetail.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);

                            //用户评价  数据
                            mCommodityRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                            CommAdapter commAdapter = new CommAdapter(mActivity, comment);
                            mCommodityRecycler.setAdapter(commAdapter);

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
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Opens the spec picker in mode fslx (1 pick only, 2 cart or buy, 3 integral buy); it returns
     * at once while the product has not loaded.
     */
    private void initPop(View view, int fslx) {
        //商品数据未到时不弹出
        if (mTrim == null) {
            return;
        }
        // With zero or one spec, every spec is flagged selected; with several, all flags are
        // cleared so the user must pick one.
        if (productSpecs.size() <= 1) {
            for (CommodityBean.DataBean.ProductBean.ProductSpecsBean productSpecsBean : productSpecs) {
                productSpecsBean.select = true;
            }
        } else {
            for (CommodityBean.DataBean.ProductBean.ProductSpecsBean productSpecsBean : productSpecs) {
                productSpecsBean.select = false;
            }
        }

        // A window that is already kept gets the new layout as its content instead of being
        // rebuilt, and is shown again under the anchor view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_layout, null);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.showAsDropDown(view);
        } else {
            mPopupWindow.setContentView(inflate);
            mPopupWindow.showAsDropDown(view);
        }
        // Closing also clears mGgid, so a spec picked in an earlier popup is not reused.
        inflate.findViewById(R.id.pop_img_finish).setOnClickListener(view1 -> {
            mPopupWindow.dismiss();
            mPopupWindow = null;
            mGgid = "";
        });

        AppCompatButton btn = inflate.findViewById(R.id.pop_btn);
        AppCompatButton btnAdd = inflate.findViewById(R.id.pop_btn_add);
        mPop_num = inflate.findViewById(R.id.pop_num);
        mPop_price = inflate.findViewById(R.id.pop_price);
        mPop_yuexiao = inflate.findViewById(R.id.pop_yuexiao);
        mPop_kucun = inflate.findViewById(R.id.pop_kucun);
        mPop_guige = inflate.findViewById(R.id.pop_guige);
        ImageView viewById = inflate.findViewById(R.id.pop_img);
        // The main image and product price are shown first, and the quantity restarts at 1 on
        // every open.
        Glide.with(this).load(mImage).into(viewById);
        if(mTrim.equals("立即兑换")){
            mPop_price.setText(String.format("%s积分", mPrice.replace(".00","")));
        }else {
            mPop_price.setText(String.format("¥ %s", mPrice.replace(".00","")));
        }
        mPop_num.setText("1");

        //弹出框规格选择框
        mPop_recyc = inflate.findViewById(R.id.pop_Recyc);
        GuiGeAfapter afapter = new GuiGeAfapter(this, productSpecs);
        // Specs are laid out in a vertical grid of three columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        mPop_recyc.setLayoutManager(gridLayoutManager);
        mPop_recyc.setAdapter(afapter);
        // Tapping a spec stores it and its id, updates the page's spec label and the popup's
        // price, stock, monthly sales, chosen-spec text and picture.
        afapter.setOnTagClick(position -> {
            mProductSpecsBean = productSpecs.get(position); //商品规格
            mGgid = mProductSpecsBean.getId();
            mCommoditySpecification.setText(mProductSpecsBean.getPd_specs());
            if(mTrim.equals("立即兑换")){
                mPop_price.setText(String.format("%s积分",  mProductSpecsBean.getPrice().replace(".00","")));
            }else {
                mPop_price.setText(String.format("¥ %s",  mProductSpecsBean.getPrice().replace(".00","")));
            }
            mPop_kucun.setText(String.format("库存%s件", mProductSpecsBean.getStock()));
            mPop_yuexiao.setText(String.format("月销%s件", mProductSpecsBean.getMonthly_sales()));
            mPop_guige.setText(String.format("已选 %s", mProductSpecsBean.getPd_specs()));
            Glide.with(this).load(mProductSpecsBean.getPicture()).into((ImageView) inflate.findViewById(R.id.pop_img));

        });
        // A single spec is pre-filled the same way a tap would, but mGgid stays empty; the confirm
        // and cart paths read that spec's id directly.
        if( productSpecs.size() == 1){
            CommodityBean.DataBean.ProductBean.ProductSpecsBean productBean = productSpecs.get(0);
            mCommoditySpecification.setText(productBean.getPd_specs());
            if(mTrim.equals("立即兑换")){
                mPop_price.setText(String.format("%s积分",  productBean.getPrice().replace(".00","")));
            }else {
                mPop_price.setText(String.format("¥ %s",  productBean.getPrice().replace(".00","")));
            }
            mPop_kucun.setText(String.format("库存%s件",  productBean.getStock()));
            mPop_yuexiao.setText(String.format("月销%s件",  productBean.getMonthly_sales()));
            mPop_guige.setText(String.format("已选 %s",  productBean.getPd_specs()));
            Glide.with(this).load( productBean.getPicture()).into((ImageView) inflate.findViewById(R.id.pop_img));
        }

        // Modes 1 and 3 hide the add-to-cart button and relabel the main one as confirm.
        if(fslx==3 || fslx==1){
            btnAdd.setVisibility(View.GONE);
            btn.setText("确定");
        }

        //确定/购买
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isLogin()){
                    showShortToast("未登录");
                }else {
                    // With one spec, modes 2 and 3 buy it directly and mode 1 just closes. With
                    // several, mode 2 leaves the empty-id check to initBuy, while modes 1 and 3
                    // check mGgid here.
                    if (productSpecs.size() == 1) {
                        if (fslx == 2) {
                            initBuy(productSpecs.get(0).getId());
                        }else if(fslx == 3){
                            initBuy(productSpecs.get(0).getId());
                        }else if(fslx == 1){
                            mPopupWindow.dismiss();
                            mPopupWindow = null;
                        }
                    } else {
                        if (fslx == 2) {
                            initBuy(mGgid);
                        }else if(fslx == 1){
                            if("".equals(mGgid)) {
                                showShortToast("请选择商品规格");
                            }else {
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                            }
                        }else if(fslx == 3){
                            if("".equals(mGgid)) {
                                showShortToast("请选择商品规格");
                            }else {
                                initBuy(mGgid);
                            }
                        }
                    }
                }
            }
        });
        //加入购物车
        btnAdd.setOnClickListener(view1 -> initShopping());

        // The quantity stepper stays within 1 to 999: at "1" minus shows a toast, "998" plus gives
        // "999", and at "999" plus shows a toast.
        inflate.findViewById(R.id.pop_subt).setOnClickListener(view1 -> {
            if (Integer.valueOf(mPop_num.getText().toString().trim()) <= 1) {
                showShortToast("宝贝不能在减了");
            } else {
                mPop_num.setText(String.valueOf(Integer.valueOf(mPop_num.getText().toString().trim()) - 1));
            }
        });
        inflate.findViewById(R.id.pop_add).setOnClickListener(view12 -> {
            if (Integer.valueOf(mPop_num.getText().toString().trim()) >= 999) {
                showShortToast("宝贝一次最多买999");
            } else {
                mPop_num.setText(String.valueOf(Integer.valueOf(mPop_num.getText().toString().trim()) + 1));
            }
        });
    }

    //购买
    private void initBuy(String ggid) {
        Log.e("请选择商品规格",ggid);
        if ("".equals(ggid)) {
            showShortToast("请选择商品规格" + ggid);
        } else {
            //立即购买
            startActivity(new Intent(mActivity, OrderBuyActivity.class)
                    .putExtra("OrderBuyActivity", mId)
                    .putExtra("spcId", ggid)
                    .putExtra("pd_num", mPop_num.getText().toString().trim())
                    .putExtra("integral",mIntegralBuy.getText().toString().trim())
            );
            mPopupWindow.dismiss();
            mPopupWindow = null;
            mGgid = "";
        }
    }

    //加入购物车
    private void initShopping() {
        if(productSpecs.size()==1){
            mGgid = productSpecs.get(0).getId();
        }else {
            if("".equals(mGgid)) {
                showShortToast("请选择商品规格" + mGgid);
                return;
            }
        }
        String token = GetTokenUtils.getToken("/index/cart/cardAdd", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token,"/index/cart/cardAdd", SimpleParams.create()
                        .putP("num", mPop_num.getText().toString().trim())
                        .putP("pd_id", mId)
                        .putP("specs_id", mGgid)
                        .toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                String msg = jsonObject.optString("msg");
                                showShortToast(msg);
                                mPopupWindow.dismiss();
                                mPopupWindow = null;
                                mGgid = "";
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
    protected int initLayout() {
        return R.layout.activity_commodity;
    }

    /**
     * Before the superclass teardown, the WebView is emptied, its history cleared, destroyed and
     * nulled so the field is not used afterwards.
     */
    @Override
    protected void onDestroy() {
        if (mWebViewDetail != null) {
            mWebViewDetail.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebViewDetail.clearHistory();
            mWebViewDetail.destroy();
            mWebViewDetail = null;
        }
        super.onDestroy();
    }
}
