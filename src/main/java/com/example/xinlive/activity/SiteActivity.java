/*
 * Lists the user's delivery addresses and lets each one be edited, deleted or made the default.
 * Each request is signed with a token from GetTokenUtils, built from the posted path and the
 * stored phone and password. initData runs on every onResume, so returning from Add_SiteActivity
 * reloads the list; on success it clears mList and builds a new adapter. Item taps carry an action
 * code: 0 opens the editor, 1 deletes, and any other value sets the default. After a default is
 * set, the activity either returns to its caller or reloads, depending on the "Add_Site" extra.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.AddressAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.bean.SiteBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SiteActivity extends BaseActivity {

    @BindView(R.id.site_Recycle)
    RecyclerView mSiteRecycle;
    @BindView(R.id.toolbar_menu)
    AppCompatTextView mToolbarMenu;
    @BindView(R.id.site_Smart)
    SmartRefreshLayout mSiteSmart;
    private ArrayList<SiteBean.DataBean> mList = new ArrayList<>();
    private AddressAdapter mAddressAdapter;
    @BindView(R.id.isEmay)
    LinearLayoutCompat mIsEmay;
    /**
     * Caller tag from the "Add_Site" extra. It is compared with "确认订单" after a default is set, so
     * it must not be null by then.
     */
    private String mAdd_site;
    /**
     * Read from shared preferences in initView, with an empty string when not stored, and passed
     * to every token.
     */
    public String us_phone;
    public String us_pass;

    @Override
    protected void initView() {
        initToolBar("收货地址");
        mToolbarMenu.setVisibility(View.VISIBLE);
        mToolbarMenu.setBackground(getDrawable(R.mipmap.add_site));
        //来源页面，设为默认后据此决定是否返回
        mAdd_site = getIntent().getStringExtra("Add_Site");
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");

        //上下拉刷新
        initSmartRefreshLayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, not only in initView, shows addresses added or edited in
        // Add_SiteActivity after the user comes back.
        initData();
    }

    private void initData() {
        // The token is computed for each request from the same path that is posted.
        String token = GetTokenUtils.getToken("/index/order/addr", us_phone, us_pass);
        JApiImpl.with(this).post(token, "/index/order/addr", SimpleParams.create())
                .compose(JCompose.simpleObj(SiteBean.class))
                .subscribe(new SimpleObserver<SiteBean>() {
                    @Override
                    public void onSuccess(SiteBean response) {
                        // The list is cleared before the code check, so an answer whose code is
                        // not 1 empties the list and shows the empty hint.
                        mList.clear();
                        if (response.getCode() == 1) {
                            mList.addAll(response.getData());
                            // A new layout manager and adapter are set on every successful load.
                            // The adapter is built on mList itself, so the later list changes
                            // reach it.
                            mSiteRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
                            mAddressAdapter = new AddressAdapter(mActivity, mList);
                            mSiteRecycle.setAdapter(mAddressAdapter);
                            mAddressAdapter.setOnClickItem((position, isClick) -> {
                                if (!BaseFragment.Utils.isFastClick()) {
                                    showShortToast("请不要心急哟，反应不过来了");
                                    return;
                                }
                                // isClick 0 edits the tapped address; any other value goes to
                                // initUpdate, which tells delete from default.
                                if (isClick == 0) {
                                    //编辑
                                    startActivity(new Intent(mActivity, Add_SiteActivity.class)
                                            .putExtra("Add_Site", mList.get(position).getId())
                                    );
                                } else {
                                    //删除  设为默认
                                    initUpdate(position, isClick);
                                }
                            });
                            mAddressAdapter.notifyDataSetChanged();
                        }
                        //无数据显示图片 有则隐藏
                        mIsEmay.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showShortToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        mSiteSmart.finishRefresh();
                        mSiteSmart.finishLoadMore();
                    }
                });
    }

    @OnClick(R.id.toolbar_menu)
    public void onClick() {
        // Fast repeated taps on the add icon are ignored without a message.
        if (!BaseFragment.Utils.isFastClick()) {
            return;
        }
        startActivity(new Intent(this, Add_SiteActivity.class).putExtra("Add_Site", "Add"));
    }

    /**
     * 上下拉刷新
     */
    private void initSmartRefreshLayout() {
        mSiteSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        mSiteSmart.setEnableLoadMore(true);//是否启用上拉加载功能
        mSiteSmart.setEnableAutoLoadMore(false);//是否在列表不满一页时候开启上拉加载功能
        mSiteSmart.setOnRefreshListener(refreshLayout -> {
            // Pull-down and pull-up both clear the list and repeat the same unpaged request, since
            // the address call takes no page parameter.
            mList.clear();
            initData();
        });
        mSiteSmart.setOnLoadMoreListener(refreshLayout -> {
            mList.clear();
            initData();
        });
    }

    private void initUpdate(int position, int isClick) {
        // 1 deletes the address by id; any other non-zero value sets it as the default.
        if (isClick == 1) {
            String token = GetTokenUtils.getToken("/index/order/delAddr", us_phone, us_pass);
            JApiImpl.with(this).post(token, "/index/order/delAddr",
                    SimpleParams.create()
                            .putP("id", mList.get(position).getId()))
                    .compose(JCompose.normal())
                    .subscribe(new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.optInt("code") == 1) {
                                    runOnUiThread(() -> {
                                        // The row is removed locally first, but initData then
                                        // clears and refills mList from the server when its answer
                                        // arrives.
                                        mList.remove(position);
                                        initData();
                                        mAddressAdapter.notifyDataSetChanged();
                                    });

                                    // The server's msg is shown whether or not code is 1.
                                    // getString throws JSONException when msg is absent, and that
                                    // is caught below and only printed.
                                    showShortToast(object.getString("msg"));
                                } else {
                                    showShortToast(object.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            showShortToast(errorMsg);
                        }

                        @Override
                        public void onFinish() {
                            // Passing true ends any running pull animation as successful, even
                            // after a failed request.
                            mSiteSmart.finishRefresh(true);
                            mSiteSmart.finishLoadMore(true);
                        }
                    });

        } else {
            // Choosing "set default" on the address that is already the default sends nothing.
            if (mList.get(position).getAd_default() == 1) {
                return;
            }

            String token = GetTokenUtils.getToken("/index/order/defaults", us_phone, us_pass);
            JApiImpl.with(this).post(token, "/index/order/defaults",
                    SimpleParams.create()
                            .putP("id", mList.get(position).getId()))
                    .compose(JCompose.normal())
                    .subscribe(new SimpleObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject object = new JSONObject(response);
                                if (object.optInt("code") == 1) {
                                    // When the caller tag is "确认订单", a successful default returns
                                    // straight to that screen without a toast. Otherwise the list
                                    // reloads and the msg is shown.
                                    if (mAdd_site.equals("确认订单")) {
                                        onBackPressed();
                                    } else {
                                        runOnUiThread(() -> initData());
                                        showShortToast(object.getString("msg"));
                                    }
                                } else {
                                    showShortToast(object.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String errorCode, String errorMsg) {
                            showShortToast(errorMsg);
                        }

                        @Override
                        public void onFinish() {
                            mSiteSmart.finishRefresh(true);
                            mSiteSmart.finishLoadMore(true);
                        }
                    });
        }


    }


    @Override
    protected int initLayout() {
        return R.layout.activity_site;
    }

}
