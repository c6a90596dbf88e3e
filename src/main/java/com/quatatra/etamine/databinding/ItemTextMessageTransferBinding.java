/*
 * Wraps the LinearLayout root of the item_text_message_transfer layout so callers can inflate or
 * bind it and reach that root through getRoot. The layout exposes no child views, so bind only
 * checks for null and casts.
 */
package com.quatatra.etamine.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

@SuppressLint("NonConstantResourceId")
public final class ItemTextMessageTransferBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemTextMessageTransferBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextMessageTransferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextMessageTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; passing parent only supplies layout params,
        // and the optional addView below does the attaching.
        View root = inflater.inflate(R.layout.item_text_message_transfer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextMessageTransferBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast assumes the layout's top view is a LinearLayout; any other root type throws
        // ClassCastException here.
        return new ItemTextMessageTransferBinding((LinearLayout) rootView);
    }
}
