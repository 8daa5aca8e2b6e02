/*
 * Binds the invitation screen's views to the activity's fields and sends clicks on the two
 * download buttons to the activity's onClick. The constructor looks up each id under the source
 * view, and each lookup fails at once if the view is missing or has the wrong type. unbind
 * reverses every step: it clears the fields, detaches the two listeners and drops the stored
 * views. It may run only once per binding.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.stx.xhb.xbanner.XBanner;

public class InvitationActivity_ViewBinding implements Unbinder {
   private InvitationActivity target;

   /**
    * Kept only so unbind can remove the click listener that was attached here.
    */
   private View downloadLinkView;

   private View downloadPosterView;

   /**
    * Uses the window's decor view as the lookup root, so the activity's content view must already
    * be set.
    */
   public InvitationActivity_ViewBinding(InvitationActivity target) {
      this(target, target.getWindow().getDecorView());
   }

   public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
      this.target = target;

      View view;
      target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'mXBanner'", XBanner.class);
      view = Utils.findRequiredView(source, R.id.downloadLink, "field 'mDownloadLink' and method 'onClick'");
      target.mDownloadLink = Utils.castView(view, R.id.downloadLink, "field 'mDownloadLink'", AppCompatButton.class);
      downloadLinkView = view;
      // ButterKnife's debouncing listener drops a click that arrives before the previous one is
      // handled, so a fast double tap reaches onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      view = Utils.findRequiredView(source, R.id.downloadPoster, "field 'mDownloadPoster' and method 'onClick'");
      target.mDownloadPoster = Utils.castView(view, R.id.downloadPoster, "field 'mDownloadPoster'", AppCompatButton.class);
      downloadPosterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View p0) {
            target.onClick(p0);
         }
      });
      target.mLongBtn = Utils.findRequiredViewAsType(source, R.id.long_btn, "field 'mLongBtn'", ConstraintLayout.class);
      target.mBannBj = Utils.findRequiredViewAsType(source, R.id.bann_bj, "field 'mBannBj'", LinearLayoutCompat.class);
   }

   @Override
   public void unbind() {
      InvitationActivity target = this.target;
      // A second unbind finds target already null and throws instead of failing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.mXBanner = null;
      target.mDownloadLink = null;
      target.mDownloadPoster = null;
      target.mLongBtn = null;
      target.mBannBj = null;

      // Removing the listener releases the anonymous class, which holds the activity through the
      // captured target.
      downloadLinkView.setOnClickListener(null);
      downloadLinkView = null;
      downloadPosterView.setOnClickListener(null);
      downloadPosterView = null;
   }
}
