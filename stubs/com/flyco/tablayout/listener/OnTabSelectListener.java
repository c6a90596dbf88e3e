// Stand-in for FlycoTabLayout: told which tab was tapped, apart from a tap on the tab already selected.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
