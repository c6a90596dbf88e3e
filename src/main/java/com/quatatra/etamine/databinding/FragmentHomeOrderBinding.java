/*
 * Binds the fragment_home_order layout to six typed child views. inflate builds the tree and
 * passes the root to bind, which looks up each id in turn and constructs the object only once all
 * six are found. The first missing view aborts binding with a NullPointerException carrying its
 * resource name. The views include a SlidingTabLayout from com.flyco.tablayout, a ViewPager and a
 * WebView, all exposed as public final fields beside the LinearLayout root.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;

public final class FragmentHomeOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomeOrderBtn;

  @NonNull
  public final LinearLayout llHomeOrderList;

  @NonNull
  public final LinearLayout llHomeOrderMoney;

  /**
   * Nothing in this class connects tabLayout to viewPager; any linking between them is left to the
   * caller.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WebView webViewOrder;

  /**
   * Stores the references unchecked; bind has already confirmed that none is null.
   */
  private FragmentHomeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomeOrderBtn, @NonNull LinearLayout llHomeOrderList,
      @NonNull LinearLayout llHomeOrderMoney, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager, @NonNull WebView webViewOrder) {
    this.rootView = rootView;
    this.ivHomeOrderBtn = ivHomeOrderBtn;
    this.llHomeOrderList = llHomeOrderList;
    this.llHomeOrderMoney = llHomeOrderMoney;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.webViewOrder = webViewOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching, if requested, follows via addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. With iv_home_order_btn and ll_home_order_list found but
    // ll_home_order_money absent, the message names ll_home_order_money and tabLayout is never
    // searched.
    missingId: {
      id = R.id.iv_home_order_btn;
      ImageView ivHomeOrderBtn = (ImageView) rootView.findViewById(id);
      if (ivHomeOrderBtn == null) {
        break missingId;
      }

      id = R.id.ll_home_order_list;
      LinearLayout llHomeOrderList = (LinearLayout) rootView.findViewById(id);
      if (llHomeOrderList == null) {
        break missingId;
      }

      id = R.id.ll_home_order_money;
      LinearLayout llHomeOrderMoney = (LinearLayout) rootView.findViewById(id);
      if (llHomeOrderMoney == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Cast to the androidx ViewPager, so the view under this id in fragment_home_order must be a
      // ViewPager or a subclass.
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webView_order;
      // The WebView is only referenced here; binding applies no settings or content to it.
      WebView webViewOrder = (WebView) rootView.findViewById(id);
      if (webViewOrder == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, yet the cast of the root to LinearLayout can
      // still fail if the layout root is another type.
      return new FragmentHomeOrderBinding((LinearLayout) rootView, ivHomeOrderBtn, llHomeOrderList,
          llHomeOrderMoney, tabLayout, viewPager, webViewOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
