/*
 * Binds the activity_choose_id layout, a FrameLayout root holding a LoopViewPager, a LinearLayout
 * and a PagingTipsView, to typed fields. Both inflate overloads end in bind. bind looks up the
 * three views by id in order and returns a binding only when all of them are found.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.ui.view.PagingTipsView;
import com.quatatra.etamine.ui.view.loopViewPager.LoopViewPager;

public final class ActivityChooseIdBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LoopViewPager homeViewpager;

    @NonNull
    public final LinearLayout llChooseId;

    @NonNull
    public final PagingTipsView pagerDots;

    /**
     * Private, so instances come only from bind, with three views already checked for null.
     */
    private ActivityChooseIdBinding(@NonNull FrameLayout rootView, @NonNull LoopViewPager homeViewpager,
                                    @NonNull LinearLayout llChooseId, @NonNull PagingTipsView pagerDots) {
        this.rootView = rootView;
        this.homeViewpager = homeViewpager;
        this.llChooseId = llChooseId;
        this.pagerDots = pagerDots;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument overload calls this with a null parent and false. A caller passing true
     * must also pass a parent, since addView is called on it.
     */
    @NonNull
    public static ActivityChooseIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choose_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseIdBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // Lookups fail first on home_viewpager, then ll_choose_id, then pager_dots. The casts to
        // LoopViewPager or PagingTipsView throw ClassCastException if the view at that id is of an
        // unrelated class.
        missingId: {
            id = R.id.home_viewpager;
            LoopViewPager homeViewpager = (LoopViewPager) rootView.findViewById(id);
            if (homeViewpager == null) {
                break missingId;
            }

            id = R.id.ll_choose_id;
            LinearLayout llChooseId = (LinearLayout) rootView.findViewById(id);
            if (llChooseId == null) {
                break missingId;
            }

            id = R.id.pager_dots;
            PagingTipsView pagerDots = (PagingTipsView) rootView.findViewById(id);
            if (pagerDots == null) {
                break missingId;
            }

            // Requires rootView itself to be a FrameLayout; any other root type throws
            // ClassCastException here, even after every lookup has succeeded.
            return new ActivityChooseIdBinding((FrameLayout) rootView, homeViewpager, llChooseId, pagerDots);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
