package com.quatatra.etamine.callback;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout offsets into states: EXPANDED at offset 0, COLLAPSED at the full scroll
 * range, IDLE between; onStateChanged is called when the state changes, onAppBarOffsetChanged on
 * every change.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starting at IDLE means the first EXPANDED or COLLAPSED offset fires onStateChanged, while a
     * first offset in between fires nothing.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        onAppBarOffsetChanged(appBarLayout, verticalOffset);
        State state;
        // Zero is tested first, so with a total scroll range of 0 an offset of 0 counts as
        // EXPANDED, not COLLAPSED.
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    /** Every offset change, before the state check. */
    public void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    }
}
