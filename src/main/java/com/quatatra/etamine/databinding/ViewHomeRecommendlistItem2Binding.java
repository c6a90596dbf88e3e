/*
 * Binds the view_home_recommendlist_item2 layout, whose root is a LinearLayout, to six child
 * views. inflate creates the tree and passes it to bind, which finds each view by ID in turn. bind
 * builds the instance only when all six exist; otherwise it throws a NullPointerException that
 * names the first missing ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.RateRoundHomeImageView;

public final class ViewHomeRecommendlistItem2Binding implements ViewBinding {
  /**
   * Root of the tree, exposed only through getRoot. bind casts it to LinearLayout, so any other
   * root type raises ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView item2Content;

  @NonNull
  public final RoundedImageView item2Head;

  @NonNull
  public final RateRoundHomeImageView item2Img;

  @NonNull
  public final ImageView ivHomeDisplayNum;

  @NonNull
  public final TextView tvDisplayNum;

  @NonNull
  public final TextView tvHomeTime;

  private ViewHomeRecommendlistItem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView item2Content, @NonNull RoundedImageView item2Head,
      @NonNull RateRoundHomeImageView item2Img, @NonNull ImageView ivHomeDisplayNum,
      @NonNull TextView tvDisplayNum, @NonNull TextView tvHomeTime) {
    this.rootView = rootView;
    this.item2Content = item2Content;
    this.item2Head = item2Head;
    this.item2Img = item2Img;
    this.ivHomeDisplayNum = ivHomeDisplayNum;
    this.tvDisplayNum = tvDisplayNum;
    this.tvHomeTime = tvHomeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() wherever it is needed.
   */
  @NonNull
  public static ViewHomeRecommendlistItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeRecommendlistItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and from returning the parent, so bind always gets
    // the layout's own root; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.view_home_recommendlist_item2, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeRecommendlistItem2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out so its ID can be reported.
    int id;
    // Lookups go in the order item2_content, item2_head, item2_img, iv_home_displayNum,
    // tv_displayNum, tv_home_time. id always holds the one being tried, so a break reports exactly
    // the first absent view.
    missingId: {
      id = R.id.item2_content;
      TextView item2Content = rootView.findViewById(id);
      if (item2Content == null) {
        break missingId;
      }

      id = R.id.item2_head;
      RoundedImageView item2Head = rootView.findViewById(id);
      if (item2Head == null) {
        break missingId;
      }

      id = R.id.item2_img;
      RateRoundHomeImageView item2Img = rootView.findViewById(id);
      if (item2Img == null) {
        break missingId;
      }

      id = R.id.iv_home_displayNum;
      ImageView ivHomeDisplayNum = rootView.findViewById(id);
      if (ivHomeDisplayNum == null) {
        break missingId;
      }

      id = R.id.tv_displayNum;
      TextView tvDisplayNum = rootView.findViewById(id);
      if (tvDisplayNum == null) {
        break missingId;
      }

      id = R.id.tv_home_time;
      TextView tvHomeTime = rootView.findViewById(id);
      if (tvHomeTime == null) {
        break missingId;
      }

      return new ViewHomeRecommendlistItem2Binding((LinearLayout) rootView, item2Content, item2Head,
          item2Img, ivHomeDisplayNum, tvDisplayNum, tvHomeTime);
    }
    // Converts the numeric ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
