/*
 * Tab backed by the default_tab layout, whose default_text view receives the selection and enabled
 * styling from AbsTab.
 */
package com.quatatra.qbuikit.view.tablayout.tab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quatatra.qbuikit.R;

public class DefaultTab extends AbsTab {

    public DefaultTab(Context context) {
        super(context);
    }

    @Override
    protected View createTabView() {
        // The view is inflated with no parent; the caller attaches it.
        return LayoutInflater.from(mContext).inflate(R.layout.default_tab, null);
    }

    @Override
    public TextView getTabTextView() {
        return getTabView().findViewById(R.id.default_text);
    }

}
