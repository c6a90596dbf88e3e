/*
 * Binds the nineteen views of the activity_yarn_webview layout to final fields so callers can
 * reach them without lookups. The inflate overloads build the layout and pass its root to bind,
 * which looks up eighteen of them by id in a fixed order. The nineteenth, marketdetailLayout, is
 * the root itself and needs no search. If any lookup returns null, bind stops and throws a
 * NullPointerException carrying the resource name of that id; otherwise the private constructor
 * stores all nineteen.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

/**
 * The constructor receives the root twice, as rootView and as marketdetailLayout, and both fields
 * end up pointing at the same LinearLayout.
 */
public final class ActivityYarnWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsDetailBar;

  /**
   * A FrameLayout, not a WebView, under this id; whatever it contains is left to the code holding
   * the binding.
   */
  @NonNull
  public final FrameLayout flWebviewContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsBack;

  @NonNull
  public final ImageView ivGoodsCompare;

  @NonNull
  public final ImageView ivGoodsMore;

  @NonNull
  public final ImageView ivGoodsPublish;

  @NonNull
  public final ImageView ivGoodsShare;

  @NonNull
  public final ImageView ivGoodsShoppingCar;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Not a separate child: bind assigns the root itself here, so it is the same object getRoot
   * returns and was never checked against an id.
   */
  @NonNull
  public final LinearLayout marketdetailLayout;

  @NonNull
  public final ProgressBar pbPro;

  /**
   * The toolbar id is read as a FrameLayout in this layout; a view of an unrelated type under it
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSelectCountNumber;

  @NonNull
  public final TextView tvShoppingCarNumber;

  @NonNull
  public final TextView tvTitle;

  private ActivityYarnWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsDetailBar, @NonNull FrameLayout flWebviewContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivGoodsBack, @NonNull ImageView ivGoodsCompare,
      @NonNull ImageView ivGoodsMore, @NonNull ImageView ivGoodsPublish,
      @NonNull ImageView ivGoodsShare, @NonNull ImageView ivGoodsShoppingCar,
      @NonNull ImageView ivShare, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout marketdetailLayout, @NonNull ProgressBar pbPro,
      @NonNull FrameLayout toolbar, @NonNull TextView tvEmpty, @NonNull TextView tvRefresh,
      @NonNull TextView tvSelectCountNumber, @NonNull TextView tvShoppingCarNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clGoodsDetailBar = clGoodsDetailBar;
    this.flWebviewContainer = flWebviewContainer;
    this.ivBack = ivBack;
    this.ivGoodsBack = ivGoodsBack;
    this.ivGoodsCompare = ivGoodsCompare;
    this.ivGoodsMore = ivGoodsMore;
    this.ivGoodsPublish = ivGoodsPublish;
    this.ivGoodsShare = ivGoodsShare;
    this.ivGoodsShoppingCar = ivGoodsShoppingCar;
    this.ivShare = ivShare;
    this.llEmpty = llEmpty;
    this.marketdetailLayout = marketdetailLayout;
    this.pbPro = pbPro;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvRefresh = tvRefresh;
    this.tvSelectCountNumber = tvSelectCountNumber;
    this.tvShoppingCarNumber = tvShoppingCarNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYarnWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYarnWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_yarn_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYarnWebviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the code after the block can name the view that
    // was not found.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If cl_goods_detail_bar is absent,
      // that is the only id reported, whatever else is also absent.
      id = R.id.cl_goods_detail_bar;
      ConstraintLayout clGoodsDetailBar = rootView.findViewById(id);
      if (clGoodsDetailBar == null) {
        break missingId;
      }

      id = R.id.fl_webview_container;
      FrameLayout flWebviewContainer = rootView.findViewById(id);
      if (flWebviewContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      ImageView ivGoodsBack = rootView.findViewById(id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_compare;
      ImageView ivGoodsCompare = rootView.findViewById(id);
      if (ivGoodsCompare == null) {
        break missingId;
      }

      id = R.id.iv_goods_more;
      ImageView ivGoodsMore = rootView.findViewById(id);
      if (ivGoodsMore == null) {
        break missingId;
      }

      id = R.id.iv_goods_publish;
      ImageView ivGoodsPublish = rootView.findViewById(id);
      if (ivGoodsPublish == null) {
        break missingId;
      }

      id = R.id.iv_goods_share;
      ImageView ivGoodsShare = rootView.findViewById(id);
      if (ivGoodsShare == null) {
        break missingId;
      }

      id = R.id.iv_goods_shoppingCar;
      ImageView ivGoodsShoppingCar = rootView.findViewById(id);
      if (ivGoodsShoppingCar == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds ll_empty until the next assignment; this line
      // cannot trigger the error path.
      LinearLayout marketdetailLayout = (LinearLayout) rootView;

      // Resumes id tracking. From here a failure names pbPro or a later view, never
      // marketdetailLayout.
      id = R.id.pbPro;
      ProgressBar pbPro = rootView.findViewById(id);
      if (pbPro == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_select_count_number;
      TextView tvSelectCountNumber = rootView.findViewById(id);
      if (tvSelectCountNumber == null) {
        break missingId;
      }

      id = R.id.tv_shoppingCar_number;
      TextView tvShoppingCarNumber = rootView.findViewById(id);
      if (tvShoppingCarNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast to LinearLayout throws
      // ClassCastException if the root is some other type.
      return new ActivityYarnWebviewBinding((LinearLayout) rootView, clGoodsDetailBar,
          flWebviewContainer, ivBack, ivGoodsBack, ivGoodsCompare, ivGoodsMore, ivGoodsPublish,
          ivGoodsShare, ivGoodsShoppingCar, ivShare, llEmpty, marketdetailLayout, pbPro, toolbar,
          tvEmpty, tvRefresh, tvSelectCountNumber, tvShoppingCarNumber, tvTitle);
    }
    // Converts the failed id to its package:id/entry name. For example, a missing tv_refresh
    // yields a message ending in id/tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
