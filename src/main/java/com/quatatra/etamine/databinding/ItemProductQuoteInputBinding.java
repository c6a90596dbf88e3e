/*
 * Holds direct references to the views of the item_product_quote_input layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind, which looks up thirty child views by id in a fixed order and passes them
 * all to the private constructor. Because bind returns only after every lookup succeeds, each
 * public field of a returned instance refers to a found view; a missing id ends binding with an
 * exception naming that id. The instance keeps no other state and adds no listeners or logic of
 * its own.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.merchant.view.MerchantInputEnableView;
import com.quatatra.etamine.ui.view.RateRoundImageView;
import com.quatatra.frame.widget.ClearEditText;

public final class ItemProductQuoteInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as LinearLayout because bind casts the view it is given to
   * that type; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once by the private constructor, so a binding always points at
   * the same view objects; binding a different view tree needs a new call to bind.
   */
  @NonNull
  public final MerchantInputEnableView batchNumberMerchantView;

  @NonNull
  public final MerchantInputEnableView bigPriceMerchantView;

  @NonNull
  public final ClearEditText cetAddress;

  @NonNull
  public final MerchantInputEnableView cutPriceMerchantView;

  @NonNull
  public final MerchantInputEnableView fenteBranchMerchantView;

  @NonNull
  public final MerchantInputEnableView gramMerchantView;

  @NonNull
  public final MerchantInputEnableView hangingMerchantView;

  @NonNull
  public final MerchantInputEnableView haveTaxMerchantView;

  @NonNull
  public final RateRoundImageView item1Img;

  @NonNull
  public final ImageView ivGoodsListTop;

  @NonNull
  public final MerchantInputEnableView lengthMerchantView;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llGradeInput;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llQualityInput;

  @NonNull
  public final MerchantInputEnableView salePriceMerchantView;

  @NonNull
  public final MerchantInputEnableView stockMerchantView;

  @NonNull
  public final MerchantInputEnableView tatMerchantView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvProductCategory;

  @NonNull
  public final TextView tvProductCode;

  /**
   * Despite its prefix this field is a LinearLayout, and bind looks it up with that type, so the
   * layout must declare tv_product_message as a LinearLayout or a subclass; a different view type
   * there would fail with a ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout tvProductMessage;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final MerchantInputEnableView twistMerchantView;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument is non-null.
   */
  private ItemProductQuoteInputBinding(@NonNull LinearLayout rootView,
      @NonNull MerchantInputEnableView batchNumberMerchantView,
      @NonNull MerchantInputEnableView bigPriceMerchantView, @NonNull ClearEditText cetAddress,
      @NonNull MerchantInputEnableView cutPriceMerchantView,
      @NonNull MerchantInputEnableView fenteBranchMerchantView,
      @NonNull MerchantInputEnableView gramMerchantView,
      @NonNull MerchantInputEnableView hangingMerchantView,
      @NonNull MerchantInputEnableView haveTaxMerchantView, @NonNull RateRoundImageView item1Img,
      @NonNull ImageView ivGoodsListTop,
      @NonNull MerchantInputEnableView lengthMerchantView, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llGradeInput,
      @NonNull LinearLayout llQuality, @NonNull LinearLayout llQualityInput,
      @NonNull MerchantInputEnableView salePriceMerchantView,
      @NonNull MerchantInputEnableView stockMerchantView,
      @NonNull MerchantInputEnableView tatMerchantView, @NonNull TextView tvArea,
      @NonNull TextView tvAreaTitle, @NonNull TextView tvExpireDate, @NonNull TextView tvGrade,
      @NonNull TextView tvProductCategory, @NonNull TextView tvProductCode,
      @NonNull LinearLayout tvProductMessage, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSize, @NonNull TextView tvQuality,
      @NonNull MerchantInputEnableView twistMerchantView) {
    this.rootView = rootView;
    this.batchNumberMerchantView = batchNumberMerchantView;
    this.bigPriceMerchantView = bigPriceMerchantView;
    this.cetAddress = cetAddress;
    this.cutPriceMerchantView = cutPriceMerchantView;
    this.fenteBranchMerchantView = fenteBranchMerchantView;
    this.gramMerchantView = gramMerchantView;
    this.hangingMerchantView = hangingMerchantView;
    this.haveTaxMerchantView = haveTaxMerchantView;
    this.item1Img = item1Img;
    this.ivGoodsListTop = ivGoodsListTop;
    this.lengthMerchantView = lengthMerchantView;
    this.llArea = llArea;
    this.llGrade = llGrade;
    this.llGradeInput = llGradeInput;
    this.llQuality = llQuality;
    this.llQualityInput = llQualityInput;
    this.salePriceMerchantView = salePriceMerchantView;
    this.stockMerchantView = stockMerchantView;
    this.tatMerchantView = tatMerchantView;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvExpireDate = tvExpireDate;
    this.tvGrade = tvGrade;
    this.tvProductCategory = tvProductCategory;
    this.tvProductCode = tvProductCode;
    this.tvProductMessage = tvProductMessage;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvQuality = tvQuality;
    this.twistMerchantView = twistMerchantView;
  }

  /**
   * Returns the same root that bind received, already typed as LinearLayout so callers need no
   * cast; when created through inflate this is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; without a parent, LayoutInflater
   * drops the root's layout_ attributes from the XML, so the caller must supply layout params when
   * adding the root somewhere.
   */
  @NonNull
  public static ItemProductQuoteInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called with no null
   * check; passing null with true ends in a NullPointerException before any binding happens.
   */
  @NonNull
  public static ItemProductQuoteInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params matching it, but attachToRoot
    // is false so the call returns the layout root itself rather than the parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.item_product_quote_input, parent, false);
    // Attaching here by hand keeps the root as the value handed to bind; if attachment were done
    // inside inflate, the returned view would be parent, and the cast in bind would see the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, so it can wrap a view inflated elsewhere,
   * such as a recycled list item. The lookups run from first to last and the first one that
   * returns null decides the failure. If rootView is not a LinearLayout, the cast at the end
   * throws a ClassCastException even when all thirty lookups succeed.
   */
  @NonNull
  public static ItemProductQuoteInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the id whose lookup just failed.
    missingId: {
      id = R.id.batch_number_merchant_view;
      MerchantInputEnableView batchNumberMerchantView = rootView.findViewById(id);
      if (batchNumberMerchantView == null) {
        break missingId;
      }

      // For example, if batch_number_merchant_view is found but big_price_merchant_view is not, id
      // equals R.id.big_price_merchant_view when the break runs, so the message names that view
      // and no later lookups are tried.
      id = R.id.big_price_merchant_view;
      MerchantInputEnableView bigPriceMerchantView = rootView.findViewById(id);
      if (bigPriceMerchantView == null) {
        break missingId;
      }

      id = R.id.cet_address;
      ClearEditText cetAddress = rootView.findViewById(id);
      if (cetAddress == null) {
        break missingId;
      }

      id = R.id.cut_price_merchant_view;
      MerchantInputEnableView cutPriceMerchantView = rootView.findViewById(id);
      if (cutPriceMerchantView == null) {
        break missingId;
      }

      id = R.id.fente_branch_merchant_view;
      MerchantInputEnableView fenteBranchMerchantView = rootView.findViewById(id);
      if (fenteBranchMerchantView == null) {
        break missingId;
      }

      id = R.id.gram_merchant_view;
      MerchantInputEnableView gramMerchantView = rootView.findViewById(id);
      if (gramMerchantView == null) {
        break missingId;
      }

      id = R.id.hanging_merchant_view;
      MerchantInputEnableView hangingMerchantView = rootView.findViewById(id);
      if (hangingMerchantView == null) {
        break missingId;
      }

      id = R.id.have_tax_merchant_view;
      MerchantInputEnableView haveTaxMerchantView = rootView.findViewById(id);
      if (haveTaxMerchantView == null) {
        break missingId;
      }

      id = R.id.item1_img;
      RateRoundImageView item1Img = rootView.findViewById(id);
      if (item1Img == null) {
        break missingId;
      }

      id = R.id.iv_goods_list_top;
      ImageView ivGoodsListTop = rootView.findViewById(id);
      if (ivGoodsListTop == null) {
        break missingId;
      }

      id = R.id.length_merchant_view;
      MerchantInputEnableView lengthMerchantView = rootView.findViewById(id);
      if (lengthMerchantView == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_grade;
      LinearLayout llGrade = rootView.findViewById(id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_grade_input;
      LinearLayout llGradeInput = rootView.findViewById(id);
      if (llGradeInput == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = rootView.findViewById(id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_quality_input;
      LinearLayout llQualityInput = rootView.findViewById(id);
      if (llQualityInput == null) {
        break missingId;
      }

      id = R.id.sale_price_merchant_view;
      MerchantInputEnableView salePriceMerchantView = rootView.findViewById(id);
      if (salePriceMerchantView == null) {
        break missingId;
      }

      id = R.id.stock_merchant_view;
      MerchantInputEnableView stockMerchantView = rootView.findViewById(id);
      if (stockMerchantView == null) {
        break missingId;
      }

      id = R.id.tat_merchant_view;
      MerchantInputEnableView tatMerchantView = rootView.findViewById(id);
      if (tatMerchantView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_title;
      TextView tvAreaTitle = rootView.findViewById(id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_product_category;
      TextView tvProductCategory = rootView.findViewById(id);
      if (tvProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = rootView.findViewById(id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_product_message;
      LinearLayout tvProductMessage = rootView.findViewById(id);
      if (tvProductMessage == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = rootView.findViewById(id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.twist_merchant_view;
      MerchantInputEnableView twistMerchantView = rootView.findViewById(id);
      if (twistMerchantView == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views; the cast requires the given root to
      // be a LinearLayout.
      return new ItemProductQuoteInputBinding((LinearLayout) rootView, batchNumberMerchantView,
          bigPriceMerchantView, cetAddress, cutPriceMerchantView, fenteBranchMerchantView,
          gramMerchantView, hangingMerchantView, haveTaxMerchantView, item1Img, ivGoodsListTop,
          lengthMerchantView, llArea, llGrade, llGradeInput, llQuality, llQualityInput,
          salePriceMerchantView, stockMerchantView, tatMerchantView, tvArea, tvAreaTitle,
          tvExpireDate, tvGrade, tvProductCategory, tvProductCode, tvProductMessage, tvProductName,
          tvProductSize, tvQuality, twistMerchantView);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry,
    // which is more useful in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is surfaced as a NullPointerException so the binding never returns with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
