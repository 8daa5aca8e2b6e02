/*
 * Posts an empty parameter set to the given version endpoint and parses the JSON string it
 * returns. When the reply has code 1 and a data object whose versionCode is above the running one,
 * and the activity is not finishing, it shows an update dialog whose button opens the download
 * address. The callback gets true only after that dialog is shown. A non-1 code, an older or equal
 * version, a finishing activity, a JSON error or a request failure all report false.
 */
package com.example.xinlive.activity.version;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.example.xinlive.R;
import com.example.xinlive.base.ApiConsts;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版本更新：向服务器取最新版本 {versionCode, versionName, content, url}，版本号大于当前时弹窗
 */
public class VersionUpdateHelp {

    public interface Callback {
        /**
         * @param update 是否有新版本（弹出了更新框）
         */
        void onResult(boolean update);
    }

    /**
     * @param url                版本接口完整地址
     * @param currentVersionCode 当前版本号
     * @param downloadUrl        下载地址，为空时用服务器返回的 url
     * @param appName            应用名称
     * @param isForce            强制更新：弹窗不可取消
     */
    public static void forceUpdate(Activity activity, String url, int currentVersionCode, String downloadUrl,
                                   String appName, boolean isForce, Callback callback) {
        JApiImpl.with(activity).post(url, SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // optInt gives 0 for a missing code, so a reply without one takes the
                            // false path.
                            if (jsonObject.optInt("code") == 1) {
                                // getJSONObject throws when data is missing or not an object, and
                                // the catch below turns that into a false result.
                                JSONObject data = jsonObject.getJSONObject("data");
                                // optInt gives 0 when versionCode is missing, so such a reply
                                // never counts as newer than a positive current version code.
                                if (data.optInt("versionCode") > currentVersionCode && !activity.isFinishing()) {
                                    // The download address falls back in order: the caller's
                                    // downloadUrl, then the server's url, then API_PATH joined
                                    // with API_Apk minus its first character.
                                    String apkUrl = TextUtils.isEmpty(downloadUrl) ? data.optString("url") : downloadUrl;
                                    if (TextUtils.isEmpty(apkUrl)) {
                                        apkUrl = ApiConsts.API_PATH + ApiConsts.API_Apk.substring(1);
                                    }
                                    // With appName "App", versionName "1.2" and content "fixes",
                                    // the message is "App 1.2" and "fixes" on two lines.
                                    showDialog(activity, String.format("%s %s\n%s", appName,
                                            data.optString("versionName"), data.optString("content")), apkUrl, isForce);
                                    callback.onResult(true);
                                    return;
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                        // Reached by every success path that did not show the dialog, including a
                        // caught JSONException.
                        callback.onResult(false);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        callback.onResult(false);
                    }

                    // No extra work runs on completion; both outcomes are already reported in
                    // onSuccess and onFailure.
                    @Override
                    public void onFinish() {
                    }
                });
    }

    private static void showDialog(Activity activity, String msg, String apkUrl, boolean isForce) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.layout_version_update_dialog);
        // A forced update blocks both the back key and touches outside, so only the button reacts.
        dialog.setCancelable(!isForce);
        dialog.setCanceledOnTouchOutside(!isForce);
        ((TextView) dialog.findViewById(R.id.dialog_msg)).setText(msg);
        TextView positive = dialog.findViewById(R.id.dialog_positive_btntv);
        positive.setText("立即更新");
        // 打开下载地址；强制更新时弹窗保留
        positive.setOnClickListener(v -> {
            // ACTION_VIEW hands the address to whatever app handles it. In a forced update the
            // dialog stays open afterward, so the user cannot dismiss it and continue.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl)));
            if (!isForce) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
