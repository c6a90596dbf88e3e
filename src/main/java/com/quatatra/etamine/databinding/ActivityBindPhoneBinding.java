/*
 * Binds the activity_bind_phone layout to typed fields: three ClearEditText inputs, a plain
 * EditText, an ImageView, a LinearLayout, a QBToolBarView and two TextViews. Callers either
 * inflate the layout, which ends in bind, or pass an already inflated root to bind directly. bind
 * resolves all nine views before it builds the object. A binding is therefore either returned with
 * every field set or not returned at all.
 */
package com.quatatra.etamine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quatatra.etamine.R;
import com.quatatra.etamine.mvp.ui.widget.QBToolBarView;
import com.quatatra.frame.widget.ClearEditText;

public final class ActivityBindPhoneBinding implements ViewBinding {
    /**
     * Held privately and handed out only by getRoot; it is the same view that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditText cetCompany;

    @NonNull
    public final ClearEditText cetPhone;

    /**
     * Typed as EditText rather than ClearEditText, so the cast in bind accepts EditText or any
     * subclass at et_codeType.
     */
    @NonNull
    public final EditText etCodeType;

    @NonNull
    public final ClearEditText etSms;

    @NonNull
    public final ImageView ivCodeType;

    @NonNull
    public final LinearLayout llCodeTypeReset;

    @NonNull
    public final QBToolBarView toolbar;

    @NonNull
    public final TextView tvBindPhone;

    @NonNull
    public final TextView tvSmsCode;

    private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText cetCompany,
                                     @NonNull ClearEditText cetPhone, @NonNull EditText etCodeType,
                                     @NonNull ClearEditText etSms, @NonNull ImageView ivCodeType,
                                     @NonNull LinearLayout llCodeTypeReset, @NonNull QBToolBarView toolbar,
                                     @NonNull TextView tvBindPhone, @NonNull TextView tvSmsCode) {
        this.rootView = rootView;
        this.cetCompany = cetCompany;
        this.cetPhone = cetPhone;
        this.etCodeType = etCodeType;
        this.etSms = etSms;
        this.ivCodeType = ivCodeType;
        this.llCodeTypeReset = llCodeTypeReset;
        this.toolbar = toolbar;
        this.tvBindPhone = tvBindPhone;
        this.tvSmsCode = tvSmsCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's own layout width and height attributes are not
        // turned into layout params. The caller has to place the root, for example by handing it
        // to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
        if (attachToParent) {
            // Adds root only after inflation; a null parent here would throw NullPointerException,
            // so attaching requires a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.cet_company;
            ClearEditText cetCompany = (ClearEditText) rootView.findViewById(id);
            if (cetCompany == null) {
                break missingId;
            }

            id = R.id.cet_phone;
            ClearEditText cetPhone = (ClearEditText) rootView.findViewById(id);
            if (cetPhone == null) {
                break missingId;
            }

            id = R.id.et_codeType;
            EditText etCodeType = (EditText) rootView.findViewById(id);
            if (etCodeType == null) {
                break missingId;
            }

            id = R.id.et_sms;
            ClearEditText etSms = (ClearEditText) rootView.findViewById(id);
            if (etSms == null) {
                break missingId;
            }

            id = R.id.iv_codeType;
            ImageView ivCodeType = (ImageView) rootView.findViewById(id);
            if (ivCodeType == null) {
                break missingId;
            }

            id = R.id.ll_codeType_reset;
            LinearLayout llCodeTypeReset = (LinearLayout) rootView.findViewById(id);
            if (llCodeTypeReset == null) {
                break missingId;
            }

            // The toolbar id also appears in other bindings. The lookup is scoped to this
            // rootView, so it finds the match inside this tree.
            id = R.id.toolbar;
            QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bind_phone;
            TextView tvBindPhone = (TextView) rootView.findViewById(id);
            if (tvBindPhone == null) {
                break missingId;
            }

            id = R.id.tv_sms_code;
            TextView tvSmsCode = (TextView) rootView.findViewById(id);
            if (tvSmsCode == null) {
                break missingId;
            }

            // Every local passed here was checked for null above, which matches the NonNull marks
            // on the fields.
            return new ActivityBindPhoneBinding((LinearLayout) rootView, cetCompany, cetPhone, etCodeType,
                    etSms, ivCodeType, llCodeTypeReset, toolbar, tvBindPhone, tvSmsCode);
        }
        // id still holds the last assigned value, which is the one whose lookup just failed; for
        // example, it is R.id.et_sms if the first three views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
