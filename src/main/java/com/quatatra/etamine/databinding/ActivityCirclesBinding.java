/*
 * Binds the activity_circles layout, a LinearLayout root with a SlidingTabLayout, a QBToolBarView,
 * a TextView and a ViewPager, to typed fields. Inflating builds the tree and passes it to bind.
 * bind resolves all four views by id and returns a binding only when each one is present; the
 * first missing id is named in the thrown NullPointerException.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;

public final class ActivityCirclesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found at R.id.tabLayout and cast to SlidingTabLayout, so a different widget at that id fails
     * with ClassCastException.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final QBToolBarView toolbar;

    @NonNull
    public final TextView tvBtnCommit;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Reachable only through bind, which has already checked all four views for null.
     */
    private ActivityCirclesBinding(@NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
                                   @NonNull QBToolBarView toolbar, @NonNull TextView tvBtnCommit,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvBtnCommit = tvBtnCommit;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCirclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The only place the root can be attached. With attachToParent false, the caller is
     * responsible for placing getRoot(), for example as an activity's content view.
     */
    @NonNull
    public static ActivityCirclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_circles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCirclesBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // The order is tabLayout, toolbar, tv_btn_commit, viewPager. If tabLayout and toolbar
        // exist but both later ids are missing, only tv_btn_commit is reported.
        missingId: {
            id = R.id.tabLayout;
            SlidingTabLayout tabLayout = (SlidingTabLayout) rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_btn_commit;
            TextView tvBtnCommit = (TextView) rootView.findViewById(id);
            if (tvBtnCommit == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = (ViewPager) rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityCirclesBinding((LinearLayout) rootView, tabLayout, toolbar, tvBtnCommit,
                    viewPager);
        }
        // Reached only after a break, when id holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
