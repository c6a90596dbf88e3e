/*
 * Inflates the confirm_inquiry_item layout and keeps its EditText, RecyclerView and InfoTextView
 * children in public final fields; getRoot returns the LinearLayout top view. Either inflate
 * overload hands the tree to bind. bind resolves all three ids before it builds an instance, and
 * otherwise throws, naming the first id it could not find.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ConfirmInquiryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBuyerMessage;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final InfoTextView tvCompany;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ConfirmInquiryItemBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBuyerMessage, @NonNull RecyclerView rvProduct,
      @NonNull InfoTextView tvCompany) {
    this.rootView = rootView;
    this.etBuyerMessage = etBuyerMessage;
    this.rvProduct = rvProduct;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmInquiryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the XML root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmInquiryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params; addView does any attaching, so bind always
    // receives the layout's own root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.confirm_inquiry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmInquiryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_buyerMessage;
      EditText etBuyerMessage = rootView.findViewById(id);
      if (etBuyerMessage == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_company;
      // findViewById's generic return type is inferred as InfoTextView here. A view with this id
      // of some other class throws ClassCastException at this assignment.
      InfoTextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      return new ConfirmInquiryItemBinding((LinearLayout) rootView, etBuyerMessage, rvProduct,
          tvCompany);
    }
    // This point is reached only after a break. id then holds the first id, in lookup order, for
    // which no view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
