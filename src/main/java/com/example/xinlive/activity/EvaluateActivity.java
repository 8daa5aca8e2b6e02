/*
 * Loads one order's details, lets the user rate its products and attach up to nine photos, and
 * posts the rating back. initView reads the saved phone and password, wires the toolbar button to
 * initPuIn and then loads the order through initData. initData fills detail and mList and hands
 * both to the adapter; initPuIn reads stars from detail and images from mList when it builds the
 * submission. Photos picked in the gallery come back through onActivityResult, are compressed,
 * turned into base64 data URIs and inserted into mList ahead of its "addSelect" slot. The order id
 * sent with the comment comes from the loaded details, so a submit carries an id only after
 * initData has succeeded.
 */
package com.example.xinlive.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.R;
import com.example.xinlive.activity.adapter.EvaluateAdapter;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.bean.MeOrderBean;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.evaluate_recyc)
    RecyclerView mEvaluateRecyc;
    @BindView(R.id.toolbar_menu)
    TextView mToolbarMenu;
    private EvaluateAdapter mEvaluateAdapter;
    /**
     * Orders shown by the adapter; initData clears it and adds the single loaded order, so it
     * holds at most one entry.
     */
    private ArrayList<MeOrderBean.DataBean> detail = new ArrayList<>();
    /**
     * Flat list of every product of every order, rebuilt on each submit and sent as the "content"
     * parameter.
     */
    private ArrayList<MeOrderBean.DataBean.DetailBean> mSubmits = new ArrayList<>();
    /**
     * Saved login values, read in initView and passed to GetTokenUtils.getToken for each request.
     */
    public String us_phone;
    public String us_pass;
    /**
     * Image slots shared with the adapter: base64 data URIs followed by the "addSelect" marker,
     * which is dropped once nine images are held and the size reaches 10.
     */
    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Order id from the loaded details, sent as "id" on submit; null until initData succeeds.
     */
    private String mId;

    @Override
    protected int initLayout() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Order number passed by the caller under "MeorderId", sent as "orderid" when the details
        // are loaded.
        String sn = intent.getStringExtra("MeorderId");
        initToolBar("评价");

        mToolbarMenu.setVisibility(View.VISIBLE);
        mToolbarMenu.setText("提交");
        // The credentials must be read before initData runs, because its token is built from them.
        us_phone = (String) sharedPreferencesHelper
                .getSharedPreference("us_phone", "");
        us_pass = (String) sharedPreferencesHelper
                .getSharedPreference("us_pass", "");
        mToolbarMenu.setOnClickListener(view -> {
            initPuIn();

        });

        initData(sn);
    }

    private void initPuIn() {
        // Each press builds the submission afresh, so a repeated press posts no duplicates.
        mSubmits.clear();
        for (int i = 0; i < detail.size(); i++) {
            List<MeOrderBean.DataBean.DetailBean> detail1 = detail.get(i).getDetail();
            // A missing star on any product stops the whole submission with a toast, so nothing
            // is posted.
            for (MeOrderBean.DataBean.DetailBean bean : detail1) {
                if (bean.getStar() == null) {
                    showShortToast("请评分在提交评价");
                    return;
                }
            }
            mSubmits.addAll(detail1);
            // The marker is left out of a copy of the list, so only data URIs are sent and the
            // shown list keeps its add slot.
            ArrayList<String> images = new ArrayList<>(mList);
            images.remove("addSelect");
            for (int j = 0; j < images.size(); j++) {
                // detail holds one order, so i is 0 and the image list goes onto the first product
                // of the submission; each pass of this loop sets the same list.
                mSubmits.get(i).setImage(images);
            }
        }
        // The token is derived from the endpoint path and the saved credentials, so it is computed
        // for each request.
        String token = GetTokenUtils.getToken("/index/order/comment", us_phone, us_pass);
        // The id and the product list are serialized into one parameter string, and the reply is
        // read as raw JSON text.
        JApiImpl.with(this)
                .post(token, "/index/order/comment", SimpleParams.create().putP("id", mId).putP("content", mSubmits).toString())
                .compose(JCompose.normal())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            int code = obj.optInt("code");
                            // Only code 1 counts as success: it shows the server message and
                            // leaves the screen; any other code, or a body that is not JSON, keeps
                            // the screen open with no toast.
                            if (code == 1) {
                                showShortToast(obj.optString("msg"));
                                EvaluateActivity.this.onBackPressed();
                            }
                        } catch (JSONException e) {
                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        // A network or server failure shows its message and leaves the entered
                        // ratings in place.
                        showShortToast(msg);

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    private void initData(String sn) {
        String token = GetTokenUtils.getToken("/index/order/information", us_phone, us_pass);
        JApiImpl.with(this)
                .post(token, "/index/order/information", SimpleParams.create().putP("orderid", sn))
                .compose(JCompose.simpleObj(MeOrderBean.class))
                .subscribe(new SimpleObserver<MeOrderBean>() {


                    @Override
                    public void onSuccess(MeOrderBean response) {
                        // Both lists are cleared before the code is checked, so a reply with
                        // another code leaves them empty.
                        detail.clear();
                        mList.clear();
                        if (response.getCode() == 1) {
                            detail.add(response.getData());
                            mId = response.getData().getId();
                            // The marker starts as the only slot, giving the adapter its add-photo
                            // entry.
                            mList.add("addSelect");
                            mEvaluateRecyc.setLayoutManager(new LinearLayoutManager(mActivity));
                            mEvaluateAdapter = new EvaluateAdapter(mActivity, detail, mList);
                            mEvaluateRecyc.setAdapter(mEvaluateAdapter);
                            // The picker opens only while room remains; camera and storage
                            // permissions are requested on each tap, and picked files come back to
                            // onActivityResult under request 10001.
                            mEvaluateAdapter.setOnClickImg(position -> {
                                if (getMaxSelectable() > 0) {
                                    AndPermission.with(EvaluateActivity.this)
                                            .runtime()
                                            .permission(Permission.Group.CAMERA, Permission.Group.STORAGE)
                                            .onDenied(permissions -> showShortToast("请授予应用使用权限！"))
                                            .onGranted(permissions -> Matisse.from(EvaluateActivity.this)
                                                    .choose(MimeType.ofImage())
                                                    .showSingleMediaType(true)
                                                    .theme(R.style.Matisse_Zhihu)
                                                    .countable(true)
                                                    .maxSelectable(getMaxSelectable())
                                                    .capture(true)
                                                    .captureStrategy(
                                                            new CaptureStrategy(true, getApplication().getPackageName() + ".fileprovider"))
                                                    .originalEnable(true)
                                                    .maxOriginalSize(5242880)
                                                    .autoHideToolbarOnSingleTap(true)
                                                    .spanCount(3)
                                                    .thumbnailScale(0.85f)
                                                    .imageEngine(new GlideEngine())
                                                    .forResult(10001))
                                            .start();

                                }
                            });
                            mEvaluateAdapter.notifyDataSetChanged();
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
     * Cap on photos per comment.
     */
    int maxSelectable = 9;

    /**
     * Remaining picker slots: the cap minus the images held, where mList.size() also counts the
     * marker, hence the +1. Marker only gives 9 - 1 + 1 = 9; three images plus the marker give 9 -
     * 4 + 1 = 6.
     */
    private int getMaxSelectable() {
        return maxSelectable - mList.size() + 1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker started with 10001 that carries data is
        // handled.
        if (resultCode == RESULT_OK && requestCode == 10001 &&
                data != null) {
            List<String> strings = Matisse.obtainPathResult(data);
            if (strings != null && !strings.isEmpty()) {
                if (strings != null && !strings.isEmpty()) {
                    // Luban writes compressed copies into getPath(); ignoreBy(200) leaves files
                    // below that size threshold uncompressed, and the filter drops empty paths and
                    // GIFs, so those are never added.
                    Luban.with(mActivity).load(strings)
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
                                    // The extension after the last dot becomes the data URI
                                    // subtype, for example "/x/a.jpg" gives "jpg", "/x/a.jpeg" "jpeg".
                                    String substring = path.substring(path.lastIndexOf('.') + 1);
                                    String base_str = imageToBase64(path);
                                    // Each new image goes just before the last element, the
                                    // marker, so it stays at the end; for example [marker] becomes
                                    // [img1, marker]. The size check keeps the list at nine images
                                    // plus the marker.
                                    if (mList.size() != 10) {
                                        mList.add(mList.size() - 1, String.format("data:image/%s;base64,%s", substring, base_str));
                                    }
                                    // Once nine images and the marker are held, the marker is
                                    // removed so the adapter shows no add slot.
                                    if (mList.size() == 10) {
                                        mList.remove("addSelect");
                                    }
                                    mEvaluateAdapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed compression only shows its message, and that file
                                    // is not added.
                                    showShortToast(e.getMessage());
                                }
                            }).launch();
                }
                // Refreshes the list right away; the compress listener refreshes again for each
                // image it adds.
                mEvaluateAdapter.notifyDataSetChanged();
            }
        }
    }

    private String getPath() {
        // Compressed copies go in app-private storage under Luban/image.
        String path = getFilesDir() + "/Luban/image/";
        File file = new File(path);
        // mkdirs returns false when the directory already exists, so its result is ignored and the
        // path is returned either way.
        if (file.mkdirs()) {
        }
        return path;
    }

    /**
     * Reads the whole file and returns it base64-encoded, or null for an empty path or when
     * reading fails.
     */
    public static String imageToBase64(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data = null;
        String result = null;
        // Base64.DEFAULT wraps its output with line breaks, and these are kept inside the data URI
        // built from it.
        try {
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            // Any failure while reading prints the stack trace and leaves result null.
            e.printStackTrace();
        } finally {
            // Once opened, the stream is closed in every case; a failure to close is only printed.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }


        return result;
    }
}
