/*
 * Binds one item of the view_home_recommendlist_item1 layout: a FrameLayout root with nineteen
 * child views spanning text, images, two FlowLayouts and two LinearLayouts. Both inflate methods
 * converge on bind, which calls findViewById once per child in field order and breaks out of a
 * labelled block at the first absent id. On success the private constructor stores all nineteen
 * references as final fields. On failure the stored id is turned into its resource name and thrown
 * in a NullPointerException. The class only locates views; it sets no text, images or visibility
 * on any of them.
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

public final class ViewHomeRecommendlistItem1Binding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to it; a layout with another root type fails
   * there after all nineteen lookups have run.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of two FlowLayout fields, the other being reduceActivity; both are located but left
   * unchanged by this class.
   */
  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final TextView item1Grade;

  /**
   * Declared as RateRoundImageView, so the layout must use that class for item1_img or the
   * assignment in bind throws ClassCastException.
   */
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

  /**
   * Bound from R.id.iv_goods_hotSale; the mixed-case id must match the layout's spelling exactly,
   * since resource ids are case-sensitive.
   */
  @NonNull
  public final ImageView ivGoodsHotSale;

  @NonNull
  public final ImageView ivGoodsLike;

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

  /**
   * llProductTop and llRecommendDist are both typed LinearLayout; an id placed on another
   * ViewGroup subclass fails the assignment in bind.
   */
  @NonNull
  public final LinearLayout llProductTop;

  @NonNull
  public final LinearLayout llRecommendDist;

  @NonNull
  public final FlowLayout reduceActivity;

  @NonNull
  public final TextView tvGoodsLikeNum;

  @NonNull
  public final TextView tvPraiseNum;

  private ViewHomeRecommendlistItem1Binding(@NonNull FrameLayout rootView,
      @NonNull FlowLayout flProperties, @NonNull TextView item1Grade,
      @NonNull RateRoundImageView item1Img, @NonNull TextView item1Location,
      @NonNull TextView item1Price, @NonNull TextView item1Title, @NonNull ImageView ivCompare,
      @NonNull ImageView ivGoodsHotSale, @NonNull ImageView ivGoodsLike,
      @NonNull ImageView ivGoodsListTop, @NonNull ImageView ivGoodsNewGoods,
      @NonNull ImageView ivPraise, @NonNull ImageView ivShoppingCar, @NonNull ImageView ivTag,
      @NonNull LinearLayout llProductTop, @NonNull LinearLayout llRecommendDist,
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
    this.ivGoodsListTop = ivGoodsListTop;
    this.ivGoodsNewGoods = ivGoodsNewGoods;
    this.ivPraise = ivPraise;
    this.ivShoppingCar = ivShoppingCar;
    this.ivTag = ivTag;
    this.llProductTop = llProductTop;
    this.llRecommendDist = llRecommendDist;
    this.reduceActivity = reduceActivity;
    this.tvGoodsLikeNum = tvGoodsLikeNum;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root with no container layout
   * params.
   */
  @NonNull
  public static ViewHomeRecommendlistItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRecommendlistItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item's FrameLayout root even when a parent is
    // supplied, so bind receives the right view.
    View root = inflater.inflate(R.layout.view_home_recommendlist_item1, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRecommendlistItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Lookup order decides which id is reported. With both iv_tag and tv_praise_num absent, the
    // break at iv_tag fires first, id stays at R.id.iv_tag, and the last five lookups never run.
    missingId: {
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

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      // Every local here is non-null because each lookup above either succeeded or broke out. The
      // argument order must match the constructor's parameter order: many arguments share the
      // TextView or ImageView type, so a swap would still compile.
      return new ViewHomeRecommendlistItem1Binding((FrameLayout) rootView, flProperties, item1Grade,
          item1Img, item1Location, item1Price, item1Title, ivCompare, ivGoodsHotSale, ivGoodsLike,
          ivGoodsListTop, ivGoodsNewGoods, ivPraise, ivShoppingCar, ivTag, llProductTop,
          llRecommendDist, reduceActivity, tvGoodsLikeNum, tvPraiseNum);
    }
    // getResourceName returns the full package:type/entry form, so the message names the layout id
    // rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
