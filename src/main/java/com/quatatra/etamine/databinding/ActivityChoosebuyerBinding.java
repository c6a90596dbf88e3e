/*
 * Binds the activity_choosebuyer layout, a LinearLayout root with a RecyclerView, a
 * SwipeRefreshLayout and a QBToolBarView, to typed fields. Inflation leads into bind, which finds
 * the three views by id. bind builds the binding only when none is missing and otherwise throws
 * with the name of the id that failed.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityChoosebuyerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the androidx SwipeRefreshLayout, whereas the browser binding uses
     * VpSwipeRefreshLayout for its refresh id. bind casts to this class.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final QBToolBarView toolbar;

    private ActivityChoosebuyerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
                                       @NonNull SwipeRefreshLayout refresh, @NonNull QBToolBarView toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChoosebuyerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root gets no layout params derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChoosebuyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot stays false so that attaching is done only by the addView below, and only
        // when requested.
        View root = inflater.inflate(R.layout.activity_choosebuyer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChoosebuyerBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // If recyclerView and refresh are found but the toolbar is not, id is R.id.toolbar when
        // control leaves the block, and the message names it.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.toolbar;
            QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityChoosebuyerBinding((LinearLayout) rootView, recyclerView, refresh, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
