/*
 * Shows the reviews of one product in a list under four rating filter buttons. initView reads the
 * product id from the launching intent and the stored phone and password, loads type 0 and marks
 * the first button selected. Each button click deselects all four, selects itself and reloads with
 * its own type from 0 to 3. Every load posts to the comment endpoint with a token built from that
 * path and the credentials. A successful answer rewrites the four button captions with their
 * counts and replaces the list adapter.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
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
import com.example.xinlive.activity.adapter.AppraiseAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.AppraiseBean;

import java.util.ArrayList;

public class AppraiseActivity extends BaseActivity {

    @BindView(R.id.appraise_all)
    AppCompatButton mAppraiseAll;
    @BindView(R.id.appraise_good)
    AppCompatButton mAppraiseGood;
    @BindView(R.id.appraise_centent)
    AppCompatButton mAppraiseCentent;
    @BindView(R.id.appraise_negative)
    AppCompatButton mAppraiseNegative;
    @BindView(R.id.appraise_recyc)
    RecyclerView mAppraiseRecyc;
    /**
     * Product id taken from the intent extra; the same value is sent on every reload.
     */
    private String mAppraiseActivity;
    /**
     * Current filter: 0 all, 1 good, 2 middle, 3 negative, following the button order in onClick.
     */
    private int type = 0;
    public String us_phone, us_pass;
    /**
     * Backing list handed to each new AppraiseAdapter; it is cleared and refilled in place on a
     * successful answer.
     */
    private ArrayList<AppraiseBean.DataBean.CommentBean> mList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_appraise;
    }

    @Override
    protected void initView() {
        initToolBar("商品评价");
        // 获取商品id
        mAppraiseActivity = getIntent().getStringExtra("AppraiseActivity");
        //获取手机号和密码
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        // Both values default to an empty string when nothing was stored, and every load builds
        // its token from them.
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");

        // The credentials must already be read at this point, because initData uses them to build
        // the token.
        initData(mAppraiseActivity, type);

        // Only the button's look changes here; the load above already asked for type 0.
        mAppraiseAll.setSelected(true);
    }

    /**
     * The parameter shadows the field of the same name, so the id comes from the caller; the
     * answer arrives later on the observer below.
     */
    private void initData(String mAppraiseActivity, int type) {
        // 创建Token
        String token = GetTokenUtils.getToken("/index/user/comment", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token
                        , "/index/user/comment"
                        , SimpleParams.create()
                                .putP("id", mAppraiseActivity)
                                .putP("type", type)
                )
                .compose(JCompose.simpleObj(AppraiseBean.class))
                .subscribe(new SimpleObserver<AppraiseBean>() {
                    @Override
                    public void onSuccess(AppraiseBean response) {
                        // Cleared on every successful answer before the code check, so a code
                        // other than 1 leaves the list empty while the captions keep their earlier
                        // counts.
                        mList.clear();
                        int code = response.getCode();
                        if (code == 1) {
                            AppraiseBean.DataBean data = response.getData();
                            // Each caption pairs a fixed label with the server's count, e.g. a
                            // whole count of 12 gives "全部 12".
                            mAppraiseAll.setText(String.format("全部 %s", data.getWhole()));
                            mAppraiseGood.setText(String.format("好评 %s", data.getPraise()));
                            mAppraiseCentent.setText(String.format("中评 %s", data.getMiddle()));
                            mAppraiseNegative.setText(String.format("差评 %s", data.getNegative()));

                            mList.addAll(data.getComment());
                            // A fresh layout manager and adapter are set on every load instead of
                            // notifying the previous adapter.
                            mAppraiseRecyc.setLayoutManager(new LinearLayoutManager(mActivity));
                            AppraiseAdapter adapter = new AppraiseAdapter(mActivity, mList);
                            mAppraiseRecyc.setAdapter(adapter);
                        }
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Only the message is shown; the list and the captions stay as they were.
                        showShortToast(msg);
                    }
                });
    }

    @OnClick({R.id.appraise_all, R.id.appraise_good, R.id.appraise_centent, R.id.appraise_negative})
    public void onClick(View view) {
        // Deselecting all four first leaves exactly one button selected once the switch has run.
        isSelect();
        switch (view.getId()) {
            case R.id.appraise_all: // 全部
                mAppraiseAll.setSelected(true);
                type = 0;
                initData(mAppraiseActivity, 0);
                break;
            case R.id.appraise_good: // 好评
                mAppraiseGood.setSelected(true);
                type = 1;
                initData(mAppraiseActivity, 1);
                break;
            case R.id.appraise_centent: // 中评
                mAppraiseCentent.setSelected(true);
                type = 2;
                initData(mAppraiseActivity, 2);
                break;
            case R.id.appraise_negative: // 差评
                mAppraiseNegative.setSelected(true);
                type = 3;
                initData(mAppraiseActivity, 3);
                break;
            default:
        }
    }

    /**
     * Clears the selected state of all four filter buttons; onClick then selects the clicked one.
     */
    private void isSelect() {
        mAppraiseAll.setSelected(false);
        mAppraiseGood.setSelected(false);
        mAppraiseCentent.setSelected(false);
        mAppraiseNegative.setSelected(false);
    }
}
