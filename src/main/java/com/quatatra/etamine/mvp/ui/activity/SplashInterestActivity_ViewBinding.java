/*
 * Connects a SplashInterestActivity's view fields to the matching views in its layout and sends
 * clicks on btn_next to onViewClicked. The ids and types checked here must match the activity's
 * @BindView fields, or construction throws at once. unbind then clears those fields and detaches
 * the click listener, and it may be called only once.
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

public class SplashInterestActivity_ViewBinding implements Unbinder {
  private SplashInterestActivity target;

  private View btnNextView;

  @UiThread
  public SplashInterestActivity_ViewBinding(SplashInterestActivity target) {
    // Searching from the decor view needs the activity's content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashInterestActivity_ViewBinding(final SplashInterestActivity target, View source) {
    this.target = target;

    View view;
    target.llSplashid = Utils.findRequiredViewAsType(source, R.id.ll_splashid, "field 'llSplashid'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The message names both the field and the method that depend on btn_next, so a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    // Kept so unbind can detach the listener without relying on the target's field.
    btnNextView = view;
    // Debouncing ignores further clicks while one is being handled, so a rapid double tap sends
    // only one save request.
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
    SplashInterestActivity target = this.target;
    // Once target is null, any later unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSplashid = null;
    target.recyclerView = null;
    target.btnNext = null;
    target.ivSplash = null;
    target.tvSplash = null;

    // Detaching the listener removes its hold on the old activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
