/*
 * Shows and edits the signed-in user's profile. initView reads the stored phone and password,
 * shows the app version, and inidUpdate fetches the profile to fill in the name, referral, phone,
 * region and avatar. Each tap goes through onClick, which opens AmendActivity for a text edit,
 * starts the avatar flow, opens the region picker or shows the logout dialog. In the avatar flow,
 * SettingImg picks an image, onActivityResult compresses it with Luban and keeps its extension and
 * Base64 text in mMSubstring and mMPath, and userUploadFile posts them. Every request signs itself
 * with a token built from its endpoint path plus us_phone and us_pass, so initView must load those
 * before any request runs.
 */
package com.example.xinlive.activity.setting;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elvirel.citypicker.Interface.OnCityItemClickListener;
import com.elvirel.citypicker.bean.CityBean;
import com.elvirel.citypicker.bean.DistrictBean;
import com.elvirel.citypicker.bean.ProvinceBean;
import com.elvirel.citypicker.citywheel.CityConfig;
import com.elvirel.citypicker.style.citypickerview.CityPickerView;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.utils.DiyDialog;
import com.example.xinlive.base.utils.StatusBarUtil;
import com.example.xinlive.bean.LoginBean;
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

public class SettingActivity extends BaseActivity {

    @BindView(R.id.setting_title_img)
    ImageView mSettingTitleImg;
    @BindView(R.id.setting_name)
    TextView mSettingName;
    @BindView(R.id.setting_chat)
    TextView mSettingChat;
    @BindView(R.id.setting_phone)
    TextView mSettingPhone;
    @BindView(R.id.setting_login_passw)
    AppCompatTextView mSettingLoginPassw;
    @BindView(R.id.setting_btn_out)
    AppCompatTextView mSettingBtnOut;
    @BindView(R.id.setting_area)
    AppCompatTextView mSettingArea;
    @BindView(R.id.setting_versions)
    AppCompatTextView mSettingVersions;




    /**
     * The stored login phone and password, loaded in initView from shared preferences with empty
     * strings as the default. Every token request passes them.
     */
    public String us_phone;
    public String us_pass;
    private DiyDialog mDiyDialog;
    /**
     * Created with the activity but usable only after init(this) in initView. isSelectSite applies
     * a fresh config each time it opens the picker.
     */
    private CityPickerView mCityPickerView=new CityPickerView();
    /**
     * The image subtype (file extension) and Base64 body of the last compressed avatar. Both are
     * set together in the Luban callback and read by userUploadFile to build the data URI.
     */
    private String mMSubstring;
    private String mMPath;
    /**
     * The region text from the server profile. Only an empty value lets a tap on the area row open
     * the picker.
     */
    private String mRegion="";
    /**
     * The province, city and district names from the last picker choice. The district is empty
     * when the picker returns none.
     */
    private String mProvince="";
    private String mCity="";
    private String mDistrict="";

    @Override
    protected int initLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        initToolBar("设置");
        //获取本地存储的账号密码
        us_phone= ((String) sharedPreferencesHelper.getSharedPreference("us_phone", ""));
        us_pass= ((String) sharedPreferencesHelper.getSharedPreference("us_pass", ""));
        //获取当前版本号
        String appVersionName = StatusBarUtil.getAppVersionName(mActivity);
        mSettingVersions.setText(String.format("version %s",appVersionName));

        // The profile load runs after the credentials above are read, because its token depends on
        // them.
        inidUpdate();

        // The picker needs this activity as its context before showCityPicker in isSelectSite can
        // display it.
        mCityPickerView.init(this);

    }

    /**
     * Fetches the profile and fills the screen. Only a response with code 1 updates the views;
     * other codes are ignored, and transport failures show their message as a toast. uploadRegion
     * calls it again after a successful save so the area row shows the stored value.
     */
    private void inidUpdate() {
        String token = GetTokenUtils.getToken("/index/user/user", us_phone, us_pass);
        JApiImpl.with(SettingActivity.this).post(token,"/index/user/user", SimpleParams.create())
                .compose(JCompose.simpleObj(LoginBean.class))
                .subscribe(new SimpleObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean Response) {
                        if (Response.getCode()==1) {
                            LoginBean.DataBean data = Response.getData();
                            // An empty name shows the placeholder text instead of a blank row.
                            mSettingName.setText(data.getUs_name().isEmpty()?"未设置":data.getUs_name());
                            mSettingChat.setText(data.getUs_referral());
                            mSettingPhone.setText(data.getUs_phone());
                            mRegion = data.getRegion();
                            // mRegion is kept as well as shown, because onClick checks it to
                            // decide whether the picker may open.
                            mSettingArea.setText(mRegion.isEmpty()?"未选择 >":mRegion);
                            Glide.with(mActivity).load(data.getUs_portrait()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(mSettingTitleImg);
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

    @OnClick({R.id.setting_title_img, R.id.setting_ll, R.id.setting_login_passw, R.id.setting_phone_sele, R.id.setting_btn_out, R.id.setting_area})
    public void onClick(View view) {
        // The fast-click guard runs before any branch, so a rejected tap only shows a toast and
        // triggers nothing.
        if (!Utils.isFastClick()) {
            showShortToast("您点击的太快了");
            return;
        }
        switch (view.getId()) {
            case R.id.setting_title_img:
                // 1009 is the request code that onActivityResult checks to recognise the image
                // picker's result.
                SettingImg(1009);
                break;
            case R.id.setting_ll:
                // Each edit row opens AmendActivity with a label extra that selects what to edit,
                // then closes this screen.
                startActivity(new Intent(this, AmendActivity.class).putExtra("Amend", "修改昵称"));
                onBackPressed();
                break;
            case R.id.setting_login_passw:
                startActivity(new Intent(this, AmendActivity.class).putExtra("Amend", "修改登陆密码"));
                onBackPressed();
                break;
            case R.id.setting_phone_sele:
                startActivity(new Intent(this, AmendActivity.class).putExtra("Amend", "修改手机号"));
                onBackPressed();
                break;
            case R.id.setting_area:
                // The picker opens only while no region is set. Once the server returns a region,
                // taps on this row do nothing.
                if (mRegion.isEmpty()) {
                    isSelectSite();
                }
                break;
            case R.id.setting_btn_out:
                mDiyDialog = showDiyDialog("取消", "确定", "确定退出当前登录吗？");
                mDiyDialog.setDialogClickListener(new DiyDialog.DialogClickListener() {
                    // The cancle callback is the one that logs out: it removes the user, us_rank,
                    // us_name and user_id keys, dismisses the dialog and closes the screen. ok
                    // only dismisses. The us_phone and us_pass keys are not removed here.
                    @Override
                    public void cancle() {
                        //清除用户信息
                        sharedPreferencesHelper.removeCommit("user");
                        sharedPreferencesHelper.removeCommit("us_rank");
                        sharedPreferencesHelper.removeCommit("us_name");
                        sharedPreferencesHelper.removeCommit("user_id");
                        mDiyDialog.cancle();
                        onBackPressed();
                    }

                    @Override
                    public void ok() {
                        mDiyDialog.cancle();
                    }
                });
                // The dialog is built and shown only after both callbacks are set on it.
                mDiyDialog.builder().show();

                break;

            default:
                break;
        }
    }



    /**
     * Requests the storage permission group and, only if it is granted, opens the Matisse picker
     * for one image. The request code comes back in onActivityResult. A denial shows a toast with
     * the SDK level in front of the message.
     */
    private void SettingImg(int REQUEST_CODE_CHOOSE ) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    Matisse.from(this)
                            .choose(MimeType.ofImage()) //选择相册类型
                            .showSingleMediaType(true)   //是否只显示选择的类型的缩略图
                            .theme(R.style.Matisse_Zhihu)    //主题
                            .countable(true)   //true:选中后显示数字;false:选中后显示对号
                            .maxSelectable(1)     //可选的最大数
                            .capture(false)  //选择照片时，是否显示拍照
                            .captureStrategy(new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))    //参数2与 AndroidManifest中authorities值相同
                            .imageEngine(new GlideEngine())  //图片加载引擎
                            .originalEnable(true)  //显示原始图片选项
                            .maxOriginalSize(5 * 1024 * 1024)//允许用户最大可选的原图大小，5M
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)  //横屏竖屏
                            .autoHideToolbarOnSingleTap(true)   //点击图片全屏预览，再次点击退出
                            .spanCount(3)                               //设置列数
                            .thumbnailScale(0.85f)                                 // 缩略图的比例
                            .forResult(REQUEST_CODE_CHOOSE);
                })
                .onDenied(permissions -> {
                    showShortToast("" + Build.VERSION.SDK_INT+"请授予应用使用权限！");
                })
                .start();
    }

    /**
     * Acts only on RESULT_OK with request code 1009 and a non-null Intent; cancelled picks and
     * other codes do nothing. The selected paths go to Luban, whose onSuccess runs for each output
     * file and drives the rest of the avatar upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)  {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1009) {
                if (data!=null){
                    List<String> results = Matisse.obtainPathResult(data);

                    if (results!=null && !results.isEmpty()) {
                        Luban.with(mActivity)
                                .load(results)                                   // 传人要压缩的图片列表
                                .ignoreBy(200)                                  // 忽略不压缩图片的大小
                                .setTargetDir(getPath())                        // 设置压缩后文件存储位置
                                .setFocusAlpha(false)                           // 是否保留透明通道
                                .filter(path -> !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif")))
                                .setCompressListener(new OnCompressListener() { //设置回调
                                    @Override
                                     public void onStart() {}
                                    @Override
                                    public void onSuccess(File file) {
                                        String absolutePath = file.getAbsolutePath();
                                        // The extension after the last dot becomes the image
                                        // subtype, e.g. "/x/a.jpg" gives "jpg", "/x/a.jpeg" "jpeg".
                                        mMSubstring=absolutePath.substring(absolutePath.lastIndexOf('.') + 1);
                                        // The Base64 text of the compressed file, or null if it
                                        // could not be read. Both it and mMSubstring must be set
                                        // before userUploadFile runs.
                                        mMPath=imageToBase64(absolutePath);
                                        Log.e("onActivityResult", absolutePath+"");
                                        // The preview shows the local file at once, before the
                                        // upload is confirmed.
                                        Glide.with(mActivity).load(absolutePath).apply(RequestOptions.circleCropTransform()).into(mSettingTitleImg);
                                        //图片上传接口
                                        userUploadFile();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        // A compression error only shows a toast, and nothing is
                                        // uploaded.
                                        showShortToast(e.getMessage());
                                    }
                                }).launch();
                    }

                }
            }
        }
    }




    /**
     * 图片压缩后的存放路径
     */
    private String getPath() {
        // The directory sits under the app's private files dir. mkdirs returns false when the
        // directory already exists, so its result is ignored and the same path, ending in a slash,
        // is returned either way.
        String path = getFilesDir() + "/Luban/image/";
        File file = new File(path);
        if (file.mkdirs()) {}
        return path;
    }




    /**
     * Posts the avatar as a data URI in the headimg field; for a file ending in .png the value is
     * data:image/png;base64, followed by mMPath. A reply with code 1 shows its msg and closes the
     * screen. A missing code counts as 0, and unparsable JSON is only logged.
     */
    private void userUploadFile() {
        String token = GetTokenUtils.getToken("/index/user/headImg", us_phone, us_pass);
        JApiImpl.with(this).post(token,"/index/user/headImg",
                SimpleParams.create().putP("headimg", "data:image/"+mMSubstring+";base64,"+mMPath))
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String Response) {
                        try {
                            JSONObject jsonObject =new JSONObject(Response);
                            if (jsonObject.optInt("code", 0)==1) {
                                showShortToast(jsonObject.optString("msg"));
                                onBackPressed();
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
     *
     * @param imgFilePath  图片的全路径
     * @return  Base64 图片字符串
     */
    public static String imageToBase64(String imgFilePath) {
        // An empty or null path returns null without touching the file system. Any read error is
        // printed and also leaves the result null.
        if (TextUtils.isEmpty(imgFilePath)) {
            return null;
        }
        FileInputStream inputStream = null;
        String encode = null;
        try {
            inputStream = new FileInputStream(imgFilePath);
            // The buffer is sized from available(), the byte count the stream reports as readable,
            // and a single read call copies into it.
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            // Base64.DEFAULT output contains line breaks, and that text goes into the data URI
            // unchanged.
            encode = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so it is released whether or not reading failed.
            if (inputStream!=null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return encode;
    }



    /**
     * Sets up a three-level province, city and district wheel that starts at the given province.
     * On confirm it shows the choice and uploads it; cancelling changes nothing.
     */
    private void isSelectSite() {
        CityConfig cityConfig = new CityConfig.Builder()
                .visibleItemsCount(5)   //设置选择器条目数
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)   //设置级别 省级、省市、省市区
                .showBackground(true)   //设置透明背景
                .setShowGAT(true)      //设置是否显示 港澳台
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .cancelTextColor("#999999")  //设置取消按钮的颜色
                .confirTextColor("#FE283C")  //设置确定按钮的颜色
                .setLineColor("#DDDDDD")     //设置分割线的颜色
                .province("北京")                    //默认显示的省份
                .build();
        mCityPickerView.setConfig(cityConfig);

        //监听选择点击事件及返回结果
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {

                //省份province 城市city 地区district
                if (district == null) {
                    mSettingArea.setText(String.format("%s-%s-%s", province, city, ""));
                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = "";
                } else {
                    mSettingArea.setText(String.format("%s-%s-%s", province, city, district));

                    mProvince = province.getName();
                    mCity = city.getName();
                    mDistrict = district.getName();
                }
                //提交地区信息
                uploadRegion(mSettingArea.getText().toString().trim());

            }
            @Override
            public void onCancel() {
            }
        });
        //显示
        mCityPickerView.showCityPicker();
    }

    /**
     * Sends the region text. On code 1 it reloads the profile through inidUpdate, which refreshes
     * mRegion and the row, then shows the server message. Failures show their message, and
     * unparsable replies are only logged.
     */
    private void uploadRegion(String region) {
        String token = GetTokenUtils.getToken("/index/user/region", us_phone, us_pass);
        JApiImpl.with(this).post(token,"/index/user/region",
                SimpleParams.create()
                        .putP("region",region))
                .compose(JCompose.simple())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String Response) {
                        try {
                            JSONObject jsonObject =new JSONObject(Response);
                            if (jsonObject.optInt("code", 0)==1) {
                                inidUpdate();
                                showShortToast(jsonObject.optString("msg"));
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
}
