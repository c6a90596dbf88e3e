/*
 * Wraps the dialog_shopping_car layout in a binding whose eighteen public final fields give typed
 * access to views under its root LinearLayout: an EditText, two FlowLayouts, a RateRoundImageView,
 * three ImageViews, two nested LinearLayouts and nine TextViews. Either inflate overload inflates
 * the layout and passes the result to bind, which finds each view by id in a fixed order. The
 * constructor is private, so bind is the only place a binding is built, and it does so only once
 * every lookup has returned a view.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.RateRoundImageView;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class DialogShoppingCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edBuyNum;

  @NonNull
  public final FlowLayout flProperties;

  /**
   * Typed as RateRoundImageView, so the layout must declare that class or a subclass under
   * item1_img; a plain ImageView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RateRoundImageView item1Img;

  @NonNull
  public final TextView item1Price;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final ImageView ivGoodsHotSale;

  @NonNull
  public final ImageView ivGoodsListTop;

  @NonNull
  public final ImageView ivGoodsNewGoods;

  /**
   * These are two separate LinearLayout fields with near-identical names: this one is bound to
   * ll_shopping_car_num and the next to ll_shopping_car_number, so they must not be swapped.
   */
  @NonNull
  public final LinearLayout llShoppingCarNum;

  @NonNull
  public final LinearLayout llShoppingCarNumber;

  /**
   * This is the second FlowLayout field besides flProperties, bound to reduce_activity.
   */
  @NonNull
  public final FlowLayout reduceActivity;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvBuyNumPrice;

  @NonNull
  public final TextView tvShoppingCarStockTag;

  @NonNull
  public final TextView tvShoppingProcessUnitName;

  @NonNull
  public final TextView tvShoppingRepertory;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Only bind calls this, after every argument has been found non-null. The arguments follow field
   * order, which is also the alphabetical order of the ids and of the lookups in bind.
   */
  private DialogShoppingCarBinding(@NonNull LinearLayout rootView, @NonNull EditText edBuyNum,
      @NonNull FlowLayout flProperties, @NonNull RateRoundImageView item1Img,
      @NonNull TextView item1Price, @NonNull TextView item1Title, @NonNull ImageView ivGoodsHotSale,
      @NonNull ImageView ivGoodsListTop, @NonNull ImageView ivGoodsNewGoods,
      @NonNull LinearLayout llShoppingCarNum, @NonNull LinearLayout llShoppingCarNumber,
      @NonNull FlowLayout reduceActivity, @NonNull TextView tvBtnCommit,
      @NonNull TextView tvBuyNumPrice, @NonNull TextView tvShoppingCarStockTag,
      @NonNull TextView tvShoppingProcessUnitName, @NonNull TextView tvShoppingRepertory,
      @NonNull TextView tvTotalNum, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.edBuyNum = edBuyNum;
    this.flProperties = flProperties;
    this.item1Img = item1Img;
    this.item1Price = item1Price;
    this.item1Title = item1Title;
    this.ivGoodsHotSale = ivGoodsHotSale;
    this.ivGoodsListTop = ivGoodsListTop;
    this.ivGoodsNewGoods = ivGoodsNewGoods;
    this.llShoppingCarNum = llShoppingCarNum;
    this.llShoppingCarNumber = llShoppingCarNumber;
    this.reduceActivity = reduceActivity;
    this.tvBtnCommit = tvBtnCommit;
    this.tvBuyNumPrice = tvBuyNumPrice;
    this.tvShoppingCarStockTag = tvShoppingCarStockTag;
    this.tvShoppingProcessUnitName = tvShoppingProcessUnitName;
    this.tvShoppingRepertory = tvShoppingRepertory;
    this.tvTotalNum = tvTotalNum;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, narrowed to LinearLayout by the cast there.
    return rootView;
  }

  @NonNull
  public static DialogShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's top element are not applied and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. parent, if given, only supplies
    // layout params for the root, and attaching is done by the addView call below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ed_buyNum;
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // view of the wrong class under this id throws ClassCastException rather than taking the
      // missing-id path.
      EditText edBuyNum = rootView.findViewById(id);
      if (edBuyNum == null) {
        break missingId;
      }

      id = R.id.fl_properties;
      FlowLayout flProperties = rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }

      id = R.id.item1_img;
      RateRoundImageView item1Img = rootView.findViewById(id);
      if (item1Img == null) {
        break missingId;
      }

      id = R.id.item1_price;
      TextView item1Price = rootView.findViewById(id);
      if (item1Price == null) {
        break missingId;
      }

      id = R.id.item1_title;
      TextView item1Title = rootView.findViewById(id);
      if (item1Title == null) {
        break missingId;
      }

      id = R.id.iv_goods_hotSale;
      ImageView ivGoodsHotSale = rootView.findViewById(id);
      if (ivGoodsHotSale == null) {
        break missingId;
      }

      id = R.id.iv_goods_list_top;
      ImageView ivGoodsListTop = rootView.findViewById(id);
      if (ivGoodsListTop == null) {
        break missingId;
      }

      id = R.id.iv_goods_newGoods;
      ImageView ivGoodsNewGoods = rootView.findViewById(id);
      if (ivGoodsNewGoods == null) {
        break missingId;
      }

      id = R.id.ll_shopping_car_num;
      LinearLayout llShoppingCarNum = rootView.findViewById(id);
      if (llShoppingCarNum == null) {
        break missingId;
      }

      // This id is distinct from ll_shopping_car_num, checked just above. A layout that has only
      // one of the two fails at whichever is absent.
      id = R.id.ll_shopping_car_number;
      LinearLayout llShoppingCarNumber = rootView.findViewById(id);
      if (llShoppingCarNumber == null) {
        break missingId;
      }

      id = R.id.reduce_activity;
      FlowLayout reduceActivity = rootView.findViewById(id);
      if (reduceActivity == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_buyNumPrice;
      TextView tvBuyNumPrice = rootView.findViewById(id);
      if (tvBuyNumPrice == null) {
        break missingId;
      }

      id = R.id.tv_shopping_car_stockTag;
      TextView tvShoppingCarStockTag = rootView.findViewById(id);
      if (tvShoppingCarStockTag == null) {
        break missingId;
      }

      id = R.id.tv_shopping_processUnitName;
      TextView tvShoppingProcessUnitName = rootView.findViewById(id);
      if (tvShoppingProcessUnitName == null) {
        break missingId;
      }

      id = R.id.tv_shopping_repertory;
      TextView tvShoppingRepertory = rootView.findViewById(id);
      if (tvShoppingRepertory == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      TextView tvTotalNum = rootView.findViewById(id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new DialogShoppingCarBinding((LinearLayout) rootView, edBuyNum, flProperties, item1Img,
          item1Price, item1Title, ivGoodsHotSale, ivGoodsListTop, ivGoodsNewGoods, llShoppingCarNum,
          llShoppingCarNumber, reduceActivity, tvBtnCommit, tvBuyNumPrice, tvShoppingCarStockTag,
          tvShoppingProcessUnitName, tvShoppingRepertory, tvTotalNum, tvTotalPrice);
    }
    // Example: with the first ten views present and reduce_activity absent, id still holds
    // R.id.reduce_activity, so the message names that id in getResourceName's package:id/name
    // form. Later ids such as tv_btn_commit are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
