/*
 * Binds the item_mylike_circle layout, a LinearLayout root with one RoundedImageView and nine text
 * views, two of them InfoTextView, to public final fields. inflate builds the tree and passes it
 * to bind, which looks up the ten IDs one after another and constructs the binding only after all
 * ten succeed. When a lookup returns null the labelled block is left early and a
 * NullPointerException names the missing ID, so a layout edit that drops or renames one of these
 * views shows up at bind time rather than later when a field is used.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ItemMylikeCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivCirclesHead;

  @NonNull
  public final TextView tvCirclesName;

  @NonNull
  public final TextView tvCirclesPhone;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final InfoTextView tvDelete;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final InfoTextView tvShare;

  @NonNull
  public final TextView tvTime;

  private ItemMylikeCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivCirclesHead, @NonNull TextView tvCirclesName,
      @NonNull TextView tvCirclesPhone, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull InfoTextView tvDelete, @NonNull TextView tvFavor, @NonNull TextView tvLike,
      @NonNull InfoTextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCirclesHead = ivCirclesHead;
    this.tvCirclesName = tvCirclesName;
    this.tvCirclesPhone = tvCirclesPhone;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvFavor = tvFavor;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMylikeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMylikeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment, if requested, is done by addView just after,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mylike_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMylikeCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order, so with several views missing only the first one in this
      // sequence is reported.
      id = R.id.iv_circles_head;
      RoundedImageView ivCirclesHead = rootView.findViewById(id);
      if (ivCirclesHead == null) {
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

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      // findViewById is generic, so the InfoTextView type is enforced by the cast on assignment: a
      // view with this ID of another class throws ClassCastException instead of reaching the
      // missing-ID path.
      InfoTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_favor;
      TextView tvFavor = rootView.findViewById(id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_share;
      InfoTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast relies on the layout's top element being a LinearLayout; bind given some
      // other view fails here after all child lookups passed.
      return new ItemMylikeCircleBinding((LinearLayout) rootView, ivCirclesHead, tvCirclesName,
          tvCirclesPhone, tvComment, tvContent, tvDelete, tvFavor, tvLike, tvShare, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
