/*
 * Inflates or binds the more_function_pop layout and gives typed access to its LinearLayout root
 * plus an ImageView, a nested LinearLayout and a RecyclerView. The public inflate overloads
 * converge on bind. bind resolves the three children by id in declaration order and returns a
 * binding holding all of them, or throws NullPointerException naming the first id it could not
 * resolve. Callers configure the list and listeners through the public fields, because the binding
 * sets up neither.
 */
package com.quatatra.etamine.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

@SuppressLint("NonConstantResourceId")
public final class MoreFunctionPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llClientDismiss;

    @NonNull
    public final RecyclerView rvPopClientFilterList;

    private MoreFunctionPopBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView ivClose, @NonNull LinearLayout llClientDismiss,
                                   @NonNull RecyclerView rvPopClientFilterList) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llClientDismiss = llClientDismiss;
        this.rvPopClientFilterList = rvPopClientFilterList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MoreFunctionPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MoreFunctionPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; when attachToParent is true, the root is
        // added to parent afterwards, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.more_function_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MoreFunctionPopBinding bind(@NonNull View rootView) {

        // After a break, id is whichever of iv_close, ll_client_dismiss or
        // rv_pop_client_filter_list was searched last, which is the one not found.
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_client_dismiss;
            LinearLayout llClientDismiss = rootView.findViewById(id);
            if (llClientDismiss == null) {
                break missingId;
            }

            id = R.id.rv_pop_client_filter_list;
            RecyclerView rvPopClientFilterList = rootView.findViewById(id);
            if (rvPopClientFilterList == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root is cast to LinearLayout,
            // matching the declared root type.
            return new MoreFunctionPopBinding((LinearLayout) rootView, ivClose, llClientDismiss,
                    rvPopClientFilterList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
