/*
 * Wraps a LinearLayout root holding three ProgressView children, found by the ids
 * market_progress_negative, market_progress_neutral and market_progress_positive. Besides being
 * inflated on its own, it is built by ViewHomeOptionsBinding.bind from the view found under
 * option_market_fr. A change to these ids or to the root type therefore also breaks that outer
 * binding. bind checks the three ids in order and throws on the first that cannot be found.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.ProgressView;

public final class ViewHomeOptionsItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressView marketProgressNegative;

  @NonNull
  public final ProgressView marketProgressNeutral;

  @NonNull
  public final ProgressView marketProgressPositive;

  private ViewHomeOptionsItem1Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressView marketProgressNegative,
      @NonNull ProgressView marketProgressNeutral,
      @NonNull ProgressView marketProgressPositive) {
    this.rootView = rootView;
    this.marketProgressNegative = marketProgressNegative;
    this.marketProgressNeutral = marketProgressNeutral;
    this.marketProgressPositive = marketProgressPositive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeOptionsItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeOptionsItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that it returns the layout root instead of the
    // parent.
    View root = inflater.inflate(R.layout.view_home_options_item1, parent, false);
    // A null parent with attachToParent set to true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeOptionsItem1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.market_progress_negative;
      ProgressView marketProgressNegative = rootView.findViewById(id);
      if (marketProgressNegative == null) {
        break missingId;
      }

      id = R.id.market_progress_neutral;
      ProgressView marketProgressNeutral = rootView.findViewById(id);
      if (marketProgressNeutral == null) {
        break missingId;
      }

      id = R.id.market_progress_positive;
      ProgressView marketProgressPositive = rootView.findViewById(id);
      if (marketProgressPositive == null) {
        break missingId;
      }

      // When reached through ViewHomeOptionsBinding, the cast applies to the included view, so
      // that view must be a LinearLayout.
      return new ViewHomeOptionsItem1Binding((LinearLayout) rootView, marketProgressNegative,
          marketProgressNeutral, marketProgressPositive);
    }
    // If only market_progress_positive is absent, both earlier lookups succeed and this names
    // market_progress_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
