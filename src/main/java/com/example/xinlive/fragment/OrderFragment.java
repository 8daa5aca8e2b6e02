/*
 * Shows one tab of the user's order list: it pages results from the order-index endpoint into a
 * RecyclerView and lets each row cancel, delete, confirm receipt or open detail and evaluation
 * screens. The tab label passed to newInstance is turned into a numeric type in initView, and that
 * type is sent with every list request. Each onResume reads the stored phone and password again,
 * since every request builds its token from them, and then calls reload. Pull-to-refresh and
 * successful order actions also call reload, while pull-up raises page and appends the next page.
 * mList and page are the state all of these paths share.
 */
package com.example.xinlive.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.AccomplishActivity;
import com.example.xinlive.activity.EvaluateActivity;
import com.example.xinlive.activity.MeOrderDetailsActivity;
import com.example.xinlive.activity.adapter.MyOrDerAdapter;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.base.utils.DiyDialog;
import com.example.xinlive.bean.OrderListBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderFragment extends BaseFragment {

    /**
     * Bound by ButterKnife to the fragment_order layout, so it is only usable once the view has
     * been created.
     */
    @BindView(R.id.order_Recycler)
    RecyclerView mOrderRecycler;
    @BindView(R.id.order_Smart)
    SmartRefreshLayout mOrderSmart;
    private MyOrDerAdapter mMyOrDerAdapter;
    private DiyDialog mDiyDialog;
    @BindView(R.id.isEmay)
    AppCompatTextView mIsEmay;
    /**
     * The tab label read from the arguments; the fragment must be created through newInstance, or
     * initView has no "key" to read.
     */
    private String mKey;
    public String us_phone;
    public  String us_pass;
    /**
     * One-based page number, sent as "offset"; raised by load-more, lowered again on a failed
     * later page, reset to 1 by reload.
     */
    private int page = 1;
    /**
     * The numeric status filter sent with each list request; it is fixed once initView has mapped
     * the label.
     */
    private int type;
    /**
     * This is the list given to the adapter's constructor; each change to it here is followed by
     * notifyDataSetChanged.
     */
    private List<OrderListBean.DataBean.OrderBean> mList = new ArrayList<>();
    private int payType = 0;

    public static OrderFragment newInstance(String key) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(View v) {
        // The label's text is compared exactly, so it must match one of the six strings below
        // character for character.
        mKey = getArguments().getString("key");
        // A label that matches none of the branches leaves type at its int default of 0, so it
        // loads the same filter as the first label.
        if ("全部订单".equals(mKey)) {
            type = 0;
        } else if ("待付款".equals(mKey)) {
            type = 1;
        } else if ("待发货".equals(mKey)) {
            type = 2;
        } else if ("待收货".equals(mKey)) {
            type = 3;
        } else if ("待评价".equals(mKey)) {
            type = 4;
        } else if ("已完成".equals(mKey)) {
            type = 5;
        }

        // The adapter has to exist before onResume, because reload calls notifyDataSetChanged on
        // it.
        initRecyclerview();
        initSmartRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The credentials are read on every resume rather than once, so a login made while this
        // fragment was paused is picked up. Missing values fall back to empty strings.
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        // Coming back from the detail, evaluation or completion screens lands here, so the list
        // always shows the server's current state after those screens.
        reload();
    }

    /**
     * Starts the list again from the first page. Clearing first prevents the reload from stacking
     * a second copy of the rows already shown; the adapter is told at once, before the answer comes.
     */
    private void reload() {
        page = 1;
        mList.clear();
        mMyOrDerAdapter.notifyDataSetChanged();
        initData(type);
    }

    /**
     * 订单列表
     */
    private void initData(int type) {
        // The token is tied to the same path that is posted below, so each endpoint gets its own
        // token from the current credentials.
        String token = GetTokenUtils.getToken("/index/order/index", us_phone, us_pass);
        // Example: on the third pull-up of a tab with type 2, the request carries type=2 and
        // offset=4.
        JApiImpl.with(this).post(token,"/index/order/index", SimpleParams.create()
                .putP("type", type)
                .putP("offset", page)
                .toString())
                .compose(JCompose.simpleObj(OrderListBean.class))
                .subscribe(new SimpleObserver<OrderListBean>() {
                    @Override
                    public void onSuccess(OrderListBean orderListBean) {
                        // A code other than 1 adds nothing, but the empty-state view below is
                        // still updated, so a rejected first page shows the empty text.
                        if (orderListBean.getCode()==1){
                            // Results are appended, never replaced, so every caller that wants a
                            // fresh list goes through reload; otherwise rows would be duplicated
                            // or earlier pages left out.
                            mList.addAll(orderListBean.getData().getOrder());
                            mMyOrDerAdapter.notifyDataSetChanged();
                        }
                        // The empty text depends on the whole accumulated list, not on this page
                        // alone. A later page that returns no rows therefore keeps the earlier
                        // rows visible.
                        mIsEmay.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                        // A failed later page is asked for again by the next load-more.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Both indicators are finished here because the same request serves
                        // refresh and load-more, and only one of them is running at any time.
                        mOrderSmart.finishRefresh(true);
                        mOrderSmart.finishLoadMore(true);
                    }
                });

    }

    /**
     * 刷新
     */
    private void initSmartRefreshLayout() {
        mOrderSmart.setEnableRefresh(true);
        mOrderSmart.setEnableLoadMore(true);
        // Turning auto load-more off means the next page is fetched only on an explicit pull-up,
        // not when the list is scrolled to its end.
        mOrderSmart.setEnableAutoLoadMore(false);
        mOrderSmart.setOnRefreshListener(refreshlayout -> reload());
        mOrderSmart.setOnLoadMoreListener(refreshlayout -> {
            // page is raised before the request, so initData sends the next page number. If that
            // request fails, onFailure undoes the increment.
            page++;
            initData(type);
        });
    }

    /**
     * 适配器
     */
    private void initRecyclerview() {
        mOrderRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mMyOrDerAdapter = new MyOrDerAdapter(mContext, mList);
        mOrderRecycler.setAdapter(mMyOrDerAdapter);
        // Both callbacks branch on the row's button label, not on an id, so the case strings must
        // match exactly the labels the adapter passes back.
        mMyOrDerAdapter.setOrderClickItem(new MyOrDerAdapter.OrderClickItem() {
            @Override
            public void onYellowBtn(String id, String name) {
                //黄色
                switch (name) {
                    case "取消订单":
                        /*取消订单*/
                        mDiyDialog = showDiyDialog("考虑一下", "确认取消", "确定取消订单吗？");
                        mDiyDialog.setDialogClickListener(new DiyDialog.DialogClickListener() {
                            @Override
                            public void cancle() {
                                mDiyDialog.cancle();
                                initCancel(id);
                            }

                            @Override
                            public void ok() {
                                mDiyDialog.cancle();
                            }
                        });
                        mDiyDialog.builder().show();
                        break;

                    // This label only shows a toast; labels not listed in this switch do nothing
                    // at all.
                    case "查看物流":
                        showShortToast("暂未开放");
                        break;

                    case "删除订单":
                        mDiyDialog = showDiyDialog("取消", "确定", "确定删除订单吗？");
                        mDiyDialog.setDialogClickListener(new DiyDialog.DialogClickListener() {
                            @Override
                            public void cancle() {
                                mDiyDialog.cancle();
                                initDelete(id);
                            }

                            @Override
                            public void ok() {
                                mDiyDialog.cancle();
                            }
                        });
                        mDiyDialog.builder().show();
                        break;
                }
            }

            @Override
            public void onParticulars(String Orderid, String name) {
                switch (name) {
                    // Rows with this label and rows with an empty label both open the detail
                    // screen with the order id.
                    case "待付款":
                        MeOrderDetailsActivity.start(mContext, Orderid);
                        break;

                    case "":
                        MeOrderDetailsActivity.start(mContext, Orderid);
                        break;

                    // Confirming receipt goes through initConfirmReceipt, and the list is reloaded
                    // only once the server reports success.
                    case "待收货":
                        mDiyDialog = showDiyDialog("取消", "确认收货", "请确认货物是否收到？");
                        mDiyDialog.setDialogClickListener(new DiyDialog.DialogClickListener() {
                            @Override
                            public void cancle() {
                                mDiyDialog.cancle();
                                initConfirmReceipt(Orderid);
                            }

                            @Override
                            public void ok() {
                                mDiyDialog.cancle();
                            }
                        });
                        mDiyDialog.builder().show();
                        break;

                    case "待评价":
                        // The reload starts before the evaluation screen opens, and onResume
                        // reloads again when the user returns.
                        reload();
                        startActivity(new Intent(mContext, EvaluateActivity.class).putExtra("MeorderId", Orderid));
                        break;
                }
            }
        });
    }

    /**
     * 删除订单
     */
    private void initDelete(String id) {
        String token = GetTokenUtils.getToken("/index/order/delete", us_phone, us_pass);
        // JCompose.normal delivers the raw response text, so the result code is parsed by hand
        // below.
        JApiImpl.with(this).post(token,"/index/order/delete", SimpleParams.create().putP("id", id))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                // Only code 1 counts as success and triggers a reload; any other
                                // code leaves the list as it is and shows a failure toast.
                                if (code == 1) {
                                    showShortToast("订单删除成功");
                                    reload();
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

    /*取消订单*/
    private void initCancel(String id) {
        String token = GetTokenUtils.getToken("/index/order/cancel", us_phone, us_pass);
        // This uses the same token, post and code check as initDelete, only with the cancel path
        // and its own messages.
        JApiImpl.with(this).post(token,"/index/order/cancel", SimpleParams.create().putP("id", id))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                if (code == 1) {
                                    showShortToast("订单取消成功");
                                    reload();
                                } else {
                                    showShortToast("取消订单失败");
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



    /*确认收货*/
    private void initConfirmReceipt(String Orderid) {
        String token = GetTokenUtils.getToken("/index/order/update", us_phone, us_pass);
        // The update path with only the order id marks the order as received. The result is
        // checked the same way as in initDelete.
        JApiImpl.with(this).post(token,"/index/order/update", SimpleParams.create().putP("id", Orderid))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int code = jsonObject.getInt("code");
                                if (code == 1) {
                                    showShortToast("收货成功");
                                    // The reload starts first, then the completion screen opens
                                    // with a fixed result text and the order id as extras.
                                    reload();
                                    startActivity(new Intent(mContext, AccomplishActivity.class).putExtra("AccomplishActivity", "收货成功").putExtra("orderid", Orderid));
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

}
