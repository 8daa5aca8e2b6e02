/*
 * Shows the user's collected goods in a pull-to-refresh list loaded from /index/user/collection,
 * using a token built from the phone and password kept in shared preferences. initView reads those
 * credentials, runs a first load and wires both pull gestures to the same load. Cancelling an item
 * posts its id to /index/user/cancel and reloads on code 1, while tapping an item opens
 * CommodityActivity. Each request ends by stopping both refresh indicators.
 */
package com.example.xinlive.activity;

import android.content.Intent;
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
import com.example.xinlive.activity.adapter.CollectAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.CollectBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectActivity extends BaseActivity {
    @BindView(R.id.cllect_Recycler)
    RecyclerView mCllectRecycler;
    @BindView(R.id.cllect_Smart)
    SmartRefreshLayout mCllectSmart;
    @BindView(R.id.isEmay)
    AppCompatTextView mIsEmay;
    private String mUs_rank;
    /**
     * The same instance is passed to every CollectAdapter and refilled in place, so a click
     * position indexes the rows the adapter shows.
     */
    private ArrayList<CollectBean.DataBean> mList = new ArrayList<>();
    private CollectAdapter mCollectAdapter;
    public String us_phone, us_pass;

    @Override
    protected int initLayout() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {
        initToolBar("收藏");
        mUs_rank = (String) sharedPreferencesHelper.getSharedPreference("us_rank", "0");
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        // The first load runs before the refresh listeners exist. It needs us_phone and us_pass
        // already read, since its token is built from them.
        initData();
        initSmartRefreshLayout();
    }


    private void initSmartRefreshLayout() {
        mCllectSmart.setEnableRefresh(true);//是否启用下拉刷新功能
        mCllectSmart.setEnableLoadMore(true);//是否启用上拉加载功能
        mCllectSmart.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        // Pull-down and pull-up both run the same full reload. No page or offset is sent, so a
        // load-more fetches the whole collection again.
        mCllectSmart.setOnRefreshListener(refreshLayout -> {
            initData();
        });
        mCllectSmart.setOnLoadMoreListener(refreshLayout -> {
            initData();
        });
    }

    /**
     * A code-1 response replaces the list, so a reload never appends to the previous result. The
     * shown list stays as it was until then.
     */
    private void initData() {
        // The token is built from the same path that is posted to, plus the stored credentials.
        // The request body has no parameters.
        String getToken = GetTokenUtils.getToken("/index/user/collection", us_phone, us_pass);
        JApiImpl.with(this).post(getToken, "/index/user/collection", SimpleParams.create())
                .compose(JCompose.simpleObj(CollectBean.class)).subscribe(new SimpleObserver<CollectBean>() {
            @Override
            public void onSuccess(CollectBean response) {
                // Any code other than 1 leaves the list and the empty-state view as they were.
                if (response.getCode() == 1) {
                    mList.clear();
                    mList.addAll(response.getData());
                    // Layout manager and adapter are rebuilt on each successful load rather than
                    // notified of the change.
                    mCllectRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
                    mCollectAdapter = new CollectAdapter(mActivity, mList);
                    mCllectRecycler.setAdapter(mCollectAdapter);
                    mCollectAdapter.setOnClickItem(new CollectAdapter.onClickItem() {
                        @Override
                        public void onItemClick(int position) {
                            iniyCancelCollect(mList.get(position).getId());
                        }

                        @Override
                        public void onItemViewClick(String goods_id) {
                            // When isFastClick returns false the tap is refused with a toast and
                            // no screen opens.
                            if (!Utils.isFastClick()) {
                                showShortToast("请不要心急哟，反应不过来了");
                                return;
                            }
                            // The goods id travels under the key "CommodityActivity", with level
                            // set to 1.
                            startActivity(new Intent(CollectActivity.this, CommodityActivity.class)
                                    .putExtra("CommodityActivity", goods_id).putExtra("level", 1));
                        }
                    });
                    // Example: an empty data array leaves mList at size 0, so the empty-state text
                    // shows; three items hide it.
                    mIsEmay.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                showShortToast(msg);
            }

            @Override
            public void onFinish() {
                // Both indicators are stopped because this callback serves the first load, a
                // pull-down and a pull-up alike.
                mCllectSmart.finishRefresh();
                mCllectSmart.finishLoadMore();
            }
        });
    }

    private void iniyCancelCollect(String id) {
        String getToken = GetTokenUtils.getToken("/index/user/cancel", us_phone, us_pass);
        JApiImpl.with(this).post(getToken, "/index/user/cancel", SimpleParams.create().putP("id", id))
                .compose(JCompose.normal()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // On code 1 the server message is shown and the list reloads, dropping the
                    // cancelled row. A body that is not JSON or carries another code changes
                    // nothing on screen.
                    if (object.optInt("code") == 1) {
                        showShortToast(object.optString("msg"));
                        initData();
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
                // The cancel request also stops both indicators, though no gesture started it.
                mCllectSmart.finishRefresh();
                mCllectSmart.finishLoadMore();
            }
        });
    }
}
