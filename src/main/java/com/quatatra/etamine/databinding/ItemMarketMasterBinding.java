/*
 * Wraps the item_market_master layout, whose ConstraintLayout root holds a single required
 * RoundedImageView, iv_market_master. inflate builds the layout and passes it to bind. bind finds
 * that one child and returns a binding holding both root and child, or throws a
 * NullPointerException naming iv_market_master if the child is absent.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatatra.etamine.R;

public final class ItemMarketMasterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivMarketMaster;

  private ItemMarketMasterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivMarketMaster) {
    this.rootView = rootView;
    this.ivMarketMaster = ivMarketMaster;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, and the addView call below
    // is the only attaching step.
    View root = inflater.inflate(R.layout.item_market_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketMasterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_market_master;
      RoundedImageView ivMarketMaster = (RoundedImageView) rootView.findViewById(id);
      if (ivMarketMaster == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a root of any other layout type throws
      // ClassCastException rather than the missing-view error.
      return new ItemMarketMasterBinding((ConstraintLayout) rootView, ivMarketMaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
