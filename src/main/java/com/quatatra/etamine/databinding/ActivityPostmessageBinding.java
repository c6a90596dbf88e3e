/*
 * Binds the activity_postmessage layout, whose root is a LinearLayout, to seven typed view fields,
 * including an EditText, a RecyclerView and the app's QBToolBarView. inflate builds the tree and
 * passes it to bind. bind looks up each ID in turn and creates an instance only if all seven views
 * are present; otherwise it throws, naming the first missing ID.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityPostmessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's own QBToolBarView, so the element with ID toolbar must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final QBToolBarView toolbar;

  @NonNull
  public final TextView tvBtnCommit;

  @NonNull
  public final TextView tvContent;

  private ActivityPostmessageBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llCheck,
      @NonNull RecyclerView recyclerView, @NonNull QBToolBarView toolbar,
      @NonNull TextView tvBtnCommit, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivCheck = ivCheck;
    this.llCheck = llCheck;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBtnCommit = tvBtnCommit;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostmessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostmessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the returned view is the layout root. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_postmessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostmessageBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID still in id.
    int id;
    // IDs are checked in order from et_content to tv_content. The first null breaks out with id
    // still holding that ID, so only one missing view is reported per call.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = rootView.findViewById(id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      QBToolBarView toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_btn_commit;
      TextView tvBtnCommit = rootView.findViewById(id);
      if (tvBtnCommit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout here, so a
      // layout with another root type throws ClassCastException at this point.
      return new ActivityPostmessageBinding((LinearLayout) rootView, etContent, ivCheck, llCheck,
          recyclerView, toolbar, tvBtnCommit, tvContent);
    }
    // If tv_content were the absent view, the message would end with the resource name
    // ...:id/tv_content, as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
