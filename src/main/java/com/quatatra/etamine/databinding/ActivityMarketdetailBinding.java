/*
 * Gives typed references to the views of the activity_marketdetail layout, which holds a toolbar,
 * a goods action bar, a WebView area, a progress bar and an empty-state panel. Each inflate method
 * builds the view tree and then passes its root to bind. bind looks up every required child by ID,
 * in a fixed order, and only calls the private constructor once all of them are found. The root
 * has to be a LinearLayout. The same root object is stored both as rootView and as
 * marketdetailLayout, so a change to either one affects the other.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

public final class ActivityMarketdetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same instance as marketdetailLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsDetailBar;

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
   * Not looked up by ID: bind assigns the root view itself to this field.
   */
  @NonNull
  public final LinearLayout marketdetailLayout;

  @NonNull
  public final ProgressBar pbPro;

  /**
   * Typed as plain View, so bind accepts a view of any class under the title_divider ID.
   */
  @NonNull
  public final View titleDivider;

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

  @NonNull
  public final Button viewAudio;

  @NonNull
  public final WebView webViewDetail;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already been
   * checked for null there.
   */
  private ActivityMarketdetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsDetailBar, @NonNull FrameLayout flWebviewContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivGoodsBack, @NonNull ImageView ivGoodsCompare,
      @NonNull ImageView ivGoodsMore, @NonNull ImageView ivGoodsPublish,
      @NonNull ImageView ivGoodsShare, @NonNull ImageView ivGoodsShoppingCar,
      @NonNull ImageView ivShare, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout marketdetailLayout, @NonNull ProgressBar pbPro,
      @NonNull View titleDivider, @NonNull FrameLayout toolbar, @NonNull TextView tvEmpty,
      @NonNull TextView tvRefresh, @NonNull TextView tvSelectCountNumber,
      @NonNull TextView tvShoppingCarNumber, @NonNull TextView tvTitle, @NonNull Button viewAudio,
      @NonNull WebView webViewDetail) {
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
    this.titleDivider = titleDivider;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvRefresh = tvRefresh;
    this.tvSelectCountNumber = tvSelectCountNumber;
    this.tvShoppingCarNumber = tvShoppingCarNumber;
    this.tvTitle = tvTitle;
    this.viewAudio = viewAudio;
    this.webViewDetail = webViewDetail;
  }

  /**
   * The return type is narrowed to LinearLayout, which bind's cast guarantees, so callers need no
   * cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build LayoutParams from, so the
    // root's own layout width and height attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the inflater return the layout's own root
    // rather than the parent, while a non-null parent still supplies the matching LayoutParams
    // type; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_marketdetail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketdetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any check jumps past the return to the error code below, with id still holding
    // the ID that failed; for example, if iv_goods_more is absent, the message names iv_goods_more
    // and no later lookups run.
    missingId: {
      id = R.id.cl_goods_detail_bar;
      // Each cast throws ClassCastException if the view under that ID has a different class, which
      // is a separate failure from a missing ID.
      ConstraintLayout clGoodsDetailBar = (ConstraintLayout) rootView.findViewById(id);
      if (clGoodsDetailBar == null) {
        break missingId;
      }

      id = R.id.fl_webview_container;
      FrameLayout flWebviewContainer = (FrameLayout) rootView.findViewById(id);
      if (flWebviewContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      ImageView ivGoodsBack = (ImageView) rootView.findViewById(id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_compare;
      ImageView ivGoodsCompare = (ImageView) rootView.findViewById(id);
      if (ivGoodsCompare == null) {
        break missingId;
      }

      id = R.id.iv_goods_more;
      ImageView ivGoodsMore = (ImageView) rootView.findViewById(id);
      if (ivGoodsMore == null) {
        break missingId;
      }

      id = R.id.iv_goods_publish;
      ImageView ivGoodsPublish = (ImageView) rootView.findViewById(id);
      if (ivGoodsPublish == null) {
        break missingId;
      }

      id = R.id.iv_goods_share;
      ImageView ivGoodsShare = (ImageView) rootView.findViewById(id);
      if (ivGoodsShare == null) {
        break missingId;
      }

      id = R.id.iv_goods_shoppingCar;
      ImageView ivGoodsShoppingCar = (ImageView) rootView.findViewById(id);
      if (ivGoodsShoppingCar == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      // The cast runs only after the eleven lookups above have passed; a root that is not a
      // LinearLayout then fails with ClassCastException and not the missing-view message.
      LinearLayout marketdetailLayout = (LinearLayout) rootView;

      id = R.id.pbPro;
      ProgressBar pbPro = (ProgressBar) rootView.findViewById(id);
      if (pbPro == null) {
        break missingId;
      }

      id = R.id.title_divider;
      View titleDivider = rootView.findViewById(id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = (FrameLayout) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = (TextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_select_count_number;
      TextView tvSelectCountNumber = (TextView) rootView.findViewById(id);
      if (tvSelectCountNumber == null) {
        break missingId;
      }

      id = R.id.tv_shoppingCar_number;
      TextView tvShoppingCarNumber = (TextView) rootView.findViewById(id);
      if (tvShoppingCarNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_audio;
      Button viewAudio = (Button) rootView.findViewById(id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.webView_detail;
      WebView webViewDetail = (WebView) rootView.findViewById(id);
      if (webViewDetail == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView slot; both casts yield the same object.
      return new ActivityMarketdetailBinding((LinearLayout) rootView, clGoodsDetailBar,
          flWebviewContainer, ivBack, ivGoodsBack, ivGoodsCompare, ivGoodsMore, ivGoodsPublish,
          ivGoodsShare, ivGoodsShoppingCar, ivShare, llEmpty, marketdetailLayout, pbPro,
          titleDivider, toolbar, tvEmpty, tvRefresh, tvSelectCountNumber, tvShoppingCarNumber,
          tvTitle, viewAudio, webViewDetail);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
