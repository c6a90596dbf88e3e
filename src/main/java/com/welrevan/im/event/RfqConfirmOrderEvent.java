package com.welrevan.im.event;

/**
 * Confirm-order request from an IM demand card; the rfq info id is kept by the app's
 * RfqConfirmOrderEvent.
 */
public class RfqConfirmOrderEvent extends com.quatatra.etamine.mvp.data.event.RfqConfirmOrderEvent {

    /**
     * The id is passed straight to the parent, unchecked.
     */
    public RfqConfirmOrderEvent(String rfqInfoId) {
        super(rfqInfoId);
    }

}
