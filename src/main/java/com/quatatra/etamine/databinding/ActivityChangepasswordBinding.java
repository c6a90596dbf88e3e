/*
 * Maps the activity_changepassword layout onto typed fields: a TextView held as btnNext, two
 * PasswordEditText inputs and a QBToolBarView, all under a LinearLayout root. Inflating hands the
 * root to bind. bind resolves the four views by id in that order and returns a binding only if
 * every one is present; otherwise it throws with the name of the missing id.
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

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.PasswordEditText;

public final class ActivityChangepasswordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final PasswordEditText edPassword;

    /**
     * A second PasswordEditText at its own id, ed_passwords. bind checks it separately from
     * edPassword, so a layout with only one of the two fails.
     */
    @NonNull
    public final PasswordEditText edPasswords;

    @NonNull
    public final QBToolBarView toolbar;

    private ActivityChangepasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
                                          @NonNull PasswordEditText edPassword,
                                          @NonNull PasswordEditText edPasswords,
                                          @NonNull QBToolBarView toolbar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.edPassword = edPassword;
        this.edPasswords = edPasswords;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root exactly as it was given to bind, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from
        // parent, while parent stays unchanged until the explicit addView below.
        View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // Each break leaves id at the value just tried; for example, if btn_next is found but
        // ed_password is not, the exception names ed_password.
        missingId: {
            id = R.id.btn_next;
            TextView btnNext = (TextView) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.ed_password;
            PasswordEditText edPassword = (PasswordEditText) rootView.findViewById(id);
            if (edPassword == null) {
                break missingId;
            }

            id = R.id.ed_passwords;
            PasswordEditText edPasswords = (PasswordEditText) rootView.findViewById(id);
            if (edPasswords == null) {
                break missingId;
            }

            id = R.id.toolbar;
            QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityChangepasswordBinding((LinearLayout) rootView, btnNext, edPassword, edPasswords,
                    toolbar);
        }
        // Resolves the numeric id to its resource name so the message is readable; this line runs
        // only after a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
