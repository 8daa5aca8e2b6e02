/*
 * Shows one of two server-provided HTML pages in a WebView, chosen by the "jump" intent extra.
 * "关于我们" loads /index/index/about and "收益模式" loads /index/index/profit, and each also sets the
 * toolbar title. Any other value sets no title and sends no request.
 */
package com.example.xinlive.activity.setting;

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

public class ReferToActivity extends BaseActivity {
    @BindView(R.id.agreem_html)
    WebView mAgreemHtml;

    @Override
    protected void initView() {
        String jump = getIntent().getStringExtra("jump");
        if (jump.equals("关于我们")){
            initToolBar("关于我们");
            initData("/index/index/about");
        }else if (jump.equals("收益模式")){
            initToolBar("收益模式");
            initData("/index/index/profit");
        }

    }

    /**
     * Posts with empty params. Only code 1 (a missing code reads as 0) passes the data field
     * through the inherited convStringData and loads it into the WebView as UTF-8 HTML with no
     * base URL. Other codes show nothing, and transport failures toast the message.
     */
    private void initData(String url) {
        JApiImpl.with(this)
                .post(url, SimpleParams.create())
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.optInt("code",0)==1){
                                mAgreemHtml.loadDataWithBaseURL(null,convStringData(jsonObject.optString("data")),"text/html","UTF-8",null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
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

    @Override
    protected int initLayout() {
        return R.layout.activity_refer_to;
    }
}
