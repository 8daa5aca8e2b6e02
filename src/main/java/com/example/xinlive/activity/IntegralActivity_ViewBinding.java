/*
 * Connects IntegralActivity's view fields and its onClick method to views in the layout, and
 * undoes that in unbind. The constructor looks up each view by id and type, and fails at once if
 * one is missing. Each of the six buttons gets a DebouncingOnClickListener that forwards to
 * onClick, and each button is kept in a field so unbind can detach it. unbind nulls the activity's
 * fields and the listeners, and throws if called a second time.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class IntegralActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind nulls it first, so a repeated call is
     * detected.
     */
    private IntegralActivity target;

    /**
     * Each button reference is kept only so unbind can remove its listener.
     */
    private View integralBtnView;
    private View integralADBtnView;
    private View integralShoppingBtnView;
    private View integralInviteBtnView;
    private View integralDialBtnView;
    private View integralConvertBtnView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public IntegralActivity_ViewBinding(IntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not an AppCompatTextView. The description
        // string appears in that error.
        target.mToolbarMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'mToolbarMenu'", AppCompatTextView.class);
        target.mIntegralNum = Utils.findRequiredViewAsType(source, R.id.integral_num, "field 'mIntegralNum'", AppCompatTextView.class);
        // Buttons are first fetched as a plain View so the same reference can be cast into the
        // field, stored, and given a listener.
        view = Utils.findRequiredView(source, R.id.integral_btn, "field 'mIntegralBtn' and method 'onClick'");
        target.mIntegralBtn = Utils.castView(view, R.id.integral_btn, "field 'mIntegralBtn'", AppCompatButton.class);
        integralBtnView = view;
        // Suppresses clicks that repeat in quick succession; IntegralActivity.onClick then applies
        // its own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All six buttons call the same method, which dispatches on view.getId().
                target.onClick(p0);
            }
        });
        target.mIntegralAccumulative = Utils.findRequiredViewAsType(source, R.id.integral_accumulative, "field 'mIntegralAccumulative'", AppCompatTextView.class);
        target.mIntegralNoSettlement = Utils.findRequiredViewAsType(source, R.id.integral_No_settlement, "field 'mIntegralNoSettlement'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.integral_AD_btn, "field 'mIntegralADBtn' and method 'onClick'");
        target.mIntegralADBtn = Utils.castView(view, R.id.integral_AD_btn, "field 'mIntegralADBtn'", AppCompatButton.class);
        integralADBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_shopping_btn, "field 'mIntegralShoppingBtn' and method 'onClick'");
        target.mIntegralShoppingBtn = Utils.castView(view, R.id.integral_shopping_btn, "field 'mIntegralShoppingBtn'", AppCompatButton.class);
        integralShoppingBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_invite_btn, "field 'mIntegralInviteBtn' and method 'onClick'");
        target.mIntegralInviteBtn = Utils.castView(view, R.id.integral_invite_btn, "field 'mIntegralInviteBtn'", AppCompatButton.class);
        integralInviteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_dial_btn, "field 'mIntegralDialBtn' and method 'onClick'");
        target.mIntegralDialBtn = Utils.castView(view, R.id.integral_dial_btn, "field 'mIntegralDialBtn'", AppCompatButton.class);
        integralDialBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_convert_btn, "field 'mIntegralConvertBtn' and method 'onClick'");
        target.mIntegralConvertBtn = Utils.castView(view, R.id.integral_convert_btn, "field 'mIntegralConvertBtn'", AppCompatButton.class);
        integralConvertBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        IntegralActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null.
        target.mToolbarMenu = null;
        target.mIntegralNum = null;
        target.mIntegralBtn = null;
        target.mIntegralAccumulative = null;
        target.mIntegralNoSettlement = null;
        target.mIntegralADBtn = null;
        target.mIntegralShoppingBtn = null;
        target.mIntegralInviteBtn = null;
        target.mIntegralDialBtn = null;
        target.mIntegralConvertBtn = null;

        // Removing each listener drops the listener's reference to target, and nulling the field
        // drops the view.
        integralBtnView.setOnClickListener(null);
        integralBtnView = null;
        integralADBtnView.setOnClickListener(null);
        integralADBtnView = null;
        integralShoppingBtnView.setOnClickListener(null);
        integralShoppingBtnView = null;
        integralInviteBtnView.setOnClickListener(null);
        integralInviteBtnView = null;
        integralDialBtnView.setOnClickListener(null);
        integralDialBtnView = null;
        integralConvertBtnView.setOnClickListener(null);
        integralConvertBtnView = null;
    }
}
