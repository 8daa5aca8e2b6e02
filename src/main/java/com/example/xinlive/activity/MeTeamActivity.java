/*
 * Shows the user's team list, split into two tabs, with a search box and pull-to-refresh. Every
 * reload goes through initData, which posts the tab's type (1 or 2) and the trimmed search text to
 * /index/user/my_team with a token built from the saved phone and password. On success it rebuilds
 * the list and adapter. Tab selection, tab reselection, the keyboard search action, pull-down and
 * each onResume all trigger a reload. mPosition is shared state, so the last chosen tab is kept
 * across those triggers.
 */
package com.example.xinlive.activity;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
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
import com.example.xinlive.activity.adapter.MeTeamAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.MeTeamBean;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class MeTeamActivity extends BaseActivity {


    @BindView(R.id.me_team_tab)
    TabLayout mMeTeamTab;
    @BindView(R.id.me_team_recyc)
    RecyclerView mMeTeamRecyc;
    @BindView(R.id.me_team_smart)
    SmartRefreshLayout mMeTeamSmart;
    @BindView(R.id.me_team_sousuo)
    AppCompatEditText mMeTeamSousuo;
    /**
     * Read from shared preferences in initView and reused for every request token. Empty strings
     * are used if nothing was saved.
     */
    public String us_phone;
    public String us_pass;
    /**
     * Server type, 1-based: tab index 0 (直推) maps to 1, index 1 (间推) to 2. The default of 1
     * matches the first tab.
     */
    private int mPosition = 1;

    /**
     * Backs the adapter. Each successful response replaces its contents instead of appending.
     */
    private ArrayList<MeTeamBean.DataBean> mList = new ArrayList<>();
    @BindView(R.id.isEmay)
    AppCompatTextView isEmay;


    @Override
    protected void initView() {
        initToolBar("我的团队");
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");

        // Tab order fixes the type mapping. Inserting a tab before these would shift every type
        // value sent.
        mMeTeamTab.addTab(mMeTeamTab.newTab().setText("直推"));
        mMeTeamTab.addTab(mMeTeamTab.newTab().setText("间推"));

        mMeTeamTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping the second tab gives position 1, so mPosition becomes 2.
                // The current search text is kept as the filter.
                mPosition = tab.getPosition() + 1;
                initData(mPosition, mMeTeamSousuo.getText().toString().trim());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the already-selected tab forces a reload with the same type.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                mPosition = tab.getPosition() + 1;
                initData(mPosition, mMeTeamSousuo.getText().toString().trim());
            }
        });
        mMeTeamSousuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads. Returning true consumes it, and other
                // actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initData(mPosition, mMeTeamSousuo.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first load happens here, not in initView, so the list is refetched every time the
        // screen returns to the foreground. The refresh listener is also re-registered on each
        // resume.
        initData(mPosition, mMeTeamSousuo.getText().toString().trim());
        initSmartRefreshLayout();
    }

    private void initSmartRefreshLayout() {
        mMeTeamSmart.setEnableRefresh(true);
        mMeTeamSmart.setEnableLoadMore(true);
        mMeTeamSmart.setEnableAutoLoadMore(false);
        mMeTeamSmart.setOnRefreshListener(refreshLayout -> {
            // Clearing here is redundant with the clear in onSuccess but harmless. The visible
            // adapter is only replaced when the response arrives.
            mList.clear();
            //这个是下拉刷新要执行的代码
            initData(mPosition, mMeTeamSousuo.getText().toString().trim());
        });
    }

    private void initData(int position, String trim) {
        // The token is derived per call from the path and credentials, so it must use the same
        // path string as the post below.
        String token = GetTokenUtils.getToken("/index/user/my_team", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/user/my_team", SimpleParams.create()
                        .putP("type", position)
                        .putP("name", trim)
                        .toString())
                .compose(JCompose.simpleObj(MeTeamBean.class))
                .subscribe(new SimpleObserver<MeTeamBean>() {
                    @Override
                    public void onSuccess(MeTeamBean response) {
                        // The list is emptied even when code is not 1. In that case the adapter
                        // and empty-state view are not touched.
                        mList.clear();
                        if (response.getCode() == 1) {
                            mList.addAll(response.getData());
                            // A new layout manager and adapter are set on each success, instead of
                            // notifying the existing adapter.
                            mMeTeamRecyc.setLayoutManager(new LinearLayoutManager(mActivity));
                            MeTeamAdapter meTeamAdapter = new MeTeamAdapter(mActivity, mList);
                            mMeTeamRecyc.setAdapter(meTeamAdapter);
                            hideSoftInput();
                            mMeTeamSousuo.clearFocus();
                            // For example, an empty data array shows isEmay, and any row hides it.
                            isEmay.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        showShortToast(msg);
                    }

                    // Runs after success or failure, so the pull-down spinner always stops.
                    // finishLoadMore is called too because load-more is enabled on the layout.
                    @Override
                    public void onFinish() {
                        mMeTeamSmart.finishRefresh();
                        mMeTeamSmart.finishLoadMore();
                    }
                });
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_me_team;
    }
}
