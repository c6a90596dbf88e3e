/*
 * Inflates or binds the layout_tel_phone layout, a LinearLayout root with three TextViews:
 * textTelCall, textTelCancel and textTelPhone. The inflate overloads hand the new root to bind,
 * which looks the three up in that order. bind stops at the first one not found and throws with
 * its resource name, and builds the binding only when all three exist.
 */
package com.quatatra.etamine.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

@SuppressLint("NonConstantResourceId")
public final class LayoutTelPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textTelCall;

    @NonNull
    public final TextView textTelCancel;

    @NonNull
    public final TextView textTelPhone;

    private LayoutTelPhoneBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView textTelCall, @NonNull TextView textTelCancel,
                                  @NonNull TextView textTelPhone) {
        this.rootView = rootView;
        this.textTelCall = textTelCall;
        this.textTelCancel = textTelCancel;
        this.textTelPhone = textTelPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a root with no parent, so there is nothing to take layout params from and
        // nothing to attach to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTelPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_tel_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTelPhoneBinding bind(@NonNull View rootView) {

        // Tracks the current lookup; the labelled block is left either by a return once all views
        // are found or by a break with id set to the failed one.
        int id;
        missingId:
        {
            id = R.id.text_tel_call;
            TextView textTelCall = rootView.findViewById(id);
            if (textTelCall == null) {
                break missingId;
            }

            id = R.id.text_tel_cancel;
            TextView textTelCancel = rootView.findViewById(id);
            if (textTelCancel == null) {
                break missingId;
            }

            // Last lookup: if text_tel_call and text_tel_cancel exist but this one does not, the
            // exception names text_tel_phone.
            id = R.id.text_tel_phone;
            TextView textTelPhone = rootView.findViewById(id);
            if (textTelPhone == null) {
                break missingId;
            }

            return new LayoutTelPhoneBinding((LinearLayout) rootView, textTelCall, textTelCancel,
                    textTelPhone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
