/*
 * Looks up the three views that NoticeActivity marks with @BindView inside the given source view
 * and stores them in the activity's fields. unbind clears those fields and the stored target. The
 * one-argument constructor searches the window's decor view, so the activity's layout must already
 * be set.
 */
package com.example.xinlive.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xinlive.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  public NoticeActivity_ViewBinding(NoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.mNoticeRecyc = Utils.findRequiredViewAsType(source, R.id.notice_Recyc, "field 'mNoticeRecyc'", RecyclerView.class);
    target.mNoticeSmart = Utils.findRequiredViewAsType(source, R.id.notice_Smart, "field 'mNoticeSmart'", SmartRefreshLayout.class);
    target.isEmay = Utils.findRequiredViewAsType(source, R.id.isEmay, "field 'isEmay'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NoticeActivity target = this.target;
    // unbind can run only once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeRecyc = null;
    target.mNoticeSmart = null;
    target.isEmay = null;
  }
}
