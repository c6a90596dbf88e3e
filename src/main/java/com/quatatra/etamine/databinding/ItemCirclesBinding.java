/*
 * Binds the item_circles layout, a LinearLayout root, to eleven child views: three ImageViews, one
 * RoundedImageView, one nested LinearLayout and six TextViews. The inflate overloads inflate the
 * layout and pass the root to bind, which callers may also use on an already inflated view. bind
 * looks up every child by id in a fixed order, stopping at the first one that is missing. It
 * returns a binding only when all eleven are found, and otherwise throws naming that first missing
 * id. Every public field is therefore non-null on any returned instance.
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

public final class ItemCirclesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCirclesCollect;

  /**
   * Despite the iv prefix, this is a TextView bound from iv_circles_commentNum, so TextView
   * methods such as setText apply to it.
   */
  @NonNull
  public final TextView ivCirclesCommentNum;

  /**
   * Typed as RoundedImageView from the makeramen roundedimageview library; the matching layout
   * element must be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivCirclesHead;

  @NonNull
  public final ImageView ivCirclesLike;

  @NonNull
  public final ImageView ivCirclesShare;

  /**
   * A nested LinearLayout container rather than a leaf view, so its own children are reachable
   * through it.
   */
  @NonNull
  public final LinearLayout llCirclesComment;

  @NonNull
  public final TextView tvCirclesContent;

  @NonNull
  public final TextView tvCirclesLikeNum;

  @NonNull
  public final TextView tvCirclesName;

  @NonNull
  public final TextView tvCirclesPhone;

  @NonNull
  public final TextView tvCirclesTime;

  /**
   * Private and reached only from bind, which has null-checked all eleven views before passing
   * them in the same order as the fields.
   */
  private ItemCirclesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCirclesCollect,
      @NonNull TextView ivCirclesCommentNum, @NonNull RoundedImageView ivCirclesHead,
      @NonNull ImageView ivCirclesLike, @NonNull ImageView ivCirclesShare,
      @NonNull LinearLayout llCirclesComment, @NonNull TextView tvCirclesContent,
      @NonNull TextView tvCirclesLikeNum, @NonNull TextView tvCirclesName,
      @NonNull TextView tvCirclesPhone, @NonNull TextView tvCirclesTime) {
    this.rootView = rootView;
    this.ivCirclesCollect = ivCirclesCollect;
    this.ivCirclesCommentNum = ivCirclesCommentNum;
    this.ivCirclesHead = ivCirclesHead;
    this.ivCirclesLike = ivCirclesLike;
    this.ivCirclesShare = ivCirclesShare;
    this.llCirclesComment = llCirclesComment;
    this.tvCirclesContent = tvCirclesContent;
    this.tvCirclesLikeNum = tvCirclesLikeNum;
    this.tvCirclesName = tvCirclesName;
    this.tvCirclesPhone = tvCirclesPhone;
    this.tvCirclesTime = tvCirclesTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets the root's layout params here. Attachment is a separate
    // step below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclesBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run collect, commentNum, head, like, share, comment container, content, likeNum,
      // name, phone, then time. If the layout lacks both like and phone, only iv_circles_like is
      // reported, because the first break ends the search.
      id = R.id.iv_circles_collect;
      ImageView ivCirclesCollect = rootView.findViewById(id);
      if (ivCirclesCollect == null) {
        break missingId;
      }

      // Mixed-case ids such as iv_circles_commentNum and tv_circles_likeNum must match the layout
      // exactly, or the lookup returns null and the bind fails here.
      id = R.id.iv_circles_commentNum;
      TextView ivCirclesCommentNum = rootView.findViewById(id);
      if (ivCirclesCommentNum == null) {
        break missingId;
      }

      id = R.id.iv_circles_head;
      // findViewById is generic, so the result is cast to RoundedImageView on assignment; a plain
      // ImageView under this id would throw ClassCastException rather than being reported as
      // missing.
      RoundedImageView ivCirclesHead = rootView.findViewById(id);
      if (ivCirclesHead == null) {
        break missingId;
      }

      id = R.id.iv_circles_like;
      ImageView ivCirclesLike = rootView.findViewById(id);
      if (ivCirclesLike == null) {
        break missingId;
      }

      id = R.id.iv_circles_share;
      ImageView ivCirclesShare = rootView.findViewById(id);
      if (ivCirclesShare == null) {
        break missingId;
      }

      id = R.id.ll_circles_comment;
      LinearLayout llCirclesComment = rootView.findViewById(id);
      if (llCirclesComment == null) {
        break missingId;
      }

      id = R.id.tv_circles_content;
      TextView tvCirclesContent = rootView.findViewById(id);
      if (tvCirclesContent == null) {
        break missingId;
      }

      id = R.id.tv_circles_likeNum;
      TextView tvCirclesLikeNum = rootView.findViewById(id);
      if (tvCirclesLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_circles_name;
      TextView tvCirclesName = rootView.findViewById(id);
      if (tvCirclesName == null) {
        break missingId;
      }

      id = R.id.tv_circles_phone;
      TextView tvCirclesPhone = rootView.findViewById(id);
      if (tvCirclesPhone == null) {
        break missingId;
      }

      id = R.id.tv_circles_time;
      TextView tvCirclesTime = rootView.findViewById(id);
      if (tvCirclesTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Argument order must match the constructor's
      // parameter order, since several neighbours share the TextView type and a swap would still
      // compile.
      return new ItemCirclesBinding((LinearLayout) rootView, ivCirclesCollect, ivCirclesCommentNum,
          ivCirclesHead, ivCirclesLike, ivCirclesShare, llCirclesComment, tvCirclesContent,
          tvCirclesLikeNum, tvCirclesName, tvCirclesPhone, tvCirclesTime);
    }
    // id holds whichever of the eleven ids failed, and getResourceName expands it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
