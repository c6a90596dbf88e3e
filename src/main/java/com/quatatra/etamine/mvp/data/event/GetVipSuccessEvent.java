package com.quatatra.etamine.mvp.data.event;

/**
 * 获取vip成功event
 */

public class GetVipSuccessEvent {
}
