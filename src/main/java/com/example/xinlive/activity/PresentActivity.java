/*
 * Loads a paged list of exchangeable items plus banner pictures from "/index/index/PointExchange"
 * and, when the user is logged in, their points from "/index/user/user". initView reads us_rank,
 * us_phone and us_pass from shared preferences, sets up the refresh layout and calls initData. A
 * pull-to-refresh resets mPage to 1 and clears the banner and item lists. Load-more increments
 * mPage and clears only the banner list, so new items are appended. Each successful load rebuilds
 * the banner, then creates the two-column grid adapter on page 1 or notifies the existing adapter
 * on later pages. Taps on items, the search card, the points text and the back icon either open
 * other screens or go back.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.PresentAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.CustomViewsInfo;
import com.example.xinlive.bean.LoginBean;
import com.example.xinlive.bean.PresentBean;
import com.jgkj.basic.glide.ImageLoadEngine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼品中心
 */
public class PresentActivity extends BaseActivity {

    @BindView(R.id.present_num)
    AppCompatTextView mPresentNum;
    @BindView(R.id.present_back)
    AppCompatImageView mPresentBack;
    @BindView(R.id.present_seek)
    CardView mPresentSeek;
    @BindView(R.id.present_smart)
    SmartRefreshLayout mPresentSmart;

    /**
     * Together with us_pass, read from preferences and passed to GetTokenUtils.getToken when the
     * user request is built.
     */
    public String us_phone;
    public String us_pass;
    /**
     * Defaults to "0" when the key is absent; an empty stored value is also turned into "0" before
     * it reaches the adapter.
     */
    private String mUs_rank;

    /**
     * Sent as "offset". It starts at 1, is reset by refresh, goes up by one on load-more, and is
     * stepped back after a failed load above page 1.
     */
    private int mPage = 1;
    /**
     * Rebuilt from each response's mallpic. Because it is cleared before every request, the banner
     * never holds pictures from two responses.
     */
    private List<CustomViewsInfo> bannerlist = new ArrayList<>();
    @BindView(R.id.present_xbanner)
    XBanner mPresentXbanner;
    @BindView(R.id.present_recyc)
    RecyclerView mPresentRecyc;
    /**
     * Collects items across pages. The adapter is created over this same list, so
     * notifyDataSetChanged is enough to show newly appended items.
     */
    private List<PresentBean.DataBean.ShopBean> mShopBeans = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_present;
    }


    @Override
    protected void initView() {
        mUs_rank = (String) sharedPreferencesHelper.getSharedPreference("us_rank", "0");
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        initSmartRefreshLayout();
        initData();
        // The item list is requested whether or not the user is logged in; only the points request
        // depends on isLogin.
        if (!isLogin()) {
            showShortToast("未登录");
        } else {
            inidUpdate();
        }
    }

    /**
     * 更新用户数据
     */
    private void inidUpdate() {
        // The token is computed for the same path that is posted below, using the stored phone and
        // password.
        String token = GetTokenUtils.getToken("/index/user/user", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/user/user", SimpleParams.create())
                .compose(JCompose.simpleObj(LoginBean.class))
                .subscribe(new SimpleObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean response) {
                        if (response.getCode() == 1) {
                            LoginBean.DataBean data = response.getData();

                            // The format string has a single %s, so only getIntegral() is printed;
                            // String.format ignores the extra getWorth() argument.
                            mPresentNum.setText(String.format("我的积分：%s 积分", data.getIntegral(), data.getWorth()));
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
     * 加载礼品数据
     */
    private void initData() {

        JApiImpl.with(PresentActivity.this)
                .post("/index/index/PointExchange", SimpleParams.create()
                        .putP("offset", mPage))
                .compose(JCompose.simpleObj(PresentBean.class))
                .subscribe(new SimpleObserver<PresentBean>() {
                    @Override
                    public void onSuccess(PresentBean response) {
                        if (response.getCode() == 1) {

                            //banner
                            for (int i = 0; i < response.getData().getMallpic().size(); i++) {
                                // Both pull-down and pull-up clear bannerlist first, so with 3
                                // pictures per response the banner holds 3 after a load-more, not
                                // 6.
                                CustomViewsInfo customViewsInfo = new CustomViewsInfo(response.getData().getMallpic().get(i).getPic_name());
                                bannerlist.add(customViewsInfo);
                            }
                            mPresentXbanner.setBannerData(bannerlist);
                            mPresentXbanner.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    CustomViewsInfo customViewsInfo = (CustomViewsInfo) model;

                                    // Shows a light gray placeholder while the picture loads, then
                                    // center-crops it into the banner view.
                                    ImageLoadEngine.loadImage(view.getContext(), new ColorDrawable(Color.LTGRAY), (ImageView) view, customViewsInfo.getXBannerUrl(), new CenterCrop());
                                }
                            });
                            //shop

                            List<PresentBean.DataBean.ShopBean> shop = response.getData().getShop();
                            if (shop.size() == 0) {
                                // An empty page shows the end-of-list toast but mPage is not
                                // decremented. For example, if page 3 comes back empty, the next
                                // pull-up requests offset 4.
                                showShortToast("滑到底了哦~");
                            }
                            for (int i = 0; i < shop.size(); i++) {
                                mShopBeans.add(shop.get(i));
                            }
                            //RecyclerView适配器
                            initRecycler(mShopBeans);

                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                        //加载失败的页下次重新加载
                        if (mPage > 1) {
                            // If loading page 3 from page 2 fails, mPage returns to 2 and the next
                            // pull-up asks for 3 again. Page 1 never drops below 1.
                            mPage--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs after both refresh and load-more requests, so both indicators are
                        // stopped whichever gesture started the load.
                        mPresentSmart.finishRefresh();
                        mPresentSmart.finishLoadMore();
                    }
                });

    }

    /**
     * Called with mShopBeans after every successful load, and uses mPage to choose between
     * updating the list and building it.
     */
    private void initRecycler(List<PresentBean.DataBean.ShopBean> shop) {
        //加载的下一页只刷新已有列表，保持滑动位置
        if (mPage > 1 && mPresentRecyc.getAdapter() != null) {
            mPresentRecyc.getAdapter().notifyDataSetChanged();
            return;
        }
        // Reached on page 1 (the first load and every refresh), or whenever no adapter is attached
        // yet. A new two-column grid and adapter are created, which puts the list back at the top.
        mPresentRecyc.setLayoutManager(new GridLayoutManager(PresentActivity.this, 2, LinearLayoutManager.VERTICAL, false));
        // An empty rank is passed as "0", the same default used when the preference is missing.
        PresentAdapter presentAdapter = new PresentAdapter(PresentActivity.this, shop, "".equals(mUs_rank) ? "0" : mUs_rank);
        mPresentRecyc.setAdapter(presentAdapter);

        presentAdapter.setOnClickitem((item) -> {
            // A tap is acted on only when Utils.isFastClick() returns true.
            if (!Utils.isFastClick()) {
                return;
            }
            // The tapped item goes to CommodityActivity under the "CommodityActivity" key,
            // together with level 3.
            startActivity(new Intent(PresentActivity.this, CommodityActivity.class).putExtra("CommodityActivity", item)
            .putExtra("level",3));
        });

        presentAdapter.notifyDataSetChanged();
    }

    /**
     * SmartRefreshLayout
     */
    private void initSmartRefreshLayout() {
        // Pull-to-refresh starts from page 1, and pull-up fetches the next page; automatic load at
        // the bottom is turned off, so only the pull-up gesture loads more.
        mPresentSmart.setEnableRefresh(true);
        mPresentSmart.setEnableLoadMore(true);
        mPresentSmart.setEnableAutoLoadMore(false);
        //下拉刷新
        mPresentSmart.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            bannerlist.clear();
            mShopBeans.clear();
            // The adapter reads mShopBeans directly, so notifying right after the clear keeps the
            // grid in step with the now-empty list while the new request is in flight.
            if (mPresentRecyc.getAdapter() != null) {
                mPresentRecyc.getAdapter().notifyDataSetChanged();
            }
            initData();
        });
        //上拉加载
        mPresentSmart.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            // Only the banner list is cleared here. mShopBeans is kept so the next page's items
            // are appended after the current ones.
            bannerlist.clear();
            initData();

        });
    }

    @OnClick({R.id.present_back, R.id.present_num, R.id.present_seek})
    public void onClick(View view) {
        // Handles the three views listed in @OnClick by id. Back closes the screen, the search
        // card opens PresentSeekActivity with 3, and the points text opens the points detail.
        switch (view.getId()) {
            case R.id.present_back: {
                onBackPressed();

            }
            break;
            case R.id.present_seek: {

                startActivity(new Intent(PresentActivity.this, PresentSeekActivity.class).putExtra("PresentSeekActivity",3));
            }
            break;
            //积分明细
            case R.id.present_num: {
                // The points detail opens only for a logged-in user; otherwise a toast is shown.
                if (!isLogin()) {
                    showShortToast("未登录");
                } else {
                    startActivity(new Intent(PresentActivity.this, IntegralDetailActivity.class).putExtra("IntegralActivity", "积分明细"));
                }
            }
            break;
        }
    }


}
