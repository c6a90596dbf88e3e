/*
 * Binds the fragment_home_new_top layout. inflate builds it and passes the root to bind, which
 * finds ten required child views by id and hands them, with the root, to the private constructor.
 * A null lookup ends binding at once with a NullPointerException naming that id, so callers only
 * ever receive a fully populated object whose public final fields and getRoot expose the views.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;

public final class FragmentHomeNewTopBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts its argument to that type when it constructs the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final PagingTipsView pagerDots;

  @NonNull
  public final ProgressBar pbFall;

  @NonNull
  public final ProgressBar pbRise;

  @NonNull
  public final ProgressBar pbSteady;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final TextView tvSteady;

  @NonNull
  public final TextView tvViewPagerNum;

  @NonNull
  public final LoopViewPager viewPager;

  /**
   * Assigns the references unchecked; bind is the sole caller and has already rejected nulls.
   */
  private FragmentHomeNewTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMarket,
      @NonNull PagingTipsView pagerDots, @NonNull ProgressBar pbFall, @NonNull ProgressBar pbRise,
      @NonNull ProgressBar pbSteady, @NonNull TextView tvFall, @NonNull TextView tvRise,
      @NonNull TextView tvSteady, @NonNull TextView tvViewPagerNum,
      @NonNull LoopViewPager viewPager) {
    this.rootView = rootView;
    this.llMarket = llMarket;
    this.pagerDots = pagerDots;
    this.pbFall = pbFall;
    this.pbRise = pbRise;
    this.pbSteady = pbSteady;
    this.tvFall = tvFall;
    this.tvRise = tvRise;
    this.tvSteady = tvSteady;
    this.tvViewPagerNum = tvViewPagerNum;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means no layout params are generated and nothing is attached; the caller adds
   * getRoot to its own hierarchy.
   */
  @NonNull
  public static FragmentHomeNewTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here. Attaching is left to the explicit addView, so it
    // happens before bind runs, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_home_new_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If ll_market through pb_rise are found but
    // pb_steady is missing, id is R.id.pb_steady at the break, and the checks after it never run.
    missingId: {
      id = R.id.ll_market;
      LinearLayout llMarket = (LinearLayout) rootView.findViewById(id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.pager_dots;
      PagingTipsView pagerDots = (PagingTipsView) rootView.findViewById(id);
      if (pagerDots == null) {
        break missingId;
      }

      id = R.id.pb_fall;
      ProgressBar pbFall = (ProgressBar) rootView.findViewById(id);
      if (pbFall == null) {
        break missingId;
      }

      id = R.id.pb_rise;
      ProgressBar pbRise = (ProgressBar) rootView.findViewById(id);
      if (pbRise == null) {
        break missingId;
      }

      id = R.id.pb_steady;
      ProgressBar pbSteady = (ProgressBar) rootView.findViewById(id);
      if (pbSteady == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      TextView tvFall = (TextView) rootView.findViewById(id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      TextView tvRise = (TextView) rootView.findViewById(id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.tv_steady;
      TextView tvSteady = (TextView) rootView.findViewById(id);
      if (tvSteady == null) {
        break missingId;
      }

      id = R.id.tv_viewPager_num;
      TextView tvViewPagerNum = (TextView) rootView.findViewById(id);
      if (tvViewPagerNum == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This class casts the view under viewPager to LoopViewPager, while FragmentHomeOrderBinding
      // casts the same id to ViewPager. Each cast only has to fit the layout its own binding
      // inflates.
      LoopViewPager viewPager = (LoopViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three ProgressBar and four
      // TextView values sit side by side, so a swap would compile and bind the wrong view.
      return new FragmentHomeNewTopBinding((LinearLayout) rootView, llMarket, pagerDots, pbFall,
          pbRise, pbSteady, tvFall, tvRise, tvSteady, tvViewPagerNum, viewPager);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
