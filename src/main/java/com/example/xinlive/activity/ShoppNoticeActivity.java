/*
 * Shows one of two HTML texts from the server in a WebView. The choice depends on the title passed
 * in the intent extra "ShoppNoticeActivity", which is also used as the toolbar title. initData
 * picks the path and posts with no parameters. When the JSON answer's code is 1, it loads the
 * "data" string after passing it through convStringData.
 */
package com.example.xinlive.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ShoppNoticeActivity extends BaseActivity {

    @BindView(R.id.shopp_notice_html)
    WebView mShoppNoticeHtml;
    private String mURL;


    @Override
    protected void initView() {
        String toolTitle = getIntent().getStringExtra("ShoppNoticeActivity");
        initToolBar(toolTitle);
        initData(toolTitle);
    }

    /**
     * 请求网络数据
     */
    public void initData(String toolTitle) {
        // Only the exact title "购物须知" selects the instructions path, and any other title gets the
        // explain path. The extra must be present, because equals is called on it.
        if (toolTitle.equals("购物须知")){
            mURL = "/index/index/instructions";
        }else {
            mURL = "/index/index/explain";
        }

        JApiImpl.with(this).post(mURL,
                SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.optInt("code") == 1) {
                                // The HTML is loaded as UTF-8 text/html with no base URL, so
                                // relative links in it have no base to resolve against.
                                mShoppNoticeHtml.loadDataWithBaseURL(null, convStringData(object.optString("data")), "text/html", "UTF-8", null);
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        showShortToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_shop_notice;
    }
}
