/*
 * Gives callers typed, non-null references to the views of the activity_home_new layout, a smaller
 * set than activity_home's, with no ConstraintLayout, RollingImageView, or market and store
 * entries. inflate builds the tree and hands its root to bind. bind looks up nine children by ID,
 * reuses the root as llNewHome, and constructs the binding only if every child is found. Otherwise
 * it throws, naming the first missing ID.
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

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeBottomFr;

  @NonNull
  public final InfoTextView homeBottomHome;

  @NonNull
  public final InfoTextView homeBottomMessage;

  @NonNull
  public final InfoTextView homeBottomMine;

  @NonNull
  public final InfoTextView homeBottomOrder;

  @NonNull
  public final ImageView homeBottomRecord;

  /**
   * This field is a LinearLayout here but a FrameLayout in ActivityHomeBinding, so code shared by
   * the two bindings cannot assume either type.
   */
  @NonNull
  public final LinearLayout homeFragContainer;

  @NonNull
  public final LinearLayout llHomeBottomMessage;

  /**
   * Always the same object as rootView, because bind fills it with the cast root.
   */
  @NonNull
  public final LinearLayout llNewHome;

  @NonNull
  public final TextView tvUnReadTotal;

  private ActivityHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeBottomFr, @NonNull InfoTextView homeBottomHome,
      @NonNull InfoTextView homeBottomMessage, @NonNull InfoTextView homeBottomMine,
      @NonNull InfoTextView homeBottomOrder, @NonNull ImageView homeBottomRecord,
      @NonNull LinearLayout homeFragContainer, @NonNull LinearLayout llHomeBottomMessage,
      @NonNull LinearLayout llNewHome, @NonNull TextView tvUnReadTotal) {
    this.rootView = rootView;
    this.homeBottomFr = homeBottomFr;
    this.homeBottomHome = homeBottomHome;
    this.homeBottomMessage = homeBottomMessage;
    this.homeBottomMine = homeBottomMine;
    this.homeBottomOrder = homeBottomOrder;
    this.homeBottomRecord = homeBottomRecord;
    this.homeFragContainer = homeFragContainer;
    this.llHomeBottomMessage = llHomeBottomMessage;
    this.llNewHome = llNewHome;
    this.tvUnReadTotal = tvUnReadTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done separately so that
    // the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    // Passing true with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported below.
    int id;
    missingId: {
      id = R.id.home_bottom_fr;
      // The cast in this assignment throws ClassCastException if a view of another class carries
      // this ID.
      LinearLayout homeBottomFr = rootView.findViewById(id);
      if (homeBottomFr == null) {
        break missingId;
      }

      id = R.id.home_bottom_home;
      InfoTextView homeBottomHome = rootView.findViewById(id);
      if (homeBottomHome == null) {
        break missingId;
      }

      id = R.id.home_bottom_message;
      InfoTextView homeBottomMessage = rootView.findViewById(id);
      if (homeBottomMessage == null) {
        break missingId;
      }

      id = R.id.home_bottom_mine;
      InfoTextView homeBottomMine = rootView.findViewById(id);
      if (homeBottomMine == null) {
        break missingId;
      }

      id = R.id.home_bottom_order;
      InfoTextView homeBottomOrder = rootView.findViewById(id);
      if (homeBottomOrder == null) {
        break missingId;
      }

      id = R.id.home_bottom_record;
      ImageView homeBottomRecord = rootView.findViewById(id);
      if (homeBottomRecord == null) {
        break missingId;
      }

      id = R.id.home_frag_container;
      LinearLayout homeFragContainer = rootView.findViewById(id);
      if (homeFragContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_bottom_message;
      LinearLayout llHomeBottomMessage = rootView.findViewById(id);
      if (llHomeBottomMessage == null) {
        break missingId;
      }

      // The root needs no lookup or null check, so id is left unchanged; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout llNewHome = (LinearLayout) rootView;

      id = R.id.tv_unRead_total;
      TextView tvUnReadTotal = rootView.findViewById(id);
      if (tvUnReadTotal == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ActivityHomeNewBinding((LinearLayout) rootView, homeBottomFr, homeBottomHome,
          homeBottomMessage, homeBottomMine, homeBottomOrder, homeBottomRecord, homeFragContainer,
          llHomeBottomMessage, llNewHome, tvUnReadTotal);
    }
    // If home_bottom_record is missing, the five lookups before it pass, id is
    // R.id.home_bottom_record at the break, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
