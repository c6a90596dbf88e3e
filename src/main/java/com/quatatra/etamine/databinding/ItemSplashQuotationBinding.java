/*
 * Binds the item_splash_quotation layout: a LinearLayout root with an ImageView, two LinearLayouts
 * and a TextView among its descendants. Every instance is made by bind, which both inflate
 * overloads reach after inflating the layout. bind looks the four views up in field order and
 * throws on the first missing one. A returned binding therefore holds five non-null final
 * references and no other state.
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
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ItemSplashQuotationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final LinearLayout llQuotation;

  @NonNull
  public final LinearLayout llSplash;

  @NonNull
  public final TextView tvSplash;

  private ItemSplashQuotationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSplash,
      @NonNull LinearLayout llQuotation, @NonNull LinearLayout llSplash,
      @NonNull TextView tvSplash) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.llQuotation = llQuotation;
    this.llSplash = llSplash;
    this.tvSplash = tvSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplashQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplashQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_splash_quotation, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null one throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplashQuotationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: if iv_splash is present but ll_quotation is missing, the second lookup breaks, the
    // message names ll_quotation, and ll_splash and tv_splash are never searched for.
    missingId: {
      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.ll_quotation;
      LinearLayout llQuotation = rootView.findViewById(id);
      if (llQuotation == null) {
        break missingId;
      }

      id = R.id.ll_splash;
      LinearLayout llSplash = rootView.findViewById(id);
      if (llSplash == null) {
        break missingId;
      }

      // R.id.tv_splash is the same id that ItemSplashBinding looks up. findViewById only searches
      // under rootView, so the two layouts do not interfere.
      id = R.id.tv_splash;
      TextView tvSplash = rootView.findViewById(id);
      if (tvSplash == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemSplashQuotationBinding((LinearLayout) rootView, ivSplash, llQuotation,
          llSplash, tvSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
