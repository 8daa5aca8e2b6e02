/*
 * Binds ShoppingFragment's view fields to views in a layout by resource ID and sends clicks from
 * seven of them to the fragment's onClick(View). The constructor looks up each view in the given
 * root, casts it to the widget type the field expects and stores it in the target. For each
 * clickable view it also keeps the raw view in a private field and attaches a listener. unbind()
 * reverses this: it nulls the target's fields, then detaches the listeners through those kept
 * views, and it works once only because it clears target first.
 */
package com.example.xinlive.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShoppingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private ShoppingFragment target;

  /**
   * Each view7f… field holds one clicked view from the constructor so that unbind() can remove its
   * listener later; nothing else reads them.
   */
  private View view7f0806d7;

  private View view7f0806dd;

  private View view7f0806cb;

  private View view7f0806c9;

  private View view7f080770;

  private View view7f0806d6;

  private View view7f0806ca;

  public ShoppingFragment_ViewBinding(final ShoppingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the ID is absent from source or the view is not of the
    // given class; the quoted text only goes into that error message.
    target.mShoppingNum = Utils.findRequiredViewAsType(source, R.id.shopping_num, "field 'mShoppingNum'", AppCompatTextView.class);
    // Views that also get a listener are found and cast in two steps, so the same raw View can be
    // both stored in the target field and kept here for unbind().
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'mToolbarMenu' and method 'onClick'");
    target.mToolbarMenu = Utils.castView(view, R.id.toolbar_menu, "field 'mToolbarMenu'", AppCompatTextView.class);
    view7f080770 = view;
    // A DebouncingOnClickListener drops a click that comes before the main thread has reset it
    // after the previous one, so a fast double tap reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick with the clicked view, so the fragment
        // tells them apart by the view's ID.
        target.onClick(p0);
      }
    });
    target.mShoppingRecyc = Utils.findRequiredViewAsType(source, R.id.shopping_Recyc, "field 'mShoppingRecyc'", RecyclerView.class);
    target.mShoppingSmart = Utils.findRequiredViewAsType(source, R.id.shopping_Smart, "field 'mShoppingSmart'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.shopping_erter, "field 'mShoppingErter' and method 'onClick'");
    target.mShoppingErter = Utils.castView(view, R.id.shopping_erter, "field 'mShoppingErter'", AppCompatButton.class);
    view7f0806dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIsEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'mIsEmay'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.shopp_All, "field 'mShoppAll' and method 'onClick'");
    target.mShoppAll = Utils.castView(view, R.id.shopp_All, "field 'mShoppAll'", CheckBox.class);
    view7f0806c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopp_delete, "field 'mShoppDelete' and method 'onClick'");
    target.mShoppDelete = Utils.castView(view, R.id.shopp_delete, "field 'mShoppDelete'", Button.class);
    view7f0806cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopp_collect, "field 'mShoppCollect' and method 'onClick'");
    target.mShoppCollect = Utils.castView(view, R.id.shopp_collect, "field 'mShoppCollect'", Button.class);
    view7f0806ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopp_settle, "field 'mShoppSettle' and method 'onClick'");
    target.mShoppSettle = Utils.castView(view, R.id.shopp_settle, "field 'mShoppSettle'", AppCompatButton.class);
    view7f0806d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopp_tital, "field 'mShoppTital' and method 'onClick'");
    target.mShoppTital = Utils.castView(view, R.id.shopp_tital, "field 'mShoppTital'", AppCompatTextView.class);
    view7f0806d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last four views are bound without a listener, so unbind() only nulls their fields.
    target.mShoppPrice = Utils.findRequiredViewAsType(source, R.id.shopp_price, "field 'mShoppPrice'", AppCompatTextView.class);
    target.mShoppToolbar = Utils.findRequiredViewAsType(source, R.id.shopp_toolbar, "field 'mShoppToolbar'", Toolbar.class);
    target.mShoppToolbarTitle = Utils.findRequiredViewAsType(source, R.id.shopp_toolbar_title, "field 'mShoppToolbarTitle'", AppCompatTextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  /**
   * Must run after the fragment's views are gone; call it once per binding.
   */
  @Override
  public void unbind() {
    ShoppingFragment target = this.target;
    // A second call finds target already null and throws instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree, so those
    // views can be garbage collected.
    target.mShoppingNum = null;
    target.mToolbarMenu = null;
    target.mShoppingRecyc = null;
    target.mShoppingSmart = null;
    target.mShoppingErter = null;
    target.mIsEmay = null;
    target.mShoppAll = null;
    target.mShoppDelete = null;
    target.mShoppCollect = null;
    target.mShoppSettle = null;
    target.mShoppTital = null;
    target.mShoppPrice = null;
    target.mShoppToolbar = null;
    target.mShoppToolbarTitle = null;
    target.mRelativeLayout = null;

    // Listeners are detached through the kept views, not the target fields, because those fields
    // were nulled above; each anonymous listener holds the fragment, so this cuts the link from
    // the views back to it.
    view7f080770.setOnClickListener(null);
    view7f080770 = null;
    view7f0806dd.setOnClickListener(null);
    view7f0806dd = null;
    view7f0806c9.setOnClickListener(null);
    view7f0806c9 = null;
    view7f0806cb.setOnClickListener(null);
    view7f0806cb = null;
    view7f0806ca.setOnClickListener(null);
    view7f0806ca = null;
    view7f0806d6.setOnClickListener(null);
    view7f0806d6 = null;
    view7f0806d7.setOnClickListener(null);
    view7f0806d7 = null;
  }
}
