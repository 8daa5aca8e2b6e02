/*
 * Shows a list of notices fetched from "/index/index/Notice" in a RecyclerView, with
 * pull-to-refresh. initView sets the toolbar, starts the request through initData and configures
 * the refresh layout; a pull clears mList and runs initView again, so the request and the listener
 * setup both repeat. When a response has code 1, its items are appended to mList and a new adapter
 * is attached. Tapping an item opens NoticeDetailsActivity with the item under the
 * "NoticeActivity" extra, and the isEmay view appears only when mList is empty.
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
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.NoticeAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.NoticeBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.notice_Recyc)
    RecyclerView mNoticeRecyc;
    @BindView(R.id.notice_Smart)
    SmartRefreshLayout mNoticeSmart;
    private NoticeAdapter mNoticeAdapter;
    /**
     * Backing list for the adapter; onSuccess only appends to it, and only the refresh listener
     * clears it.
     */
    private List<NoticeBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.isEmay)
    AppCompatTextView isEmay;

    @Override
    protected int initLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initView() {
        initToolBar("公告");
        initData();
        initSmart();
    }

    private void initSmart() {
        mNoticeSmart.setEnableRefresh(true);
        // With load-more off, the empty load-more listener below has nothing to do.
        mNoticeSmart.setEnableLoadMore(false);
        mNoticeSmart.setEnableAutoLoadMore(false);
        //下拉刷新
        mNoticeSmart.setOnRefreshListener(refreshLayout -> {
            // The clear must come before reloading because onSuccess uses addAll. Without it,
            // refreshing a list of 5 notices would show 10.
            mList.clear();
            initView();
        });
        //上拉加载
        mNoticeSmart.setOnLoadMoreListener(refreshLayout -> {
        });
    }

    public void initData() {
        JApiImpl.with(this)
                .post("/index/index/Notice", SimpleParams.create())
                .compose(JCompose.simpleObj(NoticeBean.class))
                .subscribe(new SimpleObserver<NoticeBean>() {
                    @Override
                    public void onSuccess(NoticeBean response) {
                        if (response.getCode() == 1) {
                            mList.addAll(response.getData());
                            // The layout manager and adapter are rebuilt on every successful load,
                            // so after a refresh the list shows a new adapter over the same mList.
                            mNoticeRecyc.setLayoutManager(new LinearLayoutManager(NoticeActivity.this, LinearLayoutManager.VERTICAL, false));
                            mNoticeAdapter = new NoticeAdapter(NoticeActivity.this, mList);
                            mNoticeRecyc.setAdapter(mNoticeAdapter);
                            mNoticeAdapter.setOnClickitem((item) -> {
                                // A tap is acted on only when Utils.isFastClick() returns true;
                                // otherwise it is ignored.
                                if (!Utils.isFastClick()) {
                                    return;
                                }
                                // NoticeDetailsActivity reads this extra with getStringExtra under
                                // the same key and posts it as the notice id.
                                startActivity(new Intent(NoticeActivity.this, NoticeDetailsActivity.class)
                                        .putExtra("NoticeActivity", item));
                            });

                            // Updated only on a code-1 response. A size of 0 shows the empty view;
                            // any other size hides it.
                            isEmay.setVisibility(mList.size() != 0 ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Stops the refresh indicator that a pull started, and the load-more
                        // indicator as well.
                        mNoticeSmart.finishRefresh();
                        mNoticeSmart.finishLoadMore();
                    }
                });
    }

}
