/*
 * Binds the activity's views by id and routes clicks on the area field, the arrow and the label
 * toggle to the activity's onClick. unbind undoes all of this. The one-argument constructor binds
 * against the window's decor view, so the content view must already be set. Click listeners use
 * the library's debouncing listener, so near-simultaneous clicks fire once.
 */
package com.quatatra.etamine.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public class AddressNewActivity_ViewBinding implements Unbinder {
  private AddressNewActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View areaClick;

  private View arrowClick;

  private View labelMoreClick;

  public AddressNewActivity_ViewBinding(AddressNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressNewActivity_ViewBinding(final AddressNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, makes the lookup throw with the field name in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", QBToolBarView.class);
    target.consignee = Utils.findRequiredViewAsType(source, R.id.consignee, "field 'consignee'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // The area field and the arrow share one handler, and onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.area, "field 'area' and method 'onClick'");
    target.area = Utils.castView(view, R.id.area, "field 'area'", EditText.class);
    areaClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow, "field 'arrow' and method 'onClick'");
    target.arrow = Utils.castView(view, R.id.arrow, "field 'arrow'", ImageView.class);
    arrowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.label_more, "field 'labelMore' and method 'onClick'");
    target.labelMore = Utils.castView(view, R.id.label_more, "field 'labelMore'", TextView.class);
    labelMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.defaultSwitch = Utils.findRequiredViewAsType(source, R.id.default_switch, "field 'defaultSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    AddressNewActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the activity.
    target.toolbar = null;
    target.consignee = null;
    target.phone = null;
    target.area = null;
    target.arrow = null;
    target.address = null;
    target.label = null;
    target.labelMore = null;
    target.defaultSwitch = null;

    areaClick.setOnClickListener(null);
    areaClick = null;
    arrowClick.setOnClickListener(null);
    arrowClick = null;
    labelMoreClick.setOnClickListener(null);
    labelMoreClick = null;
  }
}
