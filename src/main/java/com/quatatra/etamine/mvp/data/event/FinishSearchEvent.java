/*
 * Empty class whose instances hold no data and differ only by type.
 */
package com.quatatra.etamine.mvp.data.event;

public class FinishSearchEvent {
    /******************************
     * Search页面的finish事件
     ******************************/
}
