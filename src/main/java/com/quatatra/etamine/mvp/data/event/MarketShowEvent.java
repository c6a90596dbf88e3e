/*
 * Bundles a hidden flag and a selected position, both set together by the constructor and each
 * independently replaceable through its own setter afterwards.
 */
package com.quatatra.etamine.mvp.data.event;

public class MarketShowEvent {

    private boolean marketFragmentHidden;
    /**
     * Not validated; any int, negatives included, is stored exactly as given.
     */
    private int selectPosition;

    public MarketShowEvent(boolean marketFragmentHidden, int selectPosition) {
        this.marketFragmentHidden = marketFragmentHidden;
        this.selectPosition = selectPosition;
    }

    public boolean isMarketFragmentHidden() {
        return marketFragmentHidden;
    }

    public void setMarketFragmentHidden(boolean marketFragmentHidden) {
        this.marketFragmentHidden = marketFragmentHidden;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
