/*
 * Binds MainFragment's views by id and sends clicks on its five clickable views to
 * MainFragment.onClick through DebouncingOnClickListener. The constructor finds each required view
 * in source and assigns it to the fragment's field. It also keeps each clickable view in a private
 * field so unbind can remove its listener. unbind nulls the fragment's view fields and these
 * listeners and can run once; a second call throws IllegalStateException.
 */
package com.example.xinlive.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private MainFragment target;

    /**
     * Clickable views kept only so unbind can clear their listeners, one for each id handled by
     * onClick.
     */
    private View view7f080543;
    private View view7f080541;
    private View view7f08053f;
    private View view7f080548;
    private View view7f08053b;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent from source, and castView checks the type;
        // the description string names the field and method in either error.
        view = Utils.findRequiredView(source, R.id.main_seek, "field 'mMainSeek' and method 'onClick'");
        target.mMainSeek = Utils.castView(view, R.id.main_seek, "field 'mMainSeek'", CardView.class);
        view7f080543 = view;
        // doClick forwards to the fragment's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // step.
        target.mMainXbanner = Utils.findRequiredViewAsType(source, R.id.main_xbanner, "field 'mMainXbanner'", XBanner.class);
        view = Utils.findRequiredView(source, R.id.main_notice, "field 'mMainNotice' and method 'onClick'");
        target.mMainNotice = Utils.castView(view, R.id.main_notice, "field 'mMainNotice'", AppCompatTextView.class);
        view7f080541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMainXBannerFl = Utils.findRequiredViewAsType(source, R.id.main_xBanner_fl, "field 'mMainXBannerFl'", XBanner.class);
        view = Utils.findRequiredView(source, R.id.main_jifen, "field 'mMainJifen' and method 'onClick'");
        target.mMainJifen = Utils.castView(view, R.id.main_jifen, "field 'mMainJifen'", AppCompatImageView.class);
        view7f08053f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_yaoqing, "field 'mMainYaoqing' and method 'onClick'");
        target.mMainYaoqing = Utils.castView(view, R.id.main_yaoqing, "field 'mMainYaoqing'", AppCompatImageView.class);
        view7f080548 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mMainRecyc = Utils.findRequiredViewAsType(source, R.id.main_recyc, "field 'mMainRecyc'", RecyclerView.class);
        target.mMainSmart = Utils.findRequiredViewAsType(source, R.id.main_smart, "field 'mMainSmart'", SmartRefreshLayout.class);
        target.mDixian = Utils.findRequiredViewAsType(source, R.id.dixian, "field 'mDixian'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.main_AD_btn, "field 'mMainADBtn' and method 'onClick'");
        target.mMainADBtn = Utils.castView(view, R.id.main_AD_btn, "field 'mMainADBtn'", AppCompatButton.class);
        view7f08053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // Reading target into a local before nulling it lets the fields be cleared while a second
        // unbind still throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainSeek = null;
        target.mMainXbanner = null;
        target.mMainNotice = null;
        target.mMainXBannerFl = null;
        target.mMainJifen = null;
        target.mMainYaoqing = null;
        target.mMainRecyc = null;
        target.mMainSmart = null;
        target.mDixian = null;
        target.mMainADBtn = null;

        // Removing the listeners stops these views from reaching the fragment through
        // target.onClick after unbinding.
        view7f080543.setOnClickListener(null);
        view7f080543 = null;
        view7f080541.setOnClickListener(null);
        view7f080541 = null;
        view7f08053f.setOnClickListener(null);
        view7f08053f = null;
        view7f080548.setOnClickListener(null);
        view7f080548 = null;
        view7f08053b.setOnClickListener(null);
        view7f08053b = null;
    }
}
