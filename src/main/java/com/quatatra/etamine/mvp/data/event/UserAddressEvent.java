/*
 * Wraps one UserAddressBean by reference; the getter returns that same object and the setter swaps
 * it after construction.
 */
package com.quatatra.etamine.mvp.data.event;

import com.quatatra.etamine.address.bean.UserAddressBean;

public class UserAddressEvent {
    private UserAddressBean bean;

    public UserAddressEvent(UserAddressBean bean) {
        this.bean = bean;
    }

    public UserAddressBean getBean() {
        return bean;
    }

    public void setBean(UserAddressBean bean) {
        this.bean = bean;
    }
}
