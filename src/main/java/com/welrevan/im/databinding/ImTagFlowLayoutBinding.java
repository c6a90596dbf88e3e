/*
 * Binds a tag flow layout whose views are added straight into a caller-supplied parent, so the
 * parent itself serves as the binding's root. inflate adds the layout's contents to parent and
 * then binds parent. bind can also be called alone on any view that already contains both ids.
 */
package com.welrevan.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrevan.im.R;
import com.welrevan.im.view.tagflowlayout.MyNestedScrollView;

public final class ImTagFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MyNestedScrollView hsvTagContent;

  @NonNull
  public final LinearLayout llTagLayout;

  private ImTagFlowLayoutBinding(@NonNull View rootView,
      @NonNull MyNestedScrollView hsvTagContent, @NonNull LinearLayout llTagLayout) {
    this.rootView = rootView;
    this.hsvTagContent = hsvTagContent;
    this.llTagLayout = llTagLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ImTagFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is checked here because the two-argument inflate below attaches the inflated views to
    // it and bind then searches it for both ids.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.im_tag_flow_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ImTagFlowLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.hsv_tag_content;
      MyNestedScrollView hsvTagContent = rootView.findViewById(id);
      if (hsvTagContent == null) {
        break missingId;
      }

      id = R.id.ll_tag_layout;
      LinearLayout llTagLayout = rootView.findViewById(id);
      if (llTagLayout == null) {
        break missingId;
      }

      // rootView is stored uncast, since it is whatever container the views were merged into.
      return new ImTagFlowLayoutBinding(rootView, hsvTagContent, llTagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
