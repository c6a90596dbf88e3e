/*
 * Binds the compare_classify_pop layout: a LinearLayout root containing a LinearLayout with id
 * ll_client_dismiss and a RecyclerView with id rv_pop_client_filter_list. inflate creates the view
 * tree and passes its root to bind. bind looks up both ids in that order and returns a binding
 * with both set, or throws naming the first one missing.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class CompareClassifyPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClientDismiss;

  /**
   * The list is only found here; its adapter and layout manager are left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvPopClientFilterList;

  private CompareClassifyPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClientDismiss, @NonNull RecyclerView rvPopClientFilterList) {
    this.rootView = rootView;
    this.llClientDismiss = llClientDismiss;
    this.rvPopClientFilterList = rvPopClientFilterList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompareClassifyPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompareClassifyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is then called on it;
    // otherwise parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.compare_classify_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompareClassifyPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If both ids are absent, the break happens at ll_client_dismiss and only that id is reported.
    missingId: {
      id = R.id.ll_client_dismiss;
      LinearLayout llClientDismiss = rootView.findViewById(id);
      if (llClientDismiss == null) {
        break missingId;
      }

      id = R.id.rv_pop_client_filter_list;
      RecyclerView rvPopClientFilterList = rootView.findViewById(id);
      if (rvPopClientFilterList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast.
      return new CompareClassifyPopBinding((LinearLayout) rootView, llClientDismiss,
          rvPopClientFilterList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
