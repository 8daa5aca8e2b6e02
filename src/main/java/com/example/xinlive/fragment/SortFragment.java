/*
 * Shows a banner and a two-column grid of shop items, loaded page by page from
 * "/index/index/member". initView titles the toolbar, requests page 1 and sets up the
 * SmartRefreshLayout, whose refresh and load-more handlers adjust mPage and call initData.
 * initData posts mPage as "offset". On success it rebuilds the banner from the response's pictures
 * and hands the shop items to initRecycler. initRecycler either appends them to the grid already
 * shown or builds a new adapter over mList, which the adapter and this fragment share.
 */
package com.example.xinlive.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.example.xinlive.R;
import com.example.xinlive.activity.CommodityActivity;
import com.example.xinlive.activity.PresentSeekActivity;
import com.example.xinlive.activity.adapter.SortAdapter;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.bean.CustomViewsInfo;
import com.example.xinlive.bean.MainBean;
import com.jgkj.basic.glide.ImageLoadEngine;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

public class SortFragment extends BaseFragment {
    @BindView(R.id.sort_seek)
    CardView mSortSeek;
    @BindView(R.id.sort_XBanner)
    XBanner mSortXBanner;
    @BindView(R.id.sort_Recyc)
    RecyclerView mSortRecyc;
    @BindView(R.id.sort_Smart)
    SmartRefreshLayout mSortSmart;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Page number sent as "offset"; 1 means the first page and decides in initRecycler whether a
     * new adapter is built.
     */
    private int mPage = 1;
    private List<CustomViewsInfo> bannerlist = new ArrayList<>();
    private List<MainBean.DataBean.MallpicBean> mMallpic = new ArrayList<>();
    private List<MainBean.DataBean.ShopBean> mList = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.fragment_sort;
    }

    @OnClick(R.id.sort_seek)
    public void onClick() {
        // Returns early whenever Utils.isFastClick() is false, so only the clicks it allows open
        // the search screen.
        if (!Utils.isFastClick()) return;
        // The extra "PresentSeekActivity" carries 2 to the search activity.
        startActivity(new Intent(getActivity(), PresentSeekActivity.class).putExtra("PresentSeekActivity", 2));
    }

    @Override
    protected void initView(View view) {
        mToolbar.setTitle("加入会员");
        // Centers the title by stretching the toolbar's first child to full width; that child is
        // cast to TextView, so any other view at index 0 would throw ClassCastException.
        final TextView childAt = (TextView) mToolbar.getChildAt(0);
        childAt.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        childAt.setGravity(Gravity.CENTER);
        // The first request runs with mPage at 1 before the refresh handlers exist.
        initData();
        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        mSortSmart.setEnableRefresh(true);
        mSortSmart.setEnableLoadMore(true);
        // Auto load-more is off, so the next page is requested only when the user pulls up.
        mSortSmart.setEnableAutoLoadMore(false);
        // Refresh empties every list before asking for page 1 again, so initRecycler sees mPage 1
        // and builds a new adapter over the emptied mList.
        mSortSmart.setOnRefreshListener(refreshLayout -> {
            mPage = 1; //重置请求页码
            mList.clear();//清空list
            mMallpic.clear();//清空banner的list
            bannerlist.clear();
            initData();
        });
        mSortSmart.setOnLoadMoreListener(refreshLayout -> {
            // The incremented page goes out as "offset"; after two load-more pulls mPage is 3.
            mPage++;
            initData();
        });
    }

    public void initData() {
        JApiImpl.with(this)
                .post("/index/index/member", SimpleParams.create().putP("offset", mPage))
                .compose(JCompose.simpleObj(MainBean.class))
                .subscribe(new SimpleObserver<MainBean>() {
                    @Override
                    public void onSuccess(MainBean response) {
                        // Only code 1 is handled; any other code shows nothing and leaves the
                        // lists as they were.
                        if (response.getCode() == 1) {
                            MainBean.DataBean data = response.getData();
                            // The picture list is replaced, not appended, and bannerlist is
                            // rebuilt with one CustomViewsInfo per picture, so the banner shows
                            // only the latest response's pictures, even on load-more.
                            mMallpic = data.getMallpic();
                            bannerlist.clear();
                            for (int i = 0; i < mMallpic.size(); i++) {
                                CustomViewsInfo info = new CustomViewsInfo(mMallpic.get(i).getPic_name());
                                bannerlist.add(info);
                            }
                            initBanner();
                            initRecycler(data.getShop());
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Both are finished because the observer cannot tell whether a refresh or
                        // a load-more started this request.
                        mSortSmart.finishRefresh();
                        mSortSmart.finishLoadMore();
                    }
                });
    }

    private void initBanner() {
        mSortXBanner.setBannerData(bannerlist);
        // Each banner page is an ImageView loaded center-cropped from the item's URL, with light
        // gray shown until the image arrives.
        mSortXBanner.loadImage((banner, model, view, position) ->
                ImageLoadEngine.loadImage(view.getContext(), new ColorDrawable(Color.LTGRAY), (ImageView) view, ((CustomViewsInfo) model).getXBannerUrl(), new CenterCrop()));
    }

    private void initRecycler(List<MainBean.DataBean.ShopBean> shop) {
        // An empty page only shows a toast; the code below still runs with zero items.
        if (shop.size() == 0) showShortToast("没有更多数据了");
        mList.addAll(shop);
        // A later page only adds its rows to the list already shown
        if (mPage > 1 && mSortRecyc.getAdapter() != null) {
            // With 10 rows shown and 6 new ones, mList grows to 16 and rows 10 to 15 are reported
            // as inserted, leaving the scroll position in place.
            mSortRecyc.getAdapter().notifyItemRangeInserted(mList.size() - shop.size(), shop.size());
            return;
        }
        // On page 1, or when there is no adapter yet, a fresh grid and adapter replace the old
        // ones; the adapter gets mList itself, so later addAll calls change its data.
        mSortRecyc.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        SortAdapter adapter = new SortAdapter(mContext, mList);
        mSortRecyc.setAdapter(adapter);
        // Opening an item passes the item and level 2 to CommodityActivity, under the same
        // fast-click check as the search card.
        adapter.setOnClickitem(item -> {//详情
            if (!Utils.isFastClick()) return;
            startActivity(new Intent(mContext, CommodityActivity.class).putExtra("CommodityActivity", item).putExtra("level", 2));
        });
    }
}
