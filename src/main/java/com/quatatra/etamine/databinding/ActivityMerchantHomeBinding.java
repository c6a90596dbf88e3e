/*
 * Gives typed references to the views of the activity_merchant_home layout: a bottom bar holding
 * four InfoTextView tabs, and a FrameLayout container. inflate builds the tree and passes its root
 * to bind. bind checks six child IDs in order and creates the binding only if all of them resolve.
 * The root must be a LinearLayout and is stored twice, as rootView and as llNewHome.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.InfoTextView;

public final class ActivityMerchantHomeBinding implements ViewBinding {
  /**
   * The view returned by getRoot, and the same instance as llNewHome.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeBottomFr;

  @NonNull
  public final InfoTextView homeBottomHome;

  @NonNull
  public final InfoTextView homeBottomIssue;

  @NonNull
  public final InfoTextView homeBottomMarket;

  @NonNull
  public final InfoTextView homeBottomMine;

  @NonNull
  public final FrameLayout homeFragContainer;

  /**
   * Filled from the root itself, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout llNewHome;

  /**
   * Only bind calls this, after every view has been found.
   */
  private ActivityMerchantHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeBottomFr, @NonNull InfoTextView homeBottomHome,
      @NonNull InfoTextView homeBottomIssue, @NonNull InfoTextView homeBottomMarket,
      @NonNull InfoTextView homeBottomMine, @NonNull FrameLayout homeFragContainer,
      @NonNull LinearLayout llNewHome) {
    this.rootView = rootView;
    this.homeBottomFr = homeBottomFr;
    this.homeBottomHome = homeBottomHome;
    this.homeBottomIssue = homeBottomIssue;
    this.homeBottomMarket = homeBottomMarket;
    this.homeBottomMine = homeBottomMine;
    this.homeFragContainer = homeFragContainer;
    this.llNewHome = llNewHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent LayoutParams are generated for the root during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when requested, it is added to
    // parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_merchant_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Leaving the labeled block through break skips the return, and id keeps the ID that was not
    // found, for the error message.
    missingId: {
      id = R.id.home_bottom_fr;
      LinearLayout homeBottomFr = (LinearLayout) rootView.findViewById(id);
      if (homeBottomFr == null) {
        break missingId;
      }

      id = R.id.home_bottom_home;
      // This cast to the app's own InfoTextView class fails with ClassCastException if the layout
      // puts a different view class under this ID.
      InfoTextView homeBottomHome = (InfoTextView) rootView.findViewById(id);
      if (homeBottomHome == null) {
        break missingId;
      }

      id = R.id.home_bottom_issue;
      InfoTextView homeBottomIssue = (InfoTextView) rootView.findViewById(id);
      if (homeBottomIssue == null) {
        break missingId;
      }

      id = R.id.home_bottom_market;
      InfoTextView homeBottomMarket = (InfoTextView) rootView.findViewById(id);
      if (homeBottomMarket == null) {
        break missingId;
      }

      id = R.id.home_bottom_mine;
      InfoTextView homeBottomMine = (InfoTextView) rootView.findViewById(id);
      if (homeBottomMine == null) {
        break missingId;
      }

      id = R.id.home_frag_container;
      FrameLayout homeFragContainer = (FrameLayout) rootView.findViewById(id);
      if (homeFragContainer == null) {
        break missingId;
      }

      // Needs no null check because rootView is non-null, but the cast fails if the root is not a
      // LinearLayout.
      LinearLayout llNewHome = (LinearLayout) rootView;

      return new ActivityMerchantHomeBinding((LinearLayout) rootView, homeBottomFr, homeBottomHome,
          homeBottomIssue, homeBottomMarket, homeBottomMine, homeFragContainer, llNewHome);
    }
    // Converts the failed integer ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
