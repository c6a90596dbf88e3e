/*
 * Wraps an update answer whose data part is an AppUpdateBean; data is null until set.
 */
package com.quatatra.frame.data.entity;

import com.quatatra.frame.data.bean.AppUpdateBean;
import java.io.Serializable;

public class AppUpdateEntity implements Serializable {
    private AppUpdateBean data;

    public AppUpdateBean getData() {
        return data;
    }

    public void setData(AppUpdateBean data) {
        this.data = data;
    }

}
