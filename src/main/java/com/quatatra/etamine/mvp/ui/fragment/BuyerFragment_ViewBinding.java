/*
 * Finds the buyer button by id, assigns it to the fragment field and routes its clicks to
 * BuyerFragment.onClick. unbind detaches the listener and drops every reference.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class BuyerFragment_ViewBinding implements Unbinder {
    private BuyerFragment target;

    /**
     * Kept separately so unbind can remove the click listener after the fragment field is cleared.
     */
    private View btnBuyerView;

    public BuyerFragment_ViewBinding(final BuyerFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_buyer, "field 'btnBuyer' and method 'onClick'");
        target.btnBuyer = Utils.castView(view, R.id.btn_buyer, "field 'btnBuyer'", TextView.class);
        btnBuyerView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one is
        // handled, so a double tap does not start MainActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        BuyerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBuyer = null;

        // Removing the listener releases the anonymous listener's hold on the fragment.
        btnBuyerView.setOnClickListener(null);
        btnBuyerView = null;
    }
}
