/*
 * Shows the result screen after a payment or a confirmed receipt. initView reads the intent extras
 * to pick the title and the label of the second button. It then posts to /index/index/guess and,
 * when the code is 1, fills a two-column grid with AccomBean.DataBean items. Tapping an item opens
 * CommodityActivity, behind a fast-click check. The three click targets either close the screen,
 * or store a preference and go back, or open evaluation or the order list; which one depends on
 * the label chosen in initView.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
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
import com.example.xinlive.activity.adapter.AccomAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.bean.AccomBean;

import java.util.ArrayList;

/**
 * 支付成功页面
 */
public class AccomplishActivity extends BaseActivity {

    @BindView(R.id.accom_finish)
    AppCompatImageView mAccomFinish;
    @BindView(R.id.accom_title)
    AppCompatTextView mAccomTitle;
    @BindView(R.id.accom_btna)
    AppCompatButton mAccomBtna;
    @BindView(R.id.accom_btnb)
    AppCompatButton mAccomBtnb;
    @BindView(R.id.accom_recyc)
    RecyclerView mAccomRecyc;

    /**
     * Filled once from the guess response and handed to AccomAdapter by reference; initRecycler
     * runs only after the list is populated.
     */
    private ArrayList<AccomBean.DataBean> mList = new ArrayList<>();

    /**
     * Order id passed in by the caller; forwarded to EvaluateActivity as MeorderId when the
     * evaluate branch is taken.
     */
    private String mOrderid;
    private String mUs_rank;

    @Override
    protected int initLayout() {
        return R.layout.activity_accomplish;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The mode extra is stored under the activity's own class name; "收货成功" selects the
        // trade-success texts, and any other value selects the payment-success texts.
        String them = intent.getStringExtra("AccomplishActivity");
        mOrderid = intent.getStringExtra("orderid");

        initToolBar("");
        if (them.equals("收货成功")) {
            mAccomTitle.setText("交易成功");
            // The button label written here is the flag that onClick reads back at the accom_btnb
            // case, so both strings must be changed together.
            mAccomBtnb.setText("立即评价");
        } else {
            mAccomTitle.setText("支付成功");
            mAccomBtnb.setText("查看详情");
        }

        JApiImpl.with(this).post("/index/index/guess", SimpleParams.create())
                .compose(JCompose.simpleObj(AccomBean.class))
                .subscribe(new SimpleObserver<AccomBean>() {
                    @Override
                    public void onSuccess(AccomBean response) {
                        // Any code other than 1 leaves the grid without an adapter and shows
                        // nothing; transport errors go to onFailure instead.
                        if (response.getCode() == 1) {
                            mList.addAll(response.getData());
                            initRecycler();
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

    private void initRecycler() {
        // us_rank is read from preferences at adapter build time, so it reflects the value stored
        // when the response arrives.
        mUs_rank = (String) sharedPreferencesHelper.getSharedPreference("us_rank", "");
        mAccomRecyc.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        AccomAdapter accomAdapter = new AccomAdapter(this, mList, mUs_rank);
        mAccomRecyc.setAdapter(accomAdapter);
        // The item callback receives an item id; when isFastClick returns false, the click is
        // dropped with a toast instead of opening the product.
        accomAdapter.setOnClickitem(iid -> {
            if (!BaseFragment.Utils.isFastClick()) {
                showShortToast("请不要心急哟，反应不过来了");
                return;
            }
            // Opens the product page with the id under the key CommodityActivity and level fixed
            // at 1.
            startActivity(new Intent(this, CommodityActivity.class)
                    .putExtra("CommodityActivity", iid)
                    .putExtra("level", 1));
        });

    }

    @OnClick({R.id.accom_finish, R.id.accom_btna, R.id.accom_btnb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.accom_finish:
                finish();
                break;
            case R.id.accom_btna:
                // Stores "goshopp" under the key Integral before leaving.
                sharedPreferencesHelper.putCommit("Integral", "goshopp");
                onBackPressed();
                break;
            case R.id.accom_btnb:
                // The label set in initView decides the target: "立即评价" opens evaluation with the
                // order id, and otherwise the order list opens at index 0; both paths then leave
                // this screen.
                if (mAccomBtnb.getText().toString().equals("立即评价")) {
                    startActivity(new Intent(mActivity, EvaluateActivity.class).putExtra("MeorderId", mOrderid));
                    onBackPressed();
                } else {
                    MyOrderActivity.start(mActivity, 0);
                    onBackPressed();
                }
                break;
        }
    }
}
