/*
 * Connects MainHomeActivity's bound fields and click handler to views in its layout. The
 * constructor finds each view under a root view, casts it to the field's type and stores it in the
 * activity, and the home, issue and mine views also get a click listener that forwards the view to
 * onClick. unbind reverses this in the same order: it clears the activity's fields, detaches the
 * listeners and drops its own references, and may run only once.
 */
package com.quatatra.etamine.merchant;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public class MainHomeActivity_ViewBinding implements Unbinder {
  private MainHomeActivity target;

  /**
   * References to the clickable views are kept so unbind can detach their listeners.
   */
  private View homeView;

  private View issueView;

  private View mineView;

  public MainHomeActivity_ViewBinding(MainHomeActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public MainHomeActivity_ViewBinding(MainHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent, so a
    // layout without this view fails here rather than later.
    view = Utils.findRequiredView(source, R.id.home_bottom_home, "field 'mHome' and method 'onClick'");
    target.mHome = Utils.castView(view, R.id.home_bottom_home, "field 'mHome'", InfoTextView.class);
    homeView = view;
    // The debouncing listener ignores rapid repeated clicks before passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bottom_issue, "field 'mIssue' and method 'onClick'");
    target.mIssue = Utils.castView(view, R.id.home_bottom_issue, "field 'mIssue'", InfoTextView.class);
    issueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bottom_mine, "field 'mMine' and method 'onClick'");
    target.mMine = Utils.castView(view, R.id.home_bottom_mine, "field 'mMine'", InfoTextView.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The container and market views get fields only; no click listener is set on them.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.home_frag_container, "field 'mContainer'", FrameLayout.class);
    target.mMaket = Utils.findRequiredViewAsType(source, R.id.home_bottom_market, "field 'mMaket'", InfoTextView.class);
  }

  @Override
  public void unbind() {
    MainHomeActivity target = this.target;
    // A second call fails because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHome = null;
    target.mIssue = null;
    target.mMine = null;
    target.mContainer = null;
    target.mMaket = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them.
    homeView.setOnClickListener(null);
    homeView = null;
    issueView.setOnClickListener(null);
    issueView = null;
    mineView.setOnClickListener(null);
    mineView = null;
  }
}
