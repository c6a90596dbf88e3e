// Stand-in for AndroidSwipeLayout: an adapter that names the SwipeLayout id of its rows.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
