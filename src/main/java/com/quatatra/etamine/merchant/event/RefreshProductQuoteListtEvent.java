package com.quatatra.etamine.merchant.event;

/**
 * 刷新 进场申请 列表 数据
 */
public class RefreshProductQuoteListtEvent {
}
