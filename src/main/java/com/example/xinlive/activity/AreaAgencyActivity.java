/*
 * Shows an area agent's points for one month: area name, balance, accumulated and unsettled
 * points, a month total and the list of income entries. Each onResume resets the shown month to
 * the current one, loads it and sets the pull-to-refresh and load-more handlers. Both handlers
 * reload whatever month the date label shows. Picking a month in the dialog rewrites that label in
 * the same yyyy年MM月 shape and reloads, so the label holds the month that every reload sends as
 * start_time. The withdraw button and the toolbar menu open other screens with fixed extras.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.AreaAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.utils.datepicker.DateFormatUtils;
import com.example.xinlive.base.utils.datepicker.DatePickerSingleMonth;
import com.example.xinlive.bean.AreaBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class AreaAgencyActivity extends BaseActivity {

    @BindView(R.id.area_site)
    AppCompatTextView mAreaSite;
    @BindView(R.id.area_integral)
    AppCompatTextView mAreaIntegral;
    @BindView(R.id.area_integral_btn)
    AppCompatButton mAreaIntegralBtn;
    @BindView(R.id.area_integral_accumulative)
    AppCompatTextView mAreaIntegralAccumulative;
    @BindView(R.id.area_integral_settlement)
    AppCompatTextView mAreaIntegralSettlement;
    @BindView(R.id.appCompatTextView)
    AppCompatTextView mAppCompatTextView;
    @BindView(R.id.area_date)
    AppCompatTextView mAreaDate;
    @BindView(R.id.area_car)
    CardView mAreaCar;
    @BindView(R.id.area_recyc)
    RecyclerView mAreaRecyc;
    @BindView(R.id.area_smart)
    SmartRefreshLayout mAreaSmart;
    @BindView(R.id.area_con_price)
    AppCompatTextView mAreaConPrice;
    @BindView(R.id.toolbar_menu)
    TextView mToolbarMenu;
    // 数据
    private ArrayList<AreaBean.DataBean.IncomeDetailsBean> mList = new ArrayList<>();
    public String us_phone, us_pass;
    /**
     * Set by analysisDate from the picked time, which logs that month's first and last moment.
     */
    Date thisMonth;
    /**
     * Shown in place of the list when a load returns no income entries.
     */
    @BindView(R.id.isEmay)
    AppCompatTextView isEmay;

    @Override
    protected int initLayout() {
        return R.layout.activity_area_agency;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated fields are bound after the base onCreate has run, so onResume can use
        // mAreaDate and mAreaSmart.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        initToolBar("区域代理");
        //获取手机号和密码
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");

        mToolbarMenu.setVisibility(View.VISIBLE);
        mToolbarMenu.setText("积分明细");
        // The menu entry opens the points detail screen with the label 区域代理 as its extra.
        mToolbarMenu.setOnClickListener(view -> {
            startActivity(new Intent(mActivity, IntegralDetailActivity.class)
                    .putExtra("IntegralActivity", "区域代理"));
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取当前时间
        String currentDate = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date());
        mAreaDate.setText(currentDate);
        // This runs on each return to the screen, so a month picked earlier is replaced by the
        // current month.
        initDate(currentDate);
        //刷新
        initSmartRefreshLayout(currentDate);
    }

    /**
     * Both handlers read the month from mAreaDate at the moment of the pull, so they follow a
     * month picked in the dialog.
     */
    private void initSmartRefreshLayout(String currentDate) {
        mAreaSmart.setEnableRefresh(true);// 启用刷新
        mAreaSmart.setEnableLoadMore(true);// 启用加载更多
        mAreaSmart.setEnableAutoLoadMore(false);// 关闭自动加载功能
        mAreaSmart.setOnRefreshListener(refreshLayout -> {
            // 刷新时
            mList.clear();
            initDate(mAreaDate.getText().toString().trim());
        });
        mAreaSmart.setOnLoadMoreListener(refreshLayout -> {
            // 加载更多时
            mList.clear();
            initDate(mAreaDate.getText().toString().trim());
        });
    }

    private void initDate(String currentDate) {
        // A pull or load-more may have just cleared mList, so the adapter is told before the
        // answer comes.
        if (mAreaRecyc.getAdapter() != null) {
            mAreaRecyc.getAdapter().notifyDataSetChanged();
        }
        //获取token
        String token = GetTokenUtils.getToken("/index/user/agent_points", us_phone, us_pass);
        //创建链式请求
        JApiImpl.with(this)
                .post(token, "/index/user/agent_points"
                        , SimpleParams.create()
                                .putP("start_time", currentDate)
                                .toString())
                .compose(JCompose.simpleObj(AreaBean.class))
                .subscribe(new SimpleObserver<AreaBean>() {
                    @Override
                    public void onSuccess(AreaBean response) {
                        int code = response.getCode();
                        if (code == 1) {
                            AreaBean.DataBean data = response.getData();
                            mAreaSite.setText(data.getAgent_area());
                            // A literal ".00" is dropped, e.g. "150.00" becomes "150", while
                            // "150.50" is left as it is.
                            mAreaIntegral.setText(data.getIntegral().replace(".00",""));
                            mAreaIntegralAccumulative.setText(data.getProfit());
                            mAreaIntegralSettlement.setText(data.getUnsettled());
                            // The total gets the 积分 suffix, e.g. a total of 300 shows as "300积分".
                            mAreaConPrice.setText(String.format("%s积分", data.getTotal()));
                            // The list is cleared again here because a load started from onResume
                            // or the picker has not cleared it.
                            mList.clear();
                            mList.addAll(data.getIncome_details());
                            // A fresh layout manager and adapter are set on each successful load.
                            mAreaRecyc.setLayoutManager(new LinearLayoutManager(mActivity));
                            AreaAdapter adapter = new AreaAdapter(mActivity, mList);
                            mAreaRecyc.setAdapter(adapter);

                            // The empty notice and the list content switch together: the notice
                            // shows only when no entries came back.
                            isEmay.setVisibility(mList.size()==0?View.VISIBLE:View.GONE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // 结束刷新
                        mAreaSmart.finishRefresh();
                        // Both are ended because the same callback serves pull-to-refresh and
                        // load-more, whether the request succeeded or failed.
                        mAreaSmart.finishLoadMore();
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }
                });

    }

    @OnClick({R.id.area_integral_btn, R.id.area_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.area_integral_btn: // 点击提现
                // Without a login only a toast appears and no screen opens.
                if (!isLogin()) {
                    showShortToast("未登录");
                } else {
                    startActivity(new Intent(this, WithdrawDepositActivity.class).putExtra("WithdrawDepositActivity", "2"));
                }
                break;
            case R.id.area_car: // 点击选择日期
                showDatePickerSingleMonth();
                break;
            default:
        }

    }

    /**
     * Year and month text of the last picked date; analysisDate writes them and the picker
     * callback reads them right after to build the label.
     */
    String year = "";
    String month = "";

    private void showDatePickerSingleMonth() {
        // The callback acts only on a positive time, so any other value leaves the label and the
        // data unchanged.
        DatePickerSingleMonth datePickerSingleMonth = new DatePickerSingleMonth(mActivity, millisecond -> {
            if (millisecond > 0) {
                analysisDate(millisecond);
                mAreaDate.setText(String.format("%s年%s月", year, month));
                initDate(mAreaDate.getText().toString().trim());

            }
        }, "2000-01-01 00:00", "2119-12-31 23:59");
        datePickerSingleMonth.setCancelable(true);//是否可取消
        datePickerSingleMonth.setCanShowAnim(true);//是否显示动画
        datePickerSingleMonth.setCanShowPreciseTime(false);//是否显示时分
        datePickerSingleMonth.setCanShowDay(false);//是否显示天
        datePickerSingleMonth.setCanShowMonth(true);//是否显示月
        datePickerSingleMonth.setScrollLoop(true);//是否滚动循环
        // The dialog opens on the current time, inside the fixed range given above.
        datePickerSingleMonth.show(System.currentTimeMillis());
    }

    /**
     * Formats the time as yyyy-MM-dd and splits it on '-', keeping part 0 as the year and part 1
     * as the month. The month keeps its leading zero, so a March pick yields "03" and the label
     * matches the MM of onResume.
     */
    private void analysisDate(long millisecond) {
        thisMonth = new Date(millisecond);
        Logger.i("TAG_", String.format("start = %s , end = %s", DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(thisMonth), "yyyy-MM-dd HH:mm:ss"), DateFormatUtils.long2Str(DateFormatUtils.getMonthEnd(thisMonth), "yyyy-MM-dd HH:mm:ss")));
        String[] splitDate = DateFormatUtils.long2Str(millisecond, "yyyy-MM-dd").split("-");
        for (int i = 0; i < splitDate.length; i++) {
            if (i == 0) {
                year = splitDate[i];
            } else if (i == 1) {
                month = splitDate[i];
                break;
            }
        }
    }

}
