/*
 * Lets the user view, fill in and submit two withdrawal accounts, each with an account, a name and
 * an image. On start it reads the intent's "user_way" to hide one block and loads stored
 * credentials. It then fetches the current bindings with a GET and locks any field the server
 * already holds. Tapping an image asks for storage permission and opens a single-image picker, and
 * onActivityResult compresses the pick and keeps its extension and Base64 text in fields. The
 * submit button posts the four text fields plus those image fields to the same path, and closes
 * the screen when the reply code is 1.
 */
package com.example.xinlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Describe :输入提现信息Activity
 */
public class Write_withdrawActivity extends BaseActivity {

    @BindView(R.id.write_account)
    AppCompatEditText mWriteAccount;
    @BindView(R.id.write_name)
    AppCompatEditText mWriteName;
    @BindView(R.id.btn_write)
    AppCompatButton mBtnWrite;
    @BindView(R.id.write_img)
    AppCompatImageView mWriteImg;
    @BindView(R.id.wechat_account)
    AppCompatEditText mWechatAccount;
    @BindView(R.id.wechat_name)
    AppCompatEditText mWechatName;
    @BindView(R.id.wechat_img)
    AppCompatImageView mWechatImg;
    @BindView(R.id.pay)
    LinearLayoutCompat mPay;
    @BindView(R.id.wecht)
    LinearLayoutCompat mWecht;
    /**
     * 图片base64编码
     */
    private String mPath;
    /**
     * Extension of the last compressed alipay image; it stays null until an image is picked, and
     * initData sends an empty alipay_image while it is null.
     */
    private String mSubstring;
    /**
     * Read from shared preferences in initView and passed to GetTokenUtils.getToken on every
     * request, so they must be set before initBindingAccount or initData run.
     */
    public String us_phone, us_pass;
    /**
     * Image paths as returned by the GET; an empty value means none is bound, which shows the
     * default mipmap and keeps the image view clickable.
     */
    private String mAlipay_image, mWechat_image;
    /**
     * Same role as mSubstring and mPath, but for the wechat image: its extension, filled by the
     * 1006 result.
     */
    private String mWechatSubstring;
    private String mWechatPath;
    private String mMPicPath;

    @Override
    protected int initLayout() {
        return R.layout.activity_write_withdraw;
    }

    @Override
    protected void initView() {
        // "0" keeps both blocks visible, "1" hides mWecht, and any other value hides mPay; for
        // example "2" leaves only mWecht showing.
        String user_way = getIntent().getStringExtra("user_way");
            switch (user_way){
                case "0":

                    break;
                case "1":
                    mWecht.setVisibility(View.GONE);
                    break;
                default:
                    mPay.setVisibility(View.GONE);
                    break;


            }
        initToolBar("提现信息");

        // These credentials feed the token for both the load and the submit calls; an empty string
        // is the fallback when nothing is stored.
        us_phone = (String) sharedPreferencesHelper.getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper.getSharedPreference("us_pass", "");
        //绑定账号
        initBindingAccount();
    }

    //默认信息
    private void initBindingAccount() {
        // Fetches the user's current bindings; the token is built from the same path string that
        // the request uses.
        String mToken = GetTokenUtils.getToken("/index/user/information",us_phone,us_pass);
        JApiImpl.with(this).get(mToken,"/index/user/information", SimpleParams.create())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // Only code 1 fills the form; any other code leaves the views at their
                            // layout defaults and shows no message.
                            if (code == 1) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String alipay_account = data.optString("alipay_account");
                                String alipay_name = data.optString("alipay_name");
                                mAlipay_image = data.optString("alipay_image");
                                String wechat_account = data.optString("wechat_account");
                                String wechat_name = data.optString("wechat_name");
                                mWechat_image = data.optString("wechat_image");
                                mWriteAccount.setText(alipay_account);
                                mWriteName.setText(alipay_name);
                                // Builds the image URL by prefixing the stored path after turning
                                // each escaped "\/" into "/", e.g. "up\/a.png" becomes "up/a.png";
                                // an empty path shows the bundled mipmap instead.
                                Glide.with(mActivity).load(mAlipay_image.isEmpty() ? R.mipmap.alipay_image:"http://images.example/"+mAlipay_image.replaceAll("\\\\/", "/")).into(mWriteImg);
                                // Each field stays editable only while its server value is empty,
                                // so a bound account, name or image cannot be changed from this
                                // screen.
                                mWriteAccount.setEnabled(alipay_account.isEmpty());
                                mWriteName.setEnabled(alipay_name.isEmpty());
                                mWriteImg.setClickable(mAlipay_image.isEmpty());
                                mWechatAccount.setText(wechat_account);
                                mWechatName.setText(wechat_name);
                                Glide.with(mActivity).load(mWechat_image.isEmpty() ? R.mipmap.alipay_image:"http://images.example/"+mWechat_image.replaceAll("\\\\/", "/")).into(mWechatImg);
                                mWechatAccount.setEnabled(wechat_account.isEmpty());
                                mWechatName.setEnabled(wechat_name.isEmpty());
                                mWechatImg.setClickable(mWechat_image.isEmpty());
                                // The submit button is hidden only when all six values are
                                // present; if any one is missing, the user can still fill in the
                                // form and submit.
                                if (!alipay_account.isEmpty() && !alipay_name.isEmpty()
                                        && !mAlipay_image.isEmpty() && !wechat_account.isEmpty()
                                        && !wechat_name.isEmpty() && !mWechat_image.isEmpty()) {
                                    mBtnWrite.setVisibility(View.GONE);
                                } else {
                                    mBtnWrite.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException ignored) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // The failure message from the observer is shown as is.
                        showShortToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    @OnClick({R.id.write_img, R.id.wechat_img, R.id.btn_write})
    public void onClick(View view) {
        switch (view.getId()) {
            //提交
            case R.id.btn_write:
                // Reads the text fields at click time; the image data comes from fields set
                // earlier by the compression callbacks, not from the image views.
                String mWrite = mWriteAccount.getText().toString();
                String mName = mWriteName.getText().toString();
                String mWechat = mWechatAccount.getText().toString();
                String mChatName = mWechatName.getText().toString();
                initData(mWrite,mName,mWechat,mChatName);
                break;
            //支付宝
            case R.id.write_img:
                // The request code is what onActivityResult uses to route the picked image: 1007
                // goes to the alipay fields and view, 1006 to the wechat ones.
                SettingImg(1007);
                break;
            //微信
            case R.id.wechat_img:
                SettingImg(1006);
                break;
        }
    }

    //选择图片
    private void SettingImg(int id) {
        // Asks for the storage permission group at runtime; only when it is granted does the
        // picker open, limited to one image with no camera, and its result returns under the given
        // request code.
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> Matisse.from(Write_withdrawActivity.this)
                        .choose(MimeType.ofImage())//相片类型
                        .showSingleMediaType(true)
                        .theme(R.style.Matisse_Zhihu)//主题  暗色主题 R.style.Matisse_DraculaTheme
                        .countable(true)//显示选中的数字   true显示数字false显示对号
                        .maxSelectable(1)// 最大选择数量为1
                        .capture(false)//  是否提供拍照功能
                        .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))//存储到哪里
                        .originalEnable(true)//  true选择原图 false为不选择原图
                        .maxOriginalSize(5242880)// 添加原图大小
                        .autoHideToolbarOnSingleTap(true)
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)// 设置方向为竖方向
                        .spanCount(3)//  每行三张
                        .thumbnailScale(0.85f)//缩放比例
                        .imageEngine(new GlideEngine())//图片加载引擎
                        .forResult(id))//区分 支付宝 微信
                .onDenied(permissions -> showShortToast("请授予应用使用权限！"))
                .start();
    }

    //重写方法得到图片路径
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unknown request codes are ignored, leaving any earlier image fields
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1007) {
                if (data != null) {
                    List<String> mSelectList = Matisse.obtainPathResult(data);
                    if (mSelectList != null && !mSelectList.isEmpty()) {    //压缩
                        // Compression writes into getPath(); the ignoreBy threshold and the
                        // filter, which rejects empty and .gif paths, decide which files are
                        // re-encoded.
                        Luban.with(mActivity)
                                .load(mSelectList)
                                .ignoreBy(200)
                                .setTargetDir(getPath())
                                .setFocusAlpha(false)
                                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {

                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        String path = file.getAbsolutePath();
                                        // Holds the extension of the compressed file's path, used
                                        // as the image subtype in the upload. For example,
                                        // ".../a.jpg" gives "jpg".
                                        mSubstring = path.substring(path.lastIndexOf('.') + 1);
                                        // mPath holds the Base64 text of the compressed file and
                                        // stays paired with mSubstring, which initData combines
                                        // with it into one data URI.
                                        mPath = imageToBase64(path);
                                        Log.e("onActivityResult", "" + path);
                                        // Shows the local compressed file in place of the server
                                        // image.
                                        Glide.with(mActivity).load(path).into(mWriteImg);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A compression error only shows a toast; mSubstring and
                                        // mPath keep their previous values.
                                        showShortToast(e.getMessage());
                                    }
                                }).launch();
                    }
                }
            } else {
                // Mirrors the 1007 branch but writes to the wechat fields and mWechatImg.
                if (requestCode == 1006) {
                    if (data != null) {
                        List<String> mSelectList = Matisse.obtainPathResult(data);
                        if (mSelectList != null && !mSelectList.isEmpty()) {    //压缩
                            Luban.with(mActivity)
                                    .load(mSelectList)
                                    .ignoreBy(200)
                                    .setTargetDir(getPath())
                                    .setFocusAlpha(false)
                                    .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {

                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            String path = file.getAbsolutePath();
                                            // Uses the same extension rule as the alipay branch;
                                            // for example ".../b.png" gives "png".
                                            mWechatSubstring = path.substring(path.lastIndexOf('.') + 1);
                                            mWechatPath = imageToBase64(path);
                                            Log.e("onActivityResult", "" + path);
                                            Glide.with(mActivity).load(path).into(mWechatImg);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            showShortToast(e.getMessage());
                                        }
                                    }).launch();
                        }
                    }

                }
            }
        }
    }
    //提交
    private void initData(String alipay_account, String alipay_name, String wechat_account, String wechat_name) {
        // Posts to the same path as the load and sends all four texts, even when they are
        // unchanged.
        String mToken = GetTokenUtils.getToken("/index/user/information",us_phone,us_pass);
        JApiImpl.with(this)
                .post(mToken,"/index/user/information",SimpleParams.create()
                        .putP("alipay_account",alipay_account)
                        .putP("alipay_name",alipay_name)
                        .putP("alipay_image",mSubstring == null ? "":"data:image/" + (mSubstring) +";base64,"+mPath)
                        .putP("wechat_name",wechat_name)
                        .putP("wechat_account",wechat_account)
                        .putP("wechat_image",mWechatSubstring == null ? "":"data:image/" + mWechatSubstring + ";base64,"+ mWechatPath)
                ).compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // Code 1 closes the screen after a toast; any other code keeps it open
                            // and shows no message.
                            if (code == 1) {
                                showShortToast("绑定成功");
                                finish();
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



    /**
     * 获取压缩图片的存储路径
     */
    private String getPath() {
        // Compressed images go to a fixed folder under the app's private files directory.
        String path = getFilesDir() + "/Luban/image/";
        File file = new File(path);
        // mkdirs returns false when the folder already exists; that result is not used, so the
        // same path is returned either way.
        if (file.mkdirs()) {

        }
        return path;
    }

    //图片文件转换Base64字符串
    public static String imageToBase64(String path) {
        // A null or empty path returns null, and so does any exception while reading, since result
        // is set only after a successful read.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream inputStream = null;
        byte[] data = null;
        String result = null;
        try {
            inputStream = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[inputStream.available()];
            //写入数组
            inputStream.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != inputStream) {
                try {
                    // The stream is closed in finally whether or not reading failed.
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return result;
    }
}
