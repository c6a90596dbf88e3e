/*
 * Binds the fragment_supplier layout: a LinearLayout root and one TextView with ID btn_supplier.
 * inflate builds the tree and passes it to bind, which throws a NullPointerException naming
 * btn_supplier if it is absent and otherwise returns the binding.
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

public final class FragmentSupplierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView or subclass at R.id.btn_supplier, Button included,
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnSupplier;

  private FragmentSupplierBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSupplier) {
    this.rootView = rootView;
    this.btnSupplier = btnSupplier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_supplier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_supplier;
      TextView btnSupplier = rootView.findViewById(id);
      if (btnSupplier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSupplierBinding((LinearLayout) rootView, btnSupplier);
    }
    // With a single lookup, id here is always R.id.btn_supplier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
