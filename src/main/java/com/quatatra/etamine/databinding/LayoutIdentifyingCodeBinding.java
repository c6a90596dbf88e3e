/*
 * Inflates or binds the layout_identifying_code layout and exposes its RelativeLayout root, the
 * LinearLayout containerEt and the PwdEditText et. Every inflate path ends in bind, which finds
 * the two children in a fixed order and throws NullPointerException naming the first id it cannot
 * find.
 */
package com.quatatra.etamine.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.utils.verification.PwdEditText;

@SuppressLint("NonConstantResourceId")
public final class LayoutIdentifyingCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout containerEt;

    /**
     * Typed as PwdEditText, so the view found under R.id.et must be that class or a subclass,
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final PwdEditText et;

    private LayoutIdentifyingCodeBinding(@NonNull RelativeLayout rootView,
                                         @NonNull LinearLayout containerEt, @NonNull PwdEditText et) {
        this.rootView = rootView;
        this.containerEt = containerEt;
        this.et = et;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdentifyingCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_identifying_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdentifyingCodeBinding bind(@NonNull View rootView) {

        // Reassigned before each lookup, so after a break it names the view that failed.
        int id;
        missingId:
        {
            id = R.id.container_et;
            LinearLayout containerEt = rootView.findViewById(id);
            if (containerEt == null) {
                break missingId;
            }

            // Reached only when containerEt was found; if et is then absent, id holds R.id.et and
            // the message names et, not container_et.
            id = R.id.et;
            PwdEditText et = rootView.findViewById(id);
            if (et == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a RelativeLayout.
            return new LayoutIdentifyingCodeBinding((RelativeLayout) rootView, containerEt, et);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
