/*
 * A confirmation dialog with a content text and two text buttons. Each button calls whichever
 * listener type was set last and dismisses the dialog itself only when neither listener is set.
 * Callers fill the texts, set a listener and then show the dialog.
 */
package com.example.xinlive.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.xinlive.R;

/**
 * 通用确认弹框：tv_ok（第一个文字）回调 ok()/giveupClick()，tv_cancle（第二个文字）回调 cancle()/keepClick()
 */
public class DiyDialog extends Dialog {

    private final AppCompatTextView mTvOk;
    private final AppCompatTextView mTvCancle;
    private final AppCompatTextView mTvContent;
    private DialogClickListener mDialogClickListener;
    private DiyDialogClick mDiyDialogClick;

    public DiyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_diylayout);
        // The window's default background is replaced with transparent, so only the layout's own
        // views are drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTvOk = findViewById(R.id.tv_ok);
        mTvCancle = findViewById(R.id.tv_cancle);
        mTvContent = findViewById(R.id.tv_dialog_content);
        // When a listener is set, this click does not dismiss the dialog, so the listener must
        // call dismiss itself.
        mTvOk.setOnClickListener(v -> {
            if (mDialogClickListener != null) {
                mDialogClickListener.ok();
            } else if (mDiyDialogClick != null) {
                mDiyDialogClick.giveupClick();
            } else {
                dismiss();
            }
        });
        mTvCancle.setOnClickListener(v -> {
            if (mDialogClickListener != null) {
                mDialogClickListener.cancle();
            } else if (mDiyDialogClick != null) {
                mDiyDialogClick.keepClick();
            } else {
                dismiss();
            }
        });
    }

    public void setOk(String ok) {
        mTvOk.setText(ok);
    }

    public void setCancle(String cancle) {
        mTvCancle.setText(cancle);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * Setting one listener type clears the other, so only one of them is active at a time.
     */
    public void setDialogClickListener(DialogClickListener listener) {
        mDialogClickListener = listener;
        mDiyDialogClick = null;
    }

    /**
     * This overload clears the DialogClickListener, so after it the buttons call keepClick and
     * giveupClick.
     */
    public void setDialogClickListener(DiyDialogClick listener) {
        mDiyDialogClick = listener;
        mDialogClickListener = null;
    }

    /**
     * 文字与监听设置好后返回弹框本身，再 show()
     */
    public DiyDialog builder() {
        return this;
    }

    /**
     * Both this method and dissmiss below just dismiss the dialog.
     */
    public void cancle() {
        dismiss();
    }

    public void dissmiss() {
        dismiss();
    }

    public interface DialogClickListener {
        void cancle();

        void ok();
    }

    public interface DiyDialogClick {
        void keepClick();

        void giveupClick();
    }
}
