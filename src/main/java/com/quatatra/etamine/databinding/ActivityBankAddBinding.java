/*
 * Ties the views of the activity_bank_add layout to typed fields: four ClearEditText inputs, two
 * LinearLayout rows, a QBToolBarView and two TextViews. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up every view by id and either returns a filled binding or
 * throws, naming the first id it could not find. The constructor is private, so each public field
 * is set once, from a lookup that returned non-null.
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
import com.quatatra.frame.widget.ClearEditText;

public final class ActivityBankAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ClearEditText edAccountName;

    @NonNull
    public final ClearEditText edBankUnionNum;

    @NonNull
    public final ClearEditText edBranchName;

    @NonNull
    public final ClearEditText edCardNumber;

    @NonNull
    public final LinearLayout llChooseBank;

    @NonNull
    public final LinearLayout llChooseBankAddress;

    @NonNull
    public final QBToolBarView toolbar;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final TextView tvBankNameAddress;

    /**
     * Private so that bind is the only caller; it stores the references without checking them and
     * relies on bind having tested each one for null.
     */
    private ActivityBankAddBinding(@NonNull LinearLayout rootView,
                                   @NonNull ClearEditText edAccountName, @NonNull ClearEditText edBankUnionNum,
                                   @NonNull ClearEditText edBranchName, @NonNull ClearEditText edCardNumber,
                                   @NonNull LinearLayout llChooseBank, @NonNull LinearLayout llChooseBankAddress,
                                   @NonNull QBToolBarView toolbar, @NonNull TextView tvBankName,
                                   @NonNull TextView tvBankNameAddress) {
        this.rootView = rootView;
        this.edAccountName = edAccountName;
        this.edBankUnionNum = edBankUnionNum;
        this.edBranchName = edBranchName;
        this.edCardNumber = edCardNumber;
        this.llChooseBank = llChooseBank;
        this.llChooseBankAddress = llChooseBankAddress;
        this.toolbar = toolbar;
        this.tvBankName = tvBankName;
        this.tvBankNameAddress = tvBankNameAddress;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
     * the root without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. A non-null parent
        // still supplies layout params for the root, while the add itself is done by hand below.
        View root = inflater.inflate(R.layout.activity_bank_add, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankAddBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        // A break from this labeled block skips the return and falls through to the throw, with id
        // holding the id that failed. For example, if ed_accountName and ed_bankUnionNum are found
        // but ed_branchName is not, id is R.id.ed_branchName on exit.
        missingId: {
            id = R.id.ed_accountName;
            ClearEditText edAccountName = (ClearEditText) rootView.findViewById(id);
            if (edAccountName == null) {
                break missingId;
            }

            id = R.id.ed_bankUnionNum;
            ClearEditText edBankUnionNum = (ClearEditText) rootView.findViewById(id);
            if (edBankUnionNum == null) {
                break missingId;
            }

            id = R.id.ed_branchName;
            ClearEditText edBranchName = (ClearEditText) rootView.findViewById(id);
            if (edBranchName == null) {
                break missingId;
            }

            id = R.id.ed_cardNumber;
            ClearEditText edCardNumber = (ClearEditText) rootView.findViewById(id);
            if (edCardNumber == null) {
                break missingId;
            }

            id = R.id.ll_choose_bank;
            LinearLayout llChooseBank = (LinearLayout) rootView.findViewById(id);
            if (llChooseBank == null) {
                break missingId;
            }

            id = R.id.ll_choose_bank_address;
            LinearLayout llChooseBankAddress = (LinearLayout) rootView.findViewById(id);
            if (llChooseBankAddress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            QBToolBarView toolbar = (QBToolBarView) rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_bankName;
            TextView tvBankName = (TextView) rootView.findViewById(id);
            if (tvBankName == null) {
                break missingId;
            }

            id = R.id.tv_bankName_address;
            TextView tvBankNameAddress = (TextView) rootView.findViewById(id);
            if (tvBankNameAddress == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null. The cast needs rootView itself
            // to be a LinearLayout, or it throws ClassCastException.
            return new ActivityBankAddBinding((LinearLayout) rootView, edAccountName, edBankUnionNum,
                    edBranchName, edCardNumber, llChooseBank, llChooseBankAddress, toolbar, tvBankName,
                    tvBankNameAddress);
        }
        // getResourceName maps the numeric id to its package:type/entry name, so the message ends
        // in id/ed_branchName rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
