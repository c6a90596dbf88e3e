/*
 * Fills the environment screen's fields (radio group, four radio buttons, device text and debug
 * checkbox) by looking up their view IDs, and nulls them again on unbind.
 */
package com.quatatra.etamine.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class ChangeEnvironmentActivity_ViewBinding implements Unbinder {
  private ChangeEnvironmentActivity target;

  public ChangeEnvironmentActivity_ViewBinding(ChangeEnvironmentActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeEnvironmentActivity_ViewBinding(ChangeEnvironmentActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the ID is absent or the view is not of
    // the requested type.
    target.rgChangeEnv = Utils.findRequiredViewAsType(source, R.id.rg_change_env, "field 'rgChangeEnv'", RadioGroup.class);
    target.rbDev = Utils.findRequiredViewAsType(source, R.id.rb_dev, "field 'rbDev'", RadioButton.class);
    target.rbQA = Utils.findRequiredViewAsType(source, R.id.rb_qa, "field 'rbQA'", RadioButton.class);
    target.rbUAT = Utils.findRequiredViewAsType(source, R.id.rb_uat, "field 'rbUAT'", RadioButton.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, R.id.rb_release, "field 'rbRelease'", RadioButton.class);
    target.mDeviceTv = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'mDeviceTv'", TextView.class);
    target.mDebugCb = Utils.findRequiredViewAsType(source, R.id.cb_debug, "field 'mDebugCb'", CheckBox.class);
  }

  @Override
  public void unbind() {
    ChangeEnvironmentActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgChangeEnv = null;
    target.rbDev = null;
    target.rbQA = null;
    target.rbUAT = null;
    target.rbRelease = null;
    target.mDeviceTv = null;
    target.mDebugCb = null;
  }
}
