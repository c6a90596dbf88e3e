/*
 * Wraps the WxUserInfoResultBean handed to its constructor, stored by reference with no null
 * check; getWxUserInfoResultBean returns that reference and the setter can replace it later.
 */
package com.quatatra.etamine.mvp.data.event;

import com.quatatra.etamine.mvp.model.bean.WxUserInfoResultBean;

public class WXAuthEvent {

    private WxUserInfoResultBean wxUserInfoResultBean;

    public WXAuthEvent(WxUserInfoResultBean wxUserInfoResultBean) {
        this.wxUserInfoResultBean = wxUserInfoResultBean;
    }

    public WxUserInfoResultBean getWxUserInfoResultBean() {
        return wxUserInfoResultBean;
    }

    public void setWxUserInfoResultBean(WxUserInfoResultBean wxUserInfoResultBean) {
        this.wxUserInfoResultBean = wxUserInfoResultBean;
    }
}
