/*
 * Exposes the views of the activity_change_environment layout as typed fields: a ConstraintLayout
 * root with a CheckBox, four RadioButtons, a RadioGroup and a TextView. The two inflate overloads
 * and bind form one path. inflate builds the tree and optionally adds it to a parent, then bind
 * resolves all seven views by id. A binding is returned only with every field set; otherwise a
 * NullPointerException names the first id not found.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

public final class ActivityChangeEnvironmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbDebug;

    @NonNull
    public final RadioButton rbDev;

    @NonNull
    public final RadioButton rbQa;

    @NonNull
    public final RadioButton rbRelease;

    @NonNull
    public final RadioButton rbUat;

    /**
     * Looked up after the four RadioButtons, so a layout missing both a button and the group
     * reports the button's id.
     */
    @NonNull
    public final RadioGroup rgChangeEnv;

    @NonNull
    public final TextView tvDevice;

    /**
     * Private, so bind's null checks are the only route to an instance.
     */
    private ActivityChangeEnvironmentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull CheckBox cbDebug, @NonNull RadioButton rbDev,
                                             @NonNull RadioButton rbQa, @NonNull RadioButton rbRelease,
                                             @NonNull RadioButton rbUat, @NonNull RadioGroup rgChangeEnv,
                                             @NonNull TextView tvDevice) {
        this.rootView = rootView;
        this.cbDebug = cbDebug;
        this.rbDev = rbDev;
        this.rbQa = rbQa;
        this.rbRelease = rbRelease;
        this.rbUat = rbUat;
        this.rgChangeEnv = rgChangeEnv;
        this.tvDevice = tvDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with no parent and attachToParent false, so the
        // addView branch is never taken through this overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangeEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root must be a ConstraintLayout, because bind casts it to that type before
        // returning.
        View root = inflater.inflate(R.layout.activity_change_environment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the fixed order cb_debug, rb_dev, rb_qa, rb_release, rb_uat, rg_change_env,
     * tv_device. That order decides which id is reported when several are missing.
     */
    @NonNull
    public static ActivityChangeEnvironmentBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.cb_debug;
            CheckBox cbDebug = (CheckBox) rootView.findViewById(id);
            if (cbDebug == null) {
                break missingId;
            }

            id = R.id.rb_dev;
            RadioButton rbDev = (RadioButton) rootView.findViewById(id);
            if (rbDev == null) {
                break missingId;
            }

            id = R.id.rb_qa;
            RadioButton rbQa = (RadioButton) rootView.findViewById(id);
            if (rbQa == null) {
                break missingId;
            }

            id = R.id.rb_release;
            RadioButton rbRelease = (RadioButton) rootView.findViewById(id);
            if (rbRelease == null) {
                break missingId;
            }

            id = R.id.rb_uat;
            RadioButton rbUat = (RadioButton) rootView.findViewById(id);
            if (rbUat == null) {
                break missingId;
            }

            id = R.id.rg_change_env;
            RadioGroup rgChangeEnv = (RadioGroup) rootView.findViewById(id);
            if (rgChangeEnv == null) {
                break missingId;
            }

            id = R.id.tv_device;
            TextView tvDevice = (TextView) rootView.findViewById(id);
            if (tvDevice == null) {
                break missingId;
            }

            return new ActivityChangeEnvironmentBinding((ConstraintLayout) rootView, cbDebug, rbDev, rbQa,
                    rbRelease, rbUat, rgChangeEnv, tvDevice);
        }
        // Reached only on the failure path, where id holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
