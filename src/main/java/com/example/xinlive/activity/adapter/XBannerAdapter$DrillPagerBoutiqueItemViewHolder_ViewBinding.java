/*
 * Fills the image and title fields of a banner item holder from its item view, and sets both to
 * null again on unbind. A missing id or a view of the wrong type makes the constructor throw, so
 * the item layout must provide both.
 */
package com.example.xinlive.activity.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class XBannerAdapter$DrillPagerBoutiqueItemViewHolder_ViewBinding implements Unbinder {
  private XBannerAdapter.DrillPagerBoutiqueItemViewHolder target;

  public XBannerAdapter$DrillPagerBoutiqueItemViewHolder_ViewBinding(XBannerAdapter.DrillPagerBoutiqueItemViewHolder target, View source) {
    this.target = target;

    target.bannImg = Utils.findRequiredViewAsType(source, R.id.bann_img, "field 'bannImg'", AppCompatImageView.class);
    target.bannTitle = Utils.findRequiredViewAsType(source, R.id.bann_title, "field 'bannTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    XBannerAdapter.DrillPagerBoutiqueItemViewHolder target = this.target;
    // Unbinding twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannImg = null;
    target.bannTitle = null;
  }
}
