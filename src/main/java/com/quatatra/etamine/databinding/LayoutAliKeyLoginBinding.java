/*
 * Inflates or binds the layout_ali_key_login layout, whose ConstraintLayout root must contain a
 * TextView with id tvOtherLogin. Both inflate overloads end in bind, which looks that view up and
 * then either returns a binding holding both views or throws.
 */
package com.quatatra.etamine.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;

@SuppressLint("NonConstantResourceId")
public final class LayoutAliKeyLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOtherLogin;

    private LayoutAliKeyLoginBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView tvOtherLogin) {
        this.rootView = rootView;
        this.tvOtherLogin = tvOtherLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAliKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAliKeyLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater take layout params from the
        // parent, while the addView below decides whether the root is actually attached.
        View root = inflater.inflate(R.layout.layout_ali_key_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAliKeyLoginBinding bind(@NonNull View rootView) {

        // id records which lookup is running, so a break out of the labelled block leaves it
        // holding the id that was not found.
        int id;
        missingId:
        {
            id = R.id.tvOtherLogin;
            TextView tvOtherLogin = rootView.findViewById(id);
            if (tvOtherLogin == null) {
                break missingId;
            }

            return new LayoutAliKeyLoginBinding((ConstraintLayout) rootView, tvOtherLogin);
        }
        // getResourceName gives the full name, so a failed lookup produces a message ending in
        // something like <package>:id/tvOtherLogin.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
