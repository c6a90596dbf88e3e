/*
 * Gives callers typed, non-null references to the views of the activity_home layout: a
 * ConstraintLayout, six InfoTextViews, a FrameLayout, a RollingImageView, plain layouts, an
 * ImageView and a TextView. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up thirteen children by ID, reuses the root itself as llNewHome, and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws, naming the resource of the
 * first view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;
import com.quatatra.etamine.ui.view.RollingImageView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomHome;

  @NonNull
  public final LinearLayout homeBottomFr;

  @NonNull
  public final InfoTextView homeBottomHome;

  @NonNull
  public final InfoTextView homeBottomMarket;

  @NonNull
  public final InfoTextView homeBottomMessage;

  @NonNull
  public final InfoTextView homeBottomMine;

  @NonNull
  public final InfoTextView homeBottomOrder;

  @NonNull
  public final ImageView homeBottomRecord;

  @NonNull
  public final InfoTextView homeBottomStore;

  /**
   * This field is a FrameLayout here, while ActivityHomeNewBinding declares a field of the same
   * name as a LinearLayout; code written against both bindings can rely only on ViewGroup.
   */
  @NonNull
  public final FrameLayout homeFragContainer;

  @NonNull
  public final LinearLayout llHomeBottomMessage;

  /**
   * Always the same object as rootView: bind fills it by casting the root, with no ID lookup,
   * which gives public access to what getRoot also returns.
   */
  @NonNull
  public final LinearLayout llNewHome;

  @NonNull
  public final RollingImageView rollingViewHome;

  @NonNull
  public final TextView tvUnReadTotal;

  /**
   * When called from bind, the first argument and llNewHome are the same LinearLayout.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomHome, @NonNull LinearLayout homeBottomFr,
      @NonNull InfoTextView homeBottomHome, @NonNull InfoTextView homeBottomMarket,
      @NonNull InfoTextView homeBottomMessage, @NonNull InfoTextView homeBottomMine,
      @NonNull InfoTextView homeBottomOrder, @NonNull ImageView homeBottomRecord,
      @NonNull InfoTextView homeBottomStore, @NonNull FrameLayout homeFragContainer,
      @NonNull LinearLayout llHomeBottomMessage, @NonNull LinearLayout llNewHome,
      @NonNull RollingImageView rollingViewHome, @NonNull TextView tvUnReadTotal) {
    this.rootView = rootView;
    this.clBottomHome = clBottomHome;
    this.homeBottomFr = homeBottomFr;
    this.homeBottomHome = homeBottomHome;
    this.homeBottomMarket = homeBottomMarket;
    this.homeBottomMessage = homeBottomMessage;
    this.homeBottomMine = homeBottomMine;
    this.homeBottomOrder = homeBottomOrder;
    this.homeBottomRecord = homeBottomRecord;
    this.homeBottomStore = homeBottomStore;
    this.homeFragContainer = homeFragContainer;
    this.llHomeBottomMessage = llHomeBottomMessage;
    this.llNewHome = llNewHome;
    this.rollingViewHome = rollingViewHome;
    this.tvUnReadTotal = tvUnReadTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching is done below,
    // because an attaching inflate would return the parent instead of the root that bind needs.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its ID is reported below.
    int id;
    missingId: {
      id = R.id.cl_bottom_home;
      // The assignment casts findViewById's result, so a view of the wrong class under this ID
      // throws ClassCastException instead of returning null.
      ConstraintLayout clBottomHome = rootView.findViewById(id);
      if (clBottomHome == null) {
        break missingId;
      }

      id = R.id.home_bottom_fr;
      LinearLayout homeBottomFr = rootView.findViewById(id);
      if (homeBottomFr == null) {
        break missingId;
      }

      id = R.id.home_bottom_home;
      InfoTextView homeBottomHome = rootView.findViewById(id);
      if (homeBottomHome == null) {
        break missingId;
      }

      id = R.id.home_bottom_market;
      InfoTextView homeBottomMarket = rootView.findViewById(id);
      if (homeBottomMarket == null) {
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

      id = R.id.home_bottom_store;
      InfoTextView homeBottomStore = rootView.findViewById(id);
      if (homeBottomStore == null) {
        break missingId;
      }

      id = R.id.home_frag_container;
      FrameLayout homeFragContainer = rootView.findViewById(id);
      if (homeFragContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_bottom_message;
      LinearLayout llHomeBottomMessage = rootView.findViewById(id);
      if (llHomeBottomMessage == null) {
        break missingId;
      }

      // No lookup and no null check are needed because the root itself is this view, so id keeps
      // its previous value; a root that is not a LinearLayout throws ClassCastException here,
      // before any binding is built.
      LinearLayout llNewHome = (LinearLayout) rootView;

      id = R.id.rolling_view_home;
      RollingImageView rollingViewHome = rootView.findViewById(id);
      if (rollingViewHome == null) {
        break missingId;
      }

      id = R.id.tv_unRead_total;
      TextView tvUnReadTotal = rootView.findViewById(id);
      if (tvUnReadTotal == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new ActivityHomeBinding((LinearLayout) rootView, clBottomHome, homeBottomFr,
          homeBottomHome, homeBottomMarket, homeBottomMessage, homeBottomMine, homeBottomOrder,
          homeBottomRecord, homeBottomStore, homeFragContainer, llHomeBottomMessage, llNewHome,
          rollingViewHome, tvUnReadTotal);
    }
    // If only tv_unRead_total is absent, the twelve earlier lookups pass, id is
    // R.id.tv_unRead_total at the break, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
