/*
 * Binds the cash-withdrawal detail layout to four required views: two RecyclerViews, the toolbar
 * and one text view. These are looked up in a fixed order by bind, which is reached directly or
 * through inflate. A missing id stops the lookup and raises a NullPointerException naming that id.
 * The root must be a LinearLayout.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

/**
 * 提现详情
 */
public final class ActivityGetcashDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvSellerAllotGoodsCode;

  /**
   * bind calls this only with four non-null views it has already looked up. recyclerView and
   * recyclerView1 have the same type, so their argument order is the only thing that keeps the two
   * lists apart.
   */
  private ActivityGetcashDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView1,
      @NonNull QBToolBarView toolbar, @NonNull TextView tvSellerAllotGoodsCode) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.toolbar = toolbar;
    this.tvSellerAllotGoodsCode = tvSellerAllotGoodsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetcashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetcashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_getcash_detail, parent, false);
    // parent must be non-null whenever attachToParent is true. The inflater gets false, so this
    // addView is the only attaching step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetcashDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // recyclerView1 is looked up by its own id, separate from recyclerView. A layout that has
      // only one list fails here.
      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sellerAllotGoodsCode;
      TextView tvSellerAllotGoodsCode = (TextView) rootView.findViewById(id);
      if (tvSellerAllotGoodsCode == null) {
        break missingId;
      }

      return new ActivityGetcashDetailBinding((LinearLayout) rootView, recyclerView, recyclerView1,
          toolbar, tvSellerAllotGoodsCode);
    }
    // id still holds whichever of the four ids failed, for example R.id.toolbar, so the message
    // names that resource rather than the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
