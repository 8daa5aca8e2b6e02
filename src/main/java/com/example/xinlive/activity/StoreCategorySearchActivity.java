/*
 * Shows a two-column product grid for a shop category, filtered by an optional name search and one
 * of four sort modes, with pull-to-refresh and manual load-more. Every change of search text, sort
 * tab or category runs reload, which resets the page to 1 and clears the list before initData
 * posts the current filters. Each response appends products to mData and replaces mFlList, the
 * category list that the drop-down popup shows. Clicking a product opens CommodityActivity with
 * its id.
 */
package com.example.xinlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.StoreCategoryAdapter;
import com.example.xinlive.activity.adapter.StorePOPAdapter;
import com.example.xinlive.base.ApiConsts;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.MainBean;
import com.example.xinlive.bean.StoreCategoryBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类搜索
 */
public class StoreCategorySearchActivity extends BaseActivity {

    @BindView(R.id.present_back)
    AppCompatImageView mPresentBack;
    @BindView(R.id.present_seek)
    AppCompatEditText mPresentSeek;
    @BindView(R.id.present_btn)
    AppCompatTextView mPresentBtn;
    @BindView(R.id.store_all)
    AppCompatTextView mStoreAll;
    @BindView(R.id.store_new)
    AppCompatTextView mStoreNew;
    @BindView(R.id.store_sales)
    AppCompatTextView mStoreSales;
    @BindView(R.id.store_money)
    AppCompatTextView mStoreMoney;
    @BindView(R.id.store_ll)
    LinearLayoutCompat mStoreLl;
    @BindView(R.id.isEmay)
    AppCompatTextView isEmay;
    @BindView(R.id.store_recycler)
    RecyclerView mStoreRecycler;
    @BindView(R.id.store_smart)
    SmartRefreshLayout mStoreSmart;

    /**
     * Page sent as "offset": reload sets it to 1, and each load-more adds 1 before the request.
     */
    private int mPage = 1;
    /**
     * Null until the search button is pressed; it then keeps the last text submitted, even when
     * that text is empty.
     */
    private String mSeek;
    //分类id，"" 为全部分类
    private String mCateId;
    //排序 0 综合 1 新品 2 销量 3 价格
    private int mSort = 0;
    /**
     * Read from shared preferences in initView and passed to the product adapter.
     */
    private String mUs_rank;
    private PopupWindow mPopupWindow;
    private StoreCategoryAdapter mAdapter;
    /**
     * Owned by this activity and shared with mAdapter, which reads it directly, so it is mutated
     * in place and never reassigned.
     */
    private List<StoreCategoryBean.DataBean.ShopBean> mData = new ArrayList<>();
    /**
     * Refilled in place on each successful response; initPOP builds its popup adapter over this
     * same list.
     */
    private List<StoreCategoryBean.DataBean.FlBean> mFlList = new ArrayList<>();

    /**
     * fl 为首页分类（可为 null），position 为选中的分类
     */
    public static void start(Activity activity, List<MainBean.DataBean.FlBean> fl, int position) {
        Intent intent = new Intent(activity, StoreCategorySearchActivity.class);
        if (fl != null) {
            intent.putExtra("cate_id", String.valueOf(fl.get(position).getId()));
        }
        activity.startActivity(intent);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_store_category_search;
    }

    @Override
    protected void initView() {
        // A missing extra becomes "", the all-categories value, so cate_id is always sent as a
        // string.
        mCateId = getIntent().getStringExtra("cate_id");
        if (mCateId == null) {
            mCateId = "";
        }
        mUs_rank = (String) sharedPreferencesHelper.getSharedPreference("us_rank", "");
        // Highlights the combined tab to match the initial mSort value of 0.
        mStoreAll.setSelected(true);
        // The adapter must exist before initData, because the response callback calls
        // notifyDataSetChanged on it.
        initRecycler();
        initSmartRefreshLayout();
        initData();
    }

    @OnClick({R.id.present_back, R.id.present_btn, R.id.store_all, R.id.store_new, R.id.store_sales, R.id.store_money, R.id.store_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.present_back:
                onBackPressed();
                break;
            case R.id.present_btn:
                hideSoftInput();
                // The field is updated before the empty check, so an empty submit makes later
                // requests send "" as the name while the list keeps its current results.
                mSeek = mPresentSeek.getText().toString();
                if (!TextUtils.isEmpty(mSeek)) {
                    reload();
                    showShortToast("搜索成功");
                } else {
                    showShortToast("请输入搜索的商品名称");
                }
                break;
            case R.id.store_all: // 综合
                selectSort(mStoreAll, 0);
                break;
            case R.id.store_new: // 新品
                selectSort(mStoreNew, 1);
                break;
            case R.id.store_sales: // 销量
                selectSort(mStoreSales, 2);
                break;
            case R.id.store_money: // 价格
                selectSort(mStoreMoney, 3);
                break;
            case R.id.store_ll:
                initPOP();
                break;
        }
    }

    /**
     * Keeps exactly one of the four sort tabs selected; tapping sales, for example, deselects all
     * four, selects it, sets mSort to 2 and reloads page 1.
     */
    private void selectSort(AppCompatTextView tab, int sort) {
        mStoreAll.setSelected(false);
        mStoreNew.setSelected(false);
        mStoreSales.setSelected(false);
        mStoreMoney.setSelected(false);
        tab.setSelected(true);
        mSort = sort;
        reload();
    }

    /**
     * The list is emptied and the adapter notified before the request, so the grid goes blank
     * instead of mixing old rows with the new results.
     */
    private void reload() {
        mPage = 1;
        mData.clear();
        mAdapter.notifyDataSetChanged();
        initData();
    }

    /**
     * 分类弹窗
     */
    private void initPOP() {
        // Tapping the category bar while the popup is open only closes it; otherwise a fresh popup
        // is built each time.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
            return;
        }
        View v = LayoutInflater.from(this).inflate(R.layout.popup_store, null, false);
        // The last argument makes the popup focusable, so an outside touch or the back key
        // dismisses it.
        mPopupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RecyclerView store_pop_recyc = v.findViewById(R.id.store_pop_recyc);
        store_pop_recyc.setLayoutManager(new LinearLayoutManager(this));
        StorePOPAdapter adapter = new StorePOPAdapter(this, mFlList);
        store_pop_recyc.setAdapter(adapter);
        // Picking a category replaces mCateId, closes the popup and reloads from page 1; the
        // returned name is not used.
        adapter.setOnClickitem((id, storeName) -> {
            mCateId = String.valueOf(id);
            mPopupWindow.dismiss();
            reload();
        });
        mPopupWindow.showAsDropDown(mStoreLl);
    }

    /**
     * 上下拉刷新
     */
    private void initSmartRefreshLayout() {
        mStoreSmart.setEnableRefresh(true);
        mStoreSmart.setEnableLoadMore(true);
        // Loading more needs a pull-up gesture; it does not start just because the end of the list
        // is reached.
        mStoreSmart.setEnableAutoLoadMore(false);
        mStoreSmart.setOnRefreshListener(refreshLayout -> reload());
        // Example: on page 1, a pull-up raises mPage to 2 and requests offset 2; the results are
        // appended after the existing rows.
        mStoreSmart.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            initData();
        });
    }

    /**
     * Posts the current filters and, on a successful code, replaces mFlList and appends the
     * returned products to mData.
     */
    private void initData() {
        JApiImpl.with(this).post(ApiConsts.API_INDEX_INDEX_PRODUCT_LIST,
                SimpleParams.create()
                        .putP("name", mSeek)//输入查询的商品名称
                        .putP("cate_id", mCateId)//分类ID
                        .putP("sort", mSort)//排序
                        .putP("offset", mPage)
        )
                .compose(JCompose.simpleObj(StoreCategoryBean.class))
                .subscribe(new SimpleObserver<StoreCategoryBean>() {
                    @Override
                    public void onSuccess(StoreCategoryBean response) {
                        // Only code 1 changes the lists; any other code still runs the notify and
                        // empty-state update below against the current mData.
                        if (response.getCode() == 1) {
                            mFlList.clear();
                            mFlList.addAll(response.getData().getFl());
                            mData.addAll(response.getData().getShop());
                        }
                        // The empty-state view shows only when mData has no rows after this
                        // response, for example after a reload whose first page came back empty.
                        mAdapter.notifyDataSetChanged();
                        //无数据显示图片 有则隐藏
                        isEmay.setVisibility(mData.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showShortToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        // Both animations are ended on every completion, because the same method
                        // serves refresh and load-more.
                        mStoreSmart.finishRefresh();
                        mStoreSmart.finishLoadMore();
                    }
                });
    }

    private void initRecycler() {
        // Two columns laid out vertically.
        mStoreRecycler.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        mAdapter = new StoreCategoryAdapter(this, mData, mUs_rank);
        mStoreRecycler.setAdapter(mAdapter);
        mAdapter.setOnClickitem((id) -> {
            // The detail screen opens only when Utils.isFastClick() returns true.
            if (!Utils.isFastClick()) {
                return;
            }
            startActivity(new Intent(this, CommodityActivity.class)
                    .putExtra("CommodityActivity", id)
                    .putExtra("level", 1));
        });
    }
}
