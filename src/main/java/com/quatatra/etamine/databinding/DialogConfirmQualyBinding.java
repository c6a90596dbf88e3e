/*
 * Holds typed references to the views of the dialog_confirm_qualy layout, so callers can reach
 * them without repeated lookups. Callers get an instance in one of two ways: inflate builds the
 * layout and then hands the root to bind, or they call bind directly on a view tree they already
 * inflated. bind resolves every required id under the root, and the constructor only stores what
 * bind found, so every public field is non-null once an instance exists. The root must be a
 * LinearLayout; it is returned by getRoot and is also exposed as clRoot.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

/**
 * Instances cannot change: every view reference is final and set once in the private constructor,
 * so bind, directly or through inflate, is the only way to obtain one.
 */
public final class DialogConfirmQualyBinding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as clRoot because bind passes the root
   * view for both arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReceiveArea;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView ivConfirmAddress;

  @NonNull
  public final RadioGroup radioGroupQualy;

  @NonNull
  public final RadioButton rbQualyFifteen;

  @NonNull
  public final RadioButton rbQualySeven;

  @NonNull
  public final RadioButton rbQualyThirty;

  @NonNull
  public final TextView tvConfirmAddressChange;

  @NonNull
  public final TextView tvConfirmAddressTitle;

  @NonNull
  public final TextView tvConfirmPrice;

  @NonNull
  public final TextView tvConfirmQualyDateChoose;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvQualyAdd;

  @NonNull
  public final TextView tvQualyRemove;

  @NonNull
  public final TextView tvQualyText;

  @NonNull
  public final TextView tvReceiveAddress;

  @NonNull
  public final TextView tvReceiveAddressTitle;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveNameTitle;

  @NonNull
  public final TextView tvReceivePhone;

  @NonNull
  public final TextView tvReceivePhoneTitle;

  @NonNull
  public final TextView tvThinkMore;

  /**
   * No checks are made here, so the constructor relies on bind to pass non-null views in this
   * exact position. Many parameters share the TextView type, so a swapped argument in bind would
   * compile and silently cross two fields.
   */
  private DialogConfirmQualyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReceiveArea, @NonNull LinearLayout clRoot,
      @NonNull EditText edNumber, @NonNull ImageView ivConfirmAddress,
      @NonNull RadioGroup radioGroupQualy, @NonNull RadioButton rbQualyFifteen,
      @NonNull RadioButton rbQualySeven, @NonNull RadioButton rbQualyThirty,
      @NonNull TextView tvConfirmAddressChange, @NonNull TextView tvConfirmAddressTitle,
      @NonNull TextView tvConfirmPrice, @NonNull TextView tvConfirmQualyDateChoose,
      @NonNull TextView tvPriceUnit, @NonNull TextView tvQualyAdd, @NonNull TextView tvQualyRemove,
      @NonNull TextView tvQualyText, @NonNull TextView tvReceiveAddress,
      @NonNull TextView tvReceiveAddressTitle, @NonNull TextView tvReceiveName,
      @NonNull TextView tvReceiveNameTitle, @NonNull TextView tvReceivePhone,
      @NonNull TextView tvReceivePhoneTitle, @NonNull TextView tvThinkMore) {
    this.rootView = rootView;
    this.clReceiveArea = clReceiveArea;
    this.clRoot = clRoot;
    this.edNumber = edNumber;
    this.ivConfirmAddress = ivConfirmAddress;
    this.radioGroupQualy = radioGroupQualy;
    this.rbQualyFifteen = rbQualyFifteen;
    this.rbQualySeven = rbQualySeven;
    this.rbQualyThirty = rbQualyThirty;
    this.tvConfirmAddressChange = tvConfirmAddressChange;
    this.tvConfirmAddressTitle = tvConfirmAddressTitle;
    this.tvConfirmPrice = tvConfirmPrice;
    this.tvConfirmQualyDateChoose = tvConfirmQualyDateChoose;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQualyAdd = tvQualyAdd;
    this.tvQualyRemove = tvQualyRemove;
    this.tvQualyText = tvQualyText;
    this.tvReceiveAddress = tvReceiveAddress;
    this.tvReceiveAddressTitle = tvReceiveAddressTitle;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveNameTitle = tvReceiveNameTitle;
    this.tvReceivePhone = tvReceivePhone;
    this.tvReceivePhoneTitle = tvReceivePhoneTitle;
    this.tvThinkMore = tvThinkMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * layout parameters, and nothing is attached.
   */
  @NonNull
  public static DialogConfirmQualyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmQualyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; the parent only
    // supplies layout parameters, and attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.dialog_confirm_qualy, parent, false);
    // If attachToParent is true and parent is null, the call reaches parent.addView and throws
    // NullPointerException, so a parent is required whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a required view is missing, the root is already added to
    // the parent when bind throws.
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order. The first one that findViewById cannot resolve
   * anywhere in the root's subtree ends the lookup and is reported by name, so when several views
   * are missing, only the earliest in this order appears in the message.
   */
  @NonNull
  public static DialogConfirmQualyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the value set just before a failed lookup
    // survives the break and identifies the missing view.
    int id;
    missingId: {
      id = R.id.cl_receive_area;
      ConstraintLayout clReceiveArea = rootView.findViewById(id);
      if (clReceiveArea == null) {
        break missingId;
      }

      // This cast runs only after cl_receive_area is found, so a root that is not a LinearLayout
      // fails here with ClassCastException rather than with the missing-id error.
      LinearLayout clRoot = (LinearLayout) rootView;

      id = R.id.ed_number;
      EditText edNumber = rootView.findViewById(id);
      if (edNumber == null) {
        break missingId;
      }

      id = R.id.iv_confirm_address;
      ImageView ivConfirmAddress = rootView.findViewById(id);
      if (ivConfirmAddress == null) {
        break missingId;
      }

      id = R.id.radio_group_qualy;
      RadioGroup radioGroupQualy = rootView.findViewById(id);
      if (radioGroupQualy == null) {
        break missingId;
      }

      // The three radio buttons are searched from the root, not from radioGroupQualy, so bind only
      // needs them somewhere in the root's subtree.
      id = R.id.rb_qualy_fifteen;
      RadioButton rbQualyFifteen = rootView.findViewById(id);
      if (rbQualyFifteen == null) {
        break missingId;
      }

      id = R.id.rb_qualy_seven;
      RadioButton rbQualySeven = rootView.findViewById(id);
      if (rbQualySeven == null) {
        break missingId;
      }

      id = R.id.rb_qualy_thirty;
      RadioButton rbQualyThirty = rootView.findViewById(id);
      if (rbQualyThirty == null) {
        break missingId;
      }

      id = R.id.tv_confirm_address_change;
      TextView tvConfirmAddressChange = rootView.findViewById(id);
      if (tvConfirmAddressChange == null) {
        break missingId;
      }

      id = R.id.tv_confirm_address_title;
      TextView tvConfirmAddressTitle = rootView.findViewById(id);
      if (tvConfirmAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_price;
      TextView tvConfirmPrice = rootView.findViewById(id);
      if (tvConfirmPrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm_qualy_date_choose;
      TextView tvConfirmQualyDateChoose = rootView.findViewById(id);
      if (tvConfirmQualyDateChoose == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_qualy_add;
      TextView tvQualyAdd = rootView.findViewById(id);
      if (tvQualyAdd == null) {
        break missingId;
      }

      id = R.id.tv_qualy_remove;
      TextView tvQualyRemove = rootView.findViewById(id);
      if (tvQualyRemove == null) {
        break missingId;
      }

      id = R.id.tv_qualy_text;
      TextView tvQualyText = rootView.findViewById(id);
      if (tvQualyText == null) {
        break missingId;
      }

      id = R.id.tv_receive_address;
      TextView tvReceiveAddress = rootView.findViewById(id);
      if (tvReceiveAddress == null) {
        break missingId;
      }

      id = R.id.tv_receive_address_title;
      TextView tvReceiveAddressTitle = rootView.findViewById(id);
      if (tvReceiveAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_name_title;
      TextView tvReceiveNameTitle = rootView.findViewById(id);
      if (tvReceiveNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      TextView tvReceivePhone = rootView.findViewById(id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone_title;
      TextView tvReceivePhoneTitle = rootView.findViewById(id);
      if (tvReceivePhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_think_more;
      TextView tvThinkMore = rootView.findViewById(id);
      if (tvThinkMore == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is passed twice, once as rootView and once
      // as the already cast clRoot.
      return new DialogConfirmQualyBinding((LinearLayout) rootView, clReceiveArea, clRoot, edNumber,
          ivConfirmAddress, radioGroupQualy, rbQualyFifteen, rbQualySeven, rbQualyThirty,
          tvConfirmAddressChange, tvConfirmAddressTitle, tvConfirmPrice, tvConfirmQualyDateChoose,
          tvPriceUnit, tvQualyAdd, tvQualyRemove, tvQualyText, tvReceiveAddress,
          tvReceiveAddressTitle, tvReceiveName, tvReceiveNameTitle, tvReceivePhone,
          tvReceivePhoneTitle, tvThinkMore);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_think_more yields a message ending in id/tv_think_more rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
