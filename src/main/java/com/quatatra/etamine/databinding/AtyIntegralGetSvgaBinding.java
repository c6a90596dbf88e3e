/*
 * Holds references into the aty_integral_get_svga layout: a RelativeLayout root with a Button, a
 * close ImageView, an SVGAImageView from the SVGA player library and four TextViews. inflate
 * builds the layout from resources and passes the root to bind. bind looks up seven child ids and
 * returns the binding, or throws naming the first absent id. The ids come from two resource
 * classes, com.quatatra.greycloth.R and this module's R, so the layout must contain views under
 * ids from both for binding to succeed.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatra.etamine.R;

public final class AtyIntegralGetSvgaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is not a separate child: bind stores the root itself here, so rlParent and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegralSum;

  @NonNull
  public final TextView tvTimer;

  private AtyIntegralGetSvgaBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGet,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlParent,
      @NonNull SVGAImageView svgaImageView, @NonNull TextView tvCenter, @NonNull TextView tvDesc,
      @NonNull TextView tvIntegralSum, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.ivClose = ivClose;
    this.rlParent = rlParent;
    this.svgaImageView = svgaImageView;
    this.tvCenter = tvCenter;
    this.tvDesc = tvDesc;
    this.tvIntegralSum = tvIntegralSum;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyIntegralGetSvgaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyIntegralGetSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.aty_integral_get_svga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyIntegralGetSvgaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids for btnGet, ivClose, svgaImageView, tvIntegralSum and tvTimer come from
      // com.quatatra.greycloth.R, while tvCenter and tvDesc use this package's R. Moving a view
      // between resource sets means changing the class named on its line.
      id = com.quatatra.greycloth.R.id.btnGet;
      Button btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = com.quatatra.greycloth.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // There is no lookup for rlParent, so it never triggers the missing-id path; a root that is
      // not a RelativeLayout throws ClassCastException at this cast instead.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = com.quatatra.greycloth.R.id.svgaImageView;
      // The view under this id must be an SVGAImageView or a subclass, or the assignment throws
      // ClassCastException.
      SVGAImageView svgaImageView = rootView.findViewById(id);
      if (svgaImageView == null) {
        break missingId;
      }

      id = R.id.tvCenter;
      TextView tvCenter = rootView.findViewById(id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.quatatra.greycloth.R.id.tvIntegralSum;
      TextView tvIntegralSum = rootView.findViewById(id);
      if (tvIntegralSum == null) {
        break missingId;
      }

      id = com.quatatra.greycloth.R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      return new AtyIntegralGetSvgaBinding((RelativeLayout) rootView, btnGet, ivClose, rlParent,
          svgaImageView, tvCenter, tvDesc, tvIntegralSum, tvTimer);
    }
    // For ids from either R class, this resolves the integer to its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
