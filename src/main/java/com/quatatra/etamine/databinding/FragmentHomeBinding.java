/*
 * Binds the fragment_home layout, whose root must be a LinearLayout, to final fields holding its
 * required child views. inflate inflates the layout and hands the root to bind. bind finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one that is
 * missing. The search bar container is exposed as its own ViewHomeSearchBinding, built by bind
 * from the view found under home_search_bar, rather than as a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeMsg;

  @NonNull
  public final TextView homeMsgStr;

  @NonNull
  public final ImageView homeOutline;

  @NonNull
  public final RecyclerView homeRecyclerview;

  @NonNull
  public final SwipeRefreshLayout homeRefresh;

  /**
   * Holds a nested binding rather than a view. Callers reach the search bar's children through
   * this object, and its container view comes from the home_search_bar id.
   */
  @NonNull
  public final ViewHomeSearchBinding homeSearchBar;

  @NonNull
  public final LinearLayout llHomeTop;

  @NonNull
  public final ImageView searchVoiceIcon;

  /**
   * Called only from bind once every lookup, including the nested search bar binding, has
   * completed.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeMsg,
      @NonNull TextView homeMsgStr, @NonNull ImageView homeOutline,
      @NonNull RecyclerView homeRecyclerview, @NonNull SwipeRefreshLayout homeRefresh,
      @NonNull ViewHomeSearchBinding homeSearchBar, @NonNull LinearLayout llHomeTop,
      @NonNull ImageView searchVoiceIcon) {
    this.rootView = rootView;
    this.homeMsg = homeMsg;
    this.homeMsgStr = homeMsgStr;
    this.homeOutline = homeOutline;
    this.homeRecyclerview = homeRecyclerview;
    this.homeRefresh = homeRefresh;
    this.homeSearchBar = homeSearchBar;
    this.llHomeTop = llHomeTop;
    this.searchVoiceIcon = searchVoiceIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out with id still holding the missing id. Only full success returns
    // from inside the block.
    missingId: {
      id = R.id.home_msg;
      ImageView homeMsg = rootView.findViewById(id);
      if (homeMsg == null) {
        break missingId;
      }

      id = R.id.home_msg_str;
      TextView homeMsgStr = rootView.findViewById(id);
      if (homeMsgStr == null) {
        break missingId;
      }

      id = R.id.home_outline;
      ImageView homeOutline = rootView.findViewById(id);
      if (homeOutline == null) {
        break missingId;
      }

      id = R.id.home_recyclerview;
      RecyclerView homeRecyclerview = rootView.findViewById(id);
      if (homeRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_refresh;
      SwipeRefreshLayout homeRefresh = rootView.findViewById(id);
      if (homeRefresh == null) {
        break missingId;
      }

      id = R.id.home_search_bar;
      // The container is fetched as a plain View and checked for null before
      // ViewHomeSearchBinding.bind sees it, so a missing container is reported under this layout's
      // home_search_bar id.
      View homeSearchBar = rootView.findViewById(id);
      if (homeSearchBar == null) {
        break missingId;
      }
      ViewHomeSearchBinding binding_homeSearchBar = ViewHomeSearchBinding.bind(homeSearchBar);

      id = R.id.ll_home_top;
      LinearLayout llHomeTop = rootView.findViewById(id);
      if (llHomeTop == null) {
        break missingId;
      }

      id = R.id.search_voice_icon;
      ImageView searchVoiceIcon = rootView.findViewById(id);
      if (searchVoiceIcon == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A root of any other type throws ClassCastException, and
      // only after all eight lookups have passed.
      return new FragmentHomeBinding((LinearLayout) rootView, homeMsg, homeMsgStr, homeOutline,
          homeRecyclerview, homeRefresh, binding_homeSearchBar, llHomeTop, searchVoiceIcon);
    }
    // Names only the first missing view in lookup order. If both home_msg and search_voice_icon
    // are absent, the message names home_msg and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
