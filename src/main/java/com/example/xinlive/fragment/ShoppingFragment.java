/*
 * Shows the signed-in user's shopping cart in a pull-to-refresh list and keeps the footer's
 * selected total, settle count and cart count in step with row checks, select-all and quantity
 * changes. When logged in, each resume reads the stored phone and password, reloads the cart from
 * /index/cart/cardIndex into mList and rebuilds the adapter that renders it. The row callbacks and
 * the select-all handler share mPrice, mNum1, ids and pd_id, so every path that reloads the list
 * also clears these and zeroes the footer. An edit toggle swaps the price and settle controls for
 * collect and delete, which post the checked product or cart ids and reload on success. Settling
 * hands the checked cart ids to the order screen.
 */
package com.example.xinlive.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.MainActivity;
import com.example.xinlive.R;
import com.example.xinlive.activity.CommodityActivity;
import com.example.xinlive.activity.OrderBuyActivity;
import com.example.xinlive.activity.adapter.ShoppingAdapter;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.base.utils.DiyDialog;
import com.example.xinlive.bean.ShoppBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * 购物车
 */
public class ShoppingFragment extends BaseFragment {

    @BindView(R.id.shopping_erter)
    AppCompatButton mShoppingErter;
    @BindView(R.id.shopping_Recyc)
    RecyclerView mShoppingRecyc;
    @BindView(R.id.shopp_All)
    CheckBox mShoppAll;
    @BindView(R.id.shopp_toolbar_title)
    AppCompatTextView mShoppToolbarTitle;
    @BindView(R.id.toolbar_menu)
    AppCompatTextView mToolbarMenu;
    @BindView(R.id.shopp_toolbar)
    Toolbar mShoppToolbar;
    @BindView(R.id.shopping_Smart)
    SmartRefreshLayout mShoppingSmart;
    @BindView(R.id.isEmay)
    LinearLayoutCompat mIsEmay;
    @BindView(R.id.shopp_tital)
    AppCompatTextView mShoppTital;
    @BindView(R.id.shopp_price)
    AppCompatTextView mShoppPrice;
    @BindView(R.id.shopp_settle)
    AppCompatButton mShoppSettle;
    @BindView(R.id.shopp_collect)
    Button mShoppCollect;
    @BindView(R.id.shopp_delete)
    Button mShoppDelete;
    @BindView(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.shopping_num)
    AppCompatTextView mShoppingNum;

    /**
     * Read from shared preferences on every resume and passed with the path to GetTokenUtils for
     * each request, so requests made before the first resume would use null credentials.
     */
    public String us_phone;
    public String us_pass;
    private DiyDialog mDiyDialog;
    private ShoppingAdapter mShoppingAdapter;
    /**
     * Edit-mode flag for the toolbar menu: true means the price and settle controls are showing,
     * false means collect and delete are showing.
     */
    private boolean compile = true;
    /**
     * Cart rows from the last successful load; the same list object is handed to ShoppingAdapter,
     * so every clear or addAll here must be followed by notifyDataSetChanged.
     */
    private ArrayList<ShoppBean.DataBean> mList = new ArrayList<>();
    /**
     * Total price of the checked rows, as shown in the footer; it is reset to zero whenever the
     * cart is reloaded.
     */
    private double mPrice = 0d;
    /**
     * Number of checked items (the sum of their quantities), shown on the settle button.
     */
    private int mNum1 = 0;
    /**
     * Sum of pd_num over all rows, shown in the cart count label whether or not the rows are
     * checked.
     */
    private int mNum = 0;
    /**
     * Cart ids of the checked rows; delete and settle send this list and refuse to run when it is
     * empty.
     */
    private ArrayList<String> ids = new ArrayList<>();
    /**
     * Product ids of the checked rows, kept apart from ids because the collect request takes
     * product ids rather than cart ids.
     */
    private ArrayList<String> pd_id = new ArrayList<>();

    public static ShoppingFragment newInstance() {
        return new ShoppingFragment();
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected void initView(View v) {
        mShoppToolbarTitle.setText("购物车");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on each resume so that a login made on another screen takes effect when this
        // fragment comes back.
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        if (!isLogin()) {
            showShortToast("请登录...");
        } else {
            // The adapter and the refresh listener are rebuilt on every resume, so the list and
            // totals below start from an empty, unchecked state each time.
            mList.clear();
            initData();
            initSmartRefreshLayout();
            initRecycler();


            // Zeroed after initRecycler because updateNumAndPrice needs the newly created adapter,
            // which starts with no rows checked.
            mPrice = 0d;
            mNum1 = 0;
            mNum = 0;
            Log.d("==initSmartRefre====", "" + mPrice);
            mShoppPrice.setText(String.format("¥%s", mPrice).replace(".00", ""));//合计
            mShoppSettle.setText(String.format("结算(%s)", mNum1));//结算
            mShoppingAdapter.notifyDataSetChanged();
            mShoppingAdapter.updateNumAndPrice(mNum1, mPrice);
        }

    }


    /**
     * Clears mList and the selection in ids and pd_id (the reloaded rows come unchecked), and then
     * only starts the request. The callback uses mShoppingAdapter, which onResume creates in
     * initRecycler right after this call. If code is not 1 or the request fails, the list stays
     * empty.
     */
    public void initData() {
        mList.clear();
        ids.clear();
        pd_id.clear();
        String token = GetTokenUtils.getToken("/index/cart/cardIndex", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/cart/cardIndex", SimpleParams.create())
                .compose(JCompose.simpleObj(ShoppBean.class))
                .subscribe(new SimpleObserver<ShoppBean>() {
                    @Override
                    public void onSuccess(ShoppBean result) {
                        if (result.getCode() == 1) {
                            mList.addAll(result.getData());
                            //全选
                            mShoppAll.setChecked(false);
                            //购物车列表
                            mNum = 0;
                            for (int i = 0; i < mList.size(); i++) {
                                mNum += mList.get(i).getPd_num();
                            }
                            mShoppingNum.setText(String.format("购物车数量（%s）", mNum));
                            mShoppingAdapter.notifyDataSetChanged();

                        }
                        mIsEmay.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFinish() {
                        mShoppingSmart.finishRefresh();
                        mShoppingSmart.finishLoadMore();
                    }

                    @Override
                    public void onFailure(String code, String reason) {
                    }
                });

    }


    /**
     * Builds a new adapter over mList and wires its row callbacks into the shared selection state;
     * because onResume calls this each time, a listener set here replaces the one from the
     * previous resume.
     */
    private void initRecycler() {
        mShoppingAdapter = new ShoppingAdapter(mContext, mList);
        mShoppingRecyc.setLayoutManager(new LinearLayoutManager(mContext));
        mShoppingRecyc.setAdapter(mShoppingAdapter);
        mShoppingAdapter.setOnShoppingClickItem(new ShoppingAdapter.OnShoppingClickItem() {
            @Override
            public void CheckBox(String pdid, String id, double price, int num, boolean isChecked) {
                //更新结算金额和件数
                Log.d("======CheckBox======", "" + price);
                // DecimalFormat rounds the adapter's total to two places before it is stored, so
                // 12.3456 becomes "12.35" and then 12.35.
                String result = new DecimalFormat("0.00").format(price);

                // The callback's price and num are taken as the new totals, replacing mPrice and
                // mNum1 rather than adding to them.
                mPrice = Double.valueOf(result);
                mNum1 = num;
                mShoppPrice.setText(String.format("¥%s", mPrice + 0.00).replace(".00", ""));//合计
                mShoppSettle.setText(String.format("结算(%s)", mNum1));//结算
                // Adds the cart id when a row is checked and it is not yet listed, and removes it
                // when the row is unchecked.
                if (isChecked && !ids.contains(String.valueOf(id))) {
                    ids.add(String.valueOf(id));
                } else if (!isChecked)
                    ids.remove(String.valueOf(id));
                // The select-all box ends up checked only when every row is checked: with three
                // rows all ticked, ids holds 3 entries and matches mList.size(); the contains
                // checks keep ids from counting a row twice.
                mShoppAll.setChecked(ids.size() == mList.size());

                //收藏用的商品id
                if (isChecked && !pd_id.contains(String.valueOf(pdid))) {
                    pd_id.add(String.valueOf(pdid));
                } else if (!isChecked) pd_id.remove(String.valueOf(pdid));
                // This second setChecked runs after the one above, so the pd_id count is what
                // finally decides the select-all box.
                mShoppAll.setChecked(pd_id.size() == mList.size());

            }

            @Override
            public void ShoppingAdd(String cartId, double price, int num) {
                //更新结算金额和件数
                Log.d("======ShoppingAdd======", "" + price);
                // Only the labels change here; mPrice and mNum1 keep their earlier values until
                // the next checkbox or select-all event replaces them.
                mShoppPrice.setText(String.format("¥%s", price).replace(".00", ""));//合计
                mShoppSettle.setText(String.format("结算(%s)", num));//结算

            }

            @Override
            public void ShoppingSubtract(String cartId, double price, int num) {
                //更新结算金额和件数
                Log.d("==ShoppingSubtract====", "" + price);
                // As in ShoppingAdd, only the footer labels follow the new total and count.
                mShoppPrice.setText(String.format("¥%s", price).replace(".00", ""));//合计
                mShoppSettle.setText(String.format("结算(%s)", num));//结算
            }

            @Override
            public void DetailsItem(String Details) {
                // isFastClick returns false for a tap that follows the previous one too quickly,
                // and that tap is ignored with a toast.
                if (!Utils.isFastClick()) {
                    showShortToast("请不要心急哟，反应不过来了");
                    return;
                }
                startActivity(new Intent(mContext, CommodityActivity.class)
                        .putExtra("CommodityActivity", Details)
                        .putExtra("level", 1)
                );
                // Opening the detail screen drops the fragment's selection and totals; the rows
                // and labels are rebuilt when onResume reloads the cart on return.
                ids.clear();
                pd_id.clear();
                mNum1 = 0;
                mPrice = 0d;
            }

            @Override
            public void UpDateNum(String cartId, String num) {
                // Quantity changes go to the server at once; initNum is what keeps the cart count
                // label in step.
                initNum(cartId, num);

            }
        });
    }

    /**
     * Posts the new quantity for one cart row; num must be a decimal integer string, since
     * Integer.valueOf throws NumberFormatException on anything else.
     */
    private void initNum(String cartId, String num) {
        String token = GetTokenUtils.getToken("/index/cart/addnum", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/cart/addnum", SimpleParams.create()
                        .putP("cart_id", cartId)
                        .putP("pd_num", Integer.valueOf(num)))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {

                        try {
                            JSONObject json = new JSONObject(result);
                            int code = json.optInt("code");
                            if (code == 1) {
                                //购物车列表
                                mNum = 0;
                                for (int i = 0; i < mList.size(); i++) {
                                    mNum += mList.get(i).getPd_num();
                                }
                                mShoppingNum.setText(String.format("购物车数量（%s）", mNum));
                            } else {
                                // The server kept the old quantity: say why and show the cart it has.
                                showShortToast(json.optString("msg"));
                                mShoppingSmart.autoRefresh();
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is handled the same way as a rejected
                            // change: the cart is reloaded from the server.
                            mShoppingSmart.autoRefresh();
                        }


                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String code, String reason) {
                        showShortToast(reason);
                        // autoRefresh fires the reload listener, so the totals are zeroed and the
                        // quantities shown come back from the server.
                        mShoppingSmart.autoRefresh();
                    }
                });


    }

    private void initSmartRefreshLayout() {
        mShoppingSmart.setEnableRefresh(true);
        mShoppingSmart.setEnableLoadMore(true);
        // With auto load-more off, load-more runs only when the user drags up past the end, not
        // whenever the list reaches its last row.
        mShoppingSmart.setEnableAutoLoadMore(false);
        // Zeroes the totals and tells the adapter before initData starts, so the footer never
        // shows a total for rows that are about to be replaced.
        OnRefreshListener reload = refreshLayout -> {
            mList.clear();
            mPrice = 0d;
            mNum1 = 0;
            mNum = 0;
            Log.d("==initSmartRefre====", "" + mPrice);
            mShoppPrice.setText(String.format("¥%s", mPrice).replace(".00", ""));//合计
            mShoppSettle.setText(String.format("结算(%s)", mNum1));//结算
            mShoppingAdapter.notifyDataSetChanged();
            mShoppingAdapter.updateNumAndPrice(mNum1, mPrice);
            initData();
        };
        mShoppingSmart.setOnRefreshListener(reload);
        // Load-more reloads the cart as a pull does, so the adapter and the totals follow at once.
        mShoppingSmart.setOnLoadMoreListener(reload::onRefresh);
    }

    @OnClick({R.id.toolbar_menu, R.id.shopping_erter, R.id.shopp_All, R.id.shopp_delete, R.id.shopp_collect, R.id.shopp_settle, R.id.shopp_tital})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shopping_erter://去逛逛
                ((MainActivity) getActivity()).showFragment();
                break;
            case R.id.shopp_All://全选
                // With no rows, select-all is undone at once so the box cannot stay checked over
                // an empty cart.
                if (mList.size() == 0) {
                    showShortToast("不能全选哦！购物车没有宝贝");
                    mShoppAll.setChecked(false);
                    return;
                }
                // A CheckBox has already toggled itself when its click handler runs, so isChecked
                // is the new state the user asked for.
                if (mShoppAll.isChecked()) {
                    mPrice = 0d;
                    mNum1 = 0;
                    for (int i = 0; i < mList.size(); i++) {
                        if (!mList.get(i).isSelect()) {
                            mList.get(i).setSelect(true);
                        }
                        // Totals are rebuilt from scratch: rows of 2 × "9.90" and 1 × "5" give
                        // 24.8 and 3 items. The float sum can carry small errors, which the
                        // two-place rounding below removes before display.
                        mPrice += mList.get(i).getPd_num() * Float.parseFloat(mList.get(i).getPrice());
                        mNum1 += mList.get(i).getPd_num();
                        if (!ids.contains(String.valueOf(mList.get(i).getId()))) {
                            ids.add(String.valueOf(mList.get(i).getId()));
                        }
                        if (!pd_id.contains(String.valueOf(mList.get(i).getPd_id()))) {
                            pd_id.add(String.valueOf(mList.get(i).getPd_id()));
                        }
                    }
                } else {
                    // Unchecking removes only this list's ids from ids and pd_id and clears each
                    // row's select flag, which leaves both lists empty.
                    for (int i = 0; i < mList.size(); i++) {
                        mList.get(i).setSelect(false);
                        ids.remove(String.valueOf(mList.get(i).getId()));
                        pd_id.remove(String.valueOf(mList.get(i).getPd_id()));
                    }
                    mPrice = 0d;
                    mNum1 = 0;
                    mShoppingAdapter.notifyDataSetChanged();
                }
                mShoppingAdapter.notifyDataSetChanged();
                mShoppingAdapter.updateNumAndPrice(mNum1, mPrice);
                String result = new DecimalFormat("0.00").format(mPrice);

                mShoppPrice.setText(String.format("¥%s", Double.valueOf(result)).replace(".00", ""));//合计
                mShoppSettle.setText(String.format("结算(%s)", mNum1));//结算
                break;
            case R.id.toolbar_menu://编辑
                // Each click flips compile, so the menu text and the two button groups swap back
                // and forth.
                if (compile) {
                    mToolbarMenu.setText("完成");
                    mShoppTital.setVisibility(View.GONE);
                    mShoppPrice.setVisibility(View.GONE);
                    mShoppSettle.setVisibility(View.GONE);

                    mShoppCollect.setVisibility(View.VISIBLE);
                    mShoppDelete.setVisibility(View.VISIBLE);
                    compile = !compile;
                } else {
                    mToolbarMenu.setText("编辑");
                    mShoppTital.setVisibility(View.VISIBLE);
                    mShoppPrice.setVisibility(View.VISIBLE);
                    mShoppSettle.setVisibility(View.VISIBLE);

                    mShoppCollect.setVisibility(View.GONE);
                    mShoppDelete.setVisibility(View.GONE);
                    compile = !compile;
                }
                break;
            case R.id.shopp_delete://删除
                // Delete works on cart ids, so nothing is asked or sent when no row is checked.
                if (ids.size() == 0) {
                    showShortToast("请选择要删除的商品");
                    return;
                }
                mDiyDialog = showDiyDialog("取消", "确定", "确定删除选中的宝贝吗？");
                // The cancle() callback is the one that sends the delete request through
                // initDelete. ok() only closes the dialog.
                mDiyDialog.setDialogClickListener(new DiyDialog.DialogClickListener() {
                    @Override
                    public void cancle() {
                        mDiyDialog.cancle();
                        initDelete();
                    }

                    @Override
                    public void ok() {
                        mDiyDialog.cancle();
                    }
                });
                mDiyDialog.builder().show();

                break;
            case R.id.shopp_settle://结算
                // Settling needs at least one checked cart id, since ids is the only data the
                // order screen gets from here.
                if (ids.size() == 0) {
                    showShortToast("请选择要结算的商品");
                    return;
                }
                initPay();
                break;
            case R.id.shopp_collect://收藏
                // Collect uses product ids, so it checks pd_id rather than ids.
                if (pd_id.size() == 0) {
                    showShortToast("请选择商品");
                    return;
                }
                initColl();
                break;
        }
    }

    /**
     * Opens the order screen with the checked cart ids, then clears the selection and reloads, so
     * the cart shows no checked rows and zero totals.
     */
    private void initPay() {
        startActivity(new Intent(mContext, OrderBuyActivity.class)
                .putExtra("OrderBuyActivity", "购物车")
                .putExtra("spcId", "")
                .putExtra("pd_num", "")
                .putExtra("integral", "立即购买")
                .putStringArrayListExtra("ids", ids)
        );
        ids.clear();

        mShoppAll.setChecked(false);//全选
        // initData also clears pd_id, so after settling no product ids stay selected for collect.
        initData();

        mPrice = 0d;
        mNum1 = 0;
        mNum = 0;
        mShoppPrice.setText(String.format("¥%s", 0d).replace(".00", ""));//合计
        mShoppSettle.setText(String.format("结算(%s)", mNum1));//结算
        mShoppingAdapter.notifyDataSetChanged();
        mShoppingAdapter.updateNumAndPrice(mNum1, mPrice);
    }

    /**
     * Posts every checked product id to /index/user/BatchFollow; on code 1 it shows the server
     * message and reloads the cart with the selection and totals cleared.
     */
    private void initColl() {
        String token = GetTokenUtils.getToken("/index/user/BatchFollow", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/user/BatchFollow", SimpleParams.create()
                        .putP("id", pd_id))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // getInt throws JSONException when the reply has no code, so such a
                            // reply only reaches the catch below and leaves the cart as it was.
                            if (json.getInt("code") == 1) {
                                showShortToast(json.getString("msg"));
                                pd_id.clear();
                                mShoppAll.setChecked(false);//全选
                                initData();
                                mPrice = 0d;
                                mNum1 = 0;
                                mNum = 0;
                                mShoppPrice.setText(String.format("¥%s", mPrice).replace(".00", ""));//合计
                                mShoppSettle.setText(String.format("结算(%s)", mNum1));//结算
                                mShoppingAdapter.notifyDataSetChanged();
                                mShoppingAdapter.updateNumAndPrice(mNum1, mPrice);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFinish() {
                        // Both spinners are stopped because the request may finish while a
                        // pull-to-refresh or load-more is still showing.
                        mShoppingSmart.finishRefresh(true);
                        mShoppingSmart.finishLoadMore(true);
                    }

                    @Override
                    public void onFailure(String code, String reason) {
                        // A failed request leaves the selection and totals as they were.
                        showShortToast(reason);
                    }
                });

    }

    /**
     * Sends the ids list to /index/cart/cardDel.
     */
    private void initDelete() {

        // On code 1 the cart is reloaded with the selection and totals cleared. mNum is not reset
        // here; initData's callback recounts it from the reloaded rows.
        String token = GetTokenUtils.getToken("/index/cart/cardDel", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/cart/cardDel", SimpleParams.create()
                        .putP("id", ids))
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            // Any other code, or a reply without one, leaves the selection in
                            // place so the user can try again.
                            if (json.getInt("code") == 1) {
                                showShortToast(json.getString("msg"));
                                ids.clear();
                                mShoppAll.setChecked(false);//全选
                                initData();
                                mPrice = 0d;
                                mNum1 = 0;
                                mShoppPrice.setText(String.format("¥%s", mPrice).replace(".00", ""));//合计
                                mShoppSettle.setText(String.format("结算(%s)", mNum1));//结算
                                mShoppingAdapter.notifyDataSetChanged();
                                mShoppingAdapter.updateNumAndPrice(mNum1, mPrice);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFinish() {
                        mShoppingSmart.finishRefresh(true);
                        mShoppingSmart.finishLoadMore(true);
                    }

                    @Override
                    public void onFailure(String code, String reason) {
                        // The selection is kept on failure, so the same rows are still checked for
                        // another try.
                        showShortToast(reason);
                    }
                });
    }


}
