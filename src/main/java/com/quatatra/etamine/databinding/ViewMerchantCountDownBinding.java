/*
 * Exposes typed references to the root LinearLayout and the eight TextViews of the
 * view_merchant_count_down layout, paired as First and End for days, hours, minutes and seconds.
 * Both inflate overloads end in bind, and so does passing an already inflated root. bind resolves
 * every child by id and builds one binding whose fields never change afterwards, so callers read
 * views from the fields instead of searching the tree again.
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

import com.quatatra.etamine.R;

public final class ViewMerchantCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDayEnd;

  @NonNull
  public final TextView tvDayFirst;

  @NonNull
  public final TextView tvHourEnd;

  @NonNull
  public final TextView tvHourFirst;

  @NonNull
  public final TextView tvMinuteEnd;

  @NonNull
  public final TextView tvMinuteFirst;

  @NonNull
  public final TextView tvSecondEnd;

  @NonNull
  public final TextView tvSecondFirst;

  /**
   * Private, so an instance only exists after bind has found every child, which is what lets each
   * field keep its NonNull promise.
   */
  private ViewMerchantCountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDayEnd,
      @NonNull TextView tvDayFirst, @NonNull TextView tvHourEnd, @NonNull TextView tvHourFirst,
      @NonNull TextView tvMinuteEnd, @NonNull TextView tvMinuteFirst,
      @NonNull TextView tvSecondEnd, @NonNull TextView tvSecondFirst) {
    this.rootView = rootView;
    this.tvDayEnd = tvDayEnd;
    this.tvDayFirst = tvDayFirst;
    this.tvHourEnd = tvHourEnd;
    this.tvHourFirst = tvHourFirst;
    this.tvMinuteEnd = tvMinuteEnd;
    this.tvMinuteFirst = tvMinuteFirst;
    this.tvSecondEnd = tvSecondEnd;
    this.tvSecondFirst = tvSecondFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, and the parent only supplies
    // layout params; attaching by hand below keeps bind working on that root.
    View root = inflater.inflate(R.layout.view_merchant_count_down, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tv_day_end;
      // findViewById checks rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this id but another class therefore throws
      // ClassCastException and never reaches the null check.
      TextView tvDayEnd = rootView.findViewById(id);
      if (tvDayEnd == null) {
        break missingId;
      }

      id = R.id.tv_day_first;
      TextView tvDayFirst = rootView.findViewById(id);
      if (tvDayFirst == null) {
        break missingId;
      }

      id = R.id.tv_hour_end;
      TextView tvHourEnd = rootView.findViewById(id);
      if (tvHourEnd == null) {
        break missingId;
      }

      id = R.id.tv_hour_first;
      TextView tvHourFirst = rootView.findViewById(id);
      if (tvHourFirst == null) {
        break missingId;
      }

      id = R.id.tv_minute_end;
      TextView tvMinuteEnd = rootView.findViewById(id);
      if (tvMinuteEnd == null) {
        break missingId;
      }

      id = R.id.tv_minute_first;
      TextView tvMinuteFirst = rootView.findViewById(id);
      if (tvMinuteFirst == null) {
        break missingId;
      }

      id = R.id.tv_second_end;
      TextView tvSecondEnd = rootView.findViewById(id);
      if (tvSecondEnd == null) {
        break missingId;
      }

      id = R.id.tv_second_first;
      TextView tvSecondFirst = rootView.findViewById(id);
      if (tvSecondFirst == null) {
        break missingId;
      }

      return new ViewMerchantCountDownBinding((LinearLayout) rootView, tvDayEnd, tvDayFirst,
          tvHourEnd, tvHourFirst, tvMinuteEnd, tvMinuteFirst, tvSecondEnd, tvSecondFirst);
    }
    // Reached only by a break, so id holds the first missing id in lookup order: if tv_day_first
    // and tv_hour_end are both absent, only tv_day_first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
