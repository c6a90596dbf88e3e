/*
 * Binds the conversation list layout: a refreshable ListView, an empty-state panel with its image
 * and text, and a status bar with its own image and text. inflate creates the root and passes it
 * to bind. bind finds each child in a fixed order, takes rcContent from the root itself instead of
 * looking it up, and constructs the binding only when every lookup succeeded. A failed lookup ends
 * in a NullPointerException naming the first absent id.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;

import io.rong.imkit.widget.RongSwipeRefreshLayout;

public final class RcFrConversationlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivConversationEmpty;

  /**
   * Refers to the same object as getRoot(), not a separate child, because bind assigns it from the
   * root view.
   */
  @NonNull
  public final RelativeLayout rcContent;

  @NonNull
  public final LinearLayout rcConversationListEmptyLayout;

  @NonNull
  public final TextView rcEmptyTv;

  /**
   * The list sits inside rcRefresh in the layout. Both are found by id from the root, so bind does
   * not depend on the exact nesting.
   */
  @NonNull
  public final ListView rcList;

  @NonNull
  public final RongSwipeRefreshLayout rcRefresh;

  /**
   * The status bar row and its image and text are three separate required ids. Showing or hiding
   * the row does not affect the child references.
   */
  @NonNull
  public final LinearLayout rcStatusBar;

  @NonNull
  public final ImageView rcStatusBarImage;

  @NonNull
  public final TextView rcStatusBarText;

  private RcFrConversationlistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivConversationEmpty, @NonNull RelativeLayout rcContent,
      @NonNull LinearLayout rcConversationListEmptyLayout, @NonNull TextView rcEmptyTv,
      @NonNull ListView rcList, @NonNull RongSwipeRefreshLayout rcRefresh,
      @NonNull LinearLayout rcStatusBar, @NonNull ImageView rcStatusBarImage,
      @NonNull TextView rcStatusBarText) {
    this.rootView = rootView;
    this.ivConversationEmpty = ivConversationEmpty;
    this.rcContent = rcContent;
    this.rcConversationListEmptyLayout = rcConversationListEmptyLayout;
    this.rcEmptyTv = rcEmptyTv;
    this.rcList = rcList;
    this.rcRefresh = rcRefresh;
    this.rcStatusBar = rcStatusBar;
    this.rcStatusBarImage = rcStatusBarImage;
    this.rcStatusBarText = rcStatusBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcFrConversationlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcFrConversationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_fr_conversationlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcFrConversationlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_conversation_empty;
      ImageView ivConversationEmpty = rootView.findViewById(id);
      if (ivConversationEmpty == null) {
        break missingId;
      }

      // No lookup or null check is done here: rootView is the content view, cast once now and
      // again at construction. If the root is not a RelativeLayout, the ClassCastException comes
      // right after iv_conversation_empty is found, before any later id is searched.
      RelativeLayout rcContent = (RelativeLayout) rootView;

      // id is reassigned before this lookup, so an absent empty layout is reported under its own
      // name, not the image's.
      id = R.id.rc_conversation_list_empty_layout;
      LinearLayout rcConversationListEmptyLayout = rootView.findViewById(id);
      if (rcConversationListEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = rootView.findViewById(id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      // A null here after the empty-state views were found still aborts the whole bind. Callers
      // cannot get a binding that has the empty panel but no list.
      id = R.id.rc_list;
      ListView rcList = rootView.findViewById(id);
      if (rcList == null) {
        break missingId;
      }

      id = R.id.rc_refresh;
      RongSwipeRefreshLayout rcRefresh = rootView.findViewById(id);
      if (rcRefresh == null) {
        break missingId;
      }

      id = R.id.rc_status_bar;
      LinearLayout rcStatusBar = rootView.findViewById(id);
      if (rcStatusBar == null) {
        break missingId;
      }

      id = R.id.rc_status_bar_image;
      ImageView rcStatusBarImage = rootView.findViewById(id);
      if (rcStatusBarImage == null) {
        break missingId;
      }

      id = R.id.rc_status_bar_text;
      TextView rcStatusBarText = rootView.findViewById(id);
      if (rcStatusBarText == null) {
        break missingId;
      }

      // Every argument was null-checked above except rcContent, which is the non-null root itself.
      // That keeps the @NonNull annotations on the constructor true.
      return new RcFrConversationlistBinding((RelativeLayout) rootView, ivConversationEmpty,
          rcContent, rcConversationListEmptyLayout, rcEmptyTv, rcList, rcRefresh, rcStatusBar,
          rcStatusBarImage, rcStatusBarText);
    }
    // Only reachable through a break, so id holds the id of the failed lookup, and getResourceName
    // turns it into the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
