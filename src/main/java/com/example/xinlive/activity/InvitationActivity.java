/*
 * Shows invitation posters from the server in a swiping banner. Each page holds a poster image, a
 * QR code for the user's invite link and the user's referral code. A poster can be shared as an
 * image to a WeChat chat or to moments, or saved to the gallery once storage permission is
 * granted; the invite link can also be copied. The WeChat API object is created and registered in
 * initView, registered again whenever the refresh broadcast arrives, and the receiver is
 * unregistered in onDestroy. Each QR code loads its logo on a worker thread and is drawn back on
 * the main thread.
 */
package com.example.xinlive.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.elvirel.retrofit.location.intercept.Logger;
import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.utils.BitmapFileUtils;
import com.example.xinlive.base.utils.ProductShareMediaDialog;
import com.example.xinlive.base.utils.ScreenUtil;
import com.example.xinlive.bean.BannerBean;
import com.example.xinlive.bean.InvitationBean;
import com.jgkj.basic.glide.GlideApp;
import com.jgkj.basic.glide.ImageLoadEngine;
import com.jgkj.basic.glide.RoundTransformation;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class InvitationActivity extends BaseActivity {

    @BindView(R.id.xBanner)
    XBanner mXBanner;
    @BindView(R.id.long_btn)
    ConstraintLayout mLongBtn;
    @BindView(R.id.downloadPoster)
    AppCompatButton mDownloadPoster;
    @BindView(R.id.downloadLink)
    AppCompatButton mDownloadLink;

    @BindView(R.id.bann_bj)
    LinearLayoutCompat mBannBj;


    /**
     * Edge length in pixels of the square thumbnail attached to each shared image.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Referral code from shared preferences. It goes into the invite link, the QR code and the
     * text on every poster.
     */
    String mUs_referral;
    /**
     * One entry per poster in the share response, in response order.
     */
    List<BannerBean> banners = new ArrayList<>();
    private IWXAPI mMWxApi;
    private BroadcastReceiver mRefreshReceiver;


    @Override
    protected void initView() {
        initToolBar("邀请推广");
        mUs_referral = (String) sharedPreferencesHelper.getSharedPreference("us_referral", "");
        // Created with the app id from resources; every later share request goes through this
        // object.
        mMWxApi = WXAPIFactory.createWXAPI(this, getString(R.string.weixin_appid), true);
        mMWxApi.registerApp(getString(R.string.weixin_appid));
        // Registers the app again whenever the broadcast arrives. The receiver is kept in a field
        // so onDestroy can unregister it.
        registerReceiver(mRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mMWxApi.registerApp(getString(R.string.weixin_appid));
            }

        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        initData();

    }

    private void initData() {
        JApiImpl.with(this)
                .post("/index/index/share", SimpleParams.create())
                .compose(JCompose.simpleObj(InvitationBean.class))
                .subscribe(new SimpleObserver<InvitationBean>() {
                    @Override
                    public void onSuccess(InvitationBean response) {
                        // Only code 1 fills the banner. Other codes and failures leave it empty,
                        // so the poster button then does nothing.
                        if (response.getCode() == 1) {
                            List<InvitationBean.DataBean> data = response.getData();
                            for (int i = 0; i < data.size(); i++) {
                                banners.add(new BannerBean(data.get(i).getPic_name()));
                            }
                            // Fills each banner page: the poster image with three transparent
                            // drawables and an unrounded corner transform, then the QR code and
                            // the referral code text.
                            mXBanner.loadImage((xBanner, object, view, position) -> {
                                if (object instanceof BannerBean) {
                                    BannerBean banner = (BannerBean) object;
                                    ImageView ivPath = view.findViewById(R.id.sharingBg);
                                    ImageView userQRCode = view.findViewById(R.id.userQRCode);
                                    TextView invitationCodeTv = view.findViewById(R.id.invitationCodeTv);
                                    ImageLoadEngine.loadImage(mActivity,
                                            new ColorDrawable(Color.TRANSPARENT),
                                            new ColorDrawable(Color.TRANSPARENT),
                                            new ColorDrawable(Color.TRANSPARENT),
                                            ivPath, banner.getXBannerUrl(),
                                            new Transformation[]{new RoundTransformation(mActivity, 0)});
                                    setShareQRCode("http://app.invite-host.example/?num=" + mUs_referral, R.mipmap.ic_login, userQRCode);
                                    invitationCodeTv.setText(mUs_referral);
                                    // A long press on the QR code saves the whole banner view, not
                                    // just this page. Returning false leaves the event unconsumed.
                                    userQRCode.setOnLongClickListener(new View.OnLongClickListener() {
                                        @Override
                                        public boolean onLongClick(View v) {
                                            saveSharePic(mXBanner);
                                            return false;
                                        }
                                    });

                                }
                            });
                            // The page layout must contain the sharingBg, userQRCode and
                            // invitationCodeTv ids that the loader above looks up.
                            mXBanner.setBannerData(R.layout.layout_item_xbanner_my_share, banners);


                        }
                    }

                    @Override
                    public void onFailure(String code, String msg) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Loads the logo as a 300 by 300 center-cropped, rounded bitmap on a new thread, because
     * Glide's submit().get() blocks until the image is ready and must not run on the main thread.
     * If loading fails or is interrupted, the QR code is still drawn, just without a logo.
     */
    final void setShareQRCode(String shareLink, Object logo, ImageView imageView) {
        new Thread(() -> {
            try {
                Bitmap logoBitmap = GlideApp.with(mActivity)
                        .asBitmap()
                        .load(logo)
                        .transform(new CenterCrop(), new RoundTransformation(mActivity, 5))
                        .submit(300, 300)
                        .get();
                setShareQRCodeIv(shareLink, logoBitmap, imageView);
            } catch (ExecutionException | InterruptedException e) {
                setShareQRCodeIv(shareLink, null, imageView);
            }
        }).start();
    }

    /**
     * Builds the 300 by 300 QR code with the optional logo on the main thread, since the ImageView
     * may only be touched there.
     */
    private void setShareQRCodeIv(String shareLink, Bitmap logoBitmap, ImageView imageView) {
        runOnUiThread(() -> {
            final Bitmap shareQRCodeBitmap = CodeCreator.createQRCode(shareLink, 300, 300, logoBitmap);
            imageView.setImageBitmap(shareQRCodeBitmap);
        });
    }


    @Override
    protected int initLayout() {
        return R.layout.activity_invitation;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView.
        unregisterReceiver(mRefreshReceiver);
    }


    @OnClick({R.id.downloadPoster, R.id.downloadLink})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.downloadPoster://下载海报
                // The poster is the view of the banner page currently on screen; without posters
                // there is nothing to share.
                if (mXBanner.getViews().isEmpty()) {
                    break;
                }
                // The current item index selects the matching page view, which becomes the image
                // to share or save.
                showProductShareMediaDialog(mXBanner.getViews().get(mXBanner.getBannerCurrentItem()));
                break;
            case R.id.downloadLink://下载链接
                showShortToast("复制链接成功，去粘贴分享给好友吧..");
                // Copies the same invite link that the QR code encodes.
                ScreenUtil.copyContent(mActivity, "http://app.invite-host.example/?num=" + mUs_referral);
                break;
        }
    }

    private void showProductShareMediaDialog(View view) {
        final ProductShareMediaDialog shareMediaDialog = new ProductShareMediaDialog(this);
        shareMediaDialog.show();
        shareMediaDialog.setOnShareActionListener(new ProductShareMediaDialog.OnShareActionListener() {
            @Override
            public void onShareActionClick(int media) {
                Logger.i(TAG, "Share Media" + media + "mXBanner.getBannerCurrentItem()=" + mXBanner.getBannerCurrentItem());
                switch (media) {
                    case 0://分享到微信
                        // The capture is taken when the choice is made, so it shows the page as it
                        // looks at that moment.
                        Bitmap bitmap = capture(view);
                        sharePicture(bitmap, 0);
                        break;
                    case 1://分享到朋友圈
                        Bitmap bitmaps = capture(view);
                        sharePicture(bitmaps, 1);
                        break;
                    case 2://保存图片
                        saveSharePic(view);
                        break;
                }

            }
        });
    }

    /**
     * Wraps the full bitmap as the image and a 150 by 150 PNG copy as the thumbnail. Scene 0 and 1
     * match the SDK's chat and timeline scene values.
     */
    private void sharePicture(Bitmap bitmap, int scene) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        //缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        msg.thumbData = bmpToByteArray(thumbBmp);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The prefix plus the current milliseconds gives each request its own transaction id.
        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;
        req.scene = scene;
        //调用api接口，发送数据到微信
        mMWxApi.sendReq(req);
    }

    /**
     * Turns on the view's drawing cache and returns its bitmap, drawn from what the view currently
     * shows.
     */
    public static Bitmap capture(View view) {
        view.setDrawingCacheEnabled(true);
        return view.getDrawingCache();
    }

    /**
     * Encodes as PNG, which is lossless, so the quality value 100 has no effect.
     */
    public static byte[] bmpToByteArray(Bitmap bmp) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    private String buildTransaction(final String type) {
        // With a null type the id is the millisecond count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Asks for the storage permission group first. Only after a grant is the view rendered to a
     * bitmap on the main thread and written to a XinLive folder under the public DCIM directory.
     */
    final void saveSharePic(View view) {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted(permissions -> {
                    runOnUiThread(() -> {
                        Bitmap bitmap = BitmapFileUtils.createViewShortcut(view);
                        BitmapFileUtils.saveBitmap(mActivity, bitmap,
                                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "XinLive"),
                                String.format("XinLive%s.png", System.currentTimeMillis()));
                        showShortToast("图片保存成功");
                    });
                })
                .onDenied(permissions -> showShortToast("你拒绝了访问存储权限，图片保存失败！"))
                .start();

    }
}
