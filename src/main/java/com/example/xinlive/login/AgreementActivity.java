/*
 * Shows either the privacy terms or the user agreement in a WebView, chosen by the string extra
 * "AgreementActivity". That one value picks both the toolbar title and which field of the server
 * response is rendered. initView posts an empty request to the agreement endpoint and, when the
 * response code is 1, loads the chosen HTML into mAgreemHtml.
 */
package com.example.xinlive.login;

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

public class AgreementActivity extends BaseActivity {
    @BindView(R.id.agreem_html)
    WebView mAgreemHtml;

    @Override
    protected void initView() {
        // LoginActivity passes "隐私条款" here, so opening from login shows the privacy title and the
        // "privacy" field. Any other value falls to the agreement branch.
        String AgreementActivity = getIntent().getStringExtra("AgreementActivity");
        if (AgreementActivity.equals("隐私条款")){
            initToolBar("隐私条款协议");
        }else {
            initToolBar("用户隐私协议");
        }
        final String url = "/index/index/agreement";
        // The request carries no parameters: both texts come back in one response, and the extra
        // decides which one is shown.
        JApiImpl.with(this)
                .post(url, SimpleParams.create())
                .compose(JCompose.<String>normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            int code = jsonObject.optInt("code");
                            // Any code other than 1, or a body that fails to parse, leaves the
                            // WebView blank with no message.
                            if (code == 1) {
                                JSONObject data1 = jsonObject.getJSONObject("data");
                                if (AgreementActivity.equals("隐私条款")){
                                    // The field text passes through convStringData and is then
                                    // loaded as UTF-8 HTML with no base or history URL.
                                    mAgreemHtml.loadDataWithBaseURL(null, convStringData(data1.optString("privacy")), "text/html", "UTF-8", null);
                                }else {
                                    mAgreemHtml.loadDataWithBaseURL(null, convStringData(data1.optString("agreement")), "text/html", "UTF-8", null);
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // Request failures show the message handed to the observer.
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {
                    }
                });
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_agreement;
    }
}
