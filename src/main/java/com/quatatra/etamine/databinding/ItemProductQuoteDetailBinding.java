/*
 * Wraps the product-quote detail layout: a LinearLayout root holding one RateRoundImageView,
 * seventeen SuperTextView rows, and five plain TextViews for product category, code, message, name
 * and size. inflate produces the tree without attaching and hands its root to bind. bind resolves
 * the twenty-three children in alphabetical order of field name and stops at the first one not
 * found. On success the constructor copies every reference into a final field, and the binding
 * holds no other state.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.RateRoundImageView;

public final class ItemProductQuoteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RateRoundImageView item1Img;

  /**
   * Each SuperTextView field below is non-null once construction succeeds, because bind never
   * builds a binding with any of them absent.
   */
  @NonNull
  public final SuperTextView stvAddress;

  @NonNull
  public final SuperTextView stvArea;

  @NonNull
  public final SuperTextView stvBatch;

  @NonNull
  public final SuperTextView stvBigPrice;

  @NonNull
  public final SuperTextView stvCutPrice;

  @NonNull
  public final SuperTextView stvExpireDate;

  @NonNull
  public final SuperTextView stvFente;

  @NonNull
  public final SuperTextView stvGrade;

  @NonNull
  public final SuperTextView stvGram;

  @NonNull
  public final SuperTextView stvHanging;

  @NonNull
  public final SuperTextView stvHaveTax;

  @NonNull
  public final SuperTextView stvLength;

  @NonNull
  public final SuperTextView stvQuality;

  @NonNull
  public final SuperTextView stvSalePrice;

  @NonNull
  public final SuperTextView stvStock;

  @NonNull
  public final SuperTextView stvTat;

  @NonNull
  public final SuperTextView stvTwist;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductMessage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSize;

  /**
   * All twenty-four arguments are positional and seventeen of them are SuperTextView. A reordering
   * at the call in bind would still compile while wiring, say, the sale-price row into
   * stvCutPrice.
   */
  private ItemProductQuoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RateRoundImageView item1Img, @NonNull SuperTextView stvAddress,
      @NonNull SuperTextView stvArea, @NonNull SuperTextView stvBatch,
      @NonNull SuperTextView stvBigPrice, @NonNull SuperTextView stvCutPrice,
      @NonNull SuperTextView stvExpireDate, @NonNull SuperTextView stvFente,
      @NonNull SuperTextView stvGrade, @NonNull SuperTextView stvGram,
      @NonNull SuperTextView stvHanging, @NonNull SuperTextView stvHaveTax,
      @NonNull SuperTextView stvLength, @NonNull SuperTextView stvQuality,
      @NonNull SuperTextView stvSalePrice, @NonNull SuperTextView stvStock,
      @NonNull SuperTextView stvTat, @NonNull SuperTextView stvTwist,
      @NonNull TextView tvProductCategory, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductMessage, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSize) {
    this.rootView = rootView;
    this.item1Img = item1Img;
    this.stvAddress = stvAddress;
    this.stvArea = stvArea;
    this.stvBatch = stvBatch;
    this.stvBigPrice = stvBigPrice;
    this.stvCutPrice = stvCutPrice;
    this.stvExpireDate = stvExpireDate;
    this.stvFente = stvFente;
    this.stvGrade = stvGrade;
    this.stvGram = stvGram;
    this.stvHanging = stvHanging;
    this.stvHaveTax = stvHaveTax;
    this.stvLength = stvLength;
    this.stvQuality = stvQuality;
    this.stvSalePrice = stvSalePrice;
    this.stvStock = stvStock;
    this.stvTat = stvTat;
    this.stvTwist = stvTwist;
    this.tvProductCategory = tvProductCategory;
    this.tvProductCode = tvProductCode;
    this.tvProductMessage = tvProductMessage;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received and cast once at construction; no lookup happens
    // here.
    return rootView;
  }

  @NonNull
  public static ItemProductQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root's layout attributes produce no
    // LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent, which bind
    // then casts to LinearLayout.
    View root = inflater.inflate(R.layout.item_product_quote_detail, parent, false);
    if (attachToParent) {
      // Adding happens only here; a true flag with a null parent throws NullPointerException
      // before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductQuoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item1_img;
      // Each lookup searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies it. A view of the wrong class throws ClassCastException at the cast rather
      // than the missing-view error.
      RateRoundImageView item1Img = (RateRoundImageView) rootView.findViewById(id);
      if (item1Img == null) {
        break missingId;
      }

      // From here, seventeen SuperTextView lookups run in alphabetical order. The reported id is
      // therefore the alphabetically first missing row, not necessarily the first one in the
      // layout.
      id = R.id.stv_address;
      SuperTextView stvAddress = (SuperTextView) rootView.findViewById(id);
      if (stvAddress == null) {
        break missingId;
      }

      id = R.id.stv_area;
      SuperTextView stvArea = (SuperTextView) rootView.findViewById(id);
      if (stvArea == null) {
        break missingId;
      }

      id = R.id.stv_batch;
      SuperTextView stvBatch = (SuperTextView) rootView.findViewById(id);
      if (stvBatch == null) {
        break missingId;
      }

      id = R.id.stv_big_price;
      SuperTextView stvBigPrice = (SuperTextView) rootView.findViewById(id);
      if (stvBigPrice == null) {
        break missingId;
      }

      id = R.id.stv_cut_price;
      SuperTextView stvCutPrice = (SuperTextView) rootView.findViewById(id);
      if (stvCutPrice == null) {
        break missingId;
      }

      id = R.id.stv_expire_date;
      SuperTextView stvExpireDate = (SuperTextView) rootView.findViewById(id);
      if (stvExpireDate == null) {
        break missingId;
      }

      id = R.id.stv_fente;
      SuperTextView stvFente = (SuperTextView) rootView.findViewById(id);
      if (stvFente == null) {
        break missingId;
      }

      id = R.id.stv_grade;
      SuperTextView stvGrade = (SuperTextView) rootView.findViewById(id);
      if (stvGrade == null) {
        break missingId;
      }

      id = R.id.stv_gram;
      SuperTextView stvGram = (SuperTextView) rootView.findViewById(id);
      if (stvGram == null) {
        break missingId;
      }

      id = R.id.stv_hanging;
      SuperTextView stvHanging = (SuperTextView) rootView.findViewById(id);
      if (stvHanging == null) {
        break missingId;
      }

      id = R.id.stv_have_tax;
      SuperTextView stvHaveTax = (SuperTextView) rootView.findViewById(id);
      if (stvHaveTax == null) {
        break missingId;
      }

      id = R.id.stv_length;
      SuperTextView stvLength = (SuperTextView) rootView.findViewById(id);
      if (stvLength == null) {
        break missingId;
      }

      id = R.id.stv_quality;
      SuperTextView stvQuality = (SuperTextView) rootView.findViewById(id);
      if (stvQuality == null) {
        break missingId;
      }

      id = R.id.stv_sale_price;
      SuperTextView stvSalePrice = (SuperTextView) rootView.findViewById(id);
      if (stvSalePrice == null) {
        break missingId;
      }

      id = R.id.stv_stock;
      SuperTextView stvStock = (SuperTextView) rootView.findViewById(id);
      if (stvStock == null) {
        break missingId;
      }

      id = R.id.stv_tat;
      SuperTextView stvTat = (SuperTextView) rootView.findViewById(id);
      if (stvTat == null) {
        break missingId;
      }

      // stv_twist is the last SuperTextView; after it come the five TextView lookups, again in
      // alphabetical order.
      id = R.id.stv_twist;
      SuperTextView stvTwist = (SuperTextView) rootView.findViewById(id);
      if (stvTwist == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = (TextView) rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = (TextView) rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_message;
      TextView tvProductMessage = (TextView) rootView.findViewById(id);
      if (tvProductMessage == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = (TextView) rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = (TextView) rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      // The root cast happens only after all twenty-three lookups. A layout that is missing a view
      // therefore reports the missing id even when its root is not a LinearLayout.
      return new ItemProductQuoteDetailBinding((LinearLayout) rootView, item1Img, stvAddress,
          stvArea, stvBatch, stvBigPrice, stvCutPrice, stvExpireDate, stvFente, stvGrade, stvGram,
          stvHanging, stvHaveTax, stvLength, stvQuality, stvSalePrice, stvStock, stvTat, stvTwist,
          tvProductCategory, tvProductCode, tvProductMessage, tvProductName, tvProductSize);
    }
    // Example: a layout lacking both stv_gram and tv_product_code stops at stv_gram, the tenth
    // lookup. Only stv_gram is named, and tv_product_code surfaces only once that is fixed.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in package:type/entry form, and that string follows the
    // fixed prefix in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
