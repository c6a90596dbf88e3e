/*
 * ButterKnife binding that finds the recycler view by id in the inflated source view, assigns it
 * to the fragment's field, and clears it on unbind.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatra.etamine.R;

public class OrderWaitPayListFragment_ViewBinding implements Unbinder {
    private OrderWaitPayListFragment target;

    public OrderWaitPayListFragment_ViewBinding(OrderWaitPayListFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderWaitPayListFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
