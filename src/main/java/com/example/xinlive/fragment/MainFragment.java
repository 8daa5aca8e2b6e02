/*
 * Home screen that loads a paged feed from /index/index/index and fills a top image banner, a
 * notice line, a paged category carousel and a two-column product grid from it. onResume reads the
 * stored credentials, wires pull-to-refresh and load-more, resets the page and lists, then calls
 * initData and initADData. Refresh and load-more both go back through initData, whose onFinish
 * ends either indicator. initADData loads the user's ad-viewing counts into mFrequency and the
 * button label. A watched reward video posts to /index/user/get_integral and then re-reads those
 * counts, so mPage, mList and mFrequency are shared across these callbacks.
 */
package com.example.xinlive.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.example.xinlive.activity.CommodityActivity;
import com.example.xinlive.activity.InvitationActivity;
import com.example.xinlive.activity.NoticeActivity;
import com.example.xinlive.activity.PresentActivity;
import com.example.xinlive.activity.StoreCategorySearchActivity;
import com.example.xinlive.activity.adapter.MainAdapter;
import com.example.xinlive.activity.adapter.XBannerAdapter;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.bean.CustomViewsInfo;
import com.example.xinlive.bean.MainBean;
import com.jgkj.basic.glide.ImageLoadEngine;
import com.jgkj.basic.onclick.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;
import com.tachikoma.core.utility.UIThreadUtil;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainFragment extends BaseFragment {

    @BindView(R.id.main_seek)
    CardView mMainSeek;
    @BindView(R.id.main_xbanner)
    XBanner mMainXbanner;
    @BindView(R.id.main_notice)
    AppCompatTextView mMainNotice;
    @BindView(R.id.main_xBanner_fl)
    XBanner mMainXBannerFl;
    @BindView(R.id.main_jifen)
    AppCompatImageView mMainJifen;
    @BindView(R.id.main_yaoqing)
    AppCompatImageView mMainYaoqing;
    @BindView(R.id.main_recyc)
    RecyclerView mMainRecyc;
    /**
     * Image entries for the top banner, rebuilt from mMallpic on each successful load and handed
     * to mMainXbanner by initBanner.
     */
    private List<CustomViewsInfo> bannerlist = new ArrayList<>();
    @BindView(R.id.main_smart)
    SmartRefreshLayout mMainSmart;
    protected boolean isVisible;
    @BindView(R.id.dixian)
    AppCompatTextView mDixian;
    @BindView(R.id.main_AD_btn)
    AppCompatButton mMainADBtn;

    /**
     * Replaced by the server's mallpic list on each successful load, so the clears elsewhere only
     * empty the list object held before that.
     */
    private List<MainBean.DataBean.MallpicBean> mMallpic = new ArrayList<>();
    /**
     * Backing list handed to MainAdapter; each page's rows are appended to it, and it is emptied
     * in place for page 1 so the adapter keeps the same list object.
     */
    private List<MainBean.DataBean.ShopBean> mList = new ArrayList<>();
    /**
     * 1-based page sent as offset. It is reset to 1 on resume, refresh and start(), raised by
     * load-more, and read in initRecycler to choose between appending and rebuilding the grid.
     */
    private int mPage = 1;
    /**
     * Read from shared preferences in onResume and passed with each token path to GetTokenUtils,
     * so the token calls depend on onResume having run first.
     */
    public String us_phone, us_pass;
    private String mUs_rank;
    /**
     * Taken from the my_points response. onClick lets a logged-in user start an ad only when it
     * equals the string "0"; while it is still null, that counts as not allowed.
     */
    private String mFrequency;

    @Override
    protected int layoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * Posts to /index/user/my_points with a token built from the path and the stored credentials.
     * On code 1 it keeps data.frequency and shows data.frequency_count in the button label as
     * count/5. Other codes, failures and malformed JSON leave mFrequency and the label as they
     * were.
     */
    private void initADData() {
        String token = GetTokenUtils.getToken("/index/user/my_points", us_phone, us_pass);
        JApiImpl.with(MainFragment.this)
                .post(token,"/index/user/my_points", SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {

                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (1 == jsonObject.optInt("code")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                mFrequency = data.optString("frequency");
                                String frequency_count = data.optString("frequency_count");//已观看次数
                                mMainADBtn.setText(String.format("去观看(%s/5)", frequency_count));
                            }
                        } catch (JSONException ignored) {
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
     * Refresh resets to page 1 and empties the lists before reloading, while load-more only raises
     * mPage so that initRecycler appends. Auto load-more is off, so a new page loads only when the
     * user pulls up.
     */
    private void initSmartRefreshLayout() {
        mMainSmart.setEnableRefresh(true);
        mMainSmart.setEnableLoadMore(true);
        mMainSmart.setEnableAutoLoadMore(false);
        mMainSmart.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            bannerlist.clear();
            mMallpic.clear();
            mList.clear();
            initData();
        });
        mMainSmart.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            initData();
        });
    }

    /**
     * Requests page mPage and, on code 1, redraws each home section (banner, notice, category
     * carousel, grid) and re-fetches the ad counts. A failure shows the server message as a toast,
     * and onFinish closes both the refresh and the load-more indicator, whichever one was active.
     */
    public void initData() {
        JApiImpl.with(MainFragment.this)
                .post("/index/index/index", SimpleParams.create().putP("offset", mPage))
                .compose(JCompose.simpleObj(MainBean.class))
                .subscribe(new SimpleObserver<MainBean>() {

                    @Override
                    public void onSuccess(MainBean entity) {
                        if (entity.getCode() == 1) {
                            mMallpic = entity.getData().getMallpic();
                            // Cleared here as well because load-more arrives without the refresh
                            // clear, and the banner is always built from the whole mallpic list.
                            bannerlist.clear();
                            for (int i = 0; i < mMallpic.size(); i++) {
                                bannerlist.add(new CustomViewsInfo(mMallpic.get(i).getPic_name()));
                            }
                            initADData();
                            // A null notice title falls back to a fixed no-notice text.
                            mMainNotice.setText(entity.getData().getNotice().getN_title() == null
                                    ? "暂无公告" : entity.getData().getNotice().getN_title());
                            initBanner();
                            initFenLeiBanner(entity.getData().getFl());
                            initRecycler(entity.getData().getShop());
                        }
                    }
                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }
                    @Override
                    public void onFinish() {
                        mMainSmart.finishRefresh();
                        mMainSmart.finishLoadMore();
                    }
                });
    }

    /**
     * Shows the end marker mDixian when the returned page has no shops. Page 1 refills mList and
     * builds a fresh two-column adapter. A later page appends and notifies only the new range: 20
     * rows after adding 10 gives an insert at position 10 of 10 rows.
     */
    private void initRecycler(List<MainBean.DataBean.ShopBean> shop) {
        mUs_rank = (String) sharedPreferencesHelper.getSharedPreference("us_rank", "");
        mDixian.setVisibility(shop.size() == 0 ? View.VISIBLE : View.GONE);
        if (mPage == 1) {
            mList.clear();
        }
        mList.addAll(shop);
        // A later page only adds its rows to the list already shown
        if (mPage > 1 && mMainRecyc.getAdapter() != null) {
            mMainRecyc.getAdapter().notifyItemRangeInserted(mList.size() - shop.size(), shop.size());
            return;
        }
        // With no item animator, appended rows and rebinding appear without change animations.
        mMainRecyc.setAnimation(null);
        mMainRecyc.setItemAnimator(null);
        mMainRecyc.setLayoutManager(new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false));
        MainAdapter mainAdapter = new MainAdapter(mContext, mList, mUs_rank);
        mMainRecyc.setAdapter(mainAdapter);
        // A tap passes the chosen shop item to CommodityActivity under the key "CommodityActivity"
        // with level 1. Taps for which Utils.isFastClick returns false are dropped.
        mainAdapter.setOnClickitem(commodity -> {
            if (!Utils.isFastClick()) {
                return;
            }
            startActivity(new Intent(mContext, CommodityActivity.class).putExtra("CommodityActivity", commodity).putExtra("level", 1));
        });
    }

    /**
     * Splits the category list into pages of 8, one banner page each, shown as a 4-column grid.
     * page_count rounds up: 18 items gives 18/8=2 plus min(2,1)=1, so 3 pages; 16 gives 2; an
     * empty list gives 0.
     */
    private void initFenLeiBanner(List<MainBean.DataBean.FlBean> fl) {
        List<CustomViewsInfo> listData = new ArrayList<>();
        final int start_page_index = 0;
        final int page_size = 8;
        final int page_count = fl.size() / page_size + Math.min(fl.size() % page_size, 1);

        for (int i = start_page_index; i < page_count; i++) {
            List<MainBean.DataBean.FlBean> fls = new ArrayList<>(splitList(fl, i, page_size));

            // Empty image URL because these pages show a category grid; the page's items are
            // carried in flBeans.
            CustomViewsInfo customViewsInfo = new CustomViewsInfo("");
            customViewsInfo.setFlBeans(fls);
            listData.add(customViewsInfo);
        }

        mMainXBannerFl.setBannerData(R.layout.xbanner_layout, listData);
        // Each banner page builds its own grid and adapter from listData at that position. A tap
        // opens StoreCategorySearchActivity with that page's items and the index within the page,
        // not within the full list.
        mMainXBannerFl.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RecyclerView recycl = view.findViewById(R.id.xbanner_recycl);
                recycl.setLayoutManager(new GridLayoutManager(view.getContext(), 4, RecyclerView.VERTICAL, false));
                XBannerAdapter xBannerAdapter = new XBannerAdapter(view.getContext(), listData.get(position).getFlBeans());
                recycl.setAdapter(xBannerAdapter);
                xBannerAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int pos, boolean site) {
                        if (!Utils.isFastClick()) {
                            return;
                        }
                        StoreCategorySearchActivity.start(getActivity(), listData.get(position).getFlBeans(), pos);
                    }

                    @Override
                    public void onItemClick(View view, int position) {

                    }

                    @Override
                    public void onItemLongClick(View view, int position) {

                    }
                });
            }
        });
    }

    /**
     * Returns a subList view of page pageNo, with the end clamped to the list size: 18 items, page
     * 2, size 8 gives indexes 16 to 18. An empty list or a page past the end gives an empty list.
     * The result is backed by list, and the caller copies it into its own ArrayList.
     */
    private <T> List<T> splitList(List<T> list, int pageNo, int pageSize) {
        if (list.isEmpty()) {
            return Collections.emptyList();
        }
        final int count = list.size();
        final int fromIndex = pageNo * pageSize;
        if (fromIndex >= count) {
            return Collections.emptyList();
        }
        final int toIndex = (pageNo + 1) * pageSize;
        return list.subList(fromIndex, toIndex <= count ? toIndex : count);
    }

    /**
     * Hands bannerlist to the top banner and loads each entry's URL with a light grey placeholder
     * and a center crop. The cast relies on every model being a CustomViewsInfo, as built in
     * initData.
     */
    private void initBanner() {
        mMainXbanner.setBannerData(bannerlist);
        mMainXbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageLoadEngine.loadImage(view.getContext(),
                        new ColorDrawable(Color.LTGRAY),
                        (ImageView) view,
                        ((CustomViewsInfo) model).getXBannerUrl(),
                        new CenterCrop());
            }
        });

    }

    /**
     * One handler for the five bound clickable views, dropped when Utils.isFastClick returns
     * false.
     */
    @OnClick({R.id.main_seek, R.id.main_notice, R.id.main_jifen, R.id.main_yaoqing, R.id.main_AD_btn})
    public void onClick(View view) {
        if (!Utils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.main_seek: {
                StoreCategorySearchActivity.start(getActivity(), null, 0);
            }
            break;
            case R.id.main_notice:
                startActivity(new Intent(mContext, NoticeActivity.class));
                break;
            case R.id.main_jifen:
                startActivity(new Intent(mContext, PresentActivity.class));
                break;
            case R.id.main_yaoqing:
                startActivity(new Intent(mContext, InvitationActivity.class));
                break;
            case R.id.main_AD_btn:   //观看广告
                // When not logged in, the ad starts with no count check. A logged-in user gets one
                // only when mFrequency is "0"; otherwise a toast says today's ads are used up.
                if (!isLogin()) {
                    iniDZjRewardVideoAd();
                    return;
                } else {
                    if ("0".equals(mFrequency)) {
                        iniDZjRewardVideoAd();
                    } else {
                        showShortToast("今天的广告都被你看完喽，明天再来吧~");
                    }
                }
                break;
        }
    }

    private ZjRewardVideoAd zjRewardVideoAd;

    //激励广告
    private void iniDZjRewardVideoAd() {
        // Creates a new reward video on each call and starts loading it; the ad is shown only from
        // onZjAdVideoCached, once the video is cached. That callback reads the zjRewardVideoAd
        // field, which is assigned before loadAd runs.
        zjRewardVideoAd = new ZjRewardVideoAd(mContext, "YOUR_REWARD_VIDEO_AD_ID", new ZjRewardVideoAdListener() {
            @Override
            public void onZjAdTradeId(String tradeId, String extra, boolean isValid) {
                Log.d("ZjRewardVideoAd", "onZjAdTradeId");
            }

            @Override
            public void onZjAdLoaded(String adId) {
                Log.d("ZjRewardVideoAd", "onZjAdLoaded");
            }

            @Override
            public void onZjAdVideoCached() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoCached");
                zjRewardVideoAd.showAD();
            }

            @Override
            public void onZjAdShow() {
                Log.d("ZjRewardVideoAd", "onZjAdShow");
            }

            @Override
            public void onZjAdShowError(ZjAdError zjAdError) {
                Log.d("ZjRewardVideoAd", "onZjAdShowError...code = " + zjAdError.getErrorCode() + " & msg = " + zjAdError.getErrorMsg());
                showError(zjAdError);
            }

            @Override
            public void onZjAdClick() {
                Log.d("ZjRewardVideoAd", "onZjAdClick");
            }

            @Override
            public void onZjAdVideoComplete() {
                Log.d("ZjRewardVideoAd", "onZjAdVideoComplete");
            }

            @Override
            public void onZjAdExpose() {
                Log.d("ZjRewardVideoAd", "onZjAdExpose");
            }

            @Override
            public void onZjAdReward(String tradeId) {
                // Points are claimed only for a logged-in user, while a logged-out viewer still
                // watches the whole ad.
                if (isLogin()) {
                    initGetIntegral();
                }
                Log.d("ZjRewardVideoAd", "onZjAdReward");
            }

            @Override
            public void onZjAdClose() {
                Log.d("ZjRewardVideoAd", "onZjAdClose");
            }

            @Override
            public void onZjAdError(ZjAdError zjAdError) {
                Log.d("ZjRewardVideoAd", "onZjAdError...code = " + zjAdError.getErrorCode() + " & msg = " + zjAdError.getErrorMsg());
                showError(zjAdError);
            }
        });
        // Fixed user id, reward name, amount 10 and extra text are set before the load.
        zjRewardVideoAd.setUserId("用户名");
        zjRewardVideoAd.setRewardName("奖励名称");
        zjRewardVideoAd.setRewardAmount(10);
        zjRewardVideoAd.setExtra("扩展参数");
        zjRewardVideoAd.loadAd();
    }



    //领取观看广告的积分奖励
    private void initGetIntegral() {
        // Claims the reward with a token for /index/user/get_integral. On code 1 it re-reads the
        // counts through initADData, so mFrequency and the label reflect this view, then toasts
        // success. A failure shows the server message.
        String token = GetTokenUtils.getToken("/index/user/get_integral", us_phone, us_pass);
        JApiImpl.with(MainFragment.this)
                .post(token,"/index/user/get_integral", SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (1 == jsonObject.optInt("code")) {
                                initADData();
                                showShortToast("成功");
                            }
                        } catch (JSONException ignored) {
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
     * The toast goes through UIThreadUtil.runOnUiThread, and a null error shows a fixed
     * unknown-error text.
     */
    private void showError(final ZjAdError error) {
        UIThreadUtil.runOnUiThread(() -> {
            Toast.makeText(mContext, error == null ? "未知错误" : error.getErrorCode() + "-" + error.getErrorMsg(), Toast.LENGTH_SHORT).show();
        });
    }


    /**
     * Reloads on each resume. Credentials come first because both token calls read them, then the
     * listeners, a page-1 reset and both requests.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume", "=============");
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        initSmartRefreshLayout();
        mPage = 1;
        bannerlist.clear();
        mMallpic.clear();
        mList.clear();
        initData();
        initADData();
    }

    /**
     * Resets to page 1 and reloads the feed without re-reading credentials; the ad counts are
     * refreshed only through initData's success path.
     */
    public void start() {
        mPage = 1;
        bannerlist.clear();
        mMallpic.clear();
        mList.clear();
        initData();
    }

}
