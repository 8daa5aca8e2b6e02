/*
 * A full-width dialog at the bottom of the screen with a close button and three share choices.
 * Each choice dismisses the dialog and then passes its media code to the listener, if one is set.
 */
package com.example.xinlive.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.example.xinlive.R;

/**
 * 底部分享弹框：0 微信好友，1 朋友圈，2 保存图片
 */
public class ProductShareMediaDialog extends Dialog {

    private OnShareActionListener mOnShareActionListener;

    public ProductShareMediaDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_dialog_product_share_media);
        Window window = getWindow();
        // The window background is made transparent, so only the layout's own views are drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // setLayout runs after setContentView so the window spans the screen width and fits its
        // content height.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.dialogClose).setOnClickListener(v -> dismiss());
        findViewById(R.id.shareWechat).setOnClickListener(v -> onShare(0));
        findViewById(R.id.shareWechatCircle).setOnClickListener(v -> onShare(1));
        findViewById(R.id.shareSavePic).setOnClickListener(v -> onShare(2));
    }

    private void onShare(int media) {
        // The dialog is dismissed before the listener runs, so it closes even when no listener is
        // set.
        dismiss();
        if (mOnShareActionListener != null) {
            mOnShareActionListener.onShareActionClick(media);
        }
    }

    public void setOnShareActionListener(OnShareActionListener listener) {
        mOnShareActionListener = listener;
    }

    public interface OnShareActionListener {
        void onShareActionClick(int media);
    }
}
