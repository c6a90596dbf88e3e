package com.quatatra.etamine.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of a fixed list of fragments with titles (same as com.welrevan.im.adapter.CustomerPagerAdapter).
 */
public class CustomerPagerAdapter extends com.welrevan.im.adapter.CustomerPagerAdapter {

    public CustomerPagerAdapter(FragmentManager manager, List<? extends Fragment> fragments, ArrayList<String> titleList) {
        // Copied into a new ArrayList<Fragment> so a list of any Fragment subtype can be passed.
        // Later changes to the caller's list are not seen.
        super(manager, new ArrayList<Fragment>(fragments), titleList);
    }
}
