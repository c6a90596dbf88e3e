/*
 * Declares a location source's lifecycle: init with a Context, then start and stop, plus a
 * LocationListener hook and an isStarted query.
 */
package com.quatatra.etamine.hybird.utils;

import android.content.Context;
import android.location.LocationListener;

/**
 * ILocation 定位
 */

public interface ILocation {

    /**
     * 定位管理器的绑定，也就是我们开启定位的服务啦
     */
    public void init(Context cxt);

    /**
     * 开启定位服务，开启服务后回调从这里开始
     */
    public void start();

    /**
     * 停止定位服务
     */
    public void stop();

    public void setLocationListener(LocationListener listener);

    public boolean isStarted();
}
