/*
 * Searches products by a type id from the launching intent and an optional typed name, and shows
 * the results in a two-column grid with pull-to-refresh and paged load-more. mPage, mSeek and
 * mData are shared by the button handler, both refresh listeners and the network callback. A new
 * search or a refresh resets mPage to 1 and clears mData before initData posts. Load-more only
 * increments mPage, so each answer is appended to the accumulated list. initRecycler builds the
 * adapter for page 1 and only notifies it for later pages.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.PresentSeekAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.PresentSeekBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PresentSeekActivity extends BaseActivity {

    @BindView(R.id.present_back)
    AppCompatImageView mPresentBack;
    @BindView(R.id.present_seek)
    AppCompatEditText mPresentSeek;
    @BindView(R.id.present_btn)
    AppCompatTextView mPresentBtn;
    @BindView(R.id.isEmay)
    AppCompatTextView isEmay;
    @BindView(R.id.present_recycler)
    RecyclerView mPresentRecycler;
    @BindView(R.id.present_smart)
    SmartRefreshLayout mPresentSmart;
    /**
     * Sent as "offset". It starts at 1 and is stepped back after a failed load-more, so the same
     * page is asked for again.
     */
    private int mPage = 1;
    private String mSeek;
    /**
     * Type id from the intent extra "PresentSeekActivity", or 0 when absent. It is sent with every
     * request and passed on to CommodityActivity as "level".
     */
    private int present_seek;
    private List<PresentSeekBean.DataBean.ProductBean> mData = new ArrayList<>();

    @Override
    protected void initView() {
        present_seek = getIntent().getIntExtra("PresentSeekActivity", 0);
        // mSeek is still null here, so the first page is requested before the user has typed
        // anything.
        initData(present_seek, mSeek);
        initSmartRefreshLayout();
    }

    @OnClick({R.id.present_back, R.id.present_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.present_back:
                onBackPressed();
                break;
            case R.id.present_btn:
                hideSoftInput();
                mSeek = mPresentSeek.getText().toString();
                // mSeek is overwritten before this check. After an empty submit, a later refresh
                // or load-more therefore sends the empty name, even though the list is not
                // reloaded here.
                if (!TextUtils.isEmpty(mSeek)) {
                    mPage = 1;
                    mData.clear();
                    initData(present_seek, mSeek);
                    showShortToast("搜索成功");
                } else {
                    showShortToast("请输入搜索的商品名称");
                }
                break;
        }
    }

    /**
     * 上下拉刷新
     */
    private void initSmartRefreshLayout() {
        mPresentSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        mPresentSmart.setEnableLoadMore(true);//是否启用上拉加载功能
        mPresentSmart.setEnableAutoLoadMore(false);//是否在列表不满一页时候开启上拉加载功能
        mPresentSmart.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts from page 1 with the last stored name, matching what a search does.
            mPage = 1;
            mData.clear();
            initData(present_seek, mSeek);
        });
        mPresentSmart.setOnLoadMoreListener(refreshLayout -> {
            // Load-more keeps mData and asks for the next page. onSuccess then appends that page
            // to the list.
            mPage++;
            initData(present_seek, mSeek);
        });
    }

    private void initData(int present_seek, String mSeek) {
        // A new search or a pull may have just cleared mData, so the adapter is told before the
        // answer comes.
        if (mPresentRecycler.getAdapter() != null) {
            mPresentRecycler.getAdapter().notifyDataSetChanged();
        }
        JApiImpl.with(this).post("/index/index/region",
                SimpleParams.create()
                        .putP("type", present_seek)//类型ID
                        .putP("name", mSeek)//输入查询的商品名称
                        .putP("offset", mPage)
        )
                .compose(JCompose.simpleObj(PresentSeekBean.class))
                .subscribe(new SimpleObserver<PresentSeekBean>() {
                    @Override
                    public void onSuccess(PresentSeekBean response) {
                        // When code is not 1, nothing is appended, but the empty hint below is
                        // still recomputed from what mData already holds.
                        if (response.getCode() == 1) {
                            mData.addAll(response.getData().getProduct());
                            initRecycler(mData);
                        }
                        //无数据显示图片 有则隐藏
                        isEmay.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showShortToast(errorMsg);
                        //加载失败的页下次重新加载
                        if (mPage > 1) {
                            mPage--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Both finish calls run after success or failure, ending whichever
                        // animation was running.
                        mPresentSmart.finishRefresh();
                        mPresentSmart.finishLoadMore();
                    }
                });
    }

    /**
     * For page 1 (first load, search or refresh), this replaces the layout manager and adapter.
     * The adapter is built on mData itself, so later pages only need a notify.
     */
    private void initRecycler(List<PresentSeekBean.DataBean.ProductBean> data) {
        //加载的下一页只刷新已有列表，保持滑动位置
        if (mPage > 1 && mPresentRecycler.getAdapter() != null) {
            mPresentRecycler.getAdapter().notifyDataSetChanged();
            return;
        }
        mPresentRecycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        PresentSeekAdapter adapter = new PresentSeekAdapter(this, data);
        mPresentRecycler.setAdapter(adapter);
        adapter.setOnClickitem((name) -> {
            // When Utils.isFastClick returns false, the tap is dropped with a toast and no screen
            // is opened.
            if (!Utils.isFastClick()) {
                showShortToast("请不要心急哟，反应不过来了");
                return;
            }
            // Passes the tapped item's name and the current type id to the detail screen.
            startActivity(new Intent(this, CommodityActivity.class)
                    .putExtra("CommodityActivity", name)
                    .putExtra("level", present_seek)
            );
        });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_present_seek;
    }
}
