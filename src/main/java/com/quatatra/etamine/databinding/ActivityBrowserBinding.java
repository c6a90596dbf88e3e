/*
 * Binds the activity_browser layout, whose RelativeLayout root holds a ProgressBar, a
 * VpSwipeRefreshLayout and an ObserWebView, to typed fields. Inflating passes the new tree to
 * bind. bind resolves the three views in order and builds the binding only if all are found;
 * otherwise it throws with the resource name of the id it could not find.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.frame.widget.ObserWebView;
import com.quatatra.frame.widget.VpSwipeRefreshLayout;

public final class ActivityBrowserBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final VpSwipeRefreshLayout refresh;

    @NonNull
    public final ObserWebView webView;

    /**
     * Only bind calls this, after checking each view, so the final fields are never null.
     */
    private ActivityBrowserBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
                                   @NonNull VpSwipeRefreshLayout refresh, @NonNull ObserWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.refresh = refresh;
        this.webView = webView;
    }

    /**
     * Returns the RelativeLayout root the binding was built from, typed narrowly so no cast is
     * needed.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot is false here, so inflation only borrows parent for layout params. The
        // optional add below is the single place the root gets attached.
        View root = inflater.inflate(R.layout.activity_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBrowserBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // With three lookups, id ends as R.id.progressBar, R.id.refresh or R.id.webView, whichever
        // failed first. A successful run returns from inside the block and never reads id
        // afterwards.
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.refresh;
            VpSwipeRefreshLayout refresh = (VpSwipeRefreshLayout) rootView.findViewById(id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.webView;
            ObserWebView webView = (ObserWebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new ActivityBrowserBinding((RelativeLayout) rootView, progressBar, refresh, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
