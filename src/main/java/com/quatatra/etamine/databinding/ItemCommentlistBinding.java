/*
 * Holds ready references to the seventeen child views of the item_commentlist layout, whose root
 * is a LinearLayout, so callers can use fields instead of repeated findViewById calls. Both
 * inflate overloads build the view tree from the layout and pass its root to bind. bind looks up
 * each id once, in a fixed order. It then either creates the instance through the private
 * constructor or throws, naming the first view it could not find. The fields are final, so each
 * binding stays tied to the single tree it was built from; a new tree needs a new inflate or bind
 * call.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.frame.view.flowlayout.FlowLayout;

public final class ItemCommentlistBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is assigned once in the constructor from a lookup that bind has
   * already checked for null, so callers can use these fields without their own null checks.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final FlowLayout flProperties;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RoundedImageView ivProductImg;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RatingBar rbStarAgree;

  @NonNull
  public final RatingBar rbStarManner;

  @NonNull
  public final RatingBar rbStarQuality;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final FlowLayout reduceActivity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStarAgree;

  @NonNull
  public final TextView tvStarManner;

  @NonNull
  public final TextView tvStarQuality;

  /**
   * Private, so bind is the only way to create an instance, and no binding can exist with an
   * unresolved view.
   */
  private ItemCommentlistBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull FlowLayout flProperties, @NonNull ImageView ivCheck,
      @NonNull RoundedImageView ivProductImg, @NonNull LinearLayout llCheck,
      @NonNull TextView productName, @NonNull RatingBar rbStarAgree,
      @NonNull RatingBar rbStarManner, @NonNull RatingBar rbStarQuality,
      @NonNull RecyclerView recyclerViewPicture, @NonNull FlowLayout reduceActivity,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvPrice,
      @NonNull TextView tvStarAgree, @NonNull TextView tvStarManner,
      @NonNull TextView tvStarQuality) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.flProperties = flProperties;
    this.ivCheck = ivCheck;
    this.ivProductImg = ivProductImg;
    this.llCheck = llCheck;
    this.productName = productName;
    this.rbStarAgree = rbStarAgree;
    this.rbStarManner = rbStarManner;
    this.rbStarQuality = rbStarQuality;
    this.recyclerViewPicture = recyclerViewPicture;
    this.reduceActivity = reduceActivity;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvPrice = tvPrice;
    this.tvStarAgree = tvStarAgree;
    this.tvStarManner = tvStarManner;
    this.tvStarQuality = tvStarQuality;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_commentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so both paths produce the same lookups and
    // the same failure behaviour.
    return bind(root);
  }

  @NonNull
  public static ItemCommentlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it still holds the id that failed. For
      // example, if et_content is found but fl_properties is not, id equals R.id.fl_properties and
      // the remaining views are never searched.
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.fl_properties;
      FlowLayout flProperties = rootView.findViewById(id);
      if (flProperties == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_product_img;
      RoundedImageView ivProductImg = rootView.findViewById(id);
      if (ivProductImg == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.rb_star_agree;
      RatingBar rbStarAgree = rootView.findViewById(id);
      if (rbStarAgree == null) {
        break missingId;
      }

      id = R.id.rb_star_manner;
      RatingBar rbStarManner = rootView.findViewById(id);
      if (rbStarManner == null) {
        break missingId;
      }

      id = R.id.rb_star_quality;
      RatingBar rbStarQuality = rootView.findViewById(id);
      if (rbStarQuality == null) {
        break missingId;
      }

      id = R.id.recyclerView_picture;
      RecyclerView recyclerViewPicture = rootView.findViewById(id);
      if (recyclerViewPicture == null) {
        break missingId;
      }

      id = R.id.reduce_activity;
      FlowLayout reduceActivity = rootView.findViewById(id);
      if (reduceActivity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_star_agree;
      TextView tvStarAgree = rootView.findViewById(id);
      if (tvStarAgree == null) {
        break missingId;
      }

      id = R.id.tv_star_manner;
      TextView tvStarManner = rootView.findViewById(id);
      if (tvStarManner == null) {
        break missingId;
      }

      id = R.id.tv_star_quality;
      TextView tvStarQuality = rootView.findViewById(id);
      if (tvStarQuality == null) {
        break missingId;
      }

      // The cast runs only after all seventeen lookups succeed, so a root of another type passes
      // every check and then throws ClassCastException here.
      return new ItemCommentlistBinding((LinearLayout) rootView, etContent, flProperties, ivCheck,
          ivProductImg, llCheck, productName, rbStarAgree, rbStarManner, rbStarQuality,
          recyclerViewPicture, reduceActivity, tvContent, tvCount, tvPrice, tvStarAgree,
          tvStarManner, tvStarQuality);
    }
    // getResourceName turns the int id into its full resource name, such as
    // com.quatatra.etamine:id/fl_properties, so the message says which view is missing rather than
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several are absent. The exception is
    // unchecked and reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
