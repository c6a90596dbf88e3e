/*
 * Holds the ten required views of the activity_address_select layout under a LinearLayout root:
 * four ImageViews, a RecyclerView, a LinearLayout and four TextViews. Creation runs inflate then
 * bind, or bind alone on an existing tree. bind confirms each id in turn and reports the first
 * absent one through a NullPointerException, so no holder is built with a null field. The fields
 * are final, so a holder stays tied to the one view tree it was bound to.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final ImageView ivDialogAddressClose;

  @NonNull
  public final ImageView ivDistrict;

  @NonNull
  public final ImageView ivProvince;

  @NonNull
  public final RecyclerView rv;

  /**
   * This field can match the root itself, because findViewById also tests the view it is called
   * on. If rootView carries the tab id, tab and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView tvAddressCity;

  @NonNull
  public final TextView tvAddressDistrict;

  @NonNull
  public final TextView tvAddressProvince;

  @NonNull
  public final TextView tvSelectAddress;

  private ActivityAddressSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCity,
      @NonNull ImageView ivDialogAddressClose, @NonNull ImageView ivDistrict,
      @NonNull ImageView ivProvince, @NonNull RecyclerView rv, @NonNull LinearLayout tab,
      @NonNull TextView tvAddressCity, @NonNull TextView tvAddressDistrict,
      @NonNull TextView tvAddressProvince, @NonNull TextView tvSelectAddress) {
    this.rootView = rootView;
    this.ivCity = ivCity;
    this.ivDialogAddressClose = ivDialogAddressClose;
    this.ivDistrict = ivDistrict;
    this.ivProvince = ivProvince;
    this.rv = rv;
    this.tab = tab;
    this.tvAddressCity = tvAddressCity;
    this.tvAddressDistrict = tvAddressDistrict;
    this.tvAddressProvince = tvAddressProvince;
    this.tvSelectAddress = tvSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so layout
    // attributes meant for a parent's params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The explicit addView keeps the returned
    // value as the inflated root, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ten lookups run in constructor order, and each failure exits with id naming that view. So a
    // layout lacking both iv_city and rv reports iv_city.
    missingId: {
      id = R.id.iv_city;
      ImageView ivCity = rootView.findViewById(id);
      if (ivCity == null) {
        break missingId;
      }

      id = R.id.iv_dialog_address_close;
      ImageView ivDialogAddressClose = rootView.findViewById(id);
      if (ivDialogAddressClose == null) {
        break missingId;
      }

      id = R.id.iv_district;
      ImageView ivDistrict = rootView.findViewById(id);
      if (ivDistrict == null) {
        break missingId;
      }

      id = R.id.iv_province;
      ImageView ivProvince = rootView.findViewById(id);
      if (ivProvince == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_address_city;
      TextView tvAddressCity = rootView.findViewById(id);
      if (tvAddressCity == null) {
        break missingId;
      }

      id = R.id.tv_address_district;
      TextView tvAddressDistrict = rootView.findViewById(id);
      if (tvAddressDistrict == null) {
        break missingId;
      }

      id = R.id.tv_address_province;
      TextView tvAddressProvince = rootView.findViewById(id);
      if (tvAddressProvince == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = rootView.findViewById(id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      // Success path: all ten lookups matched, and the cast requires the root to be a LinearLayout
      // or a subclass.
      return new ActivityAddressSelectBinding((LinearLayout) rootView, ivCity, ivDialogAddressClose,
          ivDistrict, ivProvince, rv, tab, tvAddressCity, tvAddressDistrict, tvAddressProvince,
          tvSelectAddress);
    }
    // Only reached by a break, so id is the single missing view reported; the message joins the
    // fixed prefix with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
