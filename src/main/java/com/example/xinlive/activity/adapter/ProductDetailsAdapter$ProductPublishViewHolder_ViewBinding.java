/*
 * Copies three views from a product publish item's view onto its holder's fields when constructed,
 * and sets those fields back to null on unbind. Each lookup throws if the id is absent or the view
 * is not of the requested type, so the item layout must contain all three ids.
 */
package com.example.xinlive.activity.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;

public class ProductDetailsAdapter$ProductPublishViewHolder_ViewBinding implements Unbinder {
  private ProductDetailsAdapter.ProductPublishViewHolder target;

  public ProductDetailsAdapter$ProductPublishViewHolder_ViewBinding(ProductDetailsAdapter.ProductPublishViewHolder target, View source) {
    this.target = target;

    target.itemImage = Utils.findRequiredViewAsType(source, R.id.itemImage, "field 'itemImage'", AppCompatImageView.class);
    target.itemDelete = Utils.findRequiredViewAsType(source, R.id.itemDelete, "field 'itemDelete'", ImageView.class);
    target.text_num = Utils.findRequiredViewAsType(source, R.id.text_num, "field 'text_num'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailsAdapter.ProductPublishViewHolder target = this.target;
    // The first unbind sets target to null, so a second call reaches this check and throws; each
    // binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImage = null;
    target.itemDelete = null;
    target.text_num = null;
  }
}
