/*
 * Binds the views of a SplashIdActivity to its fields by resource id and routes clicks on the next
 * button to the activity's onViewClicked. The constructor looks each view up under a source root
 * and fails fast on a missing or mistyped view. unbind releases everything and may run only once
 * per binding.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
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

public class SplashIdActivity_ViewBinding implements Unbinder {
  private SplashIdActivity target;

  private View btnNextView;

  @UiThread
  public SplashIdActivity_ViewBinding(SplashIdActivity target) {
    // The decor view is the default search root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashIdActivity_ViewBinding(final SplashIdActivity target, View source) {
    this.target = target;

    View view;
    target.llSplashid = Utils.findRequiredViewAsType(source, R.id.ll_splashid, "field 'llSplashid'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    // The button is kept here as well as in the activity so unbind can still reach it after the
    // target's fields are nulled.
    btnNextView = view;
    // The debouncing listener drops extra clicks that arrive while one is being handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivSplash = Utils.findRequiredViewAsType(source, R.id.iv_splash, "field 'ivSplash'", ImageView.class);
    target.tvSplash = Utils.findRequiredViewAsType(source, R.id.tv_splash, "field 'tvSplash'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashIdActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSplashid = null;
    target.recyclerView = null;
    target.btnNext = null;
    target.ivSplash = null;
    target.tvSplash = null;

    // Removing the listener drops the anonymous class's reference to the old target activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
