/*
 * Binds the view_home_recommendlist_item1v2 layout. inflate builds the view tree and hands its
 * root to bind, which looks up twenty-seven child views by ID and stores them, with the root, in
 * final fields of a new instance. Callers read the public fields directly and get the tree through
 * getRoot. The lookups run in a fixed order, and the first ID not found stops the whole bind with
 * a NullPointerException naming that ID, so no instance ever exists with a missing view.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.RateRoundImageView;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class ViewHomeRecommendlistItem1v2Binding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to FrameLayout, so the layout's outermost element has
   * to be a FrameLayout or a ClassCastException follows.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds a view found under rootView by its layout ID. They are assigned once
   * in the constructor, and only bind calls it after every lookup succeeded, so none is null.
   */
  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final TextView item1Grade;

  @NonNull
  public final RateRoundImageView item1Img;

  @NonNull
  public final TextView item1Label;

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
  public final ImageView ivGoodsListTop;

  @NonNull
  public final ImageView ivGoodsNewGoods;

  @NonNull
  public final ImageView ivGoodsTagHot;

  @NonNull
  public final ImageView ivGoodsTagNew;

  @NonNull
  public final ImageView ivGoodsTagRecommend;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llGoodsTags;

  @NonNull
  public final LinearLayout llProductTop;

  @NonNull
  public final LinearLayout llRecommendDist;

  @NonNull
  public final FlowLayout reduceActivity;

  @NonNull
  public final TextView tvGoodsLikeNum;

  @NonNull
  public final TextView tvGoodsTagPrice;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvPriceUnit;

  /**
   * Private, so bind is the only way in. It just stores references that were already checked and
   * does no lookups of its own.
   */
  private ViewHomeRecommendlistItem1v2Binding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull TextView item1Grade,
      @NonNull RateRoundImageView item1Img, @NonNull TextView item1Label,
      @NonNull TextView item1Location, @NonNull TextView item1Price, @NonNull TextView item1Title,
      @NonNull ImageView ivCompare, @NonNull ImageView ivGoodsHotSale,
      @NonNull ImageView ivGoodsLike, @NonNull ImageView ivGoodsListTop,
      @NonNull ImageView ivGoodsNewGoods, @NonNull ImageView ivGoodsTagHot,
      @NonNull ImageView ivGoodsTagNew, @NonNull ImageView ivGoodsTagRecommend,
      @NonNull ImageView ivPraise, @NonNull ImageView ivShoppingCar, @NonNull ImageView ivStock,
      @NonNull ImageView ivTag, @NonNull LinearLayout llGoodsTags,
      @NonNull LinearLayout llProductTop, @NonNull LinearLayout llRecommendDist,
      @NonNull FlowLayout reduceActivity, @NonNull TextView tvGoodsLikeNum,
      @NonNull TextView tvGoodsTagPrice, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvPriceUnit) {
    this.rootView = rootView;
    this.flProperties = flProperties;
    this.item1Grade = item1Grade;
    this.item1Img = item1Img;
    this.item1Label = item1Label;
    this.item1Location = item1Location;
    this.item1Price = item1Price;
    this.item1Title = item1Title;
    this.ivCompare = ivCompare;
    this.ivGoodsHotSale = ivGoodsHotSale;
    this.ivGoodsLike = ivGoodsLike;
    this.ivGoodsListTop = ivGoodsListTop;
    this.ivGoodsNewGoods = ivGoodsNewGoods;
    this.ivGoodsTagHot = ivGoodsTagHot;
    this.ivGoodsTagNew = ivGoodsTagNew;
    this.ivGoodsTagRecommend = ivGoodsTagRecommend;
    this.ivPraise = ivPraise;
    this.ivShoppingCar = ivShoppingCar;
    this.ivStock = ivStock;
    this.ivTag = ivTag;
    this.llGoodsTags = llGoodsTags;
    this.llProductTop = llProductTop;
    this.llRecommendDist = llRecommendDist;
    this.reduceActivity = reduceActivity;
    this.tvGoodsLikeNum = tvGoodsLikeNum;
    this.tvGoodsTagPrice = tvGoodsTagPrice;
    this.tvPraiseNum = tvPraiseNum;
    this.tvPriceUnit = tvPriceUnit;
  }

  /**
   * Returns FrameLayout rather than the View that the ViewBinding interface declares, so callers
   * can use FrameLayout methods without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout parameters from a
   * container, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ViewHomeRecommendlistItem1v2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies the layout parameters for the root. attachToParent decides
   * whether the root is also added to it here.
   */
  @NonNull
  public static ViewHomeRecommendlistItem1v2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout's own root. With true it would return
    // parent instead, and bind would receive the container rather than this layout's root.
    View root = inflater.inflate(R.layout.view_home_recommendlist_item1v2, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView is then
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a tree inflated elsewhere, as long as it contains every ID below.
   * findViewById searches rootView and all its descendants, so the views may sit at any depth.
   */
  @NonNull
  public static ViewHomeRecommendlistItem1v2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // The labeled block stands in for repeated throws. Each failed lookup jumps to the code after
    // the block, and only the full success path reaches the return inside it.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the ID that
      // failed. For example, if fl_properties is found but item1_grade is not, the message names
      // item1_grade and the later IDs are never searched.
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
      RateRoundImageView item1Img = rootView.findViewById(id);
      if (item1Img == null) {
        break missingId;
      }

      id = R.id.item1_label;
      TextView item1Label = rootView.findViewById(id);
      if (item1Label == null) {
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

      id = R.id.iv_goods_tag_hot;
      ImageView ivGoodsTagHot = rootView.findViewById(id);
      if (ivGoodsTagHot == null) {
        break missingId;
      }

      id = R.id.iv_goods_tag_new;
      ImageView ivGoodsTagNew = rootView.findViewById(id);
      if (ivGoodsTagNew == null) {
        break missingId;
      }

      id = R.id.iv_goods_tag_recommend;
      ImageView ivGoodsTagRecommend = rootView.findViewById(id);
      if (ivGoodsTagRecommend == null) {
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

      id = R.id.iv_stock;
      ImageView ivStock = rootView.findViewById(id);
      if (ivStock == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_goods_tags;
      LinearLayout llGoodsTags = rootView.findViewById(id);
      if (llGoodsTags == null) {
        break missingId;
      }

      id = R.id.ll_product_top;
      LinearLayout llProductTop = rootView.findViewById(id);
      if (llProductTop == null) {
        break missingId;
      }

      id = R.id.ll_recommend_dist;
      LinearLayout llRecommendDist = rootView.findViewById(id);
      if (llRecommendDist == null) {
        break missingId;
      }

      id = R.id.reduce_activity;
      FlowLayout reduceActivity = rootView.findViewById(id);
      if (reduceActivity == null) {
        break missingId;
      }

      id = R.id.tv_goods_like_num;
      TextView tvGoodsLikeNum = rootView.findViewById(id);
      if (tvGoodsLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_tag_price;
      TextView tvGoodsTagPrice = rootView.findViewById(id);
      if (tvGoodsTagPrice == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // The cast happens only after all twenty-seven lookups succeed, so a layout whose root has
      // the wrong type fails here rather than earlier.
      return new ViewHomeRecommendlistItem1v2Binding((FrameLayout) rootView, flProperties,
          item1Grade, item1Img, item1Label, item1Location, item1Price, item1Title, ivCompare,
          ivGoodsHotSale, ivGoodsLike, ivGoodsListTop, ivGoodsNewGoods, ivGoodsTagHot, ivGoodsTagNew,
          ivGoodsTagRecommend, ivPraise, ivShoppingCar, ivStock, ivTag, llGoodsTags, llProductTop,
          llRecommendDist, reduceActivity, tvGoodsLikeNum, tvGoodsTagPrice, tvPraiseNum,
          tvPriceUnit);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // which makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
