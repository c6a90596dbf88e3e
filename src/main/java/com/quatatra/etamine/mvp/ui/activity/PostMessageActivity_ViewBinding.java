/*
 * Binds PostMessageActivity's views and click handlers for ButterKnife. The constructor looks up
 * each view in source (the window's decor view when only the activity is passed), assigns the
 * seven fields and sends clicks on iv_check and tv_btn_commit to onViewClicked. unbind nulls those
 * fields and detaches both listeners. A second call throws IllegalStateException.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public class PostMessageActivity_ViewBinding implements Unbinder {
  private PostMessageActivity target;

  /**
   * Kept so unbind can detach the iv_check click listener.
   */
  private View view7f0902a4;

  /**
   * Kept so unbind can detach the tv_btn_commit click listener.
   */
  private View view7f0907b7;

  @UiThread
  public PostMessageActivity_ViewBinding(PostMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostMessageActivity_ViewBinding(final PostMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type.
    // A layout mismatch therefore fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'ivCheck' and method 'onViewClicked'");
    target.ivCheck = Utils.castView(view, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    view7f0902a4 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'tvBtnCommit' and method 'onViewClicked'");
    target.tvBtnCommit = Utils.castView(view, R.id.tv_btn_commit, "field 'tvBtnCommit'", TextView.class);
    view7f0907b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PostMessageActivity target = this.target;
    // target doubles as the bound flag. It is cleared right after this check, so unbind works
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etContent = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.ivCheck = null;
    target.llCheck = null;
    target.tvBtnCommit = null;

    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0907b7.setOnClickListener(null);
    view7f0907b7 = null;
  }
}
