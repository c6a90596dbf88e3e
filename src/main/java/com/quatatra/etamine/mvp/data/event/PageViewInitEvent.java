/*
 * Exposes its WebPointEventBean as a public field, so callers read or reassign it directly without
 * accessors.
 */
package com.quatatra.etamine.mvp.data.event;

import com.quatatra.etamine.mvp.model.bean.WebPointEventBean;

public class PageViewInitEvent {
    public WebPointEventBean pointBean;

    public PageViewInitEvent(WebPointEventBean pointBean) {
        this.pointBean = pointBean;
    }
}
