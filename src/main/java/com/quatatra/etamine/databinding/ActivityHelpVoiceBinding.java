/*
 * Gives callers typed, non-null references to the views of the activity_help_voice layout, so they
 * do not need repeated ID lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up nineteen child views by ID in a fixed order and hands them, with the
 * root, to the private constructor. If any lookup fails, bind throws before an instance exists, so
 * every final field of a built binding is set and cannot be reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.SiriWaveView;

public final class ActivityHelpVoiceBinding implements ViewBinding {
  /**
   * The top node of the inflated tree, kept private and exposed only through getRoot; bind fills
   * it by casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVoice;

  @NonNull
  public final ImageView gifView;

  @NonNull
  public final ImageView ivHelpDelete;

  @NonNull
  public final ImageView ivHelpVoice;

  @NonNull
  public final ImageView ivHelpVoice1;

  @NonNull
  public final ImageView ivHelpVoiceTop;

  @NonNull
  public final LinearLayout llCenterVoice;

  @NonNull
  public final LinearLayout llHelpTop;

  @NonNull
  public final LinearLayout llHelpVoiceTop;

  @NonNull
  public final LinearLayout llHelpVoiceTopTitle;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final LinearLayout llRecyclerView1;

  /**
   * bind sets neither an adapter nor a layout manager on this or on recyclerView1; the holder of
   * the binding has to configure both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Only a view whose class is SiriWaveView or a subclass can fill this field, because bind's
   * assignment from findViewById casts to that type.
   */
  @NonNull
  public final SiriWaveView siriWaveView;

  @NonNull
  public final TextView tvHelpVoiceComment;

  @NonNull
  public final TextView tvHelpVoiceComment1;

  @NonNull
  public final TextView tvHelpVoiceSearchTitle;

  @NonNull
  public final TextView tvHelpVoiceSearchTitleCenter;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the constructor itself just stores the references.
   */
  private ActivityHelpVoiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flVoice,
      @NonNull ImageView gifView, @NonNull ImageView ivHelpDelete, @NonNull ImageView ivHelpVoice,
      @NonNull ImageView ivHelpVoice1, @NonNull ImageView ivHelpVoiceTop,
      @NonNull LinearLayout llCenterVoice, @NonNull LinearLayout llHelpTop,
      @NonNull LinearLayout llHelpVoiceTop, @NonNull LinearLayout llHelpVoiceTopTitle,
      @NonNull LinearLayout llRecyclerView, @NonNull LinearLayout llRecyclerView1,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull SiriWaveView siriWaveView, @NonNull TextView tvHelpVoiceComment,
      @NonNull TextView tvHelpVoiceComment1, @NonNull TextView tvHelpVoiceSearchTitle,
      @NonNull TextView tvHelpVoiceSearchTitleCenter) {
    this.rootView = rootView;
    this.flVoice = flVoice;
    this.gifView = gifView;
    this.ivHelpDelete = ivHelpDelete;
    this.ivHelpVoice = ivHelpVoice;
    this.ivHelpVoice1 = ivHelpVoice1;
    this.ivHelpVoiceTop = ivHelpVoiceTop;
    this.llCenterVoice = llCenterVoice;
    this.llHelpTop = llHelpTop;
    this.llHelpVoiceTop = llHelpVoiceTop;
    this.llHelpVoiceTopTitle = llHelpVoiceTopTitle;
    this.llRecyclerView = llRecyclerView;
    this.llRecyclerView1 = llRecyclerView1;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.siriWaveView = siriWaveView;
    this.tvHelpVoiceComment = tvHelpVoiceComment;
    this.tvHelpVoiceComment1 = tvHelpVoiceComment1;
    this.tvHelpVoiceSearchTitle = tvHelpVoiceSearchTitle;
    this.tvHelpVoiceSearchTitleCenter = tvHelpVoiceSearchTitleCenter;
  }

  /**
   * Returns the exact object bind received, so attaching or removing it moves the whole layout
   * that every field points into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes are not resolved against any container
   * until someone adds the root to one.
   */
  @NonNull
  public static ActivityHelpVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout parameters are built for it; attaching happens
    // by hand below, since an attaching inflate returns the parent rather than the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_help_voice, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the add, so if a view is missing the exception is thrown with the root
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHelpVoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported below.
    int id;
    missingId: {
      id = R.id.fl_voice;
      // findViewById searches the root and all its descendants and returns null when nothing
      // matches; a view of another class under this ID fails the implicit cast with a
      // ClassCastException and never reaches the null check.
      FrameLayout flVoice = rootView.findViewById(id);
      if (flVoice == null) {
        break missingId;
      }

      id = R.id.gif_view;
      ImageView gifView = rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.iv_help_delete;
      ImageView ivHelpDelete = rootView.findViewById(id);
      if (ivHelpDelete == null) {
        break missingId;
      }

      id = R.id.iv_help_voice;
      ImageView ivHelpVoice = rootView.findViewById(id);
      if (ivHelpVoice == null) {
        break missingId;
      }

      id = R.id.iv_help_voice1;
      ImageView ivHelpVoice1 = rootView.findViewById(id);
      if (ivHelpVoice1 == null) {
        break missingId;
      }

      id = R.id.iv_help_voice_top;
      ImageView ivHelpVoiceTop = rootView.findViewById(id);
      if (ivHelpVoiceTop == null) {
        break missingId;
      }

      id = R.id.ll_center_voice;
      LinearLayout llCenterVoice = rootView.findViewById(id);
      if (llCenterVoice == null) {
        break missingId;
      }

      id = R.id.ll_help_top;
      LinearLayout llHelpTop = rootView.findViewById(id);
      if (llHelpTop == null) {
        break missingId;
      }

      id = R.id.ll_help_voice_top;
      LinearLayout llHelpVoiceTop = rootView.findViewById(id);
      if (llHelpVoiceTop == null) {
        break missingId;
      }

      id = R.id.ll_help_voice_top_title;
      LinearLayout llHelpVoiceTopTitle = rootView.findViewById(id);
      if (llHelpVoiceTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_recyclerView;
      LinearLayout llRecyclerView = rootView.findViewById(id);
      if (llRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_recyclerView1;
      LinearLayout llRecyclerView1 = rootView.findViewById(id);
      if (llRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.siri_wave_view;
      SiriWaveView siriWaveView = rootView.findViewById(id);
      if (siriWaveView == null) {
        break missingId;
      }

      id = R.id.tv_help_voice_comment;
      TextView tvHelpVoiceComment = rootView.findViewById(id);
      if (tvHelpVoiceComment == null) {
        break missingId;
      }

      id = R.id.tv_help_voice_comment1;
      TextView tvHelpVoiceComment1 = rootView.findViewById(id);
      if (tvHelpVoiceComment1 == null) {
        break missingId;
      }

      id = R.id.tv_help_voice_searchTitle;
      TextView tvHelpVoiceSearchTitle = rootView.findViewById(id);
      if (tvHelpVoiceSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_voice_searchTitleCenter;
      TextView tvHelpVoiceSearchTitleCenter = rootView.findViewById(id);
      if (tvHelpVoiceSearchTitleCenter == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast of the root throws
      // ClassCastException if the layout's top node is not a LinearLayout.
      return new ActivityHelpVoiceBinding((LinearLayout) rootView, flVoice, gifView, ivHelpDelete,
          ivHelpVoice, ivHelpVoice1, ivHelpVoiceTop, llCenterVoice, llHelpTop, llHelpVoiceTop,
          llHelpVoiceTopTitle, llRecyclerView, llRecyclerView1, recyclerView, recyclerView1,
          siriWaveView, tvHelpVoiceComment, tvHelpVoiceComment1, tvHelpVoiceSearchTitle,
          tvHelpVoiceSearchTitleCenter);
    }
    // Reached only through a break, so id holds the first missing view's ID: if fl_voice is found
    // but gif_view is absent, id is R.id.gif_view here, and getResourceName gives its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
