/*
 * Binds the item_reply_bargain layout to typed fields: a LinearLayout root plus three LinearLayout
 * and six TextView descendants, each found by resource id. Both inflate overloads end in bind, and
 * bind can also wrap a root that was inflated elsewhere. bind looks up the nine views in a fixed
 * order and throws on the first one that is absent, so every field of a returned instance is
 * non-null. The fields are final and set once in the private constructor, and the class keeps no
 * other state.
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

public final class ItemReplyBargainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTypeItem1;

  @NonNull
  public final LinearLayout llTypeItem2;

  @NonNull
  public final LinearLayout llWaitForReply;

  @NonNull
  public final TextView tvBargainPerson;

  @NonNull
  public final TextView tvBargainRemark;

  @NonNull
  public final TextView tvBargainUnitPrice;

  @NonNull
  public final TextView tvReplyPerson;

  @NonNull
  public final TextView tvReplyRemark;

  @NonNull
  public final TextView tvReplyUnitPrice;

  /**
   * Private, so an instance can only come from bind, after every lookup has succeeded.
   */
  private ItemReplyBargainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTypeItem1, @NonNull LinearLayout llTypeItem2,
      @NonNull LinearLayout llWaitForReply, @NonNull TextView tvBargainPerson,
      @NonNull TextView tvBargainRemark, @NonNull TextView tvBargainUnitPrice,
      @NonNull TextView tvReplyPerson, @NonNull TextView tvReplyRemark,
      @NonNull TextView tvReplyUnitPrice) {
    this.rootView = rootView;
    this.llTypeItem1 = llTypeItem1;
    this.llTypeItem2 = llTypeItem2;
    this.llWaitForReply = llWaitForReply;
    this.tvBargainPerson = tvBargainPerson;
    this.tvBargainRemark = tvBargainRemark;
    this.tvBargainUnitPrice = tvBargainUnitPrice;
    this.tvReplyPerson = tvReplyPerson;
    this.tvReplyRemark = tvReplyRemark;
    this.tvReplyUnitPrice = tvReplyUnitPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBargainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout_ attributes get no
    // LayoutParams until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBargainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. parent is used only to build
    // LayoutParams, and attaching separately below keeps the inflated view, not parent, as the
    // value handed to bind.
    View root = inflater.inflate(R.layout.item_reply_bargain, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, so callers that
      // ask to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBargainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Example: if the layout has no tv_bargain_remark view, the first four lookups succeed, the
    // fifth breaks with id equal to R.id.tv_bargain_remark, and the remaining four views are never
    // looked up.
    missingId: {
      id = R.id.ll_type_item1;
      LinearLayout llTypeItem1 = rootView.findViewById(id);
      if (llTypeItem1 == null) {
        break missingId;
      }

      id = R.id.ll_type_item2;
      LinearLayout llTypeItem2 = rootView.findViewById(id);
      if (llTypeItem2 == null) {
        break missingId;
      }

      id = R.id.ll_wait_for_reply;
      LinearLayout llWaitForReply = rootView.findViewById(id);
      if (llWaitForReply == null) {
        break missingId;
      }

      id = R.id.tv_bargain_person;
      TextView tvBargainPerson = rootView.findViewById(id);
      if (tvBargainPerson == null) {
        break missingId;
      }

      id = R.id.tv_bargain_remark;
      TextView tvBargainRemark = rootView.findViewById(id);
      if (tvBargainRemark == null) {
        break missingId;
      }

      id = R.id.tv_bargain_unitPrice;
      TextView tvBargainUnitPrice = rootView.findViewById(id);
      if (tvBargainUnitPrice == null) {
        break missingId;
      }

      id = R.id.tv_reply_person;
      TextView tvReplyPerson = rootView.findViewById(id);
      if (tvReplyPerson == null) {
        break missingId;
      }

      id = R.id.tv_reply_remark;
      TextView tvReplyRemark = rootView.findViewById(id);
      if (tvReplyRemark == null) {
        break missingId;
      }

      id = R.id.tv_reply_unitPrice;
      TextView tvReplyUnitPrice = rootView.findViewById(id);
      if (tvReplyUnitPrice == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException even though all nine lookups passed.
      return new ItemReplyBargainBinding((LinearLayout) rootView, llTypeItem1, llTypeItem2,
          llWaitForReply, tvBargainPerson, tvBargainRemark, tvBargainUnitPrice, tvReplyPerson,
          tvReplyRemark, tvReplyUnitPrice);
    }
    // This line is reached only through a break, and each break follows an assignment to id, so
    // the message reports the id of the failed lookup resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
