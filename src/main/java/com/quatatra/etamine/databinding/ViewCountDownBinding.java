/*
 * Binds a countdown layout made of eight TextViews in a LinearLayout, a first and an end view for
 * each of days, hours, minutes and seconds. inflate produces the view tree and hands it to bind,
 * which finds all eight by id and stores them in public final fields alongside the root. Callers
 * set these fields directly; the binding only keeps references and does no formatting of its own.
 * A missing id aborts binding with a NullPointerException naming it.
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

public final class ViewCountDownBinding implements ViewBinding {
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
   * Parameters run day to second, with the end view before the first view for each unit; bind must
   * pass them in exactly this order, since all share the TextView type and a swap would not be
   * rejected.
   */
  private ViewCountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDayEnd,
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
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the root is added to it afterwards when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so the break leaves it on the missing view; with
    // tv_hour_first and tv_second_end both absent, only tv_hour_first is reported.
    missingId: {
      id = R.id.tv_day_end;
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

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewCountDownBinding((LinearLayout) rootView, tvDayEnd, tvDayFirst, tvHourEnd,
          tvHourFirst, tvMinuteEnd, tvMinuteFirst, tvSecondEnd, tvSecondFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
