/*
 * Shows the body of one notice as HTML in a WebView. initView takes the id from the
 * "NoticeActivity" string extra that NoticeActivity puts on the intent and posts it as "id" to
 * "/index/index/NoticeDetails". When the response has code 1, the n_message field is passed
 * through RegexStringUtils.convWebViewData and loaded into the page. On failure the message is
 * shown as a toast.
 */
package com.example.xinlive.activity;

import android.util.Log;
import android.webkit.WebView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.utils.RegexStringUtils;
import com.example.xinlive.bean.DetailBean;

public class NoticeDetailsActivity extends BaseActivity {

    @BindView(R.id.notice_html)
    WebView mNoticeHtml;
    private String mId;

    @Override
    protected int initLayout() {
        return R.layout.activity_notice_details;
    }

    @Override
    protected void initView() {
        initToolBar("公告详情");
        // Null when the activity is started without this extra; the value is passed unchanged as
        // the id parameter.
        mId = getIntent().getStringExtra("NoticeActivity");

        JApiImpl.with(this)
                .post("/index/index/NoticeDetails", SimpleParams.create()
                        .putP("id", mId))
                .compose(JCompose.simpleObj(DetailBean.class))
                .subscribe(new SimpleObserver<DetailBean>() {
                    @Override
                    public void onSuccess(DetailBean response) {
                        if (response.getCode() == 1) {
                            String n_message = response.getData().getN_message();
                            Log.e("++++++++", n_message);
                            // With a null base URL, WebView uses about:blank as the page's base,
                            // so relative links in the HTML are not resolved against any server.
                            mNoticeHtml.loadDataWithBaseURL(null, RegexStringUtils.convWebViewData(n_message), "text/html", "UTF-8", null);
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
