/*
 * Gives typed access to the sixteen required views of the activity_address_new layout: four
 * EditTexts, seven TextViews, a Switch, a FlowLayout, an ImageView, a plain View and the toolbar.
 * Both inflate overloads funnel into bind. bind resolves each id under the root in constructor
 * order and stops at the first missing one with a NullPointerException. Callers get an immutable
 * holder whose fields are never null and whose getRoot returns the ConstraintLayout bind was
 * given.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class ActivityAddressNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressMark;

  @NonNull
  public final EditText area;

  @NonNull
  public final TextView areaMark;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final EditText consignee;

  @NonNull
  public final TextView consigneeMark;

  @NonNull
  public final TextView defaultMark;

  @NonNull
  public final Switch defaultSwitch;

  @NonNull
  public final FlowLayout label;

  @NonNull
  public final TextView labelMark;

  @NonNull
  public final TextView labelMore;

  /**
   * Typed as plain View, so whatever widget carries the line id satisfies bind; callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneMark;

  @NonNull
  public final QBToolBarView toolbar;

  /**
   * Private, so every instance comes from bind, which supplies the sixteen views in this parameter
   * order after checking each.
   */
  private ActivityAddressNewBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull TextView addressMark, @NonNull EditText area, @NonNull TextView areaMark,
      @NonNull ImageView arrow, @NonNull EditText consignee, @NonNull TextView consigneeMark,
      @NonNull TextView defaultMark, @NonNull Switch defaultSwitch, @NonNull FlowLayout label,
      @NonNull TextView labelMark, @NonNull TextView labelMore, @NonNull View line,
      @NonNull EditText phone, @NonNull TextView phoneMark, @NonNull QBToolBarView toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.addressMark = addressMark;
    this.area = area;
    this.areaMark = areaMark;
    this.arrow = arrow;
    this.consignee = consignee;
    this.consigneeMark = consigneeMark;
    this.defaultMark = defaultMark;
    this.defaultSwitch = defaultSwitch;
    this.label = label;
    this.labelMark = labelMark;
    this.labelMore = labelMore;
    this.line = line;
    this.phone = phone;
    this.phoneMark = phoneMark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the inflated view itself. If
    // the caller asked to attach, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.address;
      // findViewById is generic, so the type comes from the assignment target. A view with a
      // matching id but an unrelated class causes a ClassCastException here rather than the
      // missing-view error.
      EditText address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_mark;
      TextView addressMark = rootView.findViewById(id);
      if (addressMark == null) {
        break missingId;
      }

      id = R.id.area;
      EditText area = rootView.findViewById(id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_mark;
      TextView areaMark = rootView.findViewById(id);
      if (areaMark == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.consignee;
      EditText consignee = rootView.findViewById(id);
      if (consignee == null) {
        break missingId;
      }

      id = R.id.consignee_mark;
      TextView consigneeMark = rootView.findViewById(id);
      if (consigneeMark == null) {
        break missingId;
      }

      id = R.id.default_mark;
      TextView defaultMark = rootView.findViewById(id);
      if (defaultMark == null) {
        break missingId;
      }

      id = R.id.default_switch;
      // The framework Switch is used here, so the layout must declare a Switch or a subclass under
      // this id, or the assignment fails with ClassCastException.
      Switch defaultSwitch = rootView.findViewById(id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.label;
      // If the layout puts a view that is not this FlowLayout under the label id, the assignment
      // fails the same way.
      FlowLayout label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_mark;
      TextView labelMark = rootView.findViewById(id);
      if (labelMark == null) {
        break missingId;
      }

      id = R.id.label_more;
      TextView labelMore = rootView.findViewById(id);
      if (labelMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_mark;
      TextView phoneMark = rootView.findViewById(id);
      if (phoneMark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if every view is found except phone_mark, control never reaches here; id holds
      // R.id.phone_mark and the throw below names it.
      return new ActivityAddressNewBinding((ConstraintLayout) rootView, address, addressMark, area,
          areaMark, arrow, consignee, consigneeMark, defaultMark, defaultSwitch, label, labelMark,
          labelMore, line, phone, phoneMark, toolbar);
    }
    // getResourceName gives the package:type/entry form, which is easier to trace in a crash log
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
