/*
 * Wraps the dialog_get_integral layout, whose root is a ConstraintLayout holding one required
 * SVGAImageView from the SVGA player library. inflate builds the layout and passes it to bind,
 * which returns a binding only if svga_integral is found and otherwise throws with that id's name.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatra.etamine.R;

public final class DialogGetIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView svgaIntegral;

  private DialogGetIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull SVGAImageView svgaIntegral) {
    this.rootView = rootView;
    this.svgaIntegral = svgaIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and when attachToParent is true the parent must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.dialog_get_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.svga_integral;
      SVGAImageView svgaIntegral = rootView.findViewById(id);
      if (svgaIntegral == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted dialogs, this root is cast to ConstraintLayout, so the
      // layout's root element must be that class or bind throws ClassCastException.
      return new DialogGetIntegralBinding((ConstraintLayout) rootView, svgaIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
