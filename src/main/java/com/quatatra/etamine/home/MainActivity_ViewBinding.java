/*
 * Connects MainActivity's layout views to its fields and sends clicks on seven of them to the
 * activity's single onClick, using debounced listeners. The constructor finds each view by id
 * under the source view and throws if a required view is missing or has the wrong type. It keeps
 * the clickable views in its own fields. unbind reverses this: it nulls the activity fields,
 * detaches each listener and drops the kept views, and a second call throws.
 */
package com.quatatra.etamine.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the activity's fields; it becomes null after unbind, which marks
   * the bindings as cleared.
   */
  private MainActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; the fields that follow
   * work the same way for the other click targets.
   */
  private View view7f09023e;

  private View view7f090239;

  private View view7f09023b;

  private View view7f09023d;

  private View view7f0903ac;

  private View view7f09010a;

  private View view7f09023c;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // mHome is only bound as a field and gets no click listener here, unlike the other bottom
    // tabs.
    target.mHome = Utils.findRequiredViewAsType(source, R.id.home_bottom_home, "field 'mHome'", InfoTextView.class);
    // The description string appears in the error message if the view is missing; the found view
    // is then cast for the field and also given the listener.
    view = Utils.findRequiredView(source, R.id.home_bottom_store, "field 'mClassify' and method 'onClick'");
    target.mClassify = Utils.castView(view, R.id.home_bottom_store, "field 'mClassify'", InfoTextView.class);
    view7f09023e = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a burst
    // of taps reaches onClick once; onClick has to tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bottom_market, "field 'mMaket' and method 'onClick'");
    target.mMaket = Utils.castView(view, R.id.home_bottom_market, "field 'mMaket'", InfoTextView.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bottom_mine, "field 'mMine' and method 'onClick'");
    target.mMine = Utils.castView(view, R.id.home_bottom_mine, "field 'mMine'", InfoTextView.class);
    view7f09023b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bottom_record, "field 'mRecord' and method 'onClick'");
    target.mRecord = Utils.castView(view, R.id.home_bottom_record, "field 'mRecord'", ImageView.class);
    view7f09023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_bottom_message, "field 'mMessageLl' and method 'onClick'");
    // mMessageLl is kept as a plain View, so no cast step is needed.
    target.mMessageLl = view;
    view7f0903ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.home_frag_container, "field 'mContainer'", FrameLayout.class);
    target.tvUnReadTotal = Utils.findRequiredViewAsType(source, R.id.tv_unRead_total, "field 'tvUnReadTotal'", TextView.class);
    // The last two views are click targets only and have no activity field, so unbind just
    // detaches their listeners.
    view = Utils.findRequiredView(source, R.id.cl_bottom_home, "method 'onClick'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bottom_order, "method 'onClick'");
    view7f09023c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHome = null;
    target.mClassify = null;
    target.mMaket = null;
    target.mMine = null;
    target.mRecord = null;
    target.mMessageLl = null;
    target.mContainer = null;
    target.tvUnReadTotal = null;

    // Detaching the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f09023b.setOnClickListener(null);
    view7f09023b = null;
    view7f09023d.setOnClickListener(null);
    view7f09023d = null;
    view7f0903ac.setOnClickListener(null);
    view7f0903ac = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
  }
}
