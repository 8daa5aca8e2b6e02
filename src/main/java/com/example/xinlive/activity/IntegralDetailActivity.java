/*
 * Shows one of three server-backed lists on one screen, picked by the title passed in the starting
 * intent: points records, promotion orders or regional agency records. The title also decides
 * which extra tabs and which listener are added. Each tab position becomes the type value posted
 * to the matching endpoint. The type field is shared by the tab listeners, onResume and
 * pull-to-refresh, so every reload asks for the tab chosen last. Each load method signs its
 * request with a token built from the path and the stored phone and password. It then replaces the
 * list contents, rebuilds the adapter and shows or hides the empty text.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.IntegralDetailAdapter;
import com.example.xinlive.activity.adapter.OrderFormAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.FormBean;
import com.example.xinlive.bean.IntegralBean;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class IntegralDetailActivity extends BaseActivity {


    @BindView(R.id.integral_tab)
    TabLayout mIntegralTab;
    @BindView(R.id.integral_Recycl)
    RecyclerView mIntegralRecycl;
    @BindView(R.id.integral_Smart)
    SmartRefreshLayout mIntegralSmart;
    @BindView(R.id.isEmay)
    AppCompatTextView isEmay;

    /**
     * Title from the intent. It is both the toolbar text and the switch that picks the mode in
     * initView, onResume and the refresh listener.
     */
    private String mIntegral;
    /**
     * Tab position chosen last, 0 for the first tab; it is sent unchanged as the request's type
     * parameter.
     */
    private int type = 0;
    /**
     * Rows for the points mode and the regional agency mode, which share one bean type; emptied
     * before every fill.
     */
    private ArrayList<IntegralBean.DataBean> mList = new ArrayList<>();
    /**
     * Rows for the promotion order mode only.
     */
    private ArrayList<FormBean.DataBean> mFormBean = new ArrayList<>();
    /**
     * Read from shared preferences in initView and used only to build request tokens.
     */
    public String us_phone;
    public String us_pass;

    @Override
    protected int initLayout() {
        return R.layout.activity_integral_detail;
    }

    @Override
    protected void initView() {
        // For any tab past the first to appear, the value must equal one of the three titles
        // compared below.
        mIntegral = getIntent().getStringExtra("IntegralActivity");//积分明细
        initToolBar(mIntegral);
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        initSmart();
        // The first tab is added in every mode and becomes selected. The listeners are attached
        // only after the tabs, so no load fires here and the first request comes from onResume.
        mIntegralTab.addTab(mIntegralTab.newTab().setText("全部"));
        if (mIntegral.equals("积分明细")) {
            mIntegralTab.addTab(mIntegralTab.newTab().setText("获得"));
            mIntegralTab.addTab(mIntegralTab.newTab().setText("支出"));
            // Selecting or reselecting a tab stores its position and reloads. For example, tapping
            // the third tab sets type to 2 and posts type 2 to the points endpoint.
            mIntegralTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    type = tab.getPosition();
                    initIntegra(type);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // 切换到相同的Tab
                    type = tab.getPosition();
                    initIntegra(type);
                }
            });

        } else if (mIntegral.equals("推广订单")) {
            // Here position 1 asks for orders still pending and position 2 for orders already
            // credited.
            mIntegralTab.addTab(mIntegralTab.newTab().setText("待到账"));
            mIntegralTab.addTab(mIntegralTab.newTab().setText("已到账"));
            mIntegralTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    type = tab.getPosition();
                    initOrderForm(type);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // 切换到相同的Tab
                    type = tab.getPosition();
                    initOrderForm(type);
                }
            });


        } else if (mIntegral.equals("区域代理")) {
            // Same tabs as the points mode, but loads go to the regional agency endpoint.
            mIntegralTab.addTab(mIntegralTab.newTab().setText("获得"));
            mIntegralTab.addTab(mIntegralTab.newTab().setText("支出"));
            mIntegralTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    type = tab.getPosition();
                    initAreaAgency(type);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // 切换到相同的Tab
                    type = tab.getPosition();
                    initAreaAgency(type);
                }
            });

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initView on first display and again each time the screen returns, reloading
        // the current tab so the list reflects changes made elsewhere.
        if (mIntegral.equals("积分明细")) {
            initIntegra(type);
        } else if (mIntegral.equals("推广订单")) {
            initOrderForm(type);
        } else if (mIntegral.equals("区域代理")) {
            initAreaAgency(type);
        }
    }

    private void initSmart() {
        // Only pull-to-refresh is enabled and load-more stays off, so each list arrives in a
        // single response.
        mIntegralSmart.setEnableRefresh(true);
        mIntegralSmart.setEnableLoadMore(false);
        mIntegralSmart.setEnableAutoLoadMore(false);
        mIntegralSmart.setOnRefreshListener(refreshLayout -> {
            //下拉刷新
            mList.clear();
            mFormBean.clear();
            if (mIntegralRecycl.getAdapter() != null) {
                mIntegralRecycl.getAdapter().notifyDataSetChanged();
            }
            if (mIntegral.equals("积分明细")) {
                initIntegra(type);
            } else if (mIntegral.equals("推广订单")) {
                initOrderForm(type);
            } else if (mIntegral.equals("区域代理")) {
                initAreaAgency(type);
            }
        });
        //加载更多
        mIntegralSmart.setOnLoadMoreListener(refreshLayout -> {

        });
    }


    /**
     * Loads regional agency records for the given type into mList and shows them with the same
     * adapter as points records.
     */
    private void initAreaAgency(int type) {
        //type  0是全部，1是获得，2是支出
        String token = GetTokenUtils.getToken("/index/user/agent_redit", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/user/agent_redit", SimpleParams.create().putP("type", type))
                .compose(JCompose.simpleObj(IntegralBean.class))
                .subscribe(new SimpleObserver<IntegralBean>() {
                    @Override
                    public void onSuccess(IntegralBean response) {
                        mList.clear();
                        // Any code other than 1 leaves the list empty, so the screen shows the
                        // empty text instead of the earlier rows.
                        if (response.getCode() == 1) {
                            mList.addAll(response.getData());
                        }
                        // The layout manager and adapter are rebuilt on each response instead of
                        // notifying an existing adapter, so a refused request shows the emptied list.
                        mIntegralRecycl.setLayoutManager(new LinearLayoutManager(mActivity));
                        IntegralDetailAdapter adapter = new IntegralDetailAdapter(mActivity, mList);
                        mIntegralRecycl.setAdapter(adapter);
                        // The empty text shows when the response carried no rows.
                        isEmay.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    // A failure only shows the server message; the list and adapter stay as they
                    // were.
                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }

                    // Ends the refresh and load-more indicators a pull may have started.
                    @Override
                    public void onFinish() {
                        mIntegralSmart.finishRefresh();
                        mIntegralSmart.finishLoadMore();
                    }
                });

    }

    /**
     * Loads promotion orders into mFormBean and shows them with the order adapter; type 0 is all,
     * 1 pending, 2 credited.
     */
    private void initOrderForm(int type) {
        //type  0是全部，1是待到账，2是已到账
        String token = GetTokenUtils.getToken("/index/order/extension", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/order/extension", SimpleParams.create().putP("type", type))
                .compose(JCompose.simpleObj(FormBean.class))
                .subscribe(new SimpleObserver<FormBean>() {
                    @Override
                    public void onSuccess(FormBean response) {
                        // Cleared on every success, so a reply whose code is not 1 ends as an
                        // empty list with the empty text visible.
                        mFormBean.clear();
                        if (response.getCode() == 1) {
                            mFormBean.addAll(response.getData());
                        }
                        mIntegralRecycl.setLayoutManager(new LinearLayoutManager(mActivity));
                        OrderFormAdapter adapter = new OrderFormAdapter(mActivity, mFormBean);
                        mIntegralRecycl.setAdapter(adapter);
                        isEmay.setVisibility(mFormBean.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        mIntegralSmart.finishRefresh();
                        mIntegralSmart.finishLoadMore();
                    }
                });

    }

    /**
     * Loads points records into mList; the flow matches initAreaAgency except for the endpoint.
     */
    private void initIntegra(int type) {
        //type  0是全部，1是获得，2是支出
        String token = GetTokenUtils.getToken("/index/user/Credit", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/user/Credit", SimpleParams.create().putP("type", type))
                .compose(JCompose.simpleObj(IntegralBean.class))
                .subscribe(new SimpleObserver<IntegralBean>() {
                    @Override
                    public void onSuccess(IntegralBean response) {
                        mList.clear();
                        if (response.getCode() == 1) {
                            mList.addAll(response.getData());
                        }
                        mIntegralRecycl.setLayoutManager(new LinearLayoutManager(mActivity));
                        IntegralDetailAdapter adapter = new IntegralDetailAdapter(mActivity, mList);
                        mIntegralRecycl.setAdapter(adapter);
                        isEmay.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        mIntegralSmart.finishRefresh();
                        mIntegralSmart.finishLoadMore();
                    }
                });

    }

    /**
     * Stops any running refresh or load-more animation as the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIntegralSmart.finishRefresh();
        mIntegralSmart.finishLoadMore();


    }
}
