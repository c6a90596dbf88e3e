/*
 * Holds typed references to the thirteen child views of the activity_conversation layout plus its
 * LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind checks
 * every id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not find. The fields are final, so a binding
 * stays tied to the view tree it was built from.
 */
package com.welrevan.im.databinding;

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

import com.welrevan.im.R;
import com.welrevan.im.mvvm.util.IMToolBarView;
import com.welrevan.im.roundimageview.RateRoundImageView;
import com.welrevan.im.util.FlowLayout;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * flProperties and reduceActivity share the FlowLayout type but map to the separate ids
   * fl_properties and reduce_activity.
   */
  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final RateRoundImageView item1Img;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final ImageView ivGoodsHotSale;

  @NonNull
  public final ImageView ivGoodsListTop;

  @NonNull
  public final ImageView ivGoodsNewGoods;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout llConversationPhone;

  @NonNull
  public final LinearLayout llServiceGoods;

  @NonNull
  public final FlowLayout reduceActivity;

  @NonNull
  public final IMToolBarView toolbar;

  @NonNull
  public final TextView tvConversationOrder;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull FlowLayout flProperties,
      @NonNull RateRoundImageView item1Img, @NonNull TextView item1Title,
      @NonNull ImageView ivGoodsHotSale, @NonNull ImageView ivGoodsListTop,
      @NonNull ImageView ivGoodsNewGoods, @NonNull ImageView ivTag,
      @NonNull LinearLayout llConversationPhone, @NonNull LinearLayout llServiceGoods,
      @NonNull FlowLayout reduceActivity, @NonNull IMToolBarView toolbar,
      @NonNull TextView tvConversationOrder) {
    this.rootView = rootView;
    this.container = container;
    this.flProperties = flProperties;
    this.item1Img = item1Img;
    this.item1Title = item1Title;
    this.ivGoodsHotSale = ivGoodsHotSale;
    this.ivGoodsListTop = ivGoodsListTop;
    this.ivGoodsNewGoods = ivGoodsNewGoods;
    this.ivTag = ivTag;
    this.llConversationPhone = llConversationPhone;
    this.llServiceGoods = llServiceGoods;
    this.reduceActivity = reduceActivity;
    this.toolbar = toolbar;
    this.tvConversationOrder = tvConversationOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the whole subtree of rootView, not only direct children. Example: if
    // item1_title is absent but container, fl_properties and item1_img exist, the fourth check
    // breaks with id equal to R.id.item1_title and the message names that resource; later views
    // are never searched.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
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

      id = R.id.iv_tag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll_conversation_phone;
      LinearLayout llConversationPhone = rootView.findViewById(id);
      if (llConversationPhone == null) {
        break missingId;
      }

      id = R.id.ll_service_goods;
      LinearLayout llServiceGoods = rootView.findViewById(id);
      if (llServiceGoods == null) {
        break missingId;
      }

      id = R.id.reduce_activity;
      FlowLayout reduceActivity = rootView.findViewById(id);
      if (reduceActivity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IMToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_conversation_order;
      TextView tvConversationOrder = rootView.findViewById(id);
      if (tvConversationOrder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityConversationBinding((LinearLayout) rootView, container, flProperties,
          item1Img, item1Title, ivGoodsHotSale, ivGoodsListTop, ivGoodsNewGoods, ivTag,
          llConversationPhone, llServiceGoods, reduceActivity, toolbar, tvConversationOrder);
    }
    // Reached only through a break; getResourceName resolves the id saved by the failing step, for
    // example tv_conversation_order when only the last check failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
