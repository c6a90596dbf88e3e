/*
 * Binds the fragment_home_new layout to typed references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up each of 23 child views by id and passes them,
 * with the root, to the private constructor. Callers then reach the views through the public final
 * fields and reach the root through getRoot. Every view is required: the first lookup that returns
 * null makes bind throw a NullPointerException naming that id, so a partly filled binding is never
 * returned.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;
import com.quatatra.etamine.ui.widget.MySwipeRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private; both inflate overloads end by
 * calling bind.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with ClassCastException, and only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type is also the cast used in bind. The view under that id must
   * therefore be that class or a subclass, or bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final ImageView homeMsg;

  @NonNull
  public final TextView homeMsgStr;

  @NonNull
  public final ImageView homeOutline;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final MySwipeRefreshLayout homeRefresh;

  @NonNull
  public final LinearLayout homeSearchBar;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llHomeTop;

  @NonNull
  public final LinearLayout llMarket;

  @NonNull
  public final PagingTipsView market1Dots;

  @NonNull
  public final LoopViewPager market1Viewpager;

  @NonNull
  public final PagingTipsView pagerDots;

  @NonNull
  public final ProgressBar pbFall;

  @NonNull
  public final ProgressBar pbRise;

  @NonNull
  public final ProgressBar pbSteady;

  @NonNull
  public final ImageView searchDelete;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final ImageView searchVoiceIcon;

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

  private FragmentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeMsg,
      @NonNull TextView homeMsgStr, @NonNull ImageView homeOutline,
      @NonNull RecyclerView homeRecyclerview, @NonNull MySwipeRefreshLayout homeRefresh,
      @NonNull LinearLayout homeSearchBar, @NonNull ImageView ivSearchIcon,
      @NonNull LinearLayout llHomeTop, @NonNull LinearLayout llMarket,
      @NonNull PagingTipsView market1Dots, @NonNull LoopViewPager market1Viewpager,
      @NonNull PagingTipsView pagerDots, @NonNull ProgressBar pbFall, @NonNull ProgressBar pbRise,
      @NonNull ProgressBar pbSteady, @NonNull ImageView searchDelete,
      @NonNull EditText searchText, @NonNull ImageView searchVoiceIcon, @NonNull TextView tvFall,
      @NonNull TextView tvRise, @NonNull TextView tvSteady, @NonNull TextView tvViewPagerNum,
      @NonNull LoopViewPager viewPager) {
    this.rootView = rootView;
    this.homeMsg = homeMsg;
    this.homeMsgStr = homeMsgStr;
    this.homeOutline = homeOutline;
    this.homeRecyclerview = homeRecyclerview;
    this.homeRefresh = homeRefresh;
    this.homeSearchBar = homeSearchBar;
    this.ivSearchIcon = ivSearchIcon;
    this.llHomeTop = llHomeTop;
    this.llMarket = llMarket;
    this.market1Dots = market1Dots;
    this.market1Viewpager = market1Viewpager;
    this.pagerDots = pagerDots;
    this.pbFall = pbFall;
    this.pbRise = pbRise;
    this.pbSteady = pbSteady;
    this.searchDelete = searchDelete;
    this.searchText = searchText;
    this.searchVoiceIcon = searchVoiceIcon;
    this.tvFall = tvFall;
    this.tvRise = tvRise;
    this.tvSteady = tvSteady;
    this.tvViewPagerNum = tvViewPagerNum;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater generates no container layout params and nothing is attached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view; the add is done just below, and only on request.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one built by inflate, since
   * findViewById searches the view itself and its descendants.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup leave with break. That skips the constructor and
    // falls through to the throw below, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If home_msg and home_msg_str
      // are found but home_outline is not, id ends as R.id.home_outline and only that name is
      // reported, even if later views are missing too.
      id = R.id.home_msg;
      ImageView homeMsg = (ImageView) rootView.findViewById(id);
      if (homeMsg == null) {
        break missingId;
      }

      id = R.id.home_msg_str;
      TextView homeMsgStr = (TextView) rootView.findViewById(id);
      if (homeMsgStr == null) {
        break missingId;
      }

      id = R.id.home_outline;
      ImageView homeOutline = (ImageView) rootView.findViewById(id);
      if (homeOutline == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = (RecyclerView) rootView.findViewById(id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      MySwipeRefreshLayout homeRefresh = (MySwipeRefreshLayout) rootView.findViewById(id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_search_bar;
      LinearLayout homeSearchBar = (LinearLayout) rootView.findViewById(id);
      if (homeSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = (ImageView) rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.ll_home_top;
      LinearLayout llHomeTop = (LinearLayout) rootView.findViewById(id);
      if (llHomeTop == null) {
        break missingId;
      }

      // ll_market, and the ids from pager_dots down to viewPager, are the same ten ids that
      // FragmentHomeNewTopBinding requires, each bound to a field of the same name.
      id = R.id.ll_market;
      LinearLayout llMarket = (LinearLayout) rootView.findViewById(id);
      if (llMarket == null) {
        break missingId;
      }

      id = R.id.market1_dots;
      PagingTipsView market1Dots = (PagingTipsView) rootView.findViewById(id);
      if (market1Dots == null) {
        break missingId;
      }

      id = R.id.market1_viewpager;
      LoopViewPager market1Viewpager = (LoopViewPager) rootView.findViewById(id);
      if (market1Viewpager == null) {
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

      id = R.id.search_delete;
      ImageView searchDelete = (ImageView) rootView.findViewById(id);
      if (searchDelete == null) {
        break missingId;
      }

      id = R.id.search_text;
      EditText searchText = (EditText) rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_voice_icon;
      ImageView searchVoiceIcon = (ImageView) rootView.findViewById(id);
      if (searchVoiceIcon == null) {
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
      LoopViewPager viewPager = (LoopViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. Arguments must follow the constructor's
      // parameter order; several neighbours share a type, so a swap would still compile and bind
      // the wrong view.
      return new FragmentHomeNewBinding((LinearLayout) rootView, homeMsg, homeMsgStr, homeOutline,
          homeRecyclerview, homeRefresh, homeSearchBar, ivSearchIcon, llHomeTop, llMarket,
          market1Dots, market1Viewpager, pagerDots, pbFall, pbRise, pbSteady, searchDelete,
          searchText, searchVoiceIcon, tvFall, tvRise, tvSteady, tvViewPagerNum, viewPager);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message. The
    // local variable may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
