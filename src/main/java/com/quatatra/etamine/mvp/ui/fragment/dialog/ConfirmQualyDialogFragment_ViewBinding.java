/*
 * Connects ConfirmQualyDialogFragment's annotated fields to views found under a given root and
 * forwards clicks on six of those views to its onViewClick. The constructor looks up each required
 * view, casts it to the field's type and stores it on the target. The clickable views also get a
 * DebouncingOnClickListener and are kept in this class's own fields. unbind reverses all of this:
 * it nulls every view field on the target, removes the six listeners and can run only once.
 */
package com.quatatra.etamine.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class ConfirmQualyDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private ConfirmQualyDialogFragment target;
    /**
     * These six references exist only so unbind can detach the click listeners later; the fragment
     * has no access to them.
     */
    private View view7f0907f8;
    private View view7f0902b4;
    private View view7f0907f4;
    private View view7f09098a;
    private View view7f0907f7;
    private View view7f090115;

    public ConfirmQualyDialogFragment_ViewBinding(ConfirmQualyDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is missing under source,
        // so a layout lacking any of these ids fails at bind time rather than at first use.
        view = Utils.findRequiredView(source, R.id.tv_confirm_qualy_date_choose, "field 'tvConfirmQualyDateChoose' and method 'onViewClick'");
        target.tvConfirmQualyDateChoose = Utils.castView(view, R.id.tv_confirm_qualy_date_choose, "field 'tvConfirmQualyDateChoose'", TextView.class);
        view7f0907f8 = view;
        // DebouncingOnClickListener drops clicks that follow too quickly before it calls doClick;
        // the fragment's isFastClick adds its own 1000 ms check on the confirm button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_confirm_address, "field 'ivConfirmAddress' and method 'onViewClick'");
        target.ivConfirmAddress = Utils.castView(view, R.id.iv_confirm_address, "field 'ivConfirmAddress'", ImageView.class);
        view7f0902b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_address_change, "field 'tvConfirmAddressChange' and method 'onViewClick'");
        target.tvConfirmAddressChange = Utils.castView(view, R.id.tv_confirm_address_change, "field 'tvConfirmAddressChange'", TextView.class);
        view7f0907f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views with no click handler use findRequiredViewAsType, which finds and casts in one
        // step and keeps no extra reference here.
        target.clReceiveArea = Utils.findRequiredViewAsType(source, R.id.cl_receive_area, "field 'clReceiveArea'", ConstraintLayout.class);
        target.tvReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
        target.tvReceivePhone = Utils.findRequiredViewAsType(source, R.id.tv_receive_phone, "field 'tvReceivePhone'", TextView.class);
        target.tvReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
        target.tvQualyRemove = Utils.findRequiredViewAsType(source, R.id.tv_qualy_remove, "field 'tvQualyRemove'", TextView.class);
        target.tvQualyAdd = Utils.findRequiredViewAsType(source, R.id.tv_qualy_add, "field 'tvQualyAdd'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.ed_number, "field 'editText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_think_more, "field 'tvThinkMore' and method 'onViewClick'");
        target.tvThinkMore = Utils.castView(view, R.id.tv_think_more, "field 'tvThinkMore'", TextView.class);
        view7f09098a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm_price, "field 'tvConfirmPrice' and method 'onViewClick'");
        target.tvConfirmPrice = Utils.castView(view, R.id.tv_confirm_price, "field 'tvConfirmPrice'", TextView.class);
        view7f0907f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.tvPriceNuit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceNuit'", TextView.class);
        // clRoot is clickable so that taps on empty dialog space reach onViewClick, which hides
        // the keyboard.
        view = Utils.findRequiredView(source, R.id.cl_root, "field 'clRoot' and method 'onViewClick'");
        target.clRoot = Utils.castView(view, R.id.cl_root, "field 'clRoot'", LinearLayout.class);
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mRbSeven = Utils.findRequiredViewAsType(source, R.id.rb_qualy_seven, "field 'mRbSeven'", RadioButton.class);
        target.mRbFifteen = Utils.findRequiredViewAsType(source, R.id.rb_qualy_fifteen, "field 'mRbFifteen'", RadioButton.class);
        target.mRbThirty = Utils.findRequiredViewAsType(source, R.id.rb_qualy_thirty, "field 'mRbThirty'", RadioButton.class);
        target.tvConfirmAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_confirm_address_title, "field 'tvConfirmAddressTitle'", TextView.class);
        // The radio group is only bound here; its change listener is attached later by the
        // fragment's initView.
        target.mRadioGroupQualy = Utils.findRequiredViewAsType(source, R.id.radio_group_qualy, "field 'mRadioGroupQualy'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // Copying to a local lets the method null the field first and still clear the fragment's
        // views through the copy.
        ConfirmQualyDialogFragment target = this.target;
        if (target == null) {
            // A second call throws, so callers must unbind only once per binding.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on the fragment's view fields are null, so any later fragment code that uses
        // them has to check for null first.
        target.tvConfirmQualyDateChoose = null;
        target.ivConfirmAddress = null;
        target.tvConfirmAddressChange = null;
        target.clReceiveArea = null;
        target.tvReceiveName = null;
        target.tvReceivePhone = null;
        target.tvReceiveAddress = null;
        target.tvQualyRemove = null;
        target.tvQualyAdd = null;
        target.editText = null;
        target.tvThinkMore = null;
        target.tvConfirmPrice = null;
        target.tvPriceNuit = null;
        target.clRoot = null;
        target.mRbSeven = null;
        target.mRbFifteen = null;
        target.mRbThirty = null;
        target.tvConfirmAddressTitle = null;
        target.mRadioGroupQualy = null;

        // Removing each listener also drops that listener's captured reference to the fragment,
        // and each field is then nulled.
        view7f0907f8.setOnClickListener(null);
        view7f0907f8 = null;
        view7f0902b4.setOnClickListener(null);
        view7f0902b4 = null;
        view7f0907f4.setOnClickListener(null);
        view7f0907f4 = null;
        view7f09098a.setOnClickListener(null);
        view7f09098a = null;
        view7f0907f7.setOnClickListener(null);
        view7f0907f7 = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
    }
}
