/*
 * Binds the item_goodslist layout: a ConstraintLayout root holding eighteen named views, namely
 * two FlowLayouts, one RateRoundImageView, nine ImageViews and six TextViews. inflate creates the
 * tree from the layout resource and passes it to bind. bind resolves each child by id in a fixed
 * sequence, stops at the first absent one, and otherwise constructs the binding. The instance
 * holds only final references, so every field refers to the same view for as long as the binding
 * is kept.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.RateRoundImageView;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class ItemGoodslistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * flProperties and reduceActivity share the FlowLayout type but come from distinct ids,
   * fl_properties and reduce_activity.
   */
  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final TextView item1Grade;

  @NonNull
  public final RateRoundImageView item1Img;

  @NonNull
  public final TextView item1Location;

  @NonNull
  public final TextView item1Price;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final ImageView ivCompare;

  @NonNull
  public final ImageView ivGoodsHotSale;

  @NonNull
  public final ImageView ivGoodsLike;

  @NonNull
  public final ImageView ivGoodsListInvalid;

  @NonNull
  public final ImageView ivGoodsListTop;

  @NonNull
  public final ImageView ivGoodsNewGoods;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final FlowLayout reduceActivity;

  @NonNull
  public final TextView tvGoodsLikeNum;

  @NonNull
  public final TextView tvPraiseNum;

  /**
   * Private and unchecked: bind is its only caller and passes nineteen views, the root first, all
   * already confirmed non-null.
   */
  private ItemGoodslistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull TextView item1Grade,
      @NonNull RateRoundImageView item1Img, @NonNull TextView item1Location,
      @NonNull TextView item1Price, @NonNull TextView item1Title, @NonNull ImageView ivCompare,
      @NonNull ImageView ivGoodsHotSale, @NonNull ImageView ivGoodsLike,
      @NonNull ImageView ivGoodsListInvalid, @NonNull ImageView ivGoodsListTop,
      @NonNull ImageView ivGoodsNewGoods, @NonNull ImageView ivPraise,
      @NonNull ImageView ivShoppingCar, @NonNull ImageView ivTag,
      @NonNull FlowLayout reduceActivity, @NonNull TextView tvGoodsLikeNum,
      @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.item1Grade = item1Grade;
    this.item1Img = item1Img;
    this.item1Location = item1Location;
    this.item1Price = item1Price;
    this.item1Title = item1Title;
    this.ivCompare = ivCompare;
    this.ivGoodsHotSale = ivGoodsHotSale;
    this.ivGoodsLike = ivGoodsLike;
    this.ivGoodsListInvalid = ivGoodsListInvalid;
    this.ivGoodsListTop = ivGoodsListTop;
    this.ivGoodsNewGoods = ivGoodsNewGoods;
    this.ivPraise = ivPraise;
    this.ivShoppingCar = ivShoppingCar;
    this.ivTag = ivTag;
    this.reduceActivity = reduceActivity;
    this.tvGoodsLikeNum = tvGoodsLikeNum;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the bound root itself, the view a caller places into a container.
    return rootView;
  }

  @NonNull
  public static ItemGoodslistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked, so attachToParent set to
    // true with a null parent fails there rather than inside inflate.
    View root = inflater.inflate(R.layout.item_goodslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodslistBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The lookup order is fixed, from fl_properties first to tv_praise_num last; id always holds
      // the id being searched, so a break leaves it naming the absent view.
      id = R.id.fl_properties;
      FlowLayout flProperties = rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }
      id = R.id.item1_grade;
      TextView item1Grade = rootView.findViewById(id);
      if (item1Grade == null) {
        break missingId;
      }
      id = R.id.item1_img;
      // findViewById is generic, so the assignment casts the result to RateRoundImageView; a view
      // with this id of another class throws ClassCastException here.
      RateRoundImageView item1Img = rootView.findViewById(id);
      if (item1Img == null) {
        break missingId;
      }
      id = R.id.item1_location;
      TextView item1Location = rootView.findViewById(id);
      if (item1Location == null) {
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
      id = R.id.iv_compare;
      ImageView ivCompare = rootView.findViewById(id);
      if (ivCompare == null) {
        break missingId;
      }
      id = R.id.iv_goods_hotSale;
      ImageView ivGoodsHotSale = rootView.findViewById(id);
      if (ivGoodsHotSale == null) {
        break missingId;
      }
      id = R.id.iv_goods_like;
      ImageView ivGoodsLike = rootView.findViewById(id);
      if (ivGoodsLike == null) {
        break missingId;
      }
      id = R.id.iv_goods_list_invalid;
      ImageView ivGoodsListInvalid = rootView.findViewById(id);
      if (ivGoodsListInvalid == null) {
        break missingId;
      }
      id = R.id.iv_goods_list_top;
      ImageView ivGoodsListTop = rootView.findViewById(id);
      if (ivGoodsListTop == null) {
        break missingId;
      }
      // Example: if both iv_goods_newGoods and iv_tag are missing, the search ends here and the
      // message names iv_goods_newGoods; iv_tag is never looked up.
      id = R.id.iv_goods_newGoods;
      ImageView ivGoodsNewGoods = rootView.findViewById(id);
      if (ivGoodsNewGoods == null) {
        break missingId;
      }
      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }
      id = R.id.iv_shopping_car;
      ImageView ivShoppingCar = rootView.findViewById(id);
      if (ivShoppingCar == null) {
        break missingId;
      }
      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }
      id = R.id.reduce_activity;
      // reduce_activity is the second FlowLayout; like every other child it is required, and a
      // layout without it cannot be bound.
      FlowLayout reduceActivity = rootView.findViewById(id);
      if (reduceActivity == null) {
        break missingId;
      }
      id = R.id.tv_goods_like_num;
      TextView tvGoodsLikeNum = rootView.findViewById(id);
      if (tvGoodsLikeNum == null) {
        break missingId;
      }
      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }
      // All eighteen lookups have succeeded at this point, so the only failure left is the
      // ConstraintLayout cast of the root.
      return new ItemGoodslistBinding((ConstraintLayout) rootView, flProperties, item1Grade, item1Img,
          item1Location, item1Price, item1Title, ivCompare, ivGoodsHotSale, ivGoodsLike,
          ivGoodsListInvalid, ivGoodsListTop, ivGoodsNewGoods, ivPraise, ivShoppingCar, ivTag,
          reduceActivity, tvGoodsLikeNum, tvPraiseNum);
    }
    // Builds the error text from the resource name of the last id tried, then throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
