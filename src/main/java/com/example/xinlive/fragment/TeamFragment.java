/*
 * Shows the user's team figures for one month, fetched from "/index/user/team_integral". initView
 * formats the current month as "yyyy年MM月", shows it and requests that month; onResume requests
 * again with whatever month is stored in mMyDate. initData builds a token from the stored phone
 * and password. On a code-1 response it fills the counts, codes, performance figures and
 * recommender card, and it keeps the agent flag that decides what a tap on the agent image opens.
 * The month picker sets year and month through analysisDate, rebuilds the same "年月" text and calls
 * initData again.
 */
package com.example.xinlive.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.AddAreaAgencyActivity;
import com.example.xinlive.activity.AreaAgencyActivity;
import com.example.xinlive.activity.MeTeamActivity;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.BaseFragment;
import com.example.xinlive.base.utils.datepicker.DateFormatUtils;
import com.example.xinlive.base.utils.datepicker.DatePickerSingleMonth;
import com.example.xinlive.bean.TeamBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TeamFragment extends BaseFragment {
    @BindView(R.id.team_img)
    AppCompatImageView mTeamImg;
    @BindView(R.id.team_store)
    AppCompatTextView mTeamStore;
    @BindView(R.id.team_ad)
    AppCompatTextView mTeamAd;
    @BindView(R.id.team_big)
    AppCompatTextView mTeamBig;
    @BindView(R.id.team_little)
    AppCompatTextView mTeamLittle;
    @BindView(R.id.appCompatTextView6)
    AppCompatTextView mAppCompatTextView6;
    @BindView(R.id.team_recommend_img)
    AppCompatImageView mTeamRecommendImg;
    @BindView(R.id.team_recommend_name)
    AppCompatTextView mTeamRecommendName;
    @BindView(R.id.team_recommend_phone)
    AppCompatTextView mTeamRecommendPhone;
    @BindView(R.id.team_dial)
    CardView mTeamDial;
    @BindView(R.id.team_sum_up)
    AppCompatTextView mTeamSumUp;
    @BindView(R.id.team_straight_num)
    AppCompatTextView mTeamStraightNum;
    @BindView(R.id.team_indirect_num)
    AppCompatTextView mTeamIndirectNum;
    @BindView(R.id.constraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.team_car_tade)
    CardView mTeamCarTade;
    @BindView(R.id.team_tade_text)
    AppCompatTextView mTeamTadeText;
    /**
     * Agent flag from the last response: 0 opens AddAreaAgencyActivity, 1 opens
     * AreaAgencyActivity, and any other value does nothing; it is 0 until a response arrives.
     */
    private int mUs_agent;
    /**
     * Month sent as "start_time", always in the "yyyy年MM月" form, whether it came from initView or
     * from the picker.
     */
    private String mMyDate;
    public String us_pass;
    public String us_phone;

    @Override
    protected int layoutId() {
        return R.layout.fragment_team;
    }

    @Override
    protected void initView(View view) {
        mToolbar.setTitle("我的团队");
        final TextView childAt = (TextView) mToolbar.getChildAt(0);
        childAt.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        childAt.setGravity(Gravity.CENTER);
        // Formats with the device's default locale, in the same pattern the picker callback
        // rebuilds.
        mMyDate = new SimpleDateFormat("yyyy年MM月", Locale.getDefault()).format(new Date());
        mTeamTadeText.setText(mMyDate);
        initData(mMyDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the figures for the month last chosen each time the fragment resumes.
        initData(mMyDate);
    }

    public void initData(String start_time) {
        // Stored credentials fall back to "" when absent and are read again on every request.
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        // The token is made from the same path the request posts to, plus phone and password.
        String token = GetTokenUtils.getToken("/index/user/team_integral", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/user/team_integral", SimpleParams.create().putP("start_time", start_time).toString())
                .compose(JCompose.simpleObj(TeamBean.class))
                .subscribe(new SimpleObserver<TeamBean>() {
                    @Override
                    public void onSuccess(TeamBean response) {
                        if (response.getCode() == 1) {
                            TeamBean.DataBean data = response.getData();
                            mUs_agent = data.getUs_agent();
                            mTeamSumUp.setText(data.getTeam_count());
                            mTeamStraightNum.setText(data.getDirect_count());
                            mTeamIndirectNum.setText(data.getBetween_count());
                            mTeamStore.setText(data.getShopping());//购物码
                            mTeamAd.setText(data.getAdvertisement());//广告码
                            mTeamBig.setText(data.getLarge());//大区业绩
                            mTeamLittle.setText(data.getSmall());//小区业绩
                            TeamBean.DataBean.RecommenderBean recommender = data.getRecommender();
                            // A recommender with no name hides both the dial card and its label,
                            // and the name and phone fall back to "".
                            mTeamDial.setVisibility(recommender.getUs_name() == null ? View.GONE : View.VISIBLE);
                            mAppCompatTextView6.setVisibility(recommender.getUs_name() == null ? View.GONE : View.VISIBLE);
                            mTeamRecommendName.setText(recommender.getUs_name() == null ? "" : recommender.getUs_name());
                            mTeamRecommendPhone.setText(recommender.getUs_phone() == null ? "" : recommender.getUs_phone());
                            Glide.with(mContext).load(data.getAgent_image()).into(mTeamImg);
                            //头像
                            Glide.with(mContext).load(recommender.getUs_portrait() == null ? R.mipmap.login_img : recommender.getUs_portrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mTeamRecommendImg);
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

    @OnClick({R.id.constraintLayout, R.id.team_car_tade, R.id.team_img, R.id.team_dial})
    public void onClick(View view) {
        // Returns early whenever the fast-click check is false, for all four views.
        if (!BaseActivity.Utils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.constraintLayout: //跳转我的团队
                startActivity(new Intent(mContext, MeTeamActivity.class));
                break;
            case R.id.team_car_tade: //更多日期
                showDatePickerSingleMonth();
                break;
            case R.id.team_img: //成为加盟商
                // Nothing opens until a response has set mUs_agent; before that, its default 0
                // leads to AddAreaAgencyActivity.
                if (mUs_agent == 0) {
                    startActivity(new Intent(mContext, AddAreaAgencyActivity.class));
                } else if (mUs_agent == 1) {
                    startActivity(new Intent(mContext, AreaAgencyActivity.class));
                }
                break;
            case R.id.team_dial: //拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number comes from the displayed text, trimmed; ACTION_DIAL only opens the
                // dialer with it filled in, so no call is placed and no call permission is needed.
                intent.setData(Uri.parse("tel:" + mTeamRecommendPhone.getText().toString().trim()));
                startActivity(intent);
                break;
        }

    }

    private void showDatePickerSingleMonth() {

        // The callback acts only on a positive time; the two strings bound the range the picker
        // offers.
        DatePickerSingleMonth pickerPopWin = new DatePickerSingleMonth(mContext,
                millisecond -> {
                    if (millisecond > 0) {
                        analysisDate(millisecond);
                        // year and month come from analysisDate, with the month two-digit, so the
                        // text matches the "yyyy年MM月" form used in initView.
                        mTeamTadeText.setText(String.format("%s年%s月", year, month));
                        mMyDate = mTeamTadeText.getText().toString().trim();
                        initData(mMyDate);
                    }
                }, "2000-01-01 00:00",
                "2119-12-31 23:59");
        // 允许点击屏幕或物理返回键关闭
        pickerPopWin.setCancelable(true);
        // 显示动画
        pickerPopWin.setCanShowAnim(true);
        // 允许循环滚动
        pickerPopWin.setScrollLoop(true);
        // With time and day hidden, the picker chooses a month only.
        pickerPopWin.setCanShowPreciseTime(false);
        pickerPopWin.setCanShowDay(false);
        pickerPopWin.setCanShowMonth(true);
        // The picker opens on the current month.
        pickerPopWin.show(System.currentTimeMillis());
    }
    /**
     * Written by analysisDate and read right after it by the picker callback.
     */
    Date thisMonth;
    String year = "";
    String month = "";

    /**
     * 解析
     *
     * @param millisecond 毫秒数
     */
    private void analysisDate(long millisecond) {
        thisMonth = new Date(millisecond);
        // The month's start and end are computed only for the log line below.
        String start = DateFormatUtils.long2Str(DateFormatUtils.getMonthBegin(thisMonth), "yyyy-MM-dd HH:mm:ss");

        String end = DateFormatUtils.long2Str(DateFormatUtils.getMonthEnd(thisMonth), "yyyy-MM-dd HH:mm:ss");

        Logger.i("TAG_", String.format("start = %s , end = %s", start, end));
        // Splitting "yyyy-MM-dd" on "-" gives three parts: part 0 becomes year, part 1 becomes
        // month, and the loop stops there, so the day is never read.
        String[] split = DateFormatUtils.long2Str(millisecond, "yyyy-MM-dd").split("-");
        for (int i = 0; i < split.length; i++) {
            if (i == 0) {
                year = split[i];
            } else if (i == 1) {
                month = split[i];
                break;
            }
        }
    }

}
