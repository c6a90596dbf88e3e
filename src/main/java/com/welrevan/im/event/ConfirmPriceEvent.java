package com.welrevan.im.event;

import com.quatatra.etamine.mvp.model.bean.ConfirmPriceBean;

/**
 * The price confirmation as the conversation screen receives it; bean and accessors are those of
 * the app's ConfirmPriceEvent.
 */
public class ConfirmPriceEvent extends com.quatatra.etamine.mvp.data.event.ConfirmPriceEvent {

    /**
     * Adds nothing to the parent; only the class differs.
     */
    public ConfirmPriceEvent(ConfirmPriceBean bean) {
        super(bean);
    }

}
